/*
 * Shows second-level menu entries in a RecyclerView grid, each cell with an icon, a name and a
 * message-count badge. setItems swaps in a new list and redraws every cell. onBindViewHolder fills
 * a cell and stores its AppMenuVo as the cell view's tag. The adapter itself is the click listener
 * of every inflated cell, and onClick reads that tag back and hands it to the listener set through
 * setOnItemClickListener.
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
import com.torremex.emp.model.AppMenuVo;
import com.torremex.emp.utils.DrawableUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 二级菜单适配器
 */

public class WorkerbenchMenuChildGridAdapter extends RecyclerView.Adapter<WorkerbenchMenuChildGridAdapter.ViewHolder> implements View.OnClickListener{

    /**
     * Starts empty so counting works before setItems; a later null from setItems is counted as
     * zero items.
     */
    private List<AppMenuVo> mList = new ArrayList<>();
    private Context mContext;

    public  WorkerbenchMenuChildGridAdapter(Context context) {
        this.mContext=context;
    }

    public void setItems(List<AppMenuVo> list) {
        // The caller's list object itself is kept, so later changes to it show only after another
        // notify.
        mList=list;
        notifyDataSetChanged();
    }


    @Override
    public WorkerbenchMenuChildGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workbench_menu_child_grid, parent, false);
        WorkerbenchMenuChildGridAdapter.ViewHolder viewHolder = new WorkerbenchMenuChildGridAdapter.ViewHolder(view);
        // One listener serves all cells; onClick tells the cells apart only by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WorkerbenchMenuChildGridAdapter.ViewHolder holder, int position) {
        AppMenuVo appMenuVo = mList.get(position);
        holder.menuNameTv.setText(appMenuVo.name);
        holder.menuLogoIv.setImageResource(DrawableUtil.getDrawableRes(appMenuVo.target));
        // Only positive counts show the badge: 3 shows "3", while 0 or a negative count hides it.
        // Both branches set text and visibility because recycled holders may still carry the
        // previous item's badge.
        if (appMenuVo.tipMessageCount > 0) {
            holder.msgCountTv.setText(appMenuVo.tipMessageCount+"");
            holder.msgCountTv.setVisibility(View.VISIBLE);
        } else {
            holder.msgCountTv.setText("0");
            holder.msgCountTv.setVisibility(View.GONE);
        }
        holder.itemView.setTag(appMenuVo);
    }

    public  interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, AppMenuVo appMenuVo);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        // Clicks made while no listener is set are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (AppMenuVo) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    @Override
    public int getItemCount() {
        return mList!=null?mList.size():0;
    }

    public  static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.menu_logo_iv)
        ImageView menuLogoIv;
        @BindView(R.id.menu_name_tv)
        TextView menuNameTv;
        @BindView(R.id.msg_count_tv)
        TextView msgCountTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
