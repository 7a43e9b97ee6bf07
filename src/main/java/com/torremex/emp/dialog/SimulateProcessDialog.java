/*
 * Builds a centered, dimmed dialog from dialog_simulate_process and updates its title text and
 * number progress bar. createDialog must run before setMessage. It stores the new dialog in a
 * static field, and setMessage reads its views from that stored dialog.
 */
package com.torremex.emp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.torremex.emp.R;
import com.torremex.emp.utils.Utils;
import com.xuexiang.xupdate.widget.NumberProgressBar;

public class SimulateProcessDialog extends Dialog {

    /**
     * Holds the dialog from the latest createDialog call. Each call replaces it, and setMessage
     * always works on it.
     */
    private static SimulateProcessDialog simulateProcessDialog;
    private Context context;

    public SimulateProcessDialog(Context context) {
        super(context);
        this.context = context;
    }

    public SimulateProcessDialog(Context context, int theme) {
        super(context, theme);
    }

    public static SimulateProcessDialog createDialog(final Context context) {
        // Example: if Utils.getScreenW reports 1080, the window below becomes 1040 wide and as
        // tall as its content.
        simulateProcessDialog = new SimulateProcessDialog(context, R.style.DialogTheme);
        simulateProcessDialog.setContentView(R.layout.dialog_simulate_process);
        simulateProcessDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = simulateProcessDialog.getWindow().getAttributes();
        lp.width = Utils.getScreenW(context) - 40;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // dimAmount runs from 0 (no dimming) to 1 (fully dark). At 0.2 the screen behind is only
        // lightly darkened.
        lp.dimAmount = 0.2f;
        // The attribute changes above take effect only once they are passed back through
        // setAttributes.
        simulateProcessDialog.getWindow().setAttributes(lp);

        return simulateProcessDialog;
    }

    /**
     * If a view id is not found in the layout, that update is skipped. The dialog is returned so
     * calls can be chained after createDialog.
     */
    public SimulateProcessDialog setMessage(String messageStr, int progress) {
        NumberProgressBar numberProgressBar = (NumberProgressBar) simulateProcessDialog.findViewById(R.id.number_progress_bar);
        TextView message = (TextView) simulateProcessDialog.findViewById(R.id.title_tv);
        if (message != null) {
            message.setText(messageStr);
        }
        if (numberProgressBar != null) {
            numberProgressBar.setProgress(progress);
        }
        return simulateProcessDialog;
    }
}
