/*
 * Lists attendance grouped by staff type, one card per AttendanceInfo. Each card shows a heading
 * chosen from the group's type, the group's count, and a ranked sub-list of its attend entries.
 * The sub-list rows are inflated by hand into a LinearLayout inside the card. They are not a
 * nested RecyclerView, so every bind rebuilds them. Clicks go through the adapter, which reads the
 * group from the card's tag and passes it to the listener.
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

/**
 * 按人员类型分组的出勤列表
 */
public class AttendanceInfoAdapter extends RecyclerView.Adapter<AttendanceInfoAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<AttendanceInfo> mList = new ArrayList<>();
    /**
     * A scratch list reused by every bind. It is cleared and refilled with one group's entries
     * each time, so it only holds valid data during a single onBindViewHolder call.
     */
    private List<AttendanceInfoList> mInfoList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public AttendanceInfoAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<AttendanceInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public List<AttendanceInfo> getItems() {
        return this.mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_info, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AttendanceInfo info = mList.get(position);

        // the shared list must not carry the previous item's entries
        mInfoList.clear();
        // The type string only picks a fixed heading. Any other value, including null, falls to
        // the last branch. The count text and the copy of attend are the same in every branch.
        if ("workerAttend".equals(info.type)) {
            holder.tvAttendanceName.setText("工人出勤");
            holder.tvAttendanceCount.setText("" + info.count);
            // When attend is null, the clear above leaves the scratch list empty, so the card gets
            // no sub-rows.
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        } else if ("managerAttend".equals(info.type)) {
            holder.tvAttendanceName.setText("项目经理出勤");
            holder.tvAttendanceCount.setText("" + info.count);
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        } else if ("majordomoAttend".equals(info.type)) {
            holder.tvAttendanceName.setText("项目总监出勤");
            holder.tvAttendanceCount.setText("" + info.count);
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        } else {
            holder.tvAttendanceName.setText("其他人员出勤");
            holder.tvAttendanceCount.setText("" + info.count);
            if (info.attend != null) {
                mInfoList.clear();
                mInfoList.addAll(info.attend);
            }
        }

        // A recycled card still holds the child rows of its earlier group, so they are removed
        // before new ones are added.
        holder.layoutContainer.removeAllViews();
        int count = 0;
        // A fresh row is inflated for each entry. The work per bind grows with the number of
        // entries in the group.
        for (AttendanceInfoList mInfo : mInfoList) {
            View convertView = View.inflate(mContext, R.layout.item_attendance_info_list, null);
            View line_top = convertView.findViewById(R.id.line_top);
            View line_bottom = convertView.findViewById(R.id.line_bottom);
            TextView child_time_tv = (TextView) convertView.findViewById(R.id.child_time_tv);
            TextView child_worker_name_tv = (TextView) convertView.findViewById(R.id.child_worker_name_tv);
            TextView child_worker_cql_tv = (TextView) convertView.findViewById(R.id.child_worker_cql_tv);
            TextView child_ranking_tv = (TextView) convertView.findViewById(R.id.child_ranking_tv);

            line_top.setVisibility(View.VISIBLE);
            line_bottom.setVisibility(View.VISIBLE);
            // count is the entry's index in the group. The first row hides its top line and the
            // last hides its bottom line, so a group of one hides both.
            if (count == 0) {
                line_top.setVisibility(View.INVISIBLE);
            }
            if (count == mInfoList.size() - 1) {
                line_bottom.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(mInfo.joinDate)) {
                child_time_tv.setText(mInfo.joinDate);
            } else {
                // A missing joinDate shows a fixed placeholder date instead of staying blank.
                child_time_tv.setText("2019-01-01");
            }
            child_worker_name_tv.setText(mInfo.name);
            child_worker_cql_tv.setText("" + mInfo.ratio);
            // Only the first three entries get a rank number and badge. Rows after that keep the
            // layout's own defaults, since each row is freshly inflated.
            if (count == 0) {
                child_ranking_tv.setText("1");
                child_ranking_tv.setBackgroundResource(R.drawable.bg_rank_tag_orange);
            } else if (count == 1) {
                child_ranking_tv.setText("2");
                child_ranking_tv.setBackgroundResource(R.drawable.bg_rank_tag_yellow);
            } else if (count == 2) {
                child_ranking_tv.setText("3");
                child_ranking_tv.setBackgroundResource(R.drawable.bg_rank_tag_green);
            }

            holder.layoutContainer.addView(convertView);
            count++;
        }

        // onClick reads this tag to hand the whole group to the listener.
        holder.itemView.setTag(info);
    }

    @Override
    public void onClick(View view) {

        if (mOnItemClickListener != null) {
            // The tag is cast to AttendanceInfo, so it must be the object set in onBindViewHolder.
            mOnItemClickListener.onItemClick(view, (AttendanceInfo) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_attendance_name)
        TextView tvAttendanceName;
        @BindView(R.id.tv_attendance_count)
        TextView tvAttendanceCount;
        @BindView(R.id.layout_container)
        LinearLayout layoutContainer;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AttendanceInfo info);
    }
}
