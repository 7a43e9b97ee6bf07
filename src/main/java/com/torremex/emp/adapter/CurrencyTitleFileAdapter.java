/*
 * Shows a list of titled rows, each with up to three text lines and a nested list of files parsed
 * from a JSON field of the row's item. setActivityType picks the mode that onBindViewHolder uses
 * to choose both the text fields and the JSON source, so it should be set before rows are bound.
 * setItems replaces the list and redraws all rows. Each row is tagged with its item when it is
 * bound, so the adapter's onClick can hand that item to the listener set by
 * setOnItemClickListener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.torremex.emp.model.CurrencyFile;
import com.torremex.emp.model.CurrencyTitleFile;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 小标题包含文件和内容的适配器
 */
public class CurrencyTitleFileAdapter extends RecyclerView.Adapter<CurrencyTitleFileAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Used to size the divider and to build each nested file adapter and layout manager.
     */
    private Context mContext;
    private List<CurrencyTitleFile> mList = new ArrayList<>();
    /**
     * Reassigned on every bind, so it only refers to the file adapter of the row bound most
     * recently.
     */
    private CurrencyFileAdapter cfAdapter;
    /**
     * Replaced by each JSON parse, and emptied in place for the modes that show no files.
     */
    private List<CurrencyFile> cfList = new ArrayList<>();
    /**
     * Picks which fields fill the title and the three optional lines, and which JSON field feeds
     * the file list; values outside the handled set leave the row text empty.
     */
    public int mType;

    public CurrencyTitleFileAdapter(Context context) {
        this.mContext = context;
    }

    // 传递标识
    public void setActivityType(int type) {
        mType = type;
    }

    /**
     * Keeps the caller's list itself and redraws every row. A null list is allowed, since
     * getItemCount then reports zero.
     */
    public void setItems(List<CurrencyTitleFile> items) {
        this.mList = items;
        notifyDataSetChanged();
    }

    public List<CurrencyTitleFile> getItems() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with the parent for layout params but not attached, because the RecyclerView
        // adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency_title_file_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // The nested list gets its divider once, when the holder is created.
        vh.rlTitleFile.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(mContext, 0.5f)).setDividerColor(0xffdddddd));
        // One listener, the adapter, serves all rows; which item was clicked comes from the row's
        // tag set in onBindViewHolder.
        v.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Text is set only when the field is non-empty; all lines are cleared first so an empty
        // field does not keep whatever a recycled holder showed before.
        CurrencyTitleFile mItem = mList.get(i);
        viewHolder.titleTv.setText("");
        viewHolder.oneTv.setText("");
        viewHolder.twoTv.setText("");
        viewHolder.threeTv.setText("");
        // Modes 1 and 5 show only the time as the title, and modes 2 and 4 show only the content;
        // both hide all three lines.
        if (mType == 1 || mType == 5) {
            if (!TextUtils.isEmpty(mItem.time)) {
                viewHolder.titleTv.setText(mItem.time);
            }
            viewHolder.oneLayout.setVisibility(View.GONE);
            viewHolder.twoLayout.setVisibility(View.GONE);
            viewHolder.threeLayout.setVisibility(View.GONE);
        } else if (mType == 2 || mType == 4) {
            if (!TextUtils.isEmpty(mItem.content)) {
                viewHolder.titleTv.setText(mItem.content);
            }
            viewHolder.oneLayout.setVisibility(View.GONE);
            viewHolder.twoLayout.setVisibility(View.GONE);
            viewHolder.threeLayout.setVisibility(View.GONE);
        } else if (mType == 3 || mType == 8) {
            // Mode 3 shows three payment amounts in units of ten thousand yuan, with "--" for an
            // empty value; a jiben of "12.5" reads 基本户支付：12.5万元. Mode 8 shows doc as the title
            // with time and money below, and hides the third line.
            if (mType == 3) {
                if (!TextUtils.isEmpty(mItem.time)) {
                    viewHolder.titleTv.setText(mItem.time);
                }

                if (!TextUtils.isEmpty(mItem.benci)) {
                    viewHolder.oneTv.setText("本次总支付：" + mItem.benci + "万元");
                } else {
                    viewHolder.oneTv.setText("本次总支付：" + "--" + "万元");
                }

                if (!TextUtils.isEmpty(mItem.jiben)) {
                    viewHolder.twoTv.setText("基本户支付：" + mItem.jiben + "万元");
                } else {
                    viewHolder.twoTv.setText("基本户支付：" + "--" + "万元");
                }

                if (!TextUtils.isEmpty(mItem.nongm)) {
                    viewHolder.threeTv.setText("农民工支付：" + mItem.nongm + "万元");
                } else {
                    viewHolder.threeTv.setText("农民工支付：" + "--" + "万元");
                }
                viewHolder.oneLayout.setVisibility(View.VISIBLE);
                viewHolder.twoLayout.setVisibility(View.VISIBLE);
                viewHolder.threeLayout.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(mItem.doc)) {
                    viewHolder.titleTv.setText(mItem.doc);
                }
                if (!TextUtils.isEmpty(mItem.time)) {
                    viewHolder.oneTv.setText(mItem.time);
                }
                if (!TextUtils.isEmpty(mItem.money)) {
                    viewHolder.twoTv.setText(mItem.money);
                }

                viewHolder.oneLayout.setVisibility(View.VISIBLE);
                viewHolder.twoLayout.setVisibility(View.VISIBLE);
                viewHolder.threeLayout.setVisibility(View.GONE);
            }
        } else if (mType == 6) {
            // Mode 6 shows the submitted price as the title with tjtime below it, then the
            // first-review price and wctime, with all three lines visible.
            if (!TextUtils.isEmpty(mItem.songmoney)) {
                viewHolder.titleTv.setText("送审价款：" + mItem.songmoney + "万元");
            }
            if (!TextUtils.isEmpty(mItem.tjtime)) {
                viewHolder.oneTv.setText(mItem.tjtime);
            }
            if (!TextUtils.isEmpty(mItem.money)) {
                viewHolder.twoTv.setText("初审价款：" + mItem.money + "万元");
            }
            if (!TextUtils.isEmpty(mItem.wctime)) {
                viewHolder.threeTv.setText(mItem.wctime);
            }
            viewHolder.oneLayout.setVisibility(View.VISIBLE);
            viewHolder.twoLayout.setVisibility(View.VISIBLE);
            viewHolder.threeLayout.setVisibility(View.VISIBLE);
        } else if (mType == 7) {
            if (!TextUtils.isEmpty(mItem.time)) {
                viewHolder.titleTv.setText(mItem.time);
            }
            if (!TextUtils.isEmpty(mItem.money)) {
                // The 万元 suffix is added only when money is present, so an empty value leaves the
                // visible line blank.
                viewHolder.oneTv.setText(mItem.money + "万元");
            }
            viewHolder.oneLayout.setVisibility(View.VISIBLE);
            viewHolder.twoLayout.setVisibility(View.GONE);
            viewHolder.threeLayout.setVisibility(View.GONE);
        } else if (mType == 10) {
            if (!TextUtils.isEmpty(mItem.content)) {
                viewHolder.titleTv.setText(mItem.content);
            }
            if (!TextUtils.isEmpty(mItem.time)) {
                viewHolder.oneTv.setText(mItem.time);
            }
            viewHolder.oneLayout.setVisibility(View.VISIBLE);
            viewHolder.twoLayout.setVisibility(View.GONE);
            viewHolder.threeLayout.setVisibility(View.GONE);
        } else if (mType == 11) {
            if (!TextUtils.isEmpty(mItem.name)) {
                // Mode 11 shows the unit name, leader and leader phone, each with its own label;
                // an empty field leaves its line blank.
                viewHolder.titleTv.setText("单位名称：" + mItem.name);
            }
            if (!TextUtils.isEmpty(mItem.listHeadName)) {
                viewHolder.oneTv.setText("负责人：" + mItem.listHeadName);
            }
            if (!TextUtils.isEmpty(mItem.listHeadPhone)) {
                viewHolder.twoTv.setText("负责人电话：" + mItem.listHeadPhone);
            }
            viewHolder.oneLayout.setVisibility(View.VISIBLE);
            viewHolder.twoLayout.setVisibility(View.VISIBLE);
            viewHolder.threeLayout.setVisibility(View.GONE);
        } else if (mType == 12) {
            if (!TextUtils.isEmpty(mItem.name)) {
                viewHolder.titleTv.setText("姓名：" + mItem.name);
            }
            if (!TextUtils.isEmpty(mItem.phone)) {
                viewHolder.oneTv.setText("电话：" + mItem.phone);
            } else {
                // Mode 12 shows 未知 for a missing phone instead of a blank line. Mode 13 does the
                // same but reads the name from doc and the phone from text.
                viewHolder.oneTv.setText("电话：" + "未知");
            }
            viewHolder.oneLayout.setVisibility(View.VISIBLE);
            viewHolder.twoLayout.setVisibility(View.GONE);
            viewHolder.threeLayout.setVisibility(View.GONE);
        } else if (mType == 13) {
            if (!TextUtils.isEmpty(mItem.doc)) {
                viewHolder.titleTv.setText("姓名：" + mItem.doc);
            }
            if (!TextUtils.isEmpty(mItem.text)) {
                viewHolder.oneTv.setText("电话：" + mItem.text);
            } else {
                viewHolder.oneTv.setText("电话：" + "未知");
            }
            viewHolder.oneLayout.setVisibility(View.VISIBLE);
            viewHolder.twoLayout.setVisibility(View.GONE);
            viewHolder.threeLayout.setVisibility(View.GONE);
        } else if (mType == 14) {
            if (!TextUtils.isEmpty(mItem.doc)) {
                viewHolder.titleTv.setText(mItem.doc);
            }
            viewHolder.oneLayout.setVisibility(View.GONE);
            viewHolder.twoLayout.setVisibility(View.GONE);
            viewHolder.threeLayout.setVisibility(View.GONE);
        } else if (mType == 15) {
            if (!TextUtils.isEmpty(mItem.time)) {
                viewHolder.titleTv.setText(mItem.time);
            }
            if (!TextUtils.isEmpty(mItem.doc)) {
                viewHolder.oneTv.setText(mItem.doc);
            } else {
                viewHolder.oneTv.setText("");
            }

            viewHolder.oneLayout.setVisibility(View.VISIBLE);
            viewHolder.twoLayout.setVisibility(View.GONE);
            viewHolder.threeLayout.setVisibility(View.GONE);
        } else if (mType == 16) {
            if (!TextUtils.isEmpty(mItem.doc)) {
                viewHolder.titleTv.setText(mItem.doc);
            }
            if (!TextUtils.isEmpty(mItem.time)) {
                viewHolder.oneTv.setText(mItem.time);
            } else {
                viewHolder.oneTv.setText("");
            }
            viewHolder.oneLayout.setVisibility(View.VISIBLE);
            viewHolder.twoLayout.setVisibility(View.GONE);
            viewHolder.threeLayout.setVisibility(View.GONE);
        } else if (mType == 17) {
            if (!TextUtils.isEmpty(mItem.money)) {
                // Mode 17 shows only the money with the 万元 suffix as the title and hides every
                // line.
                viewHolder.titleTv.setText(mItem.money + "万元");
            }
            viewHolder.oneLayout.setVisibility(View.GONE);
            viewHolder.twoLayout.setVisibility(View.GONE);
            viewHolder.threeLayout.setVisibility(View.GONE);
        }

        // 实例adapter内部显示的数据
        cfAdapter = new CurrencyFileAdapter(mContext);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(mContext);
        viewHolder.rlTitleFile.setLayoutManager(manager);
        // A new adapter is set on every bind, so a recycled holder no longer points at the
        // previous row's file adapter.
        viewHolder.rlTitleFile.setAdapter(cfAdapter);
        viewHolder.rlTitleFile.setItemAnimator(new DefaultItemAnimator());

        // Modes 1, 2, 3, 6, 7, 8, 14, 15 and 17 read files from img, and modes 4 and 5 read them
        // from path. With an empty field, setItems is not called on the new adapter. Modes 10 to
        // 13 and 16 pass an emptied list.
        if (mType == 1 || mType == 2 || mType == 3 || mType == 6 || mType == 7 || mType == 8 || mType == 14 || mType == 15 || mType == 17) {
            if (!TextUtils.isEmpty(mItem.img)) {
                // The field holds JSON text that is parsed into the CurrencyFile list the nested
                // adapter shows.
                cfList = FastJsonUtils.parseArray(mItem.img, CurrencyFile.class);
                cfAdapter.setItems(cfList);
            }
        } else if (mType == 4 || mType == 5) {
            if (!TextUtils.isEmpty(mItem.path)) {
                cfList = FastJsonUtils.parseArray(mItem.path, CurrencyFile.class);
                cfAdapter.setItems(cfList);
            }
        } else if (mType == 10 || mType == 11 || mType == 12 || mType == 13 || mType == 16) {
            cfList.clear();
            cfAdapter.setItems(cfList);
        }
        // onClick reads this tag back, so it is set on every bind to follow the holder through
        // recycling.
        viewHolder.itemView.setTag(mItem);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while no listener is set. The cast relies on onBindViewHolder having
        // tagged the row with a CurrencyTitleFile.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (CurrencyTitleFile) v.getTag());
        }
    }

    /**
     * Holds the title line, the three optional lines with their layouts, and the nested file list.
     * ButterKnife.bind fills these fields from the row by id.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_layout)
        LinearLayout titleLayout;
        @BindView(R.id.title_tv)
        TextView titleTv;
        @BindView(R.id.one_layout)
        LinearLayout oneLayout;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.two_layout)
        LinearLayout twoLayout;
        @BindView(R.id.two_tv)
        TextView twoTv;
        @BindView(R.id.three_layout)
        LinearLayout threeLayout;
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.rl_title_file)
        RecyclerView rlTitleFile;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, CurrencyTitleFile mItem);
    }

    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list from setItems counts as empty instead of failing.
        return mList != null ? mList.size() : 0;
    }
}
