/*
 * Finds the eight TextViews of a contract-status row by resource id and stores them in the
 * matching ViewHolder fields, then sets those fields back to null when unbind is called. The
 * constructor does all of the binding. unbind may run only once per instance.
 */
package com.torremex.emp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class ContractStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ContractStatusAdapter.ViewHolder target;

    @UiThread
    public ContractStatusAdapter$ViewHolder_ViewBinding(ContractStatusAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row view or the view there
        // is not a TextView. The quoted field name is used only to build that error message.
        target.tvCsPosition = Utils.findRequiredViewAsType(source, R.id.tv_cs_position, "field 'tvCsPosition'", TextView.class);
        target.tvCsName = Utils.findRequiredViewAsType(source, R.id.tv_cs_name, "field 'tvCsName'", TextView.class);
        target.tvCsTransferPerson = Utils.findRequiredViewAsType(source, R.id.tv_cs_transfer_person, "field 'tvCsTransferPerson'", TextView.class);
        target.tvCsTransferDate = Utils.findRequiredViewAsType(source, R.id.tv_cs_transfer_date, "field 'tvCsTransferDate'", TextView.class);
        target.tvCsHandoverStatus = Utils.findRequiredViewAsType(source, R.id.tv_cs_handover_status, "field 'tvCsHandoverStatus'", TextView.class);
        target.tvCsReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_cs_receive_person, "field 'tvCsReceivePerson'", TextView.class);
        target.tvCsReceiveDate = Utils.findRequiredViewAsType(source, R.id.tv_cs_receive_date, "field 'tvCsReceiveDate'", TextView.class);
        target.tvCsRemark = Utils.findRequiredViewAsType(source, R.id.tv_cs_remark, "field 'tvCsRemark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContractStatusAdapter.ViewHolder target = this.target;
        // target is set to null right after this check, so a second call to unbind reaches this
        // throw instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCsPosition = null;
        target.tvCsName = null;
        target.tvCsTransferPerson = null;
        target.tvCsTransferDate = null;
        target.tvCsHandoverStatus = null;
        target.tvCsReceivePerson = null;
        target.tvCsReceiveDate = null;
        target.tvCsRemark = null;
    }
}
