/*
 * Shows SelfCameraInfo entries as RecyclerView rows, one row per list element. setItems swaps in a
 * new list and redraws every row. onCreateViewHolder inflates a row and routes taps on its root to
 * this adapter. onBindViewHolder fills the row and tags the root with its entry, so onClick can
 * pass that entry to the listener set through setOnItemClickListener. Taps on the playback label
 * go instead to the MyClickListener given to the constructor, with the row position as tag.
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
import com.torremex.emp.listener.MyClickListener;
import com.torremex.emp.model.SelfCameraInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 自有摄像
 *
 */

public class EzCameraListAdapter extends RecyclerView.Adapter<EzCameraListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Used while binding to resolve the color resources for the status label.
     */
    private Context mContext;
    /**
     * Starts empty. setItems may replace it with null, which getItemCount reports as zero rows.
     */
    private List<SelfCameraInfo> mList = new ArrayList<>();
    private MyClickListener clickListener;

    public EzCameraListAdapter(Context mContext, MyClickListener clickListener) {
        this.mContext = mContext;
        this.clickListener = clickListener;
    }

    /**
     * Returns the held list itself, so a caller's changes reach the rows only after a notify call.
     */
    public List<SelfCameraInfo> getItems() {
        return mList;
    }


    /**
     * Keeps the caller's list reference and redraws every row, without per-item change events.
     */
    public void setItems(List<SelfCameraInfo> items) {
        mList = items;
        notifyDataSetChanged();
    }


    @Override
    public EzCameraListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ez_camera_list, parent, false);
        EzCameraListAdapter.ViewHolder holder = new EzCameraListAdapter.ViewHolder(view);
        // Each row root sends its click to onClick of this adapter, which reads the entry tag set
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(EzCameraListAdapter.ViewHolder holder, int position) {
        SelfCameraInfo info = mList.get(position);
        // The serial label is one-based: position 0 shows 1.
        holder.serialTv.setText(String.valueOf(position + 1));
        holder.cameraNameTv.setText(info.cameraName);
        holder.coverIv.setImageResource(R.drawable.hk_video_photo);
        // A state of 1 shows the first label in blue. Every other value, including 0, shows the
        // second label in gray.
        if (info.state == 1) {
            holder.tv_play_status.setText("在线");
            holder.tv_play_status.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            holder.tv_play_status.setText("离线");
            holder.tv_play_status.setTextColor(mContext.getResources().getColor(R.color.hint_gray));

        }
        // Only a status of 2 shows the offline icon. INVISIBLE rather than GONE keeps the icon's
        // space, so the row layout does not shift.
        if (info.status == 2) {
            holder.offlineIv.setVisibility(View.VISIBLE);
        } else {
            holder.offlineIv.setVisibility(View.INVISIBLE);
        }
        // Rows whose camera supports PTZ get the green icon, and all others get the blue one.
        if (info.isSupportPTZ) {
            holder.cameraTypeIv.setImageResource(R.drawable.monitor_icon_green);
        } else {
            holder.cameraTypeIv.setImageResource(R.drawable.monitor_icon_blue);
        }
        //回放
        holder.tv_playback.setTag(position);
        // The playback label carries the row position as its tag, so the shared MyClickListener
        // can tell which row was tapped. Both are set again on every bind because holders are
        // reused.
        holder.tv_playback.setOnClickListener(clickListener);

        // The root view's tag holds the entry itself, which onClick casts back to SelfCameraInfo.
        holder.itemView.setTag(info);
    }


    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener has been set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (SelfCameraInfo) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cover_iv)
        ImageView coverIv;
        @BindView(R.id.offline_iv)
        ImageView offlineIv;
        @BindView(R.id.camera_type_iv)
        ImageView cameraTypeIv;
        @BindView(R.id.camera_name_tv)
        TextView cameraNameTv;
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.tv_play_status)
        TextView tv_play_status;
        @BindView(R.id.tv_playback)
        TextView tv_playback;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * item点击接口类
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SelfCameraInfo data);
    }

    /**
     * Null until setOnItemClickListener is called; a later call replaces the earlier listener.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //自定义方法，设置事件监听
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The null check covers setItems(null), which then shows no rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }


}
