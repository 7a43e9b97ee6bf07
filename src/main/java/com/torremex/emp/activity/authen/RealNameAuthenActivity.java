/*
 * Runs a real-name check: the user photographs both sides of an ID card, an OCR service reads each
 * photo into card fields, and the card's portrait is matched against a face image passed in by the
 * caller before everything is posted to the server. onCreate starts two independent token
 * requests, one through the OCR SDK for reading cards and one over HTTP for face matching. A tap
 * on a card area sets fb, checks the OCR token, asks for camera and storage permissions and opens
 * the capture screen. onActivityResult passes the saved photo path to recIDCard and Gather, which
 * fill the fields and call faceContrast once a normal front (with its portrait) and a normal back
 * are both in. The submit button runs checkParams, which lets postValue send only when isFace is
 * true and the name, sex and ID number views have text.
 */
package com.torremex.emp.activity.authen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.BaseActivity;
import com.torremex.emp.imageloader.ImageLoader;
import com.torremex.emp.model.BaiduAccessTokenModel;
import com.torremex.emp.model.BaiduIdCardBackModel;
import com.torremex.emp.model.BaiduIdCardModel;
import com.torremex.emp.model.BaiduMatchModel;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Base64UtilBaidu;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.FileUtil;
import com.torremex.emp.utils.GsonUtils;
import com.torremex.emp.utils.HttpUtil;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.SpUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.alibaba.fastjson.JSONObject;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 实名认证
 */
public class RealNameAuthenActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.tv_pc_commit)
    TextView tvPcCommit;
    /**
     * checkParams reads the text of this view, tvSex and tvIdcard, not the Name, Gender and IDCard
     * fields, to decide whether the card front was read.
     */
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.ll_idcard_front)
    LinearLayout llIdcardFront;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.ll_idcard_back)
    LinearLayout llIdcardBack;
    @BindView(R.id.iv_face)
    ImageView ivFace;

    // 百度API
    private String mAccessTokenStr;
    /**
     * Latest parsed front response, replaced on each front scan whatever its status; the text
     * fields below keep values from earlier normal scans.
     */
    private BaiduIdCardModel bicModel;
    /**
     * Latest parsed back response; a new normal front scan runs the face match at once only if
     * this holds a normal status.
     */
    private BaiduIdCardBackModel bicBackModel;
    /**
     * Filled by getFaceToken only when the token response parses and carries a non-empty
     * access_token; faceContrast appends it to the match URL.
     */
    private String mBaiDuAccessTokenStr;//适用于face api的access token

    /**
     * Set only in the OCR SDK's success callback; checkTokenStatus and recIDCard both refuse to go
     * on while it is false, so taps before the token arrives only show a message.
     */
    private boolean hasGotToken = false;//OCR token是否已获取
    /**
     * Passed to startActivityForResult in idCardCamera and checked again in onActivityResult.
     */
    private final static int REQUEST_CODE_CAMERA = 102;
    /**
     * Set by the click handler before the camera opens and left as is afterwards, so Gather uses
     * it, not the returned contentType, to choose which model to parse into and which fields to
     * fill.
     */
    private int fb = 1;//1正面，2反面
    /**
     * Written in idCardCamera just before the camera starts and read back in onActivityResult,
     * because the photo path is not taken from the returned intent.
     */
    private String idCardPath;//身份证地址
    /**
     * Result of the last face match; reset on each normal front scan, set true only by a score
     * above 80, and checkParams blocks submission while it is false.
     */
    private boolean isFace = false;//是否人脸一致

    // 参数
    private String projectId;
    /**
     * Request fields filled from normal OCR results and sent by postValue; each keeps its previous
     * value when a later scan reads that field as empty, and any never filled stays null.
     */
    private String Name;
    private String IDCard;
    private String Gender;
    private String Birthday;
    private String ResidentialAddress;
    private String Ethnicity;
    private String IssuingAuthority;
    private String ValidDateStart;
    private String ValidDateEnd;
    /**
     * Base64 portrait the OCR service cuts from the card front because of detect_photo=true; it is
     * the second image of the face match and is also submitted.
     */
    private String IDCardData;
    /**
     * Base64 face image handed in through the intent; used as the live face in the match and sent
     * unchanged on submit.
     */
    private String FacePhotoData;

    /**
     * Media type for the body that postValue builds itself with RequestBody.create.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authen);
        ButterKnife.bind(this);

        // Both extras are set by startActivity at the end of this class; an empty projectId is
        // left out of the submitted JSON.
        projectId = getIntent().getStringExtra("projectId");
        FacePhotoData = getIntent().getStringExtra("FacePhotoData");
        initView();

        // Gather uses the OCR result of HttpUtil.post directly on the thread running
        // onActivityResult, the main thread, so the thread policy is relaxed to let that network
        // work run there without StrictMode stopping it.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // 百度OCR
        initAccessTokenWithAkSk();
        // The two token requests do not depend on each other: the OCR token arrives through the
        // SDK callback, the face token through an OkGo callback.
        getFaceToken();
    }

    private void initView() {
        titleTv.setText("实名信息");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Asks the OCR SDK for a token with the key and secret from OtherUtils; on success the token
     * is kept for the raw HTTP call in Gather and hasGotToken unlocks the scan taps, on error only
     * the stack trace is printed, so the flag stays false and every later scan tap shows the token
     * toast.
     */
    private void initAccessTokenWithAkSk() {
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

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    /**
     * Shows a toast when the OCR token is missing and returns the flag, so callers use it as a
     * guard.
     */
    private boolean checkTokenStatus() {
        if (!hasGotToken) {
            ToastUtil.show(this, "token还未成功获取");
        }
        return hasGotToken;
    }

    /**
     * 申请拍照权限
     */
    private void checkCameraPermission() {
        // Storage and camera groups are requested together and the camera opens from onGranted; on
        // denial a toast appears, and when a permission was denied for good the settings dialog is
        // offered because the system will not ask again.
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE, Permission.Group.CAMERA).
                rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        idCardCamera();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(RealNameAuthenActivity.this, "拍照权限被拒绝，请手动开启！");
                        if (AndPermission.hasAlwaysDeniedPermission(RealNameAuthenActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(RealNameAuthenActivity.this, permissions);
                        }

                    }
                })
                .start();
    }

    private void idCardCamera() {
        // A fresh name of the current millis plus .png for each capture, so a later photo never
        // overwrites the file of an earlier side.
        idCardPath = FileUtil.getCameraPath(this) + File.separator + System.currentTimeMillis() + ".png";
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", idCardPath);
        // contentType tells the capture screen which side to expect and comes back in the result
        // intent, where onActivityResult turns it into "front" or "back" for the OCR call.
        if (fb == 1) {
            intent.putExtra("contentType", "IDCardFront");
        } else if (fb == 2) {
            intent.putExtra("contentType", "IDCardBack");
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as backing out of the camera, closes this whole
        // screen, not only the capture.
        if (resultCode == Activity.RESULT_OK) {
            // A null data intent is ignored even on RESULT_OK, since the side comes from its
            // contentType extra.
            if (requestCode == REQUEST_CODE_CAMERA && data != null) {
                String contentType = data.getStringExtra("contentType");
                // The path is the field set in idCardCamera, not anything from the returned
                // intent.
                String filePath = idCardPath;

                if (!TextUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        if (!TextUtils.isEmpty(filePath)) {
                            LogUtil.e(filePath);
                            try {
                                recIDCard("front", filePath);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if ("IDCardBack".equals(contentType)) {
                        if (!TextUtils.isEmpty(filePath)) {
                            LogUtil.e(filePath);
                            try {
                                recIDCard("back", filePath);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else {
            finish();
        }
    }

    /**
     * 识别身份证
     *
     * @param side     身份证正反面
     * @param filePath 身份证地址
     * @throws IOException
     */
    private void recIDCard(String side, String filePath) throws IOException {
        // Without the OCR token the shown name and ID number are cleared and an error dialog
        // appears instead of a call to the service.
        if (!hasGotToken) {
            tvRealName.setText("");
            tvIdcard.setText("");
            tipDialog(this, "识别失败，请检查图片质量！", "我知道了", R.drawable.dialog_error_icon_red);
        } else {
            // 读取本地图片并进行Base64编码
            String image = URLEncoder.encode(Base64UtilBaidu.encode(FileUtil.readFileByBytes(filePath)), "UTF-8");
            Gather(image, side, filePath);
        }
    }

    /**
     * 根据图片数据解析获取身份证信息
     */
    private void Gather(String image, String side, String filePath) {
        try {
            // detect_photo=true asks the service to return the card's portrait, which becomes
            // IDCardData; the image value is already URL encoded by recIDCard. For a front scan
            // the body reads detect_photo=true&id_card_side=front&image= followed by the encoded
            // data.
            String param = "detect_photo=true&id_card_side=" + side + "&" + URLEncoder.encode("image", "UTF-8") + "=" + image;
            // The call returns the response text directly, so it blocks until the service answers;
            // the OCR token goes with it.
            String result = HttpUtil.post("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", mAccessTokenStr, param);
            // Parsing follows fb, not side; they agree because both come from the same tap, fb
            // directly and side through the camera's contentType.
            if (fb == 1) {
                bicModel = FastJsonUtils.parseObject(result, BaiduIdCardModel.class);
            } else if (fb == 2) {
                bicBackModel = FastJsonUtils.parseObject(result, BaiduIdCardBackModel.class);
            }

            // The status of the side just scanned decides whether its fields are taken.
            String imageStatus = fb == 1 ? (bicModel != null ? bicModel.getImage_status() : null)
                    : (bicBackModel != null ? bicBackModel.getImage_status() : null);
            // A null status, for example when parsing gave no model, ends the method with no
            // message.
            if (imageStatus != null) {
                LogUtil.e("IDCARDINFO", result);
                if (!TextUtils.isEmpty(imageStatus)) {
                    if ("normal".equals(imageStatus)) {
                        if (fb == 1) {
                            // Each field is copied only when non-empty, so a blank reading keeps
                            // what an earlier normal scan stored. A null words_result group
                            // throws, and the catch at the end swallows it, leaving the later
                            // fields of this scan unset.
                            if (!TextUtils.isEmpty(bicModel.getWords_result().get姓名().getWords())) {
                                tvRealName.setText(bicModel.getWords_result().get姓名().getWords());
                                Name = bicModel.getWords_result().get姓名().getWords();// 姓名
                            }
                            if (!TextUtils.isEmpty(bicModel.getWords_result().get公民身份号码().getWords())) {
                                tvIdcard.setText(bicModel.getWords_result().get公民身份号码().getWords());
                                IDCard = bicModel.getWords_result().get公民身份号码().getWords();// 身份证号码
                            }
                            if (!TextUtils.isEmpty(bicModel.getWords_result().get性别().getWords())) {
                                Gender = bicModel.getWords_result().get性别().getWords(); // 性别
                                tvSex.setText(bicModel.getWords_result().get性别().getWords());
                            }
                            if (!TextUtils.isEmpty(bicModel.getWords_result().get出生().getWords())) {
                                Birthday = bicModel.getWords_result().get出生().getWords(); // 出生
                            }
                            if (!TextUtils.isEmpty(bicModel.getWords_result().get住址().getWords())) {
                                ResidentialAddress = bicModel.getWords_result().get住址().getWords(); // 地址
                            }
                            if (!TextUtils.isEmpty(bicModel.getWords_result().get民族().getWords())) {
                                Ethnicity = bicModel.getWords_result().get民族().getWords(); // 民族
                            }
                            if (!TextUtils.isEmpty(bicModel.getPhoto())) {
                                IDCardData = bicModel.getPhoto();// 身份证照片
                            }
                            // The latest card portrait is also saved to shared preferences under
                            // faceIdCardBase64Str.
                            SpUtils.put(this, "faceIdCardBase64Str", IDCardData);
                            ImageLoader.getInstance().loadImage(this, filePath, ivIdcardFront);
                            // A new front needs a new face match; it runs now if the back is in.
                            isFace = false;
                            if (bicBackModel != null && "normal".equals(bicBackModel.getImage_status())) {
                                faceContrast();
                            }
                        } else if (fb == 2) {
                            if (!TextUtils.isEmpty(bicBackModel.getWords_result().get签发机关().getWords())) {
                                IssuingAuthority = bicBackModel.getWords_result().get签发机关().getWords(); // 签发机关
                            }
                            if (!TextUtils.isEmpty(bicBackModel.getWords_result().get签发日期().getWords())) {
                                ValidDateStart = bicBackModel.getWords_result().get签发日期().getWords();// 签发日期
                            }
                            if (!TextUtils.isEmpty(bicBackModel.getWords_result().get失效日期().getWords())) {
                                ValidDateEnd = bicBackModel.getWords_result().get失效日期().getWords(); // 失效日期
                            }
                            ImageLoader.getInstance().loadImage(this, filePath, ivIdcardBack);
                            // The match needs the card photo of the front.
                            if (!TextUtils.isEmpty(IDCardData)) {
                                faceContrast();
                            }
                        }

                    } else {
                        // Each known bad status gets its own toast; an unknown status shows
                        // nothing, and in every case fields from earlier normal scans stay as they
                        // were.
                        if ("non_idcard".equals(imageStatus)) {
                            ToastUtil.show(this, "请试用正确的身份证");
                        } else if ("reversed_side".equals(imageStatus)) {
                            ToastUtil.show(this, "身份证正反面颠倒");
                        } else if ("blurred".equals(imageStatus)) {
                            ToastUtil.show(this, "身份证模糊,请重新识别");
                        } else if ("over_exposure".equals(imageStatus)) {
                            ToastUtil.show(this, "身份证关键字段反光或过曝,请重新识别");
                        } else if ("over_dark".equals(imageStatus)) {
                            ToastUtil.show(this, "身份证欠曝（亮度过低）,请重新识别");
                        } else if ("other_type_card".equals(imageStatus)) {
                            ToastUtil.show(this, "请试用正确的身份证");
                        }

                    }
                }
            }

        } catch (Exception e) {
            // Any failure in the request or in reading the response is only printed, with no
            // message to the user.
            e.printStackTrace();
        }
    }

    /**
     * 获取适用于face api的access token
     */
    private void getFaceToken() {
        // Client-credentials exchange with the face key and secret from OtherUtils, sent as form
        // parameters.
        OkGo.<String>post("https://aip.baidubce.com/oauth/2.0/token")
                .tag(this)
                .params("grant_type", "client_credentials")
                .params("client_id", OtherUtils.getBaiduAiFaceApiKey())
                .params("client_secret", OtherUtils.getBaiduAiFaceSecretKey())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaiduAccessTokenModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), BaiduAccessTokenModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only a parsed model with a non-empty access_token replaces the token;
                        // otherwise it keeps its previous value, null on first load.
                        if (model != null && !TextUtils.isEmpty(model.access_token)) {
                            mBaiDuAccessTokenStr = model.access_token;
                            LogUtil.e("token：已获取");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(RealNameAuthenActivity.this, response);
                    }
                });
    }

    /**
     * 人脸识别
     */
    private void faceContrast() {
        // The match body is a JSON array of two image objects: first the caller's face as a LIVE
        // face, then the card portrait as an IDCARD face, both Base64 with quality control off and
        // low liveness control.
        List<Object> objects = new ArrayList<>();
        Map<String, String> faceMap = new HashMap<>();
        faceMap.put("image", FacePhotoData);
        faceMap.put("image_type", "BASE64");
        faceMap.put("face_type", "LIVE");
        faceMap.put("quality_control", "NONE");
        faceMap.put("liveness_control", "LOW");
        Map<String, String> idCardPhotoMap = new HashMap<>();
        idCardPhotoMap.put("image", IDCardData);
        idCardPhotoMap.put("image_type", "BASE64");
        idCardPhotoMap.put("face_type", "IDCARD");
        idCardPhotoMap.put("quality_control", "NONE");
        idCardPhotoMap.put("liveness_control", "LOW");
        objects.add(faceMap);
        objects.add(idCardPhotoMap);
        LogUtil.e("人脸图像BASE64:" + FacePhotoData);
        LogUtil.e("身份证图像BASE64:" + IDCardData);
        String params = GsonUtils.toJson(objects);
        // The face token goes in the query string while the two images go as the JSON body.
        OkGo.<String>post("https://aip.baidubce.com/rest/2.0/face/v3/match?access_token=" + mBaiDuAccessTokenStr)
                .tag(this)
                .upJson(params)
                .execute(new LoadingDialogCallback(this, Constants.RECOGNISEING_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaiduMatchModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), BaiduMatchModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // error_code is compared as the string "0", the success code.
                            if ("0".equals(model.error_code)) {
                                // An empty result list leaves isFace unchanged, which after a new
                                // front is false.
                                if (model.result != null && model.result.size() > 0) {
                                    // Only the first result's score counts and it must be strictly
                                    // above 80: 80.0 shows the retry dialog with the score, 80.5
                                    // sets isFace.
                                    float score = Utils.toFloat(model.result.get(0).score);
                                    if (score > 80) {
                                        isFace = true;
                                    } else {
                                        tipDialog(RealNameAuthenActivity.this, "人脸相似度：" + score + "\n请重新识别!",
                                                "确定", R.drawable.dialog_error_icon_red);
                                        isFace = false;
                                    }
                                }
                            } else {
                                // An error with an empty error_msg shows nothing; otherwise
                                // OtherUtils.getBaiduFaceMsg builds the dialog text from the code
                                // and message.
                                if (!TextUtils.isEmpty(model.error_msg)) {
                                    String msg = OtherUtils.getBaiduFaceMsg(model.error_code, model.error_msg);
                                    tipDialog(RealNameAuthenActivity.this, msg + "\n检测失败，请重试!",
                                            "确定", R.drawable.dialog_error_icon_red);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(RealNameAuthenActivity.this, response);
                    }
                });
    }

    /**
     * 判断参数
     */
    private void checkParams() {
        // Checks run in this order and stop at the first failure, so a failed face match is
        // reported before any missing card field; only these three views are checked, so other
        // card fields may still be null when posting.
        if (!isFace) {
            ToastUtil.show(this, "身份证人脸和采集的人脸不一致，请重新识别");
            return;
        }
        if (TextUtils.isEmpty(tvRealName.getText().toString())) {
            ToastUtil.show(this, "未识别姓名，请重新识别");
            return;
        }
        if (TextUtils.isEmpty(tvSex.getText().toString())) {
            ToastUtil.show(this, "未识别性别，请重新识别");
            return;
        }
        if (TextUtils.isEmpty(tvIdcard.getText().toString())) {
            ToastUtil.show(this, "未识别身份证号，请重新识别");
            return;
        }

        postValue();
    }

    private void postValue() {
        JSONObject jsonObject = new JSONObject();
        // projectId is left out when empty; every other key is put even when its value is null.
        if (!TextUtils.isEmpty(projectId)) {
            jsonObject.put("projectId", projectId);
        }
        jsonObject.put("IDCard", IDCard);
        jsonObject.put("Name", Name);
        jsonObject.put("Gender", Gender);
        jsonObject.put("Birthday", Birthday);
        jsonObject.put("ResidentialAddress", ResidentialAddress);
        jsonObject.put("Ethnicity", Ethnicity);
        jsonObject.put("IssuingAuthority", IssuingAuthority);
        jsonObject.put("ValidDateStart", ValidDateStart);
        jsonObject.put("ValidDateEnd", ValidDateEnd);
        jsonObject.put("IDCardData", IDCardData);
        jsonObject.put("FacePhotoData", FacePhotoData);
        // The JSON body is built here with the JSON media type and sent through upRequestBody.
        RequestBody body = RequestBody.create(JSON, jsonObject.toJSONString());

        OkGo.<String>post(Api.POST_REAL_NAME_INFO)
                .tag(this)
                .upRequestBody(body)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Only code 200 counts as success: the success screen opens and this
                            // one finishes; other codes show the server message when there is one.
                            if (model.code == 200) {
                                ToastUtil.show(RealNameAuthenActivity.this, "提交成功");
                                AuthenSucessActivity.startActivity(RealNameAuthenActivity.this);
                                finish();
                            } else {
                                if (!Utils.isEmpty(model.msg)) {
                                    ToastUtil.show(RealNameAuthenActivity.this, model.msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(RealNameAuthenActivity.this, response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The OCR singleton is released when this screen is destroyed; any error during release is
        // printed and ignored.
        try {
            OCR instance = OCR.getInstance(this);
            if (instance != null) {
                instance.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.layout_back, R.id.iv_idcard_front, R.id.ll_idcard_front,
            R.id.iv_idcard_back, R.id.ll_idcard_back, R.id.tv_pc_commit})
    public void onViewClicked(View view) {
        // Front and back each have an image and a container that share one case.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_idcard_front:
            case R.id.ll_idcard_front:
                // fb is set before the token check, so a tap without a token still changes the
                // side for the next capture.
                fb = 1;
                if (checkTokenStatus()) {
                    // 申请拍照权限
                    checkCameraPermission();
                }
                break;
            case R.id.iv_idcard_back:
            case R.id.ll_idcard_back:
                fb = 2;
                if (checkTokenStatus()) {
                    // 申请拍照权限
                    checkCameraPermission();
                }
                break;
            case R.id.tv_pc_commit:
                checkParams();
                break;
        }
    }

    /**
     * 启动该Activity
     *
     * @param mContext
     */
    public static void startActivity(Context mContext, String projectId,
                                     String FacePhotoData) {
        // FacePhotoData must hold Base64 face data, since faceContrast sends it with image_type
        // BASE64 and postValue submits it as is.
        Intent intent = new Intent(mContext, RealNameAuthenActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("FacePhotoData", FacePhotoData);
        mContext.startActivity(intent);
    }
}
