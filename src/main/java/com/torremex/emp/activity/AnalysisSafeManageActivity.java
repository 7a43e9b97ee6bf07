/*
 * Shows a statistics list for one monitoring category, chosen by the int "source" extra, and lets
 * the user narrow it to one project through a left drawer. onCreate reads the intent extras and
 * wires the views in initView. It then sends two independent GET requests: doRequest for the
 * statistics and getTreeList for the project tree. The tree response is rebuilt into nested
 * ProjectNode objects and flattened into the linked list behind the drawer's ListView; it also
 * fills the name list for the autocomplete box. Picking a project in the tree or in the
 * autocomplete stores projectId, closes the drawer and runs doRequest again, so projectId is the
 * state the drawer and the statistics list share.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.AnalysisSafeManageListAdapter;
import com.torremex.emp.adapter.NodeTreeAdapter;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.AnalysisSafeManage;
import com.torremex.emp.model.AnalysisSafeManageListModel;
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
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * @Description: 分析(安全、质量、文明)管理
 */
public class AnalysisSafeManageActivity extends BaseActivity {


    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.safe_manage_recyclerview)
    XRecyclerView safeManageRecyclerview;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.back_iv)
    ImageView backIv;

    private AnalysisSafeManageListAdapter analysisSafeManageListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Rows currently shown; the same list is cleared and refilled on each successful response
     * rather than replaced.
     */
    private List<AnalysisSafeManage> analysisSafeManageList = new ArrayList<>();

    //1=质量监测，2=安全监测，3=文明监测
    private int source;
    /**
     * typeFlag and areaFlag come from the intent and are sent unchanged with every statistics
     * request.
     */
    private String typeFlag;
    private String areaFlag;
    /**
     * Project picked in the drawer; unset until the user picks one, so the first request goes out
     * without a chosen project.
     */
    private String projectId;
    /**
     * Non-root tree nodes as id/name pairs, used to map a picked autocomplete name back to its
     * project id.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    /**
     * Names in the same order as projectList, handed to the autocomplete view.
     */
    private List<String> projectNameList = new ArrayList<>();

    /**
     * Flat, sorted node list shown in the drawer; the tree adapter is built with this same
     * instance, so clearing, refilling and notifying it updates the drawer.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private NodeTreeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_safe_manage);
        ButterKnife.bind(this);
        // source defaults to 0 when the extra is absent, and initView then sets no title.
        source = getIntent().getIntExtra("source", 0);
        typeFlag = getIntent().getStringExtra("typeFlag");
        areaFlag = getIntent().getStringExtra("areaFlag");
        // initView must run before the two requests because their callbacks use the adapters it
        // creates.
        initView();
        doRequest();
        getTreeList();
    }

    private void initView() {
        if (source == 1) {
            titleTv.setText("质量监测");
        } else if (source == 2) {
            titleTv.setText("安全监测");
        } else if (source == 3) {
            titleTv.setText("文明监测");
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, so bounds are set to
        // its minimum size before it is placed to the right of rightTv.
        Drawable internetDrawable = ContextCompat.getDrawable(this, R.drawable.ic_project_menu);
        internetDrawable.setBounds(0, 0, internetDrawable.getMinimumWidth(), internetDrawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, internetDrawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        analysisSafeManageListAdapter = new AnalysisSafeManageListAdapter(this);
        analysisSafeManageListAdapter.setSource(source);
        safeManageRecyclerview.setAdapter(analysisSafeManageListAdapter);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //分割线
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        safeManageRecyclerview.addItemDecoration(safeManageRecyclerview.new DividerItemDecoration(drawable));
        safeManageRecyclerview.setLayoutManager(mLinearLayoutManager);
        // Load-more is off because each response carries the whole result; onLoadMore below is
        // left empty for that reason.
        safeManageRecyclerview.setLoadingMoreEnabled(false);
        OtherUtils.setXRecyclerViewAttr(safeManageRecyclerview);
        //添加下拉刷新监听器
        safeManageRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // Tapping the empty view calls refresh(), which fires onRefresh and therefore doRequest.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                safeManageRecyclerview.refresh();
            }
        });
        // The list starts in the empty state until the first response arrives.
        loadingLayout.showEmpty();

        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
                // Leaf rows are selectable, but only a node whose projFlag is 2 sets projectId and
                // reloads; other leaves do nothing, and inner nodes expand or collapse.
                Node node = mLinkedList.get(position);
                if (node == null || node.isLeaf()) {
                    if (node.get_projFlag() == 2) {
                        projectId = (String) node.get_id();
                        drawerlayout.closeDrawer(Gravity.LEFT);
                        doRequest();
                    }
                } else {
                    mAdapter.expandOrCollapse(position);
                }
            }
        });
        //下拉列表点击事件
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence s) {
                // The picked text is compared with every project name; each match sets projectId
                // and sends a request, so with two projects of the same name the last one in the
                // list is the one left selected.
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail projectDetail : projectList) {
                        if (s.toString().equals(projectDetail.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            projectId = projectDetail.id;
                            drawerlayout.closeDrawer(Gravity.LEFT);
                            doRequest();
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing when not logged in; otherwise sends the enterprise id, the chosen project,
     * source as "type", and the two flags from the intent.
     */
    private void doRequest() {
        if (!Global.isLogin) {
            return;
        }
        GetRequest mGetRequest = OkGo.get(Api.GET_SAFE_MANAGE_COUNT_STATISTICS).tag(this);
        mGetRequest.params("entId", Global.netUserData.entId, new boolean[0]);
        mGetRequest.params("projectId", projectId, new boolean[0]);
        mGetRequest.params("type", source, new boolean[0]);
        mGetRequest.params("areaFlag", areaFlag, new boolean[0]);
        mGetRequest.params("typeFlag", typeFlag, new boolean[0]);
        mGetRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // Called first so the pull-to-refresh indicator stops on every success path,
                // including a body that fails to parse.
                safeManageRecyclerview.refreshComplete();
                AnalysisSafeManageListModel mData = null;
                // A parse failure leaves mData null, so nothing below runs and the previous rows
                // stay on screen.
                try {
                    mData = FastJsonUtils.parseObject(response.body(), AnalysisSafeManageListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mData != null) {
                    if (mData.code == 200) {
                        if (mData.data != null) {
                            int size = mData.data.size();
                            // For example, a response with 0 items clears the rows and shows the
                            // empty view, while 3 items show the content view with those 3 rows;
                            // setNoMore(true) marks the list as complete either way.
                            analysisSafeManageList.clear();
                            if (size == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                            analysisSafeManageList.addAll(mData.data);
                            safeManageRecyclerview.setNoMore(true);
                            analysisSafeManageListAdapter.setItems(analysisSafeManageList);
                        }
                    } else {
                        // Non-200 codes show the server message only when it is non-empty.
                        if (!Utils.isEmpty(mData.msg)) {
                            ToastUtil.show(AnalysisSafeManageActivity.this, mData.msg);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a failed request the indicator is stopped too and the current rows are kept.
                safeManageRecyclerview.refreshComplete();
                EmpApplication.showResultToast(AnalysisSafeManageActivity.this, response);
            }

        });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                toggleDrawer();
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
     * Requests the project tree for the logged-in user's id; a null or empty data list returns
     * without touching the drawer or the autocomplete.
     */
    private void getTreeList() {
        if (!Global.isLogin) {
            return;
        }
        GetRequest mGetRequest = OkGo.get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE).tag(this);
        mGetRequest.params("userId", Global.netUserData.userInfo.id, new boolean[0]);
        mGetRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ProjectNodeListModel mData = null;
                try {
                    mData = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mData != null) {
                    if (mData.code == 200) {
                        if (mData.data != null) {
                            if (mData.data == null || mData.data.size() <= 0) {
                                return;
                            }
                            setTreeData(mData.data);
                            setSearchData(mData.data);
                        }
                    } else {
                        // Non-200 codes hand both the code and the message to showCodeToast.
                        EmpApplication.showCodeToast(AnalysisSafeManageActivity.this, mData.code, mData.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(AnalysisSafeManageActivity.this, response);
            }

        });
    }

    /**
     * 设置数据
     */
    private void setTreeData(List<ProjectNode> tierTwoData) {
        // The root is the first node whose pId is "0"; the tree is rebuilt only when such a root
        // with a non-empty id was found.
        ProjectNode rootNode = new ProjectNode();
        for (ProjectNode tierTwo : tierTwoData) {
            if ("0".equals(tierTwo.pId)) {
                rootNode = tierTwo;
                break;
            }
        }
        if (!Utils.isEmpty(rootNode.id)) {
            // Example: A (pId "0"), B (pId A), C (pId B) gives A.childList = [B] and B.childList =
            // [C]; addDeptData then flattens it as A, B, C before NodeHelper.sortNodes orders the
            // result.
            rootNode = generateRoot(rootNode, tierTwoData);
            String jsonStr = FastJsonUtils.toJSONString(rootNode);
            LogUtil.e("jsonStr=" + jsonStr);
            List<Node> nodes = new ArrayList<>();
            nodes.clear();
            addDeptData(nodes, rootNode);
            mLinkedList.clear();
            mLinkedList.addAll(NodeHelper.sortNodes(nodes));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pre-order walk: each node is added as a Dept, carrying its id, parent id, name and flags,
     * before any of its children.
     */
    private void addDeptData(List<Node> nodes, ProjectNode projectNode) {
        nodes.add(new Dept(projectNode.id, projectNode.pId, projectNode.name, projectNode.typeFlag, projectNode.areaFlag, projectNode.projFlag, projectNode.buildFlag));
        if (projectNode.childList != null && projectNode.childList.size() > 0) {
            for (ProjectNode node : projectNode.childList) {
                addDeptData(nodes, node);
            }
        }
    }

    /**
     * 递归给子节点加入 子节点内容
     */
    private ProjectNode generateRoot(ProjectNode node, List<ProjectNode> lists) {
        // childList is cleared first so rebuilding the same objects does not duplicate children;
        // each entry whose pId equals this node's id is attached and then filled in recursively,
        // which scans the whole list once per attached node.
        node.childList.clear();
        for (ProjectNode tierTwo : lists) {
            try {
                if (node.id.equals(tierTwo.pId)) {
                    node.childList.add(tierTwo);
                    generateRoot(tierTwo, lists);
                }
            } catch (Exception e) {
            }
        }
        return node;
    }

    /**
     * Every node except a root (pId "0") becomes a searchable project, and its name is appended to
     * projectNameList.
     */
    private void setSearchData(List<ProjectNode> tierTwoData) {
        projectList.clear();
        for (ProjectNode node : tierTwoData) {
            if (!"0".equals(node.pId)) {
                ProjectDetail sideListBean = new ProjectDetail();
                sideListBean.id = node.id;
                sideListBean.name = node.name;
                projectList.add(sideListBean);
            }
        }
        if (projectList != null) {
            for (ProjectDetail projectDetail : projectList) {
                projectNameList.add(projectDetail.name);
            }
            // The box is shown only when there is at least one name; INVISIBLE keeps its space in
            // the layout.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 开启
     */
    public static void startActivity(Context context, int source, String typeFlag, String areaFlag) {
        // source picks the title and is sent as the request "type"; typeFlag and areaFlag are
        // forwarded to every statistics request.
        Intent intent = new Intent(context, AnalysisSafeManageActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("typeFlag", typeFlag);
        intent.putExtra("areaFlag", areaFlag);
        context.startActivity(intent);
    }


}
