/*
 * Lets a user confirm or send back a safety issue with a required description and up to two
 * photos, then reports the result to the server. A tap on the confirm button runs checkParams,
 * then submit, which compresses each picked photo one after another with Luban, uploads the
 * compressed files in a single multipart POST and then sends the handling result with the returned
 * file records as JSON. When no photo is picked, the upload is skipped and the result goes out
 * with an empty picture string. The image grid shows the picked photos plus one trailing
 * placeholder entry with path "test" while fewer than maxNum are picked. pickImage, deletePhoto
 * and onActivityResult all keep that placeholder rule, and submit and the upload skip the
 * placeholder.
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
 * 安全检查处理上报界面
 */
public class SafeManageApprovalActivity extends BaseActivity {

    /**
     * Read from the intent extra, defaulting to 0. Values 1 and 2 set the title and the default
     * description in initView, and any other value leaves both untouched. It is sent unchanged as
     * handleResult.
     */
    private int processStatus;//处理状态：1 确认通过  2 退回整改
    /**
     * Sent as qualitySafeId; it is null when the launching intent lacks the extra.
     */
    private String safeManageId;//问题单ID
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
    private UploadingDialog dialog;
    /**
     * Grid contents as built here. The last entry may be the placeholder. This same list object is
     * handed to the adapter in initView and onActivityResult.
     */
    private List<CommonPicture> mSelectList = new ArrayList<>();
    /**
     * Paths of the real pictures, rebuilt on each submit and read by index during compression.
     */
    private List<String> mCheckedList = new ArrayList<>();
    /**
     * Compressed files in the same order as mCheckedList, filled by the compression chain and
     * uploaded by requestUpload.
     */
    private List<File> mCheckedFileList = new ArrayList<>();
    /**
     * Caps the gallery selection and decides the placeholder. A placeholder is appended only while
     * fewer than 2 real pictures are in the grid.
     */
    private int maxNum = 2;//限制最大图片数量
    /**
     * File records returned by the upload, serialized to JSON as handlePicUrls.
     */
    private List<UploadFile> attachmentList = new ArrayList<>();
    /**
     * True from the start of a compression chain until it finishes or fails. While it is set,
     * submit returns at once, so repeated taps cannot start a second chain.
     */
    private boolean compressing;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_manage_solve);
        processStatus = getIntent().getIntExtra("processStatus", 0);
        safeManageId = getIntent().getStringExtra("safeManageId");
        // Binding must follow setContentView so the views it looks up already exist.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets the title and default text from processStatus, lays the grid out in 3 columns with 5dp
     * white dividers and seeds it with the add placeholder.
     */
    private void initView() {
        if (processStatus == 1) {
            titleTv.setText("确认通过");
            describeEt.setText("确认通过");
        } else if (processStatus == 2) {
            titleTv.setText("退回整改");
            describeEt.setText("退回整改");
        }
        addImageGridAdapter = new AddImageGridAdapter(this);
        imageRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3));
        imageRecyclerView.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5))
                .setDividerColor(Color.WHITE));
        imageRecyclerView.setAdapter(addImageGridAdapter);
        imageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list is still empty here (0 < 2), so the grid always starts with exactly one
        // placeholder.
        if (mSelectList.size() < maxNum) {
            CommonPicture model = new CommonPicture();
            model.path = "test";
            mSelectList.add(model);
        }
        addImageGridAdapter.setShowDeleteIcon(true);
        addImageGridAdapter.setItems(mSelectList);
        addImageGridAdapter.setActivityType(3);
    }

    //点击添加图片选择触发事件（需要动态申请相机权限和存储权限）
    public void pickImage() {
        // Both permission groups must be granted before the picker opens. Its result comes back in
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        AndPermission.with(this)
                .runtime()
                .permission(
                        Permission.Group.STORAGE,
                        Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(
                        new Action<List<String>>() {
                            @Override
                            public void onAction(@NonNull List<String> permissions) {
                                // Current real pictures become LocalMedia entries so the gallery
                                // opens with them already checked. The list stays empty when the
                                // adapter or its items are missing.
                                List<LocalMedia> selectList = new ArrayList<>();
                                PictureSelector ps = PictureSelector.create(SafeManageApprovalActivity.this);
                                if (addImageGridAdapter != null) {
                                    if (addImageGridAdapter.getItems() != null && addImageGridAdapter.getItems().size() > 0) {
                                        List<CommonPicture> list = new ArrayList<>(addImageGridAdapter.getItems());
                                        for (int i = 0; i < list.size(); i++) {
                                            if ("test".equals(list.get(i).path)) {
                                                // Removing at i shifts later items down by one and
                                                // the index still advances; with at most one
                                                // placeholder nothing is skipped. This changes a
                                                // copy made here, not the adapter's own list.
                                                list.remove(i);
                                            }
                                        }
                                        for (CommonPicture model : list) {
                                            LocalMedia lm = new LocalMedia();
                                            lm.setPath(model.path);
                                            selectList.add(lm);
                                        }
                                    }
                                }
                                // The user must pick between 1 and maxNum images. The returned
                                // list replaces the whole grid, so photos left unchecked in the
                                // gallery are dropped.
                                ps.openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(maxNum)
                                        .minSelectNum(1)
                                        .selectionMedia(selectList)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        })
                .onDenied(
                        new Action<List<String>>() {
                            @Override
                            public void onAction(@NonNull List<String> permissions) {
                                ToastUtil.show(SafeManageApprovalActivity.this, "权限被拒绝，请手动开启！");
                                // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                                if (AndPermission.hasAlwaysDeniedPermission(
                                        SafeManageApprovalActivity.this, permissions)) {
                                    PermissionTool.showSettingDialog(SafeManageApprovalActivity.this, permissions);
                                }
                            }
                        })
                .start();
    }

    //点击图片移除
    public void deletePhoto(int position) {
        // This is the adapter's own list, so the removal changes it in place. The position must be
        // a valid index into it.
        List<CommonPicture> list = addImageGridAdapter.getItems();
        list.remove(position);
        // The list is rebuilt without placeholders and then given one placeholder if still under
        // the cap. Example: [a, b] with position 0 gives [b] and then [b, test].
        List<CommonPicture> models = new ArrayList<>();
        for (CommonPicture model : list) {
            if (!"test".equals(model.path)) {
                models.add(model);
            }
        }
        if (models.size() < maxNum) {
            CommonPicture model = new CommonPicture();
            model.path = "test";
            models.add(model);
        }
        addImageGridAdapter.setItems(models);
    }

    private void checkParams() {
        // Only the description is checked. Photos are optional.
        if (Utils.isEmpty(describeEt.getText().toString())) {
            ToastUtil.show(SafeManageApprovalActivity.this, "请输入处理描述哦");
            return;
        }
        submit();
    }

    private void submit() {
        if (compressing) {
            return;
        }
        // Both lists are cleared so a retry after a failed compression starts from an empty state.
        mCheckedFileList.clear();
        mCheckedList.clear();
        int fileCount = 0;
        for (CommonPicture model : addImageGridAdapter.getItems()) {
            if (!"test".equals(model.path)) {
                mCheckedList.add(model.path);
                fileCount++;
            }
        }
        // With photos, the chain starts at index 0. Without photos, upload is skipped and an empty
        // pics string is sent.
        if (fileCount > 0) {
            compressing = true;
            compressImage(0, fileCount);
        } else {
            requestSubmit("");
        }
    }

    /**
     * Works on index i of mCheckedList and calls itself from onSuccess with i + 1. When i reaches
     * count, it uploads. An empty path, a missing file or a compression error stops the chain with
     * a message, and then nothing is uploaded or submitted.
     */
    private void compressImage(final int i, final int count) {
        // Example with count 2: index 0 compresses, onSuccess runs index 1, onSuccess then calls
        // with i == 2, which clears the flag and uploads.
        if (i < count) {
            String path = mCheckedList.get(i);
            if (!Utils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    Luban.with(this)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Files are appended in path order, because each next
                                    // compression starts only after the previous one succeeded.
                                    mCheckedFileList.add(file);
                                    compressImage(i + 1, count);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    onCompressFailed();
                                }
                            }).launch();
                    // Returning here keeps the failure call below for an empty path or a missing
                    // file.
                    return;
                }
            }
            onCompressFailed();
        } else {
            // The flag is cleared before the upload starts, so the upload itself is not guarded by
            // it.
            compressing = false;
            requestUpload();
        }
    }

    /**
     * Clears the guard so the user can tap again. Files compressed before the failure stay in
     * mCheckedFileList until the next submit clears it.
     */
    private void onCompressFailed() {
        compressing = false;
        ToastUtil.show(SafeManageApprovalActivity.this, "图片处理失败，请重新选择");
    }

    //请求上传图片
    private void requestUpload() {
        // The request is tagged with this activity so cancelTag, called from the dialog's cancel
        // listener, can abort it.
        PostRequest<String> postRequest = OkGo
                .<String>post(Api.COMMON_UPLOAD_FILE)
                .tag(this);
        for (File file : mCheckedFileList) {
            // Every file is added under the same key "file". A file that no longer exists is
            // skipped without notice.
            if (file.exists()) {
                postRequest.params("file", file);
            }
        }

        // The token goes in two headers, and only when the user is logged in with a non-empty
        // token.
        if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            postRequest.headers("Authorization", Global.netUserData.token);
            postRequest.headers("token", Global.netUserData.token);
        }
        postRequest.params("imageType", "401");
        postRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // A new dialog is created only if the activity is not finishing and no dialog is
                // showing. Cancelling it with Back aborts every request tagged with this activity.
                if (!isFinishing()) {
                    if (dialog == null || !dialog.isShowing()) {
                        dialog = UploadingDialog.createDialog(SafeManageApprovalActivity.this);
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                OkGo.getInstance().cancelTag(SafeManageApprovalActivity.this);
                            }
                        });
                        dialog.setMessage("正在上传图片：" + 0 + "%");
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
                    // The fraction 0..1 becomes a whole percent, for example 0.375 becomes 37.
                    dialog.setMessage((int) (progress.fraction * 100));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                UploadFileModel model = null;
                LogUtil.e(response.body());
                try {
                    model = FastJsonUtils.parseObject(response.body(), UploadFileModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An unparsable body leaves model null. The dialog is already gone and nothing
                // else is shown.
                if (model != null) {
                    if (model.code == 200) {
                        LogUtil.e("图片全部上传完毕");
                        // The server's records are added to attachmentList and serialized to a
                        // JSON array string. pics stays empty only if the resulting list is empty.
                        attachmentList.addAll(model.data);
                        String pics = "";
                        if (attachmentList != null && attachmentList.size() > 0) {
                            pics = FastJsonUtils.toJSONString(attachmentList);
                            LogUtil.e("pics=" + pics);
                        }
                        requestSubmit(pics);
                    } else {
                        ToastUtil.show(SafeManageApprovalActivity.this, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                EmpApplication.showResultToast(SafeManageApprovalActivity.this, response);
            }
        });
    }

    private void requestSubmit(String pics) {
        requestSubmitA(pics);
    }

    /**
     * Returns without any message unless the user is logged in and has a user id. Otherwise it
     * sends the result as query parameters of a GET request, with the loading dialog from
     * LoadingDialogCallback.
     */
    private void requestSubmitA(String pics) {
        if (!Global.isLogin) {
            return;
        }
        if (Global.netUserData.userInfo == null || Utils.isEmpty(Global.netUserData.userInfo.id)) {
            return;
        }
        OkGo.<String>get(Api.CONFIRM_SAFE_QUESTION)
                .tag(this)
                .params("qualitySafeId", safeManageId)
                .params("handleResult", processStatus)
                .params("handleDesc", describeEt.getText().toString())
                .params("handleBy", Global.netUserData.userInfo.id)
                .params("handlePicUrls", pics)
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
                            // On code 200, the MessageEvent lets subscribers reload before this
                            // screen closes. On other codes, the server message is shown only when
                            // it is non-empty.
                            if (model.code == 200) {
                                //通知刷新
                                EventBus.getDefault().post(new MessageEvent("1"));
                                ToastUtil.show(SafeManageApprovalActivity.this, "提交成功");
                                finish();
                            } else {
                                if (!Utils.isEmpty(model.msg)) {
                                    ToastUtil.show(SafeManageApprovalActivity.this, model.msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(SafeManageApprovalActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // The right-hand title area is bound for clicks but does nothing.
                break;
            case R.id.sure_btn:
                checkParams();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the picker request is handled. An empty pick leaves the
        // grid as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> mlist = PictureSelector.obtainMultipleResult(data);
                if (mlist != null && mlist.size() > 0) {
                    // The gallery was preloaded with the current photos, so its result is the full
                    // new set. Picking one photo gives [p, test], and picking two gives [p1, p2]
                    // with no placeholder.
                    mSelectList.clear();
                    for (LocalMedia localMedia : mlist) {
                        CommonPicture model = new CommonPicture();
                        model.path = localMedia.getPath();
                        mSelectList.add(model);
                    }
                    if (mSelectList.size() < maxNum) {
                        CommonPicture model = new CommonPicture();
                        model.path = "test";
                        mSelectList.add(model);
                    }
                    addImageGridAdapter.setItems(mSelectList);
                }
            }
        }
    }

    /**
     * The extra keys here must match those read in onCreate. processStatus should be 1 or 2 to set
     * a title.
     */
    public static void startActivity(Context context, String safeManageId, int processStatus) {
        Intent intent = new Intent(context, SafeManageApprovalActivity.class);
        intent.putExtra("safeManageId", safeManageId);
        intent.putExtra("processStatus", processStatus);
        context.startActivity(intent);
    }
}
