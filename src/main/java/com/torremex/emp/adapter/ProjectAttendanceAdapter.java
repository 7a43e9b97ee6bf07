/*
 * Shows a striped, numbered table of daily attendance per team, one row per ProjectAttendance,
 * with the team name and four count cells. Three of the count cells open ProjectAttendanceActivity
 * for that team, each with its own mode number, the project id given through setProjectId and the
 * row's id, name and teamType. setItems swaps the list and redraws everything, and whole-row taps
 * reach the optional listener through the adapter's onClick and the row tag written during
 * binding.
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
import com.torremex.emp.activity.ProjectAttendanceActivity;
import com.torremex.emp.model.ProjectAttendance;
import com.torremex.emp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门每日考勤adapter
 */

public class ProjectAttendanceAdapter extends RecyclerView.Adapter<ProjectAttendanceAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Supplies row colours and is the context that launches ProjectAttendanceActivity.
     */
    private Context mContext;
    /**
     * Replaced by setItems; a null list yields zero rows.
     */
    private List<ProjectAttendance> mList = new ArrayList<ProjectAttendance>();
    /**
     * Read only when a count cell is tapped, so setting it after the rows are drawn still takes
     * effect; before that, null is passed.
     */
    private String mProjectId;

    public ProjectAttendanceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Returns the live list the adapter draws from, not a copy.
     */
    public List<ProjectAttendance> getItems() {
        return mList;
    }

    /**
     * Stores the caller's list by reference and redraws all rows, with no per-item change
     * tracking.
     */
    public void setItems(List<ProjectAttendance> data) {
        mList = data;
        notifyDataSetChanged();
    }

    /**
     * No redraw is needed, as the id is read inside the click handlers.
     */
    public void setProjectId(String id) {
        this.mProjectId = id;
    }

    @Override
    public ProjectAttendanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_manager_list, parent, false);
        // One adapter-wide listener serves every row; it finds the tapped item through the tag set
        // during binding.
        ViewHolder holder = new ViewHolder(view);
        //Attach a click listener to the entire row view
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(ProjectAttendanceAdapter.ViewHolder holder, int position) {
        final ProjectAttendance pa = mList.get(position);
        // Serial numbers start at 1: position 0 shows "1".
        holder.tvCmPosition.setText((position + 1) + "");
        // Even positions are white and odd ones gray; setting both keeps recycled rows from
        // keeping the wrong stripe, e.g. position 5 gets gray.
        if (position % 2 == 0) {
            holder.llCm.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.llCm.setBackgroundColor(mContext.getResources().getColor(R.color.table_header_gray));
        }
        // Every empty or null field is cleared to "" so a recycled row does not show the previous
        // team's values.
        if (!TextUtils.isEmpty(pa.teamName)) {
            holder.tvCmCn.setText(pa.teamName);
        } else {
            holder.tvCmCn.setText("");
        }
        if (!TextUtils.isEmpty(pa.cqDay)) {
            holder.tvCmCq.setText(pa.cqDay);
        } else {
            holder.tvCmCq.setText("");
        }
        if (!TextUtils.isEmpty(pa.lineCnt)) {
            holder.tvCmZz.setText(pa.lineCnt);
        } else {
            holder.tvCmZz.setText("");
        }
        if (!TextUtils.isEmpty(pa.zzCnt)) {
            holder.tvCmZc.setText(pa.zzCnt);
        } else {
            holder.tvCmZc.setText("");
        }
        if (!TextUtils.isEmpty(pa.lzCnt)) {
            holder.tvCmLc.setText(pa.lzCnt);
        } else {
            holder.tvCmLc.setText("");
        }
        // Logs the project id on every bind, once per row drawn.
        LogUtil.e("adapter的mProjectId：" + mProjectId);

        // Listeners are replaced on each bind, so a recycled cell always opens the team now shown;
        // pa is final so the handlers can capture it.
        holder.tvCmZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cell showing lineCnt opens with mode 2.
                ProjectAttendanceActivity.startActivity(mContext, mProjectId, pa.id, pa.teamName, 2, pa.teamType);
            }
        });
        holder.tvCmZc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cell showing zzCnt opens with mode 0.
                ProjectAttendanceActivity.startActivity(mContext, mProjectId, pa.id, pa.teamName, 0, pa.teamType);
            }
        });
        holder.tvCmLc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cell showing lzCnt opens with mode 1; the team-name and cqDay cells get no
                // handler of their own.
                ProjectAttendanceActivity.startActivity(mContext, mProjectId, pa.id, pa.teamName, 1, pa.teamType);
            }
        });

        //Store the object in the view holder
        holder.itemView.setTag(pa);
    }


    /**
     * Receives the tapped row view and the ProjectAttendance bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectAttendance data);
    }

    /**
     * Null by default, so row taps do nothing until a listener is set.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    // Define the method that allows the parent activity or fragment to define the listener
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Taps on the three count cells are consumed by their own listeners and do not reach here.
        if (mOnItemClickListener != null) {
            // The tag is rewritten on each bind, so the cast gives the item the row currently
            // shows.
            mOnItemClickListener.onItemClick(v, (ProjectAttendance) v.getTag());
        }
    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null list instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Fields are package-visible so the binding class can assign them by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cm_position)
        TextView tvCmPosition;
        @BindView(R.id.tv_cm_cn)
        TextView tvCmCn;
        @BindView(R.id.tv_cm_cq)
        TextView tvCmCq;
        @BindView(R.id.tv_cm_zz)
        TextView tvCmZz;
        @BindView(R.id.tv_cm_zc)
        TextView tvCmZc;
        @BindView(R.id.tv_cm_lc)
        TextView tvCmLc;
        @BindView(R.id.ll_cm)
        LinearLayout llCm;


        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the fields above through the matching binding class, which throws if any view
            // is missing.
            ButterKnife.bind(this, itemView);
        }

    }
}
