/*
 * Lists attachments as numbered rows with a file-type icon, a name and an optional delete button,
 * and opens the attachment that is tapped. setActivityType picks the mode: mode 201 also reads the
 * attachment's fileName and url, every mode reads name and path, and values read later win. A tap
 * on an image suffix opens BigPictureShowActivity through the shared Global.BigPictureShowList,
 * and any other non-empty suffix opens FileDisplayActivity; both get Api.IMAGE_DOMAIN_URL
 * prepended. Delete taps reach AddLocalAffairsSuperviseActivity only in mode 1.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.activity.AddLocalAffairsSuperviseActivity;
import com.torremex.emp.activity.BigPictureShowActivity;
import com.torremex.emp.activity.FileDisplayActivity;
import com.torremex.emp.model.CommonPicture;
import com.torremex.emp.model.PmAttachment;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PmAttachmentChildListAdapter extends RecyclerView.Adapter<PmAttachmentChildListAdapter.ViewHolder> implements View.OnClickListener {

    private List<PmAttachment> mList = new ArrayList<>();
    /**
     * Mode code: 201 turns on url handling in binding and tapping, and 1 turns on delete
     * callbacks; any mode uses name and path.
     */
    public int mType;
    private boolean mIsShowDeleteIcon = false;
    private Context mContext;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public PmAttachmentChildListAdapter(Context context) {
        this.mContext = context;
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    /**
     * Does not notify the RecyclerView, so rows already bound keep their old delete-button state
     * until they are bound again.
     */
    public void setShowDeleteIcon(boolean isShow) {
        this.mIsShowDeleteIcon = isShow;
    }

    public void setItems(List<PmAttachment> data) {
        mList = data;
        notifyDataSetChanged();
    }

    public List<PmAttachment> getItems() {
        // Returns the same list the adapter uses, so outside edits change its data but need a
        // notify call to redraw.
        return this.mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pm_attachment_child_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PmAttachment pmAttachment = mList.get(position);
        // Serial numbers are 1-based, so position 0 shows "1".
        holder.serialTv.setText(position + 1 + "");
        // A recycled row starts without the older name and with the generic icon; a url (mode 201
        // only) and then a path may set them below.
        holder.nameTv.setText("");
        holder.imageTypeIv.setImageResource(R.drawable.file_other);
        // In mode 201, fileName and the url suffix are applied first; name and path below
        // overwrite them when present.
        if (mType == 201) {
            if (!TextUtils.isEmpty(pmAttachment.fileName)) {
                holder.nameTv.setText(pmAttachment.fileName);
            }
            Log.i("==ADAPTER", pmAttachment.path + "");
            if (!TextUtils.isEmpty(pmAttachment.url)) {
                // The suffix is everything after the last dot: "a/b.JPG" gives "JPG", lowercased
                // to "jpg", which picks the image icon. With no dot, lastIndexOf gives -1, so the
                // whole url becomes the suffix and the generic icon usually stays.
                String type = pmAttachment.url.substring(pmAttachment.url.lastIndexOf(".") + 1);
                if (!TextUtils.isEmpty(type)) {
                    type = type.toLowerCase();
                    if ("jpg".equals(type) || "jpeg".equals(type) || "png".equals(type) || "gif".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.file_img);
                    } else if ("doc".equals(type) || "docx".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.file_doc);
                    } else if ("xls".equals(type) || "xlsx".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.file_excel);
                    } else if ("ppt".equals(type) || "pptx".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.file_ppt);
                    } else if ("pdf".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.file_pdf);
                    } else if ("dwg".equals(type)) {
                        holder.imageTypeIv.setImageResource(R.drawable.file_dwg);
                    }
                }
            }
        }
        // name takes priority over fileName because it is set later.
        if (!TextUtils.isEmpty(pmAttachment.name)) {
            holder.nameTv.setText(pmAttachment.name);
        }
        //show icon
        if (!TextUtils.isEmpty(pmAttachment.path)) {
            Log.i("==ADAPTER2", pmAttachment.path + "");
            // Same suffix rule as for url; a recognized path suffix replaces any icon chosen from
            // the url, and an unrecognized one leaves it.
            String type = pmAttachment.path.substring(pmAttachment.path.lastIndexOf(".") + 1);
            if (!TextUtils.isEmpty(type)) {
                type = type.toLowerCase();
                if ("jpg".equals(type) || "jpeg".equals(type) || "png".equals(type) || "gif".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_img);
                } else if ("doc".equals(type) || "docx".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_doc);
                } else if ("xls".equals(type) || "xlsx".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_excel);
                } else if ("ppt".equals(type) || "pptx".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_ppt);
                } else if ("pdf".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_pdf);
                } else if ("dwg".equals(type)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_dwg);
                }
            }
        }
        // The listener is set again on each bind so it captures this row's current position.
        if (mIsShowDeleteIcon) {
            holder.delIv.setVisibility(View.VISIBLE);
            holder.delIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only mode 1 deletes, and the cast requires the adapter's context to be an
                    // AddLocalAffairsSuperviseActivity; in other modes the icon shows but taps do
                    // nothing.
                    if (mType == 1) {
                        ((AddLocalAffairsSuperviseActivity) mContext).deletePhoto(position);
                    }
                }
            });
        } else {
            // GONE rather than INVISIBLE, so the button also gives up its space in the row layout.
            holder.delIv.setVisibility(View.GONE);
        }
        //把数据存到tag中
        holder.itemView.setTag(pmAttachment);
    }

    /**
     * Opens the tapped attachment from the tag set in onBindViewHolder, handling the url (mode 201
     * only) before the path.
     */
    @Override
    public void onClick(View v) {
        PmAttachment pmAttachment = (PmAttachment) v.getTag();
        if (mType == 201) {
            if (!Utils.isEmpty(pmAttachment.url)) {
                String stringSuffix = pmAttachment.url.substring(pmAttachment.url.lastIndexOf(".") + 1);
                if (!Utils.isEmpty(stringSuffix)) {
                    stringSuffix = stringSuffix.toLowerCase();
                    if ("jpg".equals(stringSuffix) || "jpeg".equals(stringSuffix) || "png".equals(stringSuffix) || "gif".equals(stringSuffix)) {
                        // A fresh one-item list replaces the shared global each time, and the
                        // viewer is then started with index 0, its only entry.
                        Global.BigPictureShowList = new ArrayList<>();
                        Global.BigPictureShowList.clear();
                        CommonPicture commonPictureInfo = new CommonPicture();
                        // The full address is Api.IMAGE_DOMAIN_URL followed by the stored url.
                        commonPictureInfo.path = Api.IMAGE_DOMAIN_URL + pmAttachment.url;
                        Global.BigPictureShowList.add(commonPictureInfo);
                        BigPictureShowActivity.startActivity(mContext, 0);
                    } else if (!Utils.isEmpty(pmAttachment.url)) {
                        // Any non-empty suffix that is not an image extension, unknown ones
                        // included, goes to FileDisplayActivity.
                        FileDisplayActivity.show(mContext, Api.IMAGE_DOMAIN_URL + pmAttachment.url);
                    }
                }
            }
        }
        // Path handling runs in every mode and uses the same domain prefix and suffix split as the
        // url branch.
        if (!Utils.isEmpty(pmAttachment.path)) {
            String stringSuffix = pmAttachment.path.substring(pmAttachment.path.lastIndexOf(".") + 1);
            if (!Utils.isEmpty(stringSuffix)) {
                stringSuffix = stringSuffix.toLowerCase();
                if ("jpg".equals(stringSuffix) || "jpeg".equals(stringSuffix) || "png".equals(stringSuffix) || "gif".equals(stringSuffix)) {
                    Global.BigPictureShowList = new ArrayList<>();
                    Global.BigPictureShowList.clear();
                    CommonPicture commonPictureInfo = new CommonPicture();
                    commonPictureInfo.path = Api.IMAGE_DOMAIN_URL + pmAttachment.path;
                    Global.BigPictureShowList.add(commonPictureInfo);
                    BigPictureShowActivity.startActivity(mContext, 0);
                } else if (!Utils.isEmpty(pmAttachment.path)) {
                    FileDisplayActivity.show(mContext, Api.IMAGE_DOMAIN_URL + pmAttachment.path);
                }
            }
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, PmAttachment data);
    }

    /**
     * 在activity里面adapter就是调用的这个方法,将点击事件监听传递过来,并赋值给全局的监听
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // setItems(null) is allowed and gives zero rows.
        return mList != null ? mList.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields through the binding class, so each id must exist in the
     * row layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.image_type_iv)
        ImageView imageTypeIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.del_iv)
        ImageView delIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
