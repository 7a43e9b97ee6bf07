/*
 * Builds a centered, dimmed upload dialog from dialog_uploading and updates its message and
 * progress bar. createDialog stores the new dialog in a static field. Every setter looks up views
 * in that stored dialog and returns it, so calls chain as createDialog(ctx).setMessage(...).
 */
package com.torremex.emp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.emp.R;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.CustomProgressBar;

public class UploadingDialog extends Dialog {

    /**
     * Replaced by each createDialog call; all setters act on this instance.
     */
    private static UploadingDialog uploadingDialog;

    private Context context;

    public UploadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public UploadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public static UploadingDialog createDialog(final Context context) {
        uploadingDialog = new UploadingDialog(context, R.style.DialogTheme);
        uploadingDialog.setContentView(R.layout.dialog_uploading);
        uploadingDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = uploadingDialog.getWindow().getAttributes();
        // The width is Utils.getScreenW minus 40. For a reported 720, the window is 680 wide, and
        // its height wraps its content.
        lp.width = Utils.getScreenW(context) - 40;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.2f;
        uploadingDialog.getWindow().setAttributes(lp);

        return uploadingDialog;
    }

    public UploadingDialog setTitile(String strTitle) {
        return uploadingDialog;
    }

    public UploadingDialog setMessage(String messageStr) {
        // Shows free text. If message_tv is absent, nothing changes.
        TextView message = (TextView) uploadingDialog.findViewById(R.id.message_tv);
        if (message != null) {
            message.setText(messageStr);
        }
        return uploadingDialog;
    }

    /**
     * Example: a progress of 45 moves the bar to 45 and sets the text to "正在上传：45%". The bar is
     * updated before the text, inside the same message_tv check.
     */
    public UploadingDialog setMessage(int progress) {
        TextView message = (TextView) uploadingDialog.findViewById(R.id.message_tv);
        CustomProgressBar customProgressBar = (CustomProgressBar) uploadingDialog.findViewById(R.id.c_progressbar);
        if (message != null) {
            customProgressBar.setProgress(progress);
            message.setText("正在上传：" + progress + "%");
        }
        return uploadingDialog;
    }
}
