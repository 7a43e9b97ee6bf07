/*
 * Logs a user in by phone number plus either a password or a six-digit SMS code, then stores the
 * session and opens the main screen. Taps arrive in onViewClicked, which either switches the
 * visible form through setLoginType or validates input through checkPhone and checkParams before
 * posting to the chosen endpoint. A successful login runs saveLogin, which fills Global and the
 * preferences, then requestUserType. requestUserType always ends in goMain, whether the type
 * lookup succeeds or fails. Sending a code starts a 60-second timer that keeps the send button
 * disabled, and onDestroy cancels that timer.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.NetUserModel;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Md5Tool;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.SpUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.UserUtils;
import com.torremex.emp.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 登录：手机号+密码，或手机号+短信验证码
 */
public class IdentityActivity extends BaseActivity {

    @BindView(R.id.pwd_login_tv)
    TextView pwdLoginTv;
    @BindView(R.id.code_login_tv)
    TextView codeLoginTv;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.layout_password)
    LinearLayout layoutPassword;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.send_code_tv)
    TextView sendCodeTv;
    @BindView(R.id.login_btn)
    TextView loginBtn;

    //1 密码登录 2 验证码登录
    private int loginType = 1;
    /**
     * Holds only the most recent countdown and stays null until a code has been sent once, which
     * is why onDestroy checks it before cancelling.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity);
        ButterKnife.bind(this);
        // Starting in password mode matches loginType's initial value, so the visible form and the
        // field agree from the start.
        setLoginType(1);
    }

    /**
     * Keeps loginType, row visibility and tab colours in step. Type 1 shows the password row and
     * gives the password tab the first colour, and type 2 does the same for the code row. Any
     * other value hides both rows and gives both tabs the second colour.
     */
    private void setLoginType(int type) {
        loginType = type;
        layoutPassword.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        layoutCode.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        pwdLoginTv.setTextColor(type == 1 ? 0xff1e88e5 : 0xff999999);
        codeLoginTv.setTextColor(type == 2 ? 0xff1e88e5 : 0xff999999);
    }

    /**
     * Sending a code needs only a valid phone, while the login button runs the full validation in
     * checkParams.
     */
    @OnClick({R.id.pwd_login_tv, R.id.code_login_tv, R.id.send_code_tv, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pwd_login_tv:
                setLoginType(1);
                break;
            case R.id.code_login_tv:
                setLoginType(2);
                break;
            case R.id.send_code_tv:
                String phone = checkPhone();
                if (phone != null) {
                    requestSendCode(phone);
                }
                break;
            case R.id.login_btn:
                checkParams();
                break;
        }
    }

    /**
     * @return 合格的手机号，不合格时提示并返回null
     */
    private String checkPhone() {
        // Input is trimmed first, so a number typed with surrounding spaces is accepted and a
        // field of spaces alone counts as empty.
        String phone = phoneEt.getText().toString().trim();
        if (Utils.isEmpty(phone)) {
            ToastUtil.show(this, "亲，请输入手机号哦");
            return null;
        }
        // The empty case is caught before the format check so the user sees the more specific
        // message. When checkPhone returns null it has already shown a toast.
        if (!OtherUtils.isMobileNO(phone)) {
            ToastUtil.show(this, "亲，请输入正确的手机号哦");
            return null;
        }
        return phone;
    }

    private void checkParams() {
        String phone = checkPhone();
        if (phone == null) {
            return;
        }
        // loginType decides which field is read, and the other field's content is ignored even if
        // it is filled.
        if (loginType == 1) {
            String password = passwordEt.getText().toString().trim();
            if (Utils.isEmpty(password)) {
                ToastUtil.show(this, "亲，请输入密码哦");
                return;
            }
            // Length is measured after trimming, so "  abc12 " becomes "abc12", five characters,
            // and is rejected.
            if (password.length() < 6) {
                ToastUtil.show(this, "亲，密码长度至少6位哦");
                return;
            }
            // The password is sent as the value from Md5Tool.hashKey, never as typed. If hashing
            // throws, the trace is printed, no request is made and the user sees no message.
            try {
                requestLogin(Api.DO_LOGIN_PASSWORD, phone, "password", Md5Tool.hashKey(password));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String code = codeEt.getText().toString().trim();
            if (Utils.isEmpty(code)) {
                ToastUtil.show(this, "亲，请输入验证码哦");
                return;
            }
            // matches needs the whole string to fit, so only exactly six digits pass: "123456" is
            // sent, while "12345" and "1234567" get the six-digit toast.
            if (!code.matches("\\d{6}")) {
                ToastUtil.show(this, "亲，请输入6位数字验证码哦");
                return;
            }
            requestLogin(Api.DO_LOGIN_VERIFY_CODE, phone, "code", code);
        }
    }

    //发送短信验证码
    private void requestSendCode(String phone) {
        OkGo.<String>post(Api.SEND_PHONE_VERIFY_CODE)
                .tag(this)
                .params("phone", phone)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that fails to parse leaves model null and shows nothing. Only
                        // code 200 starts the countdown, and any other code goes to
                        // EmpApplication.showCodeToast with the server message.
                        if (model != null) {
                            if (model.code == 200) {
                                ToastUtil.show(IdentityActivity.this, "验证码已发送");
                                startCountDown();
                            } else {
                                EmpApplication.showCodeToast(IdentityActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(IdentityActivity.this, response);
                    }
                });
    }

    /**
     * Disabling the button first means no second send and no second timer can start until onFinish
     * re-enables it.
     */
    private void startCountDown() {
        sendCodeTv.setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so with 42,700 ms left the label reads 42 followed
                // by the resend text.
                sendCodeTv.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                sendCodeTv.setEnabled(true);
                // The label is restored here because onTick overwrote it on every tick.
                sendCodeTv.setText("获取验证码");
            }
        }.start();
    }

    //key: "password" 或 "code"
    private void requestLogin(String url, String phone, String key, String value) {
        OkGo.<String>post(url)
                .tag(this)
                .params("phone", phone)
                .params(key, value)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NetUserModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), NetUserModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // All three checks are needed because saveLogin and requestUserType
                            // read model.data and userInfo.id directly. A 200 response lacking
                            // either goes to the code toast with code 200.
                            if (model.code == 200 && model.data != null && model.data.userInfo != null) {
                                saveLogin(model);
                            } else {
                                EmpApplication.showCodeToast(IdentityActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(IdentityActivity.this, response);
                    }
                });
    }

    //保存登录用户（AES加密），供启动页自动登录
    private void saveLogin(NetUserModel model) {
        // Global.netUserData must be set before requestUserType runs, because that method reads
        // userInfo.id from it.
        Global.netUserData = model.data;
        Global.isLogin = true;
        UserUtils.saveUserInfoAsAes(this);//EMP_LOGIN_USER_DATA
        SpUtils.put(this, "EMP_IS_AUTO_LOGIN", true);
        requestUserType();
    }

    //获取用户类型，首页与我的页面按它显示项目列表与班组考勤
    private void requestUserType() {
        OkGo.<String>get(Api.GET_SYSTEM_USER)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Anything short of code 200 with non-null data stores an empty string, so
                        // typeShow always holds a value after a login.
                        SpUtils.put(IdentityActivity.this, "typeShow",
                                model != null && model.code == 200 && model.data != null ? model.data : "");
                        goMain();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(IdentityActivity.this, response);
                        SpUtils.put(IdentityActivity.this, "typeShow", "");
                        // Even when this request fails the user goes on to the main screen,
                        // because the login itself already succeeded and was saved.
                        goMain();
                    }
                });
    }

    private void goMain() {
        MainActivity.startActivity(this);
        // finish removes the login screen, so Back from the main screen does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching sendCodeTv after the activity is
        // gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 跳转至登录页面
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, IdentityActivity.class));
    }
}
