/*
 * Shows ranking rows in a RecyclerView. A caller-chosen type decides which column labels and which
 * Ranking score fields appear, and one sort value marks rows as selected. setItems replaces the
 * list and redraws. setProjectStyle only stores the type and sort, so it must come before setItems
 * or be followed by another refresh. onBindViewHolder sets the rank badge, the selection colors,
 * the labels and then the values, in that order. It wires two click paths: the inner layout calls
 * the MyClickListener with the position as tag, and the whole row calls onClick with the Ranking
 * as tag.
 */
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
import com.torremex.emp.listener.MyClickListener;
import com.torremex.emp.model.Ranking;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> implements View.OnClickListener{
    private Context mContext;
    private List<Ranking> mList = new ArrayList<>();
    // 自定义监听器对象
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Receives clicks on each row's inner layout. The tag on that layout holds the adapter
     * position, not the Ranking.
     */
    private MyClickListener clickListener;
    /**
     * Chooses the label and value branches in onBindViewHolder. Values 1 to 5 have label branches,
     * but only 1 to 4 have value branches.
     */
    public int mType;
    /**
     * Compared with each Ranking's sort to decide which rows are drawn as selected.
     */
    public int mSort;
    /**
     * 构造器
     * @param mContext
     */
    public RankingAdapter(Context mContext, MyClickListener clickListener) {
        this.mContext = mContext;
        this.clickListener = clickListener;
    }

    /**
     * Keeps the passed list itself and redraws all rows. A null list gives zero rows through
     * getItemCount.
     */
    public void setItems(List<Ranking> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    /**
     * 设置view样式
     * @param type 区分不同岗位
     * @param sort 区分点击数据
     */
    public void setProjectStyle(int type,int sort){
        // Only stores the values. Rows already on screen keep their old style until the next
        // notifyDataSetChanged, for example from setItems.
        mType = type;
        mSort = sort;
    }

    @Override
    public RankingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking_list, parent, false);
        RankingAdapter.ViewHolder viewHolder = new RankingAdapter.ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RankingAdapter.ViewHolder holder, int position) {
        Ranking item = mList.get(position);
        // The first three positions get fixed orange, yellow and green badges. Every later row
        // shows its 1-based rank on gray, so position 7 shows "8". Each branch sets visibility,
        // text and background, because a recycled row carries the previous row's badge.
        if (position == 0) {
            holder.tv_as_ranking.setVisibility(View.VISIBLE);
            holder.tv_as_ranking.setText("1");
            holder.tv_as_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_orange));
        } else if (position == 1) {
            holder.tv_as_ranking.setVisibility(View.VISIBLE);
            holder.tv_as_ranking.setText("2");
            holder.tv_as_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_yellow));
        } else if (position == 2) {
            holder.tv_as_ranking.setVisibility(View.VISIBLE);
            holder.tv_as_ranking.setText("3");
            holder.tv_as_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_green));
        } else {
            holder.tv_as_ranking.setVisibility(View.VISIBLE);
            holder.tv_as_ranking.setText((position + 1) + "");
            holder.tv_as_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_gray));
        }
        /**
         * 选中状态
         */
        if (item.sort == mSort) {
            // A row counts as selected when item.sort equals mSort, so several rows with the same
            // sort are all highlighted. A selected row gets an orange background and white text
            // everywhere.
            holder.ll_view.setBackgroundColor(mContext.getResources().getColor(R.color.orange));
            holder.tv_as_name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_one.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_two.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_three.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_four.setTextColor(mContext.getResources().getColor(R.color.white));

            holder.tv_one_value.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_two_value.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_three_value.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_four_value.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            // An unselected row gets a white background with gray text, except tv_four, which is
            // blue. Both branches set every color because a recycled view may last have been the
            // selected row.
            holder.ll_view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_as_name.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_one.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_two.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_three.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_four.setTextColor(mContext.getResources().getColor(R.color.blue));

            holder.tv_one_value.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_two_value.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_three_value.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_four_value.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
        }
        /**
         * 区分不同岗位
         */
        if (mType == 1) {
            // For types 1 to 4, the second layout is shown and the value views receive fixed label
            // text. The scores themselves go into tv_one to tv_four further down.
            holder.ll_four_view.setVisibility(View.VISIBLE);
            holder.tv_one_value.setText("项目管理效能");
            holder.tv_two_value.setText("技术巡查");
            holder.tv_three_value.setText("签证上会");
            holder.tv_four_value.setText("综合效能");
        } else if (mType == 2) {
            holder.ll_four_view.setVisibility(View.VISIBLE);
            holder.tv_one_value.setText("项目经理考勤");
            holder.tv_two_value.setText("项目总监考勤");
            holder.tv_three_value.setText("履职效能");
            holder.tv_four_value.setText("综合效能");
        } else if (mType == 3 || mType == 4) {
            holder.ll_four_view.setVisibility(View.VISIBLE);
            holder.tv_one_value.setText("姓名");
            holder.tv_two_value.setText("实考勤");
            holder.tv_three_value.setText("周平均考勤率");
            holder.tv_four_value.setText("考勤效能");
        } else if (mType == 5) {
            // Type 5 hides tv_four_value and sets labels only. No data branch below fills tv_one
            // to tv_four for this type, so those views keep whatever text they had last.
            holder.tv_four_value.setVisibility(View.GONE);
            holder.tv_one_value.setText("项目管理");
            holder.tv_two_value.setText("技术巡查");
            holder.tv_three_value.setText("签证上会");
            holder.tv_four_value.setText("综合效能");
        }
        /**
         * 链接数据
         */
        if (mType == 1) {
            // Type 1 shows "0" for each empty score, except the total in tv_four, which is left
            // blank.
            if (!TextUtils.isEmpty(item.chargeUserName))
                holder.tv_as_name.setText(item.chargeUserName);
            else
                holder.tv_as_name.setText("");

            if (!TextUtils.isEmpty(item.projectManageZongHeScore))
                holder.tv_one.setText(item.projectManageZongHeScore);
            else
                holder.tv_one.setText("0");

            if (!TextUtils.isEmpty(item.jiShuXunChaScore))
                holder.tv_two.setText(item.jiShuXunChaScore);
            else
                holder.tv_two.setText("0");

            if (!TextUtils.isEmpty(item.proVisaScore))
                holder.tv_three.setText(item.proVisaScore);
            else
                holder.tv_three.setText("0");

            // A present total is recolored blue, which overrides the white of a selected row. An
            // empty total keeps the color chosen above.
            if (!TextUtils.isEmpty(item.chargeUserZongHeScore)) {
                holder.tv_four.setText(item.chargeUserZongHeScore);
                holder.tv_four.setTextColor(mContext.getResources().getColor(R.color.blue));
            } else {
                holder.tv_four.setText("");
            }
        } else if (mType == 2) {
            // Type 2 shows "--" for missing attendance scores and a blank for the other two. It
            // does not recolor tv_four, so that view keeps the selection color.
            if (!TextUtils.isEmpty(item.name))
                holder.tv_as_name.setText(item.name);
            else
                holder.tv_as_name.setText("");

            if (!TextUtils.isEmpty(item.managerAverageAttendScore))
                holder.tv_one.setText(item.managerAverageAttendScore);
            else
                holder.tv_one.setText("--");

            if (!TextUtils.isEmpty(item.supervisorAverageAttendScore))
                holder.tv_two.setText(item.supervisorAverageAttendScore);
            else
                holder.tv_two.setText("--");

            if (!TextUtils.isEmpty(item.lvZhiXiaoNengScore))
                holder.tv_three.setText(item.lvZhiXiaoNengScore);
            else
                holder.tv_three.setText("");

            if (!TextUtils.isEmpty(item.zongHeXiaoNengScore))
                holder.tv_four.setText(item.zongHeXiaoNengScore);
            else
                holder.tv_four.setText("");
        } else if (mType == 3) {
            // Type 3 puts managerName in tv_one. Missing attendance days show "0", and a missing
            // ratio shows a blank.
            if (!TextUtils.isEmpty(item.name))
                holder.tv_as_name.setText(item.name);
            else
                holder.tv_as_name.setText("");

            if (!TextUtils.isEmpty(item.managerName))
                holder.tv_one.setText(item.managerName);
            else
                holder.tv_one.setText("--");

            if (!TextUtils.isEmpty(item.actualAttendDays))
                holder.tv_two.setText(item.actualAttendDays);
            else
                holder.tv_two.setText("0");

            if (!TextUtils.isEmpty(item.weekAverageAttendRatio))
                holder.tv_three.setText(item.weekAverageAttendRatio);
            else
                holder.tv_three.setText("");

            // As in type 1, a present score turns blue even on the selected row.
            if (!TextUtils.isEmpty(item.attendScore)) {
                holder.tv_four.setText(item.attendScore);
                holder.tv_four.setTextColor(mContext.getResources().getColor(R.color.blue));
            } else {
                holder.tv_four.setText("");
            }
        } else if (mType == 4) {
            if (!TextUtils.isEmpty(item.name))
                holder.tv_as_name.setText(item.name);
            else
                holder.tv_as_name.setText("");

            // Type 4 is the same as type 3 except that supervisorUserName replaces managerName.
            if (!TextUtils.isEmpty(item.supervisorUserName))
                holder.tv_one.setText(item.supervisorUserName);
            else
                holder.tv_one.setText("--");

            if (!TextUtils.isEmpty(item.actualAttendDays))
                holder.tv_two.setText(item.actualAttendDays);
            else
                holder.tv_two.setText("0");

            if (!TextUtils.isEmpty(item.weekAverageAttendRatio))
                holder.tv_three.setText(item.weekAverageAttendRatio);
            else
                holder.tv_three.setText("");

            if (!TextUtils.isEmpty(item.attendScore)) {
                holder.tv_four.setText(item.attendScore);
                holder.tv_four.setTextColor(mContext.getResources().getColor(R.color.blue));
            } else {
                holder.tv_four.setText("");
            }
        }

        // The position is boxed into the tag at bind time. It therefore reflects the list order
        // from the row's last bind and is not updated if items later move without a rebind.
        holder.ll_view.setOnClickListener(clickListener);
        holder.ll_view.setTag(position);
        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_as_name)
        TextView tv_as_name;
        @BindView(R.id.tv_as_ranking)
        TextView tv_as_ranking;
        @BindView(R.id.tv_one)
        TextView tv_one;
        @BindView(R.id.tv_one_value)
        TextView tv_one_value;
        @BindView(R.id.tv_two)
        TextView tv_two;
        @BindView(R.id.tv_two_value)
        TextView tv_two_value;
        @BindView(R.id.tv_three)
        TextView tv_three;
        @BindView(R.id.tv_three_value)
        TextView tv_three_value;
        @BindView(R.id.tv_four)
        TextView tv_four;
        @BindView(R.id.tv_four_value)
        TextView tv_four_value;
        @BindView(R.id.ll_four_view)
        LinearLayout ll_four_view;
        @BindView(R.id.ll_view)
        LinearLayout ll_view;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onClick(View v) {
        // Fires only for clicks that reach itemView itself. The tag is the Ranking stored at the
        // end of onBindViewHolder, and clicks are dropped when no listener is set.
        if(mOnItemClickListener != null){
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(Ranking) v.getTag());
        }
    }

    //创建一个回调接口
    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, Ranking data);
    }

    //设置点击监听
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as zero rows.
        return mList != null ? mList.size() : 0;
    }
}
