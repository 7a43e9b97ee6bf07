/*
 * Ties a loading dialog to an OkGo request: onStart builds a white padded row holding a spinner
 * and the text and shows it, and onFinish dismisses it and drops the reference. Subclasses still
 * supply the success handling.
 */
package com.torremex.emp.okhttp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

/**
 * String callback that shows a loading dialog with the given text from the start of the request
 * until it ends; without an activity that is still running no dialog is shown.
 */
public abstract class LoadingDialogCallback<T> extends StringCallback {

    private Context context;
    private String text;
    private Dialog dialog;

    /**
     * Leaves context null, so onStart returns at once and no dialog ever appears.
     */
    public LoadingDialogCallback() {
    }

    public LoadingDialogCallback(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        // A null or non-activity context fails the instanceof test, and a finishing activity is
        // skipped, so in both cases dialog stays null.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // 16dp converted to pixels: on a density-2.0 screen this is 32.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xff333333);
        textView.setPadding(pad, 0, 0, 0);
        layout.addView(textView);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onFinish() {
        // Testing dialog first keeps the Activity cast safe, because dialog is only set when
        // context is an Activity; dismissing is skipped once that activity is destroyed.
        if (dialog != null && dialog.isShowing() && !((Activity) context).isDestroyed()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
