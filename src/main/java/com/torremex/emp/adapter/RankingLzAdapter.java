/*
 * Shows a list of Ranking entries in a RecyclerView, one item_ranking_lz_list row per entry. Each
 * row has a numbered rank badge, the strings zhiLiang, anQuan and wenMing, their integer sum, two
 * more strings and the project name. setItems replaces the data and redraws all rows, and mSort
 * picks the one 1-based rank whose row gets an orange background and white text. onBindViewHolder
 * stores each entry as its row's tag, and a row click reaches the adapter's onClick, which reads
 * that tag and hands the entry to the listener given to setOnItemClickListener.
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
import com.torremex.emp.model.Ranking;

import java.util.ArrayList;
import java.util.List;

public class RankingLzAdapter extends RecyclerView.Adapter<RankingLzAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty so getItemCount works before setItems. setItems may later replace it with the
     * caller's own list or with null.
     */
    private List<Ranking> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * A 1-based rank compared with position + 1 in onBindViewHolder. The default 0 matches no row,
     * since position + 1 is at least 1. The field is public, so callers can also set it directly.
     */
    public int mSort;

    public RankingLzAdapter(Context context) {
        this.mContext = context;
    }

    public  void setItems(List<Ranking> items){
        // The caller's list is kept as is, not copied, so later changes to it show only after
        // another notify call. Null is allowed and gives zero rows.
        this.mList = items;
        notifyDataSetChanged();
    }

    //设置需要高亮显示的名次
    public void setProjectStyle(int style) {
        // No notify call follows, so rows already on screen keep their old highlight until they
        // are bound again. Calling it before setItems applies it in the same redraw.
        this.mSort = style;
    }


    /**
     * Holds the fifteen views of one row. They are looked up once when the row is created and
     * reused each time RecyclerView rebinds the row to another position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_as_ranking)
        TextView tv_as_ranking;
        @BindView(R.id.tv_jlzl)
        TextView tv_jlzl;
        @BindView(R.id.tv_jlzl_value)
        TextView tv_jlzl_value;
        @BindView(R.id.tv_jlaq)
        TextView tv_jlaq;
        @BindView(R.id.tv_jlaq_value)
        TextView tv_jlaq_value;
        @BindView(R.id.tv_jlwm)
        TextView tv_jlwm;
        @BindView(R.id.tv_jlwm_value)
        TextView tv_jlwm_value;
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
        @BindView(R.id.ll_view)
        LinearLayout ll_view;
        @BindView(R.id.tv_as_project)
        TextView tv_as_project;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RankingLzAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent to get its layout params, but with attachToRoot false, since
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ranking_lz_list, viewGroup, false);
        RankingLzAdapter.ViewHolder holder = new RankingLzAdapter.ViewHolder(view);
        // The adapter is the one listener for every row. It tells rows apart by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Ranking ranking = mList.get(position);
        // Positions 0, 1 and 2 get orange, yellow and green badges with the texts 1 to 3. Any
        // later position gets a gray badge showing position + 1, so position 7 shows 8. Every
        // branch sets visibility, text and background, which a recycled row needs.
        if(position == 0){
            //设置前三 标签样式
            holder.tv_as_ranking.setVisibility(View.VISIBLE);
            holder.tv_as_ranking.setText("1");
            holder.tv_as_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_orange));
        }else if(position == 1){
            holder.tv_as_ranking.setVisibility(View.VISIBLE);
            holder.tv_as_ranking.setText("2");
            holder.tv_as_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_yellow));
        }else if(position == 2){
            holder.tv_as_ranking.setVisibility(View.VISIBLE);
            holder.tv_as_ranking.setText("3");
            holder.tv_as_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_green));
        }else{
            holder.tv_as_ranking.setVisibility(View.VISIBLE);
            holder.tv_as_ranking.setText((position+1)+"");
            holder.tv_as_ranking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_gray));
        }

        // With mSort 3, only position 2 is highlighted. Both branches set every color, so a row
        // recycled from the highlighted position returns to a white background with common_gray3
        // text.
        if((position+1) == mSort) {
            holder.ll_view.setBackgroundColor(mContext.getResources().getColor(R.color.orange));
            //最后底部  设置kpi考核
            holder.tv_jlzl.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_jlaq.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_jlwm.setTextColor(mContext.getResources().getColor(R.color.white));
            //最后底部  设置考核分数
            holder.tv_jlzl_value.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_jlaq_value.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_jlwm_value.setTextColor(mContext.getResources().getColor(R.color.white));

            //最后底部  设置综合评分 描述并涂颜色
            holder.tv_one.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_two.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_three.setTextColor(mContext.getResources().getColor(R.color.white));
            //最后底部  设置综合评分 分数并涂颜色
            holder.tv_one_value.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_two_value.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_three_value.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            holder.ll_view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            //最后底部  设置kpi考核
            holder.tv_jlzl.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_jlaq.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_jlwm.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            //最后底部  设置考核分数
            holder.tv_jlzl_value.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_jlaq_value.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_jlwm_value.setTextColor(mContext.getResources().getColor(R.color.common_gray3));

            //最后底部  设置综合评分 描述并涂颜色
            holder.tv_one.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_two.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_three.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            //最后底部  设置综合评分 分数并涂颜色
            holder.tv_one_value.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_two_value.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            holder.tv_three_value.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
        }

        // Each of these fields falls back to an empty string when it is null or empty.
        if(!TextUtils.isEmpty(ranking.zhiLiang)){//质量
           holder.tv_jlzl.setText(ranking.zhiLiang);
        }else{//如果长度为0   的时候
            holder.tv_jlzl.setText("");
        }
        if(!TextUtils.isEmpty(ranking.anQuan)){//安全
           holder.tv_jlaq.setText(ranking.anQuan);
        }else{
            holder.tv_jlaq.setText("");
        }
        if(!TextUtils.isEmpty(ranking.wenMing)){//文明
           holder.tv_jlwm.setText(ranking.wenMing);
        }else{
            holder.tv_jlwm.setText("");
        }


        // The sum is computed only when all three strings are present, and each must then hold a
        // whole number, because Integer.parseInt throws NumberFormatException otherwise. For
        // example, 90, 85 and 70 give 245.
        if(!TextUtils.isEmpty(ranking.zhiLiang) && !TextUtils.isEmpty(ranking.anQuan) && !TextUtils.isEmpty(ranking.wenMing)){
            //综合评分,计算 三个kpi考核的总分数
            int zhiliang = Integer.parseInt(ranking.zhiLiang);
            int anquan = Integer.parseInt(ranking.anQuan);
            int wenmind = Integer.parseInt(ranking.wenMing);
            int count = zhiliang+anquan+wenmind;
            // This text is cleared when the condition fails, so a recycled row shows no earlier
            // row's total.
            holder.tv_one.setText(count+"");
        }else{
            holder.tv_one.setText("");
        }

        if(!TextUtils.isEmpty(ranking.dayAverageRatio)){//日均/总数
           holder.tv_two.setText(ranking.dayAverageRatio);
        }else{
            holder.tv_two.setText("");
        }

        if(!TextUtils.isEmpty(ranking.lvZhiXiaoNengScore)){
           holder.tv_three.setText(ranking.lvZhiXiaoNengScore);
        }else{
            holder.tv_three.setText("");
        }

        if(!TextUtils.isEmpty(ranking.name)){//项目名称
           holder.tv_as_project.setText(ranking.name);
        }else{
            holder.tv_as_project.setText("");
        }

        // onClick later hands this tag to the listener. It is reset on every bind, so after
        // recycling it matches the row's current entry.
        holder.itemView.setTag(ranking);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, a click does nothing. The cast relies on the Ranking tag set in
        // onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (Ranking) v.getTag());
        }
    }

    /**
     * Receives the clicked row view and the Ranking bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Ranking ranking);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as zero rows.
        return mList != null ? mList.size() : 0;
    }
}
