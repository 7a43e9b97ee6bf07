/*
 * Shows a list of ProjectEfficacy entries in a RecyclerView, one row per project director, with
 * name, score, rank and attendance days. setItems swaps in new data and redraws all rows. Clicks
 * on a whole row reach this adapter, which reads the row's item from the tag set during binding
 * and forwards it to the registered listener. Each bind also wires two inner areas: one opens
 * personal attendance using the stored project id, and the other shows the item's formula through
 * the hosting activity's dialog.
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
import com.torremex.emp.activity.EfficacyProjectActivity;
import com.torremex.emp.activity.PersonalKaoqinActivity;
import com.torremex.emp.model.ProjectEfficacy;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *
 * 项目总监
 *
 * </pre>
 */
public class EfficacyXmzjAdapter extends RecyclerView.Adapter<EfficacyXmzjAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Empty at first so the count is 0 before setItems; the stored list is the caller's own, so
     * edits to it show only after another notify.
     */
    private List<ProjectEfficacy> mList = new ArrayList<>();
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * Handed to personal attendance as its last argument; null until setProjectId is called.
     */
    private String projectId;

    public EfficacyXmzjAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * A null list is allowed and counts as 0 rows.
     */
    public void setItems(List<ProjectEfficacy> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setProjectId(String id) {
        this.projectId = id;
    }

    @Override
    public EfficacyXmzjAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xmzj_list, parent, false);
        // A single listener per created view works because the item is looked up from the tag at
        // click time, not captured here.
        final EfficacyXmzjAdapter.ViewHolder holder = new EfficacyXmzjAdapter.ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(EfficacyXmzjAdapter.ViewHolder holder, int position) {

        final ProjectEfficacy pe = mList.get(position);
        // With an empty name the text is cleared, so a recycled row never shows another row's
        // director name.
        if(!TextUtils.isEmpty(pe.supervisorUserName)){
            holder.xmzjNameTv.setText(pe.supervisorUserName) ;
        }else {
            holder.xmzjNameTv.setText("");
        }

        // Appending an empty string formats the score as text whatever its type.
        holder.xmzjXnfsTv.setText(pe.attendScore+"") ;
        // Rank is place over total; sort 1 and size 8 show "1/8".
        holder.xmzjPmTv.setText(pe.sort+"/"+pe.size);

        // If either count is null or empty both are dropped: actual "" with expected "22" shows
        // "0/0".
        if(TextUtils.isEmpty(pe.actualAttendDays)||TextUtils.isEmpty(pe.shouldAttendDays)){
            holder.xmzjCqtsTv.setText("0"+"/"+"0");
        }else {
            holder.xmzjCqtsTv.setText(pe.actualAttendDays+"/"+pe.shouldAttendDays);
        }

        // Set anew on each bind so a reused row opens the pe it currently shows.
        holder.ll_ef_cqts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pe.id!=null){
                    // The middle two arguments are empty strings; projectId comes from the latest
                    // setProjectId call.
                    PersonalKaoqinActivity.startActivity(mContext,pe.id,"","",projectId);
                }
            }
        });

        holder.ll_zj_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the constructor's Context to be an EfficacyProjectActivity,
                // otherwise this click throws ClassCastException.
                if(pe.formual!=null){
                    ((EfficacyProjectActivity)mContext).showDialog(pe.formual);
                }
            }
        });

        // The tag must follow the current item, since onClick reads it back to identify the
        // clicked row.
        holder.itemView.setTag(pe);

    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectEfficacy team);
    }


    @Override
    public void onClick(View v) {
        // Row clicks are ignored until a listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (ProjectEfficacy)v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Keeps one row's six views, filled by ButterKnife.bind from their ids when the holder is
     * created; a missing id makes that fail.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.xmzj_name_tv)
        TextView xmzjNameTv;

        @BindView(R.id.xmzj_xnfs_tv)
        TextView xmzjXnfsTv;

        @BindView(R.id.xmzj_pm_tv)
        TextView xmzjPmTv;

        @BindView(R.id.xmzj_cqts_tv)
        TextView xmzjCqtsTv;
        @BindView(R.id.ll_ef_cqts)
        LinearLayout ll_ef_cqts;
        @BindView(R.id.ll_zj_view)
        LinearLayout ll_zj_view;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
