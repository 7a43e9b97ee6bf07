/*
 * Shows a paged list of project progress records for one month, optionally narrowed to a single
 * project picked from a side drawer. onCreate binds the views, wires every listener in initView,
 * then requests the first page and the project tree. Every filter change resets pageNum to 1 and
 * calls doRequest in refresh mode, while load-more increments pageNum and appends rows. The tree
 * response fills both the drawer's flattened node list and the name list behind the search box.
 * pageNum, list, selectProjectId and the month text in monthTv are shared by all of these paths,
 * and doRequest reads monthTv directly as its month parameter.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.NewProjectProgressListAdapter;
import com.torremex.emp.adapter.NodeTreeAdapter;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.NewProjectProgress;
import com.torremex.emp.model.NewProjectProgressListPageModel;
import com.torremex.emp.model.ProjectDetail;
import com.torremex.emp.model.ProjectNode;
import com.torremex.emp.model.ProjectNodeListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.treeview.Dept;
import com.torremex.emp.treeview.Node;
import com.torremex.emp.treeview.NodeHelper;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.KeyboardUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * 新版本项目进度
 */
public class NewProjectProgressActivity extends BaseActivity {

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
    @BindView(R.id.progress_recyclerview)
    RecyclerView progressRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.layout_month)
    LinearLayout layoutMonth;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    /**
     * Page to request next: starts at 1, is reset to 1 on each refresh or filter change, is raised
     * by load-more and is lowered again if that load fails.
     */
    private int pageNum = 1;
    private NewProjectProgressListAdapter newProjectProgressListAdapter;
    /**
     * Rows gathered across all loaded pages; cleared when a refresh response arrives and handed
     * whole to the adapter after each successful page.
     */
    private List<NewProjectProgress> list = new ArrayList<>();
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Non-root projects from the tree response, used to map a picked search name back to its id.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    /**
     * Optional project filter, null until a tree leaf or a search item is picked; while it is
     * empty, doRequest sends no projectId.
     */
    private String selectProjectId;

    private NodeTreeAdapter mAdapter;
    /**
     * Flattened, sorted tree nodes backing the drawer ListView; the adapter is built on this same
     * list, so it is cleared and refilled in place rather than replaced.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_project_progress);
        ButterKnife.bind(this);

        initView();
        // initView must run first, because doRequest reads monthTv for its month and its callback
        // drives refreshLayout and loadingLayout.
        doRequest(pageNum, true, true);
        requestAllProjectList();
    }

    private void initView() {
        // The default filter is the current month as yyyy-MM text, which doRequest sends verbatim
        // and chooseMonthDate parses back.
        String monthDate = DateUtil.formatDate(Calendar.getInstance().getTimeInMillis(), "yyyy-MM");
        monthTv.setText(monthDate);
        titleTv.setText("项目进度");
        rightTv.setText("项目筛选");
        layoutRight.setVisibility(View.VISIBLE);
        newProjectProgressListAdapter = new NewProjectProgressListAdapter(this);
        progressRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        progressRecyclerview.setAdapter(newProjectProgressListAdapter);
        progressRecyclerview.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5))
                .setDividerColor(0xfff2f2f2));
        progressRecyclerview.setItemAnimator(new DefaultItemAnimator());

        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setArrowResource(R.drawable.iconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageNum is advanced before the request; onError undoes this for non-refresh
                // calls, so the next load-more asks for the same page again.
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                doRequest(pageNum, true, true);
            }
        });
        newProjectProgressListAdapter.setOnItemClickListener(new NewProjectProgressListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, NewProjectProgress data) {
                ProjectProgressActivity.startActivity(NewProjectProgressActivity.this,data.projectId);
            }
        });
        // The empty state stays until the first page arrives, and tapping it reloads page 1.
        loadingLayout.showEmpty();


        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mLinkedList directly because the adapter was built on that
                // list.
                Node node = mLinkedList.get(position);
                // Branch nodes only expand or collapse. A leaf filters the list only when its
                // projFlag is 2, and other leaves do nothing.
                if (node != null && !node.isLeaf()) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    if (node.get_projFlag() == 2) {
                        selectProjectId = (String) node.get_id();
                        pageNum = 1;
                        doRequest(pageNum, true, true);
                        drawerlayout.closeDrawer(Gravity.LEFT);
                    }
                }

            }
        });

        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence content) {
                // Names are compared exactly. Each matching project triggers its own request, so
                // when several share a name, the last match's id stays in selectProjectId.
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail item : projectList) {
                        if (content.toString().equals(item.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            selectProjectId = item.id;
                            pageNum = 1;
                            doRequest(pageNum, true, true);
                            drawerlayout.closeDrawer(Gravity.LEFT);
                        }
                    }
                }
            }
        });


    }

    /**
     * Returns without a request when not logged in. Sends month, entId, pageNum and a fixed
     * pageSize of 15, and the pageNum parameter shadows the field of the same name.
     */
    private void doRequest(int pageNum, final boolean isRefresh, final boolean showLoading) {
        if (!Global.isLogin) {
            return;
        }
        GetRequest getRequest = OkGo.get(Api.GET_NEW_PROJECT_PROGRESS_LIST)
                .tag(this)
                .params("month", monthTv.getText().toString(), new boolean[0])
                .params("entId", Global.netUserData.entId, new boolean[0])
                .params("pageNum", pageNum, new boolean[0])
                .params("pageSize", 15, new boolean[0]);
        // The project filter is added only when set, so with no selection the list covers all
        // projects.
        if (!TextUtils.isEmpty(selectProjectId)) {
            getRequest.params("projectId", selectProjectId, new boolean[0]);
        }
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // Both finish calls run whichever gesture started the request, so the active
                // indicator always stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                NewProjectProgressListPageModel newProjectProgressListPageModel = null;
                // A parse failure leaves the model null, so the response is dropped without any
                // toast.
                try {
                    newProjectProgressListPageModel = FastJsonUtils.parseObject(response.body(), NewProjectProgressListPageModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (newProjectProgressListPageModel != null) {
                    if (newProjectProgressListPageModel.code == 200) {
                        if (newProjectProgressListPageModel.data != null && newProjectProgressListPageModel.data.list != null) {
                            int size = newProjectProgressListPageModel.data.list.size();
                            // A refresh replaces the content: it clears old rows, re-enables
                            // load-more, and shows the empty or content state according to the
                            // size of the new page.
                            if (isRefresh) {
                                list.clear();
                                refreshLayout.setNoMoreData(false);
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(newProjectProgressListPageModel.data.list);
                            // A short page marks the end. For example, 15 rows keep load-more on
                            // and 7 rows turn it off; if the last page holds exactly 15 rows, the
                            // following load returns 0 and turns it off then.
                            if (size != 15) {
                                refreshLayout.setNoMoreData(true);
                            }
                            newProjectProgressListAdapter.setItems(list);
                        }

                    } else {
                        EmpApplication.showCodeToast(NewProjectProgressActivity.this, newProjectProgressListPageModel.code, newProjectProgressListPageModel.msg);
                    }

                }
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Only load-more moved pageNum forward, so only it is rolled back; a refresh keeps
                // page 1.
                if (!isRefresh) {
                    NewProjectProgressActivity.this.pageNum--;
                }
                EmpApplication.showResultToast(NewProjectProgressActivity.this, response);
            }
        });


    }

    /**
     * Loads the project tree for the current user and feeds both the drawer tree and the search
     * list. An empty result or a non-200 code leaves both unchanged.
     */
    private void requestAllProjectList() {
        if (!Global.isLogin) {
            return;
        }
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id, new boolean[0])
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectNodeListModel projectNodeListModel = null;
                        try {
                            projectNodeListModel = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (projectNodeListModel != null) {
                            if (projectNodeListModel.code == 200) {
                                if (projectNodeListModel.data != null && projectNodeListModel.data.size() > 0) {
                                    setTreeData(projectNodeListModel.data);
                                    setSearchData(projectNodeListModel.data);
                                }
                            } else {
                                EmpApplication.showCodeToast(NewProjectProgressActivity.this, projectNodeListModel.code, projectNodeListModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(NewProjectProgressActivity.this, response);
                    }
                });
    }

    /**
     * The first node whose pId is "0" becomes the root. If none matches, rootProjectNode stays a
     * fresh ProjectNode, and the id check below decides whether anything is built.
     */
    private void setTreeData(List<ProjectNode> list) {
        ProjectNode rootProjectNode = new ProjectNode();
        for (ProjectNode projectNode : list) {
            if ("0".equals(projectNode.pId)) {
                rootProjectNode = projectNode;
                break;
            }
        }

        if (!TextUtils.isEmpty(rootProjectNode.id)) {
            // generateRoot links children into the flat nodes' childList fields, addDeptData
            // flattens the tree parent-first into Node objects, and NodeHelper.sortNodes orders
            // them for display.
            ProjectNode root = generateRoot(rootProjectNode, list);
            // The built tree is logged as JSON; nothing reads this string afterward.
            String jsonStr = FastJsonUtils.toJSONString(root);
            LogUtil.e("jsonStr=" + jsonStr);
            List<Node> mDatas = new ArrayList<>();
            mDatas.clear();
            addDeptData(mDatas, root);
            mLinkedList.clear();
            List<Node> sortNodes = NodeHelper.sortNodes(mDatas);
            mLinkedList.addAll(sortNodes);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Pre-order recursion: each node is added before its children, so a parent always comes before
     * its descendants in mDatas.
     */
    private void addDeptData(List<Node> mDatas, ProjectNode data) {
        mDatas.add(new Dept(data.id, data.pId, data.name, data.typeFlag, data.areaFlag,data.projFlag,data.buildFlag));
        if (data.childList != null && data.childList.size() > 0) {
            List<ProjectNode> childList = data.childList;
            for (ProjectNode projectNode : childList) {
                addDeptData(mDatas, projectNode);
            }
        }
    }

    /**
     * Rebuilds root.childList from the flat list by matching child.pId to root.id, then recurses
     * into each child. For example, root A, B with pId A and C with pId B give A→B→C. Clearing
     * first stops repeated calls from duplicating children, and because the whole list is scanned
     * per node, the cost grows with the square of the node count.
     */
    private ProjectNode generateRoot(ProjectNode root, List<ProjectNode> list) {
        root.childList.clear();
        for (ProjectNode child : list) {
            if (root.id.equals(child.pId)) {
                root.childList.add(child);
                generateRoot(child, list);
            }
        }
        return root;
    }


    /**
     * Nodes with pId "0" are skipped, so the root cannot be found through the search box.
     */
    private void setSearchData(List<ProjectNode> list) {
        projectList.clear();
        for (ProjectNode item : list) {
            if (!"0".equals(item.pId)) {
                ProjectDetail projectDetail = new ProjectDetail();
                projectDetail.id = item.id;
                projectDetail.name = item.name;
                projectList.add(projectDetail);
            }
        }

        if (projectList != null) {
            for (ProjectDetail item : projectList) {
                projectNameList.add(item.name);
            }

            // With no names, the search box is made INVISIBLE, so it still keeps its place in the
            // layout.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * One handler serves all three bound click targets and dispatches by view id.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                toggleDrawer();
                break;
            case R.id.layout_month:
                chooseMonthDate();
                break;
        }
    }

    private void toggleDrawer() {
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Opens a year-month picker preset to the month on screen and limited to 2010-01 through
     * 2050-12.
     */
    private void chooseMonthDate() {
        final Calendar c = Calendar.getInstance();
        try {
            // Appending "-01" lets the yyyy-MM text parse as the first day of that month; if
            // parsing fails, the calendar stays at the current time.
            c.setTime(Utils.DATE_FORMATER.parse(monthTv.getText().toString() + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.MONTH is zero-based while the picker uses 1 to 12, so March reads as 2 and
        // becomes 3.
        final int month = c.get(Calendar.MONTH) + 1;// 当前月
        final int year = c.get(Calendar.YEAR); // 当前年
        DatePicker picker = new DatePicker(NewProjectProgressActivity.this, DatePicker.YEAR_MONTH);
        picker.setRangeEnd(2050, 12);
        picker.setRangeStart(2010, 1);
        picker.setUseWeight(true);
        picker.setSelectedItem(year, month);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The picked year and month are written back as text that doRequest sends; the
                // project filter is kept and page 1 is reloaded.
                monthTv.setText(year + "-" + month);
                pageNum = 1;
                doRequest(pageNum, true, true);
            }
        });
        picker.show();

    }

    /**
     * Launches with no extras, since the screen reads no input from the intent.
     */
    public static void startActivity(Context context) {
        Intent starter = new Intent(context, NewProjectProgressActivity.class);
        context.startActivity(starter);
    }
}
