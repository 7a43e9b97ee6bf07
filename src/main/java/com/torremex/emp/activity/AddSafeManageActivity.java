/*
 * Screen for filing a project problem report: it reads a project id and a numeric question type
 * from the launching intent, loads a problem-type dictionary, and collects a description, a
 * location text, up to two pictures, a priority, a problem type, a person picked in
 * ChooseDutyPersonActivity and an approval flag. Submitting runs a chain: checkParams, then
 * submit, then compressImage, which recurses over the picture paths one at a time. requestUpload
 * then posts all compressed files in one request, and requestSubmit posts the form with the
 * returned attachments as JSON. The grid list uses an entry whose path is "test" as a placeholder,
 * appended at the end while fewer than maxNum real pictures exist. A successful save posts a
 * MessageEvent on EventBus and closes the screen.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.AddImageGridAdapter;
import com.torremex.emp.dialog.UploadingDialog;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.listener.DictInfoListener;
import com.torremex.emp.model.CommonPicture;
import com.torremex.emp.model.DictInfo;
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
import com.torremex.emp.utils.Initialization;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddSafeManageActivity extends BaseActivity{

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.describe_et)
    EditText describeEt;
    @BindView(R.id.tv_textlength)
    TextView tv_textlength;
    @BindView(R.id.image_recyclerView)
    RecyclerView imageRecyclerView;
    private AddImageGridAdapter addImageGridAdapter;
    /**
     * Grid items built from the picker result; it starts empty, and initView adds only the
     * placeholder entry.
     */
    private List<CommonPicture> mSelectList = new ArrayList<>();
    /**
     * Real picture paths collected by submit in grid order; compressImage reads them by index.
     */
    private List<String> mCheckedList = new ArrayList<>();
    /**
     * Compressed files in the order their compressions succeed; requestUpload sends only those
     * that still exist on disk.
     */
    private List<File> mCheckedFileList = new ArrayList<>();
    /**
     * Picture limit: it caps the gallery selection and decides when the "test" placeholder is
     * appended, which happens with fewer than 2 real pictures.
     */
    private int maxNum = 2;
    @BindView(R.id.layout_zrr)
    LinearLayout layoutZrr;
    @BindView(R.id.layout_yxj)
    LinearLayout layoutYxj;
    @BindView(R.id.layout_question_type)
    LinearLayout layoutQuestionType;
    @BindView(R.id.zrr_tv)
    TextView zrrTv;
    @BindView(R.id.yxj_tv)
    TextView yxjTv;
    @BindView(R.id.question_type_tv)
    TextView questionTypeTv;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    /**
     * Id returned by ChooseDutyPersonActivity under "idStr". submit stops while it is empty, and
     * requestSubmit sends it as dutyId.
     */
    private String zrrId = "";
    /**
     * Switches between 0 and 1 on each tap of approval_flag_iv and is posted as apprFlag.
     */
    private int approvalFlag = 0;
    @BindView(R.id.approval_flag_iv)
    ImageView approvalFlagIv;
    /**
     * Filled from the upload response's data. requestSubmit serializes it to JSON as picUrls, or
     * sends an empty string when it holds nothing.
     */
    private List<UploadFile> attachmentList = new ArrayList<>();
    private String projectId;
    /**
     * Read from the intent extra, defaulting to 0. The values 1, 2 and 3 select distinct titles in
     * initView, and the value is also passed to ChooseDutyPersonActivity and posted as type.
     */
    private int questionType;
    @BindView(R.id.location_describe_et)
    EditText describeLocationEt;
    @BindView(R.id.tv_location_textlength)
    TextView tvLocationTextlength;
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Upload progress dialog, created in the upload's onStart only when none is showing.
     */
    private UploadingDialog dialog;
    // 问题类型
    private List<DictInfo> wtlxDictList = new ArrayList<>();
    /**
     * Picker labels, kept in the same order as wtlxDictList so a picked index maps back to its
     * dictionary entry.
     */
    private List<String> wtlxList = new ArrayList<>();
    /**
     * Dictionary value of the chosen problem type, posted as problemType; it stays null until a
     * type is picked.
     */
    private String wtlxValType;
    private String wtlxVal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_safe_manage);
        projectId = getIntent().getStringExtra("projectId");
        questionType = getIntent().getIntExtra("questionType",0);
        // Binding has to come after setContentView and before initView, which uses the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // The callback hands the returned dictionary list to setDictList, which fills the picker
        // data.
        requestDictList("problem_type", new DictInfoListener() {
            @Override
            public void onGetDictInfoList(String dictType, List<DictInfo> info) {
                setDictList(dictType,info);
            }
        });
    }

    private void setDictList(String dictType, List<DictInfo> infoList) {
        // Only the problem_type dictionary is stored; any other type is ignored. Labels are added
        // in the same order as wtlxDictList, so chooseProblemType can use one picked index for
        // both lists.
        if ("problem_type".equals(dictType)){
            wtlxDictList.clear();
            wtlxDictList.addAll(infoList);
            for (DictInfo dictInfo : infoList) {
                wtlxList.add(dictInfo.label);
            }
        }
    }

    private void initView() {
        if(questionType == 1){
            titleTv.setText("添加质量问题");
        }else if(questionType == 2){
            titleTv.setText("添加安全问题");
        }else if(questionType == 3){
            titleTv.setText("添加文明问题");
        }else{
            titleTv.setText("添加问题");
        }
        layoutRight.setVisibility(View.VISIBLE);

        //初始化图片选择
        addImageGridAdapter = new AddImageGridAdapter(this);
        imageRecyclerView.setLayoutManager(new FullyGridLayoutManager(this,3));
        imageRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this,5)).setDividerColor(Color.WHITE));
        imageRecyclerView.setAdapter(addImageGridAdapter);
        imageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // mSelectList is still empty at this point, so the grid always starts with the single
        // placeholder entry.
        if(mSelectList.size() < maxNum){
            CommonPicture picture = new CommonPicture();
            picture.path = "test";
            mSelectList.add(picture);
        }
        addImageGridAdapter.setShowDeleteIcon(true);
        addImageGridAdapter.setItems(mSelectList);
        addImageGridAdapter.setActivityType(1);

        describeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length against a fixed 1000. The toast fires on
                // every change while the length is at least 1000, for example on each edit that
                // leaves exactly 1000 characters.
                tv_textlength.setText(String.valueOf(editable.length())+"/1000");
                if (editable.length() >= 1000) {
                    ToastUtil.show(AddSafeManageActivity.this,"上限了，亲");
                }
            }
        });

        describeLocationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same counter and limit toast as the description field, applied to the location
                // text.
                tvLocationTextlength.setText(String.valueOf(editable.length())+"/1000");
                if (editable.length() >= 1000) {
                    ToastUtil.show(AddSafeManageActivity.this,"上限了，亲");
                }
            }
        });

    }

    /**
     * 选择照片
     */
    public void pickImage(){
        // Asks for the storage and camera permission groups at runtime. The gallery opens only
        // from onGranted, and onDenied offers the settings dialog when a permission is permanently
        // denied.
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                List<LocalMedia> selectList = new ArrayList<>();
                selectList.clear();
                PictureSelector pictureSelector = PictureSelector.create(AddSafeManageActivity.this);
                // The current grid items are copied and stripped of the placeholder, then passed
                // as selectionMedia so the gallery opens with those pictures already selected.
                if(addImageGridAdapter != null && addImageGridAdapter.getItems() != null && addImageGridAdapter.getItems().size() > 0){
                    List<CommonPicture> commonPictures = new ArrayList<>(addImageGridAdapter.getItems());
                    for(int i = 0; i < commonPictures.size(); i++){
                        String path = commonPictures.get(i).path;
                        if("test".equals(path)){
                            commonPictures.remove(i);
                        }
                    }
                    for (CommonPicture commonPicture : commonPictures){
                        LocalMedia media = new LocalMedia();
                        media.setPath(commonPicture.path);
                        selectList.add(media);
                    }
                }
                // minSelectNum(1) and maxSelectNum(maxNum) limit a pick to one or two images. The
                // result comes back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
                pictureSelector.openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(maxNum)
                        .minSelectNum(1) // 最小选择张数
                        .selectionMedia(selectList)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> permissions) {
                ToastUtil.show(AddSafeManageActivity.this,"权限被拒绝，无法读取相册！");
                if (AndPermission.hasAlwaysDeniedPermission(AddSafeManageActivity.this, permissions)) {
                    PermissionTool.showSettingDialog(AddSafeManageActivity.this, permissions);
                }
            }
        }).start();
    }

    /**
     * 删除图片
     * @param index
     */
    public void deletePhoto(int index){
        List<CommonPicture> temp = addImageGridAdapter.getItems();
        temp.remove(index);
        // The list is rebuilt without the placeholder, and one placeholder is appended when fewer
        // than maxNum real pictures remain. Example: with two pictures, deleting index 0 leaves
        // one, so the grid becomes [picture, placeholder].
        List<CommonPicture> pictures = new ArrayList<>();
        for (CommonPicture commonPicture : temp) {
            String path = commonPicture.path;
            if(!"test".equals(path)){
                pictures.add(commonPicture);
            }
        }
        if(pictures.size() < maxNum){
            CommonPicture picture = new CommonPicture();
            picture.path = "test";
            pictures.add(picture);
        }
        addImageGridAdapter.setItems(pictures);
    }

    /**
     * The title-bar right button and sure_btn both run the same validation and submit path.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_zrr, R.id.layout_yxj, R.id.sure_btn, R.id.layout_question_type, R.id.approval_flag_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                checkParams();
                break;
            case R.id.layout_zrr:
                // Request code 1 is matched in onActivityResult, which reads idStr and nameStr
                // from the result extras.
                Intent intent = new Intent(this, ChooseDutyPersonActivity.class);
                intent.putExtra("projectId",projectId);
                intent.putExtra("type",questionType);
                startActivityForResult(intent, 1);
                break;
            case R.id.layout_yxj:
                chooseYxj();
                break;
            case R.id.sure_btn:
                checkParams();
                break;
            case R.id.layout_question_type:
                chooseProblemType();
                break;
            case R.id.approval_flag_iv:
                // The checkbox image is switched together with the flag, so the screen shows the
                // value that will be posted as apprFlag.
                if (approvalFlag == 0){
                    approvalFlag = 1;
                    approvalFlagIv.setImageResource(R.drawable.check_box_yx);
                }else {
                    approvalFlag = 0;
                    approvalFlagIv.setImageResource(R.drawable.check_box_wx);
                }
                break;
            default:
                break;
        }
    }

    private void checkParams() {
        // Only the problem type is checked here; the person id is checked at the start of submit.
        // The label is set only through chooseProblemType, so empty text means no type was picked.
        if (TextUtils.isEmpty(questionTypeTv.getText().toString())){
            ToastUtil.show(this,"请设置问题类型哦");
            return;
        }
        submit();
    }

    /**
     * The submit button is greyed out and made unclickable before any work starts, so a second tap
     * cannot send a duplicate report. It is re-enabled when compression or upload fails and on the
     * submit-response paths in requestSubmit. The three working lists are cleared first, so a retry
     * starts fresh.
     */
    private void submit() {
        // This check runs before the button is disabled, so a missing person leaves the button
        // usable.
        if(Utils.isEmpty(zrrId)){
            ToastUtil.show(this,"请选择责任人哦");
            return;
        }
        sureBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_gray));
        sureBtn.setClickable(false);
        mCheckedFileList.clear();
        mCheckedList.clear();
        attachmentList.clear();

        // Real paths are counted and collected in grid order, and the placeholder is skipped. With
        // no pictures the upload is bypassed and the form is posted directly with an empty
        // attachment list.
        List<CommonPicture> commonPictures = addImageGridAdapter.getItems();
        int size = 0;
        for(CommonPicture commonPicture : commonPictures){
            String path = commonPicture.path;
            if(!"test".equals(path)){
                size ++;
                mCheckedList.add(path);
            }
        }
        if(size > 0){
            compressImage(0,size);
        }else{
            requestSubmit();
        }
    }

    /**
     * Compresses pictures one at a time: each Luban success appends its file and recurses with
     * index+1, and only index == size triggers the upload. Empty paths and files that no longer
     * exist are skipped without compression. Example with size 2: index 0 compresses and its
     * onSuccess calls index 1, which compresses and calls index 2, which calls requestUpload.
     */
    private void compressImage(int index,final int size){
        if(index < size){
            String path = mCheckedList.get(index);
            if(!Utils.isEmpty(path)){
                File imageFile = new File(path);
                if(imageFile.exists()){
                    Luban.with(this)
                            .load(imageFile)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    mCheckedFileList.add(file);
                                    compressImage(index+1,size);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // An error ends the recursion, so later pictures are not
                                    // compressed and nothing is uploaded.
                                    ToastUtil.show(AddSafeManageActivity.this,"图片压缩失败");
                                    sureBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_blue));
                                    sureBtn.setClickable(true);
                                }
                            }).launch();
                    // Returning here stops the synchronous fall-through below from advancing the
                    // index a second time; the listener advances it instead.
                    return;
                }
            }
            compressImage(index+1,size);
        }else {
            requestUpload();
        }
    }

    /**
     * Sends every compressed file under the same part name "file" in one multipart post. The
     * request is tagged with this activity so the dialog's cancel listener can stop it through
     * cancelTag.
     */
    private void requestUpload(){
        PostRequest request = OkGo.<String>post(Api.COMMON_UPLOAD_FILE).tag(this);
        for (File file : mCheckedFileList){
            if (file.exists()){
                request.params("file",file);
            }
        }
        // Both the Authorization and token headers carry the token, and only when a user is logged
        // in with a non-empty token.
        if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("Authorization", Global.netUserData.token);
            request.headers("token", Global.netUserData.token);
        }
        request.params("imageType","401");
        request.execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // A new dialog is created only if the activity is not finishing and no dialog is
                // already showing.
                if(!isFinishing()  && (dialog == null || !dialog.isShowing())){
                    dialog = UploadingDialog.createDialog(AddSafeManageActivity.this);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            OkGo.getInstance().cancelTag(AddSafeManageActivity.this);
                            sureBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_blue));
                            sureBtn.setClickable(true);
                        }
                    });
                    dialog.setMessage("正在上传图片：0%");
                    dialog.setCanceledOnTouchOutside(false);
                    // Touches outside do not close the dialog, but Back cancels it, which runs the
                    // cancel listener above.
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                if(dialog != null){
                    // The fraction is scaled to a whole percentage; for example, 0.425 becomes 42.
                    dialog.setMessage((int) (progress.fraction*100));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if(dialog != null){
                    dialog.dismiss();
                }
                    LogUtil.e(response.body());
                UploadFileModel model = null;
                try{
                    model = FastJsonUtils.parseObject(response.body(), UploadFileModel.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(model != null){
                    if(model.code == 200){
                        LogUtil.e("图片全部上传完毕");
                        // Attachment records from data are appended before the form post, which
                        // serializes them as picUrls.
                        attachmentList.addAll(model.data);
                        requestSubmit();
                    }else {
                        ToastUtil.show(AddSafeManageActivity.this,model.msg);
                        sureBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_blue));
                        sureBtn.setClickable(true);
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if(dialog != null){
                    dialog.dismiss();
                }
                sureBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_blue));
                sureBtn.setClickable(true);
                EmpApplication.showResultToast(AddSafeManageActivity.this,response);
            }
        });
    }

    private void requestSubmit(){
        if(Global.isLogin){
            if (Global.netUserData.userInfo == null || Utils.isEmpty(Global.netUserData.userInfo.id)){
                return;
            }
            String pics="";
            if (attachmentList != null && attachmentList.size() > 0){
                pics = FastJsonUtils.toJSONString(attachmentList);
                LogUtil.e("pics="+pics);
            }

            // happenDate is the device's current time at submit, formatted by
            // Utils.DATE_TIME_FORMATER. priority is the label text shown in yxjTv, while
            // problemType is the dictionary value rather than its label.
            PostRequest request = OkGo.<String>post(Api.SAVE_SAFE_QUESTION)
                    .tag(this)
                    .params("projectId",projectId)
                    .params("descs",describeEt.getText().toString())
                    .params("reportBy",Global.netUserData.userInfo.id)
                    .params("happenDate",Utils.DATE_TIME_FORMATER.format(new Date()))
                    .params("dutyId",zrrId)
                    .params("type",questionType)
                    .params("picUrls",pics)
                    .params("locationDesc",describeLocationEt.getText().toString())
                    .params("problemType",wtlxValType)
                    .params("priority",yxjTv.getText().toString())
                    .params("apprFlag",approvalFlag);
            request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

                @Override
                public void onSuccess(Response<String> response) {
                    SimpleDataModel model = null;
                    try{
                        model = FastJsonUtils.parseObject(response.body(),SimpleDataModel.class);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(model != null){
                        if(model.code == 200){
                            EventBus.getDefault().post(new MessageEvent("1"));
                            ToastUtil.show(AddSafeManageActivity.this,"提交成功");
                            finish();
                        }else{
                            // The server message is shown only when it is non-empty, but the
                            // button is re-enabled either way.
                            if (!Utils.isEmpty(model.msg)){
                                ToastUtil.show(AddSafeManageActivity.this,model.msg);
                            }
                            sureBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_blue));
                            sureBtn.setClickable(true);
                        }
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    sureBtn.setBackground(getResources().getDrawable(R.drawable.btn_bg_blue));
                    sureBtn.setClickable(true);
                    EmpApplication.showResultToast(AddSafeManageActivity.this,response);
                }
            });
        }
    }

    /**
     * 选择优先级
     */
    private void chooseYxj() {
        // The options come from Initialization. The chosen string is stored only in yxjTv and read
        // back from there on submit.
        List<String> list = Initialization.getPriorityLevelList();
        OptionPicker picker = new OptionPicker(this, list);
        picker.setOffset(3);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                yxjTv.setText(item);
            }
        });
        picker.show();
    }

    /**
     * 问题类型
     */
    private void chooseProblemType() {
        // Until the dictionary has loaded, the picker does not open, so no problem type can be
        // chosen.
        if (wtlxList == null || wtlxList.size() <= 0){
            return;
        }
        OptionPicker picker = new OptionPicker(this, wtlxList);
        picker.setShadowVisible(false);
        picker.setTextSize(18);
        picker.setOffset(3);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                questionTypeTv.setText(item);
                wtlxVal = item;
                // The picked index is used directly on wtlxDictList, which relies on wtlxList
                // having been built in the same order.
                wtlxValType = wtlxDictList.get(index).value;
            }
        });
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves the grid
        // and the person unchanged.
        if(resultCode == RESULT_OK){
            if (requestCode == PictureConfig.CHOOSE_REQUEST){
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if(result != null && result.size() > 0){
                    // A non-empty pick replaces the whole selection, since the gallery opened with
                    // the current pictures preselected. Example: picking one image gives [image,
                    // placeholder], and picking two gives [image, image] with no placeholder.
                    mSelectList.clear();
                    for(LocalMedia media : result){
                        CommonPicture picture = new CommonPicture();
                        picture.path = media.getPath();
                        mSelectList.add(picture);
                    }
                    if(mSelectList.size() < maxNum){
                        CommonPicture picture = new CommonPicture();
                        picture.path = "test";
                        mSelectList.add(picture);
                    }
                    addImageGridAdapter.setItems(mSelectList);
                }
            } else if(requestCode == 1){
                // The extras carry the chosen person's id and display name; the name is shown and
                // the id is kept for dutyId.
                Bundle bundle = data.getExtras();
                String idStr = bundle.getString("idStr");
                String nameStr = bundle.getString("nameStr");
                zrrTv.setText(nameStr);
                zrrId = idStr;
            }
        } else if(resultCode == RESULT_CANCELED){
            if(requestCode == PictureConfig.CHOOSE_REQUEST){
                // On cancel the grid is rebuilt from its current real pictures, with a placeholder
                // appended after them when there is room.
                List<CommonPicture> temp = addImageGridAdapter.getItems();
                List<CommonPicture> pictures = new ArrayList<>();
                for (CommonPicture commonPicture : temp) {
                    String path = commonPicture.path;
                    if(!"test".equals(path)){
                        pictures.add(commonPicture);
                    }
                }
                if(pictures.size() < maxNum){
                    CommonPicture picture = new CommonPicture();
                    picture.path = "test";
                    pictures.add(picture);
                }
                addImageGridAdapter.setItems(pictures);
            }
        }
    }

    /**
     * Entry point for callers: it puts projectId and questionType into the extras that onCreate
     * reads.
     */
    public static void startActivity(Context context,String projectId,int questionType){
        Intent intent = new Intent(context,AddSafeManageActivity.class);
        intent.putExtra("projectId",projectId);
        intent.putExtra("questionType",questionType);
        context.startActivity(intent);
    }
}
