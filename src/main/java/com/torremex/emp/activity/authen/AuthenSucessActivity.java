/*
 * Confirms a finished real-name check and offers two ways out, the back layout and the finish
 * button, both of which just close the screen.
 */
package com.torremex.emp.activity.authen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.activity.BaseActivity;

/**
 * 实名认证成功
 */
public class AuthenSucessActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.finish_btn)
    TextView finishBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authen_sucess);
        ButterKnife.bind(this);
        // Set after ButterKnife.bind, which is what makes titleTv non-null.
        titleTv.setText("实名认证");
    }

    @OnClick({R.id.layout_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AuthenSucessActivity.class));
    }
}
