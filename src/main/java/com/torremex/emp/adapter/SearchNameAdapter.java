/*
 * Lists people from a name search. Each row shows the name and ID card and embeds its own
 * RecyclerView listing that person's projects through a fresh SearchNameListAdapter. A divider
 * decoration is added to the nested list once, when its holder is created. Row taps deliver the
 * bound SearchNameEntity, read from the row tag, to the registered listener.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.model.SearchNameEntity;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;

import java.util.ArrayList;
import java.util.List;

public class SearchNameAdapter extends RecyclerView.Adapter<SearchNameAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * getItems returns this same reference, so a caller that changes it alters the rows without
     * any notify call.
     */
    private List<SearchNameEntity> mSearchNameEntity = new ArrayList<>();
    private Context mContext;
    /**
     * Never assigned here; the nested lists get a new FullyLinearLayoutManager on each bind.
     */
    private LinearLayoutManager mSearchNameManager;

    public SearchNameAdapter(Context context) {
        mContext = context;
    }

    public List<SearchNameEntity> getItems() {
        return mSearchNameEntity;
    }

    public void setItems(List<SearchNameEntity> list) {
        mSearchNameEntity = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchNameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_name, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The divider is 0.5dp converted to pixels for this device. The colour is a fully opaque
        // light grey given as an ARGB literal.
        int space = Utils.dip2px(mContext, 0.5f);
        int color = (0xffdddddd);
        // Added once per holder, so rebinding a recycled holder keeps a single divider.
        holder.searchname_item_recyclerView.addItemDecoration(new ItemDivider().setDividerWith(space).setDividerColor(color));
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchNameAdapter.ViewHolder holder, int position) {

        SearchNameEntity searchNameEntity = mSearchNameEntity.get(position);

        holder.itemView.setTag(searchNameEntity);

        // Empty values clear the text, so a recycled row does not keep text from an earlier record.
        if (!TextUtils.isEmpty(searchNameEntity.name)) {
            holder.tv_search_name.setText(searchNameEntity.name);
        } else {
            holder.tv_search_name.setText("");
        }

        if (!TextUtils.isEmpty(searchNameEntity.IdCard)) {
            holder.tv_search_card.setText(searchNameEntity.IdCard);
        } else {
            holder.tv_search_card.setText("");
        }

        // A new inner adapter and layout manager are set on every bind, so a recycled nested list
        // cannot show the previous person's projects.
        SearchNameListAdapter searchNameListAdapter = new SearchNameListAdapter(mContext);


        holder.searchname_item_recyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));

        holder.searchname_item_recyclerView.setAdapter(searchNameListAdapter);
        holder.searchname_item_recyclerView.setItemAnimator(new DefaultItemAnimator());

        // projects may be null; SearchNameListAdapter then reports zero rows and the nested list
        // shows nothing.
        searchNameListAdapter.setItems(searchNameEntity.projects);

    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The row tag is set in onBindViewHolder to the bound entity.
            mOnItemClickListener.onItemClick(view, (SearchNameEntity) view.getTag());
        }
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, SearchNameEntity data);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mSearchNameEntity != null ? mSearchNameEntity.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_search_name)
        TextView tv_search_name;
        @BindView(R.id.tv_search_card)
        TextView tv_search_card;
        @BindView(R.id.searchname_item_recyclerView)
        RecyclerView searchname_item_recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
