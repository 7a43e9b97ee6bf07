/*
 * Lists ExamPaper entries in a RecyclerView, one row each, showing name, start and end time, a
 * type label coloured by type, and a status label. The status comes from each paper's flag unless
 * setStatus has stored a non-zero value, which then applies to every row. Whole-row clicks reach
 * this adapter, which reads the row's paper from the tag set during binding and forwards it to the
 * registered listener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.ExamPaper;
import com.torremex.emp.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamPaperListAdapter extends RecyclerView.Adapter<ExamPaperListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Empty until setItems so the count starts at 0; setItems stores the caller's list as is, and
     * a null list counts as 0 rows.
     */
    private List<ExamPaper> mList = new ArrayList<>() ;
    //Listener
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * 0 means each paper's own flag decides its status label; any other value replaces it for all
     * rows. setStatus does not notify, so call it before setItems for rows to pick it up.
     */
    private int mStatus;

    public ExamPaperListAdapter(Context context) {
        this.mContext = context;
    }


    public void  setItems(List<ExamPaper> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setStatus(int status){
        this.mStatus = status;
    }

    @Override
    public ExamPaperListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_exam_list, parent, false);
        // One listener per created view suffices because the paper is taken from the tag when the
        // click happens.
        final ExamPaperListAdapter.ViewHolder holder = new ExamPaperListAdapter.ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ExamPaperListAdapter.ViewHolder holder, int position) {

        final ExamPaper paper = mList.get(position) ;
        holder.examNameTv.setText(paper.name);
        holder.startTimeTv.setText(paper.startTime);
        holder.endTimeTv.setText(paper.endTime);
        holder.typeTv.setText(OtherUtils.getExamPaperTypeName(paper.type));
        // Only type 1 is blue; every other type, including unknown ones, is orange.
        if(paper.type == 1) {
            holder.typeTv.setTextColor(ContextCompat.getColor(mContext,R.color.blue));
        } else {
            holder.typeTv.setTextColor(ContextCompat.getColor(mContext,R.color.orange));
        }
        // With mStatus 2, say, every row gets status 2 whatever its flag; with mStatus 0, a paper
        // with flag 1 gets status 1.
        if(mStatus!=0){
            OtherUtils.setExamPaperState(mContext,holder.statusNameTv,mStatus);
        }else {

            OtherUtils.setExamPaperState(mContext,holder.statusNameTv,paper.flag);
        }

        // Giving this view a click listener makes it handle its own taps, so a tap on it does not
        // reach the row listener.
        holder.examDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Must be refreshed on every bind, since onClick relies on it to identify the clicked
        // paper.
        holder.itemView.setTag(paper);

    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ExamPaper examPaper);
    }


    @Override
    public void onClick(View v) {
        // Without a registered listener row clicks have no effect.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (ExamPaper)v.getTag());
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
     * Holds one exam row's six text views, which ButterKnife.bind fills by id when the holder is
     * built.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.exam_name_tv)
        TextView examNameTv;

        @BindView(R.id.status_name_tv)
        TextView statusNameTv;

        @BindView(R.id.type_tv)
        TextView typeTv;

        @BindView(R.id.start_time_tv)
        TextView startTimeTv;

        @BindView(R.id.end_time_tv)
        TextView endTimeTv;

        @BindView(R.id.exam_detail_tv)
        TextView examDetailTv;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
