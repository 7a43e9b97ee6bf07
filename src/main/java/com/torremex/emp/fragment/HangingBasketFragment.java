/*
 * A tab page with the same first-show gate as the environment fragment but no content. Its handler
 * only marks the page as loaded and logs, so no request is ever sent. onCreateView posts that
 * message once, when the tab position matches the static serial.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.utils.LogUtil;

public class HangingBasketFragment extends BaseFragment {
    private boolean IS_LOADED = false;
    /**
     * Static, so every instance shares one serial, and the latest two-argument constructor sets it
     * for all of them.
     */
    private static int mSerial;
    private View mView;
    private boolean isFirst = true;
    private int mTabPos = 0;

    public HangingBasketFragment() {
    }

    /**
     * Only writes the shared static serial. No instance state is set here.
     */
    @SuppressLint("ValidFragment")
    public HangingBasketFragment(int serial) {
        HangingBasketFragment.mSerial = serial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Bound to the looper of the constructing thread. The first message sets IS_LOADED and logs
     * the one-based page number, and later messages are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
            }
        }
    };

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_hanging_basket, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Posts the message only on the first view creation, and only when setTabPos gave the same
        // value as the shared serial.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    /**
     * Runs after ButterKnife.bind but currently does nothing.
     */
    private void initView() {
    }
}
