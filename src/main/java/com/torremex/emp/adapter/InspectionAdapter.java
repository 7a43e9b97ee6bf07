/*
 * Lists inspection records in a RecyclerView, each row showing a description, the reporter's name,
 * a month/day date and a colored status label. setItems swaps in a new list and refreshes the
 * whole view. Each bound row keeps its InspectionEntity as the row view's tag. A tap on the row
 * passes that entity to the listener registered through setOnItemClickListener, if there is one.
 */
package com.torremex.emp.adapter;

import android.annotation.SuppressLint;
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
import com.torremex.emp.model.InspectionEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InspectionAdapter extends RecyclerView.Adapter<InspectionAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * setItems stores the caller's list by reference, and getItemCount treats null as empty, so
     * binding only happens when the count is above zero.
     */
    private List<InspectionEntity> mList = new ArrayList<>();

    private Context mContext;

    public InspectionAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Refreshes every row, with no per-item change notification.
     */
    public void setItems(List<InspectionEntity> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public List<InspectionEntity> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspection_list, parent, false);

        ViewHolder holder = new ViewHolder(view);

        // The adapter itself handles every row's clicks and reads the item from the tag set at
        // bind time.
        view.setOnClickListener(this);

        return holder;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InspectionEntity inspectionEntity = mList.get(position);
        if (!TextUtils.isEmpty(inspectionEntity.descs)) {
            holder.tvInspectionName.setText(inspectionEntity.descs);
        } else {
            holder.tvInspectionName.setText("");
        }

        if (!TextUtils.isEmpty(inspectionEntity.reportName)) {
            holder.tvInspectionPerson.setText(inspectionEntity.reportName);
        } else {
            holder.tvInspectionPerson.setText("");
        }

        if (!TextUtils.isEmpty(inspectionEntity.reportDate)) {
            String reportTime = inspectionEntity.reportDate;
            // Only the date part is matched, and parse reads from the start of the text, so a
            // value whose month part is 03 and whose day part is 05 shows as "3/5", without
            // leading zeros.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date;
            try {
                date = format.parse(reportTime);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar.MONTH counts from 0, so 1 is added to show the first month as 1.
                int month = calendar.get(Calendar.MONTH) + 1;//月
                int day = calendar.get(Calendar.DAY_OF_MONTH);//日
                holder.tvInspectionDate.setText(month + "/" + day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            holder.tvInspectionDate.setText("");
        }

        // Status codes: 0 and 1 are pending states, 2 and 3 both count as done, 9 is overdue. An
        // unknown or empty status shows no label.
        holder.tvInspectionResult.setText("");
        if (!TextUtils.isEmpty(inspectionEntity.status)) {
            if ("0".equals(inspectionEntity.status)) {
                holder.tvInspectionResult.setText("待处理");
                holder.tvInspectionResult.setTextColor(mContext.getResources().getColor(R.color.orange));
            } else if ("1".equals(inspectionEntity.status)) {
                holder.tvInspectionResult.setText("待确认");
                holder.tvInspectionResult.setTextColor(mContext.getResources().getColor(R.color.blue));
            } else if ("2".equals(inspectionEntity.status) || "3".equals(inspectionEntity.status)) {
                holder.tvInspectionResult.setText("已完成");
                holder.tvInspectionResult.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if ("9".equals(inspectionEntity.status)) {
                holder.tvInspectionResult.setText("已超时");
                holder.tvInspectionResult.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }

        // onClick reads this back to hand the entity to the item listener.
        holder.itemView.setTag(inspectionEntity);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (InspectionEntity) v.getTag());
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and row taps are ignored while it is
     * null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, InspectionEntity model);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_inspection_name)
        TextView tvInspectionName;
        @BindView(R.id.tv_inspection_person)
        TextView tvInspectionPerson;
        @BindView(R.id.tv_inspection_date)
        TextView tvInspectionDate;
        @BindView(R.id.tv_inspection_result)
        TextView tvInspectionResult;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
