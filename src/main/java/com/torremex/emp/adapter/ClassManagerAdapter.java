/*
 * Shows teams as numbered, striped RecyclerView rows and turns taps into navigation.
 * onCreateViewHolder inflates a row and makes the adapter itself the row's click listener.
 * onBindViewHolder fills the texts, attaches per-cell listeners that open
 * PresentWorkerListActivity, and stores the item as the row's tag. onClick later reads that tag
 * back for the outside item listener. Every cell listener shares the project id from setProjectId,
 * so it should be set before rows can be tapped.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.activity.PresentWorkerListActivity;
import com.torremex.emp.model.ClassManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 班组列表数据适配器
 */
public class ClassManagerAdapter extends RecyclerView.Adapter<ClassManagerAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Starts empty; setItems assigns the caller's list by reference, so later changes to that list
     * show only after another notify call.
     */
    private List<ClassManager> mList = new ArrayList<>();
    private Context mContext;
    private String mProjectId;

    public ClassManagerAdapter(Context context) {
        mContext = context;
    }

    public List<ClassManager> getItems() {
        return mList;
    }

    public void setItems(List<ClassManager> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setProjectId(String projectId) {
        this.mProjectId = projectId;
    }

    @Override
    public ClassManagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_manager_list, parent, false);
        ClassManagerAdapter.ViewHolder holder = new ClassManagerAdapter.ViewHolder(view);
        // All row roots share this adapter as their listener; onClick tells rows apart only
        // through the tag set at the end of onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ClassManagerAdapter.ViewHolder holder, int position) {
        final ClassManager cm = mList.get(position);
        // Shows a 1-based row number: position 0 displays "1" and position 4 displays "5".
        holder.tvCmPosition.setText(position + 1 + "");

        // Even positions are white and odd ones table_header_gray, so the stripes start with white
        // at the top.
        if (position % 2 == 0) {
            holder.llCm.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.llCm.setBackgroundColor(mContext.getResources().getColor(R.color.table_header_gray));
        }

        // Every field is set on both branches because holders are recycled; skipping the empty
        // case would leave the previous row's text visible.
        if (!TextUtils.isEmpty(cm.teamName)) {
            holder.tvCmCn.setText(cm.teamName);
        } else {
            holder.tvCmCn.setText("");
        }
        if (!TextUtils.isEmpty(cm.zzCnt)) {
            holder.tvCmZz.setText(cm.zzCnt);
        } else {
            holder.tvCmZz.setText("");
        }
        if (!TextUtils.isEmpty(cm.lineCnt)) {
            holder.tvCmZc.setText(cm.lineCnt);
        } else {
            holder.tvCmZc.setText("");
        }
        if (!TextUtils.isEmpty(cm.lzCnt)) {
            holder.tvCmLc.setText(cm.lzCnt);
        } else {
            holder.tvCmLc.setText("");
        }

        // Listeners are replaced on each bind so each one captures the current cm. All three pass
        // 2 as the second argument and differ only in the fifth: 0 for the zzCnt cell, 2 for the
        // lineCnt cell and 1 for the lzCnt cell.
        holder.tvCmZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresentWorkerListActivity.startActivity(mContext, 2, mProjectId, cm.id, 0, cm.teamType);
            }
        });
        holder.tvCmZc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresentWorkerListActivity.startActivity(mContext, 2, mProjectId, cm.id, 2, cm.teamType);
            }
        });
        holder.tvCmLc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PresentWorkerListActivity.startActivity(mContext, 2, mProjectId, cm.id, 1, cm.teamType);
            }
        });

        holder.itemView.setTag(cm);
    }

    /**
     * RecyclerView中item点击事件
     */
    @Override
    public void onClick(View v) {
        // With no listener set, row taps are ignored; the cast relies on onBindViewHolder having
        // tagged the row with its ClassManager.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ClassManager) v.getTag());
        }
    }

    /**
     * 定义RecyclerView的item点击事件接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, ClassManager item);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setItems was given null, so the list draws nothing instead of failing on
        // size().
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cm_position)
        TextView tvCmPosition;
        @BindView(R.id.tv_cm_cn)
        TextView tvCmCn;
        @BindView(R.id.tv_cm_zz)
        TextView tvCmZz;
        @BindView(R.id.tv_cm_zc)
        TextView tvCmZc;
        @BindView(R.id.tv_cm_lc)
        TextView tvCmLc;
        @BindView(R.id.ll_cm)
        LinearLayout llCm;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; until this runs they are null.
            ButterKnife.bind(this, itemView);
        }
    }
}
