/*
 * Shows a list of DayKaoqin records in a RecyclerView, with one item_day_kaoqin_list row for each.
 * setItems swaps the backing list and redraws. onBindViewHolder fills project, time, state label,
 * address and a round photo, then tags the row with its record. Row taps reach the adapter's own
 * onClick, which reads that tag and forwards the record to the registered listener. A photo tap
 * fills the shared Global.BigPictureShowList and starts BigPictureShowActivity.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.activity.BigPictureShowActivity;
import com.torremex.emp.imageloader.ImageLoader;
import com.torremex.emp.model.CommonPicture;
import com.torremex.emp.model.DayKaoqin;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Global;

import java.util.ArrayList;
import java.util.List;

public class DayKaoqinListAdapter extends RecyclerView.Adapter<DayKaoqinListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty so getItemCount works before setItems; a null list passed in later counts as
     * zero rows.
     */
    private List<DayKaoqin> mList = new ArrayList<>();
    
    private Context mContext;

    public DayKaoqinListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row; later edits to that list
     * show only after another notify call.
     */
    public void setItems(List<DayKaoqin> list) {
        mList = list;
        notifyDataSetChanged();
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_day_kaoqin_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter is the click listener of every row, and onClick finds the record through the
        // tag set at the end of onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DayKaoqin dayKaoqin = mList.get(position);
        holder.projectNameTv.setText(dayKaoqin.projectName);
        if (!TextUtils.isEmpty(dayKaoqin.clocktime)) {
            // The time is updated only when the value splits into exactly two parts, and the part
            // after the space is shown: "day 08:30" shows "08:30".
            String[] split = dayKaoqin.clocktime.split(" ");
            if (split.length == 2) {
                holder.timeTv.setText(split[1]);
            }
        } else {
            holder.timeTv.setText("");
        }

        // States other than "0" and "1" show no label.
        if ("0".equals(dayKaoqin.state)) {
            holder.stateNameTv.setText("上班");
        } else if ("1".equals(dayKaoqin.state)) {
            holder.stateNameTv.setText("下班");
        } else {
            holder.stateNameTv.setText("");
        }

        if (!TextUtils.isEmpty(dayKaoqin.locationName)) {
            // GONE lets the row close up when there is no address; a recycled row needs this
            // explicit VISIBLE to show the address again.
            holder.dakaAddressTv.setVisibility(View.VISIBLE);
            holder.dakaAddressTv.setText(dayKaoqin.locationName);
        } else {
           holder.dakaAddressTv.setVisibility(View.GONE);
        }

        // With no photo path, the image falls back to the default avatar and its click listener is cleared.
        if (!TextUtils.isEmpty(dayKaoqin.photoPath)) {
            final String imageUrl;
            // Records whose source is "phone" use the IMAGE_DOMAIN_URL prefix; any other source,
            // null included, uses IMAGE_KQ_DOMAIN_URL, and photoPath is appended to the chosen
            // prefix.
            if ("phone".equals(dayKaoqin.source)) {
                imageUrl = Api.IMAGE_DOMAIN_URL + dayKaoqin.photoPath;
            } else {
                imageUrl = Api.IMAGE_KQ_DOMAIN_URL + dayKaoqin.photoPath;
            }
            ImageLoader.getInstance().loadCircleImage(mContext, imageUrl, holder.imageIv, R.drawable
                    .avatar_normal, R.drawable.avatar_normal);

            // A new listener is set on every bind, so a recycled row opens the photo of the record
            // it now shows, captured through the final imageUrl.
            holder.imageIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The shared list is replaced by one holding only this photo, so the index 0
                    // passed to BigPictureShowActivity points at that single entry.
                    Global.BigPictureShowList = new ArrayList<>();
                    Global.BigPictureShowList.clear();

                    CommonPicture commonPicture = new CommonPicture();
                    commonPicture.path = imageUrl;
                    Global.BigPictureShowList.add(commonPicture);
                    BigPictureShowActivity.startActivity(mContext, 0);
                }
            });
        } else {
            ImageLoader.getInstance().loadCircleImage(mContext, R.drawable.avatar_normal, holder.imageIv);
            holder.imageIv.setOnClickListener(null);
        }

        holder.itemView.setTag(dayKaoqin);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            DayKaoqin item = (DayKaoqin) v.getTag();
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
     * Fields stay package-private so the ViewBinding class in this package can assign them when
     * ButterKnife.bind runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_iv)
        ImageView imageIv;
        @BindView(R.id.project_name_tv)
        TextView projectNameTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.bl_flag_tv)
        TextView blFlagTv;
        @BindView(R.id.daka_address_tv)
        TextView dakaAddressTv;
        @BindView(R.id.state_name_tv)
        TextView stateNameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, DayKaoqin info);
    }
}
