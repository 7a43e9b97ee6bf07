/*
 * Lets a user write a handling description and attach up to two images for one safety-management
 * record, then submits both. The grid adapter holds the chosen images plus a trailing sentinel
 * entry whose path is "test" while fewer than maxNum images are chosen, and every step that reads
 * paths filters that entry out. On confirm the description is checked, the chosen images are
 * compressed one after another and uploaded in a single multipart POST, and the returned file
 * descriptors are serialized to JSON and sent with the description in a GET to the handling
 * endpoint. With no images the upload is skipped and an empty picture string is sent. On success
 * an EventBus MessageEvent is posted and the screen closes.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.AddImageGridAdapter;
import com.torremex.emp.dialog.UploadingDialog;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.CommonPicture;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.model.UploadFile;
import com.torremex.emp.model.UploadFileModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyGridLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 安全管理-处理问题
 */
public class SafeManageSolveActivity extends BaseActivity {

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
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.describe_et)
    EditText describeEt;
    @BindView(R.id.image_recyclerView)
    RecyclerView imageRecyclerView;

    private AddImageGridAdapter addImageGridAdapter;
    /**
     * Backing list built in initView and onActivityResult; deletePhoto hands the adapter a new
     * list instead, and submit and pickImage read the adapter's items, not this list.
     */
    private List<CommonPicture> mSelectList = new ArrayList<>();
    /**
     * 选中了那些图片
     */
    private List<String> mCheckedList = new ArrayList<>();
    /**
     * Files to upload, appended by compressImage in the same order as mCheckedList: the compressed
     * file, or the original when compression fails.
     */
    private List<File> mCheckedFileList = new ArrayList<>();
    //最多能添加几张图片用来上传
    private int maxNum = 2;
    /**
     * Record id read from the launching intent's "safeManageId" extra and sent as qualitySafeId;
     * null if the extra is absent.
     */
    private String safeManageId;
    /**
     * 上传之后的图片
     */
    private List<UploadFile> attachmentList = new ArrayList<>();
    /**
     * Upload progress dialog, created in the upload's onStart only when none is showing, and
     * dismissed on upload success or error.
     */
    private UploadingDialog dialog;
    /**
     * Set while the compression chain runs so a second confirm tap is ignored; it is cleared just
     * before the upload starts, so it does not cover the upload or submit requests.
     */
    private boolean compressing;

    /**
     * The extra key must match the one read in onCreate.
     */
    public static void startActivity(Context context, String safeManageId) {
        Intent intent = new Intent(context, SafeManageSolveActivity.class);
        intent.putExtra("safeManageId", safeManageId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_manage_solve);
        safeManageId = getIntent().getStringExtra("safeManageId");
        // Binding must follow setContentView because the generated binding looks the views up in
        // the window's decor view, and initView needs them bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("处理问题");


        addImageGridAdapter = new AddImageGridAdapter(this);

        // Three columns with 5dp white dividers between cells.
        imageRecyclerView.setLayoutManager(new
                FullyGridLayoutManager(this, 3));
        imageRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        imageRecyclerView.setAdapter(addImageGridAdapter);
        imageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // mSelectList is still empty here, so the sentinel is always added and the grid opens with
        // only the add slot.
        if (mSelectList.size() < maxNum) {
            CommonPicture commonPicture1 = new CommonPicture();
            commonPicture1.path = "test";
            mSelectList.add(commonPicture1);
        }
        addImageGridAdapter.setShowDeleteIcon(true);
        addImageGridAdapter.setItems(mSelectList);
        addImageGridAdapter.setActivityType(2);
    }

    /**
     * 选择图片
     */
    public void pickImage() {
        // Requests storage and camera permissions, then opens the image picker with the current
        // images preselected so the user edits the existing selection; the result arrives in
        // onActivityResult under CHOOSE_REQUEST.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        List<LocalMedia> list = new ArrayList<>();
                        PictureSelector selector = PictureSelector.create(SafeManageSolveActivity.this);
                        if (addImageGridAdapter != null && addImageGridAdapter.getItems() != null && addImageGridAdapter.getItems().size() > 0) {
                            List<CommonPicture> datas = new ArrayList<>(addImageGridAdapter.getItems());
                            for (int i = 0; i < datas.size(); i++) {
                                // The placeholder is taken out of a copy of the adapter's list here,
                                // so it must not be passed to the picker as a real path.
                                if ("test".equals(datas.get(i).path)) {
                                    datas.remove(i);
                                }
                            }
                            for (CommonPicture commonPicture : datas) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(commonPicture.path);
                                list.add(localMedia);
                            }
                        }
                        // Allows 1 to maxNum (2) images; for example, a grid of one image plus the
                        // sentinel preselects that one image.
                        selector.openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxNum)
                                .minSelectNum(1)
                                .selectionMedia(list)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> permissions) {
                ToastUtil.show(SafeManageSolveActivity.this, "权限被拒绝，无法读取相册！");
                // Once a permission is permanently denied only the system settings can grant it,
                // so a dialog leading there is shown.
                if (AndPermission.hasAlwaysDeniedPermission(SafeManageSolveActivity.this, permissions)) {
                    PermissionTool.showSettingDialog(SafeManageSolveActivity.this, permissions);
                }
            }
        }).start();
    }

    /**
     * Removes the tapped item, rebuilds the list without any sentinel, then appends one sentinel
     * if fewer than maxNum images remain. Example: [a, b] with position 0 gives [b], then [b,
     * "test"], so the add slot reappears. The position must be valid for the adapter's list or
     * remove throws IndexOutOfBoundsException.
     */
    public void deletePhoto(int position) {
        List<CommonPicture> datas = addImageGridAdapter.getItems();
        datas.remove(position);
        List<CommonPicture> newDatas = new ArrayList<>();
        for (CommonPicture data : datas) {
            if (!"test".equals(data.path)) {
                newDatas.add(data);
            }
        }
        if (newDatas.size() < maxNum) {
            CommonPicture commonPicture1 = new CommonPicture();
            commonPicture1.path = "test";
            newDatas.add(commonPicture1);
        }
        addImageGridAdapter.setItems(newDatas);
    }

    private void checkParams() {
        // Only the description is required; images are optional.
        if (Utils.isEmpty(describeEt.getText().toString())) {
            ToastUtil.show(this, "请输入处理描述哦");
            return;
        }
        submit();
    }

    /**
     * 提交
     */
    private void submit() {
        // Ignores the tap while compression runs, so a second chain cannot append to the same
        // lists.
        if (compressing) {
            return;
        }
        // Each list is filled by appending, so results from an earlier attempt must be cleared
        // first.
        mCheckedFileList.clear();
        mCheckedList.clear();
        attachmentList.clear();

        // Counts the non-sentinel paths; for example, a grid of [a, "test"] gives mCheckedList [a]
        // and count 1.
        int count = 0;
        for (CommonPicture data : addImageGridAdapter.getItems()) {
            if (!"test".equals(data.path)) {
                mCheckedList.add(data.path);
                count += 1;
            }
        }
        if (count > 0) {
            compressing = true;
            compressImage(0, count);
        } else {
            // No images: skip compression and upload and submit with an empty picture string.
            requestSubmit("");
        }

    }

    /**
     * 压缩图片
     */
    private void compressImage(int index, final int count) {
        // Handles one index per call; each Luban callback recurses with index + 1, so compressions
        // run one at a time and keep input order, and once index reaches count the chain ends and
        // the upload starts.
        if (index < count) {
            String path = mCheckedList.get(index);
            // Empty paths and missing files are skipped without adding anything, so
            // mCheckedFileList can end up shorter than count.
            if (!Utils.isEmpty(path)) {
                File pic1File = new File(path);
                if (pic1File.exists()) {
                    Luban.with(SafeManageSolveActivity.this)
                            .load(pic1File)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    mCheckedFileList.add(file);
                                    compressImage(index + 1, count);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the uncompressed original is queued instead, so
                                    // one bad image does not stop the chain.
                                    mCheckedFileList.add(pic1File);
                                    compressImage(index + 1, count);
                                }
                            })
                            .launch();
                } else {
                    compressImage(index + 1, count);
                }
            } else {
                compressImage(index + 1, count);
            }
        } else {
            // Cleared here, before the upload, not after the submit finishes.
            compressing = false;
            requestUpload();
        }
    }

    private void requestUpload() {
        // All files go under the same "file" field in one request; the tag lets dialog
        // cancellation cancel it by activity.
        PostRequest postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_FILE).tag(this);
        for (File f : mCheckedFileList) {
            if (f.exists()) {
                postRequest.params("file", f);
            }
        }
        // The token is sent in both the Authorization and token headers, and only when logged in
        // with a non-empty token.
        if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            postRequest.headers("Authorization", Global.netUserData.token);
            postRequest.headers("token", Global.netUserData.token);
        }
        postRequest.params("imageType", "401");
        postRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // No dialog is shown on an activity that is already finishing.
                if (isFinishing()) return;
                // Reuses a dialog already on screen instead of stacking a second one.
                if (dialog == null || !dialog.isShowing()) {
                    dialog = UploadingDialog.createDialog(SafeManageSolveActivity.this);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            // Cancelling the dialog cancels every OkGo request tagged with this
                            // activity, which includes this upload.
                            OkGo.getInstance().cancelTag(SafeManageSolveActivity.this);
                        }
                    });
                    dialog.setMessage("正在上传图片：" + 0 + "%");
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                if (dialog != null) {
                    // fraction runs from 0 to 1, so 0.456 becomes 45 after the int cast truncates.
                    dialog.setMessage((int) (progress.fraction * 100));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtil.e(response.body());
                UploadFileModel uploadFileModel = null;
                try {
                    uploadFileModel = FastJsonUtils.parseObject(response.body(), UploadFileModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An unparseable body ends here with no message; the dialog is already dismissed.
                if (uploadFileModel == null) return;
                if (uploadFileModel.code == 200) {
                    LogUtil.e("图片全部上传完毕");
                    String pics = "";
                    // The descriptors are appended to the cleared attachmentList and serialized as
                    // a JSON array; if data is empty, pics stays the empty string.
                    attachmentList.addAll(uploadFileModel.data);
                    if (attachmentList != null && attachmentList.size() > 0) {
                        pics = FastJsonUtils.toJSONString(attachmentList);
                        LogUtil.e("pics=" + pics);
                    }
                    requestSubmit(pics);
                } else {
                    ToastUtil.show(SafeManageSolveActivity.this, uploadFileModel.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                EmpApplication.showResultToast(SafeManageSolveActivity.this, response);
            }
        });
    }

    private void requestSubmit(String pics) {
        // Does nothing unless logged in with a non-empty user id; the description, user id, record
        // id and picture JSON all travel as query parameters of a GET.
        if (!Global.isLogin) return;
        if (Global.netUserData.userInfo != null && !Utils.isEmpty(Global.netUserData.userInfo.id)) {
            GetRequest request = OkGo.<String>get(Api.SOLVE_SAFE_QUESTION).tag(this)
                    .params("qualitySafeId", safeManageId)
                    .params("handleDesc", describeEt.getText().toString())
                    .params("handleBy", Global.netUserData.userInfo.id)
                    .params("handlePicUrls", pics);
            request.execute(new LoadingDialogCallback(SafeManageSolveActivity.this, Constants.NET_REQUEST_TXT) {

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
                            // Notifies EventBus subscribers of MessageEvent before the screen
                            // closes.
                            EventBus.getDefault().post(new MessageEvent("1"));
                            ToastUtil.show(SafeManageSolveActivity.this, "提交成功");
                            finish();
                        } else if (!Utils.isEmpty(model.msg)) {
                            ToastUtil.show(SafeManageSolveActivity.this, model.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    EmpApplication.showResultToast(SafeManageSolveActivity.this, response);
                }
            });
        }
    }

    /**
     * Reached through the generated binding's debouncing listeners; the right-hand layout has no
     * action.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                break;
            case R.id.sure_btn:
                checkParams();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Replaces the whole selection with the picker result, which is correct because the picker
        // opened with the current images preselected; an empty or missing result leaves the grid
        // unchanged. Example: choosing one image gives [img, "test"], choosing two gives [img1,
        // img2] with no add slot.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    mSelectList.clear();
                    for (LocalMedia localMedia : selectList) {
                        CommonPicture commonPicture = new CommonPicture();
                        commonPicture.path = localMedia.getPath();
                        mSelectList.add(commonPicture);
                    }
                    if (mSelectList.size() < maxNum) {
                        CommonPicture commonPicture1 = new CommonPicture();
                        commonPicture1.path = "test";
                        mSelectList.add(commonPicture1);
                    }
                    addImageGridAdapter.setItems(mSelectList);
                }
            }
        }
    }
}
