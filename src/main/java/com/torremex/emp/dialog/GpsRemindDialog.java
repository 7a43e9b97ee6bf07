/*
 * Shows a centered two-button dialog and forwards taps to a caller-supplied listener.
 * show(listener) stores the listener and then shows the dialog. Dialog runs onCreate on the first
 * show, which inflates dialog_gps_remind, binds both buttons and sizes the window. Taps reach
 * onViewClicked, which calls onCancel or onOpen. The buttons do not dismiss the dialog; the
 * listener must do that.
 */
package com.torremex.emp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.utils.Utils;

public class GpsRemindDialog extends Dialog {

    private Context context;
    private OnChooseClickListener listener;

    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.open_btn)
    TextView openBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gps_remind);
        // Must come after setContentView: the binding finds the buttons in this window's decor
        // view and fails if they are not there yet.
        ButterKnife.bind(this);
        // 设置dialog宽度为屏幕宽度减40，高度自适应
        getWindow().setLayout(Utils.getScreenW(context) - 40, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    //点击方法
    @OnClick({R.id.cancel_btn, R.id.open_btn})
    public void onViewClicked(View view) {
        // When no listener was given, for example after plain show() on a new dialog, both taps do
        // nothing.
        switch (view.getId()) {
            case R.id.cancel_btn:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.open_btn:
                if (listener != null) {
                    listener.onOpen();
                }
                break;
        }
    }


    public GpsRemindDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    /**
     * The listener is stored before show() so it is in place before any tap can arrive; each call
     * replaces the previous listener.
     */
    public void show(OnChooseClickListener listener) {
        this.listener = listener;
        show();
    }

    private void initView() {


    }


    public interface OnChooseClickListener {
        /**
         * 取消
         */
        void onCancel();

        /**
         * 打开
         */
        void onOpen();
    }
}
