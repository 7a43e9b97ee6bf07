/*
 * Builds a dialog with no title bar that shows a title, a message and a single negative button.
 * Builder collects the texts and a listener through chained setters, and create() inflates the
 * dialog layout and fills it in. Each create() call returns a new dialog built from the builder's
 * current values.
 */
package com.torremex.emp.activity.face;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.torremex.emp.R;

/**
 * 人脸采集结果提示框
 */
public class DefaultDialog extends Dialog {

    /**
     * Private, so dialogs can only be made through Builder.create().
     */
    private DefaultDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public DefaultDialog create() {
            final DefaultDialog dialog = new DefaultDialog(context);
            // The no-title feature has to be requested before setContentView, because Android
            // rejects window features once content has been set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_face_default);
            ((TextView) dialog.findViewById(R.id.dialog_title_tv)).setText(title);
            ((TextView) dialog.findViewById(R.id.dialog_message_tv)).setText(message);
            TextView negativeBtn = (TextView) dialog.findViewById(R.id.dialog_negative_btn);
            negativeBtn.setText(negativeText);
            // The handler reads negativeListener at tap time, not when create ran, so a later
            // setNegativeButton still takes effect. A supplied listener receives the dialog and
            // BUTTON_NEGATIVE and must dismiss the dialog itself; with no listener, the tap just
            // dismisses it.
            negativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return dialog;
        }
    }
}
