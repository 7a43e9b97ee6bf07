/*
 * Feeds a RecyclerView list of TechnologyEfficiency records. setItems swaps in a list and redraws;
 * onCreateViewHolder inflates a row and makes the adapter its click listener; onBindViewHolder
 * writes three text fields and stores the record in the row's tag. A row click reads that tag back
 * and passes the record to the listener given to setOnItemClickListener. What the second and third
 * fields show depends on the record's status.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.TechnologyEfficiency;

import java.util.ArrayList;
import java.util.List;

/*
 * 科技效能列表
 */
public class TechnologyEfficiencyAdapter extends RecyclerView.Adapter<TechnologyEfficiencyAdapter.ViewHolder> implements View.OnClickListener{

    /**
     * Holds the caller's list itself, not a copy; getItems returns the same reference.
     */
    private List<TechnologyEfficiency> mTechnologyEfficiency = new ArrayList<>();
    /**
     * Null until setOnItemClickListener is called; clicks before that do nothing.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public TechnologyEfficiencyAdapter(Context context) {
        this.mContext = context;
    }

    public List<TechnologyEfficiency> getItems() {
        return mTechnologyEfficiency;
    }

    /**
     * A null list is accepted and shows as zero rows; every row is redrawn whatever changed.
     */
    public void setItems(List<TechnologyEfficiency> mPostsList) {
        this.mTechnologyEfficiency = mPostsList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_technology_efficiency_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The same listener serves every row; the clicked record is found through the row's tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TechnologyEfficiency mTechnologyEfficiencyDataModel = mTechnologyEfficiency.get(position);
        // An empty title leaves the view's current text as it is.
        if (!TextUtils.isEmpty(mTechnologyEfficiencyDataModel.title)) {
            holder.tv_ev_name.setText(mTechnologyEfficiencyDataModel.title);
        }

        // Status "1" shows initiator and required time, status "2" shows required time and reply
        // time, and any other or empty status writes neither field. Missing values still print the
        // bare label, for example status "2" with no processDate gives just "回复时间：".
        if (!TextUtils.isEmpty(mTechnologyEfficiencyDataModel.status)) {
            if (mTechnologyEfficiencyDataModel.status.equals("1")) {
                if (!TextUtils.isEmpty(mTechnologyEfficiencyDataModel.reportUserName)) {
                    holder.tv_ev_duty.setText("发起人：" + mTechnologyEfficiencyDataModel.reportUserName);
                } else {
                    holder.tv_ev_duty.setText("发起人：");
                }

                if (!TextUtils.isEmpty(mTechnologyEfficiencyDataModel.replyDate)) {
                    holder.tv_ev_date.setText("要求时间：" + mTechnologyEfficiencyDataModel.replyDate);
                } else {
                    holder.tv_ev_date.setText("要求时间：");
                }
            }else if(mTechnologyEfficiencyDataModel.status.equals("2")){
                if (!TextUtils.isEmpty(mTechnologyEfficiencyDataModel.replyDate)) {
                    holder.tv_ev_duty.setText("要求时间：" + mTechnologyEfficiencyDataModel.replyDate);
                } else {
                    holder.tv_ev_duty.setText("要求时间：");
                }

                if (!TextUtils.isEmpty(mTechnologyEfficiencyDataModel.processDate)) {
                    holder.tv_ev_date.setText("回复时间："+ mTechnologyEfficiencyDataModel.processDate);
                } else {
                    holder.tv_ev_date.setText("回复时间：");
                }
            }
        }
        // Refreshed on every bind, so a recycled row reports the record it now shows.
        holder.itemView.setTag(mTechnologyEfficiencyDataModel);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (TechnologyEfficiency) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Guards the null list that setItems allows.
        return mTechnologyEfficiency != null ? mTechnologyEfficiency.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ev_name)
        TextView tv_ev_name;
        @BindView(R.id.tv_ev_duty)
        TextView tv_ev_duty;
        @BindView(R.id.tv_ev_date)
        TextView tv_ev_date;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, TechnologyEfficiency technologyEfficiency);
    }
}
