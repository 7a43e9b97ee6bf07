/*
 * Shows a numbered list of DutyPerson entries, each with a name, a job name and a check-box image
 * drawn from its isChecked flag. setItems swaps in the whole list and redraws. onBindViewHolder
 * fills each row, tags the row view with its person and wires two click paths. A tap on the row's
 * inner layout goes straight to the hosting ChooseDutyPersonActivity, while a tap on the row view
 * reaches the optional item listener through the tag.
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
import com.torremex.emp.activity.ChooseDutyPersonActivity;
import com.torremex.emp.model.DutyPerson;

import java.util.ArrayList;
import java.util.List;

public class DutyPersonListAdapter extends RecyclerView.Adapter<DutyPersonListAdapter.ViewHolder> implements View.OnClickListener {

    private List<DutyPerson> mList = new ArrayList<>();
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DutyPersonListAdapter(Context context) {
        mContext = context;
    }

    public List<DutyPerson> getItems() {
        return mList;
    }

    public void setItems(List<DutyPerson> items) {

        // The caller's list is held by reference, so the adapter sees its later changes. A null
        // list gives a count of zero.
        mList = items;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_duty_person_list, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        view.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final DutyPerson pm = mList.get(position);

        holder.nameTv.setText(pm.name);

        holder.dutyTv.setText(pm.jobName);

        // Serial numbers count from one, so position 0 shows "1." and position 4 shows "5.".
        holder.serialTv.setText((position + 1) + ".");

        // Both branches set an image, so a reused holder never keeps the previous person's check
        // state.
        if (pm.isChecked) {

            holder.chooseIv.setImageResource(R.drawable.check_box_yx);

        } else {

            holder.chooseIv.setImageResource(R.drawable.check_box_wx);
        }

        // The context given to the constructor must be a ChooseDutyPersonActivity, or this cast
        // fails when the layout is tapped.
        holder.mylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((ChooseDutyPersonActivity) mContext).doUserChoose(pm);

            }
        });

        // onClick casts this tag back to DutyPerson, so it has to be set on every bind.
        holder.itemView.setTag(pm);
    }

    @Override
    public void onClick(View v) {

        // With no listener set, taps on the row view are ignored.
        if (mOnItemClickListener != null) {

            mOnItemClickListener.onItemClick(v, (DutyPerson) v.getTag());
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, DutyPerson person);
    }
}
