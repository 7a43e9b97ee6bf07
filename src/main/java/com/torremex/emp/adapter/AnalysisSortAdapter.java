/*
 * Shows a ranked list of people, each row holding a name, an attendance ratio, a rank over a total
 * and a score. mType, set through setActivityType, decides whether the name comes from managerName
 * or supervisorUserName, and it must be set before rows are bound. setItems replaces the list and
 * redraws. Row clicks hand the item stored in the view's tag to the registered listener.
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
import com.torremex.emp.model.AnalysisSort;

import java.util.ArrayList;
import java.util.List;

/**
 * 排名分析列表适配器
 */

public class AnalysisSortAdapter extends RecyclerView.Adapter<AnalysisSortAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<AnalysisSort> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * 排名的类型 1项目经理 2监理员
     **/
    public int mType;

    public AnalysisSortAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Any value other than 1 selects supervisorUserName.
     */
    public void setActivityType(int type) {
        this.mType = type;
    }

    /**
     * Stores the list itself and redraws; null gives zero rows.
     */
    public void setItems(List<AnalysisSort> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_analysis_sort_list, viewGroup, false);
        AnalysisSortAdapter.ViewHolder holder = new AnalysisSortAdapter.ViewHolder(view);
        // Each row view reports clicks to the adapter, which finds the clicked item through the
        // view's tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        // Fields are set only when non-empty, so every view is cleared first. A recycled holder
        // therefore does not keep the name, attendance, rank or score text of a previous row.
        AnalysisSort obj = mList.get(pos);
        viewHolder.tvName.setText("");
        viewHolder.tvYskq.setText("");
        viewHolder.tvZhpm.setText("");
        viewHolder.tvZhxm.setText("");
        if (mType == 1) {
            if (!TextUtils.isEmpty(obj.managerName)) {
                viewHolder.tvName.setText(obj.managerName);
            }
        } else {
            if (!TextUtils.isEmpty(obj.supervisorUserName)) {
                viewHolder.tvName.setText(obj.supervisorUserName);
            }
        }

        // Attendance is shown as actual over expected: 20 and 22 give "20/22". With only one value
        // present the other side is left blank, as "20/" or "/22"; with neither, the cleared text
        // stays empty.
        if ((!TextUtils.isEmpty(obj.actualAttendDays) && (!TextUtils.isEmpty(obj.shouldAttendDays)))) {
            viewHolder.tvYskq.setText(obj.actualAttendDays + "/" + obj.shouldAttendDays);
        } else {
            if (!TextUtils.isEmpty(obj.actualAttendDays)) {
                viewHolder.tvYskq.setText(obj.actualAttendDays + "/");
            }
            if (!TextUtils.isEmpty(obj.shouldAttendDays)) {
                viewHolder.tvYskq.setText("/" + obj.shouldAttendDays);
            }
        }
        // Rank follows the same pattern, sort over size: 3 of 15 gives "3/15".
        if ((!TextUtils.isEmpty(obj.sort) && (!TextUtils.isEmpty(obj.size)))) {
            viewHolder.tvZhpm.setText(obj.sort + "/" + obj.size);
        } else {
            if (!TextUtils.isEmpty(obj.sort)) {
                viewHolder.tvZhpm.setText(obj.sort + "/");
            }
            if (!TextUtils.isEmpty(obj.size)) {
                viewHolder.tvZhpm.setText("/" + obj.size);
            }
        }
        // The score is shown exactly as received.
        if (!TextUtils.isEmpty(obj.attendScore)) {
            viewHolder.tvZhxm.setText(obj.attendScore);
        }
        // Read back in onClick to find the clicked item.
        viewHolder.itemView.setTag(obj);
    }

    /**
     * Nothing happens while no listener is registered.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (AnalysisSort) v.getTag());
        }
    }

    public void setOnItemClickListener(AnalysisSortAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AnalysisSort data);
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor, through the matching view binding
     * class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_zhxm)
        TextView tvZhxm;
        @BindView(R.id.tv_zhpm)
        TextView tvZhpm;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_yskq)
        TextView tvYskq;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
