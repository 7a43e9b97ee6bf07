/*
 * Lists EZDeviceRecordFile recordings as rows showing their start and stop times. setItems
 * replaces the list and redraws. Each bound row formats both times and hands taps on its clickable
 * layout to the MyClickListener passed in, with the row position stored as the view tag. The
 * adapter has no item listener of its own, so all clicks go through that one listener.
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
import com.torremex.emp.listener.MyClickListener;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 回放列表
 *
 */

public class EzPlayBackListAdapter extends RecyclerView.Adapter<EzPlayBackListAdapter.ViewHolder> {

    private Context mContext;
    private List<EZDeviceRecordFile> mList = new ArrayList<>();
    private MyClickListener clickListener;

    public EzPlayBackListAdapter(Context mContext, MyClickListener clickListener) {
        this.mContext = mContext;
        this.clickListener = clickListener;
    }

    /**
     * Returns the live list rather than a copy.
     */
    public List<EZDeviceRecordFile> getItems() {
        return mList;
    }


    /**
     * Replaces the list reference and redraws all rows. Passing null leaves zero rows.
     */
    public void setItems(List<EZDeviceRecordFile> items) {
        mList = items;
        notifyDataSetChanged();
    }


    @Override
    public EzPlayBackListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_back_list, parent, false);
        return new EzPlayBackListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EzPlayBackListAdapter.ViewHolder holder, int position) {
        EZDeviceRecordFile info = mList.get(position);
        // The pattern gives year-month-day, then 24-hour time with seconds, in the device's
        // default time zone.
        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String beginTime = sfd.format(info.getStartTime().getTime());
        String endTime = sfd.format(info.getStopTime().getTime());
        // An empty result leaves the label unchanged rather than clearing it.
        if (!TextUtils.isEmpty(beginTime)) {
            holder.tv_playback_starttime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            holder.tv_playback_endtime.setText(endTime);
        }
        // The position tag lets the shared MyClickListener know which recording was tapped. It is
        // reset on every bind because a holder may be reused for another position.
        holder.ll_palyback.setTag(position);
        holder.ll_palyback.setOnClickListener(clickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_playback_starttime)
        TextView tv_playback_starttime;
        @BindView(R.id.tv_playback_endtime)
        TextView tv_playback_endtime;
        @BindView(R.id.ll_palyback)
        LinearLayout ll_palyback;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // The null check makes setItems(null) show no rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }


}
