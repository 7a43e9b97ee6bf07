/*
 * A RecyclerView adapter that lists CurrencyFile entries with a 1-based serial number, the name
 * and an icon chosen from the file extension in path. onBindViewHolder stores each entry as its
 * row's tag. onClick reads the tag back and works out the extension the same way. Images go to
 * BigPictureShowActivity through the shared Global.BigPictureShowList. Other files go to
 * FileDisplayActivity. In both cases Api.IMAGE_DOMAIN_URL is put in front of the path.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.activity.BigPictureShowActivity;
import com.torremex.emp.activity.FileDisplayActivity;
import com.torremex.emp.model.CommonPicture;
import com.torremex.emp.model.CurrencyFile;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用上传文件适配器
 */

@SuppressWarnings("all")
public class CurrencyFileAdapter extends RecyclerView.Adapter<CurrencyFileAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * Holds the list object passed to setItems. getItems returns that same object, so changes made
     * through it show up here without a refresh.
     */
    private List<CurrencyFile> mList;
    public int mType;

    public CurrencyFileAdapter(Context context) {
        mList = new ArrayList<>();
        mContext = context;
    }

    public void setActivityType(int type) {
        this.mType = type;
    }

    public void setItems(List<CurrencyFile> items) {
        mList = items;
        notifyDataSetChanged();
    }

    public List<CurrencyFile> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency_file_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CurrencyFile bean = mList.get(position);

        holder.serialTv.setText((position + 1) + "");
        // nameTv is cleared when no name exists, so a recycled holder does not keep the previous
        // row's name.
        if (!Utils.isEmpty(bean.name)) {
            holder.nameTv.setText(bean.name);
        } else {
            holder.nameTv.setText("");
        }
        // The generic icon is set first, so an unknown extension, or a recycled row whose new path
        // matches nothing, ends up with it.
        holder.imageTypeIv.setImageResource(R.drawable.file_other);
        if (!Utils.isEmpty(bean.path)) {
            // The extension is the text after the last dot. For "docs/Plan.DOCX" it is "DOCX",
            // which is lowercased to "docx" and gets the doc icon. With no dot, lastIndexOf
            // returns -1, so the whole path is used; "readme" matches nothing and keeps the
            // generic icon.
            String typeName = bean.path.substring(bean.path.lastIndexOf(".") + 1);
            // A path ending in a dot gives an empty extension. That case is skipped and the row
            // keeps the generic icon.
            if (!Utils.isEmpty(typeName)) {
                typeName = typeName.toLowerCase();
                if ("jpg".equals(typeName) || "jpeg".equals(typeName) || "png".equals(typeName) || "gif".equals(typeName)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_img);
                } else if ("doc".equals(typeName) || "docx".equals(typeName)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_doc);
                } else if ("xls".equals(typeName) || "xlsx".equals(typeName)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_excel);
                } else if ("ppt".equals(typeName) || "pptx".equals(typeName)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_ppt);
                } else if ("pdf".equals(typeName)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_pdf);
                } else if ("dwg".equals(typeName)) {
                    holder.imageTypeIv.setImageResource(R.drawable.file_dwg);
                }
            }
        }

        // onClick reads this tag back as the CurrencyFile for the clicked row.
        holder.itemView.setTag(bean);
    }

    @Override
    public void onClick(View view) {
        CurrencyFile bean = (CurrencyFile) view.getTag();

        if (!Utils.isEmpty(bean.path)) {
            // The extension is derived exactly as in onBindViewHolder, so the action taken agrees
            // with the icon shown. A path ending in a dot opens nothing.
            String typeName = bean.path.substring(bean.path.lastIndexOf(".") + 1);
            if (!Utils.isEmpty(typeName)) {
                typeName = typeName.toLowerCase();
                if ("jpg".equals(typeName) || "jpeg".equals(typeName) || "png".equals(typeName) || "gif".equals(typeName)) {
                    // The shared list is replaced with one picture, so the viewer opened with
                    // index 0 shows only this image.
                    Global.BigPictureShowList = new ArrayList<>();
                    Global.BigPictureShowList.clear();
                    CommonPicture b = new CommonPicture();
                    b.path = Api.IMAGE_DOMAIN_URL + bean.path;
                    Global.BigPictureShowList.add(b);
                    BigPictureShowActivity.startActivity(mContext, 0);
                } else {
                    if (!Utils.isEmpty(bean.path)) {
                        FileDisplayActivity.show(mContext, Api.IMAGE_DOMAIN_URL + bean.path);
                    }
                }
            }
        }
    }

    /**
     * 点击事件回调接口 *
     */
    public interface OnRecyclerViewItemClickListener {

        void onItemClick(View view, CurrencyFile t);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when mList is null, so the list stays empty instead of throwing.
        return mList != null ? mList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.serial_tv)
        TextView serialTv;
        @BindView(R.id.image_type_iv)
        ImageView imageTypeIv;
        @BindView(R.id.name_tv)
        TextView nameTv;

        public ViewHolder(View view) {
            super(view);
            // Fills the three @BindView fields from the inflated row before onBindViewHolder uses
            // them.
            ButterKnife.bind(this, view);
        }
    }

}
