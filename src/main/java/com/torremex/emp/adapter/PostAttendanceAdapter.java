package com.torremex.emp.adapter;

import android.content.Context;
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
import com.torremex.emp.model.PostAttendance;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位考勤明细adapter
 */

public class PostAttendanceAdapter extends RecyclerView.Adapter<PostAttendanceAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Only used to look up colors and drawables while binding rows.
     */
    private Context mContext;
    private List<PostAttendance> mList = new ArrayList<PostAttendance>();


    public PostAttendanceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The list is stored by reference, not copied, so later changes to it by the caller show up
     * only after another notify call. Passing null is allowed: the row count becomes zero.
     */
    public void setItems(List<PostAttendance> data) {
        mList = data;
        notifyDataSetChanged();
    }


    @Override
    public PostAttendanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post_attendance_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        //Attach a click listener to the entire row view
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(PostAttendanceAdapter.ViewHolder holder, int position) {
        //Set item views based on the data model
        final PostAttendance pa = mList.get(position);
        // Empty fields clear the text, so a recycled row does not keep the previous row's
        // start time, end time or count.
        if (!TextUtils.isEmpty(pa.inAttend)) {
            holder.tvPaStart.setText(pa.inAttend);
        } else {
            holder.tvPaStart.setText("");
        }
        if (!TextUtils.isEmpty(pa.outAttend)) {
            holder.tvPaEnd.setText(pa.outAttend);
        } else {
            holder.tvPaEnd.setText("");
        }
        // A row missing the count or the state gets the normal styling and shows whatever count it has.
        if (!TextUtils.isEmpty(pa.ClockNum) && !TextUtils.isEmpty(pa.state)) {
            // Only the exact state string "异常" turns the row red with the abnormal background. Any
            // other non-empty state gets the normal style.
            if (pa.state.equals("异常")) {
                holder.tvPaLong.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.llPaBg.setBackground(mContext.getResources().getDrawable(R.drawable.icon_abnormal_bg));
            } else {
                holder.tvPaLong.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
                holder.llPaBg.setBackground(mContext.getResources().getDrawable(R.drawable.icon_normal_bg));
            }
            holder.tvPaLong.setText(pa.ClockNum);
        } else {
            holder.tvPaLong.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.llPaBg.setBackground(mContext.getResources().getDrawable(R.drawable.icon_normal_bg));
            holder.tvPaLong.setText(TextUtils.isEmpty(pa.ClockNum) ? "" : pa.ClockNum);
        }

        //Store the object in the view holder
        holder.itemView.setTag(pa);
    }


    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PostAttendance data);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    // Define the method that allows the parent activity or fragment to define the listener
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The item comes from the row's tag, so the listener receives the item last bound to
            // that view.
            mOnItemClickListener.onItemClick(v, (PostAttendance) v.getTag());
        }
    }


    @Override
    public int getItemCount() {
        // A null list means an empty list here, not an error.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pa_start)
        TextView tvPaStart;
        @BindView(R.id.tv_pa_end)
        TextView tvPaEnd;
        @BindView(R.id.tv_pa_long)
        TextView tvPaLong;
        @BindView(R.id.ll_pa_bg)
        LinearLayout llPaBg;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }
}
