/*
 * Shows a list of QuitInfo records as a striped RecyclerView table of row number, name, station
 * and quit date, and reports row clicks. setItems swaps in a list and redraws every row.
 * onCreateViewHolder inflates a row and makes the adapter itself its click listener.
 * onBindViewHolder fills the row and stores the bound QuitInfo in the row's tag. onClick reads
 * that tag back and passes it to the listener given to setOnItemClickListener.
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
import com.torremex.emp.model.QuitInfo;

import java.util.ArrayList;
import java.util.List;

public class QuitInfoAdapter extends RecyclerView.Adapter<QuitInfoAdapter.ViewHolder>  implements View.OnClickListener {
    private Context mContext;
    /**
     * Starts empty. setItems keeps the caller's list object itself, or null, instead of copying
     * it.
     */
    private List<QuitInfo> mList = new ArrayList<>();
    // 自定义监听器对象
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * 构造器
     * @param mContext
     */
    public QuitInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setItems(List<QuitInfo> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so a caller that edits it changes what the adapter shows after
     * the next refresh.
     */
    public List<QuitInfo> getItems() {
        return this.mList;
    }

    @Override
    public QuitInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView adds the row to
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quit_info_list, parent, false);
        QuitInfoAdapter.ViewHolder viewHolder = new QuitInfoAdapter.ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(QuitInfoAdapter.ViewHolder holder, int position) {
        QuitInfo item = mList.get(position);
        // Row numbers are 1-based, so position 0 shows "1".
        holder.tvPositon.setText((position + 1) + "");

        // Even positions are white and odd positions gray, so position 3 is gray. The color is set
        // on every bind because a recycled row still has the background of the row it showed
        // before.
        int bgColor = position % 2 == 0 ? ContextCompat.getColor(mContext, R.color.white)
                : ContextCompat.getColor(mContext, R.color.table_row_gray);
        holder.layoutRow.setBackgroundColor(bgColor);

        // Empty text is set explicitly so that a recycled row does not keep the previous record's
        // name.
        if (!TextUtils.isEmpty(item.name))
            holder.tvName.setText(item.name);
        else
            holder.tvName.setText("");

        // The station falls back from jobName to workerTypeName, and then to "--" when both are
        // empty.
        if (!TextUtils.isEmpty(item.jobName)) {
            holder.tvStation.setText(item.jobName);
        } else {
            if (!TextUtils.isEmpty(item.workerTypeName))
                holder.tvStation.setText(item.workerTypeName);
            else
                holder.tvStation.setText("--");
        }

        // A missing quit date clears the cell for the same reason as the name.
        if (!TextUtils.isEmpty(item.quitDate))
            holder.tvQuitDate.setText(item.quitDate);
        else
            holder.tvQuitDate.setText("");

        //将数据保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_positon)
        TextView tvPositon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_station)
        TextView tvStation;
        @BindView(R.id.tv_quit_date)
        TextView tvQuitDate;
        @BindView(R.id.layout_row)
        LinearLayout layoutRow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onClick(View v) {
        // The tag holds the QuitInfo from this row's most recent bind. When no listener is
        // registered, clicks are ignored.
        if(mOnItemClickListener != null){
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v,(QuitInfo) v.getTag());
        }
    }

    //创建一个回调接口
    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view, QuitInfo data);
    }

    //设置点击监听
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as zero rows.
        return mList != null ? mList.size() : 0;
    }
}
