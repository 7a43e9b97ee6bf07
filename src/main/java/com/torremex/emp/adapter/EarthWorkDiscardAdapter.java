/*
 * Shows discard entries as rows with a project name and an amount, showing empty values as blank
 * text. setItems replaces the list and redraws. Each bound row is tagged with its entry, so a tap
 * on the row view reaches the optional listener with that entry. The approval list creates one of
 * these adapters anew for each approval row it binds.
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
import com.torremex.emp.model.EarthWorkDiscard;

import java.util.ArrayList;
import java.util.List;

public class EarthWorkDiscardAdapter extends RecyclerView.Adapter<EarthWorkDiscardAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<EarthWorkDiscard> mList = new ArrayList<>();


    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public EarthWorkDiscardAdapter(Context context) {

        mContext = context;
    }


    public void setItems(List<EarthWorkDiscard> items) {

        // The caller's list is held by reference, and null makes getItemCount return zero.
        mList = items;

        notifyDataSetChanged();
    }

    public List<EarthWorkDiscard> getItems() {

        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ewa_discard_list, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        view.setOnClickListener(this);

        return viewHolder;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EarthWorkDiscard ewd = mList.get(position);

        // Blank text is set for empty values so that a reused holder never shows the previous
        // entry's data.
        if (!TextUtils.isEmpty(ewd.dropProject)) {
            holder.tvEwaDiscard.setText(ewd.dropProject);
        } else {
            holder.tvEwaDiscard.setText("");
        }
        if (!TextUtils.isEmpty(ewd.dropNum)) {
            holder.tvEwaDiscardAmount.setText(ewd.dropNum);
        } else {
            holder.tvEwaDiscardAmount.setText("");
        }

        // onClick casts this tag back to EarthWorkDiscard, so it must be set on every bind.
        holder.itemView.setTag(ewd);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps on the row are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (EarthWorkDiscard) v.getTag());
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

        @BindView(R.id.tv_ewa_discard)
        TextView tvEwaDiscard;
        @BindView(R.id.tv_ewa_discard_amount)
        TextView tvEwaDiscardAmount;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, EarthWorkDiscard ewa);
    }
}
