/*
 * Lists project efficacy scores as ranked rows: a rank badge, the project name and four scores
 * shown with the 分 suffix. onBindViewHolder picks the badge colour from the sort rank. It turns
 * each score string into a BigDecimal before formatting it through Utils.keepBigDecimalTwoPoint.
 * Each row is tagged with its score object so the row click can hand it to the optional item
 * listener, and setItems replaces the whole list and redraws.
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
import com.torremex.emp.model.ProjectEfficacyScore;
import com.torremex.emp.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class EfficacyProjectScoreListAdapter extends RecyclerView.Adapter<EfficacyProjectScoreListAdapter.ViewHolder> implements View.OnClickListener {

    private List<ProjectEfficacyScore> mList = new ArrayList<>();
    private Context mContext;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public EfficacyProjectScoreListAdapter(Context context) {
        mContext = context;
    }

    public List<ProjectEfficacyScore> getItems() {
        return mList;
    }

    /**
     * The list is held by reference, and a null list gives a count of zero.
     */
    public void setItems(List<ProjectEfficacyScore> items) {

        mList = items;

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_efficacy_project_score_list, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);

        view.setOnClickListener(this);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final ProjectEfficacyScore score = mList.get(position);
        // Ranks 1, 2 and 3 get orange, yellow and green badges. Any other value, zero or negative
        // included, shows its own number on gray, so sort 7 shows "7" on gray.
        int cursor = score.sort;
        if (cursor == 1) {
            holder.serialTv.setText("1");
            holder.serialTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tag_orange));
        } else if (cursor == 2) {
            holder.serialTv.setText("2");
            holder.serialTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tag_yellow));
        } else if (cursor == 3) {
            holder.serialTv.setText("3");
            holder.serialTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tag_green));
        } else {
            // Every branch sets both text and background, so a reused holder never keeps the
            // previous row's badge.
            holder.serialTv.setText("" + score.sort);
            holder.serialTv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_tag_gray));
        }

        holder.nameTv.setText(score.name);

        if (!Utils.isEmpty(score.managerAverageAttendScore)) {
            // new BigDecimal throws NumberFormatException for text that is not a decimal number,
            // so a non-empty score must be numeric. Adding it to zero leaves the value unchanged.
            BigDecimal xmjlkqScore = BigDecimal.ZERO.add(new BigDecimal(score.managerAverageAttendScore));
            holder.xmjlkqScoreTv.setText(Utils.keepBigDecimalTwoPoint(xmjlkqScore) + "分");
        } else {
            // An empty score shows "0.00" without the 分 suffix, unlike the formatted branch. The
            // three score fields below follow the same rule.
            holder.xmjlkqScoreTv.setText("0.00");
        }
        if (!Utils.isEmpty(score.supervisorAverageAttendScore)) {
            BigDecimal xmjlkqScore = BigDecimal.ZERO.add(new BigDecimal(score.supervisorAverageAttendScore));
            holder.xmzjkqScoreTv.setText(Utils.keepBigDecimalTwoPoint(xmjlkqScore) + "分");
        } else {
            holder.xmzjkqScoreTv.setText("0.00");
        }
        if (!Utils.isEmpty(score.lvZhiXiaoNengScore)) {
            BigDecimal xmjlkqScore = BigDecimal.ZERO.add(new BigDecimal(score.lvZhiXiaoNengScore));
            holder.lzxnScoreTv.setText(Utils.keepBigDecimalTwoPoint(xmjlkqScore) + "分");
        } else {
            holder.lzxnScoreTv.setText("0.00");
        }
        if (!Utils.isEmpty(score.zongHeXiaoNengScore)) {
            BigDecimal xmjlkqScore = BigDecimal.ZERO.add(new BigDecimal(score.zongHeXiaoNengScore));
            holder.zhxnScoreTv.setText(Utils.keepBigDecimalTwoPoint(xmjlkqScore) + "分");
        } else {
            holder.zhxnScoreTv.setText("0.00");
        }


        // onClick casts this tag back to ProjectEfficacyScore, so it must be set on each bind.
        holder.itemView.setTag(score);
    }

    @Override
    public void onClick(View v) {

        // With no listener set, taps on the row view are ignored.
        if (mOnItemClickListener != null) {

            mOnItemClickListener.onItemClick(v, (ProjectEfficacyScore) v.getTag());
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
        @BindView(R.id.xmjlkq_score_tv)
        TextView xmjlkqScoreTv;
        @BindView(R.id.xmzjkq_score_tv)
        TextView xmzjkqScoreTv;
        @BindView(R.id.lzxn_score_tv)
        TextView lzxnScoreTv;
        @BindView(R.id.zhxn_score_tv)
        TextView zhxnScoreTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, ProjectEfficacyScore score);
    }
}
