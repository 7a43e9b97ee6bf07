/*
 * Shows a RecyclerView table of team rows, each with a 1-based row number, a team name and a
 * count, on alternating white and gray backgrounds. The caller sets the list, a project id and a
 * flag; the flag picks which count field is shown and which team type is passed on. Tapping a
 * whole row sends its Incumbency, kept as the row view's tag, to an optional item listener.
 * Tapping the count instead opens PresentWorkerListActivity for that team.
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
import com.torremex.emp.activity.PresentWorkerListActivity;
import com.torremex.emp.model.Incumbency;

import java.util.ArrayList;
import java.util.List;

public class IncumbencyAdapter extends RecyclerView.Adapter<IncumbencyAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * setItems replaces this by reference, and getItems returns this same list, so changes made
     * through it show only after the adapter is notified.
     */
    private List<Incumbency> mList = new ArrayList<>();

    private Context mContext;
    private String mProjectId;

    /**
     * With 1 the count shows zzCnt and a count tap passes team type 0; with 2 it shows lineCnt and
     * passes 2; any other value does not set the count text and passes -1.
     */
    private int flag;

    public IncumbencyAdapter(Context context) {
        this.mContext = context;
    }

    public List<Incumbency> getItems() {
        return mList;
    }

    public void setItems(List<Incumbency> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setProjectId(String projectId) {
        this.mProjectId = projectId;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_incumbency_list, parent, false);

        ViewHolder holder = new ViewHolder(view);

        // One listener serves every row, and it finds the row's item through the tag set in
        // onBindViewHolder rather than through the position.
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Incumbency incumbency = mList.get(position);

        holder.tvIbPosition.setText((position + 1) + "");

        // Even positions get white and odd ones gray, so position 0 shows row "1" in white and
        // position 1 shows row "2" in gray.
        if (position % 2 == 0) {
            holder.llIb.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.llIb.setBackgroundColor(mContext.getResources().getColor(R.color.table_header_gray));
        }

        if (!TextUtils.isEmpty(incumbency.teamName)) {
            holder.tvIbCn.setText(incumbency.teamName);
        } else {
            holder.tvIbCn.setText("");
        }

        if (flag == 1) {
            if (!TextUtils.isEmpty(incumbency.zzCnt)) {
                holder.tvIbCount.setText(incumbency.zzCnt);
            } else {
                holder.tvIbCount.setText("");
            }
        } else if (flag == 2) {
            if (!TextUtils.isEmpty(incumbency.lineCnt)) {
                holder.tvIbCount.setText(incumbency.lineCnt);
            } else {
                holder.tvIbCount.setText("");
            }
        }

        // A new listener is set on each bind so that it captures this row's incumbency; it reads
        // flag and mProjectId when tapped, not when bound.
        holder.tvIbCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int teamType = -1;
                switch (flag) {
                    case 1:
                        teamType = 0;
                        break;
                    case 2:
                        teamType = 2;
                        break;
                }
                PresentWorkerListActivity.startActivity(mContext, 2, mProjectId, incumbency.id, teamType, incumbency.teamType);
            }
        });

        holder.itemView.setTag(incumbency);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (Incumbency) v.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, Incumbency model);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ib_position)
        TextView tvIbPosition;
        @BindView(R.id.tv_ib_cn)
        TextView tvIbCn;
        @BindView(R.id.tv_ib_count)
        TextView tvIbCount;
        @BindView(R.id.ll_ib)
        LinearLayout llIb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
