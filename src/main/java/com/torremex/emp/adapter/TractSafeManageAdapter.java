/*
 * Feeds a RecyclerView with one row per TractSafeManage. Each row shows a serial number, the
 * project name, a label chosen by the value given to setSource, and five counts summed from the
 * item's AnalysisCount entries. setItems replaces the list and redraws every row. onBindViewHolder
 * fills a row and stores its item as the row tag, which the shared onClick reads back to hand to
 * the listener from setOnItemClickListener. Tapping the inner llView instead opens
 * SafeManageListActivity for the item's id. setSource should precede binding, since both the label
 * and the activity arguments read mSource.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.activity.SafeManageListActivity;
import com.torremex.emp.model.AnalysisCount;
import com.torremex.emp.model.TractSafeManage;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TractSafeManageAdapter extends RecyclerView.Adapter<TractSafeManageAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * setItems assigns the caller's list directly, and getItems returns this same object. Changes
     * made through it appear only after a notify call.
     */
    private List<TractSafeManage> mList = new ArrayList<>();

    private Context mContext;
    /**
     * Values 4 to 7 pick the row label, and the value is also passed on to SafeManageListActivity.
     * Any other value leaves nameTv as the layout or an earlier bind left it.
     */
    private int mSource;
    /**
     * Stays null until setOnItemClickListener is called, and onClick ignores clicks while it is
     * null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public TractSafeManageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public List<TractSafeManage> getItems() {
        return mList;
    }

    /**
     * A null list is accepted here; getItemCount then reports zero rows.
     */
    public void setItems(List<TractSafeManage> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setSource(int source) {
        this.mSource = source;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tract_safe_manage_list, parent, false);
        TractSafeManageAdapter.ViewHolder holder = new TractSafeManageAdapter.ViewHolder(view);
        // One adapter instance listens to every row, and it finds the tapped item through the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TractSafeManage tsm = mList.get(position);
        // Serial numbers start at 1: position 0 evaluates as (0 + 1) + "" and shows "1".
        // Concatenating with "" makes a String, so setText(CharSequence) runs instead of the int
        // overload that expects a resource id.
        holder.serialTv.setText(position + 1 + "");

        holder.projectNameTv.setText(tsm.projectName);

        // All five counts are reset to a black zero first. Holders are reused, so an item with
        // null data would otherwise show the previous row's counts.
        holder.ycssCountTv.setText(0 + "条");
        holder.ycssCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        holder.dshsCountTv.setText(0 + "条");
        holder.dshsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        holder.yclsCountTv.setText(0 + "条");
        holder.yclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        holder.dclsCountTv.setText(0 + "条");
        holder.dclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        holder.totalCountTv.setText(0 + "条");
        holder.totalCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.black));

        holder.projectNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consumes clicks on the project name without further action
            }
        });
        // Only sources 4, 5, 6 and 7 have a label; each maps to one fixed text.
        if (mSource == 4) {
            holder.nameTv.setText("检测跟踪");
        } else if (mSource == 5) {
            holder.nameTv.setText("审计跟踪");
        } else if (mSource == 6) {
            holder.nameTv.setText("重点中心跟踪");
        } else if (mSource == 7) {
            holder.nameTv.setText("综合跟踪");
        }

        // With null data, all five counts keep the black zeros set above. With an empty list, the
        // combined and total counts become a gray zero while the other three stay black.
        if (tsm.data != null) {
            // Statuses "0" and "9" are counted together
            int dclsCount = 0;
            // The cnt values are converted with Utils.toInt and summed. For example, entries ("0",
            // "3") and ("9", "2") give dclsCount 5.
            for (AnalysisCount ac : tsm.data) {
                if ("0".equals(ac.status) || "9".equals(ac.status)) {
                    dclsCount += Utils.toInt(ac.cnt);
                }
            }

            holder.dclsCountTv.setText(dclsCount + "条");
            // A positive combined count is shown in red, and zero in gray.
            if (dclsCount > 0) {
                holder.dclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            } else {
                holder.dclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
            }
            // Each matching status overwrites its own view. A status that appears twice therefore
            // shows only its last entry's count, unlike the summed combined and total counts.
            // Statuses other than 9, 1 and 2 are skipped in this loop.
            for (AnalysisCount ac : tsm.data) {
                if ("9".equals(ac.status)) {
                    int ycss = Utils.toInt(ac.cnt);
                    holder.ycssCountTv.setText(ycss + "条");
                    if (ycss > 0) {
                        holder.ycssCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        holder.ycssCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
                    }
                } else if ("1".equals(ac.status)) {
                    int dshs = Utils.toInt(ac.cnt);
                    holder.dshsCountTv.setText(dshs + "条");
                    if (dshs > 0) {
                        holder.dshsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                    } else {
                        holder.dshsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
                    }
                } else if ("2".equals(ac.status)) {
                    int ycls = Utils.toInt(ac.cnt);
                    holder.yclsCountTv.setText(ycls + "条");
                    if (ycls > 0) {
                        // Status "2" uses blue for a positive count, where statuses "9" and "1"
                        // use red.
                        holder.yclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                    } else {
                        holder.yclsCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
                    }
                }
            }
            // The total adds every entry whatever its status. The example above plus a ("1", "4")
            // entry gives 3 + 2 + 4 = 9.
            int totalCount = 0;
            for (AnalysisCount ac : tsm.data) {
                totalCount += Utils.toInt(ac.cnt);
            }
            holder.totalCountTv.setText(totalCount + "条");
            if (totalCount > 0) {
                holder.totalCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            } else {
                holder.totalCountTv.setTextColor(ContextCompat.getColor(mContext, R.color.common_gray3));
            }
        }

        holder.llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The third argument is mSource minus one, so source 5 passes 4 and 5. mSource is
                // read when the row is tapped, while tsm is the item captured at bind time.
                SafeManageListActivity.startActivity(mContext, tsm.id, mSource - 1, mSource);

            }
        });


        // The tag lets the adapter-wide onClick recover this item without tracking positions.
        holder.itemView.setTag(tsm);
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (TractSafeManage) v.getTag());
        }
    }

    /**
     * Receives the clicked row view and the item that was bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, TractSafeManage data);
    }


    public void setOnItemClickListener(TractSafeManageAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        // Checks for null because setItems may have stored a null list.
        return mList != null ? mList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.project_type_iv)
        ImageView projectTypeIv;
        @BindView(R.id.project_name_tv)
        TextView projectNameTv;
        @BindView(R.id.project_area_tv)
        TextView projectAreaTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.dcls_count_tv)
        TextView dclsCountTv;
        @BindView(R.id.ycss_count_tv)
        TextView ycssCountTv;
        @BindView(R.id.dshs_count_tv)
        TextView dshsCountTv;
        @BindView(R.id.ycls_count_tv)
        TextView yclsCountTv;
        @BindView(R.id.total_count_tv)
        TextView totalCountTv;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
