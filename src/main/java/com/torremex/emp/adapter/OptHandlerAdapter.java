/*
 * Lists DutyPerson entries in a RecyclerView, each with a serial number, name, duty name and a
 * checkbox image taken from isChecked. A tap on the row's inner layout calls doUserChoose on the
 * context, which must be an OptHandlerActivity. A tap on the root view passes the tagged person to
 * the optional item listener. The checkbox image shows isChecked only as it was at bind time, so a
 * changed flag appears after the adapter is notified.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.activity.OptHandlerActivity;
import com.torremex.emp.model.DutyPerson;

import java.util.ArrayList;
import java.util.List;

/**
 * 经办人
 */
public class OptHandlerAdapter extends RecyclerView.Adapter<OptHandlerAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Holds the caller's list after setItems; a null list gives zero rows.
     */
    private List<DutyPerson> mList = new ArrayList<>();
    private Context mContext;

    public OptHandlerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<DutyPerson> getItems() {
        return mList;
    }

    public void setItems(List<DutyPerson> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter listens to each root view, and the clicked person is found through the tag
        // set in bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opt_handler_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DutyPerson pm = mList.get(position);

        holder.nameTv.setText(pm.mgName);
        // The serial is the 1-based position followed by a dot; for example, position 0 shows
        // "1.".
        holder.serialTv.setText((position + 1) + ".");

        // The duty text is cleared when no position exists, so a recycled row does not keep the
        // previous person's duty.
        if (pm.mgPosition != null) {
            holder.dutyTv.setText(pm.mgPosition.name);
        } else {
            holder.dutyTv.setText("");
        }

        // Both states set an image, so a recycled row never keeps the previous person's checkbox.
        if (pm.isChecked) {
            holder.chooseIv.setImageResource(R.drawable.check_box_yx);
        } else {
            holder.chooseIv.setImageResource(R.drawable.check_box_wx);
        }

        // A new listener is attached on every bind and captures the final pm, so a recycled holder
        // always acts on the person it currently shows. The cast throws if the adapter was built
        // with any other kind of Context.
        holder.mylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OptHandlerActivity) mContext).doUserChoose(pm);
            }
        });

        // onClick casts this tag back to DutyPerson.
        holder.itemView.setTag(pm);
    }

    @Override
    public void onClick(View v) {
        // Root-view clicks are ignored until a listener is set.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (DutyPerson) v.getTag());
        }
    }

    private OptHandlerAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OptHandlerAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 单击事件
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DutyPerson data);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    /**
     * 内部类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.choose_iv)
        ImageView chooseIv;
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.duty_tv)
        TextView dutyTv;
        @BindView(R.id.mylayout)
        LinearLayout mylayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
