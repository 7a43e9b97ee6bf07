/*
 * Inflates the fragment_wage_payment layout and uses the same one-time first-load handshake as
 * VisaMeetFragment. When the tab position set through setTabPos equals the serial given to the
 * constructor, onCreateView posts a message, and the handler marks the fragment loaded and logs
 * its page number. isFirst and IS_LOADED together keep this from repeating for one instance, and
 * setProjectId stores a project id in mProjectId.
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

public class WagePaymentFragment extends BaseFragment {

    private View mView;
    /**
     * Static, so every instance shares the value set by the last one-argument constructor.
     */
    private static int mSerial;




    public WagePaymentFragment() {
        // Required empty public constructor
    }

    /**
     * 针对Fragment没有构造方法
     * @param mySerial
     */
    @SuppressLint("ValidFragment")
    public WagePaymentFragment(int mySerial) {
        mSerial = mySerial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag","onCreate()方法执行");
    }

    private boolean IS_LOADED = false;

    private boolean isFirst = true;
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    private int mTabPos = 0;

    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag","IS_LOADED="+IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
            // Pages are logged counting from 1, so mTabPos 0 logs page1.
            LogUtil.e("tag", "我是page" + (mTabPos + 1));

                }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_wage_payment, container, false);
        ButterKnife.bind(this, mView);
        initView();
        if (isFirst && mTabPos == mSerial) {


            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView() {

    }

    private String mProjectId;
    public void setProjectId(String projectId){
        this.mProjectId = projectId;

    }
    public void refreshData(){
        if (IS_LOADED){

        }

    }
}
