/*
 * Collects a feedback reason, an optional description with a 200-character counter, and up to
 * three images, then sends them to the server. The image grid is backed by a list of CommonPicture
 * items in which a placeholder whose path is "test" stands for the add cell; each place that
 * rebuilds the list strips that placeholder and appends it again only while fewer than maxNum real
 * images remain. On submit, checkValue gathers the real image paths, compressImage shrinks them
 * one at a time, requestUpload posts the compressed files in one request, and requestSubmit sends
 * the reason, the remark and the uploaded file records as JSON. With no images, checkValue goes
 * straight to requestSubmit.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.AddImageGridAdapter;
import com.torremex.emp.dialog.UploadingDialog;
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

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddFeedbackActivity extends BaseActivity {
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
    @BindView(R.id.rb_cpjy)
    RadioButton rbCpjy;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.rg_resaon)
    RadioGroup rgResaon;
    @BindView(R.id.et_fb_desc)
    EditText etFbDesc;
    @BindView(R.id.tv_text_length)
    TextView tvTextLength;
    @BindView(R.id.rl_fb)
    RecyclerView rlFb;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rb_gnyc)
    RadioButton rbGnyc;
    private AddImageGridAdapter addImageGridAdapter;
    private UploadingDialog dialog;
    /**
     * Caps the number of real images; it is used both as the picker's maximum selection and as the
     * point at which the add placeholder is no longer appended, so with 3 images the grid shows no
     * add cell.
     */
    private int maxNum = 3;//文件最大数量限制
    /**
     * Grid items built by initView and onActivityResult, including the trailing "test" placeholder
     * when there is room.
     */
    private List<CommonPicture> mSelectList = new ArrayList<>();
    /**
     * Filled by checkValue with the real image paths in grid order; compressImage walks it by
     * index.
     */
    private List<String> mCheckedList = new ArrayList<>();//原图文件
    /**
     * Compressed outputs, appended as each compression succeeds; because compression runs one
     * image at a time, this is grid order.
     */
    private List<File> mCheckedFileList = new ArrayList<>();//压缩后的文件
    /**
     * Server records taken from the upload response; requestSubmit serializes them to JSON as the
     * filePath parameter.
     */
    private List<UploadFile> attachmentList = new ArrayList<>();//已上传的
    /**
     * True while a compression chain runs; checkValue ignores submit taps while it is set, and
     * both the end of the chain and a compression error clear it.
     */
    private boolean compressing;
    //问题反馈原因，取自选中的单选项
    private String reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feedback);
        // Binding must come before initView, because initView reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("意见反馈");
        // Seeds reason with the rbGnyc label, so a submit made without touching the radio group
        // still sends a reason.
        reason = rbGnyc.getText().toString();
        rgResaon.setOnCheckedChangeListener(new MyRadioGroupListener());
        etFbDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the count against 200; for example, 57 characters give "57/200". The toast
                // fires at 200 or more, but this watcher does not trim the text.
                tvTextLength.setText(String.valueOf(s.length()) + "/200");
                if (s.length() >= 200) {
                    ToastUtil.show(AddFeedbackActivity.this, "上限了，亲");
                }
            }
        });
        addImageGridAdapter = new AddImageGridAdapter(this);
        // Uses three columns, matching maxNum, so a full selection fills exactly one row.
        rlFb.setLayoutManager(new FullyGridLayoutManager(this,
                3));
        rlFb.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5))
                .setDividerColor(0xFFFFFFFF));
        rlFb.setAdapter(addImageGridAdapter);

        rlFb.setItemAnimator(new DefaultItemAnimator());


        //第一次初始化的时候，加入一个"test"占位项作为添加按钮
        if (mSelectList.size() < maxNum) {
            CommonPicture addpic = new CommonPicture();
            addpic.path = "test";
            mSelectList.add(addpic);
        }
        addImageGridAdapter.setShowDeleteIcon(true);
        addImageGridAdapter.setItems(mSelectList);
        addImageGridAdapter.setActivityType(4);
    }

    public void pickImage() {
        // Requests storage and camera permissions at runtime. The picker opens only from
        // onGranted; on denial, a settings dialog is offered only when a permission has been
        // permanently denied.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        List<LocalMedia> selectMediaList = new ArrayList<>();
                        selectMediaList.clear();
                        // Removes the "test" placeholder from the adapter's own list in place,
                        // then turns the remaining paths into LocalMedia so the picker opens with
                        // the current images pre-selected.
                        if (addImageGridAdapter != null && addImageGridAdapter.getItems() != null && addImageGridAdapter.getItems().size() > 0) {
                            List<CommonPicture> commonPictureList = addImageGridAdapter.getItems();
                            for (int i = 0; i < commonPictureList.size(); i++) {
                                CommonPicture item = commonPictureList.get(i);
                                if ("test".equals(item.path)) {
                                    commonPictureList.remove(i);
                                }
                            }
                            for (CommonPicture commonPicture : commonPictureList) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(commonPicture.path);
                                selectMediaList.add(localMedia);
                            }
                        }
                        // The selection comes back through onActivityResult under CHOOSE_REQUEST,
                        // with between 1 and maxNum images.
                        PictureSelector.create(AddFeedbackActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxNum)
                                .minSelectNum(1)
                                .selectionMedia(selectMediaList)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(AddFeedbackActivity.this, "权限被拒绝，无法读取相册！");
                        if (AndPermission.hasAlwaysDeniedPermission(AddFeedbackActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(AddFeedbackActivity.this, permissions);
                        }
                    }
                })
                .start();

    }

    /**
     * 根据选择位置删除选中的图片
     *
     * @param position
     */
    public void deletePhoto(int position) {
        // Removes the item at the given adapter position, then rebuilds the list without any
        // placeholder and appends one if fewer than maxNum images remain. Example: with three
        // images and no placeholder, deleting position 1 leaves two images plus a new "test" item.
        List<CommonPicture> newList = addImageGridAdapter.getItems();
        newList.remove(position);
        List<CommonPicture> duplicateList = new ArrayList<>();
        for (CommonPicture commonPicture : newList) {
            if (!"test".equals(commonPicture.path)) {
                duplicateList.add(commonPicture);
            }
        }
        if (duplicateList.size() < maxNum) {
            CommonPicture addpic = new CommonPicture();
            addpic.path = "test";
            duplicateList.add(addpic);
        }
        addImageGridAdapter.setItems(duplicateList);
    }

    /**
     * 检查输入：选择“其他”时必须填写描述；有图片时先压缩上传，再提交
     */
    private void checkValue() {

        // When reason equals the "其他" label, an empty description blocks submission; for the other
        // reasons the description may be empty.
        if (reason.equals("其他") && TextUtils.isEmpty(etFbDesc.getText().toString())) {
            ToastUtil.show(this, "请输入详情描述");
        } else if (!compressing) {
            // All three working lists are reset so that a resubmission starts from the current
            // grid alone, not from earlier compressed files or upload results.
            mCheckedFileList.clear();
            mCheckedList.clear();
            attachmentList.clear();
            int size = 0;
            for (CommonPicture commonPicture : addImageGridAdapter.getItems()) {
                if (!"test".equals(commonPicture.path)) {
                    mCheckedList.add(commonPicture.path);
                    size++;
                }
            }
            if (size > 0) {

                compressing = true;
                // size counts only real images. For example, two images plus the placeholder give
                // size 2, and compression runs indices 0 and 1.
                compressImage(0, size);
            } else {
                //直接调接口
                requestSubmit();
            }
        }
    }

    // 依次压缩图片，全部完成后上传
    private void compressImage(int index, int size) {

        // Handles one index per call. The next call comes either from Luban's onSuccess or
        // directly when the path is skipped, so images are compressed strictly in order.
        if (index < size) {
            String imgPath = mCheckedList.get(index);
            if (!Utils.isEmpty(imgPath)) {
                File image = new File(imgPath);
                // An empty path or a missing file is skipped and the chain goes on; a compression
                // error stops the chain with a message, so the user can submit again.
                if (image.exists()) {
                    Luban.with(this)
                            .load(image)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    mCheckedFileList.add(file);
                                    // Advances the chain only after this image's compressed file
                                    // is stored.
                                    compressImage(index + 1, size);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    compressing = false;
                                    ToastUtil.show(AddFeedbackActivity.this, "图片压缩失败");
                                }
                            }).launch();
                    // Returns so that the direct call below does not also advance the index while
                    // compression is still pending.
                    return;
                }

            }
            compressImage(index + 1, size);
        } else {
            // Reached once index equals size; the flag is cleared before the upload begins.
            compressing = false;
            requestUpload();
        }
    }


    private void requestUpload() {
        // Tags the request with this activity, so that cancelling the upload dialog can abort it
        // through cancelTag.
        PostRequest<String> postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_FILE)
                .tag(this);
        // Adds every compressed file under the same "file" key in a single multipart request;
        // files that no longer exist are left out without notice.
        for (File file : mCheckedFileList) {
            if (file.exists()) {
                postRequest.params("file", file);
            }
        }
        // Sends the token in both the Authorization and token headers, and only when logged in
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
                // Skips creating the dialog once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                // Builds a new dialog only when none is showing. Cancelling it with back aborts
                // every request tagged with this activity.
                if (dialog == null || !dialog.isShowing()) {
                    dialog = UploadingDialog.createDialog(AddFeedbackActivity.this);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            OkGo.getInstance().cancelTag(AddFeedbackActivity.this);
                        }
                    });
                    dialog.setMessage("正在上传图片：" + "0%");
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                if (dialog != null) {
                    // fraction runs from 0 to 1 and is turned into a whole percent; for example,
                    // 0.42 becomes 42.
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
                // A body that fails to parse leaves the model null, and the method then ends with
                // no message. Only code 200 moves on to requestSubmit with the returned records.
                if (uploadFileModel != null) {
                    if (uploadFileModel.code == 200) {
                        LogUtil.e("图片全部上传完毕");
                        attachmentList.addAll(uploadFileModel.data);
                        requestSubmit();
                    } else {
                        ToastUtil.show(AddFeedbackActivity.this, uploadFileModel.msg);
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                EmpApplication.showResultToast(AddFeedbackActivity.this, response);
            }
        });
    }


    /**
     * 提交问题反馈
     */
    private void requestSubmit() {
        // Returns without a request or a message when not logged in, or when the user id is empty.
        if (!Global.isLogin){
            return;
        }
        if (Global.netUserData.userInfo==null||Utils.isEmpty(Global.netUserData.userInfo.id)){
            return;
        }
        String strFilePic="";
        // With no uploaded files, filePath is sent as an empty string rather than left out.
        if (attachmentList!=null && attachmentList.size()>0){
            strFilePic=FastJsonUtils.toJSONString(attachmentList);
            LogUtil.e("pics="+strFilePic);
        }
        PostRequest postRequest = (PostRequest) OkGo.post(Api.SAVE_FEED_BACK)
                .tag(this)
                .params("reason", reason)
                .params("remark", etFbDesc.getText().toString())
                .params("filePath", strFilePic);
        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleDataModel = null;
                try {
                    simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleDataModel != null) {
                    // Only code 200 shows success and finishes the activity. Other codes show the
                    // server message when there is one, and an unparseable body does nothing.
                    if (simpleDataModel.code == 200) {
                        ToastUtil.show(AddFeedbackActivity.this, "提交成功");
                        finish();
                    } else {
                        if (!Utils.isEmpty(simpleDataModel.msg)) {
                            ToastUtil.show(AddFeedbackActivity.this, simpleDataModel.msg);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(AddFeedbackActivity.this, response);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only CHOOSE_REQUEST is handled, and only for the OK and cancelled result codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectResultList = PictureSelector.obtainMultipleResult(data);
                if (selectResultList != null && selectResultList.size() > 0) {
                    // The picker returns the whole selection, so the grid is replaced rather than
                    // appended to. For example, picking 2 images yields those 2 plus the
                    // placeholder.
                    mSelectList.clear();
                    for (LocalMedia localMedia : selectResultList) {
                        CommonPicture commonPicture = new CommonPicture();
                        commonPicture.path = localMedia.getPath();
                        mSelectList.add(commonPicture);
                    }
                    //数目小于配置数目时才加入占位项
                    if (mSelectList.size() < maxNum) {
                        CommonPicture addpic = new CommonPicture();
                        addpic.path = "test";
                        mSelectList.add(addpic);
                    }
                    addImageGridAdapter.setItems(mSelectList);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // pickImage has already stripped the placeholder from the adapter's list before
                // opening the picker, so on cancel it is restored here if fewer than maxNum images
                // remain.
                List<CommonPicture> commonPictureList = addImageGridAdapter.getItems();
                List<CommonPicture> duplicateList = new ArrayList<>();
                for (CommonPicture commonPicture : commonPictureList) {
                    if (!"test".equals(commonPicture.path)) {
                        duplicateList.add(commonPicture);
                    }
                }
                if (duplicateList.size() < maxNum) {
                    CommonPicture addpic = new CommonPicture();
                    addpic.path = "test";
                    duplicateList.add(addpic);
                }
                addImageGridAdapter.setItems(duplicateList);
            }
        }
    }

    @OnClick({R.id.layout_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_commit:
                // checkValue decides between the compress-and-upload path and a direct submit.
                checkValue();
                break;
        }
    }


    /**
     * Maps each checked radio id to its button's label, so reason holds the visible text that is
     * sent to the server; an unknown id leaves reason unchanged.
     */
    public class MyRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_gnyc:
                    reason = rbGnyc.getText().toString();
                    break;
                case R.id.rb_cpjy:
                    reason = rbCpjy.getText().toString();
                    break;
                case R.id.rb_other:
                    reason = rbOther.getText().toString();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Accepts any Context and starts the activity with no extras, since nothing in this class
     * reads the launching Intent.
     */
    public static void startActivity(Context activity) {
        activity.startActivity(new Intent(activity, AddFeedbackActivity.class));
    }
}
