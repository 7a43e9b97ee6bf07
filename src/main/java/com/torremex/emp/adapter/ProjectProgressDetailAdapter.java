/*
 * Lists ProInfoProgressDetailModel.DataBean records in a RecyclerView. Each row shows the project
 * and contract names, three amounts followed by a unit suffix, and planned and completed progress
 * bars. setItems replaces the list and redraws. onBindViewHolder writes every view on each bind
 * and stores the record as the row's tag. onClick, which the adapter registers on every row it
 * creates, hands that record to the listener from setOnItemClickListener.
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
import com.torremex.emp.model.ProInfoProgressDetailModel;

import java.util.ArrayList;
import java.util.List;

public class ProjectProgressDetailAdapter extends RecyclerView.Adapter<ProjectProgressDetailAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Set only through setItems; if it becomes null, getItemCount reports 0 and no row is bound.
     */
    private List<ProInfoProgressDetailModel.DataBean> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public ProjectProgressDetailAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<ProInfoProgressDetailModel.DataBean> dataSet){
        this.mList = dataSet;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.contract_tv)
        TextView contract_tv;
        @BindView(R.id.allnum_tv)
        TextView allnum_tv;
        @BindView(R.id.plannum_tv)
        TextView plannum_tv;
        @BindView(R.id.compeletenum_tv)
        TextView compeletenum_tv;
        @BindView(R.id.plan_process)
        ProgressBar plan_process;
        @BindView(R.id.compelet_process)
        ProgressBar compelet_process;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item__project_progress_detail, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // Every row shares this adapter as its click listener; the tag set during binding tells
        // the rows apart.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProInfoProgressDetailModel.DataBean user = mList.get(position);

        // Each field is set only when a value is present. Null names and zero or negative amounts
        // clear the view.
        if(user.getProjectName()!=null) {
            holder.nameTv.setText(user.getProjectName());
        } else {
            holder.nameTv.setText("");
        }
        if(user.getContractName()!=null) {
            holder.contract_tv.setText(user.getContractName());
        } else {
            holder.contract_tv.setText("");
        }
        // An amount is concatenated with the suffix only when it is above zero, so a value of 0 or
        // below shows as empty text instead of a zero amount.
        if(user.getEngineering()>0) {
            holder.allnum_tv.setText(user.getEngineering() + "万元");
        } else {
            holder.allnum_tv.setText("");
        }
        // The completed amount text and the completed bar below both read getProgress().
        if(user.getProgress()>0) {
            holder.compeletenum_tv.setText(user.getProgress() + "万元");
        } else {
            holder.compeletenum_tv.setText("");
        }
        if(user.getEngineeringPlan()>0) {
            holder.plannum_tv.setText(user.getEngineeringPlan() + "万元");
        } else {
            holder.plannum_tv.setText("");
        }
        // The percentage is cast to int, which drops the fraction, so 37.9 fills the bar to 37.
        // Values whose whole part is 0 empty the bar.
        if((int)user.getPlanProgress()!=0) {
            int progress1 = (int) user.getPlanProgress();
            holder.plan_process.setProgress(progress1);
        } else {
            holder.plan_process.setProgress(0);
        }
        if((int)user.getProgress()!=0) {
            int progress2 = (int) user.getProgress();
            holder.compelet_process.setProgress(progress2);
        } else {
            holder.compelet_process.setProgress(0);
        }

        // onClick casts this tag back to DataBean.
        holder.itemView.setTag(user);
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is registered do nothing.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ProInfoProgressDetailModel.DataBean) v.getTag());
        }
    }

    public void setOnItemClickListener(ProjectProgressDetailAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProInfoProgressDetailModel.DataBean data);
    }

}
