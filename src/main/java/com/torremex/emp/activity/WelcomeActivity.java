/*
 * Launch screen that forwards to the main or identity screen after a fixed delay. onCreate reads
 * the push extras, sets the logo and records network availability in Global.IS_NETWORK_CONTECT;
 * when a network is present, it also requests the address list. A Timer task fires 2000 ms later:
 * without a network it opens MainActivity directly, and otherwise it calls checkLogin. checkLogin
 * restores the saved user from encrypted preferences into Global.netUserData and forwards the push
 * extras to MainActivity; any missing flag, empty data or failed step sends the user to
 * IdentityActivity instead. The push extras are forwarded only on that logged-in path.
 */
package com.torremex.emp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.NetUserData;
import com.torremex.emp.utils.AESOperator;
import com.torremex.emp.utils.AddressApi;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.NetUtils;
import com.torremex.emp.utils.SpUtils;
import com.torremex.emp.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 启动页
 */
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.app_logo_iv)
    ImageView appLogoIv;

    /**
     * Defaults to false when the launching intent carries no such extra.
     */
    private boolean is_from_push;
    private String push_type;
    private String push_id;
    private Timer timer;

    @Override
    protected boolean translucentStatusBar() {
        return true;//状态栏透明
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);

        push_type = getIntent().getStringExtra("push_type");
        push_id = getIntent().getStringExtra("push_id");

        if("1".equals("1")) {
            appLogoIv.setImageResource(R.mipmap.ic_launcher);
        } else if("3".equals("1")) {
            appLogoIv.setImageResource(R.mipmap.ic_launcher_lj);
        }

        is_from_push = getIntent().getBooleanExtra("is_from_push", false);
        if (NetUtils.isHasNet(this)) {
            // The timer task reads this global flag, so it must be set before the task is
            // scheduled.
            Global.IS_NETWORK_CONTECT = true;
            //获取地址列表
            AddressApi.requestAddressList(this);
        } else {
            ToastUtil.show(this, "当前网络不可用，请检查网络设置");
            Global.IS_NETWORK_CONTECT = false;
        }

        timer = new Timer();
        // run executes on the Timer's own background thread, not on the main thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (Global.IS_NETWORK_CONTECT) {
                    checkLogin();
                } else {
                    //注意：如果无网络的话，就不走登录了，直接进入主页面显示即可
                    MainActivity.startActivity(WelcomeActivity.this);
                    finish();
                }
            }
        };
        // The single 2000 ms delay is the only wait; this does not wait for the address list
        // request to finish.
        timer.schedule(timerTask, 2000);
    }

    /*
     *检查用户是否已经登录,如果已经登录，则直接跳转到首页，否则，跳转到登录页面。
     */

    private void checkLogin() {
        // The stored value is cast to boolean, and false is the default when the key is absent.
        boolean isAutoLogin = (boolean) SpUtils.get(this, "EMP_IS_AUTO_LOGIN", false);
        LogUtil.e("isAutoLogin=" + isAutoLogin);
        if (isAutoLogin) {
            String netUserDataStr = (String) SpUtils.get(this, "EMP_LOGIN_USER_DATA", "");
            // An empty stored string skips decryption and goes straight to the identity screen.
            if (!TextUtils.isEmpty(netUserDataStr)) {
                String decrypt = "";
                try {
                    // If decryption fails, the identity screen is started and parsing is skipped.
                    decrypt = AESOperator.getInstance().decrypt(netUserDataStr);
                } catch (Exception e) {
                    e.printStackTrace();
                    IdentityActivity.startActivity(this);
                    finish();
                    return;
                }
                try {
                    // A parse failure in this block leaves Global.isLogin untouched and falls
                    // through to the identity screen.
                    Global.netUserData = FastJsonUtils.parseObject(decrypt, NetUserData.class);
                    Global.isLogin = true;
                    // The welcome screen is finished once the main screen is started.
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("is_from_push", is_from_push);
                    intent.putExtra("push_type", push_type);
                    intent.putExtra("push_id", push_id);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    IdentityActivity.startActivity(this);
                    finish();
                }
            } else {
                IdentityActivity.startActivity(this);
                finish();
            }
        } else {
            IdentityActivity.startActivity(this);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the pending task if the activity is destroyed within the 2000 ms. The
        // null check guards against onDestroy running without a timer.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
