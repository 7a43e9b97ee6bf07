/*
 * Binds the five TextViews of a DefenseStatisticsAdapter row to its holder and clears them again
 * on unbind. The constructor needs a row whose layout has all five ids, and unbind can succeed
 * only once.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class DefenseStatisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DefenseStatisticsAdapter.ViewHolder target;

    @UiThread
    public DefenseStatisticsAdapter$ViewHolder_ViewBinding(DefenseStatisticsAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup throw IllegalStateException,
        // with the quoted field name in the message.
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefenseStatisticsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so any later unbind call fails the
        // check above.
        this.target = null;

        target.tvProjectName = null;
        target.tvName = null;
        target.tvClass = null;
        target.tvPhone = null;
        target.tvTemperature = null;
    }
}
