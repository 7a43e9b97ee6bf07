/*
 * Shows spray log entries as numbered RecyclerView rows with the user, the switch action, a
 * coloured success or failure mark and the time. sprayFlag "0" and "1" map to the off and on
 * labels. opFlag "success" is the only value shown as success. Row taps pass the bound SprayLog,
 * read from the row tag, to the listener when one is set.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.SprayLog;

import java.util.ArrayList;
import java.util.List;

public class SprayLogListAdapter extends RecyclerView.Adapter<SprayLogListAdapter.ViewHolder> implements View.OnClickListener {

    private List<SprayLog> mList = new ArrayList<>();
    private Context mContext;

    public SprayLogListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The caller's list is stored by reference and may be null; getItemCount then reports no rows.
     */
    public void setItems(List<SprayLog> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spray_log_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SprayLog sprayLog = mList.get(position);
        // The parentheses add before concatenating, so position 2 shows "3".
        holder.serialTv.setText((position + 1) + "");
        holder.logUserNameTv.setText(sprayLog.userName);
        // Any sprayFlag other than "0" or "1", including null, clears the action text so a
        // recycled row shows nothing.
        if ("0".equals(sprayLog.sprayFlag)) {
            holder.logContentTv.setText("关闭喷淋");
        } else if ("1".equals(sprayLog.sprayFlag)) {
            holder.logContentTv.setText("开启喷淋");
        } else {
            holder.logContentTv.setText("");
        }
        // Only the exact string "success" counts as success. Any other value, including null, is
        // shown as a red failure.
        if ("success".equals(sprayLog.opFlag)) {
            holder.logStatusTv.setText("（成功）");
            holder.logStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.green));
        } else {
            holder.logStatusTv.setText("（失败）");
            holder.logStatusTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
        holder.logTimeTv.setText(sprayLog.createDate);
        // onClick reads this tag back to get the record for the tapped row.
        holder.itemView.setTag(sprayLog);
    }

    @Override
    public void onClick(View view) {
        // Taps made while no listener is set are dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (SprayLog) view.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SprayLog data);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.log_user_name_tv)
        TextView logUserNameTv;
        @BindView(R.id.log_content_tv)
        TextView logContentTv;
        @BindView(R.id.log_status_tv)
        TextView logStatusTv;
        @BindView(R.id.log_time_tv)
        TextView logTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
