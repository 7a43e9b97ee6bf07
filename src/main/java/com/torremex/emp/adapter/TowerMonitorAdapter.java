/*
 * Feeds a RecyclerView list of TowerMonitor readings, one row per device. setItems swaps in a list
 * and redraws; onCreateViewHolder inflates a row and makes the adapter its click listener;
 * onBindViewHolder writes device number, status, radius, wind speed and last contact time, then
 * tags the row with its record. A click passes that tagged record to the listener set through
 * setOnItemClickListener. Status colors come from resources through the Context given to the
 * constructor.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.TowerMonitor;

import java.util.ArrayList;
import java.util.List;

public class TowerMonitorAdapter extends RecyclerView.Adapter<TowerMonitorAdapter.ViewHolder> implements View.OnClickListener{

    /**
     * Holds the caller's list itself; getItems returns the same reference, and a null list shows
     * as zero rows.
     */
    private List<TowerMonitor> mInfoList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Must be able to reach resources, since status colors are read from it on every bind.
     */
    private Context mContext;

    public TowerMonitorAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<TowerMonitor> mPostsList) {
        this.mInfoList = mPostsList;
        notifyDataSetChanged();
    }

    public List<TowerMonitor> getItems() {
        return mInfoList;
    }

    @Override
    public TowerMonitorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tower_monitor_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener serves all rows; which record was clicked comes from the row's tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TowerMonitorAdapter.ViewHolder holder, int position) {
        TowerMonitor towerMonitor = mInfoList.get(position);
        // A missing device number prints the label alone, without the colon; radius and wind speed
        // below follow the same pattern.
        if (!TextUtils.isEmpty(towerMonitor.deviceSn)) {
            holder.tvTmNums.setText("设备编号：" + towerMonitor.deviceSn);
        }else{
            holder.tvTmNums.setText("设备编号");
        }

        // Four known status texts each select a color resource; any other non-empty text is
        // written in whatever color the view already has.
        if (!TextUtils.isEmpty(towerMonitor.statusStr)) {
            if("正常".equals(towerMonitor.statusStr)){
                holder.tvTmStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
            }else if("离线".equals(towerMonitor.statusStr)){
                holder.tvTmStatus.setTextColor(mContext.getResources().getColor(R.color.color_69));
            }else if("提醒".equals(towerMonitor.statusStr)){
                holder.tvTmStatus.setTextColor(mContext.getResources().getColor(R.color.orange));
            }else if("异常".equals(towerMonitor.statusStr)){
                holder.tvTmStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            }
            holder.tvTmStatus.setText(towerMonitor.statusStr);
        }else{
            // An empty status shows "未知" and leaves the text color unchanged.
            holder.tvTmStatus.setText("未知");
        }

        if (!TextUtils.isEmpty(towerMonitor.radius)) {
            holder.tvTmRange.setText("幅度：" + towerMonitor.radius);
        }else{
            holder.tvTmRange.setText("幅度");
        }

        if (!TextUtils.isEmpty(towerMonitor.windspeed)) {
            holder.tvTmWind.setText("风速：" + towerMonitor.windspeed);
        }else{
            holder.tvTmWind.setText("风速");
        }

        // Unlike the fields above, a missing time keeps the colon and appends "未知".
        if (!TextUtils.isEmpty(towerMonitor.updateDate)) {
            holder.tvTmReportDate.setText("最后通讯时间：" + towerMonitor.updateDate);
        }else{
            holder.tvTmReportDate.setText("最后通讯时间：" + "未知");
        }

        // Set on every bind so onClick gets the record this recycled row now shows.
        holder.itemView.setTag(towerMonitor);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast relies on the tag set in onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (TowerMonitor) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mInfoList != null ? mInfoList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tm_nums)
        TextView tvTmNums;
        @BindView(R.id.tv_tm_status)
        TextView tvTmStatus;
        @BindView(R.id.iv_tm_range)
        ImageView ivTmRange;
        @BindView(R.id.tv_tm_range)
        TextView tvTmRange;
        @BindView(R.id.iv_tm_wind)
        ImageView ivTmWind;
        @BindView(R.id.tv_tm_wind)
        TextView tvTmWind;
        @BindView(R.id.tv_tm_report_date)
        TextView tvTmReportDate;

        public ViewHolder(View view) {
            super(view);
            // Fills all seven @BindView fields, including the two image views that
            // onBindViewHolder leaves as inflated.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, TowerMonitor settingType);
    }

}
