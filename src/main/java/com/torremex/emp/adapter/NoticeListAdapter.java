/*
 * Shows Notice items in a RecyclerView using the message row layout. Each bind copies title, msg
 * and createDate into the row and tags the row with its notice. The adapter is every row's click
 * listener and forwards the tagged notice to the listener set through setOnItemClickListener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.Notice;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知列表：标题、内容和时间
 */
public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<Notice> mList = new ArrayList<>();

    public NoticeListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItems(List<Notice> items) {
        // Replaces the list by reference and refreshes all rows. A null list displays nothing,
        // because getItemCount treats it as empty.
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false);
        // Registering the adapter on every created row means taps are told apart only through the
        // tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Notice info = mList.get(position);
        holder.titleTv.setText(info.title);
        holder.contentTv.setText(info.msg);
        holder.dateTv.setText(info.createDate);
        // The tag is refreshed on every bind, so a recycled row reports the notice currently shown
        // in it.
        holder.itemView.setTag(info);
    }

    @Override
    public void onClick(View v) {
        // Does nothing until a listener has been registered.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Notice) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.date_tv)
        TextView dateTv;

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
        void onItemClick(View view, Notice data);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
