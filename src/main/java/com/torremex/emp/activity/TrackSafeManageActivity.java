/*
 * Shows tracking statistics for one safety category, chosen by the "source" extra (4 to 7), and
 * lets the user narrow them to a single project. onCreate reads the extras, builds the views, then
 * sends two requests. getDefault fetches the statistics rows using entId, projectId, source,
 * areaFlag and typeFlag. getTreeList fetches a flat project list, which setTreeData links into the
 * drawer tree and setSearchData turns into names for the autocomplete box. Picking a project in
 * either place stores projectId, closes the drawer and calls getDefault again, and pull-to-refresh
 * does the same.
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
import com.torremex.emp.adapter.NodeTreeAdapter;
import com.torremex.emp.adapter.TractSafeManageAdapter;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ProjectDetail;
import com.torremex.emp.model.ProjectNode;
import com.torremex.emp.model.ProjectNodeListModel;
import com.torremex.emp.model.TractSafeManage;
import com.torremex.emp.model.TractSafeManageModel;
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

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * descprition:安全 检测跟踪、审计跟踪、重点中心跟踪、综合跟踪
 *
 */

public class TrackSafeManageActivity extends BaseActivity {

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
    @BindView(R.id.xl_tsm)
    XRecyclerView xlTsm;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    /**
     * Row adapter for the statistics list; initView hands it the same source value that is sent as
     * the request type.
     */
    private TractSafeManageAdapter tsmAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Project filter sent with every statistics request; it has no value until a project is chosen
     * in the tree or the search popup, and then the latest choice is used by each later getDefault
     * call.
     */
    private String projectId;
    /**
     * Id and name pairs for every non-root tree node, rebuilt by setSearchData; the search popup
     * uses it to map a chosen name back to an id.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Rows currently shown; each successful statistics response clears it and refills it.
     */
    private List<TractSafeManage> tsmList = new ArrayList<>();
    /**
     * typeFlag and areaFlag come unchanged from the intent and are only forwarded as request
     * parameters.
     */
    private String typeFlag;
    private String areaFlag;
    private int source;//4:检测，5:审计，6:重点，7:综合
    /**
     * Flattened tree nodes shared with NodeTreeAdapter by reference; the tree click listener
     * indexes it by list position, so it must stay in the order the adapter displays.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private NodeTreeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_safe_manage);
        ButterKnife.bind(this);
        // A missing extra gives 0, which matches no title branch in initView and is still sent as
        // the request type.
        source = getIntent().getIntExtra("source", 0);
        typeFlag = getIntent().getStringExtra("typeFlag");
        areaFlag = getIntent().getStringExtra("areaFlag");
        // initView runs first so the adapters and loading layout exist before either request's
        // callback uses them.
        initView();
        LogUtil.e("统计-source", source + "");
        getDefault();
        getTreeList();
    }

    private void initView() {
        // Only sources 4 to 7 set a title; any other value leaves the title text as the layout
        // defines it.
        if (source == 4) {
            titleTv.setText("检测跟踪");
        } else if (source == 5) {
            titleTv.setText("审计跟踪");
        } else if (source == 6) {
            titleTv.setText("重点中心跟踪");
        } else if (source == 7) {
            titleTv.setText("综合跟踪");
        }
        //在右上角显示项目菜单图标
        Drawable nav_on = ContextCompat.getDrawable(TrackSafeManageActivity.this, R.drawable.ic_project_menu);
        //这一步必须要做,否则不会显示.
        nav_on.setBounds(0, 0, nav_on.getMinimumWidth(), nav_on.getMinimumHeight());
        // The menu icon goes on the right side of the right text view, and clicks on layoutRight
        // toggle the project drawer.
        rightTv.setCompoundDrawables(null, null, nav_on, null);
        layoutRight.setVisibility(View.VISIBLE);
        tsmAdapter = new TractSafeManageAdapter(this);
        tsmAdapter.setSource(source);
        xlTsm.setAdapter(tsmAdapter);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable divider2 = ContextCompat.getDrawable(TrackSafeManageActivity.this, R.drawable.divider5_sample);
        xlTsm.addItemDecoration(xlTsm.new DividerItemDecoration(divider2));
        xlTsm.setLayoutManager(mLinearLayoutManager);
        // The statistics request has no page parameters, so only pull-to-refresh is wired, and it
        // reissues getDefault.
        xlTsm.setLoadingMoreEnabled(false);
        OtherUtils.setXRecyclerViewAttr(xlTsm);
        xlTsm.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getDefault();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // Tapping the empty view asks the list to refresh, which leads back through onRefresh into
        // getDefault.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlTsm.refresh();
            }
        });
        // The empty state stays until a successful response brings at least one row.
        loadingLayout.showEmpty();
        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Branch nodes are passed to expandOrCollapse; a leaf only changes the filter when
                // get_projFlag() is 2, and any other leaf is ignored.
                Node node = mLinkedList.get(position);
                if (node != null && !node.isLeaf()) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    if (node.get_projFlag() == 2) {
                        // get_id() is not typed as String, so the id is cast before it is stored
                        // as the filter.
                        projectId = (String) node.get_id();
                        drawerlayout.closeDrawer(Gravity.LEFT);
                        getDefault();
                    }
                }
            }
        });
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence name) {
                if (null != projectList && projectList.size() > 0) {
                    for (ProjectDetail projectDetail : projectList) {
                        // Names are matched exactly; if two projects share a name, each match
                        // calls getDefault in turn and the last match's id stays in projectId.
                        if (name.toString().equals(projectDetail.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            projectId = projectDetail.id;
                            drawerlayout.closeDrawer(Gravity.LEFT);
                            getDefault();
                        }
                    }
                }
            }
        });
    }

    private void getDefault() {
        // No request is made unless Global.isLogin is set, because the parameters read
        // Global.netUserData.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.GET_SAFE_MANAGE_COUNT_STATISTICS)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("projectId", projectId)
                .params("type", source)
                .params("areaFlag", areaFlag)
                .params("typeFlag", typeFlag)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh indicator is ended before parsing so that it also stops when
                        // the body cannot be parsed.
                        xlTsm.refreshComplete();
                        TractSafeManageModel tractSafeManageModel = null;
                        try {
                            // A parse failure leaves the model null and the rest of the callback
                            // does nothing.
                            tractSafeManageModel = FastJsonUtils.parseObject(response.body(), TractSafeManageModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (tractSafeManageModel != null) {
                            if (tractSafeManageModel.code == 200) {
                                // With code 200 but no data, the list and the loading state stay
                                // as they were.
                                if (null != tractSafeManageModel.data) {
                                    int size = tractSafeManageModel.data.size();
                                    // The new rows replace the old ones: for example, a response
                                    // with 3 rows shows those 3 rows, and a response with 0 rows
                                    // shows the empty view.
                                    tsmList.clear();
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    tsmList.addAll(tractSafeManageModel.data);
                                    // There is never a next page, so load-more stays disabled
                                    // after each response.
                                    xlTsm.setNoMore(true);
                                    tsmAdapter.setItems(tsmList);
                                }
                            } else {
                                // Non-200 codes only show the server message, and only when it is
                                // not empty.
                                if (!Utils.isEmpty(tractSafeManageModel.msg)) {
                                    ToastUtil.show(TrackSafeManageActivity.this, tractSafeManageModel.msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error path also ends the refresh indicator, so a failed pull does
                        // not spin forever.
                        xlTsm.refreshComplete();
                        EmpApplication.showResultToast(TrackSafeManageActivity.this, response);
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

    /**
     * 打开或关闭项目抽屉
     */
    private void toggleDrawer() {
        // The project drawer is anchored at Gravity.LEFT, the same edge the selection handlers
        // close.
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * 获取项目树
     */
    private void getTreeList() {
        if (!Global.isLogin) {
            return;
        }
        // The tree is requested by user id, while the statistics are requested by entId.
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectNodeListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                // Missing or empty data leaves the previous tree and search names
                                // in place.
                                if (null != model.data && model.data.size() > 0) {
                                    setTreeData(model.data);
                                    setSearchData(model.data);
                                }
                            } else {
                                EmpApplication.showCodeToast(TrackSafeManageActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(TrackSafeManageActivity.this, response);
                    }
                });
    }

    /**
     * 生成树结构
     */
    private void setTreeData(List<ProjectNode> resultList) {
        // The root is the first node whose pId is "0"; if there is none, resource stays a new
        // ProjectNode and the Utils.isEmpty check on its id decides whether anything is built.
        ProjectNode resource = new ProjectNode();
        for (ProjectNode resourceBean : resultList) {
            if ("0".equals(resourceBean.pId)) {
                resource = resourceBean;
                break;
            }
        }
        if (!Utils.isEmpty(resource.id)) {
            // Example: with A (pId "0"), B (pId A), C (pId B) and D (pId A) in that list order,
            // generateRoot gives A the children B and D, and B the child C; addDeptData then
            // flattens this to A, B, C, D before NodeHelper.sortNodes orders it.
            ProjectNode result = generateRoot(resource, resultList);
            LogUtil.e("jsonStr=" + FastJsonUtils.toJSONString(result));
            List<Node> nodes = new ArrayList<>();
            nodes.clear();
            addDeptData(nodes, result);
            mLinkedList.clear();
            // The list is refilled in place rather than replaced, because mAdapter holds this same
            // instance.
            mLinkedList.addAll(NodeHelper.sortNodes(nodes));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pre-order walk: each node is added before its children, and childList is followed in its
     * existing order.
     */
    private void addDeptData(List<Node> datas, ProjectNode result) {
        datas.add(new Dept(result.id, result.pId, result.name, result.typeFlag, result.areaFlag, result.projFlag, result.buildFlag));
        if (null != result.childList && result.childList.size() > 0) {
            for (ProjectNode resourceBean : result.childList) {
                addDeptData(datas, resourceBean);
            }
        }
    }

    //构建成树形结构的数据
    private ProjectNode generateRoot(ProjectNode root, List<ProjectNode> resultList) {
        // Any childList that came with the data is discarded and rebuilt by scanning the whole
        // flat list for nodes whose pId equals root.id, then recursing into each match. An
        // exception on one node, such as a null root.id, is caught, and that node is simply not
        // attached.
        root.childList.clear();
        for (ProjectNode bean : resultList) {
            try {
                if (root.id.equals(bean.pId)) {
                    root.childList.add(bean);
                    generateRoot(bean, resultList);
                }
            } catch (Exception e) {
            }
        }
        return root;
    }

    /**
     * 填充模糊检索数据
     */
    private void setSearchData(List<ProjectNode> resultList) {
        // Rebuilt on every tree response; the root node (pId "0") is left out of the search
        // candidates.
        projectList.clear();
        for (ProjectNode resourceBean : resultList) {
            if (!"0".equals(resourceBean.pId)) {
                ProjectDetail projectDetail = new ProjectDetail();
                projectDetail.id = resourceBean.id;
                projectDetail.name = resourceBean.name;
                projectList.add(projectDetail);
            }
        }
        // Every collected name is appended to projectNameList, and its size decides whether the
        // search box is shown or hidden while keeping its space.
        if (null != projectList) {
            for (ProjectDetail projectDetail : projectList) {
                projectNameList.add(projectDetail.name);
            }
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);//模糊查询
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 跳转到该页面
     */
    public static void startActivity(Context context, int source, String typeFlag, String areaFlag) {
        // Carries the three extras that onCreate reads: source picks the category and title, and
        // typeFlag and areaFlag are forwarded to the statistics request.
        Intent intent = new Intent(context, TrackSafeManageActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("typeFlag", typeFlag);
        intent.putExtra("areaFlag", areaFlag);
        context.startActivity(intent);
    }
}
