/*
 * Shows a camera preview, captures one still frame when asked, and sends it to the cloud face API.
 * In mode 1 (actSource 1) it compares the frame against a stored template photo of the chosen
 * user; in mode 2 it searches a face group for the closest person. On creation it clears the local
 * face folder, requests an API access token, and in mode 1 fetches the template image as base64
 * from the app's own server; both results arrive asynchronously and are kept in fields. The start
 * button does nothing until the token is present; the capture callback then moves to the UI thread
 * and calls the match or search request. A score above 80 returns RESULT_OK to the caller and
 * finishes; lower scores or reported service errors show a dialog and keep the screen open for
 * another try.
 */
package com.torremex.emp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.BaiduAccessTokenModel;
import com.torremex.emp.model.BaiduMatchModel;
import com.torremex.emp.model.BaiduSearchModel;
import com.torremex.emp.model.BaiduSearchUser;
import com.torremex.emp.model.KaoqinjiPhotoModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Base64Utils;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DeleteFileUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.GsonUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.UicodeBackslashU;
import com.torremex.emp.utils.Utils;
import com.jiangdg.mediacodec4mp4.RecordMp4;
import com.jiangdg.mediacodec4mp4.model.SaveYuvImageTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the surface callbacks so the camera is started and stopped together with the preview
 * surface.
 */
public class RecogniseFaceActivity extends BaseActivity implements SurfaceHolder.Callback{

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
    @BindView(R.id.camera_exchange_iv)
    ImageView cameraExchangeIv;
    /**
     * Mode read from the launching intent: 1 compares with the selected user's template, 2
     * searches the face group, and any other value (0 when the extra is absent) captures a picture
     * but sends no request.
     */
    private int actSource;
    private String selectUserId;   //所选用户id
    /**
     * Set only by requestTemplateBase64 on a non-empty response; requestBaiduMatch returns without
     * sending while it is empty.
     */
    private String templateFileBase64;  //模板图片base64
    /**
     * Set to true only inside the token callback and never reset; checkTokenStatus uses it to gate
     * the start button.
     */
    private boolean hasGotToken = false;  //百度token是否获取成功

    @BindView(R.id.main_record_surface)
    SurfaceView mSurfaceView;
    @BindView(R.id.begin_recognose_btn)
    TextView beginRecognoseBtn;
    private RecordMp4 mRecMp4;  //录屏控制器
    /**
     * Most recent captured frame, replaced on every capture callback, read by both request methods
     * and put into the result bundle.
     */
    private File caijiFile;
    private File templateFile;  //人脸比对模板文件
    /**
     * Appended to the match and search URLs as a query parameter; null until the token request
     * succeeds.
     */
    private String mAccessTokenStr;  //百度token

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognise_face);
        // Extras are read before binding; actSource falls back to 0 when the caller did not pass
        // it.
        actSource = getIntent().getIntExtra("actSource",0);
        selectUserId = getIntent().getStringExtra("selectUserId");
        // Views must be bound before initView touches titleTv and mSurfaceView.
        ButterKnife.bind(this);
        initView();
        //删除本地历史文件
        DeleteFileUtil.delete(this, Utils.getFacePath(this));
        // The token and template requests are both started here and neither result is awaited, so
        // the user can reach the start button before they return.
        requestBaiduAccessToken();
        // Only compare mode needs the template image, so search mode skips this request.
        if (actSource == 1){
            requestTemplateBase64();
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    private void initView(){
        titleTv.setText("人脸比对");
        //初始化预览界面
        mSurfaceView.getHolder().addCallback(this);
        // The recorder comes from a shared instance getter and is initialised here, before any
        // surface callback can use it.
        mRecMp4 = RecordMp4.getRecordMp4Instance();
        mRecMp4.init(this, true);
        mRecMp4.setOverlayType(RecordMp4.OverlayType.TIME);
    }

    /**
     * One handler for the four bound clickable views; layout_right has no case and falls through
     * to default, doing nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.begin_recognose_btn, R.id.camera_exchange_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.camera_exchange_iv:
                //切换相机
                if (mRecMp4 != null)
                    mRecMp4.switchCamera();
                break;
            case R.id.begin_recognose_btn:
                //开始识别
                if (!checkTokenStatus()){
                    return;
                }
                beginRecognise();
                // The label changes only after capture has started; the search failure branches
                // set it back to the start text.
                beginRecognoseBtn.setText("识别中");
                break;
            default:
                break;
        }
    }

    /**
     * 开始识别
     */
    private void beginRecognise(){
        ToastUtil.show(this,"开始识别");
        // Each capture gets a unique file name from the current millisecond time inside the face
        // folder, for example <facePath>/<millis>.jpg.
        String caijiPath = Utils.getFacePath(RecogniseFaceActivity.this) + File.separator + System.currentTimeMillis() + ".jpg";
        if (mRecMp4 != null) {
            // Saving reports back through this listener, and the network request is then posted to
            // the UI thread with runOnUiThread so dialogs and view updates run there.
            mRecMp4.capturePicture(caijiPath, new SaveYuvImageTask.OnSaveYuvResultListener() {
                @Override
                public void onSaveResult(boolean success,String path) {
                    LogUtil.e("抓拍结果："+success+"保存路径："+path);
                    // The returned path is stored whatever success says; both request methods then
                    // check that the file exists before using it.
                    caijiFile = new File(path);
                    RecogniseFaceActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Mode 1 compares with the template, mode 2 searches the group, and
                            // any other mode stops after the capture.
                            if (actSource == 1){
                                //人脸比对
                                requestBaiduMatch();
                            }
                            else if (actSource == 2){
                                //人脸搜索
                                requestBaiduFaceSearch();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 百度人脸识别搜索
     */
    private void requestBaiduFaceSearch(){
        // Nothing is sent when the captured file is missing.
        if (caijiFile != null && caijiFile.exists()){
            Map<String,Object> paramsMap = new HashMap<String,Object>();
            // The JPEG is read back from disk and base64-encoded into the JSON body.
            String imageBase64 = Base64Utils.imageToBase64(caijiFile.getAbsolutePath());
            paramsMap.put("image",imageBase64);  //人脸图片Base64
            paramsMap.put("image_type","BASE64");  //图片类型
            paramsMap.put("liveness_control","NORMAL");
            paramsMap.put("group_id_list", "com_torremex_presidentcockpit_group1");  //组id
            paramsMap.put("quality_control","LOW");  //图片质量控制
            // The map is serialised to a single JSON object and sent as the raw request body via
            // upJson.
            String json = GsonUtils.toJson(paramsMap);
            // The access token travels in the URL; tagging with this activity lets pending
            // requests be matched to it by tag.
            PostRequest request = OkGo.post("https://aip.baidubce.com/rest/2.0/face/v3/search?access_token=" + mAccessTokenStr);
            request.tag(this);
            request.upJson(json);
            request.execute(new LoadingDialogCallback(RecogniseFaceActivity.this, Constants.RECOGNISEING_TXT){
                @Override
                public void onSuccess(Response<String> response) {
                    BaiduSearchModel searchModel = null;
                    try {
                        // A parse failure is only printed, leaving searchModel null so nothing
                        // further happens in this callback.
                        searchModel = FastJsonUtils.parseObject(response.body(),BaiduSearchModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (searchModel != null){
                        // error_code is compared as a number here, whereas requestBaiduMatch
                        // compares it with the string "0".
                        if (searchModel.error_code == 0){
                            if (searchModel.result != null && searchModel.result.user_list != null && searchModel.result.user_list.size() > 0){
                                // Only the first entry of user_list is considered.
                                BaiduSearchUser model = searchModel.result.user_list.get(0);
                                if (model != null) {
                                    float percent = Utils.toFloat(model.score);
                                    // The score must be strictly above 80: 80.5 passes, while
                                    // exactly 80.0 goes to the retry dialog.
                                    if (percent > 80.0f) {
                                        // The caller receives worker_id, worker_name, xsd_score
                                        // and caiji_pic_path; setResult has to run before finish
                                        // for the result to reach it.
                                        Intent intent = new Intent();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("worker_id",model.user_id);
                                        bundle.putString("worker_name",UicodeBackslashU.unicodeToCn(model.user_info));
                                        bundle.putFloat("xsd_score", percent);  //相似度
                                        bundle.putString("caiji_pic_path", caijiFile.getAbsolutePath());  //采集样本图片路径
                                        intent.putExtras(bundle);
                                        RecogniseFaceActivity.this.setResult(Activity.RESULT_OK, intent);
                                        RecogniseFaceActivity.this.finish();
                                    } else {
                                        tipDialog(RecogniseFaceActivity.this,"人脸相似度：" + percent + "\n没有当前工人人脸信息，请重新识别!",
                                                "确定", R.drawable.dialog_error_icon_red);
                                        // Resetting the label lets the user start another attempt;
                                        // the other failure branches here do the same.
                                        beginRecognoseBtn.setText("开始\n识别");
                                    }
                                }
                            }
                            else{  //检测失败，重新检测
                                // An empty or missing user list is treated as a failed detection.
                                tipDialog(RecogniseFaceActivity.this,"检测失败，请重试!",
                                        "确定", R.drawable.dialog_error_icon_red);
                                beginRecognoseBtn.setText("开始\n识别");
                            }
                        }else if (!TextUtils.isEmpty(searchModel.error_msg)){
                            // The service's own error text is shown first, followed by the retry
                            // prompt.
                            tipDialog(RecogniseFaceActivity.this,searchModel.error_msg + "\n检测失败，请重试!",
                                    "确定", R.drawable.dialog_error_icon_red);
                            beginRecognoseBtn.setText("开始\n识别");
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    // The parent callback's error handling runs first, then a toast built from the
                    // response.
                    super.onError(response);
                    EmpApplication.showResultToast(RecogniseFaceActivity.this, response);
                }
            });
        }
    }

    /**
     * 检查百度token状态
     * @return true-成功，false-失败
     */
    private boolean checkTokenStatus(){
        // Warns with a toast but still returns the flag, leaving the caller to stop.
        if (!hasGotToken){
            ToastUtil.show(this,"token还未成功获取");
        }
        return hasGotToken;
    }

    /**
     * 请求模板图片
     */
    private void requestTemplateBase64(){
        // Without a selected user nothing is fetched, templateFileBase64 stays null, and every
        // later match attempt returns early.
        if (selectUserId == null || TextUtils.isEmpty(selectUserId)){
            return;
        }
        GetRequest request = OkGo.get(Api.GET_KAOQINJI_FACE_BASE64);
        request.tag(this);
        request.params("selectUserId", selectUserId);
        // Requires Global.netUserData and its userInfo to be non-null; the logged-in worker id is
        // sent together with the selected user id.
        request.params("workerId", Global.netUserData.userInfo.workerId);
        request.execute(new LoadingDialogCallback(RecogniseFaceActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                KaoqinjiPhotoModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(),KaoqinjiPhotoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null){
                    // Code 200 with non-empty data stores the template; 200 with null or empty
                    // data, and code 1, all mean no face is enrolled and end in an exit-only
                    // dialog.
                    if (model.code == 200){
                        if (model.data != null){
                            if (!TextUtils.isEmpty(model.data)) {
                                templateFileBase64 = model.data;
                            }
                            else{
                                // Which dialog appears depends on whether the selected user is the
                                // logged-in account; both variants finish the screen when their
                                // button is pressed.
                                if (Global.isLogin){   //账号已登录
                                    if (selectUserId.equals(Global.netUserData.userInfo.id)){ //当前登录的账号
                                        tipNoFaceDialog();
                                    }
                                    else{
                                        tipNoFaceOtherDialog();
                                    }
                                }
                                else{
                                    tipNoFaceOtherDialog();
                                }
                            }
                        }
                        else{
                            if (Global.isLogin){   //账号已登录
                                if (selectUserId.equals(Global.netUserData.userInfo.id)){ //当前登录的账号
                                    tipNoFaceDialog();
                                }
                                else{
                                    tipNoFaceOtherDialog();
                                }
                            }
                            else{
                                tipNoFaceOtherDialog();
                            }
                        }
                    }
                    else if (model.code == 1){
                        if (Global.isLogin){   //账号已登录
                            if (selectUserId.equals(Global.netUserData.userInfo.id)){ //当前登录的账号
                                tipNoFaceDialog();
                            }
                            else{
                                tipNoFaceOtherDialog();
                            }
                        }
                        else{
                            tipNoFaceOtherDialog();
                        }
                    }
                    else{
                        // Any other code goes to the application's shared code toast, and the
                        // screen stays open.
                        EmpApplication.showCodeToast(RecogniseFaceActivity.this,model.code,model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(RecogniseFaceActivity.this, response);
            }
        });
    }

    /**
     * 没有人脸--当前登录的账号
     */
    private void tipNoFaceDialog(){
        // Not cancelable, so the positive button, which dismisses and finishes the screen, is the
        // only way out.
        new MaterialDialog.Builder(RecogniseFaceActivity.this)
                .title("提示")
                .content("当前用户未录入人脸信息，无法人脸比对！")
                .positiveText("退出")
                .iconRes(R.drawable.dialog_error_icon_red)
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        RecogniseFaceActivity.this.finish();
                    }
                }).show();
    }

    /**
     * 没有人脸--其他账号
     */
    private void tipNoFaceOtherDialog(){
        // Same message as tipNoFaceDialog but with a coloured negative button; also not cancelable
        // and finishes the screen on press.
        new MaterialDialog.Builder(RecogniseFaceActivity.this)
                .title("提示")
                .content("当前用户未录入人脸信息，无法人脸比对！")
                .negativeText("退出")
                .negativeColor(-12402945)
                .iconRes(R.drawable.dialog_error_icon_red)
                .cancelable(false)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        RecogniseFaceActivity.this.finish();
                    }
                }).show();
    }

    /**
     * 获取百度人脸识别Token
     */
    private void requestBaiduAccessToken(){
        // Uses the OAuth client-credentials grant with the key and secret supplied by OtherUtils.
        PostRequest request = OkGo.post("https://aip.baidubce.com/oauth/2.0/token");
        request.tag(this);
        request.params("grant_type", "client_credentials");
        request.params("client_id", OtherUtils.getBaiduAiFaceApiKey());
        request.params("client_secret", OtherUtils.getBaiduAiFaceSecretKey());
        request.execute(new LoadingDialogCallback(RecogniseFaceActivity.this,Constants.NET_REQUEST_TXT){
            @Override
            public void onSuccess(Response<String> response) {
                BaiduAccessTokenModel baiduTokenModel = null;
                try {
                    baiduTokenModel = FastJsonUtils.parseObject(response.body(),BaiduAccessTokenModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An unparsable body or an empty access_token leaves hasGotToken false without any
                // message, so capture stays blocked.
                if (baiduTokenModel != null && !TextUtils.isEmpty(baiduTokenModel.access_token)){
                    mAccessTokenStr = baiduTokenModel.access_token;
                    hasGotToken = true;
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(RecogniseFaceActivity.this, response);
            }
        });
    }

    /**
     * 百度人脸识别比对
     */
    private void requestBaiduMatch(){
        // Both the template and the captured file are required; without them no request is made.
        if (TextUtils.isEmpty(templateFileBase64) || caijiFile == null || !caijiFile.exists()){
            return;
        }
        // The match body is a JSON array of two image objects, template first and capture second,
        // with identical settings.
        List<Map<String,Object>> paramsList = new ArrayList<>();
        Map<String,Object> paramsMap = new HashMap<String,Object>();
        paramsMap.put("image",templateFileBase64);  //人脸图片Base64
        paramsMap.put("image_type","BASE64");  //图片类型
        paramsMap.put("face_type","LIVE");  //人脸图类型
        paramsMap.put("quality_control","LOW");  //图片质量控制
        paramsMap.put("liveness_control","NORMAL");
        Map<String,Object> paramsMap2 = new HashMap<String,Object>();
        String caijiBase64 = Base64Utils.imageToBase64(caijiFile.getAbsolutePath());
        paramsMap2.put("image",caijiBase64);  //人脸图片Base64
        paramsMap2.put("image_type","BASE64");  //图片类型
        paramsMap2.put("face_type","LIVE");  //人脸图类型
        paramsMap2.put("quality_control","LOW");  //图片质量控制
        paramsMap2.put("liveness_control","NORMAL");
        paramsList.add(paramsMap);
        paramsList.add(paramsMap2);
        String json = GsonUtils.toJson(paramsList);
        PostRequest request = OkGo.post("https://aip.baidubce.com/rest/2.0/face/v3/match?access_token=" + mAccessTokenStr);
        request.tag(this);
        request.upJson(json);
        request.execute(new LoadingDialogCallback(RecogniseFaceActivity.this, Constants.RECOGNISEING_TXT){
            @Override
            public void onSuccess(Response<String> response) {
                BaiduMatchModel matchModel = null;
                try {
                    matchModel = FastJsonUtils.parseObject(response.body(),BaiduMatchModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (matchModel != null){
                    // A missing result list or an empty one shows nothing.
                    if ("0".equals(matchModel.error_code)){
                        if (matchModel.result != null && matchModel.result.size() > 0){
                            // Only the first result's score is read, against the same strict 80
                            // threshold as search.
                            float percent = Utils.toFloat(matchModel.result.get(0).score);
                            if (percent > 80.0f){
                                // Unlike search, only the score and the capture path are returned,
                                // with no worker id or name.
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putFloat("xsd_score",percent);  //相似度
                                bundle.putString("caiji_pic_path",caijiFile.getAbsolutePath());  //采集样本图片路径
                                intent.putExtras(bundle);
                                RecogniseFaceActivity.this.setResult(Activity.RESULT_OK,intent);
                                RecogniseFaceActivity.this.finish();
                            }
                            else{
                                tipDialog(RecogniseFaceActivity.this,"人脸相似度：" + percent + "\n" + "请重新识别!",
                                        "确定", R.drawable.dialog_error_icon_red);
                            }
                        }
                    }
                    else if (!TextUtils.isEmpty(matchModel.error_msg)){
                        // The raw code and message are turned into display text by
                        // OtherUtils.getBaiduFaceMsg.
                        String err = OtherUtils.getBaiduFaceMsg(matchModel.error_code,matchModel.error_msg);
                        tipDialog(RecogniseFaceActivity.this,err + "\n检测失败，请重试!",
                                "确定", R.drawable.dialog_error_icon_red);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(RecogniseFaceActivity.this, response);
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera runs only while a preview surface exists; surfaceDestroyed stops it.
        if(mRecMp4 != null)
            mRecMp4.startCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if(mRecMp4 != null)
            mRecMp4.stopCamera();
    }
}
