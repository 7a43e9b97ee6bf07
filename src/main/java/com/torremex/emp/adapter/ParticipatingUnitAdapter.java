/*
 * RecyclerView adapter that shows one row per participating unit, with the enterprise name as its
 * text, and reports taps to a listener the caller sets. setItems swaps the backing list and
 * redraws everything. Every created row uses this adapter as its click listener. onBindViewHolder
 * stores the row's unit in the view tag, so onClick can hand that unit to the listener.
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
import com.torremex.emp.model.ParticipatingUnit;

import java.util.ArrayList;
import java.util.List;

public class ParticipatingUnitAdapter extends RecyclerView.Adapter<ParticipatingUnitAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Holds whatever list setItems receives, not a copy; null is allowed and counts as zero rows.
     */
    private List<ParticipatingUnit> mInfoList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public ParticipatingUnitAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<ParticipatingUnit> data) {
        mInfoList = data;
        notifyDataSetChanged();
    }

    public List<ParticipatingUnit> getItems() {
        return this.mInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_particpating_unit_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // One listener instance serves every row, so the tapped item comes from the view's tag,
        // not from the holder.
        itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ParticipatingUnit participatingUnit = mInfoList.get(position);
        if (!TextUtils.isEmpty(participatingUnit.enterpriseName)) {
            holder.tvUnitName.setText(participatingUnit.enterpriseName);
        }else {
            // A recycled row would otherwise keep the previous unit's name.
            holder.tvUnitName.setText("");
        }
        //把数据存到tag中
        holder.itemView.setTag(participatingUnit);
    }

    @Override
    public void onClick(View v) {
        // Taps made before setOnItemClickListener, or after it was given null, are dropped.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (ParticipatingUnit) v.getTag());
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ParticipatingUnit data);
    }

    /**
     * 在activity里面adapter就是调用的这个方法,将点击事件监听传递过来,并赋值给全局的监听
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The null guard lets setItems(null) empty the list without a crash.
        return mInfoList != null ? mInfoList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_unit_name)
        TextView tvUnitName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
