/*
 * Shows VisaEfficiency items in a RecyclerView, one row each with the project name, the approver
 * and the approval time. setItems swaps in a new list and redraws all rows. onBindViewHolder
 * writes the texts and tags each row with its item. The adapter-wide onClick reads that tag back
 * and passes the item to the listener set through setOnItemClickListener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.VisaEfficiency;

import java.util.ArrayList;
import java.util.List;

public class VisaEfficiencyAdapter extends RecyclerView.Adapter<VisaEfficiencyAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * setItems replaces this list with the caller's, which may be null.
     */
    private List<VisaEfficiency> mVisaEfficiency = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public VisaEfficiencyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<VisaEfficiency> getItems() {
        return mVisaEfficiency;
    }

    public void setItems(List<VisaEfficiency> list) {
        mVisaEfficiency = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visa_efficiency_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter is every row's click listener, and it relies on the tag set during binding.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VisaEfficiency visaEfficiency = mVisaEfficiency.get(position);
        // Each branch writes text, even when the value is null or empty, so a reused holder never
        // keeps an earlier item's text.
        if (!TextUtils.isEmpty(visaEfficiency.projectName)) {
            holder.tv_ev_name.setText(visaEfficiency.projectName);
        } else {
            holder.tv_ev_name.setText("");
        }
        if (!TextUtils.isEmpty(visaEfficiency.processUserName)) {
            // The approver and time lines always keep their label prefix; a missing value shows
            // the prefix alone.
            holder.tv_ev_duty.setText("审批人：" + visaEfficiency.processUserName);
        }else{
            holder.tv_ev_duty.setText("审批人：");
        }
        if (!TextUtils.isEmpty(visaEfficiency.updateDate)) {
            holder.tv_ev_date.setText("审批时间：" + visaEfficiency.updateDate);
        }else{
            holder.tv_ev_date.setText("审批时间：");
        }

        // Stored so onClick can hand this item to the listener without looking up a position.
        holder.itemView.setTag(visaEfficiency);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (VisaEfficiency) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, VisaEfficiency data);
    }


    public void setOnItemClickListener(VisaEfficiencyAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // Returns zero when setItems stored a null list.
        return mVisaEfficiency != null ? mVisaEfficiency.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ev_name)
        TextView tv_ev_name;
        @BindView(R.id.tv_ev_duty)
         TextView tv_ev_duty;
        @BindView(R.id.tv_ev_date)
        TextView tv_ev_date;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
