/* Stand-in for AndroidPicker's WheelPicker (cn.qqtheme.framework), which no registry serves: a bottom dialog with cancel, title and submit over a row of wheel columns. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class WheelPicker {
    private final Activity activity;
    private CharSequence title = "";
    private int titleColor = Color.BLACK;
    private int submitColor = 0xFF0288CE;
    private int cancelColor = 0xFF0288CE;
    private int textColor = 0xFF0288CE;
    private int labelColor = 0xFF0288CE;
    private int textSize = 16;
    private boolean cycleDisable;
    private boolean useWeight = true;
    private boolean canceledOnTouchOutside = true;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitleText(CharSequence title) {
        this.title = title;
    }

    public void setTitleTextColor(int color) {
        titleColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setLabelTextColor(int color) {
        labelColor = color;
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    public void setCycleDisable(boolean disable) {
        cycleDisable = disable;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    /** A NumberPicker shows a fixed three rows without a shadow, so the offset and shadow settings have nothing to change. */
    public void setOffset(int offset) {
    }

    public void setShadowVisible(boolean visible) {
    }

    protected abstract void addColumns(LinearLayout row);

    protected abstract void onSubmit();

    protected NumberPicker column(LinearLayout row, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(!cycleDisable);
        // NumberPicker.setTextColor and setTextSize exist only from API 29, so on older systems
        // the wheels keep the platform look. There, setTextColor changes nothing and setTextSize
        // reaches only the bar and the labels, unlike the library, whose wheels take both settings
        // on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColor);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, activity.getResources().getDisplayMetrics()));
        }
        row.addView(wheel, new LinearLayout.LayoutParams(useWeight ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, useWeight ? 1 : 0));
        if (label != null) {
            row.addView(text(label, labelColor));
        }
        return wheel;
    }

    protected static void fill(NumberPicker wheel, String[] values, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.length - 1));
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
    }

    private TextView text(CharSequence s, int color) {
        TextView tv = new TextView(activity);
        tv.setText(s);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setPadding(30, 24, 30, 24);
        return tv;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = text("取消", cancelColor);
        TextView titleView = text(title, titleColor);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = text("确定", submitColor);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        addColumns(row);
        root.addView(bar);
        root.addView(row);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onSubmit();
            }
        });
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
