/*
 * A RecyclerView adapter that shows a list of ContractStatus records, one row per record: a
 * running number, the name, the transfer and receive persons and dates, a colored handover state
 * and a remark. setItems replaces the backing list and redraws every row. onBindViewHolder fills a
 * row and stores its record as the row view's tag. onClick, registered on each row in
 * onCreateViewHolder, reads that tag back and passes it to the listener given to
 * setOnItemClickListener. mContext is used only to look up the state colors.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.ContractStatus;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class ContractStatusAdapter extends RecyclerView.Adapter<ContractStatusAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * 点击事件回调接口 *
     */
    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, ContractStatus s);
    }

    /**
     * Holds the same list object passed to setItems, not a copy. It can become null through
     * setItems(null), and getItemCount allows for that.
     */
    private List<ContractStatus> mList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public ContractStatusAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    public void setItems(List<ContractStatus> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_status_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One adapter-wide listener serves every row. onClick tells rows apart only by the tag
        // that onBindViewHolder sets.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ContractStatus s = mList.get(position);
        // position starts at 0, so the first row shows 1 after the label.
        holder.tvCsPosition.setText("序号：" + (position + 1));
        // Every text field is set on both branches, with an empty string when the value is
        // missing. A recycled holder therefore never shows the previous row's text.
        if (!TextUtils.isEmpty(s.name)) {
            holder.tvCsName.setText(s.name);
        } else {
            holder.tvCsName.setText("");
        }
        if (!TextUtils.isEmpty(s.firstName)) {
            holder.tvCsTransferPerson.setText(s.firstName);
        } else {
            holder.tvCsTransferPerson.setText("");
        }
        if (!TextUtils.isEmpty(s.firstDate)) {
            holder.tvCsTransferDate.setText(s.firstDate);
        } else {
            holder.tvCsTransferDate.setText("");
        }
        // state "0" shows its label in orange, "1" in green and "2" in red. Any other value, or an
        // empty one, clears the label text and leaves the color as it was.
        if (!TextUtils.isEmpty(s.state)) {
            if ("0".equals(s.state)) {
                holder.tvCsHandoverStatus.setText("未接收");
                holder.tvCsHandoverStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else if ("1".equals(s.state)) {
                holder.tvCsHandoverStatus.setText("已接收");
                holder.tvCsHandoverStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if ("2".equals(s.state)) {
                holder.tvCsHandoverStatus.setText("已拒绝");
                holder.tvCsHandoverStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.tvCsHandoverStatus.setText("");
            }
        } else {
            holder.tvCsHandoverStatus.setText("");
        }
        if (!TextUtils.isEmpty(s.secondName)) {
            holder.tvCsReceivePerson.setText(s.secondName);
        } else {
            holder.tvCsReceivePerson.setText("");
        }
        if (!TextUtils.isEmpty(s.secondDate)) {
            holder.tvCsReceiveDate.setText(s.secondDate);
        } else {
            holder.tvCsReceiveDate.setText("");
        }
        if (!TextUtils.isEmpty(s.remarks)) {
            holder.tvCsRemark.setText(s.remarks);
        } else {
            holder.tvCsRemark.setText("");
        }

        // This tag is what onClick casts back to ContractStatus, so a row is tied to the record it
        // was last bound to.
        holder.itemView.setTag(s);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, clicks on rows are silently ignored.
        if (mOnItemClickListener != null) {
            ContractStatus s = (ContractStatus) view.getTag();
            mOnItemClickListener.onItemClick(view, s);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when mList is null, so the list shows no rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cs_position)
        TextView tvCsPosition;
        @BindView(R.id.tv_cs_name)
        TextView tvCsName;
        @BindView(R.id.tv_cs_transfer_person)
        TextView tvCsTransferPerson;
        @BindView(R.id.tv_cs_transfer_date)
        TextView tvCsTransferDate;
        @BindView(R.id.tv_cs_handover_status)
        TextView tvCsHandoverStatus;
        @BindView(R.id.tv_cs_receive_person)
        TextView tvCsReceivePerson;
        @BindView(R.id.tv_cs_receive_date)
        TextView tvCsReceiveDate;
        @BindView(R.id.tv_cs_remark)
        TextView tvCsRemark;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the inflated row. onBindViewHolder relies on those
            // fields being non-null.
            ButterKnife.bind(this, view);
        }
    }

}
