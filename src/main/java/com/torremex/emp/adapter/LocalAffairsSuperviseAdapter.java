/*
 * Shows LocalAffairsSupervise records as rows of a RecyclerView and passes a tapped row's record
 * to a registered listener. Rows are inflated once and then reused. onBindViewHolder fills the
 * five text views from the record at that position and stores the record as the row's tag. The
 * single adapter-wide onClick reads that tag back. setItems swaps in a new list and redraws all
 * rows, and a null list counts as empty.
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
import com.torremex.emp.model.LocalAffairsSupervise;

import java.util.ArrayList;
import java.util.List;

public class LocalAffairsSuperviseAdapter extends RecyclerView.Adapter<LocalAffairsSuperviseAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * getItems returns this same list object, not a copy, and setItems replaces the reference with
     * whatever list it is given.
     */
    private List<LocalAffairsSupervise> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Read only to resolve the status text colours in onBindViewHolder.
     */
    private Context mContext;

    public LocalAffairsSuperviseAdapter(Context context) {
        this.mContext = context;
    }

    public List<LocalAffairsSupervise> getItems() {
        return mList;
    }

    /**
     * Takes the list by reference and redraws every row; a null list is accepted and getItemCount
     * then reports zero rows.
     */
    public void setItems(List<LocalAffairsSupervise> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lasl_list_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The adapter itself listens on every row, so rows are told apart only by the tag set
        // during binding.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocalAffairsSupervise localAffairsReddit = mList.get(position);

        // Each field is written on both branches because a reused row still carries the text of
        // the record it showed before.
        if (!TextUtils.isEmpty(localAffairsReddit.title)){
            holder.tvLaslName.setText(localAffairsReddit.title);// 设置标题
        } else {
            holder.tvLaslName.setText("");// 设置标题
        }
        // A status text outside the six known values shows no status text, and so does an empty
        // status.
        holder.tvLaslStatus.setText("");// 设置业务状态
        if (!TextUtils.isEmpty(localAffairsReddit.statusStr)){
            // Two statuses share red, and the other four map to blue, orange, green and yellow;
            // the text shown is the status string itself.
            if ("未处理".equals(localAffairsReddit.statusStr)){
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.tvLaslStatus.setText(localAffairsReddit.statusStr);// 设置业务状态
            } else if ("已超时".equals(localAffairsReddit.statusStr)){
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.tvLaslStatus.setText(localAffairsReddit.statusStr);// 设置业务状态
            } else if ("处理中".equals(localAffairsReddit.statusStr)){
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.tvLaslStatus.setText(localAffairsReddit.statusStr);// 设置业务状态
            } else if ("待确认".equals(localAffairsReddit.statusStr)){
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
                holder.tvLaslStatus.setText(localAffairsReddit.statusStr);// 设置业务状态
            } else if ("已完成".equals(localAffairsReddit.statusStr)){
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.green));
                holder.tvLaslStatus.setText(localAffairsReddit.statusStr);// 设置业务状态
            } else if ("待整改".equals(localAffairsReddit.statusStr)){
                holder.tvLaslStatus.setTextColor(mContext.getResources().getColor(R.color.yellow));
                holder.tvLaslStatus.setText(localAffairsReddit.statusStr);// 设置业务状态
            }
        }
        // An empty name still keeps the label and colon, so the row shows the label with nothing
        // after it; the same holds for the handler line below.
        if (!TextUtils.isEmpty(localAffairsReddit.reportUserName)){
            holder.tvLaslFqr.setText("发起人：" + localAffairsReddit.reportUserName);// 设置发起人
        } else {
            holder.tvLaslFqr.setText("发起人：");// 设置发起人
        }
        if (!TextUtils.isEmpty(localAffairsReddit.processUserNames)){
            holder.tvLaslClr.setText("处理人：" + localAffairsReddit.processUserNames);// 设置处理人
        } else {
            holder.tvLaslClr.setText("处理人：");// 设置处理人
        }
        if (!TextUtils.isEmpty(localAffairsReddit.reportDate)){
            holder.tvLaslDate.setText(localAffairsReddit.reportDate);// 设置上报时间
        } else {
            holder.tvLaslDate.setText("");// 设置上报时间
        }

        // The tag is the hand-off to onClick, which casts it back to LocalAffairsSupervise. It
        // must be reset on every bind because the row may have shown another record.
        holder.itemView.setTag(localAffairsReddit);
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, taps are ignored.
        if (null != mOnItemClickListener) {
            mOnItemClickListener.onItemClick(v, (LocalAffairsSupervise) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Covers a null list passed to setItems.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the row's five text views, which ButterKnife fills from the annotated ids when the
     * holder is constructed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_lasl_name)
        TextView tvLaslName;
        @BindView(R.id.tv_lasl_status)
        TextView tvLaslStatus;
        @BindView(R.id.tv_lasl_fqr)
        TextView tvLaslFqr;
        @BindView(R.id.tv_lasl_clr)
        TextView tvLaslClr;
        @BindView(R.id.tv_lasl_date)
        TextView tvLaslDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row view and the record stored on it at its latest bind.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, LocalAffairsSupervise data);
    }
}
