/*
 * Shows the signed-in user's profile screen and lets the user replace the avatar and, through a
 * longer chain, a face photo. Profile text and images come from the shared Global.netUserData,
 * which this screen reads on create and writes back after each successful save. A new picture
 * travels from the capture screen or gallery picker through onActivityResult and optional Luban
 * compression to a multipart upload. Then, by curPictureType, it goes either to a save-avatar
 * request or to a token request, a face-set registration and a save-face request, each started
 * from the previous step's success callback. The activity is an EventBus subscriber from onCreate
 * to onDestroy: it refreshes the face image on message "801" and posts "13" once the avatar is
 * saved.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.torremex.emp.dialog.UploadingDialog;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.imageloader.ImageLoader;
import com.torremex.emp.model.BaiduAccessTokenModel;
import com.torremex.emp.model.BaiduMatchModel;
import com.torremex.emp.model.CommonPicture;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.model.UploadPictureModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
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
import com.torremex.emp.utils.UserUtils;
import com.torremex.emp.utils.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人资料
 */
public class SelfInformationActivity extends BaseActivity{
    /**
     * ButterKnife fills these view fields in onCreate; they stay null until ButterKnife.bind runs,
     * so no code here may touch them earlier.
     */
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.user_head_iv)
    ImageView userHeadIv;
    @BindView(R.id.layout_head)
    LinearLayout layoutHead;
    @BindView(R.id.user_face_iv)
    ImageView userFaceIv;
    @BindView(R.id.layout_face)
    LinearLayout layout_face;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.nick_name_tv)
    TextView nickNameTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;

    /**
     * Upload progress dialog, built in the upload's onStart only when none is showing, so a
     * visible one is reused; cancelling it cancels every OkGo request tagged with this activity.
     */
    private UploadingDialog dialog;
    /**
     * Read after the permission grant and after a successful upload: 1 takes the avatar path, any
     * other value the face path; the head row click is the only place in this class that sets it.
     */
    private int curPictureType = 0;//0 脸部照片     1头像
    /**
     * Filled in the token callback and appended to the face-add query string, so it must be set
     * before requestBaiduFaceAdd runs.
     */
    private String mAccessTokenStr;
    /**
     * Encoded from the local uploaded file just before the token request and read later by
     * requestBaiduFaceAdd as the image payload.
     */
    private String faceImgBase64Str;//人脸图片的base64字符串

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_information);
        // Binding must come before initView and initData, which write to the bound views.
        ButterKnife.bind(this);
        //注册订阅者
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("个人资料");
    }

    /**
     * Fills the screen only when logged in and the user record exists; otherwise the views keep
     * their layout defaults. Empty phone or name leaves the default text, an empty portrait sets
     * the default drawable, and an empty face path leaves the face view untouched. Stored paths
     * are relative and get Api.IMAGE_DOMAIN_URL prepended.
     */
    private void initData(){
        if(Global.isLogin && Global.netUserData!=null && Global.netUserData.userInfo!=null) {
            if (!TextUtils.isEmpty(Global.netUserData.userInfo.phone)) {
                mobileTv.setText(Global.netUserData.userInfo.phone);
            }
            if (!TextUtils.isEmpty(Global.netUserData.userInfo.username)) {
                realNameTv.setText(Global.netUserData.userInfo.username);
            }
            //头像
            if(TextUtils.isEmpty(Global.netUserData.userInfo.portrait)){
                userHeadIv.setImageResource(R.drawable.avatar_normal);
            }else {
                // Both images load as circles with the default avatar as placeholder and error
                // image.
                ImageLoader.getInstance().loadCircleImage(
                        SelfInformationActivity.this, Api.IMAGE_DOMAIN_URL+Global.netUserData.userInfo.portrait,
                        userHeadIv,R.drawable.avatar_normal, R.drawable.avatar_normal);
            }
            if(!TextUtils.isEmpty(Global.netUserData.userInfo.facePhoto)){
                ImageLoader.getInstance().loadCircleImage(
                        SelfInformationActivity.this, Api.IMAGE_DOMAIN_URL+Global.netUserData.userInfo.facePhoto,
                        userFaceIv,R.drawable.avatar_normal, R.drawable.avatar_normal);
            }
        }
    }

    /**
     * Tapping an image opens it full screen, tapping the head row starts the avatar flow through
     * the permission check, and tapping the face row opens IdCardActivity or warns. A bound ID
     * with no case in the switch does nothing.
     */
    @OnClick({R.id.layout_back, 2131296723, R.id.layout_face,R.id.layout_head,R.id.user_face_iv,R.id.user_head_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.user_head_iv:
                showImage(1);
                break;
            case R.id.user_face_iv:
                showImage(2);
                break;
            case R.id.layout_head:
                // Set before asking for permissions because the grant callback reads it to choose
                // between the camera/album dialog and the front-camera screen.
                curPictureType = 1;
                applyPermission();//申请权限
                break;
            case R.id.layout_face:
                // Same user check as initData; without a user record, a warning dialog is shown
                // instead of the face capture screen.
                if(Global.isLogin && Global.netUserData!=null && Global.netUserData.userInfo!=null) {
                    IdCardActivity.startActivity(this);
                }else {
                    tipNoWorkerDialog("您还没录入入职信息哦！不能采集人脸！");
                }
                break;
        }
    }

    /**
     * One-button warning dialog with the given text; its button only dismisses it.
     */
    public void tipNoWorkerDialog(String content){
        new MaterialDialog.Builder(this).title("提示").content(content)
                .iconRes(R.drawable.dialog_warn_icon_warn)
                .positiveText("我知道了").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Puts one full URL into the shared Global.BigPictureShowList and opens the viewer at index 0.
     * Type 1 uses the avatar path and type 2 the face path; a missing user or an empty path opens
     * nothing. For example a portrait of "a/b.jpg" becomes a one-item list whose path is
     * IMAGE_DOMAIN_URL followed by "a/b.jpg".
     */
    private void showImage(int type){
        if (Global.isLogin && Global.netUserData!=null && Global.netUserData.userInfo!=null) {
            if (type == 1) {
                String portrait = Global.netUserData.userInfo.portrait;
                if (!TextUtils.isEmpty(portrait)) {
                    // The shared list is replaced, not appended to, so the viewer sees exactly
                    // this one picture.
                    Global.BigPictureShowList = new ArrayList<>();
                    Global.BigPictureShowList.clear();
                    String url = Api.IMAGE_DOMAIN_URL+portrait;
                    CommonPicture commonPicture = new CommonPicture();
                    commonPicture.path = url;
                    Global.BigPictureShowList.add(commonPicture);

                    if (Global.BigPictureShowList.size() > 0) {
                        BigPictureShowActivity.startActivity(this, 0);
                    }
                }
            }else if(type == 2) {
                String facePhoto = Global.netUserData.userInfo.facePhoto;
                if (!TextUtils.isEmpty(facePhoto)) {
                    Global.BigPictureShowList = new ArrayList<>();
                    Global.BigPictureShowList.clear();
                    String url = Api.IMAGE_DOMAIN_URL+facePhoto;
                    CommonPicture commonPicture = new CommonPicture();
                    commonPicture.path = url;
                    Global.BigPictureShowList.add(commonPicture);
                    if (Global.BigPictureShowList.size() > 0) {
                        BigPictureShowActivity.startActivity(this, 0);
                    }
                }
            }
        }
    }

    /**
     * 申请权限
     */
    private void applyPermission(){
        // Requests the storage and camera groups together; the granted callback continues the
        // capture flow and the denied callback stops it.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE,Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Deletes the file at the app's camera path before a new capture starts.
                        DeleteFileUtil.delete(SelfInformationActivity.this,Utils.getCameraPath(SelfInformationActivity.this));
                        if(curPictureType == 1) {
                            showCameraAlbumDialog();
                        }else{
                            // Any picture type other than 1 opens the capture screen with the
                            // front camera flag, under the same request code 31 as the plain
                            // camera choice, so both results come back through the same branch.
                            Intent intent = new Intent(SelfInformationActivity.this, TakePictureActivity.class);
                            intent.putExtra("isFrontCamera",true);
                            startActivityForResult(intent, 31);
                        }
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> permissions) {
                // The toast appears on every denial; the settings dialog is added only when the
                // permissions are reported as always denied, since the system will no longer
                // prompt for them.
                ToastUtil.show(SelfInformationActivity.this, "权限被拒绝，无法读取相册！");
                if (AndPermission.hasAlwaysDeniedPermission(SelfInformationActivity.this, permissions)) {
                    PermissionTool.showSettingDialog(SelfInformationActivity.this, permissions);
                }
            }
        }).start();
    }

    /**
     * 选择拍摄或相册
     */
    private void showCameraAlbumDialog() {
        // Item 0 opens the capture screen under request code 31, whose result is compressed and
        // uploaded; item 1 opens the gallery picker. The dialog is dismissed after either choice.
        String[] darr = {"拍摄", "从相册选择"};
        new MaterialDialog.Builder(this)
                .items(darr)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        LogUtil.e("position=" + which);
                        if (which == 0) {
                            Intent intent = new Intent(SelfInformationActivity.this, TakePictureActivity.class);
                            startActivityForResult(intent, 31);
                        } else if (which == 1) {
                            choosePictures();
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Opens a single-image gallery with the picker's own compression on and cropping off. The
     * result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST and is uploaded
     * without another compression pass.
     */
    private void choosePictures() {
        //相册选择
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//图片
                .isCamera(false)//不显示拍摄按钮
                .selectionMode(PictureConfig.SINGLE)//单选
                .compress(true)
                .enableCrop(false)
                .withAspectRatio(1, 1)//裁剪比例 1:1
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Routes each successful result into the upload chain: gallery results go straight to
     * requestUpload, while crop and camera results pass through compressImage first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        // Cancelled or failed pickers, crops and camera screens fall through with no action.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //这个返回的是压缩图
                List<LocalMedia> picList = PictureSelector.obtainMultipleResult(intent);
                if (picList != null && picList.size() > 0) {
                    if (picList != null && picList.size() > 0) {
                        // Only the first item is used because the picker is in single mode. The
                        // path starts as the compressed path, becomes the cut path when cropped,
                        // then the compressed path again when compressed, so with both flags set
                        // the compressed file wins.
                        LocalMedia media = picList.get(0);
                        String path = media.getCompressPath();
                        if (media.isCut()) {
                            path = media.getCutPath();
                        }
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        }
                        // An empty path or a file that no longer exists skips the upload with no
                        // message.
                        if (!TextUtils.isEmpty(path)) {
                            File difile = new File(path);
                            if (difile.exists()) {
                                requestUpload(difile);
                            }
                        }
                    }
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The crop result is read from the intent as a Uri, and its path is handed to
                // compression.
                final Uri resultUri = UCrop.getOutput(intent);// 使用Uri获取文件路径
                String sourcePath = resultUri.getPath();
                LogUtil.e("裁剪图片路径：" + sourcePath);
                compressImage(sourcePath);
            } else if (requestCode == 31) {
                // The capture screen returns the saved photo's path in the "paizhao_pic_path"
                // extra.
                String picPath = intent.getExtras().getString("paizhao_pic_path");
                LogUtil.e("拍照图片路径：" + picPath);
                compressImage(picPath);
            }
        }
    }

    /**
     * Compresses an existing file with Luban and uploads the output. A path whose file does not
     * exist, or a compression error, ends the flow with no message.
     */
    private void compressImage(String imagePath) {
        final File file = new File(imagePath);
        if (file.exists()) {
            //通过Luban压缩图片
            Luban.with(SelfInformationActivity.this)
                    .load(file)                     //传入要压缩的图片
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File difile) {
                            // The compressed file is the one uploaded, so the face branch later
                            // Base64-encodes this file, not the original.
                            if (difile != null && difile.exists()) {
                                requestUpload(difile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();    //启动压缩
        }
    }

    /**
     * 保存人脸图片
     * @param facePhotoUrl
     */
    private void requestSaveFacePhoto(final String facePhotoUrl) {
        // Stores the uploaded face URL on the backend for the current user and is skipped when no
        // user id is cached. On code 200 it updates the cached user, persists it with
        // UserUtils.saveUserInfoAsAes and reloads the face view. Other codes show the server
        // message if there is one, and a body that fails to parse is ignored.
        if(Global.netUserData!=null && Global.netUserData.userInfo!=null && !Utils.isEmpty(Global.netUserData.userInfo.id)) {
            // Tagging with this activity means the upload dialog's cancel listener, which cancels
            // by this tag, also cancels this request.
            PostRequest request = (PostRequest) OkGo.<String>post(Api.SAVE_USER_FACE_PHOTO).tag(this);
            request.params("userId", Global.netUserData.userInfo.id);
            request.params("facePhoto",facePhotoUrl);
            request.params("workerId",Global.netUserData.userInfo.workerId);
            request.execute(new LoadingDialogCallback(SelfInformationActivity.this, Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    SimpleDataModel simpleDataModel = null;
                    try {
                        simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (simpleDataModel != null) {
                        if (simpleDataModel.code == 200) {
                            ToastUtil.show(SelfInformationActivity.this,"人脸图片采集成功");
                            // The cache is updated before it is persisted, so the saved copy and
                            // later screens both hold the new face path.
                            Global.netUserData.userInfo.facePhoto = facePhotoUrl;//保存人脸图片链接到本地
                            UserUtils.saveUserInfoAsAes(SelfInformationActivity.this);
                            ImageLoader.getInstance().loadCircleImage(
                                    SelfInformationActivity.this, Api.IMAGE_DOMAIN_URL+facePhotoUrl,
                                    userFaceIv,R.drawable.avatar_normal, R.drawable.avatar_normal);
                        } else {
                            if (!Utils.isEmpty(simpleDataModel.msg)) {
                                ToastUtil.show(SelfInformationActivity.this, simpleDataModel.msg);
                            }
                        }
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    EmpApplication.showResultToast(SelfInformationActivity.this,response);
                }
            });
        }
    }


    /**
     * 获取百度token
     */
    private void requestBaiduAccessToken(final String faceImgUrl){
        // Fetches a client-credentials token with the face API key and secret, stores it in
        // mAccessTokenStr, and only then starts the face registration. A reply without a token
        // ends the chain without a message.
        PostRequest request = OkGo.post("https://aip.baidubce.com/oauth/2.0/token").tag(this);
        request.params("grant_type", "client_credentials");
        request.params("client_id", OtherUtils.getBaiduAiFaceApiKey());
        request.params("client_secret", OtherUtils.getBaiduAiFaceSecretKey());
        request.execute(new LoadingDialogCallback(SelfInformationActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                BaiduAccessTokenModel baiduAccessTokenModel = null;
                try {
                    baiduAccessTokenModel = FastJsonUtils.parseObject(response.body(), BaiduAccessTokenModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (baiduAccessTokenModel != null && !TextUtils.isEmpty(baiduAccessTokenModel.access_token)) {
                    mAccessTokenStr = baiduAccessTokenModel.access_token;
                    LogUtil.e("token获取成功");
                    requestBaiduFaceAdd(faceImgUrl);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(SelfInformationActivity.this,response);
            }
        });

    }

    /**
     * 请求百度新增人脸接口
     */
    private void requestBaiduFaceAdd(final String faceImgUrl) {
        // Sends faceImgBase64Str as a JSON body under the fixed group id, with the cached user's
        // id, worker id and name, action type REPLACE, and normal liveness and quality control.
        // The token goes in the query string, not a header.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("image", faceImgBase64Str);
        objectMap.put("group_id", "com_torremex_presidentcockpit_group1");
        objectMap.put("user_id", Global.netUserData.userInfo.id);
        objectMap.put("worker_id", Global.netUserData.userInfo.workerId);
        objectMap.put("user_info", Global.netUserData.userInfo.username);
        objectMap.put("liveness_control", "NORMAL");
        objectMap.put("image_type", "BASE64");
        objectMap.put("quality_control", "NORMAL");
        objectMap.put("action_type", "REPLACE");
        String jsonParams = GsonUtils.toJson(objectMap);
        PostRequest request = (PostRequest) OkGo.post("https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add?access_token="
                + mAccessTokenStr).upJson(jsonParams);
        request.execute(new LoadingDialogCallback(SelfInformationActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                BaiduMatchModel baiduMatchModel = null;
                try {
                    baiduMatchModel = FastJsonUtils.parseObject(response.body(), BaiduMatchModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An error_code equal to the string "0" counts as success and triggers the backend
                // save of the uploaded URL. Any other code that has a message is mapped through
                // OtherUtils.getBaiduFaceMsg and shown in an error dialog asking the user to
                // retry.
                if (baiduMatchModel != null) {
                    if("0".equals(baiduMatchModel.error_code)){
                        requestSaveFacePhoto(faceImgUrl);
                    }else {
                        if (!TextUtils.isEmpty(baiduMatchModel.error_msg)) {
                            String faceMsg = OtherUtils.getBaiduFaceMsg(baiduMatchModel.error_code,baiduMatchModel.error_msg);
                            tipDialog(SelfInformationActivity.this, faceMsg + "\n采集失败，请重试!", "确定", R.drawable.dialog_error_icon_red);
                        }
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(SelfInformationActivity.this,response);
            }
        });
    }

    /**
     * 请求上传图片接口
     * @param difile
     */
    private void requestUpload(final File difile) {
        // Uploads the file as multipart field "file" with image type "101". The progress dialog
        // follows the transfer, and a code-200 reply hands the returned saveUrls either to the
        // avatar save or, for the face path, to the token request after Base64-encoding the local
        // file.
        PostRequest request = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
        if (difile.exists()) {
            request.params("file",difile);
        }

        // Headers are added only for a logged-in user with a non-empty token; otherwise the upload
        // is sent without them.
        if(Global.isLogin && Global.netUserData!=null && !TextUtils.isEmpty(Global.netUserData.token)){
            request.headers("Authorization",Global.netUserData.token);
            request.headers("token",Global.netUserData.token);
        }
        request.params("imageType","101");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // No dialog is built once the activity is finishing, so none is attached to a
                // closing window.
                if (!isFinishing()) {
                    if (dialog == null || !dialog.isShowing()) {
                        dialog = UploadingDialog.createDialog(SelfInformationActivity.this);
                        // The back button cancels the dialog (touches outside do not), and that
                        // cancels every request tagged with this activity, including this upload.
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                OkGo.getInstance().cancelTag(SelfInformationActivity.this);
                            }
                        });
                        dialog.setMessage("正在上传图片：0%");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(true);
                        dialog.show();
                    }
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                if (dialog != null) {
                    // progress.fraction runs from 0 to 1, so a fraction of 0.375 becomes 37.5 and
                    // shows as 37 after the int cast truncates.
                    dialog.setMessage((int) (progress.fraction * 100));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is closed before parsing, so it disappears whatever the reply
                // contains.
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtil.e(response.body());
                UploadPictureModel uploadPictureModel = null;
                try {
                    uploadPictureModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uploadPictureModel != null) {
                    if (uploadPictureModel.code == 200) {
                        LogUtil.e("图片上传成功");
                        String imgUrl = uploadPictureModel.data.saveUrls;
                        if(curPictureType == 1) {
                            requestSaveHeadPhoto(imgUrl);
                        }else {
                            // The face registration takes image data rather than a URL, so the
                            // local file is encoded here while the uploaded URL is passed on for
                            // the later backend save.
                            faceImgBase64Str = Base64Utils.imageToBase64(difile.getAbsolutePath());
                            requestBaiduAccessToken(imgUrl);
                        }
                    } else {
                        // Any code other than 200 shows the server's msg field as a toast.
                        ToastUtil.show(SelfInformationActivity.this, uploadPictureModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                EmpApplication.showResultToast(SelfInformationActivity.this,response);
            }
        });
    }

    /**
     * 保存头像
     * @param touXiangUrl
     */
    private void requestSaveHeadPhoto(final String touXiangUrl) {
        // Same shape as requestSaveFacePhoto, but for the avatar: on code 200 it updates and
        // persists the cached portrait, reloads the avatar view, posts MessageEvent "13", then
        // shows a toast.
        if(Global.netUserData!=null && Global.netUserData.userInfo!=null && !Utils.isEmpty(Global.netUserData.userInfo.id)) {
            PostRequest request = (PostRequest) OkGo.<String>post(Api.SAVE_USER_HEAD_PHOTO).tag(this);
            request.params("userId", Global.netUserData.userInfo.id);
            request.params("workerId", Global.netUserData.userInfo.workerId);
            request.params("portrait", touXiangUrl);
            request.execute(new LoadingDialogCallback(SelfInformationActivity.this, Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    SimpleDataModel simpleDataModel = null;
                    try {
                        simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (simpleDataModel != null) {
                        if (simpleDataModel.code == 200) {
                            Global.netUserData.userInfo.portrait = touXiangUrl;//保存头像图片链接到本地
                            UserUtils.saveUserInfoAsAes(SelfInformationActivity.this);
                            ImageLoader.getInstance().loadCircleImage(
                                    SelfInformationActivity.this, Api.IMAGE_DOMAIN_URL+touXiangUrl,
                                    userHeadIv,R.drawable.avatar_normal, R.drawable.avatar_normal);
                            // Posted after the cache is saved, so subscribers that read Global on
                            // this event see the new portrait.
                            EventBus.getDefault().post(new MessageEvent("13"));//通知头像已更新
                            ToastUtil.show(SelfInformationActivity.this,"头像保存成功");
                        } else {
                            if (!Utils.isEmpty(simpleDataModel.msg)) {
                                ToastUtil.show(SelfInformationActivity.this, simpleDataModel.msg);
                            }
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    EmpApplication.showResultToast(SelfInformationActivity.this,response);
                }
            });
        }
    }

    /**
     * Receives every MessageEvent on the main thread; only "801" is acted on, reloading the face
     * view from the cached face path when that path is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (!TextUtils.isEmpty(event.getMsg())){
            if("801".equals(event.getMsg())){
                if(!TextUtils.isEmpty(Global.netUserData.userInfo.facePhoto)) {
                    ImageLoader.getInstance().loadCircleImage(
                            this, Api.IMAGE_DOMAIN_URL+Global.netUserData.userInfo.facePhoto,
                            userFaceIv,R.drawable.avatar_normal, R.drawable.avatar_normal);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Launcher that passes no extras; the screen reads everything it shows from Global.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context,SelfInformationActivity.class);
        context.startActivity(intent);
    }
}
