/*
 * Shows SafeManage records as RecyclerView rows, one per list entry. Each row shows description,
 * duty, reporter, priority and time text, plus a coloured status label and a horizontal strip of
 * picture thumbnails. Tapping a thumbnail fills the shared Global.BigPictureShowList with every
 * picture of that row and then starts BigPictureShowActivity at the tapped index. That list must
 * be filled before the activity starts. Tapping elsewhere on the row passes the bound record, read
 * from the row tag, to the registered item listener.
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
import com.torremex.emp.activity.BigPictureShowActivity;
import com.torremex.emp.imageloader.ImageLoader;
import com.torremex.emp.model.CommonPicture;
import com.torremex.emp.model.SafeManage;
import com.torremex.emp.model.UploadFile;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SafeManageListAdapter extends RecyclerView.Adapter<SafeManageListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * setItems can replace this with null, which getItemCount treats as an empty list.
     */
    private List<SafeManage> mList = new ArrayList<>();
    private Context mContext;

    public SafeManageListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The caller's list is kept by reference, and notifyDataSetChanged makes every visible row
     * rebind from it.
     */
    public void setItems(List<SafeManage> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_safe_manage_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // A single adapter instance is the click listener for all rows; onClick recovers the
        // record from the tag that onBindViewHolder sets.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SafeManage safeManage = mList.get(position);
        // descs is shown only when Utils.isEmpty reports it non-empty; otherwise the text is
        // cleared, so a recycled row does not keep an older description.
        holder.nameTv.setText(!Utils.isEmpty(safeManage.descs) ? safeManage.descs : "");
        holder.zrrTv.setText(safeManage.dutyName);
        holder.xcrTv.setText(safeManage.reportName);
        holder.yxjTv.setText(safeManage.priority);
        holder.timeTv.setText(safeManage.createDate);
        // Status "1" is orange, "2" is green and "9" is red. Any other value, including null,
        // takes the last branch and is also shown in orange.
        if ("1".equals(safeManage.status)) {
            holder.statusTv.setText("待确认");
            holder.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
        } else if ("2".equals(safeManage.status)) {
            holder.statusTv.setText("已完成");
            holder.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.green));
        } else if ("9".equals(safeManage.status)) {
            holder.statusTv.setText("已超时");
            holder.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            holder.statusTv.setText("待处理");
            holder.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.orange));
        }

        // A recycled holder still holds the thumbnails of its previous record, so without this the
        // images would pile up across binds.
        holder.layoutImage.removeAllViews();
        if (!Utils.isEmpty(safeManage.picUrls)) {
            final List<String> picList = new ArrayList<>();
            // picUrls is treated as a JSON array of UploadFile objects when it contains both
            // "name" and "path", and otherwise as comma-separated paths. In either case each path
            // is prefixed with Api.IMAGE_DOMAIN_URL.
            if (safeManage.picUrls.contains("name") && safeManage.picUrls.contains("path")) {
                try {
                    List<UploadFile> files = FastJsonUtils.parseArray(safeManage.picUrls, UploadFile.class);
                    for (int i = 0; i < files.size(); i++) {
                        picList.add(Api.IMAGE_DOMAIN_URL + files.get(i).path);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // String.split drops trailing empty pieces. For example, "a.jpg,b.jpg," yields two
                // entries, IMAGE_DOMAIN_URL+"a.jpg" and IMAGE_DOMAIN_URL+"b.jpg".
                String[] pictureUrls = safeManage.picUrls.split(",");
                for (int i = 0; i < pictureUrls.length; i++) {
                    picList.add(Api.IMAGE_DOMAIN_URL + pictureUrls[i]);
                }
            }

            // k is the thumbnail's index in picList. finalK copies it so that the anonymous
            // listener can capture a fixed value per image.
            int k = 0;
            for (final String path : picList) {
                View view = View.inflate(mContext, R.layout.item_safe_manage_image, null);
                ImageView imageView = view.findViewById(R.id.safe_image_iv);
                ImageLoader.getInstance().loadImage(mContext, path, imageView);
                final int finalK = k;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared list is rebuilt on every tap from this row's own picList, so
                        // the viewer always gets this record's full set. The viewer then opens at
                        // finalK; for example, tapping the second thumbnail opens at index 1.
                        Global.BigPictureShowList = new ArrayList<>();
                        Global.BigPictureShowList.clear();
                        for (int j = 0; j < picList.size(); j++) {
                            CommonPicture commonPicture = new CommonPicture();
                            commonPicture.path = picList.get(j);
                            Global.BigPictureShowList.add(commonPicture);
                        }
                        if (Global.BigPictureShowList.size() > 0) {
                            BigPictureShowActivity.startActivity(mContext, finalK);
                        }
                    }
                });
                holder.layoutImage.addView(view);

                k++;
            }
        }

        // onClick reads this tag back, so the tag must be set on every bind to match the current
        // position.
        holder.itemView.setTag(safeManage);
    }

    @Override
    public void onClick(View view) {
        // Row taps made before setOnItemClickListener is called are ignored.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (SafeManage) view.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SafeManage data);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so nothing is bound.
        return mList != null ? mList.size() : 0;
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated ViewBinding class; they stay
     * null until that call runs.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.zrr_tv)
        TextView zrrTv;
        @BindView(R.id.layout_image)
        LinearLayout layoutImage;
        @BindView(R.id.xcr_tv)
        TextView xcrTv;
        @BindView(R.id.yxj_tv)
        TextView yxjTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        @BindView(R.id.status_tv)
        TextView statusTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
