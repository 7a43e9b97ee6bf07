/*
 * Finds the serial number text, the file-type icon and the name text of a file row by resource id
 * and stores them in the ViewHolder. unbind clears them again and may run only once per instance.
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

public class CurrencyFileAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CurrencyFileAdapter.ViewHolder target;

    @UiThread
    public CurrencyFileAdapter$ViewHolder_ViewBinding(CurrencyFileAdapter.ViewHolder target, View source) {
        this.target = target;

        target.serialTv = Utils.findRequiredViewAsType(source, R.id.serial_tv, "field 'serialTv'", TextView.class);
        target.imageTypeIv = Utils.findRequiredViewAsType(source, R.id.image_type_iv, "field 'imageTypeIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrencyFileAdapter.ViewHolder target = this.target;
        // this.target is cleared on the next line, so any later call to unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serialTv = null;
        target.imageTypeIv = null;
        target.nameTv = null;
    }
}
