/*
 * Lists projects, each with a small table of teams built at bind time that shows two head counts
 * per team. Each AnalysisMember fills one row, and its userStatics entries become inflated
 * sub-rows inside layoutContainer with alternating backgrounds. Tapping either count opens the
 * worker list, or the comprehensive info screen for the "-1" entry. The two counts differ only in
 * the value 2 or 0 passed as the fifth argument. Taps on a whole row go to the optional item
 * listener through the view tag.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.activity.ComprehensiveInfoActivity;
import com.torremex.emp.activity.PresentWorkerListActivity;
import com.torremex.emp.model.AnalysisMember;
import com.torremex.emp.model.MemberStatistics;
import com.torremex.emp.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class AnalysisMemberListAdapter extends RecyclerView.Adapter<AnalysisMemberListAdapter.ViewHolder> implements View.OnClickListener {

    private List<AnalysisMember> mList = new ArrayList<>();

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public AnalysisMemberListAdapter(Context context) {
        mContext = context;
    }

    public List<AnalysisMember> getItems() {
        return mList;
    }

    public void setItems(List<AnalysisMember> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_analysis_member, parent, false);
        ViewHolder vh = new ViewHolder(v);
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AnalysisMember analysisMember = mList.get(position);

        holder.projectNameTv.setText(analysisMember.name);

        //动态布局
        holder.layoutContainer.removeAllViews();

        // The container was emptied first because holders are recycled; without that, sub-rows
        // from an earlier project would stay. A null userStatics leaves the table empty.
        if (analysisMember.userStatics != null) {
            for (int i = 0; i < analysisMember.userStatics.size(); i++) {
                // Final so both click listeners below keep this row's entry.
                final MemberStatistics member = analysisMember.userStatics.get(i);

                //初始化每一行的布局
                View view = View.inflate(mContext, R.layout.item_member_statistics_row, null);
                LinearLayout layoutMember = (LinearLayout) view.findViewById(R.id.layout_member);
                TextView memberNameTv = (TextView) view.findViewById(R.id.member_name_tv);
                TextView memberZcCountTv = (TextView) view.findViewById(R.id.member_zc_count_tv);
                TextView memberZzCountTv = (TextView) view.findViewById(R.id.member_zz_count_tv);

                //为每一行布局设置数据
                if (i % 2 == 0) {
                    // Rows alternate by index: 0 and 2 are white, 1 and 3 are gray.
                    layoutMember.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                } else {
                    layoutMember.setBackgroundColor(ContextCompat.getColor(mContext, R.color.table_row_gray));
                }

                memberNameTv.setText(member.teamName);
                // Each count is shown followed by the unit 人.
                memberZcCountTv.setText(member.lineCnt + "人");
                memberZzCountTv.setText(member.zzCnt + "人");

                //为每一行布局做相应的处理
                memberZcCountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // isManagePerson is checked first and opens list type 1. Next, the "-1"
                        // entry opens comprehensive info with an empty last argument. Every other
                        // team opens list type 2. This count passes 2 as the fifth argument.
                        if (OtherUtils.isManagePerson(member.id)) {  //管理人员
                            PresentWorkerListActivity.startActivity(mContext, 1,
                                    analysisMember.id, member.id, 2, member.teamType);
                        } else if ("-1".equals(member.id)) {
                            ComprehensiveInfoActivity.startActivity(mContext, analysisMember.id, analysisMember.name, "");
                        } else {   //班组 / 劳务
                            PresentWorkerListActivity.startActivity(mContext, 2,
                                    analysisMember.id, member.id, 2, member.teamType);
                        }
                    }
                });

                // Uses the same three branches as the first count, but passes 0 as the fifth
                // argument instead of 2.
                memberZzCountTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (OtherUtils.isManagePerson(member.id)) {   //管理人员
                            PresentWorkerListActivity.startActivity(mContext, 1, analysisMember.id, member.id, 0, member.teamType);
                        } else if ("-1".equals(member.id)) {

                            ComprehensiveInfoActivity.startActivity(mContext, analysisMember.id, analysisMember.name, "");

                        } else {  //班组 / 劳务
                            PresentWorkerListActivity.startActivity(mContext, 2, analysisMember.id, member.id, 0, member.teamType);
                        }

                    }
                });


                //把这一个条目的布局添加到容器中
                holder.layoutContainer.addView(view);
            }
        }

        // The tag is what onClick hands to the item listener when the row is tapped.
        holder.itemView.setTag(analysisMember);
    }

    @Override
    public void onClick(View v) {
        // Row taps are dropped when no listener has been set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (AnalysisMember) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_name_tv)
        TextView projectNameTv;
        @BindView(R.id.project_area_tv)
        TextView projectAreaTv;
        @BindView(R.id.layout_container)
        LinearLayout layoutContainer;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, AnalysisMember analysisMember);
    }

    @Override
    public int getItemCount() {
        // A list set to null by setItems counts as empty.
        return mList != null ? mList.size() : 0;
    }
}
