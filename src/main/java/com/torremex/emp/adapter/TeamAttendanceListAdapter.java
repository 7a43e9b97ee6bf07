/*
 * Shows per-team attendance rows as a table: a 1-based serial, the team name and three counts, on
 * backgrounds alternating white and gray. Each count cell opens PresentWorkerListActivity for its
 * team with the project ID given to setProjectId. The zc, zz and lz cells differ only in the
 * fourth argument they pass: 2, 0 and 1. Taps elsewhere on the row reach the adapter's onClick,
 * which passes the DataBean stored as the row's tag to the optional item listener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.activity.PresentWorkerListActivity;
import com.torremex.emp.model.TeamAttendanceModel;

import java.util.ArrayList;
import java.util.List;

public class TeamAttendanceListAdapter extends RecyclerView.Adapter<TeamAttendanceListAdapter.ViewHolder> implements View.OnClickListener {

    private List<TeamAttendanceModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Read when a count cell is tapped, not when it is bound, so setting it after rows are drawn
     * still reaches later taps; if it is never set, null is passed.
     */
    private String projectId;

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Returns the adapter's own list, so edits made through it change the shown data but appear
     * only after a notify call.
     */
    public List<TeamAttendanceModel.DataBean> getItems() {
        return mList;
    }

    /**
     * Keeps the reference and redraws all rows; null gives zero rows.
     */
    public void setItems(List<TeamAttendanceModel.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public TeamAttendanceListAdapter(Context context) {
        this.mContext = context;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comprehensive_info_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TeamAttendanceModel.DataBean ms = mList.get(position);
        // position + 1 is added before the string concatenation, so position 0 shows 1, not 01.
        holder.serialTv.setText(position + 1 + "");
        // Even positions are white and odd ones table_row_gray, so rows 0, 2 and 4 are white. The
        // color is set on every bind because a recycled holder would keep its last row's color.
        holder.layoutRow.setBackgroundColor(position % 2 == 0 ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.table_row_gray));
        holder.typeNameTv.setText(ms.getTeamName());
        holder.zcCountTv.setText(ms.getLineCnt() + "");
        // Each count cell gets a fresh listener per bind that captures this row's DataBean, so a
        // recycled holder opens the team it now shows; taps on the cells stay with these
        // listeners.
        holder.zcCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PresentWorkerListActivity.startActivity(mContext, 2, projectId, ms.getId(), 2, ms.getTeamType());
            }
        });
        holder.zzCountTv.setText(ms.getZzCnt() + "");
        holder.lzCountTv.setText(ms.getLzCnt() + "");
        holder.zzCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PresentWorkerListActivity.startActivity(mContext, 2, projectId, ms.getId(), 0, ms.getTeamType());
            }
        });
        holder.lzCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PresentWorkerListActivity.startActivity(mContext, 2, projectId, ms.getId(), 1, ms.getTeamType());
            }
        });
        // onClick casts this tag back to DataBean, so it must be set on every bind.
        holder.itemView.setTag(ms);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (TeamAttendanceModel.DataBean) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TeamAttendanceModel.DataBean bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.type_name_tv)
        TextView typeNameTv;
        @BindView(R.id.zc_count_tv)
        TextView zcCountTv;
        @BindView(R.id.zz_count_tv)
        TextView zzCountTv;
        @BindView(R.id.lz_count_tv)
        TextView lzCountTv;
        @BindView(R.id.layout_row)
        LinearLayout layoutRow;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
