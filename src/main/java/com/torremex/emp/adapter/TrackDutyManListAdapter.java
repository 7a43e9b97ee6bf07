/*
 * Feeds a RecyclerView list of TrackDutyMan entries shown as a numbered, reorderable list.
 * onBindViewHolder writes a 1-based number and the name, shows or hides up and down arrows by
 * position, and wires the arrows to the host activity when the adapter type is 1. Row clicks go
 * through the row's tag to the listener set by setOnItemClickListener.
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
import com.torremex.emp.activity.AddLocalAffairsSuperviseActivity;
import com.torremex.emp.model.TrackDutyMan;

import java.util.ArrayList;
import java.util.List;

public class TrackDutyManListAdapter extends RecyclerView.Adapter<TrackDutyManListAdapter.ViewHolder> implements View.OnClickListener{

    /**
     * Holds the caller's list itself; a null list shows as zero rows.
     */
    private List<TrackDutyMan> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public TrackDutyManListAdapter(Context context) {
        this.mContext = context;
    }

    public void setItems(List<TrackDutyMan> mPostsList) {
        this.mList = mPostsList;
        notifyDataSetChanged();
    }

    /**
     * Defaults to 0, in which case the up and down arrows are visible but do nothing.
     */
    public int mType;
    public void setActivityType(int type) {
        mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_duty_man_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TrackDutyMan man = mList.get(position);
        // Position 0 shows "1", position 4 shows "5".
        holder.serialTv.setText((position+1)+"");
        holder.nameTv.setText(man.name);
        // Both arrows are reset to visible first, because a recycled row may have hidden one for
        // an earlier position.
        holder.upTv.setVisibility(View.VISIBLE);
        holder.downTv.setVisibility(View.VISIBLE);
        // Top row hides up and bottom row hides down, so a one-item list hides both; INVISIBLE
        // keeps the arrows' space in the layout.
        if(position == 0){
            holder.upTv.setVisibility(View.INVISIBLE);
        }
        if(position == mList.size() - 1){
            holder.downTv.setVisibility(View.INVISIBLE);
        }
        // type 1: hosted by AddLocalAffairsSuperviseActivity; 1 moves up, 2 moves down
        holder.upTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the constructor's Context, so type 1 needs that activity as the context;
                // man is the record captured at this bind.
                if (mType == 1) {
                    ((AddLocalAffairsSuperviseActivity) mContext).changeDutySort(man, 1);
                }
            }
        });
        holder.downTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == 1) {
                    ((AddLocalAffairsSuperviseActivity) mContext).changeDutySort(man, 2);
                }
            }
        });

        // The tag lets the shared onClick find this row's record.
        holder.itemView.setTag(man);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (TrackDutyMan) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.up_tv)
        TextView upTv;
        @BindView(R.id.down_tv)
        TextView downTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, TrackDutyMan track);
    }

}
