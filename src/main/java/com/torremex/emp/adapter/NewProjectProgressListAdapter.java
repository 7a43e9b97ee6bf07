/*
 * Binds NewProjectProgress records to rows that show a name, contract text, three amounts and two
 * progress bars. setItems swaps in the list and redraws it, and onBindViewHolder fills each row
 * and tags it with its record. The adapter is the click listener for every row; on a tap it reads
 * the tag back and forwards it to the listener set through setOnItemClickListener.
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
import com.torremex.emp.model.NewProjectProgress;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目进度列表：合同、总额、计划和完成金额，以及计划和完成进度条
 */
public class NewProjectProgressListAdapter extends RecyclerView.Adapter<NewProjectProgressListAdapter.ViewHolder> implements View.OnClickListener {

    private List<NewProjectProgress> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public NewProjectProgressListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<NewProjectProgress> dataSet){
        // Stores the list by reference. A null list is allowed and yields zero rows through
        // getItemCount.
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
        // The same adapter instance listens to every row, so the record handed out on a click
        // comes only from the view's tag.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final NewProjectProgress user = mList.get(position);
        holder.nameTv.setText(user.projectName);
        holder.contract_tv.setText(user.content);
        // Amounts are shown as stored, followed by the unit text; no rounding or number formatting
        // happens here.
        holder.allnum_tv.setText(user.engineeringTotal + "万元");
        holder.plannum_tv.setText(user.engineeringPlan + "万元");
        holder.compeletenum_tv.setText(user.engineeringActual + "万元");
        // Progress values go through Utils.toInt before reaching the bars. ProgressBar keeps
        // setProgress inside its own range, so 150 on a bar whose max is 100 shows as full.
        holder.plan_process.setProgress(Utils.toInt(user.planProgress));
        holder.compelet_process.setProgress(Utils.toInt(user.progress));

        // The tag is what onClick hands back, so after recycling a row still reports the record it
        // was last bound to.
        holder.itemView.setTag(user);
    }

    @Override
    public void onClick(View v) {
        // A tap before any listener is set is ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (NewProjectProgress) v.getTag());
        }
    }

    public void setOnItemClickListener(NewProjectProgressListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, NewProjectProgress data);
    }

}
