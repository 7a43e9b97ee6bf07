/*
 * Shows ProjectLibrary entries in a RecyclerView, one numbered row per entry, with row backgrounds
 * that alternate in colour. setItems replaces the list and redraws. onBindViewHolder fills a row
 * and stores its entry as the row's tag. The adapter registers itself as the click listener on
 * every row it creates, and onClick reads that tag back to pass the entry to the listener from
 * setOnItemClickListener. setActivityType decides whether the class column is shown, and it
 * affects only rows bound after the call.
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
import com.torremex.emp.model.ProjectLibrary;

import java.util.ArrayList;
import java.util.List;

public class ProjectLibraryAdapter extends RecyclerView.Adapter<ProjectLibraryAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Replaced as a whole by setItems; getItems hands back this same list object.
     */
    private List<ProjectLibrary> mList = new ArrayList<>();
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Set by setActivityType. A value of 0 or 2 shows the class column, 1 hides it, and any other
     * value leaves it as it was.
     */
    private int mTabPos;

    public ProjectLibraryAdapter(Context context) {
        this.mContext = context;
    }

    public List<ProjectLibrary> getItems() {
        return mList;
    }

    /**
     * A null list is accepted: getItemCount then reports 0, so no row is ever bound against it.
     */
    public void setItems(List<ProjectLibrary> dataSet) {
        this.mList = dataSet;
        notifyDataSetChanged();
    }

    public void setActivityType(int tabPosition) {
        mTabPos = tabPosition;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_pl)
        LinearLayout llPl;
        @BindView(R.id.tv_pl_position)
        TextView tvPlPosition;
        @BindView(R.id.tv_pl_name)
        TextView tvPlName;
        @BindView(R.id.tv_pl_class)
        TextView tvPlClass;
        @BindView(R.id.tv_pl_work)
        TextView tvPlWork;
        @BindView(R.id.tv_pl_date)
        TextView tvPlDate;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public ProjectLibraryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_library_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // One listener serves all rows; onClick tells rows apart only by the tag that binding
        // sets.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProjectLibrary user = mList.get(position);
        // Numbering starts at 1, so position 0 shows "1" and position 9 shows "10".
        holder.tvPlPosition.setText((position + 1) + "");

        // For tab values other than 0, 1 and 2, the recycled row keeps whatever visibility it was
        // last given.
        if (mTabPos == 0) {
            holder.tvPlClass.setVisibility(View.VISIBLE);
        } else if (mTabPos == 1) {
            holder.tvPlClass.setVisibility(View.GONE);
        } else if (mTabPos == 2) {
            holder.tvPlClass.setVisibility(View.VISIBLE);
        }

        // Even positions get white and odd ones the gray colour, so positions 0, 1 and 2 read
        // white, gray, white.
        if (position % 2 == 0) {
            holder.llPl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.llPl.setBackgroundColor(mContext.getResources().getColor(R.color.table_header_gray));
        }

        // Each text is written in both branches so a recycled row never shows the previous entry's
        // values.
        if (!TextUtils.isEmpty(user.name)) {
            holder.tvPlName.setText(user.name);
        } else {
            holder.tvPlName.setText("");
        }

        if (!TextUtils.isEmpty(user.teamName)) {
            holder.tvPlClass.setText(user.teamName);
        } else {
            holder.tvPlClass.setText("");
        }

        // Cleared first so that a teamType other than "0" or "1" leaves the column empty. For "0"
        // or "1", a missing value shows "--".
        holder.tvPlWork.setText("");
        if (!TextUtils.isEmpty(user.teamType)) {
            if ("0".equals(user.teamType)) {
                if (!TextUtils.isEmpty(user.workerTypeName)) {
                    holder.tvPlWork.setText(user.workerTypeName);
                } else {
                    holder.tvPlWork.setText("--");
                }
            } else if ("1".equals(user.teamType)) {
                if (!TextUtils.isEmpty(user.teamOrJob)) {
                    holder.tvPlWork.setText(user.teamOrJob);
                } else {
                    holder.tvPlWork.setText("--");
                }
            }
        }

        if (!TextUtils.isEmpty(user.createDate)) {
            holder.tvPlDate.setText(user.createDate);
        } else {
            holder.tvPlDate.setText("");
        }

        // onClick reads this tag to find which entry was tapped.
        holder.itemView.setTag(user);
    }

    @Override
    public void onClick(View v) {
        // Taps that happen before a listener is set are dropped.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (ProjectLibrary) v.getTag());
        }
    }

    public void setOnItemClickListener(ProjectLibraryAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, ProjectLibrary data);
    }


}
