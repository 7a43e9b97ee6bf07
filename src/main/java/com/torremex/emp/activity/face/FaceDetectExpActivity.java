/*
 * Runs a liveness face capture on top of the face SDK's detect screen. Then, depending on a mode
 * stored in shared preferences, it either hands the captured face back over EventBus or takes it
 * through a chain of network steps. The chain is strictly sequential, with each step started from
 * the previous step's success callback: a face-versus-ID-card match through the Baidu face API,
 * compression and upload of the captured face, registration of the face in a Baidu face set,
 * conversion, compression and upload of the ID card portrait, saving both returned URLs for the
 * user, and a final count call before the screen closes. Data passes between steps only through
 * the activity's fields, so each field must be set by the step before the one that reads it. The
 * access token requested in onCreate must also arrive before any Baidu call is made.
 */
package com.torremex.emp.activity.face;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.dialog.UploadingDialog;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.eventbus.MessageValueEvent;
import com.torremex.emp.model.BaiduAccessTokenModel;
import com.torremex.emp.model.BaiduMatchModel;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.model.UploadPictureModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.GsonUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.SpUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.UserUtils;
import com.torremex.emp.utils.Utils;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Extends the SDK detect activity, whose onDetectCompletion callback and mIsCompletion flag decide
 * when a capture result is handled here.
 */
public class FaceDetectExpActivity extends FaceDetectActivity {
    /**
     * Becomes true only after getFaceToken parses a non-empty access_token, and never goes back to
     * false.
     */
    private boolean hasGotToken = false;

    private String mAccessTokenStr;//token串

    /**
     * Upload progress dialog shared by FaceUp and FaceIdCardUp. A new one is created only when
     * none is showing, and cancelling it aborts every request tagged with this activity.
     */
    private UploadingDialog dialog;

    /**
     * localUrl is the temp JPEG of the captured face written by saveImage. backFaceUrl and
     * backIdCardUrl hold the saveUrls values the upload endpoint returns for the face and for the
     * ID card portrait, and saveFacePhoto sends both together.
     */
    private String localUrl,backFaceUrl,backIdCardUrl;
    /**
     * faceNewBase64Str is the captured face as Base64, used for the match, the face-set
     * registration and the mode-2 event. faceIdCardBase64Str and idCardLocalUrl are loaded from
     * shared preferences, and change() later overwrites idCardLocalUrl with its own temp file.
     */
    private String faceNewBase64Str,faceIdCardBase64Str,idCardLocalUrl;
    /**
     * Mode read from preferences: 1 runs the full match-and-upload chain and 2 returns the face
     * through EventBus. The default of -1 when unset, or any other value, does nothing after the
     * confirm button.
     */
    private int faceIdCardType;
    /**
     * Built lazily on the first showMessageDialog call and reused after that.
     */
    private DefaultDialog mDefaultDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Preferences are read before the token request so that the mode and the ID card image are
        // ready by the time detection finishes.
        faceIdCardType = (int) SpUtils.get(this, "faceIdCardType", -1);
        faceIdCardBase64Str= String.valueOf(SpUtils.get(this, "faceIdCardBase64Str", ""));
        idCardLocalUrl= String.valueOf(SpUtils.get(this, "faceIdCardLocalUrl", ""));

        LogUtil.e("身份证图像BASE64:"+faceIdCardBase64Str);
        // 获取token
        getFaceToken();
}

    @Override
    public void onDetectCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        super.onDetectCompletion(status, message, base64ImageMap);

        // Only a successful detection that the parent class has marked complete is handled.
        // Timeouts only show a message, and other statuses are ignored here.
        if ((status == FaceStatusEnum.OK) && mIsCompletion) {
            //根据base64ImageMap的大小，进行循环，图片key的形式为“bestImage” + index
            //例如base64ImageMap含有一张图片，遍历得到的key为"bestImage0"
            for(String base64Str:base64ImageMap.values()){
                // Each value overwrites the previous one, so the field ends with whichever value
                // the HashMap iterates last. With a single image that value is bestImage0, the
                // same image saveImage writes.
                faceNewBase64Str=base64Str;
            }
            saveImage(base64ImageMap);
            // Confirming this dialog is what moves the flow forward, so nothing further happens
            // until the user taps its button.
            showMessageDialog("人脸图像采集","采集成功");
        } else if ((status == FaceStatusEnum.Error_DetectTimeout) ||
                (status == FaceStatusEnum.Error_LivenessTimeout) ||
                (status == FaceStatusEnum.Error_Timeout)) {
            showMessageDialog("人脸图像采集","采集超时");
        }
    }

    /**
     * Decodes the bestImage0 entry and writes it as a quality-80 JPEG into a new file from
     * File.createTempFile. It records the file's absolute path in localUrl for FaceCompress; on an
     * IOException, localUrl keeps its previous value.
     */
    private void saveImage(HashMap<String, String> base64ImageMap){
        Bitmap bitmap = base64ToBitmap(base64ImageMap.get("bestImage0"));
        try {
            File file = File.createTempFile("face", ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80 , out);
            out.close();
            localUrl=file.getAbsolutePath();
            LogUtil.e("本地采集的图片地址："+localUrl);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the single reusable confirm dialog. Its click handler reads faceIdCardType when the
     * button is pressed, not when the dialog was built, so the current mode decides the action.
     */
    private void showMessageDialog(String title, String message){
        if (mDefaultDialog == null) {
            DefaultDialog.Builder builder = new DefaultDialog.Builder(this);
            builder.setTitle(title).setMessage(message)
                    .setNegativeButton("确认", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mDefaultDialog.dismiss();
                            if (faceIdCardType==1){
                                faceContrast();
                            }else if (faceIdCardType==2){
                                ToastUtil.show(FaceDetectExpActivity.this,"采集成功");
                                // Mode 2 skips every network step and posts the raw Base64 face
                                // with event code 901 before closing the screen.
                                EventBus.getDefault().post(new MessageValueEvent("901", faceNewBase64Str));
                                FaceDetectExpActivity.this.finish();
                            }
                        }
                    });
            mDefaultDialog = builder.create();
            mDefaultDialog.setCancelable(true);
        }
        // Dismissing first and then showing presents the same dialog again on every call.
        mDefaultDialog.dismiss();
        mDefaultDialog.show();
    }

    @Override
    public void finish(){
        super.finish();
    }


    /**
     * 获取百度人脸识别的access_token
     */
    private void getFaceToken() {

        // Exchanges the face API key and secret from OtherUtils for an access token using the
        // client_credentials grant. The request is tagged with this activity so that
        // cancelTag(this) can cancel it.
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
                        // A parse failure leaves model null, and a response without access_token
                        // is ignored. In either case mAccessTokenStr stays unset and no error is
                        // shown.
                        if (model != null && !TextUtils.isEmpty(model.access_token)) {
                            mAccessTokenStr=model.access_token;// 获取token返回值
                            LogUtil.e("token获取成功");
                            hasGotToken=true;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(FaceDetectExpActivity.this, response);
                    }
                });
    }

    /**
     * Sends a two-element JSON array to the face match API, both entries as Base64 with quality
     * control off and low liveness control. The live capture comes first and the stored ID card
     * portrait second, so the returned score compares these two faces.
     */
    private void faceContrast(){
        List<Object> bodyList = new ArrayList<>();
        Map<String, Object> bodyMap1 = new HashMap<>();
        Map<String, Object> bodyMap2 = new HashMap<>();
        bodyMap1.put("image", faceNewBase64Str);
        bodyMap1.put("image_type", "BASE64");
        bodyMap1.put("face_type", "LIVE");
        bodyMap1.put("quality_control", "NONE");
        bodyMap1.put("liveness_control", "LOW");
        bodyMap2.put("image", faceIdCardBase64Str);
        bodyMap2.put("image_type", "BASE64");
        bodyMap2.put("face_type", "IDCARD");
        bodyMap2.put("quality_control", "NONE");
        bodyMap2.put("liveness_control", "LOW");
        bodyList.add(bodyMap1);
        bodyList.add(bodyMap2);
        LogUtil.e("人脸图像BASE64:"+ faceNewBase64Str);
        LogUtil.e("身份证图像BASE64:"+faceIdCardBase64Str);
        String bossBodyJson = GsonUtils.toJson(bodyList);//人脸与身份证照片比对

        // The token travels in the query string, so mAccessTokenStr must already hold the value
        // from getFaceToken.
        OkGo.<String>post("https://aip.baidubce.com/rest/2.0/face/v3/match?access_token="
                        + mAccessTokenStr)
                .tag(this)
                .upJson(bossBodyJson)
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
                            // error_code is compared as a string and only "0" is treated as
                            // success. Any other code is mapped through OtherUtils.getBaiduFaceMsg
                            // into the error dialog.
                            if ("0".equals(model.error_code)) {
                                // An empty or missing result list ends the flow without any
                                // message.
                                if(model.result!=null&&model.result.size()>0){
                                    float score = Utils.toFloat(model.result.get(0).score);
                                    // The test is strictly greater than 80. A score of 80.5
                                    // continues to FaceCompress, while exactly 80 shows the
                                    // similarity and asks for another attempt, leaving the user on
                                    // this screen.
                                    if (score >80){
                                        FaceCompress();
                                    }else {
                                        tipDialog(FaceDetectExpActivity.this,"人脸相似度："+score+ "\n请重新识别!",
                                                "确定", R.drawable.dialog_error_icon_red);
                                    }
                                }
                            } else {
                                // An error response with an empty error_msg shows nothing.
                                if (!TextUtils.isEmpty(model.error_msg)){
                                    String errorMsg = OtherUtils.getBaiduFaceMsg(model.error_code,model.error_msg);
                                    tipDialog(FaceDetectExpActivity.this,errorMsg + "\n检测失败，请重试!",
                                            "确定", R.drawable.dialog_error_icon_red);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(FaceDetectExpActivity.this, response);
                    }
                });
    }

    /**
     * Compresses the captured face file with Luban and passes the compressed result to FaceUp. If
     * the file at localUrl is missing, or compression reports an error, the chain stops without a
     * message.
     */
    private void FaceCompress() {
        File file = new File(localUrl);
        if (file.exists()) {
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // Luban delivers the compressed file here, and only an existing file
                            // is uploaded.
                            if (file != null && file.exists()){
                                FaceUp(file);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();//启动压缩
        }
    }

    /**
     * Multipart upload of the face to the common picture endpoint with imageType 101. The user
     * token is sent in both the Authorization and token headers, but only when the user is logged
     * in with a non-empty token.
     */
    private void FaceUp(File file) {
        PostRequest request = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
        if (file.exists()) {
            request.params("file", file);
        }
        if (Global.isLogin && Global.netUserData != null) {
            if (!TextUtils.isEmpty(Global.netUserData.token)) {
                request.headers("Authorization", Global.netUserData.token);
                request.headers("token", Global.netUserData.token);
            }
        }

        request.params("imageType", "101");

        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Skips creating a dialog while the activity is finishing or while one is already
                // showing, so repeated starts reuse the visible dialog.
                if (!isFinishing() && (dialog == null || !dialog.isShowing())) {
                    dialog = UploadingDialog.createDialog(FaceDetectExpActivity.this);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            // Cancels every request tagged with this activity, not only this
                            // upload.
                            OkGo.getInstance().cancelTag(FaceDetectExpActivity.this);
                        }
                    });
                    dialog.setMessage("正在上传图片：0%");
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                if (dialog != null) {
                    // fraction runs from 0 to 1 and the cast truncates it, so 0.456 shows as 45.
                    dialog.setMessage((int) (progress.fraction * 100));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtil.e(response.body());
                UploadPictureModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 200) {
                        LogUtil.e("图片上传成功");
                        // saveUrls is kept for saveFacePhoto. model.data must be non-null whenever
                        // code is 200.
                        backFaceUrl=model.data.saveUrls;
                        // Face registration runs before the ID card upload, so the ID card steps
                        // start only after the face set accepts the capture.
                        baiduAddFace();
                    } else {
                        ToastUtil.show(FaceDetectExpActivity.this, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                EmpApplication.showResultToast(FaceDetectExpActivity.this, response);
            }
        });
    }

    /**
     * Decodes the stored ID card Base64 into a bitmap and saves it as a quality-80 JPEG temp file.
     * It then points idCardLocalUrl at that file and starts its compression; an IOException stops
     * the chain here.
     */
    private void change(){
        Bitmap bitmap = base64ToBitmap(faceIdCardBase64Str);
        try {
            File file = File.createTempFile("face", ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80 , out);
            out.close();
            idCardLocalUrl=file.getAbsolutePath();
            LogUtil.e("本地身份证头像地址："+idCardLocalUrl);
            FaceIdCardCompress();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as FaceCompress for the ID card file, handing the compressed file to
     * FaceIdCardUp.
     */
    private void FaceIdCardCompress() {
        File file = new File(idCardLocalUrl);
        if (file.exists()) {
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            if (file != null && file.exists()){
                                FaceIdCardUp(file);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();//启动压缩
        }
    }

    /**
     * Same upload as FaceUp, but with imageType 605, and success leads to saveFacePhoto instead of
     * face registration.
     */
    private void FaceIdCardUp(File file) {
        PostRequest request = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);

        if (file.exists()) {
            request.params("file", file);
        }
        if (Global.isLogin && Global.netUserData != null) {
            if (!TextUtils.isEmpty(Global.netUserData.token)) {
                request.headers("Authorization", Global.netUserData.token);
                request.headers("token", Global.netUserData.token);
            }
        }

        request.params("imageType", "605");

        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                if (!isFinishing() && (dialog == null || !dialog.isShowing())) {
                    dialog = UploadingDialog.createDialog(FaceDetectExpActivity.this);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            OkGo.getInstance().cancelTag(FaceDetectExpActivity.this);
                        }
                    });
                    dialog.setMessage("正在上传图片：0%");
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                if (dialog != null) {
                    dialog.setMessage((int) (progress.fraction * 100));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtil.e(response.body());
                UploadPictureModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 200) {
                        LogUtil.e("图片上传成功");
                        // Both URLs are set at this point, which saveFacePhoto needs because it
                        // sends facePhoto and idCardPhoto together.
                        backIdCardUrl=model.data.saveUrls;
                        saveFacePhoto();
                    } else {
                        ToastUtil.show(FaceDetectExpActivity.this, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                EmpApplication.showResultToast(FaceDetectExpActivity.this, response);
            }
        });
    }

    /**
     * Adds the captured face to a Baidu face set for the current user, keyed by the user's id and
     * carrying workerId and username. Global.netUserData and its userInfo must be non-null when
     * this runs.
     */
    private void baiduAddFace(){
        Map<String,Object> bodyMap=new HashMap<>();
        bodyMap.put("image", faceNewBase64Str);
        bodyMap.put("group_id", "com_torremex_presidentcockpit_group1");
        bodyMap.put("user_id", Global.netUserData.userInfo.id);
        bodyMap.put("worker_id", Global.netUserData.userInfo.workerId);
        bodyMap.put("user_info", Global.netUserData.userInfo.username);
        bodyMap.put("liveness_control", "NORMAL");
        bodyMap.put("image_type", "BASE64");
        bodyMap.put("quality_control", "NORMAL");
        bodyMap.put("action_type", "REPLACE");

        String bossBodyJson = GsonUtils.toJson(bodyMap);

        OkGo.<String>post("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token="
                        + mAccessTokenStr)
                .upJson(bossBodyJson)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaiduMatchModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), BaiduMatchModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Only a success code moves on to change(). Failures show the mapped
                            // error and leave the user on this screen.
                            if (!"0".equals(model.error_code)) {
                                if (!TextUtils.isEmpty(model.error_msg)){
                                    String errorMsg = OtherUtils.getBaiduFaceMsg(model.error_code,model.error_msg);
                                    tipDialog(FaceDetectExpActivity.this,errorMsg+"\n采集失败，请重试!",
                                            "确定", R.drawable.dialog_error_icon_red);
                                }
                            } else {
                                change();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(FaceDetectExpActivity.this, response);
                    }
                });
    }

    /**
     * Sends the user id, workerId and both uploaded URLs to the server. If there is no user, or
     * the id is empty, nothing is sent and the flow ends silently.
     */
    private void saveFacePhoto(){
        if (Global.netUserData != null && Global.netUserData.userInfo != null && !Utils.isEmpty(Global.netUserData.userInfo.id)) {
            OkGo.<String>post(Api.SAVE_USER_FACE_PHOTO)
                    .tag(this)
                    .params("userId", Global.netUserData.userInfo.id)
                    .params("facePhoto", backFaceUrl)
                    .params("idCardPhoto",backIdCardUrl)
                    .params("workerId",Global.netUserData.userInfo.workerId)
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
                                if (model.code == 200) {
                                    ToastUtil.show(FaceDetectExpActivity.this, "人脸图片采集成功");
                                    // Updates the in-memory user with the new face URL, then
                                    // persists it through UserUtils.saveUserInfoAsAes.
                                    Global.netUserData.userInfo.facePhoto=backFaceUrl;
                                    UserUtils.saveUserInfoAsAes(FaceDetectExpActivity.this);
                                    // The count call comes last, so the screen closes only after
                                    // the server has stored both photos.
                                    getCount();
                                } else {
                                    if (!Utils.isEmpty(model.msg)) {
                                        ToastUtil.show(FaceDetectExpActivity.this, model.msg);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            EmpApplication.showResultToast(FaceDetectExpActivity.this, response);
                        }
                    });
        }

    }

    /**
     * Reports the interface name to the count endpoint. The response body is never inspected, so
     * any successful response posts event 801 and closes the screen.
     */
    private void getCount(){
        OkGo.<String>get(Api.GET_API_COUNT)
                .tag(this)
                .params("interfaceName","system/user/updateUserFacePhoto")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ToastUtil.show(FaceDetectExpActivity.this, "采集成功");
                        EventBus.getDefault().post(new MessageEvent("801"));
                        FaceDetectExpActivity.this.finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(FaceDetectExpActivity.this, response);
                    }
                });
    }

    /**
     * Shows a one-button error dialog that only dismisses itself. The context must be an Activity
     * because of the cast, and nothing is shown once that activity is finishing.
     */
    public void tipDialog(Context context, String content, String des, int icon) {
        if (context != null && !((Activity) context).isFinishing()) {
            new MaterialDialog.Builder(context)
                    .title("提示")
                    .content(content)
                    .iconRes(icon)
                    .positiveText(des)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

}
