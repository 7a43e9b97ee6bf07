/*
 * Shows a "share with friends" screen with three share-option rows and a back button.
 * onViewClicked receives clicks from all four views, and only the back layout leads to an action,
 * which closes the screen.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;

public class ShareActivity extends BaseActivity{

    @BindView(R.id.back_iv) ImageView backIv;
    @BindView(R.id.layout_back) LinearLayout layoutBack;
    @BindView(R.id.title_tv) TextView titleTv;
    @BindView(R.id.right_tv) TextView rightTv;
    @BindView(R.id.layout_right) LinearLayout layoutRight;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.ll_wechat_friend)
    LinearLayout ll_wechat_friend;
    @BindView(R.id.ll_qq)
    LinearLayout ll_qq;


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.activity_share);
            // Binding must come before initView, which sets text on titleTv.
            ButterKnife.bind(this);
            this.initView();
        }

        private void initView() {
            titleTv.setText("分享给好友");
        }

        /**
         * One handler serves all four ids and dispatches on the clicked view's id.
         */
        @OnClick({ R.id.ll_wechat, R.id.ll_wechat_friend, R.id.ll_qq, R.id.layout_back})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.layout_back:
                    this.finish();
                    break;
            }

        }

        /**
         * No extras are put on the intent, so the screen needs no input.
         */
        public static void startActivity(Context context) {
            Intent intent = new Intent(context, ShareActivity.class);
            context.startActivity(intent);
        }


}
