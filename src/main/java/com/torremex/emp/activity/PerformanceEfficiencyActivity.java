/*
 * Shows a screen of grouped menu entries read from a bundled asset file and adds per-entry message
 * counts fetched from the server. onCreate reads the project id, binds views, registers on the
 * EventBus, loads the menu list into ptMenuList, draws one titled four-column grid per top-level
 * entry and then requests counts. The count response writes into the same AppMenuVo objects held
 * in ptMenuList, and the grids are then rebuilt from them, so that list is the state shared by
 * loading, drawing and counting. A bus message of "1" repeats the count request, while
 * pull-to-refresh and the empty-view click only rebuild the grids.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.torremex.emp.adapter.WorkerbenchMenuChildGridAdapter;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.AppMenuVo;
import com.torremex.emp.model.AppMenuVoListListModel;
import com.torremex.emp.model.QualityCntModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.MenuUtils;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyGridLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 履职效能
 */
public class PerformanceEfficiencyActivity extends BaseActivity {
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
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Top-level menu entries from the asset; each entry's childList fills one grid. It stays empty
     * if the asset is missing or does not parse, and then no sections are drawn.
     */
    private List<AppMenuVo> ptMenuList = new ArrayList<>();
    /**
     * Taken from the "projectId" intent extra and may be null. It is passed to every menu click,
     * and the count request is skipped when it is empty.
     */
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_efficiency);
        projectId = getIntent().getStringExtra("projectId");
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which uses the bound fields.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; while registered, onEventMainThread receives
        // MessageEvent posts.
        EventBus.getDefault().register(this);
        initView();
        // initData has to fill ptMenuList before doRequestMenuList draws it. requestLzxnCount
        // answers asynchronously and redraws again when its counts arrive.
        initData();
        doRequestMenuList();
        requestLzxnCount();
    }


    private void initView() {
        titleTv.setText("履职效能");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setArrowResource(R.drawable.iconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The indicator is closed at once, because the redraw below is local and
                // synchronous and there is nothing to wait for.
                refreshlayout.finishRefresh();
                if (Global.isLogin) {
                    doRequestMenuList();
                } else {
                    // When not logged in, the screen is not redrawn and the user is sent to
                    // IdentityActivity instead.
                    IdentityActivity.startActivity(PerformanceEfficiencyActivity.this);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequestMenuList();
            }
        });
        // Content is shown from the start; nothing in this class switches the loading layout to
        // another state.
        loadingLayout.showContent();
    }

    /**
     * Reads performance_efficiency_menu.json from assets and replaces ptMenuList only when the
     * parse succeeds with code 200 and non-empty data. A parse exception is printed and treated as
     * no model, so the list keeps its previous contents.
     */
    private void initData() {
        String json = Utils.getFromAssets(this, "performance_efficiency_menu.json");
        LogUtil.e(json);
        if (!TextUtils.isEmpty(json)) {
            AppMenuVoListListModel model = null;
            try {
                model = FastJsonUtils.parseObject(json, AppMenuVoListListModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //根据返回结果 进行类型判断对数据进行处理
            if (null != model && model.code == 200 && model.data != null && model.data.size() > 0) {
                ptMenuList.clear();
                ptMenuList.addAll(model.data);
            }
        }
    }


    /**
     * Makes no network call; it only redraws from ptMenuList, so callers that change counts call
     * it to show them.
     */
    private void doRequestMenuList() {
        addMenuView();
    }

    /**
     * Clears the container and inflates one section per top-level entry, each with a fresh
     * adapter. For example, 3 entries with 5, 2 and 0 children give 3 sections whose grids have 2,
     * 1 and 0 rows at 4 columns. It returns early while the activity is finishing.
     */
    private void addMenuView() {
        if (isFinishing() || ptMenuList == null) return;
        layoutContainer.removeAllViews();
        for (AppMenuVo first : ptMenuList) {
            View view = View.inflate(this, R.layout.item_workbench_menu_list, null);
            TextView nameTv = (TextView) view.findViewById(R.id.name_tv);
            RecyclerView menuRecyclerView = (RecyclerView) view.findViewById(R.id.menu_recyclerView);
            nameTv.setText(first.name);
            WorkerbenchMenuChildGridAdapter adapter = new WorkerbenchMenuChildGridAdapter(this);
            menuRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
            menuRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new WorkerbenchMenuChildGridAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, AppMenuVo data) {
                    // A null item is ignored; otherwise MenuUtils.doMenuClick receives this
                    // activity, the clicked entry and projectId.
                    if (data != null) {
                        MenuUtils.doMenuClick(PerformanceEfficiencyActivity.this, data, projectId);
                    }
                }
            });

            // The adapter gets its own list, but its elements are the same objects whose
            // tipMessageCount requestLzxnCount updates.
            List<AppMenuVo> childList = new ArrayList<>();
            childList.clear();
            for (AppMenuVo childVo : first.childList) {
                childList.add(childVo);
            }
            adapter.setItems(childList);
            layoutContainer.addView(view);
        }
    }


    /**
     * Returns without a request unless the user is logged in and projectId is non-empty. It then
     * sends a GET with projectId and the user's id, tagged with this activity.
     */
    private void requestLzxnCount() {
        if (!Global.isLogin) return;
        if (TextUtils.isEmpty(projectId)) return;
        OkGo.<String>get(Api.GET_LZXN_MESSAGE_COUNT)
                .tag(this)
                .params("projectId", projectId)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing fails, model stays null and the response is dropped without a
                        // toast or redraw.
                        QualityCntModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), QualityCntModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != model) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    // Each child is matched on its target string, and ten target
                                    // values each copy one field of model.data into
                                    // tipMessageCount. For example, a child with target "305" gets
                                    // jlaqcnt2. Children with other targets keep their previous
                                    // count.
                                    for (AppMenuVo menu : ptMenuList) {
                                        List<AppMenuVo> childList = menu.childList;
                                        for (AppMenuVo deepVo : childList) {
                                            if ("301".equals(deepVo.target)) {
                                                deepVo.tipMessageCount = model.data.xmzlcnt1;
                                            } else if ("302".equals(deepVo.target)) {
                                                deepVo.tipMessageCount = model.data.xmaqcnt2;
                                            } else if ("303".equals(deepVo.target)) {
                                                deepVo.tipMessageCount = model.data.xmwmcnt2;
                                            } else if ("304".equals(deepVo.target)) {
                                                deepVo.tipMessageCount = model.data.jlzlcnt1;
                                            } else if ("305".equals(deepVo.target)) {
                                                deepVo.tipMessageCount = model.data.jlaqcnt2;
                                            } else if ("306".equals(deepVo.target)) {
                                                deepVo.tipMessageCount = model.data.jlwmcnt2;
                                            } else if ("307".equals(deepVo.target)) {
                                                deepVo.tipMessageCount = model.data.cnt4;
                                            } else if ("308".equals(deepVo.target)) {
                                                deepVo.tipMessageCount = model.data.cnt5;
                                            } else if ("309".equals(deepVo.target)) {
                                                deepVo.tipMessageCount = model.data.cnt6;
                                            } else if ("310".equals(deepVo.target)) {
                                                deepVo.tipMessageCount = model.data.cnt7;
                                            }
                                        }
                                    }
                                    // Redraws only when data is non-null, so a code-200 reply with
                                    // null data leaves the grids unchanged.
                                    doRequestMenuList();
                                }
                            } else {
                                // A non-200 code shows a toast with the code and message and
                                // leaves the counts untouched.
                                EmpApplication.showCodeToast(PerformanceEfficiencyActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Keeps the base callback's error handling, then shows a toast built from
                        // the failed response.
                        super.onError(response);
                        EmpApplication.showResultToast(PerformanceEfficiencyActivity.this, response);
                    }

                });
    }

    /**
     * Receives clicks from the back and right layouts through the bindings; the right layout has
     * no action.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                break;
        }
    }

    /**
     * Delivered on the main thread. Only the message "1" triggers a new count request; empty and
     * other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (TextUtils.isEmpty(event.getMsg())) return;
        if ("1".equals(event.getMsg())) {
            requestLzxnCount();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Puts projectId under the same extra key that onCreate reads, then starts the screen from the
     * given context.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, PerformanceEfficiencyActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
