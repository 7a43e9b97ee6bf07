/*
 * Settings screen that shows the app version and offers back, password change, update check and
 * logout. A single click handler dispatches on the view id. Logout first asks for confirmation; on
 * confirm it wipes the session in Global and two stored preference keys, opens IdentityActivity
 * and then calls EmpApplication's clearActivities.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.BuildConfig;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.utils.AppVersionUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.SpUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.version_tv)
    TextView versionTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        titleTv.setText("设置");
        // The version name comes from the build configuration, shown with a leading "V".
        versionTv.setText("V" + BuildConfig.VERSION_NAME);
    }

    /**
     * Each id listed here needs a matching case in the switch; an id without a case is ignored
     * silently.
     */
    @OnClick({R.id.layout_back, R.id.layout_modify_pwd, R.id.layout_update, R.id.logout_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_modify_pwd:
                ModifyPasswordActivity.startActivity(this, 2);
                break;
            case R.id.layout_update:
                AppVersionUtils.requestVersion(this, true);
                break;
            case R.id.logout_btn:
                logoutDialog();
                break;
        }
    }

    /**
     * Nothing changes until the positive button is pressed; the negative button only dismisses the
     * dialog.
     */
    private void logoutDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("您确定要退出登录吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Session state is cleared first, so Global.isLogin is already false when
                        // the next screen starts. The two removed keys are the auto-login flag and
                        // the stored user data.
                        Global.netUserData = null;
                        Global.isLogin = false;
                        SpUtils.remove(SettingActivity.this, "EMP_IS_AUTO_LOGIN");
                        SpUtils.remove(SettingActivity.this, "EMP_LOGIN_USER_DATA");
                        // IdentityActivity is started before clearActivities is called on the
                        // application.
                        IdentityActivity.startActivity(SettingActivity.this);
                        EmpApplication.getInstance().clearActivities();
                    }
                })
                .show();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }
}
