/*
 * First step of face enrolment. onCreate requests an OCR access token in the background. Tapping
 * the card image asks for storage and camera permission, then opens CameraActivity to photograph
 * the front of the ID card to a timestamped path. When the camera returns, recIDCard sends the
 * photo to the ID-card OCR service. On success it keeps the portrait image in base64 and shows the
 * name and ID number. Next stores those values in SpUtils, opens FaceLivenessExpActivity and
 * closes this screen.
 */
package com.torremex.emp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.activity.face.FaceLivenessExpActivity;
import com.torremex.emp.imageloader.ImageLoader;
import com.torremex.emp.model.BaiduIdCardModel;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.Base64UtilBaidu;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.FileUtil;
import com.torremex.emp.utils.HttpUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.SpUtils;
import com.torremex.emp.utils.ToastUtil;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

/**
 * 采集人脸第一步：拍摄并识别身份证人像面，再做活体采集与身份证人脸比对
 */
public class IdCardActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Matched in onActivityResult so that only results from this camera launch start recognition.
     */
    private final static int REQUEST_CODE_CAMERA = 102;
    /**
     * Set only by the token success callback. Until then, tapping the card image shows a toast
     * instead of opening the camera.
     */
    private boolean hasGotToken = false;//OCR token是否已获取
    /**
     * Sent together with every recognition request.
     */
    private String mAccessTokenStr;
    /**
     * A new path is set each time permission is granted, before the camera opens, and it stays set
     * even if the camera is cancelled.
     */
    private String idCardPath;//身份证照片地址
    /**
     * Set to null after a failed recognition, so Next is blocked until one succeeds.
     */
    private String idCardPhoto;//身份证头像BASE64

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card);
        ButterKnife.bind(this);
        titleTv.setText("身份证识别");
        //识别请求在主线程同步发出
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // If the token request fails, hasGotToken stays false and tapping the card keeps showing
        // the token toast.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                mAccessTokenStr = result.getAccessToken();
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), OtherUtils.getBaiduAiApiKey(), OtherUtils.getBaiduAiSecretKey());
    }

    @OnClick({R.id.layout_back, R.id.iv_idcard_front, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_idcard_front:
                if (!hasGotToken) {
                    ToastUtil.show(this, "token还未成功获取");
                } else {
                    checkCameraPermission();
                }
                break;
            case R.id.tv_next:
                // Without a recognised portrait image the flow stops here.
                if (TextUtils.isEmpty(idCardPhoto)) {
                    ToastUtil.show(this, "请先拍摄身份证人像面");
                    return;
                }
                //1：活体采集后与身份证头像比对并保存人脸
                SpUtils.put(this, "faceIdCardType", 1);
                SpUtils.put(this, "faceIdCardBase64Str", idCardPhoto);
                SpUtils.put(this, "faceIdCardLocalUrl", idCardPath);
                startActivity(new Intent(this, FaceLivenessExpActivity.class));
                finish();
                break;
        }
    }

    private void checkCameraPermission() {
        // Both the storage and camera groups must be granted. RuntimeRationale is shown when the
        // system asks for an explanation.
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A millisecond-timestamp file name (<camera dir>/<millis>.png) gives
                        // every shot its own file.
                        idCardPath = FileUtil.getCameraPath(IdCardActivity.this) + File.separator + System.currentTimeMillis() + ".png";
                        Intent intent = new Intent(IdCardActivity.this, CameraActivity.class);
                        intent.putExtra("outputFilePath", idCardPath);
                        // "IDCardFront" tells CameraActivity to frame the front side of the card.
                        intent.putExtra("contentType", "IDCardFront");
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(IdCardActivity.this, "拍照权限被拒绝，请手动开启！");
                        // Only when the user has chosen never to be asked again does a dialog
                        // point them to the settings screen.
                        if (AndPermission.hasAlwaysDeniedPermission(IdCardActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(IdCardActivity.this, permissions);
                        }
                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, another request code or a missing path skips recognition.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA && !TextUtils.isEmpty(idCardPath)) {
            recIDCard();
        }
    }

    //识别身份证人像面
    private void recIDCard() {
        BaiduIdCardModel model = null;
        try {
            // The photo bytes are base64-encoded and then URL-encoded as UTF-8, because the image
            // is sent as a form value where '+', '/' and '=' would otherwise change meaning.
            String image = URLEncoder.encode(Base64UtilBaidu.encode(FileUtil.readFileByBytes(idCardPath)), "UTF-8");
            // detect_photo=true asks the service for the portrait crop that getPhoto returns.
            // id_card_side=front selects the side of the card.
            String param = "detect_photo=true&id_card_side=front&image=" + image;
            // Any exception while reading, encoding, posting or parsing leaves model null, which
            // leads to the failure dialog below.
            String result = HttpUtil.post("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", mAccessTokenStr, param);
            model = FastJsonUtils.parseObject(result, BaiduIdCardModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A result is accepted only when the image status is "normal", the words result is present
        // and the portrait image is not empty.
        if (model == null || !"normal".equals(model.getImage_status()) || model.getWords_result() == null
                || TextUtils.isEmpty(model.getPhoto())) {
            // Clears any earlier success so that Next cannot continue with a photo from a previous
            // attempt.
            idCardPhoto = null;
            tipDialog(this, "识别失败，请重新拍摄身份证人像面！", "我知道了", R.drawable.dialog_error_icon_red);
            return;
        }
        idCardPhoto = model.getPhoto();
        // The name and ID-number fields from the OCR result fill the two text views.
        tvRealName.setText(model.getWords_result().get姓名().getWords());
        tvIdcard.setText(model.getWords_result().get公民身份号码().getWords());
        // Shows the local photo, not the cropped portrait image, on the card button.
        ImageLoader.getInstance().loadImage(this, idCardPath, ivIdcardFront);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Exceptions from releasing the OCR instance are only logged, so closing the screen always
        // completes.
        try {
            OCR.getInstance(this).release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, IdCardActivity.class));
    }
}
