/*
 * Shows a list of CurrencyProcess approval steps in a RecyclerView, one row per step, and lets the
 * user open each step's attachments. setItems swaps in a new list and redraws. onBindViewHolder
 * writes the labelled texts, parses the step's picUrl JSON into attachment entries and adds one
 * child view per entry to the row's linear_iv container. A click on a row reaches this adapter's
 * onClick, which passes the item stored as the row's tag to the listener from
 * setOnItemClickListener. A click on an attachment opens an image through the shared
 * Global.BigPictureShowList, or any other file through FileDisplayActivity.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.torremex.emp.activity.FileDisplayActivity;
import com.torremex.emp.model.CommonPicture;
import com.torremex.emp.model.CurrencyProcess;
import com.torremex.emp.model.CurrencyProcessModel;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.NumberFormatUtil;
import com.torremex.emp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前流程适配器
 */
public class CurrencyProcessAdapter extends RecyclerView.Adapter<CurrencyProcessAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * getItems returns this same list object, and setItems stores the caller's list without
     * copying it, so changes made outside need a notify call before they show.
     */
    private List<CurrencyProcess> mList = new ArrayList<>();
    /**
     * Stays null until setOnItemClickListener is called, and row clicks are ignored until then.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;
    /**
     * pathUrl and suffix are overwritten for every attachment in the bind loop. By the time a
     * click arrives they hold only the last attachment's values, so the click handlers use their
     * own final copies.
     */
    private String pathUrl;//返回图片路径
    private String suffix;//文件后缀名

    public CurrencyProcessAdapter(Context context) {
        this.mContext = context;
    }

    public List<CurrencyProcess> getItems() {
        return mList;
    }

    /**
     * A null list is allowed, because getItemCount reports zero for it.
     */
    public void setItems(List<CurrencyProcess> items) {
        mList = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency_process_list, parent, false);
        ViewHolder h = new ViewHolder(view);
        // All rows share the adapter as their click listener, and onClick tells rows apart by the
        // tag set at the end of onBindViewHolder.
        view.setOnClickListener(this);
        return h;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CurrencyProcess m = mList.get(position);
        //设置当前流程  position+1
        holder.tvLasdpNum.setText("流程" + NumberFormatUtil.formatInteger(position + 1));
        if (!TextUtils.isEmpty(m.processUserName)) {
            holder.tvLasdpClr.setText("处理人：" + m.processUserName);
        } else {
            holder.tvLasdpClr.setText("处理人：");
        }
        if (!TextUtils.isEmpty(m.processStatus)) {
            // Only "0", "1" and "2" have labels. Any other non-empty code shows the bare prefix.
            if ("0".equals(m.processStatus)) {
                holder.tvLasdpStatus.setText("审批状态：" + "未处理");
            } else if ("1".equals(m.processStatus)) {
                holder.tvLasdpStatus.setText("审批状态：" + "同意");
            } else if ("2".equals(m.processStatus)) {
                holder.tvLasdpStatus.setText("审批状态：" + "不同意");
            } else {
                holder.tvLasdpStatus.setText("审批状态：");
            }
        } else {
            holder.tvLasdpStatus.setText("审批状态：");
        }
        //设置时间
        if (!TextUtils.isEmpty(m.processDate)) {
            holder.tvLasdpDate.setText("审批时间：" + m.processDate);
        } else {
            holder.tvLasdpDate.setText("审批时间：");
        }
        //设置备注
        if (!TextUtils.isEmpty(m.processDesc)) {
            holder.tvLasdpRemark.setText("备注：" + m.processDesc);
        } else {
            holder.tvLasdpRemark.setText("备注：");
        }
        // Clears what a recycled row showed before this row's attachments are added.
        holder.linear_iv.removeAllViews();
        // A recycled row may have had this view hidden by an earlier item with an empty picUrl, so
        // it is shown again first.
        holder.linear_file.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(m.picUrl)) {
            // picUrl holds a JSON array of attachment entries, and the null check below covers a
            // parser that returns null.
            List<CurrencyProcessModel> data = FastJsonUtils.parseArray(m.picUrl, CurrencyProcessModel.class);
            if (data != null && !data.isEmpty()) {//如果数据不为空才展示布局
                for (int i = 0; i < data.size(); i++) {
                    //图片适配器item
                    View v = View.inflate(mContext, R.layout.item_pm_attachment_child_list, null);
                    ImageView imageTypeIv = v.findViewById(R.id.image_type_iv);
                    TextView nameTv = v.findViewById(R.id.name_tv);
                    TextView serialTv = v.findViewById(R.id.serial_tv);

                    // Serial numbers start at 1: i = 0 shows "1".
                    serialTv.setText(i + 1 + "");
                    pathUrl = data.get(i).getPath();
                    // An entry with an empty path is not added at all. Later entries keep their
                    // own i + 1, so with the second of three entries empty the row shows serials 1
                    // and 3.
                    if (!TextUtils.isEmpty(pathUrl)) {
                        // The suffix is the text after the last dot, lowercased, so "x/report.PDF"
                        // gives "pdf". With no dot, lastIndexOf returns -1 and the whole path
                        // becomes the suffix. A suffix that matches no branch keeps the layout's
                        // default icon.
                        suffix = pathUrl.substring(pathUrl.lastIndexOf(".") + 1);
                        suffix = suffix.toLowerCase();
                        if ("jpg".equals(suffix) || "jpeg".equals(suffix) || "png".equals(suffix) || "gif".equals(suffix)) {
                            imageTypeIv.setImageResource(R.drawable.file_img);
                        } else if ("doc".equals(suffix) || "docx".equals(suffix)) {
                            imageTypeIv.setImageResource(R.drawable.file_doc);
                        } else if ("xls".equals(suffix) || "xlsx".equals(suffix)) {
                            imageTypeIv.setImageResource(R.drawable.file_excel);
                        } else if ("ppt".equals(suffix) || "pptx".equals(suffix)) {
                            imageTypeIv.setImageResource(R.drawable.file_ppt);
                        } else if ("pdf".equals(suffix)) {
                            imageTypeIv.setImageResource(R.drawable.file_pdf);
                        } else if ("dwg".equals(suffix)) {
                            imageTypeIv.setImageResource(R.drawable.file_dwg);
                        }

                        nameTv.setText(data.get(i).getName());
                        holder.linear_iv.addView(v);

                        // 每个附件记住自己的路径和后缀
                        final String itemPath = pathUrl;
                        final String itemSuffix = suffix;
                        v.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("jpg".equals(itemSuffix) || "jpeg".equals(itemSuffix) || "png".equals(itemSuffix) || "gif".equals(itemSuffix)) {
                                    // The viewer reads the shared global list, so it is replaced
                                    // with just this picture, and the viewer opens at index 0.
                                    Global.BigPictureShowList = new ArrayList<CommonPicture>();
                                    Global.BigPictureShowList.clear();
                                    CommonPicture commonPicture = new CommonPicture();
                                    // Stored paths are relative, so the domain prefix is added
                                    // before the path is shown or opened.
                                    commonPicture.path = Api.IMAGE_DOMAIN_URL + itemPath;
                                    Global.BigPictureShowList.add(commonPicture);
                                    BigPictureShowActivity.startActivity(mContext, 0);
                                } else {
                                    if (!Utils.isEmpty(itemPath)) {
                                        FileDisplayActivity.show(mContext, Api.IMAGE_DOMAIN_URL + itemPath);
                                    }
                                }
                            }

                        });
                    }
                }
            }
        } else {
            // Hides linear_file when picUrl is empty.
            holder.linear_file.setVisibility(View.GONE);
        }
        // onClick reads this tag back to find which CurrencyProcess the clicked row shows.
        holder.itemView.setTag(m);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast relies on onBindViewHolder having set a CurrencyProcess tag on this row
            // view.
            mOnItemClickListener.onItemClick(v, (CurrencyProcess) v.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CurrencyProcess item);
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated binding class, so every id
     * here must exist in item_currency_process_list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lasdp_num)
        TextView tvLasdpNum;
        @BindView(R.id.tv_lasdp_clr)
        TextView tvLasdpClr;
        @BindView(R.id.tv_lasdp_status)
        TextView tvLasdpStatus;
        @BindView(R.id.tv_lasdp_date)
        TextView tvLasdpDate;
        @BindView(R.id.tv_lasdp_remark)
        TextView tvLasdpRemark;
        @BindView(R.id.linear_iv)
        LinearLayout linear_iv;
        @BindView(R.id.linear_file)
        TextView linear_file;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
