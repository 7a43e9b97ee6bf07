/*
 * Lists TaskBookContractManager entries. Each row shows a 1-based serial label, a shared belong
 * text, the entry's name and its createById, plus two action cells. A tap on the row view goes
 * through the adapter's onClick, which hands the entry stored as the row's tag to the optional
 * item listener. The info cell opens StageActivity with the entry's book ID, ID, name and parsed
 * tenderType. The look cell opens TaskContractLookActivity with the entry's ID.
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
import com.torremex.emp.activity.StageActivity;
import com.torremex.emp.activity.TaskContractLookActivity;
import com.torremex.emp.model.TaskBookContractManager;

import java.util.ArrayList;
import java.util.List;

public class TaskBookContractManagerAdapter extends RecyclerView.Adapter<TaskBookContractManagerAdapter.ViewHolder> implements View.OnClickListener {

    private List<TaskBookContractManager> mList = new ArrayList<>();
    private Context mContext;

    /**
     * Holds the list by reference and redraws every row; a null list yields zero rows through
     * getItemCount.
     */
    public void setItems(List<TaskBookContractManager> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * One value shown on every row and read only during binding. setBelong does not redraw, so a
     * change shows only once rows are bound again, for example after setItems.
     */
    private String belong;

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public TaskBookContractManagerAdapter(Context context) {
        this.mContext = context;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_book_contract_manager_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TaskBookContractManager cm = mList.get(position);
        // Position 0 reads as the label followed by 1.
        holder.tvCmPosition.setText("序号：" + (position + 1));
        // A null belong clears the cell instead of leaving the old text, like the guarded fields
        // below.
        holder.tvCmBelong.setText(belong);
        if (!TextUtils.isEmpty(cm.name)) {
            holder.tvCmName.setText(cm.name);
        } else {
            holder.tvCmName.setText(null);
        }
        // Empty fields clear the cell, so a recycled row does not show the previous row's text.
        if (!TextUtils.isEmpty(cm.createById)) {
            holder.tvCmCreator.setText(cm.createById);
        } else {
            holder.tvCmCreator.setText(null);
        }
        // Both action listeners are replaced on each bind, so the captured cm is always the entry
        // now in this row; taps on these cells are handled here and do not reach onClick.
        holder.tvCmInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tenderType is parsed only at tap time and must then hold a decimal integer
                // string, such as "2".
                StageActivity.startActivity(mContext, cm.bookId, cm.id, cm.name, Integer.parseInt(cm.tenderType));
            }
        });
        holder.tvCmLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskContractLookActivity.startActivity(mContext, cm.id);
            }
        });
        holder.itemView.setTag(cm);
    }

    /**
     * Casts the tag set in onBindViewHolder; if no listener is set, row taps do nothing.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (TaskBookContractManager) view.getTag());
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
        void onItemClick(View view, TaskBookContractManager cm);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_cm_position)
        TextView tvCmPosition;
        @BindView(R.id.tv_cm_belong)
        TextView tvCmBelong;
        @BindView(R.id.tv_cm_name)
        TextView tvCmName;
        @BindView(R.id.tv_cm_creator)
        TextView tvCmCreator;
        @BindView(R.id.tv_cm_info)
        TextView tvCmInfo;
        @BindView(R.id.tv_cm_look)
        TextView tvCmLook;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
