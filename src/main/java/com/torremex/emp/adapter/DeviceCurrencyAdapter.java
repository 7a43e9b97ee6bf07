/*
 * Lists DeviceCurrency records in a RecyclerView, with one item_device_currency_view row for each.
 * The shared mType, set through setActivityType, decides for every row which icon shows, whether
 * the switch and door views appear, and the wording of the time line. Each bind fills the device
 * number, a door label from deviceType and the last update time. It then tags the row with its
 * record, so the adapter's onClick can hand that record to the registered listener.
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
import com.torremex.emp.model.DeviceCurrency;

import java.util.ArrayList;
import java.util.List;

public class DeviceCurrencyAdapter extends RecyclerView.Adapter<DeviceCurrencyAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Read on every bind, but setActivityType does not redraw, so it should be set before setItems
     * or followed by a notify call.
     */
    public int mType;
    /**
     * Begins empty so counting works before setItems; a null list passed in later counts as zero
     * rows.
     */
    private List<DeviceCurrency> mInfoList = new ArrayList<>();
    private Context mContext;
    public DeviceCurrencyAdapter(Context context) {
        mContext = context;
    }

    public void setItems(List<DeviceCurrency> list) {
        mInfoList = list;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        mType = type;
    }


    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DeviceCurrency> getItems() {
        return mInfoList;
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_currency_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DeviceCurrency deviceCurrency = mInfoList.get(position);
        // 按类型调整设备图标和显示项
        if (mType == 1) {
            holder.tvDeviceDoor.setVisibility(View.GONE);
            holder.ivShow.setImageResource(R.drawable.ic_rain);
            holder.ivSwitch.setVisibility(View.GONE);
        } else if (mType == 2 || mType == 3) {
            holder.tvDeviceDoor.setVisibility(View.GONE);
            holder.ivSwitch.setVisibility(View.GONE);
            if (mType == 3) {
                holder.ivShow.setImageResource(R.drawable.ic_ce);
            }

        } else if (mType == 4) {
            holder.ivSwitch.setVisibility(View.GONE);
            holder.ivShow.setImageResource(R.drawable.ic_face);
        }

        if (!TextUtils.isEmpty(deviceCurrency.deviceSn)) {
            // The serial number is prefixed with the 设备编号 label; with no serial the line is
            // blanked.
            holder.tvDeviceNums.setText("设备编号：" + deviceCurrency.deviceSn);
        } else {
            holder.tvDeviceNums.setText("");
        }


        // The status view is hidden on every row, whatever the type.
        holder.tvDeviceStatus.setVisibility(View.GONE);
        // Door labels come from deviceType codes "0" to "4". An unknown nonempty code shows no
        // label, while an empty code shows "其他".
        if (!TextUtils.isEmpty(deviceCurrency.deviceType)) {
            if ("0".equals(deviceCurrency.deviceType)) {
                holder.tvDeviceDoor.setText("进闸");
            } else if ("1".equals(deviceCurrency.deviceType)) {
                holder.tvDeviceDoor.setText("出闸");
            } else if ("2".equals(deviceCurrency.deviceType)) {
                holder.tvDeviceDoor.setText("其他");
            } else if ("3".equals(deviceCurrency.deviceType)) {
                holder.tvDeviceDoor.setText("未配置");
            } else if ("4".equals(deviceCurrency.deviceType)) {
                holder.tvDeviceDoor.setText("采集机");

            } else {
                holder.tvDeviceDoor.setText("");
            }
        }else {
            // The label is written even on rows where mType has hidden the door view.
            holder.tvDeviceDoor.setText("其他");
        }

        // Type 1 labels the time as last operation time and other types as last communication
        // time; a missing date shows 未知 after the label.
        if (mType == 1){
            if (!TextUtils.isEmpty(deviceCurrency.updateDate)) {
                holder.tvDeviceAdress.setText("最后操作时间："+deviceCurrency.updateDate);
            } else {
                holder.tvDeviceAdress.setText("最后操作时间：未知");
            }
        }else {
            if (!TextUtils.isEmpty(deviceCurrency.updateDate)) {
                holder.tvDeviceAdress.setText("最后通讯时间："+deviceCurrency.updateDate);
            } else {
                holder.tvDeviceAdress.setText("最后通讯时间：未知");
            }
        }



        // onClick reads this tag, so it must be set on every bind for a tap to report the record
        // the row now shows.
        holder.itemView.setTag(deviceCurrency);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            DeviceCurrency item = (DeviceCurrency) v.getTag();
            mOnItemClickListener.onItemClick(v, item);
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

        @BindView(R.id.tv_device_nums)
        TextView tvDeviceNums;
        @BindView(R.id.tv_device_status)
        TextView tvDeviceStatus;
        @BindView(R.id.iv_switch)
        ImageView ivSwitch;
        @BindView(R.id.iv_show)
        ImageView ivShow;
        @BindView(R.id.tv_device_door)
        TextView tvDeviceDoor;
        @BindView(R.id.tv_device_look)
        TextView tvDeviceLook;
        @BindView(R.id.tv_device_adress)
        TextView tvDeviceAdress;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DeviceCurrency info);
    }
}
