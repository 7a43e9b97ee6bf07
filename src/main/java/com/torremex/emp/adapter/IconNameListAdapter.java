/*
 * Shows IconName entries as rows with an icon, a name and an optional count badge. setItems swaps
 * the list and redraws. Each created row sends taps to this adapter, and each bind tags the row
 * with its entry, so onClick can pass that entry to the listener from setOnItemClickListener.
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
import com.torremex.emp.model.IconName;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片标题
 *
 */

public class IconNameListAdapter extends RecyclerView.Adapter<IconNameListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Starts empty; setItems may set it to null, which getItemCount reports as zero rows.
     */
    private List<IconName> mList = new ArrayList<>();

    public IconNameListAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void setItems(List<IconName> items) {
        mList = items;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_name_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IconName info = mList.get(position);
        holder.nameTv.setText(info.name);
        // info.drawable is used as a drawable resource id, so it must name an existing resource.
        holder.imageIv.setImageResource(info.drawable);
        // The badge is hidden first on every bind, so a reused row does not keep its previous
        // entry's badge. It is shown again only for a count above zero: 0 or a negative count
        // shows no badge, while 3 shows "3".
        holder.msgCountTv.setVisibility(View.GONE);
        if (info.msgCount > 0) {
            holder.msgCountTv.setVisibility(View.VISIBLE);
            holder.msgCountTv.setText(String.valueOf(info.msgCount));
        }
        // The root tag carries the entry that onClick casts back to IconName.
        holder.itemView.setTag(info);
    }


    @Override
    public void onClick(View v) {
        // Taps are ignored until a listener is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (IconName) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.msg_count_tv)
        TextView msgCountTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list passed to setItems.
        return mList != null ? mList.size() : 0;
    }

    /**
     * item点击接口类
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, IconName data);
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //自定义方法，设置事件监听
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
