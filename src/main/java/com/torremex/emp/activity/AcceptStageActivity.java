/*
 * Shows a fixed list of thirteen acceptance-stage document categories for one contract and opens
 * the matching file screen when one is tapped. onCreate reads the contract id from the intent,
 * builds the list adapter, starts an asynchronous request for the contract's acceptance data and
 * fills the menu from the parallel name, icon and count arrays. When the response code is 200,
 * each non-empty file string is copied into a field. A click maps the item's id back to that field
 * and passes it to CurrencyTitleFileActivity or CurrencyFileActivity. The fields are null until
 * the response arrives, so a tap before then passes null.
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
import com.torremex.emp.model.Accept;
import com.torremex.emp.model.AcceptModel;
import com.torremex.emp.model.IconName;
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

public class AcceptStageActivity extends BaseActivity {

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
    @BindView(R.id.rl_as)
    RecyclerView rlAs;

    private IconNameListAdapter iconNameListAdapter;
    /**
     * initData reads nameArr, drawableArr and countArr in parallel by index, so each must have at
     * least as many entries as nameArr (13). An entry's position i becomes menu id i + 1, which
     * the click handler relies on.
     */
    private String[] nameArr = new String[]{"消防验收时间及验收文件", "综检时间及验收文件", "雨污水接管验收时间及验收文件", "人防验收时间及验收文件", "环保验收时间及验收文件", "规划验收时间及验收文件", "竣工验收时间及验收文件", "分部工程验收大表",
            "竣工验收报告", "竣工备案表", "竣工图", "获奖情况", "其他"};
    private int[] drawableArr = new int[]{R.drawable.ic_left_bg, R.drawable.ic_left_bg, R.drawable.ic_left_bg, R.drawable.ic_left_bg, R.drawable.ic_left_bg,
            R.drawable.ic_left_bg, R.drawable.ic_left_bg, R.drawable.ic_left_bg, R.drawable.ic_left_bg, R.drawable.ic_left_bg, R.drawable.ic_left_bg
            , R.drawable.ic_left_bg, R.drawable.ic_left_bg};
    /**
     * Every count is zero, and nothing in this class changes them.
     */
    private int[] countArr = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private List<IconName> menu1List = new ArrayList<>();

    private String belong;
    private String contractId;

    /**
     * Each field holds the string returned for one category. It stays null until setAccept
     * receives a non-empty value for it.
     */
    private String fireAcceptance;
    private String brownInspecte;
    private String rainWater;
    private String civilDenfence;
    private String environmntProtect;
    private String plan;
    private String completed;
    private String subdivisionProject;
    private String acceptanceReport;
    private String completionRecord;
    private String completionMap;
    private String prize;
    private String otherFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_stage);
        ButterKnife.bind(this);
        // The keys must match those written in startActivity. A missing extra gives null, and that
        // null is then sent as the contractId parameter.
        this.contractId = getIntent().getStringExtra("contractId");
        this.belong = getIntent().getStringExtra("belong");
        // initView must run before initData, because initData hands the items to the adapter
        // created in initView. getAcceptInfo only starts the request, so the menu appears before
        // the data returns.
        initView();
        getAcceptInfo();
        initData();
    }

    private void initView() {
        titleTv.setText("验收阶段");
        iconNameListAdapter = new IconNameListAdapter(this);
        rlAs.setLayoutManager(new FullyLinearLayoutManager(this));
        rlAs.setAdapter(iconNameListAdapter);
        rlAs.setItemAnimator(new DefaultItemAnimator());
        // Ids 1 to 7 and 13 open CurrencyTitleFileActivity, with mode 1 for ids 1 to 7 and mode 4
        // for id 13. Ids 8 to 12 open CurrencyFileActivity. For example, the ninth item has id 9
        // and opens CurrencyFileActivity with nameArr[8] and acceptanceReport. An id outside 1 to
        // 13 does nothing.
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName data) {
                if (data == null) {
                    return;
                }
                if (data.id == 1) {
                    CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "消防验收时间及验收文件", fireAcceptance, 1);
                } else if (data.id == 2) {
                    CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "综检时间及验收文件", brownInspecte, 1);
                } else if (data.id == 3) {
                    CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "雨污水接管验收时间及验收文件", rainWater, 1);
                } else if (data.id == 4) {
                    CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "人防验收时间及验收文件", civilDenfence, 1);
                } else if (data.id == 5) {
                    CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "环保验收时间及验收文件", environmntProtect, 1);
                } else if (data.id == 6) {
                    CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "规划验收时间及验收文件", plan, 1);
                } else if (data.id == 7) {
                    CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "竣工验收时间及验收文件", completed, 1);
                } else if (data.id == 8) {
                    CurrencyFileActivity.startActivity(AcceptStageActivity.this, "分部工程验收大表", subdivisionProject);
                } else if (data.id == 9) {
                    CurrencyFileActivity.startActivity(AcceptStageActivity.this, "竣工验收报告", acceptanceReport);
                } else if (data.id == 10) {
                    CurrencyFileActivity.startActivity(AcceptStageActivity.this, "竣工备案表", completionRecord);
                } else if (data.id == 11) {
                    CurrencyFileActivity.startActivity(AcceptStageActivity.this, "竣工图", completionMap);
                } else if (data.id == 12) {
                    CurrencyFileActivity.startActivity(AcceptStageActivity.this, "获奖情况", prize);
                } else if (data.id == 13) {
                    CurrencyTitleFileActivity.startActivity(AcceptStageActivity.this, "其他", otherFile, 4);
                }
            }
        });
    }

    private void initData() {
        for (int i = 0; i < nameArr.length; i++) {
            // i + 1 makes ids start at 1 to match the click handler; for i = 0 the entry is id 1
            // with nameArr[0] and drawableArr[0].
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i], countArr[i]));
        }
        iconNameListAdapter.setItems(menu1List);
    }

    private void getAcceptInfo() {
        // Without a login no request is sent, and every file field stays null.
        if (!Global.isLogin) {
            return;
        }
        // Tagging the request with the activity lets OkGo cancel it by that tag. contractId is the
        // only query parameter.
        GetRequest getRequest = OkGo.get(Api.FIND_ACCEPT_INFO).tag(this)
                .params("contractId", contractId, new boolean[0]);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                AcceptModel acceptModel = null;
                // A body that fails to parse is caught and leaves acceptModel null, so nothing is
                // shown to the user in that case.
                try {
                    acceptModel = FastJsonUtils.parseObject(response.body(), AcceptModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (acceptModel != null) {
                    // Only code 200 with non-null data updates the fields. Any other code goes to
                    // showCodeToast, which may raise the forced-logout dialog for 8000.
                    if (acceptModel.code == 200) {
                        if (acceptModel.data != null) {
                            setAccept(acceptModel.data);
                        }
                    } else {
                        EmpApplication.showCodeToast(AcceptStageActivity.this, acceptModel.code, acceptModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Failed requests go to showResultToast, which picks a message from the network
                // state and the status code.
                super.onError(response);
                EmpApplication.showResultToast(AcceptStageActivity.this, response);
            }

        });
    }

    private void setAccept(Accept accept) {
        // Each category is copied only when it is non-empty, so an empty or null value from the
        // server leaves the field as it was (null on the first load).
        if (!TextUtils.isEmpty(accept.fireAcceptance)) {
            this.fireAcceptance = accept.fireAcceptance;
        }
        if (!TextUtils.isEmpty(accept.brownInspecte)) {
            this.brownInspecte = accept.brownInspecte;
        }
        if (!TextUtils.isEmpty(accept.rainWater)) {
            this.rainWater = accept.rainWater;
        }
        if (!TextUtils.isEmpty(accept.civilDenfence)) {
            this.civilDenfence = accept.civilDenfence;
        }
        if (!TextUtils.isEmpty(accept.environmntProtect)) {
            this.environmntProtect = accept.environmntProtect;
        }
        if (!TextUtils.isEmpty(accept.plan)) {
            this.plan = accept.plan;
        }
        if (!TextUtils.isEmpty(accept.completed)) {
            this.completed = accept.completed;
        }
        if (!TextUtils.isEmpty(accept.subdivisionProject)) {
            this.subdivisionProject = accept.subdivisionProject;
        }
        if (!TextUtils.isEmpty(accept.acceptanceReport)) {
            this.acceptanceReport = accept.acceptanceReport;
        }
        if (!TextUtils.isEmpty(accept.completionRecord)) {
            this.completionRecord = accept.completionRecord;
        }
        if (!TextUtils.isEmpty(accept.completionMap)) {
            this.completionMap = accept.completionMap;
        }
        if (!TextUtils.isEmpty(accept.prize)) {
            this.prize = accept.prize;
        }
        if (!TextUtils.isEmpty(accept.otherFile)) {
            this.otherFile = accept.otherFile;
        }
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // Only the back row is bound to this handler, so any other id passes through without
        // effect.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

        }
    }

    /**
     * Writes the two extra keys that onCreate reads back.
     */
    public static void startActivity(Context context, String contractId, String belong) {
        Intent intent = new Intent(context, AcceptStageActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
