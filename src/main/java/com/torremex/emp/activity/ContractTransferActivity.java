/*
 * Shows a two-entry menu, and each entry opens ContractStatusActivity with type 1 or type 2.
 * initData builds IconName entries from three parallel arrays (names, icons and counts) and
 * numbers them from 1. The item click listener maps those ids back to the type that is passed on.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.adapter.IconNameListAdapter;
import com.torremex.emp.model.IconName;
import com.torremex.emp.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 合同移交
 */
public class ContractTransferActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.rl_cm_menu)
    RecyclerView rlCmMenu;
    private IconNameListAdapter iconNameListAdapter;

    /**
     * nameArr, drawableArr and countArr are read at the same index, so they must keep equal
     * lengths.
     */
    private String[] nameArr = new String[]{"我移交的合同", "我接收的合同"};
    private int[] drawableArr = new int[]{R.drawable.rank_xmjl_icon, R.drawable.rank_xmjl_icon};
    /**
     * Count shown with each entry; both are 0 here.
     */
    private int[] countArr = new int[]{0,0};
    private List<IconName> menu1List = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_transfer);

        // Binding must come before initView, which uses titleTv and rlCmMenu.
        ButterKnife.bind(this); //绑定ButterKnife

        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("合同移交");
        iconNameListAdapter = new IconNameListAdapter(this);
        rlCmMenu.setLayoutManager(new FullyLinearLayoutManager(this));
        rlCmMenu.setAdapter(iconNameListAdapter);
        rlCmMenu.setItemAnimator(new DefaultItemAnimator());
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                // Clicks with a null item, or an id other than 1 or 2, open nothing.
                if (iconName != null) {
                    // Ids come from i + 1 in initData, so the first entry "我移交的合同" opens type 1
                    // and the second opens type 2.
                    if (iconName.id == 1) {
                        ContractStatusActivity.startActivity(ContractTransferActivity.this, 1);
                    } else if (iconName.id == 2) {
                        ContractStatusActivity.startActivity(ContractTransferActivity.this, 2);
                    }
                }
            }
        });
    }

    private void initData() {
        // Entry i gets id i + 1 and the i-th name, icon and count; for example, i = 1 gives id 2
        // with "我接收的合同".
        for (int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i], countArr[i]));
        }
        // The adapter must already exist, so initData has to run after initView.
        iconNameListAdapter.setItems(menu1List);
    }

    /**
     * Both the back and right containers are bound to this method, and only the back click has a
     * case here.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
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
     * Needs no extras, because the menu content is fixed in the arrays.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ContractTransferActivity.class);
        context.startActivity(intent);
    }

}
