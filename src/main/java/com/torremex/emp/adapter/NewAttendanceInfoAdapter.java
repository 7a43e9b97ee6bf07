/*
 * Shows one card per AttendanceInfo group in a RecyclerView, with a heading chosen from the
 * group's type, its count, and a nested list of its attend entries. Each bind copies the entries
 * into a shared scratch list, removes the card container's old child rows, then inflates and fills
 * one child row per entry. The root view is tagged with the group, and onClick passes that group
 * to the optional listener. The nested rows are not recycled; every bind rebuilds them.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.AttendanceInfo;
import com.torremex.emp.model.AttendanceInfoList;

import java.util.ArrayList;
import java.util.List;

public class NewAttendanceInfoAdapter extends RecyclerView.Adapter<NewAttendanceInfoAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Holds the caller's list after setItems, not a copy. A null list gives zero rows.
     */
    private List<AttendanceInfo> mList = new ArrayList<>();
    /**
     * Scratch list reused by every bind; it is cleared at the start of each bind and refilled
     * from the item's attend list when that list is non-null.
     */
    private List<AttendanceInfoList> mInfoList = new ArrayList<>();
    /**
     * Used to inflate the nested entry rows.
     */
    private Context mContext;

    public NewAttendanceInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the reference and refreshes every card, which rebuilds all nested rows on the next
     * bind.
     */
    public void setItems(List<AttendanceInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public List<AttendanceInfo> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_attendance_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter is the click listener for every card root, and it reads the clicked group
        // from the tag set in bind.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AttendanceInfo info = mList.get(position);

        // Clearing before the type check means a group whose attend is null shows no entries,
        // rather than the entries left from the previous bind.
        mInfoList.clear();
        // The three known type strings each pick a fixed heading. Any other type, including null,
        // falls to the last branch, because equals on a null argument returns false. The count is
        // turned into text by string concatenation.
        if ("workerAttend".equals(info.type)) {
            holder.tvAttendanceName.setText("工人出勤");
            holder.tvAttendanceCount.setText(info.count + "");
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        } else if ("managerAttend".equals(info.type)) {
            holder.tvAttendanceName.setText("项目经理出勤");
            holder.tvAttendanceCount.setText(info.count + "");
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        } else if ("majordomoAttend".equals(info.type)) {
            holder.tvAttendanceName.setText("项目总监出勤");
            holder.tvAttendanceCount.setText(info.count + "");
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        } else {
            holder.tvAttendanceName.setText("其他人员出勤");
            holder.tvAttendanceCount.setText(info.count + "");
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        }
        // Old child rows must go first; otherwise a reused card would add the new entries after
        // those of the group it showed before.
        holder.layoutContainer.removeAllViews();

        // Counts the nested rows so that the first three can be given rank badges.
        int i = 0;
        for (AttendanceInfoList attendList : mInfoList) {
            // No parent is given here, so the row joins the card only through addView below.
            View view = View.inflate(mContext, R.layout.item_new_attendance_info_list, null);
            TextView classNameTv = (TextView) view.findViewById(R.id.child_time_tv);
            TextView workerNameTv = (TextView) view.findViewById(R.id.child_worker_name_tv);
            TextView ratioTv = (TextView) view.findViewById(R.id.child_worker_cql_tv);
            TextView rankingTv = (TextView) view.findViewById(R.id.child_ranking_tv);

            // Each field is set even when empty, matching the row handling in
            // NewAttendanceCurrencyAdapter.
            if (!TextUtils.isEmpty(attendList.className)) {
                classNameTv.setText(attendList.className);
            } else {
                classNameTv.setText("");
            }
            if (!TextUtils.isEmpty(attendList.name)) {
                workerNameTv.setText(attendList.name);
            } else {
                workerNameTv.setText("");
            }
            if (!TextUtils.isEmpty(attendList.ratio)) {
                ratioTv.setText(attendList.ratio);
            } else {
                ratioTv.setText("");
            }

            // Only the first three entries get rank text and a badge. From the fourth entry on,
            // the rank view stays as the freshly inflated layout defines it, since each row is
            // new.
            if (i == 0) {
                rankingTv.setText("1");
                rankingTv.setBackgroundResource(R.drawable.bg_rank_tag_orange);
            } else if (i == 1) {
                rankingTv.setText("2");
                rankingTv.setBackgroundResource(R.drawable.bg_rank_tag_yellow);
            } else if (i == 2) {
                rankingTv.setText("3");
                rankingTv.setBackgroundResource(R.drawable.bg_rank_tag_green);
            }

            //添加到父视图
            holder.layoutContainer.addView(view);

            i++;
        }

        // onClick casts this tag back to AttendanceInfo.
        holder.itemView.setTag(info);
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until a listener is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (AttendanceInfo) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 单击事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AttendanceInfo data);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cards.
        return mList != null ? mList.size() : 0;
    }

    /**
     * 内部类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_attendance_name)
        TextView tvAttendanceName;
        @BindView(R.id.tv_attendance_count)
        TextView tvAttendanceCount;
        @BindView(R.id.layout_container)
        LinearLayout layoutContainer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
