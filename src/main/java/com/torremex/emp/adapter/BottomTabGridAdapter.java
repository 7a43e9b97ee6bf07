/*
 * Shows BottomTab items in a RecyclerView and reports taps on them. onBindViewHolder stores each
 * row's tab as the item view's tag. The adapter is the click listener for every row, reads that
 * tag back on a tap, and hands it to the listener set through setOnItemClickListener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.BottomTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部TAB：选中的TAB显示选中态图片和蓝色文字
 */
public class BottomTabGridAdapter extends RecyclerView.Adapter<BottomTabGridAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<BottomTab> mList = new ArrayList<>();

    public BottomTabGridAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list by reference and redraws every row. A null list shows no rows,
     * because getItemCount returns 0 for it.
     */
    public void setItems(List<BottomTab> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_tab_grid, parent, false);
        // One adapter instance listens to all rows, so a row is identified only by the tag set
        // during binding.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BottomTab tab = mList.get(position);
        holder.tabTv.setText(tab.name);
        // Icon and text color both follow isChecked at bind time. Changing which tab is checked
        // therefore shows only after the list is passed to setItems again or the adapter is
        // otherwise notified.
        holder.tabIv.setImageResource(tab.isChecked ? tab.checkedDrawable : tab.uncheckDrawable);
        holder.tabTv.setTextColor(tab.isChecked ? 0xFF1E88E5 : 0xFF999999);
        // Recycled item views get a new tag on every bind, so a tap always reports the tab last
        // bound to that row.
        holder.itemView.setTag(tab);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (BottomTab) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tab_iv)
        ImageView tabIv;
        @BindView(R.id.tab_tv)
        TextView tabTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, BottomTab data);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
