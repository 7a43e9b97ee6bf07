/*
 * Lists DefenseStatistics records in a RecyclerView, with one item_defense_statistics_list row for
 * each, showing project, name, class, phone and body temperature. setItems stores the list and
 * redraws, and getItems hands back that same list object. Each bound row is tagged with its
 * record. Row taps go to the adapter's onClick, which reads the tag and passes the record to the
 * registered listener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.DefenseStatistics;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DefenseStatisticsAdapter extends RecyclerView.Adapter<DefenseStatisticsAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty so counting works before setItems; a null list passed in later counts as zero
     * rows.
     */
    private List<DefenseStatistics> mList = new ArrayList<>();
    private Context mContext;
    private int flag;

    public DefenseStatisticsAdapter(Context context) {
        this.mContext = context;
    }

    public void setActivityFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Returns the stored list itself, so edits made through it change the adapter's data without a
     * redraw.
     */
    public List<DefenseStatistics> getItems() {
        return mList;
    }

    public void setItems(List<DefenseStatistics> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_defense_statistics_list,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter itself handles every row tap, and onClick relies on the tag set at the end
        // of binding.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DefenseStatistics defenseInfo = mList.get(position);

        // Empty fields are cleared, so recycled rows do not keep the previous record's
        // text there.
        if (!TextUtils.isEmpty(defenseInfo.projectName)) {
            holder.tvProjectName.setText(defenseInfo.projectName);
        } else {
            holder.tvProjectName.setText("");
        }
        if (!TextUtils.isEmpty(defenseInfo.name)) {
            holder.tvName.setText(defenseInfo.name);
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(defenseInfo.className)) {
            holder.tvClass.setText(defenseInfo.className);
        } else {
            holder.tvClass.setText("");
        }
        if (!TextUtils.isEmpty(defenseInfo.phone)) {
            holder.tvPhone.setText(defenseInfo.phone);
        } else {
            holder.tvPhone.setText("");
        }
        if (!TextUtils.isEmpty(defenseInfo.bodyTemperature)) {
            // Readings above 37 or below 35 turn red and the rest gray: 37.5 is red and 36.5 gray,
            // while 37 or 35 exactly stay gray because both tests are strict.
            if ((Utils.toDouble(defenseInfo.bodyTemperature) > 37) || (Utils.toDouble(defenseInfo.bodyTemperature) < 35)) {
                holder.tvTemperature.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.tvTemperature.setTextColor(mContext.getResources().getColor(R.color.common_gray3));
            }
            // The Celsius sign is appended to the raw text, so "36.5" is shown as 36.5℃.
            holder.tvTemperature.setText(defenseInfo.bodyTemperature + "℃");
        } else {
            holder.tvTemperature.setText("--");
        }
        holder.itemView.setTag(defenseInfo);
    }

    @Override
    public void onClick(View v) {
        // While no listener is set, row taps do nothing.
        if (mOnItemClickListener != null) {
            DefenseStatistics item = (DefenseStatistics) v.getTag();
            mOnItemClickListener.onItemClick(v, item);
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
     * Fields are package-private so the ViewBinding class in this package can set them during
     * ButterKnife.bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_projectName)
        TextView tvProjectName;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_class)
        TextView tvClass;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_temperature)
        TextView tvTemperature;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row view together with the record that was last bound to it.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DefenseStatistics defenseInfo);
    }
}
