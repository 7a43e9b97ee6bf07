/*
 * Shows a titled file list handed over entirely in the intent; no network call is made. onCreate
 * reads the title, a JSON array string and an int type that the adapter uses to pick which fields
 * each row shows. It then parses the array straight into the adapter.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.adapter.CurrencyTitleFileAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.CurrencyTitleFile;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.view.FullyLinearLayoutManager;

/**
 * 带小标题的文件列表：fileStr 是 CurrencyTitleFile 的 JSON 数组，type 决定每行显示哪些字段
 */
public class CurrencyTitleFileActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rl_list)
    RecyclerView rlList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_list);
        ButterKnife.bind(this);
        // A missing extra gives null, and the title then shows nothing.
        titleTv.setText(getIntent().getStringExtra("titleName"));
        String fileStr = getIntent().getStringExtra("fileStr");
        CurrencyTitleFileAdapter adapter = new CurrencyTitleFileAdapter(this);
        // A missing "type" extra reads as 0; it is set before any items are supplied.
        adapter.setActivityType(getIntent().getIntExtra("type", 0));
        rlList.setLayoutManager(new FullyLinearLayoutManager(this));
        rlList.setAdapter(adapter);
        // Both null and "" count as empty; this empty view has no click listener, so there is no
        // retry.
        if (TextUtils.isEmpty(fileStr)) {
            loadingLayout.showEmpty();
        } else {
            // parseArray maps each JSON object to a CurrencyTitleFile; for example, a two-element
            // array gives two rows.
            adapter.setItems(FastJsonUtils.parseArray(fileStr, CurrencyTitleFile.class));
            loadingLayout.showContent();
        }
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * The three keys must match the getXxxExtra calls in onCreate, where type defaults to 0.
     */
    public static void startActivity(Context context, String titleName, String fileStr, int type) {
        Intent intent = new Intent(context, CurrencyTitleFileActivity.class);
        intent.putExtra("titleName", titleName);
        intent.putExtra("fileStr", fileStr);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
