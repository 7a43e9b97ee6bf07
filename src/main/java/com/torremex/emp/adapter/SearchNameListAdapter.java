/*
 * Lists one person's projects inside a SearchNameAdapter row. Each row shows a 1-based serial
 * number, the project name and an exit-status label. Tapping the project area opens
 * ProjectInformationActivity for that project's id. The list set through setItems is held by
 * reference, and a null list shows no rows.
 */
package com.torremex.emp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.torremex.emp.activity.ProjectInformationActivity;
import com.torremex.emp.model.SearchNameProject;

import java.util.ArrayList;
import java.util.List;

public class SearchNameListAdapter extends RecyclerView.Adapter<SearchNameListAdapter.ViewHolder> {

    private List<SearchNameProject> searchNameProjects = new ArrayList<>();
    private Context mContext;

    public SearchNameListAdapter(Context context) {
        mContext = context;
    }

    public List<SearchNameProject> getItems() {
        return searchNameProjects;
    }

    /**
     * The list is not copied, and null is allowed; getItemCount then reports zero rows.
     */
    public void setItems(List<SearchNameProject> list) {
        searchNameProjects = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SearchNameListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_name_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchNameListAdapter.ViewHolder holder, final int position) {

        final SearchNameProject searchNameProject = searchNameProjects.get(position);

        // The expression is evaluated left to right, so position 0 becomes 0 + 1 = 1 and then "1",
        // not "01".
        holder.serial_tv.setText(position + 1 + "");

        // Empty fields clear the text so a recycled row shows nothing.
        if (!TextUtils.isEmpty(searchNameProject.name)) {
            holder.project_name_tv.setText(searchNameProject.name);
        } else {
            holder.project_name_tv.setText("");
        }

        // Only states "0" and "1" set a label; any other value leaves the label empty.
        holder.status_name_tv.setText("");
        if (!TextUtils.isEmpty(searchNameProject.state)) {
            if ("0".equals(searchNameProject.state)) {
                holder.status_name_tv.setText("未出场");
            } else if ("1".equals(searchNameProject.state)) {
                holder.status_name_tv.setText("已出场");
            }
        }

        // A new listener replaces the previous one on each bind. It captures this bind's record,
        // so a recycled row opens the current project's id.
        holder.ll_goto_projectinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProjectInformationActivity.startActivity(mContext, searchNameProject.id);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return searchNameProjects != null ? searchNameProjects.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.serial_tv)
        TextView serial_tv;
        @BindView(R.id.project_name_tv)
        TextView project_name_tv;
        @BindView(R.id.status_name_tv)
        TextView status_name_tv;
        @BindView(R.id.ll_goto_projectinfo)
        LinearLayout ll_goto_projectinfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
