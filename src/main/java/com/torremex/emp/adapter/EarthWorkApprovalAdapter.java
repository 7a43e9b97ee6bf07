/*
 * Lists earth-work approval records. Each row shows a fill project and amount, the approvers'
 * names and a nested list of discard entries parsed from the record's JSON dropInfo text.
 * onBindViewHolder builds a fresh EarthWorkDiscardAdapter on every bind and hands it the parsed
 * entries. Tapping a discard entry opens the detail screen and tapping the look label opens the
 * process screen, both keyed by the record's id. Taps on the row view go to the optional item
 * listener, which gets the record through the view tag set at bind time.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.activity.EarthWorkApprovalDetailActivity;
import com.torremex.emp.activity.EarthWorkApprovalProcessActivity;
import com.torremex.emp.model.EarthWorkApproval;
import com.torremex.emp.model.EarthWorkDiscard;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;

import java.util.ArrayList;
import java.util.List;

public class EarthWorkApprovalAdapter extends RecyclerView.Adapter<EarthWorkApprovalAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<EarthWorkApproval> mList = new ArrayList<>();
    private List<EarthWorkDiscard> ewdList = new ArrayList<>();

    private EarthWorkDiscardAdapter ewdAdapter;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public EarthWorkApprovalAdapter(Context context) {

        mContext = context;
    }

    public List<EarthWorkApproval> getItems() {

        return mList;
    }

    /**
     * The list is kept by reference, and a null list leaves getItemCount at zero.
     */
    public void setItems(List<EarthWorkApproval> items) {

        mList = items;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_earth_work_approval_list, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        // The divider is added once per holder, so rebinding a reused holder does not stack them.
        viewHolder.rlDiscard.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(mContext, 5)).setDividerColor(Color.WHITE));

        view.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final EarthWorkApproval ewa = mList.get(position);

        // Empty fields get an empty string rather than being skipped, because a reused holder
        // would otherwise keep the previous record's text.
        if (!TextUtils.isEmpty(ewa.fillProject)) {
            holder.tvEwaFill.setText(ewa.fillProject);
        } else {
            holder.tvEwaFill.setText("");
        }

        if (!TextUtils.isEmpty(ewa.fillNum)) {
            holder.tvEwaFillAmount.setText(ewa.fillNum);
        } else {
            holder.tvEwaFillAmount.setText("");
        }

        // A new nested adapter is made for each bind, so this field holds only the one bound last.
        // Earlier rows keep theirs through their own RecyclerView.
        ewdAdapter = new EarthWorkDiscardAdapter(mContext);

        // The layout manager and animator are also replaced on each bind, overriding any set for
        // an earlier record on this holder.
        holder.rlDiscard.setLayoutManager(new FullyLinearLayoutManager(mContext));

        holder.rlDiscard.setAdapter(ewdAdapter);

        holder.rlDiscard.setItemAnimator(new DefaultItemAnimator());

        ewdAdapter.setOnItemClickListener(new EarthWorkDiscardAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EarthWorkDiscard ewd) {

                // Every discard entry opens the detail of the parent record, not of the entry
                // itself, since only ewa.id is passed.
                EarthWorkApprovalDetailActivity.startActivity(mContext, ewa.id);
            }
        });
        // Null, empty or "[]" text skips parsing and leaves the new nested adapter with its
        // initial empty list. Otherwise the parsed list becomes its items.
        if (!TextUtils.isEmpty(ewa.dropInfo) && !"[]".equals(ewa.dropInfo)){
            ewdList = FastJsonUtils.parseArray(ewa.dropInfo, EarthWorkDiscard.class);
            ewdAdapter.setItems(ewdList);
        }

        if (!TextUtils.isEmpty(ewa.processUserNames)) {
            holder.tvEwaApproval.setText(ewa.processUserNames);
        } else {
            holder.tvEwaApproval.setText("");
        }

        holder.tvEwaLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EarthWorkApprovalProcessActivity.startActivity(mContext, ewa.id);
            }
        });

        // onClick casts this tag back to EarthWorkApproval, so it must be set on every bind.
        holder.itemView.setTag(ewa);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (EarthWorkApproval) v.getTag());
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

        @BindView(R.id.tv_ewa_fill)
        TextView tvEwaFill;
        @BindView(R.id.tv_ewa_fill_amount)
        TextView tvEwaFillAmount;
        @BindView(R.id.rl_discard)
        RecyclerView rlDiscard;
        @BindView(R.id.tv_ewa_approval)
        TextView tvEwaApproval;
        @BindView(R.id.tv_ewa_look)
        TextView tvEwaLook;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, EarthWorkApproval ewa);
    }
}
