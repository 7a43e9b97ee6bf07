/*
 * Lists RankingPost entries in a RecyclerView using item_ranking_post_list rows, in one of two
 * layouts chosen by mType. With type 1, a row shows a numbered rank badge and jobave under the
 * label 考核平均分. With any other type, it shows project_name and jobscore under 岗位考核分数. Both layouts
 * show NAME, job_name and a label for project_type. Each bound entry is stored as the row's tag,
 * which onClick passes to the listener set through setOnItemClickListener.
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
import com.torremex.emp.model.RankingPost;

import java.util.ArrayList;
import java.util.List;

public class RankingPostAdapter extends RecyclerView.Adapter<RankingPostAdapter.ViewHolder> implements View.OnClickListener{

    private List<RankingPost> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * Defaults to 0, so rows use the project-name layout until setTypes(1) is called.
     */
    private int mType;
    public RankingPostAdapter(Context context) {
        this.mContext = context;
    }

    public  void setItems(List<RankingPost> items){
        // Keeps the caller's list itself. A null list gives zero rows through getItemCount.
        this.mList = items;
        notifyDataSetChanged();
    }

    //设置layout显示
    public void setTypes(int type) {
        //  1显示排名和考核平均分，其他显示项目名称和岗位考核分数
        this.mType = type;
    }

    /**
     * Holds the row's views, found once when the row is created and reused on each rebind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_one_value)
        TextView tvOneValue;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_two_value)
        TextView tvTwoValue;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_three_value)
        TextView tvThreeValue;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.tv_four_value)
        TextView tvFourValue;
        @BindView(R.id.ll_four_view)
        LinearLayout llFourView;
        @BindView(R.id.tv_as_ranking)
        TextView tvAsRanking;
        @BindView(R.id.tv_as_name)
        TextView tvAsName;
        @BindView(R.id.ll_view)
        LinearLayout llView;




        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RankingPostAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The adapter then
        // becomes every row's click listener.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ranking_post_list, viewGroup, false);
        RankingPostAdapter.ViewHolder holder = new RankingPostAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RankingPost rankingPost = mList.get(position);
        // mType is read on every bind, so changing it and redrawing switches existing rows between
        // layouts. Each branch sets the visibility of both tvAsRanking and tvAsName.
        if(mType == 1){
            //显示排名，考核平均分
            holder.tvAsRanking.setVisibility(View.VISIBLE);
            holder.tvAsName.setVisibility(View.GONE);

            holder.tvFourValue.setText("考核平均分");
            // Values from 0 to 100 are shown as they are, and anything outside that range, such as
            // 120 or -5, is shown as 100. The score is written to tvFour and the label to
            // tvFourValue.
            if(rankingPost.jobave>=0 && rankingPost.jobave<=100) {
                holder.tvFour.setText(rankingPost.jobave+"");
            }else{
                holder.tvFour.setText("100");
            }

            // Same badge rules as in RankingLzAdapter: orange, yellow and green for positions 0 to
            // 2, then gray with position + 1, so position 4 shows 5.
            if(position == 0){
                //设置前三 标签样式
                holder.tvAsRanking.setVisibility(View.VISIBLE);
                holder.tvAsRanking.setText("1");
                holder.tvAsRanking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_orange));
            }else if(position == 1){
                holder.tvAsRanking.setVisibility(View.VISIBLE);
                holder.tvAsRanking.setText("2");
                holder.tvAsRanking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_yellow));
            }else if(position == 2){
                holder.tvAsRanking.setVisibility(View.VISIBLE);
                holder.tvAsRanking.setText("3");
                holder.tvAsRanking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_green));
            }else{
                holder.tvAsRanking.setVisibility(View.VISIBLE);
                holder.tvAsRanking.setText((position+1)+"");
                holder.tvAsRanking.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rank_tag_gray));
            }
        }else {
            holder.tvAsRanking.setVisibility(View.GONE);
            holder.tvAsName.setVisibility(View.VISIBLE);
            // An empty project_name clears the text left by a recycled row.
            if(!TextUtils.isEmpty(rankingPost.project_name)){//项目名称
                holder.tvAsName.setText(rankingPost.project_name);
            }else{
                holder.tvAsName.setText("");
            }

            holder.tvFourValue.setText("岗位考核分数");
            // Same 0 to 100 rule as for jobave, so a jobscore of 150 is shown as 100.
            if(rankingPost.jobscore>=0 && rankingPost.jobscore<=100) {
                holder.tvFour.setText(rankingPost.jobscore+"");
            }else{
                holder.tvFour.setText("100");
            }
        }


        // The same applies here: an empty NAME clears the previous text.
        if(!TextUtils.isEmpty(rankingPost.NAME)){//姓名
            holder.tvOne.setText(rankingPost.NAME);
        }else{
            holder.tvOne.setText("");
        }

        if(!TextUtils.isEmpty(rankingPost.job_name)){//岗位
            holder.tvTwo.setText(rankingPost.job_name);
        }else{
            holder.tvTwo.setText("");
        }

        // Only the codes "3" and "4" produce a label, 市政 and 房建. Any other code, an empty string
        // or null gives an empty text.
        if(!TextUtils.isEmpty(rankingPost.project_type)){//项目类型
            if("3".equals(rankingPost.project_type)){//市政
                holder.tvThree.setText("市政");
            }else if("4".equals(rankingPost.project_type)){//房建
                holder.tvThree.setText("房建");
            }else {
                holder.tvThree.setText("");
            }
        }else{
            holder.tvThree.setText("");
        }



        // Reset on every bind, so a recycled row passes its current entry to onClick.
        holder.itemView.setTag(rankingPost);
    }

    @Override
    public void onClick(View v) {
        // The cast relies on the RankingPost tag set in onBindViewHolder. With no listener set,
        // clicks are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (RankingPost) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, RankingPost rankingPost);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero rows when setItems was given null.
        return mList != null ? mList.size() : 0;
    }
}
