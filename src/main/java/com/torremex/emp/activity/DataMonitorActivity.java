/*
 * Shows a pull-to-refresh list of monitoring records plus a side drawer for narrowing it to one
 * project. On creation it reads a status filter from the launching intent, builds the views,
 * requests the record list and, if the user is logged in, requests the project tree. The tree
 * response is used twice. It is linked by parent id into a nested structure and flattened into the
 * drawer's expandable list, and it also becomes the name list for the auto-complete box. Picking a
 * project in the tree or the auto-complete box stores its id and name, closes the drawer and
 * re-sends the list request for that project.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.DataMonitorListAdapter;
import com.torremex.emp.adapter.NodeTreeAdapter;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.DataMonitor;
import com.torremex.emp.model.DataMonitorListData;
import com.torremex.emp.model.DataMonitorListModel;
import com.torremex.emp.model.ProjectDetail;
import com.torremex.emp.model.ProjectNode;
import com.torremex.emp.model.ProjectNodeListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.treeview.Dept;
import com.torremex.emp.treeview.Node;
import com.torremex.emp.treeview.NodeHelper;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.KeyboardUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 数据监控界面
 */
public class DataMonitorActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.machine_recyclerview)
    XRecyclerView machineRecyclerview;

    private DataMonitorListAdapter dataMonitorListAdapter;
    /**
     * Sent as the status parameter of every list request; it starts from the intent extra and
     * becomes "6" once a project is picked.
     */
    private String status;
    private LinearLayoutManager mLinearLayoutManager;
    private List<ProjectDetail> pdList = new ArrayList<>();
    /**
     * Records handed to the list adapter; each successful list response clears and refills it.
     */
    public List<DataMonitor> list = new ArrayList<>();
    /**
     * Id and name pairs used to map a popup pick, which only returns text, back to a project id.
     */
    private List<ProjectDetail> projectList;//用于存放自动匹配项目名称对象集合
    private List<String> projectNameList;//用于存放自动匹配项目名称集合
    /**
     * Sent as projectId; it stays null until a project is picked in the tree or the auto-complete
     * box.
     */
    private String selectProjectId;
    private String selectProjectName;
    private NodeTreeAdapter mAdapter;
    /**
     * Flattened tree nodes behind the drawer list; it is passed to the tree adapter once and
     * afterwards only cleared and refilled, never replaced.
     */
    private LinkedList<Node> mLinkedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_monitor);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        status = intent.getStringExtra("status");

        // These must exist before initView hands mLinkedList to the tree adapter and before the
        // tree callback fills the search lists.
        projectList = new ArrayList<>();
        projectNameList = new ArrayList<>();
        mLinkedList = new LinkedList<Node>();

        // Views and adapters are set up before either request because both response handlers write
        // into them.
        initView();
        doRequest();

        getTreeList();
    }


    /**
     * Wires the drawer tree, the search box, the auto-complete box and the record list, then shows
     * the empty state until the first response arrives.
     */
    private void initView() {
        mAdapter = new NodeTreeAdapter(DataMonitorActivity.this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows of the list view line up one-to-one with mLinkedList, so the clicked row's
                // node is read straight from it.
                Node node = mLinkedList.get(position);
                // Branch nodes only expand or collapse; only a leaf whose project flag is 2
                // triggers a new request, and other leaves are ignored.
                if (null != node && !node.isLeaf()) {
                    mAdapter.expandOrCollapse(position);//实现展开/折叠
                } else {
                    int projFlag = node.get_projFlag();
                    //2是项目
                    if (projFlag == 2) {
                        selectProjectId = (String) node.get_id();
                        selectProjectName = node.get_label();
                        drawerlayout.closeDrawer(Gravity.LEFT);
                        status = "6";
                        doRequest();
                    }
                }
            }
        });

        //项目搜索
        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                // Only the search action is consumed by returning true; any other editor action
                // falls through to default handling.
                if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(keywordEt);//隐藏键盘
                    String name = keywordEt.getText().toString();
                    return true;
                }
                return false;
            }
        });
        //项目模糊查询
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence charSequence) {


                // The clicked text is compared with each project name. If several projects share
                // that name, each match sends its own request and the last match's id is the one
                // kept.
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail obj : projectList) {
                        if (charSequence.toString().equals(obj.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);//隐藏键盘
                            selectProjectId = obj.id;
                            selectProjectName = obj.name;
                            drawerlayout.closeDrawer(Gravity.LEFT);

                            status="6";
                            doRequest();


                        }
                    }
                }

            }
        });

        // The adapter is attached before the layout manager is set; both must be in place before
        // the first response calls setItems.
        dataMonitorListAdapter = new DataMonitorListAdapter(DataMonitorActivity.this);
        machineRecyclerview.setAdapter(dataMonitorListAdapter);
        mLinearLayoutManager = new LinearLayoutManager(DataMonitorActivity.this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        Drawable listDivider = ContextCompat.getDrawable(this, R.drawable.divider5_layout_bg);
        machineRecyclerview.addItemDecoration(machineRecyclerview.new DividerItemDecoration(listDivider));

        machineRecyclerview.setLayoutManager(mLinearLayoutManager);
        // Loading more is turned off because the list request sends no page parameter, so
        // pull-down refresh is the only way to reload.
        OtherUtils.setXRecyclerViewAttr(machineRecyclerview);
        machineRecyclerview.setLoadingMoreEnabled(false);

        //下拉刷新
        machineRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });


        //空页面点击重新加载
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a refresh from code, which reaches doRequest through the loading listener
                // set above.
                machineRecyclerview.refresh();  //重新加载
            }
        });
        loadingLayout.showEmpty();
    }

    /**
     * 监控数据列表请求
     */
    private void doRequest() {

        OkGo.<String>get(Api.GET_DEVICE_STATISTICS_LIST)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("projectId", selectProjectId)
                .params("status", status)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If the body fails to parse, itemsList stays null and the response is
                        // dropped without touching the list or the views.
                        DataMonitorListModel itemsList = null;
                        try {
                            itemsList = FastJsonUtils.parseObject(response.body(), DataMonitorListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (itemsList != null) {
                            if (itemsList.code == 200) {
                                if (itemsList.data != null) {
                                    // The list is cleared only once a payload with data arrives,
                                    // so an error-coded response leaves the previous records on
                                    // screen.
                                    list.clear();
                                    for (DataMonitorListData dataMonitorListData : itemsList.data) {
                                        // Entries without a project object are skipped. For
                                        // example, 5 entries of which 2 lack a project show 3
                                        // rows.
                                        if (dataMonitorListData.project != null) {
                                            list.add(dataMonitorListData.project);
                                        }
                                    }


                                    // The choice between content and empty state goes by the
                                    // filtered count, not by data.size().
                                    if (list.size() > 0) {
                                        loadingLayout.showContent();
                                    } else {
                                        loadingLayout.showEmpty();//没有数据
                                    }

                                    // Ends the pull-to-refresh state and marks no more, because paging is off.
                                    machineRecyclerview.refreshComplete();
                                    machineRecyclerview.setNoMore(true);//禁止上拉加载
                                    dataMonitorListAdapter.setItems(list);

                                }
                            } else {
                                // A non-200 code shows the server's code and message and keeps the
                                // current list.
                                EmpApplication.showCodeToast(DataMonitorActivity.this, itemsList.code, itemsList.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network error ends the refresh indicator so the pull-down gesture can
                        // be used again; the list is left as it was.
                        machineRecyclerview.refreshComplete();
                        EmpApplication.showResultToast(DataMonitorActivity.this, response);
                    }
                });
    }

    /**
     * Both ids are routed here by the generated binding: back closes the screen and the right-hand
     * area toggles the drawer.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                toggleDrawer();//打开/收起抽屉
                break;
        }
    }

    //打开/收起侧滑抽屉
    private void toggleDrawer() {
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Loads the user's project tree and feeds it to both the drawer and the auto-complete box; it
     * returns at once when nobody is logged in, which leaves both empty.
     */
    private void getTreeList() {

        if (!Global.isLogin) {
            //没有登录
            return;
        }

        // Global.netUserData.userInfo is read only after the login check above.
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectNodeListModel itemsList = null;
                        try {
                            itemsList = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                        if (itemsList != null) {
                            if (itemsList.code == 200) {
                                // An empty or missing data list leaves the earlier tree and search
                                // names in place.
                                if (itemsList.data != null && itemsList.data.size() > 0) {

                                    setTreeData(itemsList.data);
                                    setSearchData(itemsList.data);
                                }

                            } else {
                                EmpApplication.showCodeToast(DataMonitorActivity.this, itemsList.code, itemsList.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(DataMonitorActivity.this, response);
                    }
                });
    }

    /**
     * Picks the first item whose pId is "0" as the root, links the flat list under it, flattens
     * the result depth-first into nodes and swaps them into the drawer list.
     */
    private void setTreeData(List<ProjectNode> itemList) {
        // A fresh placeholder lets the id check below tell whether any item with pId "0" was
        // found.
        ProjectNode basicInfo = new ProjectNode();

        for (ProjectNode item : itemList) {
            if ("0".equals(item.pId)) {
                basicInfo = item;
                break;
            }
        }

        if (!Utils.isEmpty(basicInfo.id)) {

            ProjectNode rootBasicInfo = generateRoot(basicInfo, itemList);
            String jsonStr = FastJsonUtils.toJSONString(rootBasicInfo);

            // Logs the whole nested tree as JSON.
            LogUtil.e("jsonStr=" + jsonStr);

            List<Node> Nodes = new ArrayList<>();
            Nodes.clear();

            // Pre-order walk: for a root R whose children are A (with child A1) and B, the list
            // becomes R, A, A1, B.
            addDeptData(Nodes, rootBasicInfo);

            mLinkedList.clear();
            // The list is cleared and refilled in place rather than replaced, so the adapter built
            // in initView sees the new rows after the notify call.
            mLinkedList.addAll(NodeHelper.sortNodes(Nodes));
            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Copies one node's id, pId, name and flags into a Dept, appends it, then recurses into each
     * child in childList order, so parents always come before their descendants.
     */
    private void addDeptData(List<Node> Nodes, ProjectNode rootBasicInfo) {
        Dept newInfo = new Dept(rootBasicInfo.id, rootBasicInfo.pId, rootBasicInfo.name, rootBasicInfo.typeFlag, rootBasicInfo.areaFlag, rootBasicInfo.projFlag, rootBasicInfo.buildFlag);
        Nodes.add(newInfo);
        if (rootBasicInfo.childList != null && rootBasicInfo.childList.size() > 0) {
            for (ProjectNode itemInfoList : rootBasicInfo.childList) {
                addDeptData(Nodes, itemInfoList);
            }
        }
    }

    /**
     * Rebuilds childList for the current node by scanning the whole flat list for items whose pId
     * equals its id, then recursing into each match. For example, items 1 (pId 0), 2 (pId 1) and 3
     * (pId 2) give 1 → [2] and 2 → [3]. Every call scans the full list.
     */
    private ProjectNode generateRoot(ProjectNode currentBasicInfo, List<ProjectNode> orgBasicInfoList) {
        // Clearing first drops any children that came with the data, so each item ends up holding
        // only the matches from this scan.
        currentBasicInfo.childList.clear();
        List<ProjectNode> childrenBasicInfoList = currentBasicInfo.childList;

        for (ProjectNode item : orgBasicInfoList) {
            // An exception while handling one item, such as a NullPointerException when the
            // current id is null, is swallowed and the scan moves on; a null item pId just fails
            // to match.
            try {
                String currentId = currentBasicInfo.id;
                if (currentId.equals(item.pId)) {
                    childrenBasicInfoList.add(item);
                    generateRoot(item, orgBasicInfoList);
                }
            } catch (Exception e) {

            }
        }

        return currentBasicInfo;
    }

    /**
     * Collects the id and name of every item except those with pId "0", the root, to drive the
     * auto-complete box and to map its picks back to ids.
     */
    private void setSearchData(List<ProjectNode> itemList) {
        projectList.clear();
        ProjectDetail projectSelect;
        for (ProjectNode item : itemList) {
            if (!"0".equals(item.pId)) {
                projectSelect = new ProjectDetail();
                projectSelect.id = item.id;
                projectSelect.name = item.name;
                projectList.add(projectSelect);
            }
        }

        //动态生成自动匹配文字列表
        if (projectList != null) {
            for (ProjectDetail obj : projectList) {
                // Names are appended in the same order as projectList.
                projectNameList.add(obj.name);
            }

            //设置可自动匹配
            if (projectNameList.size() > 0) {
                // The box is shown only when there is at least one name to match.
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                // INVISIBLE hides the box but keeps its space in the layout.
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }

        }

    }


    /**
     * Launch helper; the status string becomes the first status filter, read back in onCreate.
     */
    public static void startActivity(Context context, String status) {
        Intent intent = new Intent(context, DataMonitorActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }
}
