/*
 * Builds the personal tab of the home screen: onCreateView inflates the layout, binds its views
 * through ButterKnife, then initView and refreshUserInfo fill it from shared preferences and the
 * Global login data. Taps on the bound entries all arrive at onViewClicked, which starts another
 * activity, shows a MaterialDialog, or begins the scan flow. The scan flow runs
 * checkScanPermission, launches MipcaActivityCapture with request code 4, and onActivityResult
 * passes its "result" extra to analysisQrCode, which opens a browser screen for web addresses and
 * a dialog for anything else. setSelectProject stores a project id that is later handed to the
 * attendance record screen.
 */
package com.torremex.emp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.R;
import com.torremex.emp.activity.AddFeedbackActivity;
import com.torremex.emp.activity.AppBrowserActivity;
import com.torremex.emp.activity.AuxiliaryActivity;
import com.torremex.emp.activity.HealthRegisterActivity;
import com.torremex.emp.activity.KaoqinDakaMapActivity;
import com.torremex.emp.activity.MipcaActivityCapture;
import com.torremex.emp.activity.PayrollActivity;
import com.torremex.emp.activity.PersonalKaoqinActivity;
import com.torremex.emp.activity.SelfInformationActivity;
import com.torremex.emp.activity.SelfQrcodeActivity;
import com.torremex.emp.activity.SettingActivity;
import com.torremex.emp.activity.ShareActivity;
import com.torremex.emp.activity.TeamAttendanceActivity;
import com.torremex.emp.activity.authen.FaceAuthenActivity;
import com.torremex.emp.imageloader.ImageLoader;
import com.torremex.emp.model.NetUser;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.AppUtil;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.SpUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

public class IndexMineFragment extends BaseFragment {
    @BindView(R.id.userhead_iv)
    ImageView userheadIv;
    @BindView(R.id.username_tv)
    TextView usernameTv;
    @BindView(R.id.userphone_tv)
    TextView userphoneTv;
    @BindView(R.id.layout_qrcode)
    LinearLayout layoutQrcode;
    @BindView(R.id.layout_scan)
    LinearLayout layoutScan;
    @BindView(R.id.layout_setting)
    LinearLayout layoutSetting;
    @BindView(R.id.salary_tv)
    TextView salaryTv;
    @BindView(R.id.layout_salary)
    LinearLayout layoutSalary;
    @BindView(R.id.credit_score_tv)
    TextView creditScoreTv;
    @BindView(R.id.layout_credit_score)
    LinearLayout layoutCreditScore;
    @BindView(R.id.exam_score_tv)
    TextView examScoreTv;
    @BindView(R.id.layout_exam_score)
    LinearLayout layoutExamScore;
    @BindView(R.id.layout_hyjl)
    LinearLayout layoutHyjl;
    @BindView(R.id.layout_zggl)
    LinearLayout layoutZggl;
    @BindView(R.id.layout_wtfk)
    LinearLayout layoutWtfk;
    @BindView(R.id.layout_kqjl)
    LinearLayout layoutKqjl;
    @BindView(R.id.layout_ryjk)
    LinearLayout layoutRyjk;
    @BindView(R.id.layout_user_info)
    LinearLayout layoutUserInfo;
    @BindView(R.id.layout_kqdk)
    LinearLayout layoutKqdk;
    @BindView(R.id.layout_fzdk)
    LinearLayout layoutFzdk;
    @BindView(R.id.layout_gzd)
    LinearLayout layoutGzd;
    /**
     * layout_bzkq and view are always shown or hidden together by initView, so they stay in step
     * with each other.
     */
    @BindView(R.id.layout_bzkq)
    LinearLayout layout_bzkq;
    @BindView(R.id.layout_smgl)
    LinearLayout layout_smgl;

    @BindView(R.id.view)
    View view;
    /**
     * Set from outside through setSelectProject; it stays null until then and is passed unchanged
     * to PersonalKaoqinActivity.
     */
    private String mSelectProjectId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag","onCreateView()方法执行");
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself; attaching here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_index_mine, container, false);
        // Binding must come before initView and refreshUserInfo, because both write to the bound
        // fields and would hit null references otherwise.
        ButterKnife.bind(this, view);
        initView();
        refreshUserInfo();
        return view;
    }

    /**
     * Cached by initView; only the exact string "1" turns the layout_bzkq entry on.
     */
    private String typeShow;
    private void initView() {
        // String.valueOf turns whatever SpUtils.get returns into text, so a stored Integer 1 also
        // compares equal to "1", while a null result becomes "null" and does not.
        typeShow= String.valueOf(SpUtils.get(getActivity(), "typeShow", ""));

        if ("1".equals(typeShow)){
            layout_bzkq.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }else {
            layout_bzkq.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

    }

    /**
     * Only records the id and refreshes nothing, so a new value takes effect the next time the
     * attendance-record entry is tapped.
     */
    public void setSelectProject(String id) {
        LogUtil.e(id);

        this.mSelectProjectId=id;
    }

    /**刷新当前用户信息*/
    public void refreshUserInfo() {
        // Does nothing unless logged in with user info present. Each field is written only when
        // non-empty, so an empty username, phone or portrait leaves the previous text or image in
        // place rather than clearing it. It is public so callers can refresh the header after the
        // user data changes, but only after binding, since it touches the bound views.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
            NetUser user = Global.netUserData.userInfo;
            if (!TextUtils.isEmpty(user.username)) {
                usernameTv.setText(user.username);
            }
            if (!TextUtils.isEmpty(user.phone)) {
                userphoneTv.setText(user.phone);
            }
            if (!TextUtils.isEmpty(user.portrait)) {
                if (user.portrait.contains("http://") || user.portrait.contains("https://")) {
                    ImageLoader.getInstance().loadCircleImage(getActivity(),user.portrait,userheadIv,R.drawable.avatar_normal,R.drawable.avatar_normal);
                } else {
                    ImageLoader.getInstance().loadCircleImage(getActivity(), Api.IMAGE_DOMAIN_URL + user.portrait,userheadIv,R.drawable.avatar_normal,R.drawable.avatar_normal);
                }
            }

        }
    }

    /**
     * A single handler for every id in the annotation. layout_share has no field and is bound only
     * for this click.
     */
    @OnClick({R.id.layout_qrcode, R.id.layout_scan, R.id.layout_setting, R.id.layout_salary, R.id.layout_credit_score, R.id.layout_exam_score, R.id.layout_hyjl, R.id.layout_zggl, R.id.layout_wtfk, R.id.layout_kqjl, R.id.layout_gzd, R.id.layout_ryjk, R.id.userhead_iv, R.id.layout_user_info,R.id.layout_kqdk,R.id.layout_fzdk,R.id.layout_share,R.id.layout_bzkq,R.id.layout_smgl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_qrcode://个人二维码
                SelfQrcodeActivity.startActivity(getActivity());
                break;
            case R.id.layout_scan://扫一扫
                checkScanPermission();
                break;
            case R.id.layout_setting://设置
                SettingActivity.startActivity(getActivity());
                break;
            case R.id.layout_share://分享APP
                ShareActivity.startActivity(getActivity());
                break;
            // Salary, credit score, exam score and contract record entries are bound but take no
            // action when tapped.
            case R.id.layout_salary://薪资查询
                break;
            case R.id.layout_credit_score://信用分数
                break;
            case R.id.layout_exam_score://考核评分
                break;
            case R.id.layout_hyjl://合约记录
                break;

            case R.id.layout_zggl://匠人管理
                // Looks up another app by package name and launches it when installed; otherwise
                // the user is offered the download dialog instead.
                if (AppUtil.checkPackInfo(getActivity(), "com.torremex.hccraftsman")) {
                    AppUtil.openPackage(getActivity(), "com.torremex.hccraftsman");/*启动匠人版APP*/
                } else {
                    this.showDownloadDialog();/*如果没有，显示下载对话框*/
                }
                break;
            case R.id.layout_wtfk://问题反馈
                AddFeedbackActivity.startActivity(getActivity());
                break;
            case R.id.layout_kqjl://考勤记录
                // Opens only when the global user data and its user info are present.
                if (Global.netUserData != null && Global.netUserData.userInfo != null) {
                    PersonalKaoqinActivity.startActivity(getActivity(), Global.netUserData.userInfo.id,"","",mSelectProjectId);
                }
                break;
            case R.id.layout_gzd://工资单
                PayrollActivity.startActivity(getActivity());
                break;
            case R.id.layout_ryjk://人员健康
                HealthRegisterActivity.startActivity(getActivity());
                break;
            case R.id.userhead_iv:
            case R.id.layout_user_info:
                SelfInformationActivity.startActivity(getActivity());
                break;
            case R.id.layout_kqdk://考勤打卡
                KaoqinDakaMapActivity.startActivity(getActivity());
                break;
            case R.id.layout_fzdk:
                // Requires login and a non-empty user id. When either is missing, the warning
                // dialog is shown and AuxiliaryActivity is not started.
                if(!Global.isLogin||Global.netUserData.userInfo==null|| Utils.isEmpty(Global.netUserData.userInfo.id)){
                    this.tipNoWorkerDialog("您还没录入入职信息哦！不能代人打卡！");
                }else {
                    AuxiliaryActivity.startActivity(getActivity());
                }
                break;
            case R.id.layout_bzkq:
                TeamAttendanceActivity.startActivity(getActivity());

                break;
            case R.id.layout_smgl:
                FaceAuthenActivity.startActivity(getActivity(),"");
                break;
            default:
                break;
        }
    }

    private void checkScanPermission() {
        // Asks for the storage and camera groups in one request, and the scanner starts only from
        // onGranted, so a denial never opens it.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        Intent intent = new Intent();
                        // The capture activity receives actionType "5". Request code 4 must match
                        // the check in onActivityResult, and because this is the fragment's own
                        // startActivityForResult, the result comes back to this fragment.
                        intent.putExtra("actionType", "5");
                        intent.setClass(getActivity(), MipcaActivityCapture.class);
                        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing capture instance on the
                        // back stack instead of stacking a second one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivityForResult(intent, 4);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        // A toast is always shown on denial. The settings dialog is added only
                        // when a permission is permanently denied, because the system will no
                        // longer prompt for it.
                        ToastUtil.show(getActivity(), "权限被拒绝，请手动开启！");
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * 解析二维码，跳转相应的界面
     */
    private void analysisQrCode(String scanRes) {
        if (!Utils.isEmpty(scanRes)){
            if (scanRes.contains("http://")||scanRes.contains("https://")){
                AppBrowserActivity.startActivity(getActivity(),scanRes,"");
            }else{
                showScanMessage(scanRes);
            }
        }
    }

    /**显示扫一扫的结果*/
    private void showScanMessage(String content) {
        // Has only a confirm button and no callback of its own, so it is just a read-only view of
        // the scanned text.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title("扫描结果")
                .content(content)
                .positiveText("我知道了")
                .show();
    }

    /**显示下载对话框*/
    private void showDownloadDialog() {
        // The download button fires an ACTION_VIEW intent for the download page, leaving the
        // choice of app to the system; the cancel button only closes the dialog.
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title("提示")
                .content("您还没有安装星辰助手app哦！是否下载？")
                .positiveText("下载")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("http://www.app-download.example/upload/apk_download.html"));
                        startActivity(intent);
                    }
                })
                .negativeText("取消")
                .show();
    }

    /**
     * Public warning dialog that takes its message from the caller; the positive button dismisses
     * it explicitly in its callback.
     */
    public void tipNoWorkerDialog(String tip){
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .title("提示")
                .content(tip)
                .iconRes(R.drawable.dialog_warn_icon_warn)
                .positiveText("我知道了")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only OK results carrying request code 4, the code used by checkScanPermission, are
        // handled. The scanned text is read from the "result" extra of the returned intent and
        // logged before it is parsed.
        if (resultCode == Activity.RESULT_OK) {//扫一扫
            if (requestCode == 4) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");
                LogUtil.e(scanResult);
                analysisQrCode(scanResult);
            }
        }
    }


}
