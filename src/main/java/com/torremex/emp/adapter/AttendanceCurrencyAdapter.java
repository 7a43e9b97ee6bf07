/*
 * Shows an attendance ranking as a RecyclerView list with one row per AttendanceInfoList entry.
 * The row's position in the list is its rank. setItems swaps in a new list and redraws every row.
 * onCreateViewHolder registers the adapter itself as each row's click handler. onBindViewHolder
 * stores the row's entry in the view's tag, and onClick reads it back to hand to the listener. The
 * top three positions get coloured rank badges, and the rest get a plain numbered badge.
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
import com.torremex.emp.model.AttendanceInfoList;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤排行
 */
public class AttendanceCurrencyAdapter extends RecyclerView.Adapter<AttendanceCurrencyAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy, once setItems runs; it may become null, which
     * getItemCount treats as empty.
     */
    private List<AttendanceInfoList> mInfoList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public AttendanceCurrencyAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Changes the caller makes to the list later are not shown until another notify call, since
     * only this call triggers a redraw.
     */
    public void setItems(List<AttendanceInfoList> list) {
        this.mInfoList = list;
        notifyDataSetChanged();
    }

    public List<AttendanceInfoList> getItems() {
        return this.mInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_info_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // One adapter instance serves every row, so the clicked entry must come from the view's
        // tag, not from a field.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AttendanceInfoList info = mInfoList.get(position);

        // Holders are recycled, so both connector lines are first made visible again before the
        // ends are hidden. For three items, position 0 hides its top line and position 2 hides its
        // bottom line. A single item hides both.
        holder.line_top.setVisibility(View.VISIBLE);
        holder.line_bottom.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.line_top.setVisibility(View.INVISIBLE);
        }
        if (position == mInfoList.size() - 1) {
            holder.line_bottom.setVisibility(View.INVISIBLE);
        }

        // Writing an empty string on null or empty values stops a recycled row from keeping the
        // previous entry's text.
        if (!TextUtils.isEmpty(info.joinDate)) {
            holder.child_time_tv.setText(info.joinDate);
        } else {
            holder.child_time_tv.setText("");
        }

        if (!TextUtils.isEmpty(info.name)) {
            holder.child_worker_name_tv.setText(info.name);
        } else {
            holder.child_worker_name_tv.setText("");
        }

        if (!TextUtils.isEmpty(info.ratio)) {
            holder.child_worker_cql_tv.setText(info.ratio);
        } else {
            holder.child_worker_cql_tv.setText("");
        }

        // Each branch sets the text colour and background, so a recycled badge never keeps the
        // colour of an earlier rank. Positions 0 to 2 show ranks 1 to 3 on orange, yellow and
        // green. Position 4, for example, shows "5" in gray on white.
        if (position == 0) {
            holder.child_ranking_tv.setText("1");
            holder.child_ranking_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.child_ranking_tv.setBackgroundResource(R.drawable.bg_rank_tag_orange);
        } else if (position == 1) {
            holder.child_ranking_tv.setText("2");
            holder.child_ranking_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.child_ranking_tv.setBackgroundResource(R.drawable.bg_rank_tag_yellow);
        } else if (position == 2) {
            holder.child_ranking_tv.setText("3");
            holder.child_ranking_tv.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.child_ranking_tv.setBackgroundResource(R.drawable.bg_rank_tag_green);
        } else {
            holder.child_ranking_tv.setText("" + (position + 1));
            holder.child_ranking_tv.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.child_ranking_tv.setBackgroundResource(R.drawable.bg_rank_tag_white);
        }

        // The tag set here is what onClick casts back to AttendanceInfoList.
        holder.itemView.setTag(info);
    }

    @Override
    public void onClick(View view) {

        if (mOnItemClickListener != null) {
            // Nothing happens on a click until setOnItemClickListener has been called.
            mOnItemClickListener.onItemClick(view, (AttendanceInfoList) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mInfoList != null ? mInfoList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.child_time_tv)
        TextView child_time_tv;
        @BindView(R.id.child_worker_name_tv)
        TextView child_worker_name_tv;
        @BindView(R.id.child_worker_cql_tv)
        TextView child_worker_cql_tv;
        @BindView(R.id.child_ranking_tv)
        TextView child_ranking_tv;
        @BindView(R.id.line_top)
        View line_top;
        @BindView(R.id.line_bottom)
        View line_bottom;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AttendanceInfoList info);
    }
}
