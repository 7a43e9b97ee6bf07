/*
 * Lists workers in a RecyclerView, showing each one's name, label and the time they clocked in.
 * setItems replaces the list by reference and refreshes all rows. Each row view carries its
 * AnalysisWorker as a tag, and the shared click handler passes that tag to the optional item
 * listener.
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
import com.torremex.emp.model.AnalysisWorker;

import java.util.ArrayList;
import java.util.List;

public class LabourListAdapter extends RecyclerView.Adapter<LabourListAdapter.ViewHolder> implements View.OnClickListener {
    private List<AnalysisWorker> mList = new ArrayList<>();

    private Context mContext;

    public LabourListAdapter(Context context) {
        this.mContext = context;
    }

    public List<AnalysisWorker> getItems() {
        return mList;
    }

    public void setItems(List<AnalysisWorker> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_labour_list, parent, false);

        ViewHolder holder = new ViewHolder(view);

        // The adapter is the single click handler for every row, and it depends on the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnalysisWorker worker = mList.get(position);

        // Text is trimmed before display. A null or empty value gives an empty view, while a value
        // made only of spaces passes the check and shows as empty after trimming.
        if (!TextUtils.isEmpty(worker.name)) {
            holder.tvLeName.setText(worker.name.trim());
        } else {
            holder.tvLeName.setText("");
        }

        if (!TextUtils.isEmpty(worker.label)) {
            holder.tvLeType.setText(worker.label.trim());
        } else {
            holder.tvLeType.setText("");
        }

        if (!TextUtils.isEmpty(worker.inTime)) {
            // The trimmed time is followed by a fixed suffix, so " 08:30 " becomes "08:30"
            // followed by that suffix.
            holder.tvLeDate.setText(worker.inTime.trim() + "打卡入场");
        } else {
            holder.tvLeDate.setText("");
        }

        // This must be set on every bind, since a recycled row view would otherwise hand the
        // listener the previous worker.
        holder.itemView.setTag(worker);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (AnalysisWorker) v.getTag());
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps do nothing while it is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AnalysisWorker model);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_le_name)
        TextView tvLeName;//姓名
        @BindView(R.id.tv_le_type)
        TextView tvLeType;//标签
        @BindView(R.id.tv_le_date)
        TextView tvLeDate;//日期

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
