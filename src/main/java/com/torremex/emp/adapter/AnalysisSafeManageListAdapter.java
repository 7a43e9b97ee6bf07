/*
 * Displays one row per project with two groups of issue counts, one built from the item's sgdw
 * entries and one from its jldw entries, and opens further screens on click. setItems replaces the
 * list and redraws. onBindViewHolder first resets all ten counters to 0 in black, then, for each
 * group whose list is present, sums the entries by status into a pending figure, per-status
 * figures and a total, each coloured by value. mSource, set through setSource, picks the group
 * labels and is passed to the list screen. Row clicks reach the registered listener through the
 * item stored in the row's tag.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.torremex.emp.activity.ProjectInformationActivity;
import com.torremex.emp.activity.SafeManageListActivity;
import com.torremex.emp.model.AnalysisCount;
import com.torremex.emp.model.AnalysisSafeManage;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全管理列表适配器
 */

public class AnalysisSafeManageListAdapter extends RecyclerView.Adapter<AnalysisSafeManageListAdapter.ViewHolder> implements View.OnClickListener{
    /**
     * Used for colour lookups and for starting activities from the click listeners.
     */
    private Context mContext;
    /**
     * Holds the caller's list itself rather than a copy, and may become null through setItems,
     * which getItemCount allows for.
     */
    private List<AnalysisSafeManage> mList = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called; row clicks are ignored until then.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int mSource;// 1-项目质量  2-项目安全 3-项目文明

    public AnalysisSafeManageListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the same list the adapter draws from, so edits made to it show only after a notify
     * call.
     */
    public List<AnalysisSafeManage> getItems() {
        return mList;
    }

    /**
     * Stores the reference and redraws every row; null is accepted and shows no rows.
     */
    public void setItems(List<AnalysisSafeManage> items) {
        mList = items;
        notifyDataSetChanged();
    }

    /**
     * Row labels use the value held at bind time, while the group click listeners read the field
     * when tapped, so rows already on screen keep their old labels until rebound.
     */
    public void setSource(int source) {
        this.mSource = source;
    }

    /**
     * Every row view gets the adapter as its click listener; the clicked item is later found from
     * the view's tag, not from its position.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_analysis_safe_manage, viewGroup, false);
        AnalysisSafeManageListAdapter.ViewHolder holder = new AnalysisSafeManageListAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int pos) {
        // Final so the click listeners below can capture this item.
        final AnalysisSafeManage am = mList.get(pos);
        // Serial numbers are 1-based: position 0 shows "1".
        viewHolder.serialTv.setText((pos + 1) + "");
        viewHolder.projectNameTv.setText(am.projectName);
        // All ten counters are reset to 0 in black first. A recycled holder would otherwise keep
        // an earlier row's figures, because a group whose list is null, or a status missing from
        // it, is never written below.
        viewHolder.xmaqYcssCountTv.setText(0 + "条");
        viewHolder.xmaqYcssCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewHolder.xmaqDshsCountTv.setText(0 + "条");
        viewHolder.xmaqDshsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewHolder.xmaqYclsCountTv.setText(0 + "条");
        viewHolder.xmaqYclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewHolder.xmaqDclsCountTv.setText(0 + "条");
        viewHolder.xmaqDclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewHolder.xmaqTotalCountTv.setText(0 + "条");
        viewHolder.xmaqTotalCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewHolder.jlaqDclsCountTv.setText(0 + "条");
        viewHolder.jlaqDclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewHolder.jlaqYcssCountTv.setText(0 + "条");
        viewHolder.jlaqYcssCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewHolder.jlaqDshsCountTv.setText(0 + "条");
        viewHolder.jlaqDshsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewHolder.jlaqYclsCountTv.setText(0 + "条");
        viewHolder.jlaqYclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        viewHolder.jlaqTotalCountTv.setText(0 + "条");
        viewHolder.jlaqTotalCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        // Tapping the project name opens the project information screen for this item's id; taps
        // on this child go to its own listener, not the row listener.
        viewHolder.projectNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectInformationActivity.startActivity(mContext, am.id);
            }
        });
        // Labels are set only for sources 1 to 3; any other value leaves whatever text the views
        // already hold.
        if (mSource == 1) {
            viewHolder.xmaqNameTv.setText("项目质量");
            viewHolder.jlaqNameTv.setText("监理质量");
        } else if (mSource == 2) {
            viewHolder.xmaqNameTv.setText("项目安全");
            viewHolder.jlaqNameTv.setText("监理安全");
        } else if (mSource == 3) {
            viewHolder.xmaqNameTv.setText("项目文明");
            viewHolder.jlaqNameTv.setText("监理文明");
        }

        //施工单位
        if (am.sgdw != null) {
            // Pending figure: entries with status "0" or "9" are summed after conversion with
            // Utils.toInt. Example: entries {0: 3}, {9: 2}, {1: 1} give 5, shown in red; a sum of
            // 0 is shown in gray.
            int xmConundrumCount = 0;
            for (AnalysisCount count : am.sgdw) {
                if ("0".equals(count.status) || "9".equals(count.status)) {
                    xmConundrumCount += Utils.toInt(count.cnt);
                }
            }
            viewHolder.xmaqDclsCountTv.setText(xmConundrumCount + "条");
            if (xmConundrumCount > 0) {
                viewHolder.xmaqDclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                viewHolder.xmaqDclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
            }
            // Per-status counters for "9", "1" and "2"; other statuses appear only in the total.
            // If several entries share a status, the last one's count stays on screen. With the
            // example above, status 9 shows 2 and status 1 shows 1, both in red, and status 2
            // keeps its reset 0 in black because no entry sets it.
            for (AnalysisCount count : am.sgdw) {
                if ("9".equals(count.status)) {
                    int count1 = Utils.toInt(count.cnt);
                    viewHolder.xmaqYcssCountTv.setText(count1 + "条");
                    if (count1 > 0) {
                        viewHolder.xmaqYcssCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        viewHolder.xmaqYcssCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
                    }
                } else if ("1".equals(count.status)) {
                    int count1 = Utils.toInt(count.cnt);
                    viewHolder.xmaqDshsCountTv.setText(count1 + "条");
                    if (count1 > 0) {
                        viewHolder.xmaqDshsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        viewHolder.xmaqDshsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
                    }
                } else if ("2".equals(count.status)) {
                    int count1 = Utils.toInt(count.cnt);
                    viewHolder.xmaqYclsCountTv.setText(count1 + "条");
                    if (count1 > 0) {
                        // Unlike the other counters, a positive status-2 count is blue.
                        viewHolder.xmaqYclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                    } else {
                        viewHolder.xmaqYclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
                    }
                }
            }
            // The total sums every entry whatever its status, so status-9 entries count both here
            // and in the pending figure; the example gives 6, shown in blue.
            int xmConundrumCountTotal = 0;
            for (AnalysisCount count : am.sgdw) {
                xmConundrumCountTotal += Utils.toInt(count.cnt);
            }
            viewHolder.xmaqTotalCountTv.setText(xmConundrumCountTotal + "条");
            if (xmConundrumCountTotal > 0) {
                viewHolder.xmaqTotalCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            } else {
                viewHolder.xmaqTotalCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
            }
        }
        // Attached even when sgdw is null, so the group can be opened with zero counts; it passes
        // 1 for this group, while the other group passes 2.
        viewHolder.llXmaqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SafeManageListActivity.startActivity(mContext, am.id, 1, mSource);
            }
        });

        //监理单位
        if (am.jldw != null) {
            // Same rules as the first group, applied to jldw and to the second set of views.
            int conundrumCount = 0;
            for (AnalysisCount count : am.jldw) {
                if ("0".equals(count.status) || "9".equals(count.status)) {
                    conundrumCount += Utils.toInt(count.cnt);
                }
            }
            viewHolder.jlaqDclsCountTv.setText(conundrumCount + "条");
            if (conundrumCount > 0) {
                viewHolder.jlaqDclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                viewHolder.jlaqDclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
            }
            for (AnalysisCount count : am.jldw) {
                if ("9".equals(count.status)) {
                    int count1 = Utils.toInt(count.cnt);
                    viewHolder.jlaqYcssCountTv.setText(count1 + "条");
                    if (count1 > 0) {
                        viewHolder.jlaqYcssCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        viewHolder.jlaqYcssCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
                    }
                } else if ("1".equals(count.status)) {
                    int count1 = Utils.toInt(count.cnt);
                    viewHolder.jlaqDshsCountTv.setText(count1 + "条");
                    if (count1 > 0) {
                        viewHolder.jlaqDshsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        viewHolder.jlaqDshsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
                    }
                } else if ("2".equals(count.status)) {
                    int count1 = Utils.toInt(count.cnt);
                    viewHolder.jlaqYclsCountTv.setText(count1 + "条");
                    if (count1 > 0) {
                        viewHolder.jlaqYclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                    } else {
                        viewHolder.jlaqYclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
                    }
                }
            }
            // Despite its name, this total is computed only from jldw.
            int xmConundrumCountTotal = 0;
            for (AnalysisCount count : am.jldw) {
                xmConundrumCountTotal += Utils.toInt(count.cnt);
            }
            viewHolder.jlaqTotalCountTv.setText(xmConundrumCountTotal + "条");
            if (xmConundrumCountTotal > 0) {
                viewHolder.jlaqTotalCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            } else {
                viewHolder.jlaqTotalCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
            }
        }
        // Same as the first group's container, but passes 2.
        viewHolder.llJlaqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SafeManageListActivity.startActivity(mContext, am.id, 2, mSource);
            }
        });
        // onClick recovers the item from this tag; it is set last, after every view is filled.
        viewHolder.itemView.setTag(am);
    }

    /**
     * Casts the tag set in onBindViewHolder; nothing happens while no listener is registered.
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (AnalysisSafeManage) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Receives the clicked row view and the item bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AnalysisSafeManage data);
    }

    /**
     * Zero when setItems was given null.
     */
    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through the matching view
     * binding class, and a missing id fails there.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.project_type_iv)
        ImageView projectTypeIv;
        @BindView(R.id.project_name_tv)
        TextView projectNameTv;
        @BindView(R.id.project_area_tv)
        TextView projectAreaTv;
        @BindView(R.id.xmaq_name_tv)
        TextView xmaqNameTv;
        @BindView(R.id.xmaq_dcls_count_tv)
        TextView xmaqDclsCountTv;
        @BindView(R.id.xmaq_ycss_count_tv)
        TextView xmaqYcssCountTv;
        @BindView(R.id.xmaq_dshs_count_tv)
        TextView xmaqDshsCountTv;
        @BindView(R.id.xmaq_ycls_count_tv)
        TextView xmaqYclsCountTv;
        @BindView(R.id.xmaq_total_count_tv)
        TextView xmaqTotalCountTv;
        @BindView(R.id.ll_xmaq_view)
        LinearLayout llXmaqView;
        @BindView(R.id.jlaq_name_tv)
        TextView jlaqNameTv;
        @BindView(R.id.jlaq_dcls_count_tv)
        TextView jlaqDclsCountTv;
        @BindView(R.id.jlaq_ycss_count_tv)
        TextView jlaqYcssCountTv;
        @BindView(R.id.jlaq_dshs_count_tv)
        TextView jlaqDshsCountTv;
        @BindView(R.id.jlaq_ycls_count_tv)
        TextView jlaqYclsCountTv;
        @BindView(R.id.jlaq_total_count_tv)
        TextView jlaqTotalCountTv;
        @BindView(R.id.ll_jlaq_view)
        LinearLayout llJlaqView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
