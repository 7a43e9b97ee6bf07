/*
 * Builds a menu screen from a bundled asset JSON file and overlays counts fetched from the server
 * onto it. onCreateView binds the views, configures the header and refresh layout, and loads the
 * asset into ptMenuList. It then draws the menu from that list and starts two login-gated count
 * requests. ptMenuList is the shared state: the dust and machinery count callbacks write
 * tipMessageCount into its child items and then redraw the menu. The message count request sets
 * the separate header badge instead. Pull-to-refresh redraws the menu and refetches both counts
 * when logged in; otherwise it opens IdentityActivity.
 */
package com.torremex.emp.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.IdentityActivity;
import com.torremex.emp.activity.MessageListActivity;
import com.torremex.emp.adapter.WorkerbenchMenuChildGridAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.AppMenuVo;
import com.torremex.emp.model.AppMenuVoListListModel;
import com.torremex.emp.model.MessageCountModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.MenuUtils;
import com.torremex.emp.utils.ToastUtil;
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

public class IndexManagementFragment extends BaseFragment {


    /**
     * Bound by the generated view binding during ButterKnife.bind in onCreateView, so these fields
     * are null before that call.
     */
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.msg_count_tv)
    TextView msgCountTv;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;


    /**
     * Filled from the asset in initData. addMenuView reads it to build views, and
     * requestHjAndJxCount writes badge counts into its children.
     */
    private List<AppMenuVo> ptMenuList = new ArrayList<>();//菜单项列表

    public IndexManagementFragment() {
    }

    /**
     * Order matters here: the views must be bound before initView uses them, and initData must
     * fill ptMenuList before doRequestMenuList draws from it. The count requests come last because
     * their callbacks redraw the already loaded menu.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LogUtil.e("tag", "onCreateView()方法执行");

        //加载布局xml文件
        View view = inflater.inflate(R.layout.fragment_index_management, container, false);
        //View绑定
        ButterKnife.bind(this, view);

        initView();
        initData();

        //请求列表
        doRequestMenuList();
        //请求消息数量
        requestMsgCount();
        //请求扬尘和机械警告数量
        requestHjAndJxCount();

        return view;
    }

    private void initView() {
        titleTv.setText("平台端");
        layoutBack.setVisibility(View.GONE);
        // setCompoundDrawables uses the drawable's own bounds, so the bounds are set to its
        // minimum size first; with empty bounds the icon would not be drawn.
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.message_icon_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawablePadding(5);
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setArrowResource(R.drawable.iconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Only pull-down refresh is used; the menu has no further pages to load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is closed at once, so the refresh indicator does not wait for the
                // count requests to answer.
                refreshLayout.finishRefresh();
                if (Global.isLogin) {
                    doRequestMenuList();
                    refreshMessageCount();
                } else {
                    IdentityActivity.startActivity(getActivity());
                }
            }
        });


        // Retrying from the empty state only redraws from ptMenuList; the asset is not read again.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRequestMenuList();
            }
        });
        loadingLayout.showContent();
    }

    /**
     * Reads and parses the asset menu. ptMenuList is replaced only when the parse succeeds, the
     * code is 200 and data holds at least one group. For example, code 200 with three groups gives
     * a three-group list. A parse exception, another code, or null or empty data leave the list
     * unchanged, which at startup means an empty menu.
     */
    private void initData() {
        String jsonStr = Utils.getFromAssets(getActivity(), "index_management_menu.json");

        LogUtil.e(jsonStr);

        if (!TextUtils.isEmpty(jsonStr)) {
            AppMenuVoListListModel appMenuVoListListModel = null;
            try {
                appMenuVoListListModel = FastJsonUtils.parseObject(jsonStr, AppMenuVoListListModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (appMenuVoListListModel != null && appMenuVoListListModel.code == 200) {
                if (appMenuVoListListModel.data != null && appMenuVoListListModel.data.size() > 0) {
                    ptMenuList.clear();
                    ptMenuList.addAll(appMenuVoListListModel.data);
                }
            }
        }
    }

    /**
     * Redraws from the local list; no network call is made for the menu itself.
     */
    private void doRequestMenuList() {
        addMenuView();
    }

    /**
     * Rebuilds the whole menu on every call, one inflated item per top-level group. It is skipped
     * when the activity is gone or finishing, because inflation and the adapters need it as their
     * context.
     */
    private void addMenuView() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (ptMenuList != null) {
                // Clearing first keeps repeated calls from refresh and the count callbacks from
                // stacking duplicate groups.
                layoutContainer.removeAllViews();
                for (AppMenuVo appMenuVo : ptMenuList) {

                    View view = View.inflate(getActivity(), R.layout.item_workbench_menu_list, null);

                    TextView nameTv = view.findViewById(R.id.name_tv);
                    RecyclerView menuRecyclerView = view.findViewById(R.id.menu_recyclerView);

                    nameTv.setText(appMenuVo.name);


                    // A new adapter is made for each group on every rebuild, so current
                    // tipMessageCount values are read from the items each time.
                    WorkerbenchMenuChildGridAdapter adapter = new WorkerbenchMenuChildGridAdapter(getActivity());

                    // Four columns per row; a group with 6 children shows a row of 4 and a row of
                    // 2.
                    menuRecyclerView.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4));
                    menuRecyclerView.setAdapter(adapter);

                    adapter.setOnItemClickListener(new WorkerbenchMenuChildGridAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, AppMenuVo appMenuTabVo) {
                            if (appMenuTabVo != null) {
                                MenuUtils.doMenuClick(getActivity(), appMenuTabVo);
                            }
                        }
                    });

                    // Copies the group's children into a new list for the adapter; childList must
                    // be non-null, since the for-each loop dereferences it.
                    List<AppMenuVo> list = new ArrayList<>();
                    list.clear();
                    for (AppMenuVo childBean : appMenuVo.childList) {
                        list.add(childBean);
                    }

                    adapter.setItems(list);

                    layoutContainer.addView(view);

                }
            }
        }
    }


    /**
     * Does nothing when logged out. On code 200 with data, the badge shows noticeCount plus
     * waitHandleCount, so 3 and 2 show "5" and 0 and 0 hide the badge. Another code toasts msg if
     * it is non-empty, a parse failure shows nothing, and a network error goes to showResultToast.
     */
    private void requestMsgCount() {
        if (!Global.isLogin) {//如果未登录
            return;
        }
        // The request is tagged with this fragment, the key OkGo uses to cancel requests as a
        // group.
        OkGo.<String>get(Api.GET_MESSAGE_COUNT).tag(this).execute(new LoadingDialogCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MessageCountModel messageCount = null;
                try {
                    messageCount = FastJsonUtils.parseObject(response.body(), MessageCountModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (messageCount != null) {
                    if (messageCount.code == 200) {
                        if (messageCount.data != null) {

                            int msgCount = Utils.toInt(messageCount.data.noticeCount) + Utils.toInt(messageCount.data.waitHandleCount);
                            if (msgCount > 0) {
                                msgCountTv.setText(msgCount + "");
                                msgCountTv.setVisibility(View.VISIBLE);
                            } else {
                                msgCountTv.setText("0");
                                msgCountTv.setVisibility(View.GONE);
                            }

                        }
                    } else {
                        if (!Utils.isEmpty(messageCount.msg)) {
                            ToastUtil.show(getActivity(), messageCount.msg);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(getActivity(), response);
            }
        });

    }


    /**
     * Public entry that refetches both the message badge and the menu item counts; the refresh
     * listener calls it after redrawing the menu.
     */
    public void refreshMessageCount() {
        this.requestMsgCount();
        //请求扬尘和机械警告数量
        this.requestHjAndJxCount();
    }


    /**
     * Asks for the warning counts of the current enterprise. dustWarn is written to children whose
     * target is "202", and mechanicsWarn to children whose target is "203". Inside a group, the
     * scan stops at the first match. Every other group is still scanned, and each match redraws
     * the menu. For example, dustWarn 4 sets 4 on the first "202" child of each group.
     */
    private void requestHjAndJxCount() {
        if (!Global.isLogin) {//如果未登录
            return;
        }
        // Global.netUserData must be set whenever Global.isLogin is true, because entId is read
        // from it here.
        OkGo.<String>get(Api.PROJECT_DUST_COUNT).tag(this)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MessageCountModel messageCount = null;
                        try {
                            messageCount = FastJsonUtils.parseObject(response.body(), MessageCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (messageCount != null) {
                            if (messageCount.code == 200) {
                                if (messageCount.data != null) {

                                    int hjCount = Utils.toInt(messageCount.data.dustWarn);
                                    // A count of zero is applied too, so a child's earlier nonzero
                                    // tipMessageCount is reset back to zero here.
                                    if (hjCount >= 0) {
                                        if (ptMenuList != null) {
                                            for (AppMenuVo bean : ptMenuList) {
                                                for (AppMenuVo childBean : bean.childList) {
                                                    if ("202".equals(childBean.target)) {
                                                        childBean.tipMessageCount = hjCount;
                                                        addMenuView();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Same pass as above for the machinery count and target "203".
                                    int jxCount = Utils.toInt(messageCount.data.mechanicsWarn);
                                    if (jxCount >= 0) {
                                        if (ptMenuList != null) {
                                            for (AppMenuVo bean : ptMenuList) {
                                                for (AppMenuVo childBean : bean.childList) {
                                                    if ("203".equals(childBean.target)) {
                                                        childBean.tipMessageCount = jxCount;
                                                        addMenuView();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            } else {
                                if (!Utils.isEmpty(messageCount.msg)) {
                                    ToastUtil.show(getActivity(), messageCount.msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }


    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回

                break;
            // The right header item opens the message list.
            case R.id.layout_right://消息

                MessageListActivity.startActivity(getActivity());

                break;
        }
    }

}
