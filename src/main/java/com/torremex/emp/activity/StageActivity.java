/*
 * Shows a menu of order stages and opens the matching stage screen when an item is tapped. The
 * stageType extra chooses between two fixed menus. A value of 1 builds eight items from the M
 * arrays, 2 builds four items from the S arrays, and any other value, including the default -1
 * when the extra is missing, leaves the menu empty. Each item's id is its array index plus one,
 * and the click handler maps that id back to a screen, so the numbering in initData and the
 * branches in the listener must stay in step.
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
 * Description:订单阶段管理
 */
public class StageActivity extends BaseActivity {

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
    @BindView(R.id.rl_stage_menu)
    RecyclerView rlStageMenu;

    /**
     * 1 selects the eight-stage menu and 2 the four-stage menu; the value is -1 when the extra is
     * absent.
     */
    private int stageType;

    private IconNameListAdapter iconNameListAdapter;

    /**
     * Runs parallel to drawableMArr and countArr: index i of each array describes menu item i+1
     * when stageType is 1.
     */
    private String[] nameMArr = {
            "任务书阶段", "招标阶段", "建设阶段", "验收阶段", "移交阶段", "决算阶段", "支付阶段", "维保阶段"
    };


    /**
     * Runs parallel to drawableSArr and countSArr for stageType 2. It uses the same 1-based ids,
     * so id 3 here opens a different stage than id 3 in the eight-item menu.
     */
    private String[] nameSArr = {
            "任务书阶段", "招标阶段", "决算阶段", "支付阶段"
    };


    private int[] drawableMArr = {
            R.drawable.ic_rws_stage, R.drawable.ic_zb_stage,
            R.drawable.ic_bulid_stage, R.drawable.ic_ys_stage,
            R.drawable.ic_yj_stage, R.drawable.ic_js_stage,
            R.drawable.ic_pay_stage, R.drawable.ic_wb_stage,
    };

    private int[] drawableSArr = {
            R.drawable.ic_rws_stage, R.drawable.ic_zb_stage,
            R.drawable.ic_js_stage, R.drawable.ic_pay_stage
    };

    /**
     * Counts shown with each item. They all start at zero and nothing in this class changes them.
     */
    private int[] countArr = {0, 0, 0, 0, 0, 0, 0, 0};
    private int[] countSArr = {0, 0, 0, 0};

    /**
     * Filled once by initData and then handed to the adapter.
     */
    private List<IconName> menuList = new ArrayList<>();
    private String bookId;//任务书id
    private String contractId;//订单id
    /**
     * Passed unchanged, together with contractId, to every stage screen this menu opens.
     */
    private String belong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage);
        // Binding comes before initView, which uses titleTv and rlStageMenu.
        ButterKnife.bind(this);
        bookId = getIntent().getStringExtra("bookId");
        contractId = getIntent().getStringExtra("contractId");
        belong = getIntent().getStringExtra("belong");
        stageType = getIntent().getIntExtra("stageType", -1);

        // The adapter and its click listener are set up before initData gives it the items.
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("阶段管理");

        iconNameListAdapter = new IconNameListAdapter(this);
        rlStageMenu.setLayoutManager(new FullyLinearLayoutManager(this));
        rlStageMenu.setAdapter(iconNameListAdapter);
        rlStageMenu.setItemAnimator(new DefaultItemAnimator());

        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                // Null items are ignored and nothing opens.
                if (iconName != null) {
                    // In the eight-item menu, ids 1 to 8 follow the order of nameMArr.
                    if (stageType == 1) {
                        if (iconName.id == 1) {
                            TaskBookStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (iconName.id == 2) {
                            TenderStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (iconName.id == 3) {
                            BuildStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (iconName.id == 4) {
                            AcceptStageActivity.startActivity(StageActivity.this, contractId, belong); //验收
                        } else if (iconName.id == 5) {
                            TransferStageActivity.startActivity(StageActivity.this, contractId, belong); //移交
                        } else if (iconName.id == 6) {
                            SettlementStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (iconName.id == 7) {
                            PayStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (iconName.id == 8) {
                            MaintenanceStageActivity.startActivity(StageActivity.this, contractId, belong);
                        }
                    } else if (stageType == 2) {//没有建设，验收，移交模块
                        // Ids follow the order of nameSArr, so 3 and 4 open the settlement and
                        // payment screens rather than the build and acceptance screens.
                        if (iconName.id == 1) {
                            TaskBookStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (iconName.id == 2) {
                            TenderStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (iconName.id == 3) {
                            SettlementStageActivity.startActivity(StageActivity.this, contractId, belong);
                        } else if (iconName.id == 4) {
                            PayStageActivity.startActivity(StageActivity.this, contractId, belong);
                        }
                    }
                }

            }
        });
    }

    private void initData() {
        if (stageType == 1) {//8个阶段，在这里添加进去
            // For example, i = 0 gives id 1 with the first name, drawable and count. The loop is
            // bounded by nameMArr.length, so drawableMArr and countArr need at least as many
            // entries.
            for (int i = 0; i < nameMArr.length; i++) {
                menuList.add(new IconName(i + 1, drawableMArr[i], nameMArr[i], countArr[i]));
            }
            // The adapter receives items only for a recognised stageType; for any other value
            // setItems is never called.
            iconNameListAdapter.setItems(menuList);
        } else if (stageType == 2) {//4个阶段
            // i runs from 0 to 3, giving ids 1 to 4 for the four-stage menu.
            for (int i = 0; i < nameSArr.length; i++) {
                menuList.add(new IconName(i + 1, drawableSArr[i], nameSArr[i], countSArr[i]));
            }
            iconNameListAdapter.setItems(menuList);
        }
    }


    /**
     * Only the back area is bound to clicks on this screen.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * These keys must match the getStringExtra and getIntExtra calls in onCreate. stageType must
     * be 1 or 2 for any menu items to appear.
     */
    public static void startActivity(Context context, String bookId, String contractId, String belong, int stageType) {
        Intent intent = new Intent(context, StageActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        intent.putExtra("stageType", stageType);
        context.startActivity(intent);
    }
}
