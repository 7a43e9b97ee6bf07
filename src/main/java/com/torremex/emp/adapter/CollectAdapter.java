/*
 * Lists collection records as numbered, striped RecyclerView rows showing a name, a partly masked
 * ID card number and the collection date. onCreateViewHolder inflates each row and makes the
 * adapter its click listener. onBindViewHolder fills the row and tags it with its CollectEntity.
 * onClick then hands that tag to the listener registered through setOnItemClickListener.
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
import com.torremex.emp.model.CollectEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 采集记录列表适配器
 */
public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder>
        implements View.OnClickListener {
    private List<CollectEntity> mList = new ArrayList<>();
    private Context mContext;

    public CollectAdapter(Context context) {
        mContext = context;
    }

    public List<CollectEntity> getItems() {
        return mList;
    }

    public void setItems(List<CollectEntity> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public CollectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_list, parent, false);
        CollectAdapter.ViewHolder holder = new CollectAdapter.ViewHolder(view);
        // All rows share this listener; onClick recovers the row's entity from its tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(CollectAdapter.ViewHolder holder, int position) {
        CollectEntity entity = mList.get(position);
        // 1-based row number: position 2 shows "3".
        holder.tvCollectPposition.setText(position + 1 + "");

        // Even positions get white and odd positions table_header_gray.
        if (position % 2 == 0) {
            holder.llCollect.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.llCollect.setBackgroundColor(mContext.getResources().getColor(R.color.table_header_gray));
        }

        if (!TextUtils.isEmpty(entity.name)) {
            holder.tvCollectName.setText(entity.name);
        } else {
            holder.tvCollectName.setText("");
        }
        if (!TextUtils.isEmpty(entity.idCard)) {
            // Only 15- or 18-character values are masked, keeping the first four characters and
            // everything from index 14 on either side of eight asterisks. An 18-character value
            // keeps characters 0-3 and 14-17, giving 16 characters shown. A 15-character value
            // keeps 0-3 and the single character at 14, giving 13. Other lengths are shown
            // unchanged.
            if (entity.idCard.length() == 15 || entity.idCard.length() == 18) {
                String cardNo = entity.idCard.substring(0, 4) + "********" + entity.idCard.substring(14);
                holder.tvCollectIdcard.setText(cardNo);
            } else {
                holder.tvCollectIdcard.setText(entity.idCard);
            }
        } else {
            holder.tvCollectIdcard.setText("");
        }
        if (!TextUtils.isEmpty(entity.collectDate)) {
            holder.tvCollectDate.setText(entity.collectDate);
        } else {
            holder.tvCollectDate.setText("");
        }

        // Set last so onClick can cast the tag back to this row's CollectEntity.
        holder.itemView.setTag(entity);
    }

    /**
     * RecyclerView中item点击事件
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (CollectEntity) v.getTag());
        }
    }

    /**
     * 定义RecyclerView的item点击事件接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, CollectEntity item);
    }

    private CollectAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(CollectAdapter.OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setItems was given null.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_collect_position)
        TextView tvCollectPposition;
        @BindView(R.id.tv_collect_name)
        TextView tvCollectName;
        @BindView(R.id.tv_collect_idcard)
        TextView tvCollectIdcard;
        @BindView(R.id.tv_collect_date)
        TextView tvCollectDate;
        @BindView(R.id.ll_collect)
        LinearLayout llCollect;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView before any row is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
