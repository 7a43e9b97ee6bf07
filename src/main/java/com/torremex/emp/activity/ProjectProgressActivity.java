/*
 * Shows a paged list of progress records for one project and one month, with a left drawer for
 * choosing the project. onCreate binds the views and sets up the list, the refresh header and
 * footer, the drawer's tree and its search box, then starts two GET requests: the first page of
 * records and the user's project tree. The query is made of selectProjectId, the month text in
 * monthTv and pageNum. Every way of changing the project or month resets pageNum to 1 and reloads
 * with clearing. The tree response arrives as a flat node list; it is linked into nested nodes,
 * flattened again for the tree adapter, and its non-root names feed the auto-complete box.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import cn.qqtheme.framework.picker.DateTimePicker;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.NodeTreeAdapter;
import com.torremex.emp.adapter.ProjectProgressDetailAdapter;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ProInfoProgressDetailModel;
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

public class ProjectProgressActivity extends BaseActivity {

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
     * Page counter shared by pull-to-refresh, load-more, retry, the tree, search and month pick.
     */
    private int pageNum = 1;//请求包项目分页信息页数
    /**
     * Records gathered across pages. A clearing load empties it, and the whole list is handed to
     * the adapter after each page.
     */
    private List<ProInfoProgressDetailModel.DataBean> list = new ArrayList<>();
    /**
     * Built over mLinkedList, so the item click listener reads the clicked row from mLinkedList at
     * the same position.
     */
    private NodeTreeAdapter mAdapter;
    /**
     * Names offered by the auto-complete box, filled in setSearchData.
     */
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Id and name pairs for every non-root node, used to turn a picked name back into a project
     * id.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    /**
     * Sent as projectId on every progress request. It starts from the "projectId" extra, which is
     * null when none was passed, and is replaced by tree or search picks.
     */
    private String selectProjectId;
    private ProjectProgressDetailAdapter newProjectProgressListAdapter;
    /**
     * Flattened tree rows, cleared and refilled in place by setTreeData.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_project_progress);
        // Must run before initView, which uses the bound fields.
        ButterKnife.bind(this);
        // initView comes first because doRequest reads selectProjectId and the month text that
        // initView sets. Both requests send nothing unless Global.isLogin is true.
        initView();
        //初始化加载
        doRequest(pageNum, true, true);
        requestAllProjectList();
    }

    /**
     * Passes no extra, so selectProjectId starts as null.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ProjectProgressActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the id under the "projectId" key that initView reads back.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, ProjectProgressActivity.class);
        intent.putExtra("projectId", id);
        context.startActivity(intent);
    }

    private void initView() {
        selectProjectId = getIntent().getStringExtra("projectId");
        Drawable treeDrawable = ContextCompat.getDrawable(this, R.drawable.ic_project_menu);
        // setCompoundDrawables draws only within the drawable's bounds, so the bounds are set to
        // its minimum size first.
        treeDrawable.setBounds(0, 0, treeDrawable.getMinimumWidth(), treeDrawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, treeDrawable, null);
        layoutRight.setVisibility(View.VISIBLE);
        //显示年月
        String currentMonthStr = DateUtil.formatDate(Calendar.getInstance().getTimeInMillis(), "yyyy-MM");
        monthTv.setText(currentMonthStr);
        titleTv.setText("进度详情");

        newProjectProgressListAdapter = new ProjectProgressDetailAdapter(this);
        //设置布局管理器-->必须设置
        progressRecyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        //设置适配器-->必须设置
        progressRecyclerview.setAdapter(newProjectProgressListAdapter);
        // Gap of 5dp between rows, converted to pixels for the divider.
        progressRecyclerview.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5)).setDividerColor(0xfff2f2f2));
        progressRecyclerview.setItemAnimator(new DefaultItemAnimator());
        //设置Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setArrowResource(R.drawable.iconfont_downgrey));
        //设置Footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and clears the list. A load-more only advances
                // pageNum and appends, so page 2 follows page 1's 15 rows.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });
        // Tapping the empty view retries from page 1.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNum = 1;
                doRequest(pageNum, true, true);
            }
        });
        // The empty view stays until a clearing load returns at least one item.
        loadingLayout.showEmpty();

        //树状结构设置
        mAdapter = new NodeTreeAdapter(ProjectProgressActivity.this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        //ListView的item点击事件
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //展开、折叠
                Node item = mLinkedList.get(position);
                // Leaf rows change the project only when their projFlag is 2. That reloads page 1
                // for the node's id and closes the drawer. Other rows expand or collapse.
                if (item == null || item.isLeaf()) {
                    if (item.get_projFlag() == 2) {
                        selectProjectId = (String) item.get_id();
                        pageNum = 1;
                        doRequest(pageNum, true, true);
                        drawerlayout.closeDrawer(Gravity.LEFT);
                    }
                } else {
                    mAdapter.expandOrCollapse(position);
                }
            }
        });
        //项目名称查询条件
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence text) {
                // Matches the picked text to project names by exact equality. The loop does not
                // stop at the first hit, so each project with that name starts a request, and the
                // last match's id stays selected.
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail projectDetail : projectList) {
                        if (text.toString().equals(projectDetail.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            selectProjectId = projectDetail.id;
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
     * 请求json数据并解析
     */
    private void doRequest(int page, boolean isClear, boolean hasLoading) {
        //判断是否登录了
        if (!Global.isLogin) {
            return;
        }
        //请求解析
        GetRequest<String> stringGetRequest = OkGo
                .<String>get(Api.PRO_PROJECT_PROGRESS_DETAIL)
                .tag(this)
                .params("projectId", selectProjectId)
                .params("month", monthTv.getText().toString())
                .params("pageNum", page)
                .params("pageSize", 15);
        // Fetches one page of at most 15 records for selectProjectId and the month text. isClear
        // picks between replacing the list (page 1) and appending to it (load-more).
        stringGetRequest.execute(new LoadingDialogCallback<String>(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // Finished before parsing, so the header stops even if the body can't be read.
                // Both refresh and load-more are finished here.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A body that fails to parse is only printed. The model stays null, so the list,
                // the views and the toasts are left untouched.
                ProInfoProgressDetailModel proInfoProgressDetailModel = null;
                try {
                    proInfoProgressDetailModel = FastJsonUtils.parseObject(response.body(), ProInfoProgressDetailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (proInfoProgressDetailModel != null) {
                    if (proInfoProgressDetailModel.getCode() == 200) {
                        if (proInfoProgressDetailModel.getData() != null && proInfoProgressDetailModel.getData() != null) {
                            // This is the size of this page only, not the total, and it drives
                            // both the empty check and the no-more check.
                            int lastSize = proInfoProgressDetailModel.getData().size();
                            // Only clearing loads reset the no-more flag and choose between the
                            // empty and content views, judged from this page alone. Appending
                            // loads never switch that view.
                            if (isClear) {//下拉刷新
                                //清空原数据
                                list.clear();
                                refreshLayout.setNoMoreData(false);
                                if (lastSize == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(proInfoProgressDetailModel.getData());
                            // 15 is taken as the full page size: any page with fewer items, such
                            // as 14, disables further load-more. The flag is reset to false on
                            // every clearing load.
                            if (lastSize != 15) {
                                refreshLayout.setNoMoreData(true);
                            }
                            // The full accumulated list is passed each time, not just the new
                            // page.
                            newProjectProgressListAdapter.setItems(list);
                        }
                    } else {
                        // A code other than 200 shows the server message and leaves the list as it
                        // was.
                        EmpApplication.showCodeToast(ProjectProgressActivity.this, proInfoProgressDetailModel.getCode(), proInfoProgressDetailModel.getMsg());
                    }
                }
            }

            // Both indicators are finished so neither spinner stays running after an HTTP failure,
            // and then the error is shown as a toast.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                //请求服务器，对应http错误的相关处理在该判断中
                EmpApplication.showResultToast(ProjectProgressActivity.this, response);
            }
        });
    }

    /**
     * 请求获取所有项目的列表
     */
    private void requestAllProjectList() {
        //判断是否登录了
        if (!Global.isLogin) {
            return;
        }
        if (!Global.isLogin) {
            return;
        }
        // Reads Global.netUserData.userInfo.id, so the login data must already be filled.
        GetRequest<String> stringGetRequest = OkGo
                .<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id);
        stringGetRequest.execute(new LoadingDialogCallback<String>(this, Constants.NET_REQUEST_TXT) {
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
                        // The tree is built before the search data. A null or empty list leaves
                        // both the tree and the search box unchanged.
                        if (projectNodeListModel.data != null && projectNodeListModel.data.size() > 0) {
                            //设置列表树状结构数据
                            setTreeData(projectNodeListModel.data);
                            //设置搜索框搜索数据
                            setSearchData(projectNodeListModel.data);
                        }
                    } else {
                        EmpApplication.showCodeToast(ProjectProgressActivity.this, projectNodeListModel.code, projectNodeListModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                //请求服务器，对应http错误的相关处理在该判断中
                EmpApplication.showResultToast(ProjectProgressActivity.this, response);
            }
        });
    }

    /**
     * The first node whose pId is "0" becomes the root. The isEmpty check ends the build when the
     * chosen node has no id.
     */
    private void setTreeData(List<ProjectNode> projectNodeList) {
        ProjectNode newProjectNode = new ProjectNode();
        // 根节点
        for (ProjectNode projectNode : projectNodeList) {
            if ("0".equals(projectNode.pId)) {
                newProjectNode = projectNode;
                break;
            }
        }

        if (TextUtils.isEmpty(newProjectNode.id)) {
            return;
        }
        // generateRoot links children into the given node objects. The JSON string is only written
        // to the log.
        ProjectNode rootNode = generateRoot(newProjectNode, projectNodeList);
        String jsonStr = FastJsonUtils.toJSONString(rootNode);
        LogUtil.e("jsonStr=" + jsonStr);

        List<Node> dataList = new ArrayList<Node>();
        dataList.clear();
        // Depth-first, parent before children, in list order. For a root R with children A (whose
        // child is A1) and B, the result is R, A, A1, B. That list then goes to
        // NodeHelper.sortNodes.
        addDeptData(dataList, rootNode);
        mLinkedList.clear();
        mLinkedList.addAll(NodeHelper.sortNodes(dataList));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each ProjectNode becomes a Dept carrying its id, pId, name and four flags. The recursion
     * goes as deep as the tree does.
     */
    private void addDeptData(List<Node> dataList, ProjectNode projectNode) {
        Dept dept = new Dept(projectNode.id, projectNode.pId, projectNode.name, projectNode.typeFlag, projectNode.areaFlag, projectNode.projFlag, projectNode.buildFlag);
        dataList.add(dept);
        if (projectNode.childList != null && projectNode.childList.size() > 0) {
            for (ProjectNode projectNode1 : projectNode.childList) {
                addDeptData(dataList, projectNode1);
            }
        }
    }

    /**
     * 构建树形
     */
    private ProjectNode generateRoot(ProjectNode parentNode, List<ProjectNode> allNodeList) {
        // 清除原有的子集合，填入新的比较新的子集合
        parentNode.childList.clear();
        // For each parent, scans the whole list for entries whose pId equals its id, then recurses
        // into each child. The passed nodes are changed in place, and childList must be non-null
        // since it is cleared first. For [R pId "0", A pId R, B pId A], the result is
        // R.childList=[A] and A.childList=[B]. Nodes not reachable from the root get no children
        // set.
        for (ProjectNode projectNode : allNodeList) {
            // 寻找父集ID和自己的ID相同，表明这是自己的子集
            if (parentNode.id.equals(projectNode.pId)) {
                // 建立子父关系
                parentNode.childList.add(projectNode);
                //递归构建树形结构
                generateRoot(projectNode, allNodeList);
            }
        }
        return parentNode;
    }

    /**
     * Every node except those with pId "0" becomes searchable, in list order.
     */
    private void setSearchData(List<ProjectNode> projectNodeList) {
        projectList.clear();
        for (ProjectNode projectNode : projectNodeList) {
            if (!"0".equals(projectNode.pId)) {
                ProjectDetail projectDetail = new ProjectDetail();
                projectDetail.id = projectNode.id;
                projectDetail.name = projectNode.name;
                projectList.add(projectDetail);
            }
        }
        if (projectList != null) {
            for (ProjectDetail projectDetail : projectList) {
                projectNameList.add(projectDetail.name);
            }
            // The box is shown only when at least one name exists. INVISIBLE still keeps its space
            // in the layout.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * One handler serves three views, wired up by the generated binding class.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.layout_right://筛选
                toggleDrawer();
                break;
            case R.id.layout_month://选择月份
                chooseMonthDate();
                break;
        }
    }

    /**
     * Uses the same left gravity that the tree and search listeners use to close the drawer.
     */
    private void toggleDrawer() {
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    private void chooseMonthDate() {
        Calendar calendar = Calendar.getInstance();
        try {
            // "-01" is appended so the month text forms a full date for DATE_FORMATER. If parsing
            // fails, the calendar keeps the current date.
            calendar.setTime(Utils.DATE_FORMATER.parse(monthTv.getText().toString() + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.MONTH counts from 0, so text ending in -03 gives MONTH 2, and the picker
        // preselects 3.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentYeat = calendar.get(Calendar.YEAR);
        DatePicker picker = new DatePicker(this, DateTimePicker.YEAR_MONTH);
        picker.setRangeEnd(2050, 12);
        // The picker allows months from 2010-01 through 2050-12.
        picker.setRangeStart(2010, 1);
        picker.setUseWeight(true);
        picker.setSelectedItem(currentYeat, currentMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The month is shown and the list reloads for it.
                monthTv.setText(year + "-" + month);
                // Page 1 with clearing, so records from the previous month are dropped.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }
        });
        picker.show();
    }

}
