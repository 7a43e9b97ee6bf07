/*
 * Shows a titled list of files parsed from a JSON array string passed in the launch intent;
 * nothing is loaded from the network. When the string is empty or absent, the empty view is shown.
 * Otherwise FastJsonUtils turns it into CurrencyFile items for the adapter. Clicking the empty
 * view parses the same string again, so it can only reload what came in the intent.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.adapter.CurrencyFileAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.CurrencyFile;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件列表
 */
public class CurrencyFileActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.rl_cf_file)
    RecyclerView rlCfFile;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private CurrencyFileAdapter cfAdapter;
    /**
     * JSON array text from the "fileStr" extra; it is the only source of the list.
     */
    private String fileStr;
    private List<CurrencyFile> cflist = new ArrayList<>();
    /**
     * Title text from the "titleName" extra, shown as given.
     */
    private String titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_file);

        // Binding comes before initView, and both extras are read before initView uses them.
        ButterKnife.bind(this); //绑定ButterKnife
        titleName = getIntent().getStringExtra("titleName");
        fileStr = getIntent().getStringExtra("fileStr");

        initView();
    }

    private void initView() {
        titleTv.setText(titleName);
        cfAdapter = new CurrencyFileAdapter(this);
        rlCfFile.setLayoutManager(new FullyLinearLayoutManager(this));
        // Adds a divider of 0.5 dp, converted to pixels for this screen, in the color 0xffdddddd.
        rlCfFile.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xffdddddd));
        rlCfFile.setAdapter(cfAdapter);
        rlCfFile.setItemAnimator(new DefaultItemAnimator());
        // TextUtils.isEmpty is true for both null and "", so a missing extra also leads to the
        // empty view.
        if (!TextUtils.isEmpty(fileStr)) {
            // Replaces cflist with the parsed list rather than adding to it.
            cflist = FastJsonUtils.parseArray(fileStr, CurrencyFile.class);
            cfAdapter.setItems(cflist);
        } else {
            loadingLayout.showEmpty();
        }

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parses the same extra again; when fileStr is empty the click changes nothing.
                if (!TextUtils.isEmpty(fileStr)) {
                    cflist = FastJsonUtils.parseArray(fileStr, CurrencyFile.class);
                    cfAdapter.setItems(cflist);
                }
            }
        });
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Both values are plain string extras, and fileStr must hold a JSON array that FastJsonUtils
     * can map to CurrencyFile.
     */
    public static void startActivity(Context context, String titleName, String fileStr) {
        Intent intent = new Intent(context, CurrencyFileActivity.class);
        intent.putExtra("titleName", titleName);
        intent.putExtra("fileStr", fileStr);
        context.startActivity(intent);
    }
}
