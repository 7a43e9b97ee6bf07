/*
 * Shows the settlement stage screen for one contract. The screen has a fixed three-entry menu of
 * file categories, and it fetches the contract's settlement file info so that tapping an entry
 * opens a file screen with the matching value. onCreate reads the contractId and belong extras,
 * binds the views and builds the list, then starts the request and fills the menu. The request's
 * success path stores up to three strings in the public fields. The click listener reads those
 * fields at tap time, so a tap before a successful response passes null, the fields' default.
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

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.IconNameListAdapter;
import com.torremex.emp.model.IconName;
import com.torremex.emp.model.Settlement;
import com.torremex.emp.model.SettlementModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 决算阶段
 */
public class SettlementStageActivity extends BaseActivity {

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
    @BindView(R.id.rl_ss)
    RecyclerView rlSs;

    private IconNameListAdapter iconNameListAdapter;

    /**
     * These three arrays run in parallel: index i holds the name, icon and count of menu entry i,
     * and initData gives that entry the id i + 1, which the click listener maps back to a
     * category.
     */
    private String[] nameArr = {"初审决算价款及报告", "终审决算价款及报告","其他"};
    private int[] drawableArr = {R.drawable.ic_left_bg, R.drawable.ic_left_bg, R.drawable.ic_left_bg};
    private int[] countArr = {0, 0, 0};
    private List<IconName> menu1List = new ArrayList<>();

    private String contractId;
    private String belong;

    /**
     * These fields are set only by setSettlement, and only to non-empty values, so they stay null
     * until a successful response supplies them.
     */
    public String firstAccountinfo;//初审决算价款及报告
    public String finalAccountinfo;//终审决算价款及报告
    public String otherFile;//其它文件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_stage);

        // Binding must come before initView, which uses titleTv and rlSs.
        ButterKnife.bind(this);

        contractId = getIntent().getStringExtra("contractId");
        belong = getIntent().getStringExtra("belong");

        initView();
        // The request is asynchronous, so initData fills the menu before any data arrives. This
        // works because the listener reads the fields when an entry is tapped, not when the menu
        // is built.
        getSettlementInfo();
        initData();
    }

    private void initView() {
        titleTv.setText("决算阶段");

        iconNameListAdapter = new IconNameListAdapter(this);
        rlSs.setLayoutManager(new FullyLinearLayoutManager(this));
        rlSs.setAdapter(iconNameListAdapter);
        rlSs.setItemAnimator(new DefaultItemAnimator());
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName != null) {
                    // The ids 1 to 3 come from initData; entries 1 and 2 pass the trailing value
                    // 6, entry 3 passes 14, and any other id does nothing.
                    if (iconName.id == 1) {
                        CurrencyTitleFileActivity.startActivity(SettlementStageActivity.this, "初审决算价款及报告", firstAccountinfo,6);
                    } else if (iconName.id == 2) {
                        CurrencyTitleFileActivity.startActivity(SettlementStageActivity.this, "终审决算价款及报告", finalAccountinfo,6);
                    }else if (iconName.id == 3) {
                        CurrencyTitleFileActivity.startActivity(SettlementStageActivity.this, "其他", otherFile,14);
                    }
                }
            }
        });
    }

    private void initData() {
        // The loop bound comes from nameArr, so drawableArr and countArr must be at least as long.
        // For example, i = 0 builds IconName(1, ic_left_bg, the first name, 0).
        for (int i = 0; i < nameArr.length; i++) {
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i], countArr[i]));
        }
        iconNameListAdapter.setItems(menu1List);
    }

    private void getSettlementInfo() {
        // When not logged in, no request is made and all three file fields stay null.
        if (!Global.isLogin) {
            return;
        }

        GetRequest<String> postRequest = OkGo.<String>get(Api.FIND_SETTLEMENT_INFO)
                .tag(this)
                .params("contractId", contractId);
        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SettlementModel model = null;
                try {
                    // A parse failure is caught and leaves model null, and in that case nothing is
                    // shown to the user.
                    model = FastJsonUtils.parseObject(response.body(), SettlementModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (model != null) {
                    // A 200 response with null data leaves the fields unchanged. Any other code
                    // shows a toast built from the code and msg.
                    if (model.code == 200) {
                        if (model.data != null) {
                            setSettlement(model.data);
                        }
                    } else {
                        EmpApplication.showCodeToast(SettlementStageActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The base callback's own error handling runs first, then the result toast is
                // shown.
                super.onError(response);
                EmpApplication.showResultToast(SettlementStageActivity.this, response);
            }
        });
    }

    private void setSettlement(Settlement data) {
        // A null or empty server value never overwrites the field, so an earlier value would be
        // kept.
        if (!TextUtils.isEmpty(data.firstAccountinfo)) {
            firstAccountinfo = data.firstAccountinfo;
        }
        if (!TextUtils.isEmpty(data.finalAccountinfo)) {
            finalAccountinfo = data.finalAccountinfo;
        }
        if (!TextUtils.isEmpty(data.otherFile)) {
            otherFile = data.otherFile;
        }
    }

    /**
     * Only the back layout is registered here, and a click on it closes the screen.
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
     * The extra keys must match the ones read in onCreate.
     */
    public static void startActivity(Context context, String contractId, String belong) {
        Intent intent = new Intent(context, SettlementStageActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
