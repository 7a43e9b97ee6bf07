/*
 * RecyclerView adapter for a payroll table: each row shows month, team, attendance, amount and
 * remark from a PayrollEntity, with alternating background colors. setItems replaces the list and
 * triggers a full redraw. onBindViewHolder fills the row and puts the entity in the row's tag, and
 * onClick reads it back to pass to the listener set through setOnItemClickListener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.PayrollEntity;

import java.util.ArrayList;
import java.util.List;

public class PayrollAdapter extends RecyclerView.Adapter<PayrollAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Replaced, not copied, by setItems; it may become null, which getItemCount reports as no
     * rows.
     */
    private List<PayrollEntity> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Used only to resolve the row background colors.
     */
    private Context mContext;

    public PayrollAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<PayrollEntity> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payroll_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // This adapter is the click listener of every row; the tapped entity is found from the
        // view's tag, which onBindViewHolder sets.
        itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PayrollEntity payrollEntity = mList.get(position);
        // Even positions get white and odd ones get the header gray, so positions 0, 1, 2 paint
        // white, gray, white. The color is set on every bind because holders are reused.
        if(position % 2 == 0){
            holder.llView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.llView.setBackgroundColor(mContext.getResources().getColor(R.color.table_header_gray));
        }
        if (!TextUtils.isEmpty(payrollEntity.date)) {
            // Only the second dash-separated field is shown as the month, so a value of "x-07-y"
            // displays "07". The value needs at least one dash.
            String[] dates = payrollEntity.date.split("[-]");
            holder.tvPlMonth.setText(dates[1]);
        } else {
            // Each field falls back to an empty string, so a reused row never shows the previous
            // entity's text.
            holder.tvPlMonth.setText("");
        }
        if (!TextUtils.isEmpty(payrollEntity.teamName)) {
            holder.tvPlClass.setText(payrollEntity.teamName);
        } else {
            holder.tvPlClass.setText("");
        }
        if (!TextUtils.isEmpty(payrollEntity.attendance)) {
            holder.tvPlDays.setText(payrollEntity.attendance);
        } else {
            holder.tvPlDays.setText("");
        }
        if (!TextUtils.isEmpty(payrollEntity.money)) {
            holder.tvPlMoney.setText(payrollEntity.money);
        } else {
            holder.tvPlMoney.setText("");
        }
        if (!TextUtils.isEmpty(payrollEntity.remark)) {
            holder.tvPlRemark.setText(payrollEntity.remark);
        } else {
            holder.tvPlRemark.setText("");
        }
        //把数据存到tag中
        holder.itemView.setTag(payrollEntity);
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener the tap does nothing.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (PayrollEntity) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PayrollEntity data);
    }

    /**
     * 在activity里面adapter就是调用的这个方法,将点击事件监听传递过来,并赋值给全局的监听
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pl_month)
        TextView tvPlMonth;
        @BindView(R.id.tv_pl_class)
        TextView tvPlClass;
        @BindView(R.id.tv_pl_days)
        TextView tvPlDays;
        @BindView(R.id.tv_pl_money)
        TextView tvPlMoney;
        @BindView(R.id.tv_pl_remark)
        TextView tvPlRemark;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
