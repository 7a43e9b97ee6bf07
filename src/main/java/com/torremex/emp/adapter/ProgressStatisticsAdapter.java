/*
 * Lists ProgressStatistics records in a RecyclerView, showing only a row number in the title view
 * of the message row layout. Each bound row is tagged with its record. The adapter listens to
 * every row and on a tap passes that record to the listener set through setOnItemClickListener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.ProgressStatistics;

import java.util.ArrayList;
import java.util.List;

/**
 * 进度统计列表：每行显示序号
 */
public class ProgressStatisticsAdapter extends RecyclerView.Adapter<ProgressStatisticsAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<ProgressStatistics> mList = new ArrayList<>();

    public ProgressStatisticsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItems(List<ProgressStatistics> items) {
        // The list is stored by reference and every row is redrawn. A null list gives zero rows.
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProgressStatistics info = mList.get(position);
        // The title shows the position counted from one: position 0 shows 1 and position 4 shows
        // 5. None of the record's own fields are displayed.
        holder.titleTv.setText(String.valueOf(position + 1));
        // Content and date are hidden on every bind, and no code here shows them again, so every
        // row of this adapter shows only its number.
        holder.contentTv.setVisibility(View.GONE);
        holder.dateTv.setVisibility(View.GONE);
        // The record still travels with the row through its tag, even though it is not displayed.
        holder.itemView.setTag(info);
    }

    @Override
    public void onClick(View v) {
        // A tap with no listener set is ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ProgressStatistics) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.date_tv)
        TextView dateTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProgressStatistics data);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
