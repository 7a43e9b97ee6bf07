/*
 * Lists ProjectModule stages in a RecyclerView. Each row shows the stage name and its planned and
 * actual progress, both as a bar and as percentage text, taken from the first entry of the
 * module's proProgressList. setItems swaps the list and redraws. Each bound row keeps its module
 * as a tag, and onClick, registered on every created row, passes that module to the listener from
 * setOnItemClickListener.
 */
package com.torremex.emp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.ProjectModule;
import com.torremex.emp.model.ProjectProgress;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ProjectPhaseAdapter extends RecyclerView.Adapter<ProjectPhaseAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Replaced by setItems and may become null, in which case getItemCount returns 0.
     */
    private List<ProjectModule> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ProjectPhaseAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<ProjectModule> dataSet){
        this.mList = dataSet;
        notifyDataSetChanged();
    }

    public List<ProjectModule> getItems() {
        return mList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stage_name)
        TextView tvStageName;
        @BindView(R.id.pb_plan)
        ProgressBar pbPlan;
        @BindView(R.id.tv_plan)
        TextView tvPlan;
        @BindView(R.id.pb_actual)
        ProgressBar pbActual;
        @BindView(R.id.tv_actual)
        TextView tvActual;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public ProjectPhaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_hase_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // The adapter is the one click handler for every row; the row's tag identifies the module.
        v.setOnClickListener(this);
        return vh;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProjectModule user = mList.get(position);
        holder.tvStageName.setText(user.name);

        // Only the first progress entry is used. A null or empty list writes 0% to both bars and
        // labels, so a recycled row drops its old figures.
        if (user.proProgressList != null && user.proProgressList.size() > 0) {
            ProjectProgress progress = user.proProgressList.get(0);

            // The bar gets the value converted by Utils.toInt, while the label joins the raw value
            // with "%", so a value of 45 reads "45%".
            holder.pbPlan.setProgress(Utils.toInt(progress.planProgress));
            holder.tvPlan.setText(progress.planProgress +"%");

            holder.pbActual.setProgress(Utils.toInt(progress.progress));
            holder.tvActual.setText(progress.progress +"%");
        } else {
            holder.pbPlan.setProgress(0);
            holder.tvPlan.setText(0 + "%");
            holder.pbActual.setProgress(0);
            holder.tvActual.setText(0 + "%");
        }

        // onClick casts this tag back to ProjectModule.
        holder.itemView.setTag(user);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setOnItemClickListener has supplied a listener.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ProjectModule) v.getTag());
        }
    }

    public void setOnItemClickListener(ProjectPhaseAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectModule data);
    }

}
