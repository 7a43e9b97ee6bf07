/*
 * Lists ProjectProgress records in a RecyclerView. Each row shows planned and actual progress as
 * bars with percentage labels, along with the record's creation date. setItems replaces the list
 * and redraws. Binding stores each record as its row's tag, and onClick, registered on every
 * created row, passes that record to the listener from setOnItemClickListener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.ProjectProgress;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProjectProgressListAdapter extends RecyclerView.Adapter<ProjectProgressListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Replaced by setItems; getItems returns this same list object, and a null list makes
     * getItemCount return 0.
     */
    private List<ProjectProgress> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ProjectProgressListAdapter(Context context) {
        this.mContext = context;
    }

    public List<ProjectProgress> getItems() {
        return mList;
    }

    public void setItems(List<ProjectProgress> dataSet){
        this.mList = dataSet;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_plan)
        ProgressBar pbPlan;
        @BindView(R.id.tv_plan)
        TextView tvPlan;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.pb_actual)
        ProgressBar pbActual;
        @BindView(R.id.tv_actual)
        TextView tvActual;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public ProjectProgressListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_progress_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // One adapter-wide listener handles every row; the row's tag carries the record.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProjectProgress user = mList.get(position);
        // Every view is written on each bind, so a recycled row keeps nothing from its earlier
        // record.
        holder.pbPlan.setProgress(Utils.toInt(user.planProgress));
        // The label joins the raw value with "%", while the bar uses the Utils.toInt conversion; a
        // value of 60 reads "60%".
        holder.tvPlan.setText(user.planProgress +"%");

        holder.pbActual.setProgress(Utils.toInt(user.progress));
        holder.tvActual.setText(user.progress +"%");

        holder.tvCreateTime.setText(user.createDate);

        // onClick casts this tag back to ProjectProgress.
        holder.itemView.setTag(user);
    }

    @Override
    public void onClick(View v) {
        // Clicks before setOnItemClickListener is called are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ProjectProgress) v.getTag());
        }
    }

    public void setOnItemClickListener(ProjectProgressListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectProgress data);
    }

}
