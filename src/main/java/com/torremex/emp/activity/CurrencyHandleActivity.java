/*
 * Collects a required description and, depending on the integer mType extra, posts it to one of
 * three approval endpoints, then closes once the server answers with code 200. Callers launch it
 * through startActivity, which packs mType, id, processId and status as extras that onCreate reads
 * back. In mode 1 the upload section is shown: pickImage asks for permissions and opens a gallery
 * picker, onActivityResult gathers the paths, compressImage compresses them one by one, and
 * requestUpload posts them and appends the returned attachments to attachmentList, which handleLas
 * serializes into picUrl. In mode 3 a record list is loaded, and tapping a record copies its
 * comment into the description field. Each successful submit posts two MessageEvents on the
 * default EventBus before finishing.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.torremex.emp.adapter.PmAttachmentChildListAdapter;
import com.torremex.emp.adapter.VisaMeetRecordAdapter;
import com.torremex.emp.dialog.UploadingDialog;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.PmAttachment;
import com.torremex.emp.model.PmAttachmentModel;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.model.VisaMeetRecord;
import com.torremex.emp.model.VisaMeetRecordModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.NumberFormatUtil;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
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

public class CurrencyHandleActivity extends BaseActivity {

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
    @BindView(R.id.desc_title_tv)
    TextView descTitleTv;
    @BindView(R.id.describe_et)
    EditText describeEt;
    @BindView(R.id.linear_upload)
    LinearLayout linear_upload;
    @BindView(R.id.attachment_recyclerView)
    RecyclerView attachmentRecyclerView;
    @BindView(R.id.linear_record)
    LinearLayout linear_record;//历史记录
    @BindView(R.id.rl_record)
    RecyclerView rl_record; //历史记录
    /**
     * Read from the mType extra; 1, 2 and 3 choose the section visibility in initView and the
     * submit method in checkParams, while the default -1 (extra absent) changes neither section
     * and makes the confirm button do nothing past the empty check.
     */
    private int mType;
    /**
     * id, processId and status are only passed through as request parameters: id goes under a
     * different parameter name for each endpoint, processId is sent only by handleLas, and status
     * is also used as the record-list type in mode 3.
     */
    private String id;
    private String processId;
    private String status;

    private PmAttachmentChildListAdapter fileAdapter;
    private UploadingDialog dialog;
    /**
     * Caps one picker session; attachments already uploaded are not subtracted, so totals across
     * several sessions can exceed it.
     */
    private int maxNum = 9;
    /**
     * Raw paths from the latest picker result, cleared before each new selection and read by index
     * in compressImage.
     */
    private ArrayList<String> mSelectList = new ArrayList<>();
    /**
     * Cleared together with mSelectList and refilled in selection order; requestUpload sends
     * whatever it holds at the end of the chain.
     */
    private List<File> mCheckedFileList = new ArrayList<>();//压缩后的图片集合
    /**
     * Server-returned attachments from every successful upload; it is never cleared, so it both
     * feeds the adapter and is what handleLas submits.
     */
    private List<PmAttachment> attachmentList = new ArrayList<>();
    /**
     * Scratch list rebuilt inside handleLas only to be serialized into the picUrl parameter.
     */
    private List<PmAttachment> uploadList = new ArrayList<>();

    private List<VisaMeetRecord> vmrList = new ArrayList<>();//历史记录list
    private VisaMeetRecordAdapter vmrAdapter;//历史记录


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_handle);
        ButterKnife.bind(this);
        // getIntExtra falls back to -1 when the extra is missing, which matches none of the
        // handled modes.
        mType = getIntent().getIntExtra("mType", -1);
        id = getIntent().getStringExtra("id");
        processId = getIntent().getStringExtra("processId");
        status = getIntent().getStringExtra("status");
        // Must run after ButterKnife.bind, because initView touches the bound views.
        initView();
    }

    private void initView() {
        titleTv.setText("审批信息");
        if (mType == 1) {
            linear_upload.setVisibility(View.VISIBLE);
            linear_record.setVisibility(View.GONE);
        } else if (mType == 2) {
            linear_upload.setVisibility(View.GONE);
            linear_record.setVisibility(View.GONE);
        } else if (mType == 3) {
            linear_upload.setVisibility(View.GONE);
            linear_record.setVisibility(View.VISIBLE);
            // The request starts before vmrAdapter is created below; this works because the OkGo
            // callback arrives asynchronously, after initView has finished.
            getVmList(status);
        }
        //附件处理
        fileAdapter = new PmAttachmentChildListAdapter(this);
        attachmentRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // Half-dp divider in opaque light gray; the record list below uses the same decoration.
        attachmentRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xFFDDDDDD));
        attachmentRecyclerView.setAdapter(fileAdapter);
        fileAdapter.setShowDeleteIcon(true);
        fileAdapter.setActivityType(1);
        attachmentRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //历史记录
        vmrAdapter = new VisaMeetRecordAdapter(this);
        rl_record.setLayoutManager(new FullyLinearLayoutManager(this));
        rl_record.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xFFDDDDDD));
        rl_record.setAdapter(vmrAdapter);
        rl_record.setItemAnimator(new DefaultItemAnimator());
        vmrAdapter.setOnItemClickListener(new VisaMeetRecordAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, VisaMeetRecord data) {
                // Selecting a record replaces whatever the user typed with that record's comment.
                describeEt.setText("");
                describeEt.setText(data.comment);
            }
        });
    }

    /**
     * The binding class routes clicks from all three ids here; upload_btn has no field and exists
     * only for this click.
     */
    @OnClick({R.id.layout_back, R.id.sure_btn, R.id.upload_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.upload_btn://上传附件
                pickImage();
                break;
            case R.id.sure_btn://确定处理
                checkParams();
                break;
        }
    }

    //校验参数
    private void checkParams() {
        // The text is not trimmed, so a description of only spaces passes the empty check.
        String describe = describeEt.getText().toString();
        if (TextUtils.isEmpty(describe)) {
            ToastUtil.show(CurrencyHandleActivity.this, "请输入描述信息哦");
            return;
        }
        if (mType == 1) {
            handleLas(describe);
        } else if (mType == 2) {
            handleEwa(describe);
        } else if (mType == 3) {
            handleVm(describe);
        }

    }

    /**
     * Renames each uploaded attachment to "附件" plus its 1-based formatted index and keeps only its
     * path; for example, two attachments give a JSON array of two entries using indices 1 and 2.
     * With no attachments pics stays "" and picUrl is sent empty.
     */
    private void handleLas(String describe) {
        String pics = "";
        if (null != attachmentList && attachmentList.size() > 0) {
            uploadList.clear();
            for (int i = 0; i < attachmentList.size(); i++) {
                PmAttachment am = new PmAttachment();
                am.name = "附件" + NumberFormatUtil.formatInteger(i + 1);
                am.path = attachmentList.get(i).path;
                uploadList.add(am);
            }
            pics = FastJsonUtils.toJSONString(uploadList);
            LogUtil.e("pics=" + pics);
        }

        // Tagging with this lets OkGo.getInstance().cancelTag(this) cancel the request; the upload
        // dialog's cancel listener uses that same tag.
        OkGo.<String>post(Api.ENTERPRISE_PRO_SUPERVISE_APPR)
                .tag(this)
                .params("id", id)
                .params("processId", processId)
                .params("processDesc", describe)
                .params("status", status)
                .params("picUrl", pics)
                .execute(new LoadingDialogCallback(CurrencyHandleActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves model null, and the callback then ends
                        // without any message.
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (200 == model.code) {
                                ToastUtil.show(CurrencyHandleActivity.this, "提交成功");
                                // Both events are posted before finish so that subscribers can
                                // react to the completed submit.
                                EventBus.getDefault().post(new MessageEvent("3"));
                                EventBus.getDefault().post(new MessageEvent("15"));
                                finish();
                            } else {
                                EmpApplication.showCodeToast(CurrencyHandleActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(CurrencyHandleActivity.this, response);
                    }
                });
    }

    /**
     * Same flow as handleLas but without attachments; id is sent as proEarthworkApproveId and
     * status as processStatus, and success posts "4" instead of "3".
     */
    private void handleEwa(String describe) {
        OkGo.<String>post(Api.FIND_EARTH_WORK_APPROAL_HANDLE)
                .tag(this)
                .params("proEarthworkApproveId", id)
                .params("processDesc", describe)
                .params("processStatus", status)
                .execute(new LoadingDialogCallback(CurrencyHandleActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (200 == model.code) {
                                ToastUtil.show(CurrencyHandleActivity.this, "提交成功");
                                EventBus.getDefault().post(new MessageEvent("4"));
                                EventBus.getDefault().post(new MessageEvent("15"));
                                finish();
                            } else {
                                EmpApplication.showCodeToast(CurrencyHandleActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(CurrencyHandleActivity.this, response);
                    }
                });
    }

    /**
     * Same flow again; id is sent as proVisaId, and success posts "5" alongside "15".
     */
    private void handleVm(String describe) {
        OkGo.<String>post(Api.FIND_VISA_MEET_HANDLE)
                .tag(this)
                .params("proVisaId", id)
                .params("processDesc", describe)
                .params("processStatus", status)
                .execute(new LoadingDialogCallback(CurrencyHandleActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (200 == model.code) {
                                ToastUtil.show(CurrencyHandleActivity.this, "提交成功");
                                EventBus.getDefault().post(new MessageEvent("5"));
                                EventBus.getDefault().post(new MessageEvent("15"));
                                finish();
                            } else {
                                EmpApplication.showCodeToast(CurrencyHandleActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(CurrencyHandleActivity.this, response);
                    }
                });
    }


    /**
     * Loads the records for the logged-in user's id, with the given value sent as type, and hands
     * them to vmrAdapter on code 200.
     */
    private void getVmList(String type) {
        OkGo.<String>get(Api.GET_VISA_COMMENT_LIST)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("type", type)
                .execute(new LoadingDialogCallback(CurrencyHandleActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VisaMeetRecordModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), VisaMeetRecordModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (200 == model.code) {
                                // Clearing before addAll means a repeated load replaces the list
                                // instead of appending duplicates.
                                vmrList.clear();
                                vmrList.addAll(model.data);
                                vmrAdapter.setItems(vmrList);
                            } else {
                                EmpApplication.showCodeToast(CurrencyHandleActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(CurrencyHandleActivity.this, response);
                    }
                });
    }


    /**
     * The extra keys here must match those read in onCreate; a missing mType falls back to -1
     * there.
     */
    public static void startActivity(Context context, int mType, String id, String processId, String status) {
        Intent intent = new Intent(context, CurrencyHandleActivity.class);
        intent.putExtra("mType", mType);
        intent.putExtra("id", id);
        intent.putExtra("processId", processId);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }


    /**
     * Requests the storage and camera permission groups together; only when both are granted does
     * the image-only gallery open, allowing 1 to maxNum picks, with the result delivered to
     * onActivityResult under CHOOSE_REQUEST.
     */
    private void pickImage() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        PictureSelector.create(CurrencyHandleActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxNum)
                                .minSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(CurrencyHandleActivity.this, "权限被拒绝，无法读取相册！");
                        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                        if (AndPermission.hasAlwaysDeniedPermission(CurrencyHandleActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(CurrencyHandleActivity.this, permissions);
                        }
                    }

                }).start();
    }


    /**
     * Compresses the picked images one at a time, and each success starts the next index, so files
     * are appended in selection order. Only when index reaches len does the upload start. If a
     * path is empty, a file is missing or Luban reports an error, that image is skipped and the
     * chain goes on with the next one.
     */
    private void compressImage(final int index, final int len) {
        if (index < len) {
            String path = mSelectList.get(index);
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
                                    mCheckedFileList.add(file);
                                    compressImage(index + 1, len);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    compressImage(index + 1, len);
                                }
                            }).launch();
                    // The listener continues the chain, so returning here keeps this image from
                    // advancing the index twice.
                    return;
                }
            }
            // Reached for an empty path or a file that no longer exists, skipping straight to the
            // next index.
            compressImage(index + 1, len);
        } else {
            // Skipped images are left out, so mCheckedFileList may hold fewer than len files here.
            if (mCheckedFileList.size() < len) {
                ToastUtil.show(this, "部分图片处理失败，已跳过");
            }
            // If every image was skipped, no upload request is made.
            if (!mCheckedFileList.isEmpty()) {
                requestUpload();
            }
        }
    }

    /**
     * Sends every compressed file that still exists under the same "file" key in one multipart
     * POST, along with a fixed imageType value; when a user is logged in with a token, it goes in
     * both the Authorization and token headers.
     */
    private void requestUpload() {
        PostRequest request = OkGo.<String>post(Api.COMMON_UPLOAD_FILE)
                .tag(this);
        if (mCheckedFileList != null && mCheckedFileList.size() > 0) {
            for (File file : mCheckedFileList) {
                if (file.exists()) {
                    request.params("file", file);
                }
            }
        }
        if (Global.isLogin && null != Global.netUserData && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("Authorization", Global.netUserData.token);
            request.headers("token", Global.netUserData.token);
        }
        request.params("imageType", "201");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // A dialog is built only if the activity is still alive and none is already
                // showing, so dialogs don't stack or attach to a dying window.
                if (!isFinishing() && (dialog == null || !dialog.isShowing())) {
                    dialog = UploadingDialog.createDialog(CurrencyHandleActivity.this);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            // Cancels every request tagged with this activity, not only the
                            // upload.
                            OkGo.getInstance().cancelTag(CurrencyHandleActivity.this);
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
                    // fraction runs from 0 to 1; for example 0.375 × 100 = 37.5, truncated to 37.
                    dialog.setMessage((int) (progress.fraction * 100f));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Dismissed before parsing so the dialog closes whatever the response holds.
                if (null != dialog)
                    dialog.dismiss();
                LogUtil.e(response.body());
                PmAttachmentModel amModel = null;
                try {
                    amModel = FastJsonUtils.parseObject(response.body(), PmAttachmentModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A non-200 or unparsable response ends with the dialog closed and nothing added.
                if (null != amModel && 200 == amModel.code) {
                    if (amModel.data != null) {
                        // Appended, not replaced, so attachments from earlier picker sessions stay
                        // listed and are submitted too.
                        attachmentList.addAll(amModel.data);
                        ToastUtil.show(CurrencyHandleActivity.this, "上传成功");
                        fileAdapter.setItems(attachmentList);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (null != dialog)
                    dialog.dismiss();
                EmpApplication.showResultToast(CurrencyHandleActivity.this, response);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled picker, leaves the previous selection and
        // attachments untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // Both lists start fresh for each selection, while attachmentList keeps
                        // what earlier sessions uploaded.
                        mSelectList.clear();
                        mCheckedFileList.clear();
                        for (LocalMedia media : selectList) {
                            mSelectList.add(media.getPath());
                        }
                        // Starts the compression chain at index 0; an empty selection never
                        // reaches this point.
                        compressImage(0, mSelectList.size());
                    }
                    break;
            }
        }
    }

}
