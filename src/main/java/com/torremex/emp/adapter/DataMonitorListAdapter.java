/*
 * Lists projects; each row shows the project name and one sub-row per monitoring device with its
 * name, count, online state and status. onBindViewHolder rebuilds the sub-rows on every bind from
 * the item's device list and colors them by position and device type. Each sub-row gets a click
 * that opens the screen for its device type with the project id. The row is tagged with its item,
 * so the adapter's onClick can pass that item to the listener set by setOnItemClickListener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.activity.AttendanceMachineActivity;
import com.torremex.emp.activity.CargoElevatorActivity;
import com.torremex.emp.activity.DustMonitorListActivity;
import com.torremex.emp.activity.MonitorDeviceListActivity;
import com.torremex.emp.activity.RainSprayActivity;
import com.torremex.emp.activity.TowerMonitorActivity;
import com.torremex.emp.model.DataMonitor;
import com.torremex.emp.model.DataMonitorDevice;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 监测设备 首页 适配器
 */
public class DataMonitorListAdapter extends RecyclerView.Adapter<DataMonitorListAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Used to inflate device sub-rows, resolve colors and start activities.
     */
    private Context mContext;
    private List<DataMonitor> mList = new ArrayList<>();

    public DataMonitorListAdapter(Context context) {
        this.mContext = context;
    }

    public List<DataMonitor> getItems() {
        return mList;
    }

    /**
     * Keeps the caller's list itself and redraws every row. null is allowed, since getItemCount
     * then reports zero.
     */
    public void setItems(List<DataMonitor> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_monitor_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // The adapter handles clicks on the whole row and reads the item back from its tag.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int pos) {
        final DataMonitor mItem = mList.get(pos);
        viewHolder.projectNameTv.setText(mItem.name);
        // A recycled holder still holds the previous project's sub-rows, so they are removed
        // before new ones are added.
        viewHolder.layoutContainer.removeAllViews();

        if (mItem.deviceList != null) {
            for (int i=0; i<mItem.deviceList.size(); i++) {
                final DataMonitorDevice device = mItem.deviceList.get(i);
                // Inflated with no parent and attached afterwards by addView on the container.
                View rowView = View.inflate(mContext,R.layout.item_device_monitor_row, null);
                LinearLayout layDevice = (LinearLayout) rowView.findViewById(R.id.layout_device);
                TextView deviceNameTv = (TextView) rowView.findViewById(R.id.device_name_tv);
                TextView deviceCountTv = (TextView) rowView.findViewById(R.id.device_count_tv);
                TextView deviceZxztTv = (TextView) rowView.findViewById(R.id.device_zxzt_tv);
                TextView deviceZtTv = (TextView) rowView.findViewById(R.id.device_zt_tv);

                // Rows alternate by index: rows 0, 2 and 4 are white, and rows 1, 3 and 5 are
                // gray.
                if (i % 2 == 0) {
                    layDevice.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    layDevice.setBackgroundColor(ContextCompat.getColor(mContext, R.color.table_row_gray));
                }
                deviceNameTv.setText(device.deviceName);
                deviceCountTv.setText(device.totalCount);

                // 设备类型 0、1、2 显示在线正常，3 按设备状态显示，4、5 不显示状态
                if ("0".equals(device.deviceType) || "1".equals(device.deviceType)|| "2".equals(device.deviceType)) {
                    deviceZxztTv.setText("在线");
                    deviceZxztTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                    deviceZtTv.setText("正常");
                    deviceZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                } else if ("4".equals(device.deviceType) || "5".equals(device.deviceType)) {
                    deviceZxztTv.setText("--");
                    deviceZxztTv.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                    deviceZtTv.setText("--");
                    deviceZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                } else if ("3".equals(device.deviceType)){
                    // Type 3 shows the device's own state; a state other than 在线 or 离线 keeps the
                    // text view's current color.
                    deviceZxztTv.setText(device.state);
                    if ("在线".equals(device.state)) {
                        deviceZxztTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                    } else if ( "离线".equals(device.state)) {
                        deviceZxztTv.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                    }

                    deviceZtTv.setText(device.type);
                    // The three checks run in order and each may override the previous one. A
                    // status containing both 离线 and 预警 ends up red, because the red check runs
                    // last.
                    boolean isBlueColor = device.type.contains("在线");
                    boolean isGrayColor = device.type.contains("离线");
                    boolean isRedColor = device.type.contains("预警");
                    if (isBlueColor) {
                        deviceZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                    }
                    if (isGrayColor) {
                        deviceZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.hint_gray));
                    }
                    if (isRedColor) {
                        deviceZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    }
                }

                // 设备在线状态 大于0 离线
                if (!"3".equals(device.deviceType) && Utils.toInt(device.offlineCount) > 0) {
                    // Runs after the type branch and overwrites it for every type but 3, including
                    // 4 and 5. For example, offlineCount "2" on a type 1 device shows 离线2台 and a
                    // red 异常.
                    deviceZxztTv.setText("离线"+ device.offlineCount + "台");
                    deviceZxztTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray9));
                    deviceZtTv.setText("异常");
                    deviceZtTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                }

                // Each sub-row's click opens the screen for its device type with the project id; a
                // type outside 0 to 5 does nothing.
                layDevice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("0".equals(device.deviceType)) {
                            AttendanceMachineActivity.startActivity(mContext, mItem.id);
                        } else if ("1".equals(device.deviceType)) {
                            TowerMonitorActivity.startActivity(mContext, mItem.id);
                        } else if ("2".equals(device.deviceType)){
                            CargoElevatorActivity.startActivity(mContext, mItem.id);
                        } else if ("3".equals(device.deviceType)) {
                            DustMonitorListActivity.startActivity(mContext, "扬尘监测列表", mItem.id);
                        } else if ("4".equals(device.deviceType)) {
                            MonitorDeviceListActivity.startActivity(mContext, mItem.id);
                        } else if ("5".equals(device.deviceType)) {
                            RainSprayActivity.startActivity(mContext, mItem.id);
                        }
                    }
                });
                viewHolder.layoutContainer.addView(rowView);
            }
        }
        // onClick reads this tag back to find the item.
        viewHolder.itemView.setTag(mItem);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (DataMonitor) v.getTag());
        }
    }

    /**
     * Row views are looked up by id through ButterKnife.bind; layoutContainer receives the device
     * sub-rows.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_name_tv)
        TextView projectNameTv;
        @BindView(R.id.project_area_tv)
        TextView projectAreaTv;
        @BindView(R.id.layout_container)
        LinearLayout layoutContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DataMonitor mItem);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }


}
