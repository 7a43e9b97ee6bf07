/*
 * Shows MonitorInfo entries as grid cells with a running number, a name, a platform icon and a
 * preview image, and handles two kinds of taps. A tap on the whole cell goes through the adapter's
 * onClick to the OnRecyclerViewItemClickListener, carrying the cell's MonitorInfo tag. A tap on
 * the playback text goes to the MyClickListener given to the constructor, with the cell position
 * as that view's tag. setItems replaces the list and redraws all cells.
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
import com.torremex.emp.imageloader.ImageLoader;
import com.torremex.emp.listener.MyClickListener;
import com.torremex.emp.model.MonitorInfo;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 监控列表适配器
 */
public class MonitorVideoGridAdapter extends RecyclerView.Adapter<MonitorVideoGridAdapter.ViewHolder> implements View.OnClickListener {
    private List<MonitorInfo> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * One listener is shared by the playback text of every cell; it can tell cells apart by the
     * Integer position tag set in onBindViewHolder.
     */
    private MyClickListener clickListener;

    public MonitorVideoGridAdapter(Context context, MyClickListener listener) {
        this.mContext = context;
        clickListener = listener;
    }

    public void setItems(List<MonitorInfo> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_video_grid, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonitorInfo monitorInfo = mList.get(position);
        // Numbering starts at 1, so the cell at position 0 shows "1" and position 4 shows "5". The
        // number follows the position, not a field of the record.
        holder.serialTv.setText((position + 1) + "");//绑定序号
        holder.videoName.setText(monitorInfo.name);//绑定视频名称
        //绑定视频平台图标
        int type = monitorInfo.type;
        // Only type 2 gets the green icon; every other value, 0 included, gets the blue one.
        if (type == 2) {
            holder.videoTypeIv.setImageResource(R.drawable.monitor_icon_green);
        } else {
            holder.videoTypeIv.setImageResource(R.drawable.monitor_icon_blue);
        }
        //绑定视频画面
        if (!Utils.isEmpty(monitorInfo.imagePath)) {
            // The placeholder drawable is passed for both drawable arguments. Without a path, that
            // placeholder is set directly so a reused cell drops its old preview.
            ImageLoader.getInstance().loadImage(mContext, monitorInfo.imagePath, holder.videoImgIv,
                    R.drawable.hk_video_photo, R.drawable.hk_video_photo);
        } else {
            holder.videoImgIv.setImageResource(R.drawable.hk_video_photo);
        }
        // The playback text is hidden on every bind, yet its position tag and listener are still
        // refreshed for this cell.
        holder.tv_playback.setVisibility(View.GONE);
        holder.tv_playback.setTag(position);
        holder.tv_playback.setOnClickListener(clickListener);
        // The whole-cell tag differs from the playback tag. It is the MonitorInfo itself, which
        // onClick casts back.
        holder.itemView.setTag(monitorInfo);
    }

    @Override
    public void onClick(View v) {
        // Taps on a cell do nothing while no item listener is set.
        if (null != mOnItemClickListener) {
            mOnItemClickListener.onItemClick(v, (MonitorInfo) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Reports zero cells when setItems received null.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.video_img_iv)
        ImageView videoImgIv;
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.video_type_iv)
        ImageView videoTypeIv;
        @BindView(R.id.video_name)
        TextView videoName;
        @BindView(R.id.tv_playback)
        TextView tv_playback;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MonitorInfo data);
    }
}
