/*
 * Form screen for creating a new supervision item of one of four kinds, chosen by the "type"
 * intent extra. The user fills in a title, a description, a department, a reply date and an
 * approval mode, and picks the responsible people through OptHandlerActivity. Picked images are
 * compressed one at a time with Luban, then sent as one multipart upload. The attachments the
 * server returns pile up in attachmentList. On submit, checkParams validates the fields in order,
 * and submit posts the form with those attachments serialized as JSON. On success it broadcasts
 * two EventBus events and closes the screen.
 */
package com.torremex.emp.activity;

import android.app.Activity;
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

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.PmAttachmentChildListAdapter;
import com.torremex.emp.adapter.TrackDutyManListAdapter;
import com.torremex.emp.dialog.UploadingDialog;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.PmAttachment;
import com.torremex.emp.model.PmAttachmentModel;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.model.TrackDutyMan;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Initialization;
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddLocalAffairsSuperviseActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.affairs_title_et)
    EditText affairsTitleEt;//标题
    @BindView(R.id.describe_et)
    EditText describeEt;//描述信息
    @BindView(R.id.department_tv)
    TextView departmentTv;
    @BindView(R.id.yqhfsj_tv)
    TextView yqhfsjTv;//要求回复时间
    @BindView(R.id.plfs_iv)
    ImageView plfsIv;//批量阅批
    @BindView(R.id.axsp_iv)
    ImageView axspIv;//按序审批
    @BindView(R.id.layout_zrr)
    LinearLayout layoutZrr;
    @BindView(R.id.duty_man_recyclerView)
    RecyclerView dutyManRecyclerView;
    @BindView(R.id.upload_btn)
    TextView uploadBtn;//选择图片
    @BindView(R.id.attachment_recyclerView)
    RecyclerView attachmentRecyclerView;
    @BindView(R.id.layout_plfs)
    LinearLayout layoutPlfs;
    @BindView(R.id.layout_axsp)
    LinearLayout layoutAxsp;
    @BindView(R.id.layout_yqhfsj)
    LinearLayout layoutYqhfsj;
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    /**
     * Read once in onCreate. It picks the title in initView and is sent unchanged as the "type"
     * parameter. A missing extra or a value outside 1–4 leaves titleTv untouched.
     */
    private String type;//类型 1 纪律监察 2 行政督办 3 技术巡查 4 编研法务
    /**
     * Comma-separated ids from the OptHandlerActivity result, stored together with selectNames. It
     * is passed back to that screen on the next open, and checkParams requires it to be non-empty
     * before submitting.
     */
    private String selectIds;
    private String selectNames;
    /**
     * 0 means no choice yet, and checkParams rejects it. checkSplx sets it to 1 or 2, and submit
     * sends it as processType.
     */
    private int spType = 0;//审批类型  1批量阅批  2按序审批
    /**
     * Each entry's sort equals its index in the list. onActivityResult builds the list with sort =
     * i, and changeDutySort keeps that true by swapping neighbours.
     */
    private List<TrackDutyMan> tdmList = new ArrayList<>();
    private TrackDutyManListAdapter tdmlAdapter;
    /**
     * Request code passed to startActivityForResult for OptHandlerActivity and matched again in
     * onActivityResult.
     */
    private static final int OPT_HANDLER = 1;

    /**
     * Caps a single gallery pick at 9 images. Attachments already uploaded are not counted against
     * it.
     */
    private int maxNum = 9;
    /**
     * Raw paths of the current pick and, on the next line, the compressed files made from them.
     * Both are cleared at the start of every new pick.
     */
    private ArrayList<String> mSelectList = new ArrayList<>();
    private List<File> mCheckedFileList = new ArrayList<>();
    /**
     * Attachments returned by the server across all uploads. fileAdapter shows them, deletePhoto
     * removes from them, and submit serializes their paths.
     */
    private List<PmAttachment> attachmentList = new ArrayList<>();
    private PmAttachmentChildListAdapter fileAdapter;
    /**
     * Progress dialog for the image upload. It is reused only while it is still showing, otherwise
     * a new one is created.
     */
    private UploadingDialog dialog;
    /**
     * Scratch list rebuilt on each submit call.
     */
    private List<PmAttachment> uploadList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_local_affairs_supervise);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent; the static startActivity helper at
        // the bottom always sets it.
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        if ("1".equals(type)) {
            titleTv.setText("新增纪律监察");
        } else if ("2".equals(type)) {
            titleTv.setText("新增行政督办");
        } else if ("3".equals(type)) {
            titleTv.setText("新增技术巡查");
        } else if ("4".equals(type)) {
            titleTv.setText("新增编研法务");
        }
        tdmlAdapter = new TrackDutyManListAdapter(this);
        dutyManRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        tdmlAdapter.setActivityType(1);
        dutyManRecyclerView.setAdapter(tdmlAdapter);
        dutyManRecyclerView.setItemAnimator(new DefaultItemAnimator());

        fileAdapter = new PmAttachmentChildListAdapter(this);
        attachmentRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // Divider thickness is 0.5 dp converted to pixels for the current screen density.
        ItemDivider itemDivider = new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xFFDDDDDD);
        attachmentRecyclerView.addItemDecoration(itemDivider);
        attachmentRecyclerView.setAdapter(fileAdapter);
        fileAdapter.setShowDeleteIcon(true);
        fileAdapter.setActivityType(1);
        attachmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Single click handler for all listed views. layout_department has no bound field and is only
     * used here as a click target.
     */
    @OnClick({R.id.layout_back, R.id.layout_plfs, R.id.layout_axsp, R.id.layout_yqhfsj, R.id.layout_zrr,
              R.id.sure_btn,R.id.upload_btn,R.id.layout_department})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_department://选择部门
                chooseDepartment();
                break;
            case R.id.layout_plfs:
                checkSplx(1);
                break;
            case R.id.layout_axsp:
                checkSplx(2);
                break;
            case R.id.layout_yqhfsj:
                chooseDate(1);
                break;
            case R.id.layout_zrr:
                // Sends the current selection so OptHandlerActivity can receive it; it is null
                // before the first selection. The result comes back in onActivityResult under
                // OPT_HANDLER.
                Intent intent = new Intent(this, OptHandlerActivity.class);
                intent.putExtra("selectIds",selectIds);
                startActivityForResult(intent,OPT_HANDLER);
                break;
            case R.id.upload_btn:
                pickImage();
                break;
            case R.id.sure_btn:
                checkParams();
                break;
        }
    }

    /**
     * Behaves like a two-option radio group: for example, checkSplx(2) sets spType to 2, unchecks
     * the batch icon and checks the in-order icon. The parameter shadows the type field but only
     * changes spType.
     */
    private void checkSplx(int type){
        this.spType = type;
        plfsIv.setImageResource(spType == 1 ? R.drawable.icon_check : R.drawable.icon_uncheck);
        axspIv.setImageResource(spType == 2  ? R.drawable.icon_check : R.drawable.icon_uncheck);
    }

    /**
     * flag 1 is the only value used, and it binds the picker to the reply-date field. The picker
     * opens on the date already shown. If that text is empty or cannot be parsed, the caught
     * exception leaves the calendar at the current date.
     */
    private void chooseDate(final int flag){
        Calendar calendar = Calendar.getInstance();
        if (flag == 1){
            try {
                calendar.setTime(Utils.DATE_FORMATER.parse(yqhfsjTv.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Calendar.MONTH is zero-based while the picker expects 1–12, so January (0) becomes 1.
        int month = calendar.get(Calendar.MONTH) + 1;//月
        int year = calendar.get(Calendar.YEAR);//年
        int day = calendar.get(Calendar.DAY_OF_MONTH);//日
        DatePicker picker = new DatePicker(this);
        picker.setRangeEnd(2050, 1, 1);
        picker.setRangeStart(2000, 1, 1);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (flag == 1){
                    // The picked parts are joined as year-month-day, and this text is what
                    // checkParams tests and submit sends as replyDate.
                    yqhfsjTv.setText(year+"-"+month+"-"+day);
                }
            }
        });
        picker.show();
    }

    /**
     * Swaps tm with its neighbour, one step up when type is 1 and one step down otherwise. tm must
     * sit at index tm.sort. Moving up needs sort > 0 and moving down needs sort < size − 1, or get
     * throws IndexOutOfBoundsException.
     */
    public void changeDutySort(TrackDutyMan tm, int type) {
        if (type == 1) {//向上移动
            tm.sort = tm.sort - 1;
            TrackDutyMan tmp = tdmList.get(tm.sort);
            tmp.sort = tm.sort + 1;
            // Example for moving B up in [A,B,C]: tm.sort becomes 0 and A.sort becomes 1. Removing
            // index 0 and inserting B gives [B,B,C]. Removing index 1 drops the stale B and
            // inserting A gives [B,A,C].
            tdmList.remove(tm.sort);
            tdmList.add(tm.sort, tm);
            tdmList.remove(tmp.sort);
            tdmList.add(tmp.sort, tmp);
        } else {//向下移动
            tm.sort = tm.sort + 1;
            TrackDutyMan tmp = tdmList.get(tm.sort);
            tmp.sort = tm.sort - 1;
            tdmList.remove(tm.sort);
            tdmList.add(tm.sort, tm);
            tdmList.remove(tmp.sort);
            tdmList.add(tmp.sort, tmp);
        }
        tdmlAdapter.setItems(tdmList);
    }

    /**
     * Asks for the storage and camera permission groups first. Only when they are granted does it
     * open the image-only gallery, which requires between 1 and maxNum picks. The selection
     * arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void pickImage() {
        AndPermission.with(AddLocalAffairsSuperviseActivity.this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        //相册选择图片
                        PictureSelector.create(AddLocalAffairsSuperviseActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxNum)
                                .minSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(AddLocalAffairsSuperviseActivity.this, "权限被拒绝，无法读取相册！");
                        // After a permanent denial, the system no longer shows the prompt, so the
                        // user is offered the settings screen instead.
                        if (AndPermission.hasAlwaysDeniedPermission(AddLocalAffairsSuperviseActivity.this, permissions)) {
                            //去系统弹出的权限设置窗口
                            PermissionTool.showSettingDialog(AddLocalAffairsSuperviseActivity.this, permissions);
                        }
                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled pick or selection, change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A new pick replaces only the pending path lists. attachmentList keeps earlier
                // uploads, so attachments accumulate across picks.
                if (selectList != null && selectList.size() > 0) {
                    mSelectList.clear();
                    mCheckedFileList.clear();

                    for (LocalMedia media : selectList) {
                        String path = media.getPath();
                        mSelectList.add(path);
                    }
                    // Starts the compression chain at index 0. The upload begins only after the
                    // chain reaches the last index.
                    compressImage(0, mSelectList.size());
                }
            }else if (requestCode == OPT_HANDLER){
                // Expects extras on RESULT_OK; a result without extras would make bundle null.
                Bundle bundle = data.getExtras();
                String idStr = bundle.getString("idStr");
                String nameStr = bundle.getString("nameStr");
                // If either string is empty, the previous selection and list stay as they were.
                if (!Utils.isEmpty(idStr) && !Utils.isEmpty(nameStr)){
                    // Ids and names are paired by position, so names needs at least as many
                    // entries as ids. For example, "7,9" with "a,b" gives two entries with sort 0
                    // and 1.
                    String ids[] = idStr.split(",");
                    String names[] = nameStr.split(",");
                    tdmList.clear();
                    for (int i = 0; i < ids.length; i++) {
                        TrackDutyMan tdm = new TrackDutyMan();
                        tdm.id = ids[i];
                        tdm.name = names[i];
                        tdm.sort = i;
                        tdmList.add(tdm);
                    }

                    tdmlAdapter.setItems(tdmList);
                    selectIds = idStr;
                    selectNames = nameStr;
                }
            }
        }
    }

    /**
     * Options come from Initialization.getDepartmentList(). The chosen text itself is what submit
     * sends as department.
     */
    private void chooseDepartment(){
        OptionPicker picker = new OptionPicker(this, Initialization.getDepartmentList());
        picker.setOffset(3);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                departmentTv.setText(option);
            }
        });
        picker.show();
    }

    /**
     * position must be a valid index into attachmentList. The adapter is refreshed with the
     * shortened list.
     */
    public void deletePhoto(int position) {
        attachmentList.remove(position);
        fileAdapter.setItems(attachmentList);
    }

    /**
     * Compresses the picked images one after another. Each onSuccess starts the next index, and
     * only after x reaches total does the single batch upload run. A path that is empty, a file
     * that does not exist or a compression error is skipped, and the chain goes on with the next.
     */
    private void compressImage(final int x, final int total) {
        if (x < total) {
            String path = mSelectList.get(x);
            if (!Utils.isEmpty(path)) {
                File file = new File(path);
                if (file.exists()) {
                    Luban.with(this)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    // 压缩开始前调用
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // 压缩成功后调用，返回压缩后的图片文件
                                    mCheckedFileList.add(file);
                                    compressImage(x + 1, total);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // 当压缩过程出现问题时调用
                                    compressImage(x + 1, total);
                                }
                            }).launch();
                    // Returning here matters: without it, the line below would start the next
                    // index at once and every later image would be compressed twice.
                    return;
                }
            }
            compressImage(x + 1, total);
        } else {
            // Example: with 3 picked and one failing, 2 files remain, so the toast appears and the
            // 2 are still uploaded. If none succeed, nothing is uploaded.
            if (mCheckedFileList.size() < total) {
                ToastUtil.show(this, "部分图片处理失败，已跳过");
            }
            if (!mCheckedFileList.isEmpty()) {
                requestUpload();
            }
        }
    }

    /**
     * Every compressed file goes into one multipart request, each under the repeated "file" key.
     * Tagging the request with this activity lets the dialog's cancel listener abort it through
     * cancelTag.
     */
    private void requestUpload() {
        PostRequest<String> request = OkGo.<String>post(Api.COMMON_UPLOAD_FILE)
                .tag(this);
        for(File file : mCheckedFileList){
            if (file.exists()) {
                request.params("file", file);//这种方式为添加文件
            }
        }
        // Auth headers are added only when a login with a non-empty token exists; otherwise the
        // request is sent without them.
        if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("Authorization", Global.netUserData.token);
            request.headers("token", Global.netUserData.token);
        }
        request.params("imageType", "201");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // A dialog is not created for a finishing activity, and a second one is not
                // stacked over a dialog already showing.
                if (!isFinishing() && (dialog == null || !dialog.isShowing())) {
                    dialog = UploadingDialog.createDialog(AddLocalAffairsSuperviseActivity.this);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            // Cancelling with the back key aborts the in-flight upload through the
                            // tag set above.
                            OkGo.getInstance().cancelTag(AddLocalAffairsSuperviseActivity.this);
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
                // 这里回调上传进度(该回调在主线程,可以直接更新ui)
                if (dialog != null) {
                    // fraction runs from 0 to 1, so 0.425 becomes 42 after the int cast.
                    dialog.setMessage((int) (progress.fraction * 100));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is dismissed before parsing, so it closes even when the body cannot
                // be parsed.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // 上传成功
                LogUtil.e(response.body());
                PmAttachmentModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), PmAttachmentModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only code 200 with data appends attachments. Any other reply is only logged,
                // with no message to the user.
                if (model != null && 200 == model.code && model.data != null) {
                    attachmentList.addAll(model.data);
                    ToastUtil.show(AddLocalAffairsSuperviseActivity.this, "上传成功");
                    fileAdapter.setItems(attachmentList);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                EmpApplication.showResultToast(AddLocalAffairsSuperviseActivity.this, response);
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, which gets a single toast. Text is not
     * trimmed, so whitespace-only input passes. Attachments are optional.
     */
    private void checkParams(){
        if (TextUtils.isEmpty(affairsTitleEt.getText().toString())) {
            ToastUtil.show(this, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(describeEt.getText().toString())) {
            ToastUtil.show(this, "请输入描述信息");
            return;
        }
        if (TextUtils.isEmpty(departmentTv.getText().toString())){
            ToastUtil.show(this,"请选择部门");
            return;
        }
        if (TextUtils.isEmpty(yqhfsjTv.getText().toString())){
            ToastUtil.show(this,"请选择要求回复时间");
            return;
        }
        if (spType == 0){
            ToastUtil.show(this,"请选择审批类型");
            return;
        }
        if (TextUtils.isEmpty(selectIds)){
            ToastUtil.show(this,"请选择责任人哦");
            return;
        }
        submit();
    }

    /**
     * Returns silently when not logged in or without a user id, and assumes netUserData is set
     * whenever isLogin is true.
     */
    private void submit(){
        if (!Global.isLogin) return;
        if (Global.netUserData.userInfo == null || Utils.isEmpty(Global.netUserData.userInfo.id)) {
            return;
        }
        // Stays an empty string when no attachment was uploaded, and is sent as picUrl either way.
        String pics = "";
        if (attachmentList != null && attachmentList.size() > 0){
            uploadList.clear();
            for (int i = 0; i < attachmentList.size(); i++) {
                PmAttachment attachment = new PmAttachment();
                // Names are rebuilt from the 1-based position, so only the server path is kept
                // from each uploaded entry.
                attachment.name = "附件" + NumberFormatUtil.formatInteger(i + 1);
                attachment.path = attachmentList.get(i).path;
                uploadList.add(attachment);
            }
            pics = FastJsonUtils.toJSONString(uploadList);
            LogUtil.e("pics="+pics);
        }
        PostRequest<String> mPostRequest = OkGo.<String>post(Api.ENTERPRISE_PRO_SUPERVISE_SUBMIT).tag(this)
                .params("type",type)
                .params("entId", Global.netUserData.entId)
                .params("title",affairsTitleEt.getText().toString())
                .params("department",departmentTv.getText().toString())
                .params("descrip",describeEt.getText().toString())
                .params("replyDate",yqhfsjTv.getText().toString())
                .params("processType",spType)
                .params("processUserIds",selectIds)
                .params("processUserNames",selectNames)
                .params("picUrl",pics);
        // Uses the shared loading-dialog callback with the standard request text.
        mPostRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT){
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
                        // Subscribers listening for these two event codes are notified before the
                        // screen closes.
                        EventBus.getDefault().post(new MessageEvent("3"));
                        EventBus.getDefault().post(new MessageEvent("15"));
                        ToastUtil.show(AddLocalAffairsSuperviseActivity.this, "提交成功");
                        finish();
                    }else {
                        if (!Utils.isEmpty(model.msg)) {
                            ToastUtil.show(AddLocalAffairsSuperviseActivity.this, model.msg);
                        }
                        // Restores the submit button's blue background and clickability so the
                        // user can retry after a rejected submit. A null model leaves everything
                        // as it is.
                        sureBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_blue));
                        sureBtn.setClickable(true);
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The same restore runs on a network or server error, followed by the shared error
                // toast.
                sureBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_blue));
                sureBtn.setClickable(true);
                EmpApplication.showResultToast(AddLocalAffairsSuperviseActivity.this, response);
            }
        });
    }

    /**
     * Entry point that always sets the "type" extra this screen reads in onCreate.
     */
    public static void startActivity(Context comtext, String type){
        Intent intent = new Intent(comtext,AddLocalAffairsSuperviseActivity.class);
        intent.putExtra("type",type);
        comtext.startActivity(intent);
    }

}
