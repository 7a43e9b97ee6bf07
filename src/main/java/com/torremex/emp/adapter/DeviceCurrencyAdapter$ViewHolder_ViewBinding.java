/*
 * Attaches the seven views of a DeviceCurrencyAdapter row, five TextViews and two ImageViews, to
 * its holder, and detaches them on unbind. Construction needs a row whose layout holds every id
 * below. unbind nulls each field and the stored target, so it can succeed only once.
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

public class DeviceCurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DeviceCurrencyAdapter.ViewHolder target;

    @UiThread
    public DeviceCurrencyAdapter$ViewHolder_ViewBinding(DeviceCurrencyAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is not found
        // in source or the view is not of the given class.
        target.tvDeviceNums = Utils.findRequiredViewAsType(source, R.id.tv_device_nums, "field 'tvDeviceNums'", TextView.class);
        target.tvDeviceStatus = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'tvDeviceStatus'", TextView.class);
        target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
        target.tvDeviceDoor = Utils.findRequiredViewAsType(source, R.id.tv_device_door, "field 'tvDeviceDoor'", TextView.class);
        target.tvDeviceLook = Utils.findRequiredViewAsType(source, R.id.tv_device_look, "field 'tvDeviceLook'", TextView.class);
        target.tvDeviceAdress = Utils.findRequiredViewAsType(source, R.id.tv_device_adress, "field 'tvDeviceAdress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceCurrencyAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, so the holder keeps no reference to
        // the row's views.
        target.tvDeviceNums = null;
        target.tvDeviceStatus = null;
        target.ivSwitch = null;
        target.ivShow = null;
        target.tvDeviceDoor = null;
        target.tvDeviceLook = null;
        target.tvDeviceAdress = null;
    }
}
