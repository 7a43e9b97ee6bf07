/*
 * Binds the six views of a DayKaoqinListAdapter row to the holder's fields and later releases
 * them. The constructor looks up each id in the row view and stores the typed view on the holder.
 * unbind clears the same fields and the stored target, and can succeed only once per binding.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class DayKaoqinListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DayKaoqinListAdapter.ViewHolder target;

    @UiThread
    public DayKaoqinListAdapter$ViewHolder_ViewBinding(DayKaoqinListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from source or the view is not of the requested class.
        target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
        target.projectNameTv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.blFlagTv = Utils.findRequiredViewAsType(source, R.id.bl_flag_tv, "field 'blFlagTv'", TextView.class);
        target.dakaAddressTv = Utils.findRequiredViewAsType(source, R.id.daka_address_tv, "field 'dakaAddressTv'", TextView.class);
        target.stateNameTv = Utils.findRequiredViewAsType(source, R.id.state_name_tv, "field 'stateNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DayKaoqinListAdapter.ViewHolder target = this.target;
        // A second unbind finds a null target here and fails instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageIv = null;
        target.projectNameTv = null;
        target.timeTv = null;
        target.blFlagTv = null;
        target.dakaAddressTv = null;
        target.stateNameTv = null;
    }
}
