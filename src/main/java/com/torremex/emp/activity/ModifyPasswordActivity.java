/*
 * Lets a logged-in user change their password. startActivity puts an mType value in the intent,
 * and onCreate reads it to show or hide the back control. The confirm button runs checkParams,
 * which validates the three fields and passes hashed old and new passwords to requestModify. On a
 * 200 reply, tipDialog makes the user acknowledge the change, then clears the shared login state
 * in Global and opens IdentityActivity. mType also decides whether a back press exits the whole
 * application (1) or only closes this screen (2).
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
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
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Md5Tool;
import com.torremex.emp.utils.SpUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 *    desc   : 修改密码
 */

public class ModifyPasswordActivity extends BaseActivity {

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
    @BindView(R.id.old_password_et)
    EditText oldPasswordEt;
    @BindView(R.id.new_password_et)
    EditText newPasswordEt;
    @BindView(R.id.repeat_password_et)
    EditText repeatPasswordEt;
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    //1 隐藏返回键，返回时退出应用 2 显示返回键
    private int mType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Binding must follow setContentView so the views exist, and must precede initView, which
        // uses titleTv and layoutBack.
        ButterKnife.bind(this);
        // A missing extra leaves -1, which matches neither branch in initView or onBackPressed, so
        // the back control keeps its layout visibility and back does only the default close.
        mType = getIntent().getIntExtra("mType", -1);
        initView();
    }

    private void initView() {
        titleTv.setText("修改密码");
        if (mType == 1) {
            layoutBack.setVisibility(View.GONE);
        } else if (mType == 2) {
            layoutBack.setVisibility(View.VISIBLE);
        }
    }

    //修改密码
    /**
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     */
    private void requestModify(String oldPassword, String newPassword) {
        // Returns with no message when not logged in; the body below also reads
        // Global.netUserData.userInfo.id, which needs login data present.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>post(Api.MODIFY_PASSWORD)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("oldPwd", oldPassword)
                .params("newPwd", newPassword)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleDataModel = null;
                        // A body that fails to parse leaves simpleDataModel null, and then neither
                        // a dialog nor a toast appears.
                        try {
                            simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simpleDataModel != null) {
                            // Only code 200 counts as success; any other code goes with its msg to
                            // showCodeToast.
                            if (simpleDataModel.code == 200) {
                                tipDialog();
                            } else {
                                EmpApplication.showCodeToast(ModifyPasswordActivity.this, simpleDataModel.code, simpleDataModel.msg); 
                            }
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(ModifyPasswordActivity.this, response);
                    }
                });
    }

    private void tipDialog() {
        // cancelable(false) leaves the positive button as the only way out, so the session is
        // always cleared after a successful change.
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("密码修改成功，您需要重新登录哦")
                .positiveText("确定")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Global.netUserData = null;
                        Global.isLogin = false;
                        // Removes the EMP_IS_AUTO_LOGIN preference key along with the in-memory
                        // login fields.
                        SpUtils.remove(ModifyPasswordActivity.this, "EMP_IS_AUTO_LOGIN");
                        IdentityActivity.startActivity(ModifyPasswordActivity.this);
                        // Finishing here keeps this screen from staying under IdentityActivity
                        // once the old session is gone.
                        finish();
                    }
                })
                .show();
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // layout_right is wired for clicks but does nothing here.
                break;
            case R.id.sure_btn:
                checkParams();
                break;
        }
    }

    private void checkParams() {
        if (!Global.isLogin) {
            // With no login, the user is sent to IdentityActivity and the fields are not checked.
            IdentityActivity.startActivity(this);
            return;
        }
        // Values are trimmed, so surrounding spaces don't count: "  abc123 " becomes "abc123".
        String oldPwd = oldPasswordEt.getText().toString().trim();
        String newPwd = newPasswordEt.getText().toString().trim();
        String twoTimesPwd = repeatPasswordEt.getText().toString().trim();

        // Checks run in a fixed order (empty old, empty new, empty repeat, mismatch, length,
        // initial value), and the first failure shows its toast and stops.
        if (Utils.isEmpty(oldPwd)) {
            ToastUtil.show(this, "亲，请输入原始密码哦");
            return;
        }

        if (Utils.isEmpty(newPwd)) {
            ToastUtil.show(this, "亲，请输入新的密码哦");
            return;
        }

        if (Utils.isEmpty(twoTimesPwd)) {
            ToastUtil.show(this, "亲，请再次输入密码哦");
            return;
        }

        if (!newPwd.equals(twoTimesPwd)) {
            ToastUtil.show(this, "亲，两次输入的新密码不一样哦");
            return;
        }
        // For example, "abc12" (5 characters) is rejected and "abc123" passes.
        if (newPwd.length() < 6) {
            ToastUtil.show(this, "亲，新密码长度至少6位哦");
            return;
        }
        // twoTimesPwd already equals newPwd here, so this rejects a new password of "123456".
        if ("123456".equals(twoTimesPwd)) {
            ToastUtil.show(this, "亲，新密码不能设置为初始密码哦");
            return;
        }

        try {
            // Both values go through Md5Tool.hashKey before sending; if hashing throws, the trace
            // is printed and no request or toast follows.
            requestModify(Md5Tool.hashKey(oldPwd), Md5Tool.hashKey(newPwd));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first in every case; with mType 1 the application is also
        // exited through EmpApplication.
        if (mType == 1) {
            EmpApplication.getInstance().exit();
        } else if (mType == 2) {
            finish();
        }
    }

    /**
     * 跳转至修改密码页面
     *
     * @param context
     */
    public static void startActivity(Context context, int type) {
        // type should be 1 or 2; any other value behaves like the missing-extra case.
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra("mType", type);
        context.startActivity(intent);
    }
}
