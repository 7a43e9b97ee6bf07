/*
 * Fills a striped attendance statistics table, one row per AttendanceTotal. Each row shows its
 * 1-based position, the person's name and a station text that falls back from job to worker type.
 * A tap on the row goes to the item listener with the row's item, read from the view tag. A tap on
 * the attendance cell opens the personal attendance screen for that person within the project set
 * by setProjectId.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.torremex.emp.activity.PersonalKaoqinActivity;
import com.torremex.emp.model.AttendanceTotal;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤统计表格
 */
public class AttendanceTotalAdapter extends RecyclerView.Adapter<AttendanceTotalAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<AttendanceTotal> mList = new ArrayList<>();
    /**
     * Passed to each personal-attendance launch. It is null until setProjectId is called.
     */
    private String projectId;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public AttendanceTotalAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<AttendanceTotal> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public List<AttendanceTotal> getItems() {
        return this.mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_atendance_total_list, parent, false);
        ViewHolder vh = new ViewHolder(view);
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AttendanceTotal at = mList.get(position);

        // The displayed number is the list position plus one, so the first row shows "1".
        holder.tvPositon.setText("" + (position + 1));
        // Even positions are white and odd positions gray. Setting the colour on every bind keeps
        // recycled rows striped correctly, for example position 2, the third row, stays white.
        holder.layoutRow.setBackgroundColor(position % 2 == 0 ?
                ContextCompat.getColor(mContext, R.color.white) :
                ContextCompat.getColor(mContext, R.color.table_row_gray));

        if (!TextUtils.isEmpty(at.name)) {
            holder.tvName.setText(at.name);
        } else {
            holder.tvName.setText("");
        }
        // Station prefers the job name, then the worker type name, and shows "--" when both are
        // empty.
        if (!TextUtils.isEmpty(at.jobName)) {
            holder.tvStation.setText(at.jobName);
        } else if (!TextUtils.isEmpty(at.workerTypeName)) {
            holder.tvStation.setText(at.workerTypeName);
        } else {
            holder.tvStation.setText("--");
        }

        // A new listener is attached on every bind. It captures this row's item, so a recycled
        // holder always opens the person it currently shows.
        holder.tvAtendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersonalKaoqinActivity.startActivity(mContext, at.id, "", at.name, projectId);
            }
        });

        // The tag is what onClick reads back as the AttendanceTotal for the item listener.
        holder.itemView.setTag(at);
    }

    @Override
    public void onClick(View view) {

        // Taps on the row are dropped until setOnItemClickListener has been called.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (AttendanceTotal) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as zero rows.
        return mList != null ? mList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_positon)
        TextView tvPositon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_station)
        TextView tvStation;
        @BindView(R.id.tv_atendance)
        TextView tvAtendance;
        @BindView(R.id.layout_row)
        LinearLayout layoutRow;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AttendanceTotal info);
    }
}
