/*
 * Health record screen: it loads the signed-in worker's projects, makes the user pick one, then
 * looks up an existing health record by the worker's ID card number. When a record comes back, its
 * values fill the form, the inputs are disabled and the submit button is hidden; otherwise the
 * form is enabled for entry. Yes/no and body-state fields are chosen in pickers that store a code
 * string next to the shown label, and dates come from a date picker. On submit, checkValue
 * validates in a fixed order and requestSubmit posts every field with the chosen project id,
 * closing the screen on code 200.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.CurrencyText;
import com.torremex.emp.model.HealthRegister;
import com.torremex.emp.model.HealthRegisterModel;
import com.torremex.emp.model.PersonInfoEntity;
import com.torremex.emp.model.ProjectDetail;
import com.torremex.emp.model.ProjectDetailListModel;
import com.torremex.emp.model.RankModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HealthRegisterActivity extends AppCompatActivity {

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
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_department)
    EditText etDepartment;
    @BindView(R.id.et_idcards)
    EditText etIdcards;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_now_address)
    EditText etNowAddress;
    @BindView(R.id.tv_epidemic)
    TextView tvEpidemic;
    @BindView(R.id.tv_health)
    TextView tvHealth;
    @BindView(R.id.et_family)
    EditText etFamily;
    @BindView(R.id.et_travel)
    EditText etTravel;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.tv_down_car)
    TextView tvDownCar;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.ll_stop_view)
    LinearLayout llStopView;
    @BindView(R.id.tv_stop_date)
    TextView tvStopDate;
    @BindView(R.id.et_party)
    EditText etParty;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_return_date)
    TextView tvReturnDate;
    @BindView(R.id.et_travel_tool)
    EditText etTravelTool;
    @BindView(R.id.et_class)
    EditText etClass;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.et_village)
    EditText etVillage;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.iv_health)
    ImageView ivHealth;
    @BindView(R.id.iv_godownwhw)
    ImageView ivGodownwhw;
    @BindView(R.id.iv_gotowh)
    ImageView ivGotowh;
    @BindView(R.id.iv_jzwhere)
    ImageView ivJzwhere;
    @BindView(R.id.iv_gobacktime)
    ImageView ivGobacktime;
    @BindView(R.id.iv_gotime)
    ImageView ivGotime;
    @BindView(R.id.iv_godownwhwandtouch)
    ImageView ivGodownwhwandtouch;
    /**
     * Visible only when checkHealthInfo found no existing record, so a loaded record cannot be
     * resubmitted from this screen.
     */
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    private PersonInfoEntity personInfo=null;
    /**
     * Both are copied from Global.netUserData in initView. idCard is the key used to look up an
     * existing record, and an empty one stops the flow in checkHealthInfo.
     */
    private String workerId,idCard;
    /**
     * Code strings chosen in the pickers ("0"/"1" for the yes/no fields, "0" to "3" for body
     * state), posted as-is by requestSubmit. Each stays null until its picker is used, because
     * setHealthDefault sets only the label text.
     */
    private String epidemicMode,healthMode,channelMode,downCarMode,stopMode,contactMode;
    private String lastString;
    private String stopDateMode;
    private List<String> nameList = new ArrayList<>();
    /**
     * Parallel lists filled by requestUserProjectList: position i in projectNameList names the
     * project at position i in projectList. tipProjectDialog relies on this to turn a chosen index
     * into a project id.
     */
    private List<String> projectNameList = new ArrayList<>();
    private List<ProjectDetail> projectList = new ArrayList<>();
    /**
     * Project id chosen in the project dialog and posted as projectId; null until a choice is
     * made.
     */
    private String mProjectId;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_register);
        // ButterKnife.bind must run after setContentView so the @BindView fields resolve, and
        // initView reads those fields right away.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Starts the load chain (project list, then project dialog, then record lookup) and installs
     * input filters on the name and ID card fields.
     */
    private void initView() {
        titleTv.setText("健康档案");
        // Global.netUserData must already hold the logged-in user; it is read directly with no
        // null checks.
        workerId = Global.netUserData.userInfo.workerId;
        idCard = Global.netUserData.userInfo.idCard;
        requestUserProjectList(workerId);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override //处理筛选后的结果
            public void afterTextChanged(Editable s) {
                // Characters outside the 0x4e00 to 0x9fff range are deleted from the editable in
                // place while the loop walks it.
                if (s.length() > 0) {
                    for (int i = 0; i < s.length(); i++) {
                        char temp = s.charAt(i);
                        if (temp >= 0x4e00 && temp <= 0x9fff) {//汉字的范围

                        } else {
                            s.delete(i, i + 1);
                        }
                    }
                }
                // The notice appears only when the length is exactly 10; nothing in this watcher
                // trims longer text.
                if (s.length()==10) {
                    Toast.makeText(HealthRegisterActivity.this, "您最多可以输入10位汉字", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Typed input on the ID card field is limited to digits and x/X, and TYPE_CLASS_PHONE
        // brings up the phone-style keypad.
        etIdcards.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'x', 'X'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
    }

    /**
     * Fetches the worker's projects. A 200 response with a non-empty list opens the project
     * dialog, an empty list opens the exit dialog, and a non-200 code shows the server message. A
     * body that fails to parse, or a 200 with null data, leads to no further action.
     */
    private void requestUserProjectList(String workerId){
        GetRequest<String> request = OkGo.<String>get(Api.GET_USER_PROJECT_LIST)
                .tag(this)
                .params("workerId", Global.netUserData.userInfo.workerId);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ProjectDetailListModel mProjectListModel = null;
                try {
                    mProjectListModel = FastJsonUtils.parseObject(response.body(),ProjectDetailListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mProjectListModel != null) {
                    if (mProjectListModel.code == 200) {
                        if (mProjectListModel.data != null) {
                            if(mProjectListModel.data.size()>0) {
                                // Both lists are cleared first so a repeated load does not add
                                // duplicates.
                                projectNameList.clear();
                                projectList.clear();
                                // projectList starts as a copy of all returned projects, and the
                                // loop removes unnamed ones. The loop walks mProjectListModel.data
                                // rather than projectList, so removing from projectList does not
                                // disturb the iteration.
                                projectList.addAll(mProjectListModel.data);
                                for (ProjectDetail projectDetail : mProjectListModel.data) {
                                    // Projects with an empty name are left out of both
                                    // projectNameList and projectList, so a dialog index matches
                                    // the same project in both lists.
                                    if (!TextUtils.isEmpty(projectDetail.projectName)) {
                                        projectNameList.add(projectDetail.projectName);
                                    } else {
                                        projectList.remove(projectDetail);
                                    }
                                }
                                tipProjectDialog();
                            }else{
                                tipExitDialog();
                            }
                        }
                    } else {
                        EmpApplication.showCodeToast(HealthRegisterActivity.this, mProjectListModel.code, mProjectListModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(HealthRegisterActivity.this, response);
            }
        });
    }

    /**
     * Non-cancelable single-choice list with the first project preselected. The callback maps the
     * chosen index back to projectList, stores its id and starts the record lookup. The
     * isFinishing check keeps the dialog from opening on a screen that is already closing when the
     * response arrives.
     */
    private void tipProjectDialog() {
        if (!isFinishing()) {
            new MaterialDialog.Builder(this)
                    .title("请先选择项目")
                    .cancelable(false)
                    .items(projectNameList)
                    .content("提示：请先选择项目！")
                    .itemsCallbackSingleChoice(
                            0,
                            new MaterialDialog.ListCallbackSingleChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, View view, int which,     CharSequence text) {
                                    // The bound check guards against an index past the end of
                                    // projectList. Returning true accepts the selection.
                                    if (which < projectList.size()) {
                                        ProjectDetail projectDetail = projectList.get(which);
                                        mProjectId = projectDetail.projectId;
                                        checkHealthInfo(idCard);
                                    }
                                    return true;
                                }
                            })
                    .positiveText("确定")
                    .show();
        }
    }

    /**
     * Shown when the user has no projects. cancelable(false) stops back presses and outside taps
     * from dismissing it, so the only way out is the button that ends the screen.
     */
    private void tipExitDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .cancelable(false)
                .iconRes(R.drawable.dialog_warn_icon_warn)
                .content("您还没有加入项目，不能进行健康管理哦！")
                .positiveText("关闭")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Looks up an existing record by ID card number, not by project. A record with data fills the
     * form read-only through setHealthDefault and isClick(1). A 200 with no data enables entry
     * through isClick(2) and shows the submit button. An empty idCard ends here with a toast and
     * no request, leaving the form as laid out.
     */
    private void checkHealthInfo(String idCards) {
        if(TextUtils.isEmpty(idCards)){
            ToastUtil.show(this,"您还未实名认证，请先进行实名认证！");
            return;
        }

        GetRequest<String> request = OkGo.<String>get(Api.GET_HEALTH_BY_IDCARD)
                .tag(this)
                .params("idCard", idCards);

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                HealthRegisterModel mHealthModel = null;
                try {
                    mHealthModel = FastJsonUtils.parseObject(response.body(),HealthRegisterModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mHealthModel != null) {
                    if (mHealthModel.code == 200) {
                        if (mHealthModel.data != null) {
                            setHealthDefault(mHealthModel.data);
                            sureBtn.setVisibility(View.GONE);
                            isClick(1);
                        } else {
                            sureBtn.setVisibility(View.VISIBLE);
                            isClick(2);
                        }
                    } else {
                        EmpApplication.showCodeToast(HealthRegisterActivity.this, mHealthModel.code, mHealthModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(HealthRegisterActivity.this, response);
            }
        });
    }

    /**
     * Copies non-empty record values into the form and leaves blank values untouched. Flag fields
     * are decoded from codes: "0" shows 有 or 是 and "1" shows 无 or 否. bodyState "0" to "3" maps to
     * the same labels onHeathPicker offers. Any other code leaves the view's text as it was.
     */
    private void setHealthDefault(HealthRegister data) {
        if (!TextUtils.isEmpty(data.name)){
            etName.setText(data.name);
        }
        if (!TextUtils.isEmpty(data.deptName)){
            etDepartment.setText(data.deptName);
        }
        if (!TextUtils.isEmpty(data.idCard)){
            etIdcards.setText(data.idCard);
        }
        if (!TextUtils.isEmpty(data.phone)){
            etPhone.setText(data.phone);
        }
        if (!TextUtils.isEmpty(data.liveAreaDetail)){
            etNowAddress.setText(data.liveAreaDetail);
        }
        if (!TextUtils.isEmpty(data.liveAreaDetailDangerFlag)){
            if ("0".equals(data.liveAreaDetailDangerFlag)){
                tvEpidemic.setText("有");
            } else if ("1".equals(data.liveAreaDetailDangerFlag)){
                tvEpidemic.setText("无");
            }
        }
        if (!TextUtils.isEmpty(data.bodyState)){
            if ("0".equals(data.bodyState)){
                tvHealth.setText("健康");
            } else if ("1".equals(data.bodyState)){
                tvHealth.setText("发烧");
            }else if ("2".equals(data.bodyState)){
                tvHealth.setText("乏力");
            } else if ("3".equals(data.bodyState)){
                tvHealth.setText("轻咳");
            }
        }
        if (!TextUtils.isEmpty(data.familyState)){
            etFamily.setText(data.familyState);
        }
        if (!TextUtils.isEmpty(data.tripCondition)){
            etTravel.setText(data.tripCondition);
        }
        if (!TextUtils.isEmpty(data.passWuHanFlag)){
            if ("0".equals(data.passWuHanFlag)){
                tvChannel.setText("是");
            } else if ("1".equals(data.passWuHanFlag)){
                tvChannel.setText("否");
            }
        }
        if (!TextUtils.isEmpty(data.otherState)){
            if ("0".equals(data.otherState)){
                tvDownCar.setText("有");
            } else if ("1".equals(data.otherState)){
                tvDownCar.setText("无");
            }
        }
        // stayWuHanFlag also drives the stop-date row: "0" shows it filled with stayDate, "1"
        // hides it. This matches what onChoosePicker does for index 5.
        if (!TextUtils.isEmpty(data.stayWuHanFlag)){
            if ("0".equals(data.stayWuHanFlag)){
                tvStop.setText("是");
                llStopView.setVisibility(View.VISIBLE);
                tvStopDate.setText(data.stayDate);
            } else if ("1".equals(data.stayWuHanFlag)){
                tvStop.setText("否");
                llStopView.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(data.joinParty)){
            etParty.setText(data.joinParty);
        }
        if (!TextUtils.isEmpty(data.touchDangerPeopleFlag)){
            if ("0".equals(data.touchDangerPeopleFlag)){
                tvContact.setText("有");
            } else if ("1".equals(data.touchDangerPeopleFlag)){
                tvContact.setText("无");
            }
        }
        if (!TextUtils.isEmpty(data.backDate)){
            tvReturnDate.setText(data.backDate);
        }
        if (!TextUtils.isEmpty(data.workMode)){
            etTravelTool.setText(data.workMode);
        }
        if (!TextUtils.isEmpty(data.className)){
            etClass.setText(data.className);
        }
        if (!TextUtils.isEmpty(data.checkName)){
            etVerify.setText(data.checkName);
        }
        if (!TextUtils.isEmpty(data.villageNamePhone)){
            etVillage.setText(data.villageNamePhone);
        }
        if (!TextUtils.isEmpty(data.remark)){
            etRemark.setText(data.remark);
        }
    }

    /**
     * Type 1 disables the listed inputs and type 2 re-enables them; any other value changes
     * nothing. A disabled picker TextView no longer performs clicks, so a loaded record's choices
     * cannot be reopened.
     */
    private void isClick(int type){
        if (type==1){
        etName.setEnabled(false);
        etName.setClickable(false);
        etDepartment.setEnabled(false);
        etDepartment.setClickable(false);
        etIdcards.setEnabled(false);
        etIdcards.setClickable(false);
        etPhone.setEnabled(false);
        etPhone.setClickable(false);
        etNowAddress.setEnabled(false);
        etNowAddress.setClickable(false);
        tvEpidemic.setEnabled(false);
        tvEpidemic.setClickable(false);
        tvHealth.setEnabled(false);
        tvHealth.setClickable(false);
        etFamily.setEnabled(false);
        etFamily.setClickable(false);
        tvChannel.setEnabled(false);
        tvChannel.setClickable(false);
        tvDownCar.setEnabled(false);
        tvDownCar.setClickable(false);
        tvStop.setEnabled(false);
        tvStop.setClickable(false);
        tvStopDate.setEnabled(false);
        tvStopDate.setClickable(false);
        etTravel.setEnabled(false);
        etTravel.setClickable(false);
        etParty.setEnabled(false);
        etParty.setClickable(false);
        tvContact.setEnabled(false);
        tvContact.setClickable(false);
        tvReturnDate.setEnabled(false);
        tvReturnDate.setClickable(false);
        etClass.setEnabled(false);
        etClass.setClickable(false);
        etVerify.setEnabled(false);
        etVerify.setClickable(false);
        etVillage.setEnabled(false);
        etVillage.setClickable(false);
        etRemark.setEnabled(false);
        etRemark.setClickable(false);
        }else if (type==2){
            etName.setEnabled(true);
            etName.setClickable(true);
            etDepartment.setEnabled(true);
            etDepartment.setClickable(true);
            etIdcards.setEnabled(true);
            etIdcards.setClickable(true);
            etPhone.setEnabled(true);
            etPhone.setClickable(true);
            etNowAddress.setEnabled(true);
            etNowAddress.setClickable(true);
            tvEpidemic.setEnabled(true);
            tvEpidemic.setClickable(true);
            tvHealth.setEnabled(true);
            tvHealth.setClickable(true);
            etFamily.setEnabled(true);
            etFamily.setClickable(true);
            tvChannel.setEnabled(true);
            tvChannel.setClickable(true);
            tvDownCar.setEnabled(true);
            tvDownCar.setClickable(true);
            tvStop.setEnabled(true);
            tvStop.setClickable(true);
            tvStopDate.setEnabled(true);
            tvStopDate.setClickable(true);
            etTravel.setEnabled(true);
            etTravel.setClickable(true);
            etParty.setEnabled(true);
            etParty.setClickable(true);
            tvContact.setEnabled(true);
            tvContact.setClickable(true);
            tvReturnDate.setEnabled(true);
            tvReturnDate.setClickable(true);
            etClass.setEnabled(true);
            etClass.setClickable(true);
            etVerify.setEnabled(true);
            etVerify.setClickable(true);
            etVillage.setEnabled(true);
            etVillage.setClickable(true);
            etRemark.setEnabled(true);
            etRemark.setClickable(true);
        }
    }

    @OnClick({R.id.layout_back, R.id.tv_epidemic, R.id.tv_health, R.id.tv_channel,R.id.tv_down_car,R.id.tv_stop,R.id.tv_stop_date,R.id.tv_contact,R.id.tv_return_date,R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.sure_btn:
                // Rapid repeated taps on submit are ignored, so a quick burst of taps sends one
                // request.
                if (!DoubleUtils.isFastDoubleClick()) {
                    checkValue();
                }
                break;
            case R.id.tv_epidemic:
                onChoosePicker(1,1,"居住地有无疫情");
                break;
            case R.id.tv_health:
                onHeathPicker();
                break;
            case R.id.tv_channel:
                onChoosePicker(4,2,"是否途径武汉");
                break;
            case R.id.tv_down_car:
                onChoosePicker(2,1,"经过武汉人员有无下车");
                break;
            case R.id.tv_stop:
                onChoosePicker(5,2,"是否停留武汉");
                break;
            case R.id.tv_stop_date:
                chooseDate(2,"停留时间");
                break;
            case R.id.tv_contact:
                onChoosePicker(3,1,"有无接触重点地区来源人员");
                break;
            case R.id.tv_return_date:
                chooseDate(1,"返岗时间");
                break;
        }
    }


    /**
     * Opens a date picker limited to years 2000 through 2050 and preselected on today. Index 1
     * writes the return date and index 2 the stop date, each as year-month-day text; any other
     * index writes nothing.
     */
    private void chooseDate(int index,String text) {
        //获取当前年月日
        Calendar ca = Calendar.getInstance();
        int mMonth = ca.get(Calendar.MONTH) + 1;//获取月份，0表示1月份
        int mYear = ca.get(Calendar.YEAR);//获取年份
        int mDay = ca.get(Calendar.DATE);//获取日

        DatePicker picker = new DatePicker(this);
        picker.setRangeEnd(2050, 12, 31);
        picker.setRangeStart(2000, 1, 1);
        // The picker takes months 1 to 12, which is why mMonth was shifted above; in January it
        // receives 1.
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setTitleText(text);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                if (index==1) {
                    // The text is kept exactly as built here and posted as backDate in
                    // requestSubmit.
                    tvReturnDate.setText(year + "-" + month + "-" + day);
                    tvReturnDate.setTextColor(getResources().getColor(R.color.black));
                }else if (index==2){
                    tvStopDate.setText(year + "-" + month + "-" + day);
                    tvStopDate.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        picker.show();
    }


    /**
     * Offers four body states whose codes "0" to "3" match the labels decoded in setHealthDefault.
     * A pick shows the label and stores the code in healthMode for submission.
     */
    public void onHeathPicker() {
        List<CurrencyText> list = new ArrayList<>();
        list.add(new CurrencyText("0","健康"));
        list.add(new CurrencyText("1","发烧"));
        list.add(new CurrencyText("2","乏力"));
        list.add(new CurrencyText("3","轻咳"));

        SinglePicker<CurrencyText> picker = new SinglePicker<>(this, list);
        // Outside touches do not close the picker, so a value is set only through its buttons;
        // cycling is off so the wheel stops at the first and last entries.
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText("身体状况");
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int index, CurrencyText item) {
                tvHealth.setText(item.getText());
                healthMode=item.getType();
            }
        });
        picker.show();
    }

    /**
     * Builds a two-option picker: type picks the labels, index picks which TextView and mode field
     * receive the result. Index 5 also shows or hides the stop-date row.
     */
    public void onChoosePicker(int index,int type,String text) {

        List<CurrencyText> list = new ArrayList<>();

        // Both types use "0" for the first, affirmative label and "1" for the second. A type other
        // than 1 or 2 leaves the list empty.
        if (type==1){
            list.add(new CurrencyText("0", "有"));
            list.add(new CurrencyText("1", "无"));
        }else if (type==2){
            list.add(new CurrencyText("0", "是"));
            list.add(new CurrencyText("1", "否"));
        }

        SinglePicker<CurrencyText> picker = new SinglePicker<>(this, list);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(text);
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setLabelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<CurrencyText>() {
            @Override
            public void onItemPicked(int position, CurrencyText item) {
                if (index==1) {
                    tvEpidemic.setText(item.getText());
                    epidemicMode = item.getType();
                }else if (index==2){
                    tvDownCar.setText(item.getText());
                    downCarMode = item.getType();
                }else if (index==3){
                    tvContact.setText(item.getText());
                    contactMode = item.getType();
                }else if (index==4){
                    tvChannel.setText(item.getText());
                    channelMode = item.getType();
                }else if (index==5){
                    tvStop.setText(item.getText());
                    stopMode = item.getType();
                    // Only "1" hides the date row; "0" shows it, and checkValue then requires a
                    // stop date.
                    if (stopMode.equals("1")){
                        llStopView.setVisibility(View.GONE);
                    }else {
                        llStopView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        picker.show();
    }

    /**
     * 填写内容的判断
     */
    private void checkValue() {
        // Checks run top to bottom and stop at the first failure with a single toast, so a form
        // missing both name and phone reports only the name. Picker fields are judged by their
        // shown text, not their mode codes. The stop date is required only when stopMode is "0",
        // and etRemark is never checked.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.show(this, "请输入姓名");
        } else if (TextUtils.isEmpty(etDepartment.getText().toString())) {
            ToastUtil.show(this, "请输入部门");
        } else if (TextUtils.isEmpty(etIdcards.getText().toString())) {
            ToastUtil.show(this,"请输入身份证号");
        }else if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.show(this, "请输入手机号");
        }else if (!OtherUtils.isMobileNO(etPhone.getText().toString())) {
            ToastUtil.show(this, "请输入正确的手机号码");
        }else if (TextUtils.isEmpty(etNowAddress.getText().toString())) {
            ToastUtil.show(this, "请输入现住址");
        }else if (TextUtils.isEmpty(tvEpidemic.getText().toString())) {
            ToastUtil.show(this, "请选择居住地有无疫情");
        }else if (TextUtils.isEmpty(tvHealth.getText().toString())) {
            ToastUtil.show(this, "请选择身体状况");
        }else if (TextUtils.isEmpty(etFamily.getText().toString())) {
            ToastUtil.show(this, "请输入家庭成员健康状况");
        }else if (TextUtils.isEmpty(etTravel.getText().toString())) {
            ToastUtil.show(this, "请输入出行情况");
        }else if (TextUtils.isEmpty(tvChannel.getText().toString())) {
            ToastUtil.show(this,"请选择是否途径武汉");
        }else if (TextUtils.isEmpty(tvStop.getText().toString())) {
            ToastUtil.show(this, "请选择是否停留武汉");
        }else if (!TextUtils.isEmpty(stopMode) && stopMode.equals("0") && TextUtils.isEmpty(tvStopDate.getText().toString())) {
            ToastUtil.show(this, "请选择停留时间");
        }else if (TextUtils.isEmpty(etParty.getText().toString())) {
            ToastUtil.show(this, "请输入参加聚会情况");
        }else if (TextUtils.isEmpty(tvContact.getText().toString())) {
            ToastUtil.show(this, "请选择有无接触重点地区来源人员");
        }else if (TextUtils.isEmpty(tvReturnDate.getText().toString())) {
            ToastUtil.show(this, "请选择返岗时间");
        }else if (TextUtils.isEmpty(etTravelTool.getText().toString())) {
            ToastUtil.show(this, "请选择上下班出行工具");
        }else if (TextUtils.isEmpty(etClass.getText().toString())) {
            ToastUtil.show(this, "请输入或选择班组");
        }else if (TextUtils.isEmpty(etVerify.getText().toString())) {
            ToastUtil.show(this, "请输入核实人");
        }else if (TextUtils.isEmpty(etVillage.getText().toString())) {
            ToastUtil.show(this, "请输入村级联系人及联系方式");
        }else {
            // 数据合格，提交服务器
            requestSubmit();
        }
    }

    /**
     * Posts every form value with the chosen projectId. Picker fields are sent as the codes held
     * in the mode fields, and dates as the shown text, so stayDate is sent even while its row is
     * hidden. Code 200 shows a toast and closes the screen; other codes show the server message,
     * and a body that fails to parse leads to no further action.
     */
    private void requestSubmit() {
        PostRequest<String> request = OkGo.<String>post(Api.SAVE_OR_UPDATE_HEALTH)
                .tag(this)
                .params("id",id)
                .params("projectId",mProjectId)
                .params("name",etName.getText().toString())
                .params("deptName",etDepartment.getText().toString())
                .params("idCard",etIdcards.getText().toString())
                .params("phone",etPhone.getText().toString())
                .params("liveAreaDetail",etNowAddress.getText().toString())
                .params("liveAreaDetailDangerFlag",epidemicMode)
                .params("bodyState",healthMode)
                .params("familyState",etFamily.getText().toString())
                .params("tripCondition",etTravel.getText().toString())
                .params("passWuHanFlag",channelMode)
                .params("otherState",downCarMode)
                .params("stayWuHanFlag",stopMode)
                .params("stayDate",tvStopDate.getText().toString())
                .params("joinParty",etParty.getText().toString())
                .params("touchDangerPeopleFlag",contactMode)
                .params("backDate",tvReturnDate.getText().toString())
                .params("workMode",etTravelTool.getText().toString())
                .params("className",etClass.getText().toString())
                .params("checkName",etVerify.getText().toString())
                .params("villageNamePhone",etVillage.getText().toString())
                .params("remark",etRemark.getText().toString());

        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                RankModel rankModel = null;
                try {
                    rankModel = FastJsonUtils.parseObject(response.body(), RankModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (rankModel != null) {
                    if (rankModel.code == 200) {
                        ToastUtil.show(HealthRegisterActivity.this, "保存成功");
                        finish();
                    } else {
                        EmpApplication.showCodeToast(HealthRegisterActivity.this, rankModel.code, rankModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(HealthRegisterActivity.this, response);
            }
        });
    }

    /**
     * Launcher needing no extras, because the screen reads its inputs from Global and the network.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, HealthRegisterActivity.class));
    }
}
