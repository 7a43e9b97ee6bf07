/*
 * Shows FileWarning entries as numbered rows with name, code and ratio text. setItems replaces the
 * list and redraws. onCreateViewHolder wires each row root to this adapter's onClick.
 * onBindViewHolder fills the labels and tags the root with its entry, so onClick can hand that
 * entry to the listener set by setOnItemClickListener. Taps are ignored while no listener is set.
 */
package com.torremex.emp.adapter;

import android.annotation.SuppressLint;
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
import com.torremex.emp.model.FileWarning;

import java.util.ArrayList;
import java.util.List;

/**
 * 档案警报
 *
 */

public class FileWarningAdapter extends RecyclerView.Adapter<FileWarningAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Starts empty and may become null through setItems, which getItemCount treats as zero rows.
     */
    private List<FileWarning> mList = new ArrayList<>();

    public FileWarningAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Keeps the caller's reference and redraws every row at once.
     */
    public void setItems(List<FileWarning> items) {
        mList = items;
        notifyDataSetChanged();
    }

    public List<FileWarning> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_warning_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Set once per created row. The tag is refreshed on each bind, so a reused row reports its
        // current entry.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    @SuppressLint("ResourceType")
    public void onBindViewHolder(ViewHolder holder, int position) {
        FileWarning info = mList.get(position);
        // One-based number after the prefix: position 4 gets the number 5.
        holder.tvFwSort.setText("序号：" + (position + 1));
        // Each text field falls back to an empty string when null or empty, so a recycled row
        // never keeps the previous entry's text.
        if (!TextUtils.isEmpty(info.contractName)) {
            holder.tvFwName.setText(info.contractName);
        } else {
            holder.tvFwName.setText("");

        }
        if (!TextUtils.isEmpty(info.contractCode)) {
            holder.tvFwNumber.setText(info.contractCode);
        } else {
            holder.tvFwNumber.setText("");
        }
        if (!TextUtils.isEmpty(info.totalRatio)) {
            holder.tvFwRate.setText(info.totalRatio);
        } else {
            holder.tvFwRate.setText("");
        }

        // onClick reads this tag back as the FileWarning for the tapped row.
        holder.itemView.setTag(info);
    }


    @Override
    public void onClick(View v) {
        // Without a listener the tap does nothing.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (FileWarning) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_fw_sort)
        TextView tvFwSort;
        @BindView(R.id.tv_fw_name)
        TextView tvFwName;
        @BindView(R.id.tv_fw_number)
        TextView tvFwNumber;
        @BindView(R.id.tv_fw_rate)
        TextView tvFwRate;
        @BindView(R.id.tv_fw_look)
        TextView tvFwLook;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // The null guard covers a list cleared through setItems(null).
        return mList != null ? mList.size() : 0;
    }

    /**
     * item点击接口类
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, FileWarning data);
    }

    /**
     * Null until setOnItemClickListener runs; each call replaces the earlier listener.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //自定义方法，设置事件监听
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
