/*
 * Drives a workbench tab hosted by MainActivity: it builds grouped icon menus from a bundled JSON
 * asset, shows the message badge, and fills today's attendance and quality, safety and civilized
 * tracking status for the selected project. onCreateView binds the views, copies the selection
 * from MainActivity through initView and setSelectProject, loads the menu list, renders it and
 * then starts the network requests. The selected project id is shared state: the unhandled-count
 * request, the efficacy request, menu clicks and the tracking pages all stop, or prompt for a
 * project, when it is empty. Pull-to-refresh and the public refresh methods re-run the same
 * requests. The unhandled-count response writes menu badges and rebuilds the menu views.
 */
package com.torremex.emp.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.torremex.emp.activity.EfficacyProjectActivity;
import com.torremex.emp.activity.IdentityActivity;
import com.torremex.emp.activity.MainActivity;
import com.torremex.emp.activity.MessageListActivity;
import com.torremex.emp.activity.PersonalKaoqinActivity;
import com.torremex.emp.activity.SafeManageListActivity;
import com.torremex.emp.adapter.WorkerbenchMenuChildGridAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.AppMenuVo;
import com.torremex.emp.model.AppMenuVoListListModel;
import com.torremex.emp.model.MessageCountModel;
import com.torremex.emp.model.ProjectTodayEfficacy;
import com.torremex.emp.model.ProjectTodayEfficacyModel;
import com.torremex.emp.model.QualityCntModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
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

public class IndexWorkbenchFragment extends BaseFragment {

    /**
     * Title bar views: titleTv shows the selected project name and opens the project prompt when
     * tapped, layoutRight holds the message icon, and msgCountTv is the badge that requestMsgCount
     * shows or hides.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.msg_count_tv)
    TextView msgCountTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;

    /**
     * Each tracking card pairs a status text, filled by requestProjectTodayEfficacy, with a layout
     * whose taps reach onViewClicked; among the buttons only kaoqinStatusBtn has a click binding.
     */
    @BindView(R.id.kaoqin_status_tv)
    TextView kaoqinStatusTv;
    @BindView(R.id.kaoqin_status_btn)
    TextView kaoqinStatusBtn;
    @BindView(R.id.layout_kaoqin)
    LinearLayout layoutKaoqin;
    @BindView(R.id.aqgz_status_tv)
    TextView aqgzStatusTv;
    @BindView(R.id.aqgz_status_btn)
    TextView aqgzStatusBtn;
    @BindView(R.id.layout_aqgz)
    LinearLayout layoutAqgz;
    @BindView(R.id.wmgz_status_tv)
    TextView wmgzStatusTv;
    @BindView(R.id.wmgz_status_btn)
    TextView wmgzStatusBtn;
    @BindView(R.id.layout_wmgz)
    LinearLayout layoutWmgz;
    @BindView(R.id.zlgz_status_tv)
    TextView zlgzStatusTv;
    @BindView(R.id.zlgz_status_btn)
    TextView zlgzStatusBtn;
    @BindView(R.id.layout_zlgz)
    LinearLayout layoutZlgz;

    @BindView(R.id.layout_jrxn)
    LinearLayout layoutJrxn;
    /**
     * Receives one inflated section per top-level menu group; addMenuView empties it before every
     * rebuild.
     */
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Made visible only by refreshXnfxView, for worker type "31" or "100"; deptTipTv holds the
     * matching daily-upload note.
     */
    @BindView(R.id.layout_xmxnfx)
    LinearLayout layout_xmxnfx;
    @BindView(R.id.dept_tip_tv)
    TextView deptTipTv;

    /**
     * Current selection. initView copies these from MainActivity only while they are empty, and
     * setSelectProject overwrites them. The project id gates every project-scoped request and
     * navigation.
     */
    private String mSelectProjectId;
    private String mSelectProjectName;
    private String mSelectAreaFlag;
    private String mSelectTypeFlag;

    //判断是是否有项目效能权限
    private boolean hasEfficacyPermission;


    //原生shell图标菜单数据
    private List<AppMenuVo> ptMenuList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_index_workbench, container, false);
        // Binding has to come before initView, which immediately touches titleTv, refreshLayout
        // and the other bound views.
        ButterKnife.bind(this, view);
        initView();

        //初始化原生页面菜单图标
        initData();


        //刷新项目效能分析模块
        refreshXnfxView();


        //请求菜单
        doRequestMenuList();

        //请求消息
        requestMsgCount();

        return view;
    }

    private void initView() {
        titleTv.setText("请选择项目");

        if (TextUtils.isEmpty(mSelectProjectId)) {
            // getActivity() is cast to MainActivity without a check here and in several click
            // paths, so the fragment depends on being hosted by that activity.
            mSelectProjectId = ((MainActivity) getActivity()).getSelectProjectId();
        }

        if (TextUtils.isEmpty(mSelectProjectName)) {
            mSelectProjectName = ((MainActivity) getActivity()).getSelectProjectName();
        }

        if (TextUtils.isEmpty(mSelectAreaFlag)) {
            mSelectAreaFlag = ((MainActivity) getActivity()).getSelectAreaFlag();
        }

        if (TextUtils.isEmpty(mSelectTypeFlag)) {
            mSelectTypeFlag = ((MainActivity) getActivity()).getSelectTypeFlag();
        }


        // Runs while titleTv is already bound, so the placeholder text set above is replaced by
        // the project name. It also starts the unhandled-count and efficacy requests, which return
        // early when the id is empty.
        setSelectProject(mSelectProjectId, mSelectProjectName, mSelectAreaFlag, mSelectTypeFlag);


        Drawable drawable = getResources().getDrawable(R.drawable.ic_project_menu);
        titleTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        titleTv.setCompoundDrawablePadding(5);

        layoutBack.setVisibility(View.GONE);


        Drawable rightDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.message_icon_white);
        // setCompoundDrawables draws with whatever bounds the drawable already has, so they are
        // set here from its minimum size. The title icon uses the WithIntrinsicBounds variant and
        // needs no such step.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());//设置宽高
        rightTv.setCompoundDrawablePadding(5);
        rightTv.setCompoundDrawables(null, null, rightDrawable, null);
        layoutRight.setVisibility(View.VISIBLE);


        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setArrowResource(R.drawable.iconfont_downgrey));

        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header is closed at once rather than when the three requests below complete.
                refreshLayout.finishRefresh();

                // A logged-out pull opens IdentityActivity instead. refreshXnfxView and the menu
                // rebuild are not part of a pull refresh.
                if (Global.isLogin) {
                    requestMsgCount();
                    requestLzxnCount();
                    requestProjectTodayEfficacy();
                } else {
                    IdentityActivity.startActivity(getActivity());
                }
            }
        });


        // Retrying from the empty state only re-renders the in-memory ptMenuList; the asset is not
        // read again.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequestMenuList();
            }
        });
    }

    /**
     * 刷新项目效能分析模块
     */
    public void refreshXnfxView() {

        // The three early returns leave the panel unchanged for a logged-out user, missing user
        // data, or an empty worker type. Only "31" and "100" set hasEfficacyPermission and reveal
        // the panel. Any other type leaves both as they were, because nothing here hides the panel
        // or clears the flag.
        if (!Global.isLogin) {
            return;
        }

        if (Global.netUserData == null || Global.netUserData.userInfo == null) {
            return;
        }

        if (Utils.isEmpty(Global.netUserData.userInfo.workerType)) {
            return;
        }


        //"项目": "100",
        //"质量安全监理": "31"

        if ("31".equals(Global.netUserData.userInfo.workerType)) {
            hasEfficacyPermission = true;

            layout_xmxnfx.setVisibility(View.VISIBLE);
            // The two branches differ only in the tip text: the "31" text names the supervision
            // department and the "100" text names the project department.
            deptTipTv.setText("*监理部每日上传质量、安全、文明跟踪总数不少于5条");
        } else if ("100".equals(Global.netUserData.userInfo.workerType)) {
            hasEfficacyPermission = true;

            layout_xmxnfx.setVisibility(View.VISIBLE);
            deptTipTv.setText("*项目部每日上传质量、安全、文明跟踪总数不少于5条");
        }

    }

    /**
     * No network call is made; it only re-renders ptMenuList through addMenuView. That is why the
     * badge update in requestLzxnCount and the empty-click retry call it to redraw.
     */
    private void doRequestMenuList() {
        //原生
        addMenuView();
    }


    /**
     * Reads the menu tree from the bundled asset index_workbench_menu.json. A parse exception is
     * printed and swallowed. A null model, a code other than 200, or a null or empty data list all
     * leave ptMenuList as it was, which on first load means empty.
     */
    private void initData() {
        String jsonStr = Utils.getFromAssets(getActivity(), "index_workbench_menu.json");
        LogUtil.e(jsonStr);


        if (!TextUtils.isEmpty(jsonStr)) {
            AppMenuVoListListModel mAppMenuListModel = null;
            try {
                mAppMenuListModel = FastJsonUtils.parseObject(jsonStr, AppMenuVoListListModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mAppMenuListModel != null) {
                if (mAppMenuListModel.code == 200) {
                    if (mAppMenuListModel.data != null && mAppMenuListModel.data.size() > 0) {

                        // Clearing before addAll replaces the list instead of appending, so a
                        // repeated load does not duplicate groups.
                        ptMenuList.clear();
                        ptMenuList.addAll(mAppMenuListModel.data);
                    }
                }
            }
        }

    }


    /**
     * 添加菜单 原生
     */
    private void addMenuView() {

        // Rendering stops when the host is gone or finishing. This path is also reached from an
        // asynchronous response callback, which may return after the screen has closed.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (ptMenuList == null) {
            return;
        }

        // Every call is a full rebuild. For example, with two groups in ptMenuList, three calls in
        // a row still leave exactly two sections.
        layoutContainer.removeAllViews();
        for (AppMenuVo subMenuVo : ptMenuList) {
            View menuView = View.inflate(getActivity(), R.layout.item_workbench_menu_list, null);

            TextView nameTv = (TextView) menuView.findViewById(R.id.name_tv);
            RecyclerView menuRecyclerView = (RecyclerView) menuView.findViewById(R.id.menu_recyclerView);
            nameTv.setText(subMenuVo.name);

            WorkerbenchMenuChildGridAdapter mWorkerbenchChildGridAdapter = new WorkerbenchMenuChildGridAdapter(getActivity());
            menuRecyclerView.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4));
            menuRecyclerView.setAdapter(mWorkerbenchChildGridAdapter);

            // The project id is read when the item is tapped, so a later setSelectProject takes
            // effect without a rebuild. With no project selected, the tap opens MainActivity's
            // showProjectDialog and a toast instead of the menu action.
            mWorkerbenchChildGridAdapter.setOnItemClickListener(new WorkerbenchMenuChildGridAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, AppMenuVo agreementMenuVo) {
                    if (agreementMenuVo == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(mSelectProjectId)) {
                        MenuUtils.doMenuClick(getActivity(), agreementMenuVo, mSelectProjectId);
                    } else {
                        ((MainActivity) getActivity()).showProjectDialog();
                        ToastUtil.show(getActivity(), "请选择项目哦！");
                    }
                }
            });

            // Each group's children are copied into a new list for its adapter. The AppMenuVo
            // objects themselves are shared with ptMenuList, so a tipMessageCount written to them
            // appears after the next rebuild.
            List<AppMenuVo> tmpMenus = new ArrayList<>();
            tmpMenus.clear();
            for (AppMenuVo mMenu : subMenuVo.childList) {
                tmpMenus.add(mMenu);
            }
            mWorkerbenchChildGridAdapter.setItems(tmpMenus);

            layoutContainer.addView(menuView);
        }
    }

    /**
     * 请求消息总数
     */
    private void requestMsgCount() {

        // Logged-out users trigger no request, and the badge keeps whatever state it had.
        if (!Global.isLogin) {
            return;
        }

        // Parse failures are printed and dropped. A non-200 code shows the server msg as a toast
        // only when it is non-empty. Transport errors go to EmpApplication.showResultToast after
        // the callback's own onError.
        OkGo.<String>get(Api.GET_MESSAGE_COUNT)
                .tag(this)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        MessageCountModel messageCountModel = null;
                        try {
                            messageCountModel = FastJsonUtils.parseObject(response.body(), MessageCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (messageCountModel != null) {
                            if (messageCountModel.code == 200) {
                                if (messageCountModel.data != null) {
                                    //更新msgCountTv
                                    int count = Utils.toInt(messageCountModel.data.noticeCount) + Utils.toInt(messageCountModel.data.waitHandleCount);
                                    // The total is noticeCount plus waitHandleCount, each passed
                                    // through Utils.toInt. For example, 3 and 4 show "7". A total
                                    // of 0 or less resets the text to "0" and hides the badge.
                                    if (count > 0) {
                                        msgCountTv.setText(count + "");
                                        msgCountTv.setVisibility(View.VISIBLE);
                                    } else {
                                        msgCountTv.setText("0");
                                        msgCountTv.setVisibility(View.GONE);
                                    }

                                }
                            } else {
                                if (!Utils.isEmpty(messageCountModel.msg)) {
                                    ToastUtil.show(getActivity(), messageCountModel.msg);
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
     * 请求未处理消息总数
     */
    private void requestLzxnCount() {

        if (!Global.isLogin) {
            return;
        }

        // A project is required because its id is sent as projectId; userId is read from
        // Global.netUserData.userInfo.
        if (TextUtils.isEmpty(mSelectProjectId)) {
            return;
        }

        OkGo.<String>get(Api.GET_LZXN_MESSAGE_COUNT)
                .tag(this)
                .params("projectId", mSelectProjectId)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        QualityCntModel messageCountModel = null;
                        try {
                            messageCountModel = FastJsonUtils.parseObject(response.body(), QualityCntModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (messageCountModel != null) {
                            if (messageCountModel.code == 200) {
                                if (messageCountModel.data != null) {
                                    //更新提示
                                    int count = messageCountModel.data.cnt4 + messageCountModel.data.cnt5 + messageCountModel.data.cnt6 +
                                            messageCountModel.data.xmzlcnt1 + messageCountModel.data.xmaqcnt2 + messageCountModel.data.xmwmcnt2 +
                                            messageCountModel.data.jlzlcnt1 + messageCountModel.data.jlaqcnt2 + messageCountModel.data.jlwmcnt2;


                                    // The sum of the nine cnt fields is written to every child
                                    // whose target is "101", in every group, and the menu is then
                                    // rebuilt so the value reaches the adapters. For example, cnt4
                                    // = 2, jlzlcnt1 = 3 and the rest 0 store 5.
                                    for (AppMenuVo mainMenu : ptMenuList) {
                                        for (AppMenuVo childrenMenu : mainMenu.childList) {
                                            if ("101".equals(childrenMenu.target)) {
                                                childrenMenu.tipMessageCount = count;
                                            }
                                        }
                                    }

                                    doRequestMenuList();
                                }
                            } else {
                                if (!Utils.isEmpty(messageCountModel.msg)) {
                                    ToastUtil.show(getActivity(), messageCountModel.msg);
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
     * 设置选中的项目
     */
    public void setSelectProject(String selectProjectId, String selectProjectName, String selectAreaFlag, String selectTypeFlag) {

        // Public so that the selection can be pushed in from outside as well as from initView. It
        // stores all four values before requesting, because both requests read mSelectProjectId.
        LogUtil.e(selectProjectId + "," + selectProjectName);


        this.mSelectProjectId = selectProjectId;
        this.mSelectProjectName = selectProjectName;

        this.mSelectAreaFlag = selectAreaFlag;
        this.mSelectTypeFlag = selectTypeFlag;

        // titleTv is null before binding, so this method can run before onCreateView. In that case
        // the stored values survive, because initView copies from MainActivity only into empty
        // fields.
        if (titleTv != null) {
            titleTv.setText(mSelectProjectName);
        }

        //请求未处理消息总数
        requestLzxnCount();
        //刷新项目效能分析模块
        requestProjectTodayEfficacy();
    }

    /**
     * 更新消息总数
     */
    public void refreshMessageCount() {
        requestMsgCount();
    }

    /**
     * 更新未处理消息总数
     */
    public void refreshLzxnCount() {
        // Re-runs the unhandled-count request. On success that request also redraws the whole
        // menu.
        requestLzxnCount();
    }


    /**
     * Fills the four status texts for the selected project. Each count goes through Utils.toInt
     * and is compared with zero: attendCnt above zero marks attendance done, and zlcnt, aqcnt or
     * wmcnt above zero show the raw value in the uploaded text. For example, aqcnt "3" gives
     * 今日已上传3条, while "0" or an unparsable value gives 未上传.
     */
    private void requestProjectTodayEfficacy() {
        if (!Global.isLogin) {
            return;
        }

        if (TextUtils.isEmpty(mSelectProjectId)) {
            return;
        }

        OkGo.<String>get(Api.GET_PROJECT_TODAY_EFFICACY)
                .tag(this)
                .params("projectId", mSelectProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        ProjectTodayEfficacyModel mProjectTodayEfficacyModel = null;
                        try {
                            mProjectTodayEfficacyModel = FastJsonUtils.parseObject(response.body(), ProjectTodayEfficacyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (mProjectTodayEfficacyModel != null) {
                            if (mProjectTodayEfficacyModel.code == 200) {
                                ProjectTodayEfficacy mProjectTodayEfficacy = mProjectTodayEfficacyModel.data;
                                if (mProjectTodayEfficacy != null) {

                                    if (Utils.toInt(mProjectTodayEfficacy.attendCnt) > 0) {
                                        kaoqinStatusTv.setText("已完成");
                                    } else {
                                        kaoqinStatusTv.setText("未完成");
                                    }


                                    if (Utils.toInt(mProjectTodayEfficacy.zlcnt) > 0) {
                                        // The raw string from the response is shown, not the
                                        // converted int used in the comparison.
                                        zlgzStatusTv.setText("今日已上传" + mProjectTodayEfficacy.zlcnt + "条");
                                    } else {
                                        zlgzStatusTv.setText("未上传");
                                    }

                                    if (Utils.toInt(mProjectTodayEfficacy.aqcnt) > 0) {
                                        aqgzStatusTv.setText("今日已上传" + mProjectTodayEfficacy.aqcnt + "条");
                                    } else {
                                        aqgzStatusTv.setText("未上传");
                                    }

                                    if (Utils.toInt(mProjectTodayEfficacy.wmcnt) > 0) {
                                        wmgzStatusTv.setText("今日已上传" + mProjectTodayEfficacy.wmcnt + "条");
                                    } else {
                                        wmgzStatusTv.setText("未上传");
                                    }
                                }

                            } else {
                                // A non-200 code goes to showCodeToast with both code and msg. The
                                // count requests instead toast msg directly.
                                EmpApplication.showCodeToast(getActivity(), mProjectTodayEfficacyModel.code, mProjectTodayEfficacyModel.msg);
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

    @OnClick({R.id.layout_right, R.id.title_tv, R.id.layout_kaoqin, R.id.layout_jrxn, R.id.layout_aqgz, R.id.layout_wmgz, R.id.layout_zlgz, R.id.kaoqin_status_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.kaoqin_status_btn:
                // The tap is ignored when logged out or when userInfo is missing. Otherwise it
                // opens the attendance page with the user's own id and the selected project id.
                if (!Global.isLogin || Global.netUserData.userInfo == null) {
                    return;
                }
                PersonalKaoqinActivity.startActivity(getActivity(), Global.netUserData.userInfo.id, "", "", mSelectProjectId);
                break;

            case R.id.layout_kaoqin:
                break;

            case R.id.layout_jrxn:
                //今日效能
                if (!TextUtils.isEmpty(mSelectProjectId)) {
                    EfficacyProjectActivity.startActivity(getActivity(), mSelectProjectId, "0");
                } else {
                    // With no project, the user gets a toast plus MainActivity's tipProjectDialog,
                    // the same prompt used by the title tap and zlanwmPage. The menu grid uses
                    // showProjectDialog instead.
                    ToastUtil.show(getActivity(), "亲，请先选择管理项目哦");
                    ((MainActivity) getActivity()).tipProjectDialog();
                }
                break;
            case R.id.layout_zlgz:
                //质量跟踪
                zlanwmPage(1);
                break;
            case R.id.layout_aqgz:
                //安全跟踪
                zlanwmPage(2);
                break;
            case R.id.layout_wmgz:
                //文明跟踪
                zlanwmPage(3);
                break;

            case R.id.title_tv:
                ((MainActivity) getActivity()).tipProjectDialog();
                break;
            case R.id.layout_right:
                //消息
                MessageListActivity.startActivity(getActivity());
                break;
        }
    }

    /**
     * 质量、安全、文明
     */
    private void zlanwmPage(int type) {
        // The second argument to SafeManageListActivity depends on worker type: "31" passes 2 and
        // "100" passes 1, and type is forwarded unchanged. For example, a "100" user tapping the
        // safety card opens it with (projectId, 1, 2). A logged-out user, missing user data or any
        // other worker type makes the tap do nothing, and only a missing project prompts.
        if (!TextUtils.isEmpty(mSelectProjectId)) {
            if (Global.isLogin) {
                if (Global.netUserData != null && Global.netUserData.userInfo != null) {
                    if (!TextUtils.isEmpty(Global.netUserData.userInfo.workerType)) {
                        if ("31".equals(Global.netUserData.userInfo.workerType)) {
                            SafeManageListActivity.startActivity(getActivity(), mSelectProjectId, 2, type);
                        } else if ("100".equals(Global.netUserData.userInfo.workerType)) {
                            SafeManageListActivity.startActivity(getActivity(), mSelectProjectId, 1, type);
                        }
                    }
                }
            }
        } else {
            ToastUtil.show(getActivity(), "亲，请先选择管理项目哦");
            ((MainActivity) getActivity()).tipProjectDialog();
        }
    }
}
