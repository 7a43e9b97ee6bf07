/*
 * Shows a ranked list of AttendanceInfoList entries in a RecyclerView, one row per entry with
 * class name, name, ratio and a rank badge. setItems swaps in the caller's list and refreshes the
 * view. onBindViewHolder fills a row and tags its root view with the entry. The shared onClick
 * reads that tag back and hands the entry to the listener set through setOnItemClickListener. The
 * rank comes from the row position, so the order of the list decides the ranking.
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

public class NewAttendanceCurrencyAdapter extends RecyclerView.Adapter<NewAttendanceCurrencyAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Starts empty so the adapter shows zero rows before setItems. A null list passed later also
     * counts as zero rows in getItemCount.
     */
    private List<AttendanceInfoList> mInfoList = new ArrayList<>();
    /**
     * Used only to read color resources when a rank badge is styled.
     */
    private Context mContext;


    public NewAttendanceCurrencyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's list reference as is, so later changes made through that reference
     * appear only after another notify call.
     */
    public void setItems(List<AttendanceInfoList> mInfoList) {
        this.mInfoList = mInfoList;
        notifyDataSetChanged();
    }

    public List<AttendanceInfoList> getItems() {
        return mInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_attendance_info_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself listens to every row's root view, and it finds the clicked entry
        // through the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttendanceInfoList info = mInfoList.get(position);

        // Each field is set to empty text when it has no value, so a recycled row does not keep
        // the previous entry's text.
        if (!TextUtils.isEmpty(info.className)) {
            holder.child_time_tv.setText(info.className);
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

        // Positions 0 to 2 show "1" to "3" in white on orange, yellow and green badges. Any later
        // position shows position + 1 in gray on a white badge; for example, position 5 shows "6".
        // Every branch sets both color and background, so a recycled row loses its old badge
        // style.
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

        // onClick relies on this tag to pass the entry to the listener.
        holder.itemView.setTag(info);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is set. The cast holds because the tag is always an
        // AttendanceInfoList set in bind.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (AttendanceInfoList) v.getTag());
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and onClick checks for that.
     */
    private NewAttendanceCurrencyAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(NewAttendanceCurrencyAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 单击事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AttendanceInfoList data);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mInfoList != null ? mInfoList.size() : 0;
    }

    /**
     * 内部类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.child_time_tv)
        TextView child_time_tv;
        @BindView(R.id.child_worker_name_tv)
        TextView child_worker_name_tv;
        @BindView(R.id.child_worker_cql_tv)
        TextView child_worker_cql_tv;
        @BindView(R.id.child_ranking_tv)
        TextView child_ranking_tv;

        /**
         * ButterKnife.bind fills the four annotated fields from the row view, through the matching
         * view binding class.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
