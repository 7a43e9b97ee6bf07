/*
 * Shows categories of people on site as numbered, striped RecyclerView rows, each with a name and
 * three counts. Each count cell opens PresentWorkerListActivity for that category.
 * onCreateViewHolder inflates rows and makes the adapter their click listener. onBindViewHolder
 * fills the texts, attaches the count listeners and tags the row with its ComprehensiveInfo, and
 * onClick passes that tag to the registered item listener. The count listeners read projectId only
 * when tapped, so setProjectId must be called before then.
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
import com.torremex.emp.activity.PresentWorkerListActivity;
import com.torremex.emp.model.ComprehensiveInfo;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 在场人员大类列表适配器
 */
public class ComprehensiveInfoListAdapter extends RecyclerView.Adapter<ComprehensiveInfoListAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * The count listeners read this field at tap time, not bind time, so a later setProjectId also
     * affects rows already on screen.
     */
    private String projectId;
    private List<ComprehensiveInfo> mList = new ArrayList<>();
    private Context mContext;

    public void setProjectId(String projectId){
        this.projectId = projectId;
    }
    public ComprehensiveInfoListAdapter(Context context) {
        mContext = context;
    }

    public List<ComprehensiveInfo> getItems() {
        return mList;
    }

    public void setItems(List<ComprehensiveInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comprehensive_info_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // All rows share this adapter as their listener; onClick tells them apart only by the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ComprehensiveInfo ms = mList.get(position);
        holder.serialTv.setText((position + 1) + "");
        // Even positions get white and odd positions table_row_gray; position 0 is even, so the
        // first row is white.
        holder.layoutRow.setBackgroundColor(position % 2 == 0 ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.table_row_gray));
        holder.typeNameTv.setText(ms.team_name);
        holder.zcCountTv.setText(ms.lineCnt);
        // The second argument is 1 when OtherUtils.isManagePerson(ms.id) is true and 2 otherwise,
        // and the fifth argument identifies the cell: 2 for lineCnt. Unlike the other two counts,
        // this cell opens the list even when lineCnt is empty.
        holder.zcCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(OtherUtils.isManagePerson(ms.id)){
                    PresentWorkerListActivity.startActivity(mContext, 1, projectId, ms.id, 2, ms.teamType);
                }
                else {
                    PresentWorkerListActivity.startActivity(mContext, 2, projectId, ms.id, 2, ms.teamType);
                }

            }
        });
        holder.zzCountTv.setText(ms.zzCnt);
        holder.lzCountTv.setText(ms.lzCnt);

        // Opens the list only when Utils.isEmpty reports zzCnt as non-empty, passing 0 as the
        // fifth argument and making the same 1-or-2 choice from isManagePerson.
        holder.zzCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isEmpty(ms.zzCnt)) {
                    if(OtherUtils.isManagePerson(ms.id)){
                        PresentWorkerListActivity.startActivity(mContext,1, projectId, ms.id, 0, ms.teamType);
                    }
                    else {
                        PresentWorkerListActivity.startActivity(mContext, 2, projectId, ms.id, 0, ms.teamType);
                    }
                }
            }
        });
        // Same rule for lzCnt, with 1 as the fifth argument.
        holder.lzCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isEmpty(ms.lzCnt)) {
                    if(OtherUtils.isManagePerson(ms.id)){
                        PresentWorkerListActivity.startActivity(mContext,1, projectId, ms.id, 1, ms.teamType);
                    }
                    else {
                        PresentWorkerListActivity.startActivity(mContext,2, projectId, ms.id, 1, ms.teamType);
                    }
                }
            }
        });
        // Set last so onClick can cast the tag back to this row's ComprehensiveInfo; with no item
        // listener set, row taps do nothing.
        holder.itemView.setTag(ms);
    }

    /**
     * RecyclerView中item点击事件
     */
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ComprehensiveInfo) v.getTag());
        }
    }

    /**
     * 定义RecyclerView的item点击事件接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, ComprehensiveInfo item);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setItems received null.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.type_name_tv)
        TextView typeNameTv;
        @BindView(R.id.zc_count_tv)
        TextView zcCountTv;
        @BindView(R.id.zz_count_tv)
        TextView zzCountTv;
        @BindView(R.id.lz_count_tv)
        TextView lzCountTv;
        @BindView(R.id.layout_row)
        LinearLayout layoutRow;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
