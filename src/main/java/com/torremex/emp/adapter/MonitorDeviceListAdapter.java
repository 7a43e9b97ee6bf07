/*
 * Lists MonitorDevice entries in a RecyclerView, with each row showing the device name and a
 * platform label, and forwards a tapped row's device to a registered listener. Binding stores the
 * device as the row tag. The adapter's own onClick, which is attached to every row when it is
 * created, reads that tag back. setItems replaces the list and redraws all rows.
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
import com.torremex.emp.model.MonitorDevice;

import java.util.ArrayList;
import java.util.List;

public class MonitorDeviceListAdapter extends RecyclerView.Adapter<MonitorDeviceListAdapter.ViewHolder> implements View.OnClickListener {
    private List<MonitorDevice> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public MonitorDeviceListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given list by reference; a null list yields zero rows.
     */
    public void setItems(List<MonitorDevice> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_monitor_device_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MonitorDevice monitorDevice = mList.get(position);
        holder.nameTv.setText(monitorDevice.name);
        // For type "1", openPlatform "0" gets the first label and any other openPlatform, null
        // included, gets the second. Type "2" gets the third label. Any other type, null included,
        // gets an empty label. The literal-first equals keeps null fields from throwing.
        if ("1".equals(monitorDevice.type)){
            if ("0".equals(monitorDevice.openPlatform)){
                holder.typeNameTv.setText("萤石");
            } else {
                holder.typeNameTv.setText("海康");
            }
        } else if ("2".equals(monitorDevice.type)){
            holder.typeNameTv.setText("大华");
        } else {
            holder.typeNameTv.setText("");
        }
        // Reset on each bind so a reused row reports the device it now shows.
        holder.itemView.setTag(monitorDevice);
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set.
        if (null != mOnItemClickListener) {
            mOnItemClickListener.onItemClick(v, (MonitorDevice) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero rows when setItems was given null.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds the name and platform-label views, filled by ButterKnife from the annotated ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.type_name_tv)
        TextView typeNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, MonitorDevice data);
    }
}
