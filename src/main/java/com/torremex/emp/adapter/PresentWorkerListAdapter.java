/*
 * Shows a striped, numbered table of on-site workers, one row per NetPerson, with a name, a duty
 * column and a button that opens that worker's personal attendance screen. The owner sets the list
 * with setItems and the project id with setProjectId, and onBindViewHolder reads both, though it
 * reads the id only when the button is tapped. Whole-row taps go to the adapter's own onClick,
 * which hands the NetPerson stored in the row's tag to the listener given to
 * setOnItemClickListener, if one is set.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.torremex.emp.activity.PersonalKaoqinActivity;
import com.torremex.emp.model.NetPerson;
import com.torremex.emp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 各单位实时在岗人员统计
 */

public class PresentWorkerListAdapter extends RecyclerView.Adapter<PresentWorkerListAdapter.ViewHolder>
        implements View.OnClickListener {
    /**
     * Used for row colours and as the context that starts PersonalKaoqinActivity.
     */
    private Context mContext;
    /**
     * Replaced wholesale by setItems; a null list gives zero rows, so onBindViewHolder never
     * indexes it.
     */
    private List<NetPerson> mList = new ArrayList<NetPerson>();
    /**
     * Read inside each button's click handler rather than at bind time, so a later setProjectId
     * also applies to rows already on screen; until it is set, null is passed on.
     */
    private String mProjectId;
    private int mType;


    public PresentWorkerListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only stores and logs the id; it does not redraw, since the id is read at click time.
     */
    public void setProjectId(String id) {
        this.mProjectId = id;
        LogUtil.e("详情列表的adapter：" + mProjectId);
    }

    /**
     * Keeps the caller's list object itself, so later changes to it show only after another notify
     * call.
     */
    public void setItems(List<NetPerson> data) {
        mList = data;
        notifyDataSetChanged();
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    /**
     * Returns the same list object the adapter draws from, not a copy.
     */
    public List<NetPerson> getItems() {
        return mList;
    }


    @Override
    public PresentWorkerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout, initialize the View Holder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_present_worker_list, parent, false);
        // The adapter itself is the click listener for every inflated row; it learns which item
        // was tapped from the tag set in onBindViewHolder.
        ViewHolder holder = new ViewHolder(view);
        //Attach a click listener to the entire row view
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(PresentWorkerListAdapter.ViewHolder holder, int position) {
        final NetPerson pw = mList.get(position);
        // Serial numbers are 1-based: position 0 shows "1" and position 4 shows "5".
        holder.serialTv.setText((position + 1) + "");
        // Both branches set a colour so a recycled row never keeps its old stripe; position 3 has
        // 3 % 2 = 1 and gets the gray row.
        if (position % 2 == 0) {
            holder.layoutRow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.layoutRow.setBackgroundColor(ContextCompat.getColor(mContext, R.color.table_row_gray));
        }
        // A null or empty name shows "--"; a present name is trimmed, so " A " shows as "A".
        if (!TextUtils.isEmpty(pw.name)) {
            holder.workerNameTv.setText(pw.name.trim());
        } else {
            holder.workerNameTv.setText("--");
        }
        // teamType "0" shows the worker type name and "1" shows teamOrJob. Any other value shows
        // "--".
        if (!TextUtils.isEmpty(pw.teamType)) {
            // teamType "0" shows workerTypeName and "1" shows teamOrJob; any other value, or an
            // empty chosen field, shows "--".
            if ("0".equals(pw.teamType)) {
                if (!TextUtils.isEmpty(pw.workerTypeName)) {
                    holder.dutyNameTv.setText(pw.workerTypeName);
                } else {
                    holder.dutyNameTv.setText("--");
                }
            } else if ("1".equals(pw.teamType)) {
                if (!TextUtils.isEmpty(pw.teamOrJob)) {
                    holder.dutyNameTv.setText(pw.teamOrJob);
                } else {
                    holder.dutyNameTv.setText("--");
                }
            } else {
                holder.dutyNameTv.setText("--");
            }
        } else {
            holder.dutyNameTv.setText("--");
        }


        // A fresh listener replaces the old one on every bind, so a recycled button opens the
        // person now in the row; pw is final so the handler can capture it.
        holder.kaoqinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the worker's id, an empty string, the untrimmed name and the current
                // project id.
                PersonalKaoqinActivity.startActivity(mContext, pw.id, "", pw.name, mProjectId);
            }
        });

        //Store the object in the view holder
        holder.itemView.setTag(pw);
    }


    /**
     * Receives the tapped row view and the NetPerson bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, NetPerson data);
    }

    /**
     * Null until setOnItemClickListener is called; row taps before that are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    // Define the method that allows the parent activity or fragment to define the listener
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the NetPerson last bound to this row, so the cast yields the item it
            // currently shows.
            mOnItemClickListener.onItemClick(v, (NetPerson) v.getTag());
        }
    }


    @Override
    public int getItemCount() {
        // Guards against setItems(null), which would otherwise make size() throw.
        return mList != null ? mList.size() : 0;
    }

    /**
     * The binding class fills these package-visible fields by id; they stay null if binding fails.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.worker_name_tv)
        TextView workerNameTv;
        @BindView(R.id.duty_name_tv)
        TextView dutyNameTv;
        @BindView(R.id.kaoqin_btn)
        TextView kaoqinBtn;
        @BindView(R.id.layout_row)
        LinearLayout layoutRow;

        public ViewHolder(View itemView) {
            super(itemView);

            // Looks up the matching binding class and fills the fields above, throwing if a view
            // is missing.
            ButterKnife.bind(this, itemView);
        }

    }
}
