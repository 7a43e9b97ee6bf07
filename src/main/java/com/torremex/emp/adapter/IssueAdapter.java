/*
 * Displays issue records in a RecyclerView with the create date, a colored dispatch status and,
 * for successful ones, the result date. setItems replaces the backing list and redraws every row,
 * and rows have no click handling. The status and date text are cleared before each branch, so a
 * recycled row shows blank text when isExecute is empty or unmatched.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.IssueEntity;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.ViewHolder> {

    /**
     * setItems holds this by reference, and getItemCount reports 0 when it is null.
     */
    private List<IssueEntity> issueEntityList = new ArrayList<>();
    private Context mContext;

    public IssueAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<IssueEntity> getItems(){
        return issueEntityList;
    }

    public void setItems(List<IssueEntity> list){
        this.issueEntityList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, so the RecyclerView can add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_issue, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IssueEntity issue = issueEntityList.get(position);
        // Unlike the other fields, createDate is shown without an empty check.
        holder.tv_issue_credatedate.setText(issue.createDate);
        holder.tv_issue_status.setText("");
        holder.tv_issue_date.setText("");
        if(!Utils.isEmpty(issue.isExecute)){
            // isExecute must be a number string; a non-numeric value throws NumberFormatException
            // here. Only 0, 1 and -1 are handled, other values leave the row's status and date
            // empty.
            if(Integer.parseInt(issue.isExecute)==0){
                holder.tv_issue_status.setText("等待下发");
                holder.tv_issue_status.setTextColor(mContext.getResources().getColor(R.color.orange));
                holder.tv_issue_date.setText("");
            }else if(Integer.parseInt(issue.isExecute)==1){
                holder.tv_issue_status.setText("下发成功");
                holder.tv_issue_status.setTextColor(mContext.getResources().getColor(R.color.blue));
                // Only a successful dispatch shows resultDate; the other branches keep the date
                // blank.
                holder.tv_issue_date.setText(issue.resultDate);
            }else if(Integer.parseInt(issue.isExecute)==-1){
                holder.tv_issue_status.setText("下发失败");
                holder.tv_issue_status.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.tv_issue_date.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return issueEntityList != null ? issueEntityList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_issue_credatedate)
        TextView tv_issue_credatedate;
        @BindView(R.id.tv_issue_status)
        TextView tv_issue_status;
        @BindView(R.id.tv_issue_date)
        TextView tv_issue_date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
