/*
 * Shows VisaMeet items in a RecyclerView, one row each with the project name, department,
 * approvers and back count. setItems replaces the list and redraws every row. onBindViewHolder
 * copies the item's fields into the row views and tags the row with its item. The shared onClick
 * reads that tag to pass the item to the listener registered through setOnItemClickListener.
 * Clicks are dropped until a listener is set.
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
import com.torremex.emp.model.VisaMeet;

import java.util.ArrayList;
import java.util.List;

public class VisaMeetAdapter extends RecyclerView.Adapter<VisaMeetAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * setItems assigns the caller's list directly, and getItems returns that same object.
     */
    private List<VisaMeet> mList = new ArrayList<>();

    private Context mContext;

    private VisaMeetAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public VisaMeetAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<VisaMeet> getItems() {
        return mList;
    }

    public void setItems(List<VisaMeet> list) {
        mList = list;
        notifyDataSetChanged();
    }


    @Override
    public VisaMeetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visa_meet_list, parent, false);
        VisaMeetAdapter.ViewHolder holder = new VisaMeetAdapter.ViewHolder(view);
        // One adapter instance handles clicks for every row it creates.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(VisaMeetAdapter.ViewHolder holder, int position) {
        VisaMeet visaMeet = mList.get(position);
        // Every field is written on each bind, with an empty string for null or empty values, so
        // recycled holders never show stale text.
        if (!TextUtils.isEmpty(visaMeet.projectName)) {
            holder.tvVmName.setText(visaMeet.projectName);
        } else {
            holder.tvVmName.setText("");
        }
        if (!TextUtils.isEmpty(visaMeet.projectDept)) {
            holder.tvVmUnit.setText(visaMeet.projectDept);
        } else {
            holder.tvVmUnit.setText("");
        }
        if (!TextUtils.isEmpty(visaMeet.processUserNames)) {
            holder.tvVmApproval.setText(visaMeet.processUserNames);
        } else {
            holder.tvVmApproval.setText("");
        }
        // backCount is passed to setText as text, not converted to a number first.
        if (!TextUtils.isEmpty(visaMeet.backCount)) {
            holder.tvVmBack.setText(visaMeet.backCount);
        } else {
            holder.tvVmBack.setText("");
        }

        // The tag is how onClick finds which item a tapped row shows.
        holder.itemView.setTag(visaMeet);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (VisaMeet) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, VisaMeet data);
    }


    public void setOnItemClickListener(VisaMeetAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // Returns zero rather than failing when setItems stored a null list.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_vm_name)
        TextView tvVmName;
        @BindView(R.id.tv_vm_unit)
        TextView tvVmUnit;
        @BindView(R.id.tv_vm_approval)
        TextView tvVmApproval;
        @BindView(R.id.tv_vm_back)
        TextView tvVmBack;
        @BindView(R.id.tv_ewa_look)
        TextView tvEwaLook;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
