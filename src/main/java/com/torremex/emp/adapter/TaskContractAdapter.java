/*
 * Lists TaskContract rows: a 1-based serial label, the owning book's name, the contract name, its
 * createById and two action cells. Each row view uses the adapter as its click listener.
 * onBindViewHolder stores the row's TaskContract as the view tag, and onClick hands it to the item
 * listener if one was set. The info cell opens StageActivity with the book ID, the contract ID,
 * the book name and the int-parsed tenderType. The look cell opens TaskContractLookActivity with
 * the contract ID.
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
import com.torremex.emp.model.TaskContract;

import java.util.ArrayList;
import java.util.List;

public class TaskContractAdapter extends RecyclerView.Adapter<TaskContractAdapter.ViewHolder> implements View.OnClickListener {

    private List<TaskContract> mList = new ArrayList<>();

    /**
     * Stores the caller's list reference and redraws all rows; null makes getItemCount return 0.
     */
    public void setItems(List<TaskContract> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Context from the constructor, used to start the activities behind the two action cells.
     */
    private Context mContext;

    public TaskContractAdapter(Context context) {
        this.mContext = context;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_contract_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TaskContract tc = mList.get(position);
        // Serials count from 1, so position 2 reads as the label followed by 3.
        holder.tvTcPosition.setText("序号：" + (position + 1));
        // Empty values clear the view, so a recycled row does not keep text from an earlier
        // row.
        if (!TextUtils.isEmpty(tc.bookName)) {
            holder.tvTcBelongBook.setText(tc.bookName);
        } else {
            holder.tvTcBelongBook.setText("");
        }
        if (!TextUtils.isEmpty(tc.name)) {
            holder.tvTcName.setText(tc.name);
        } else {
            holder.tvTcName.setText("");
        }
        if (!TextUtils.isEmpty(tc.createById)) {
            holder.tvTcCreater.setText(tc.createById);
        } else {
            holder.tvTcCreater.setText("");
        }
        // Set anew on each bind so a recycled holder opens the contract it now shows. tenderType
        // must hold an integer string, such as "3", for the parse at tap time. Taps here do not
        // reach onClick.
        holder.tvTcInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StageActivity.startActivity(mContext, tc.bookId, tc.id, tc.bookName, Integer.parseInt(tc.tenderType));
            }
        });
        holder.tvTcLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskContractLookActivity.startActivity(mContext, tc.id);
            }
        });
        // onClick casts this tag back to TaskContract.
        holder.itemView.setTag(tc);
    }

    @Override
    public void onClick(View view) {
        // With no listener set, row taps are dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (TaskContract) view.getTag());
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
        void onItemClick(View view, TaskContract bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tc_position)
        TextView tvTcPosition;
        @BindView(R.id.tv_tc_belong_book)
        TextView tvTcBelongBook;
        @BindView(R.id.tv_tc_name)
        TextView tvTcName;
        @BindView(R.id.tv_tc_creater)
        TextView tvTcCreater;
        @BindView(R.id.tv_tc_nums)
        TextView tvTcNums;
        @BindView(R.id.tv_tc_info)
        TextView tvTcInfo;
        @BindView(R.id.tv_tc_look)
        TextView tvTcLook;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
