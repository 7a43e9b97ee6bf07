/*
 * Lists MonitorList entries in a RecyclerView, one row per entry showing a device name and a
 * device number, and passes a tapped row's entry to a registered listener. onBindViewHolder writes
 * both lines and tags the row with its entry. The adapter-wide onClick casts that tag back.
 * setItems swaps the list and redraws every row.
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
import com.torremex.emp.model.MonitorList;

import java.util.ArrayList;
import java.util.List;

public class MonitorListAdapter extends RecyclerView.Adapter<MonitorListAdapter.ViewHolder> implements View.OnClickListener {
    private List<MonitorList> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public MonitorListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the live list the adapter draws from, not a copy.
     */
    public List<MonitorList> getItems() {
        return mList;
    }

    /**
     * Keeps the list by reference; a null list is shown as zero rows.
     */
    public void setItems(List<MonitorList> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ml_list_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonitorList monitorList = mList.get(position);

        // An empty name shows the bare label without the colon that the filled form adds. For
        // example, a deviceName of X yields the label, a full-width colon, then X. The device
        // number line below follows the same pattern.
        if (!TextUtils.isEmpty(monitorList.deviceName)){
            holder.NameTv.setText("设备名称：" + monitorList.deviceName);// 设置设备名称
        } else {
            holder.NameTv.setText("设备名称");// 设置设备名称
        }
        if (!TextUtils.isEmpty(monitorList.deviceSn)){
            holder.DeviceTv.setText("设备编号：" + monitorList.deviceSn);// 设置设备编号
        } else {
            holder.DeviceTv.setText("设备编号");// 设置设备编号
        }

        // Refreshed on every bind so the shared onClick sees the entry this reused row now shows.
        holder.itemView.setTag(monitorList);
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener the tap is ignored.
        if (null != mOnItemClickListener) {
            mOnItemClickListener.onItemClick(v, (MonitorList) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Guards against a null list set through setItems.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView NameTv;
        @BindView(R.id.device_tv)
        TextView DeviceTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MonitorList data);
    }
}
