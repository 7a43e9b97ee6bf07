/*
 * Shows per-member statistics for the logged-in user's enterprise, filtered by type and area flags
 * taken from the starting Intent and optionally by a chosen project. onCreate binds the views and
 * then starts two independent requests. doRequest loads the statistics list and appends a totals
 * row to each member. getTreeList loads a flat project list, which setTreeData rebuilds into a
 * tree for the drawer ListView and setSearchData turns into names for the autocomplete box.
 * Picking a project, either from the tree or from the autocomplete box, stores its id and name,
 * closes the drawer and runs doRequest again; pull-to-refresh reruns doRequest with the current
 * selection.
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
import com.torremex.emp.adapter.AnalysisMemberListAdapter;
import com.torremex.emp.adapter.NodeTreeAdapter;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.AnalysisMember;
import com.torremex.emp.model.AnalysisMemberListModel;
import com.torremex.emp.model.MemberStatistics;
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

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AnalysisMemberActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.keyword_et)
    EditText keywordEt;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.member_recyclerview)
    XRecyclerView memberRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    private AnalysisMemberListAdapter analysisMemberListAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each successful response
     * that carries data.
     */
    public List<AnalysisMember> list = new ArrayList<>();
    /**
     * Both values come from Intent extras and are sent unchanged with both requests.
     */
    private String typeFlag, areaFlag;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Unset until the user picks a project, so the first statistics request goes out without a
     * chosen project id.
     */
    private String selectProjectName, selectProjectId;
    private List<ProjectDetail> pdList = new ArrayList<>();
    private int source;

    /**
     * Names shown as autocomplete suggestions, in the same order as projectList.
     */
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Id and name pairs used to map an autocomplete pick back to a project id.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    private NodeTreeAdapter mAdapter;
    /**
     * Shared with NodeTreeAdapter, which reads this same list, so it is refilled in place with
     * clear and addAll rather than replaced.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_member);
        ButterKnife.bind(this);
        // The flags are read before the requests start because both requests send them.
        areaFlag = getIntent().getStringExtra("areaFlag");
        typeFlag = getIntent().getStringExtra("typeFlag");
        // Views and adapters are set up first so the responses of the two requests have something
        // to fill.
        initView();
        doRequest();
        getTreeList();
    }

    private void initView() {
        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Node node = mLinkedList.get(position);
                // Tapping a branch only expands or collapses it; tapping a leaf may select it.
                if (node != null && !node.isLeaf()) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    // Only leaves whose project flag is 2 start a search; other leaves are
                    // ignored.
                    if (node.get_projFlag() == 2) {//项目层级才可以搜索
                        selectProjectId = (String) node.get_id();
                        selectProjectName = node.get_label();
                        drawerlayout.closeDrawer(Gravity.LEFT);
                        doRequest();
                    }
                }
            }
        });
        keywordEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action; returning true tells the editor the
                // action was consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(keywordEt);
                    String keyword = keywordEt.getText().toString();

                    return true;
                }
                return false;
            }
        });
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence str) {
                // The chosen text is matched by exact name. If several projects share that name,
                // each match reruns the request, and the last match's id stays selected.
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail projectDetail : projectList) {
                        if (str.toString().equals(projectDetail.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            selectProjectId = projectDetail.id;
                            selectProjectName = projectDetail.name;
                            drawerlayout.closeDrawer(Gravity.LEFT);
                            doRequest();
                        }
                    }
                }
            }
        });

        analysisMemberListAdapter = new AnalysisMemberListAdapter(this);
        memberRecyclerview.setAdapter(analysisMemberListAdapter);
        //分割线
        mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this,
                R.drawable.divider5_layout_bg);
        memberRecyclerview.addItemDecoration(memberRecyclerview.new DividerItemDecoration(divider));
        memberRecyclerview.setLayoutManager(mLinearLayoutManager);
        // Loading is driven by pull-to-refresh. The whole list arrives in one response, so paging
        // is marked finished after each load.
        OtherUtils.setXRecyclerViewAttr(memberRecyclerview);
        memberRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts a refresh, which calls onRefresh and so doRequest.
                memberRecyclerview.refresh();
            }
        });
        // The screen starts in the empty state until the first response replaces it.
        loadingLayout.showEmpty();
    }

    private void doRequest() {
        // Nothing is requested when no user is logged in, so the list keeps its current state.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.GET_LABOR_MEMBER_STATISTICS_COUNT_LIST)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("projectId", selectProjectId)
                .params("typeFlag", typeFlag)
                .params("areaFlag", areaFlag)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh spinner is stopped first so it ends even when the body
                        // cannot be parsed.
                        memberRecyclerview.refreshComplete();
                        AnalysisMemberListModel resultModel = null;
                        try {
                            resultModel = FastJsonUtils.parseObject(response.body(), AnalysisMemberListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An unparseable body returns here silently and leaves the current list as
                        // it was.
                        if (null == resultModel) {
                            return;
                        }
                        if (resultModel.code == 200) {
                            if (resultModel.data != null) {
                                int length = resultModel.data.size();
                                // The list is cleared only when data is present, so a 200 response
                                // with null data keeps the previous rows.
                                list.clear();
                                if (length == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                                List<MemberStatistics> items = new ArrayList<>();
                                for (AnalysisMember member : resultModel.data) {
                                    // Each member gets a totals row summed over its own rows. For
                                    // example, lineCnt values "3" and "5" and zzCnt values "1" and
                                    // "2" give a row with lineCnt "8" and zzCnt "3".
                                    if (member.userStatics != null) {
                                        int totalLicense = 0, totalZZ = 0;
                                        MemberStatistics totalData = new MemberStatistics();
                                        for (MemberStatistics memberStatistics : member.userStatics) {
                                            totalLicense += Utils.toInt(memberStatistics.lineCnt);
                                            totalZZ += Utils.toInt(memberStatistics.zzCnt);
                                        }
                                        totalData.teamName = "合计";
                                        // The id "-1" marks the row as a total, not a real team.
                                        totalData.id = "-1";//-1代表是合计数据
                                        totalData.lineCnt = totalLicense + "";
                                        totalData.zzCnt = totalZZ + "";
                                        // The total is appended to the member's own list, so it is
                                        // always that member's last row.
                                        member.userStatics.add(totalData);
                                    }
                                }
                                list.addAll(resultModel.data);

                                // All data comes in one response, so load-more is switched off
                                // after every successful load.
                                memberRecyclerview.setNoMore(true);
                                analysisMemberListAdapter.setItems(list);
                            }
                        } else {
                            // A non-200 code shows the server's message only when there is one.
                            if (!Utils.isEmpty(resultModel.msg)) {
                                ToastUtil.show(AnalysisMemberActivity.this, resultModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error path also ends the refresh so the spinner does not keep
                        // running.
                        memberRecyclerview.refreshComplete();
                        EmpApplication.showResultToast(AnalysisMemberActivity.this, response);
                    }
                });
    }

    /**
     * Butterknife routes clicks on both views here; the view id decides the action.
     */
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

    //开关抽屉
    private void toggleDrawer() {
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    //获取树状结构菜单列表
    private void getTreeList() {
        if (!Global.isLogin) return;
        // Requests the project tree for the current user, filtered by the same type and area flags
        // as the statistics request.
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("typeFlag", typeFlag)
                .params("areaFlag", areaFlag)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectNodeListModel resultModel = null;
                        try {
                            resultModel = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null == resultModel) {
                            return;
                        }
                        if (resultModel.code == 200) {
                            // Missing or empty data leaves the tree and the autocomplete box
                            // unchanged.
                            if (resultModel.data != null && resultModel.data.size() > 0) {
                                setTreeData(resultModel.data);
                                setSearchData(resultModel.data);
                            }
                        } else {
                            EmpApplication.showCodeToast(AnalysisMemberActivity.this, resultModel.code, resultModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(AnalysisMemberActivity.this, response);
                    }
                });
    }

    //重新拼装菜单数组
    private void setTreeData(List<ProjectNode> dataList) {
        // The first node whose pId is "0" becomes the root; every other node is attached under it
        // by matching ids.
        ProjectNode rootNode = new ProjectNode();
        for (ProjectNode parentDeptSuggest : dataList) {
            if ("0".equals(parentDeptSuggest.pId)) {
                rootNode = parentDeptSuggest;
                break;
            }
        }

        // The tree is built only when a root with an id was found.
        if (!Utils.isEmpty(rootNode.id)) {
            // generateRoot links the nodes in place, filling each node's childList from the same
            // flat list.
            rootNode = generateRoot(rootNode, dataList);
            String jsonStr = FastJsonUtils.toJSONString(rootNode);
            LogUtil.e("jsonStr=" + jsonStr);
            List<Node> treeDataList = new ArrayList<>();
            treeDataList.clear();
            // Flattens the tree depth first, parent before children. A root A with children B
            // (which has child C) and D gives A, B, C, D.
            addDeptData(treeDataList, rootNode);
            mLinkedList.clear();
            // The sorted nodes replace the adapter's shared list in place, and
            // notifyDataSetChanged redraws the tree.
            mLinkedList.addAll(NodeHelper.sortNodes(treeDataList));
            mAdapter.notifyDataSetChanged();
        }
    }

    private void addDeptData(List<Node> nodes, ProjectNode projectNode) {
        nodes.add(new Dept(projectNode.id, projectNode.pId, projectNode.name, projectNode.typeFlag,
                projectNode.areaFlag, projectNode.projFlag, projectNode.buildFlag));
        if (projectNode.childList != null && projectNode.childList.size() > 0) {
            for (ProjectNode item : projectNode.childList) {
                addDeptData(nodes, item);
            }
        }
    }

    /**
     * Clears the node's childList, then adds every node whose pId equals this node's id and
     * recurses into it. Each call scans the whole flat list. Clearing first keeps a rebuild from
     * duplicating children.
     */
    private ProjectNode generateRoot(ProjectNode parentDeptSuggest, List<ProjectNode> dataList) {
        parentDeptSuggest.childList.clear();
        for (ProjectNode deptSuggest : dataList) {
            try {
                if (parentDeptSuggest.id.equals(deptSuggest.pId)) {
                    parentDeptSuggest.childList.add(deptSuggest);
                    generateRoot(deptSuggest, dataList);
                }
            } catch (Exception e) {
            }
        }
        return parentDeptSuggest;
    }

    /**
     * Every node except those with pId "0" becomes a searchable project, so branch nodes are also
     * offered as suggestions.
     */
    private void setSearchData(List<ProjectNode> dataList) {
        projectList.clear();
        for (ProjectNode item : dataList) {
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
            // The autocomplete box is shown only when there is at least one name to suggest.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Starts this screen with the two flags that both requests later send.
     */
    public static void startActivity(Context context, String typeFlag, String areaFlag) {
        Intent starter = new Intent(context, AnalysisMemberActivity.class);
        starter.putExtra("typeFlag", typeFlag);
        starter.putExtra("areaFlag", areaFlag);
        context.startActivity(starter);
    }
}
