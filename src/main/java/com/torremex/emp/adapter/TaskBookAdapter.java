/*
 * Shows TaskBook rows in a RecyclerView: a 1-based serial label, the book ID, its name, its
 * contractNum and a manager cell. onCreateViewHolder makes the adapter the click listener of each
 * row view. onBindViewHolder fills the cells and tags the row with its TaskBook, and onClick reads
 * that tag back for the listener given to setOnItemClickListener. The manager cell instead opens
 * TaskBookContractManagerActivity for the book in that row.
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
import com.torremex.emp.activity.TaskBookContractManagerActivity;
import com.torremex.emp.model.TaskBook;

import java.util.ArrayList;
import java.util.List;

public class TaskBookAdapter extends RecyclerView.Adapter<TaskBookAdapter.ViewHolder> implements View.OnClickListener {

    private List<TaskBook> mList = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; a null list leaves
     * zero rows, because getItemCount checks for null.
     */
    public void setItems(List<TaskBook> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public TaskBookAdapter(Context context) {
        this.mContext = context;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Context from the constructor; the manager cell starts its activity from it.
     */
    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_book_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TaskBook tb = mList.get(position);
        // Serials count from 1, so position 0 shows the label followed by 1 and position 4 shows
        // it followed by 5.
        holder.tvTbPosition.setText("序号：" + (position + 1));
        // An empty field clears its view, so a recycled holder shows no text from its last row.
        if (!TextUtils.isEmpty(tb.bookId)) {
            holder.tvTbNumber.setText(tb.bookId);
        } else {
            holder.tvTbNumber.setText("");
        }
        if (!TextUtils.isEmpty(tb.bookName)) {
            holder.tvTbName.setText(tb.bookName);
        } else {
            holder.tvTbName.setText("");
        }
        if (!TextUtils.isEmpty(tb.contractNum)) {
            holder.tvTbCount.setText(tb.contractNum);
        } else {
            holder.tvTbCount.setText("");
        }
        // A new listener replaces the previous row's one on each bind, so a recycled holder opens
        // the book it now shows; taps on this cell go here and not to the row's onClick.
        holder.tvTbManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskBookContractManagerActivity.startActivity(mContext, tb.id, tb.bookName);
            }
        });
        // onClick casts this tag back to TaskBook, so it must be set on every bind.
        holder.itemView.setTag(tb);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (TaskBook) view.getTag());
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
        void onItemClick(View view, TaskBook bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tb_position)
        TextView tvTbPosition;
        @BindView(R.id.tv_tb_number)
        TextView tvTbNumber;
        @BindView(R.id.tv_tb_name)
        TextView tvTbName;
        @BindView(R.id.tv_tb_count)
        TextView tvTbCount;
        @BindView(R.id.tv_tb_manager)
        TextView tvTbManager;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
