/*
 * Lists task books page by page in a pull-to-refresh list. The list is filtered by the search text
 * and by a project chosen either from a tree in the left drawer or from an autocomplete box. Every
 * filter change goes through refresh(), which resets pageNum to 1 and calls getTbList with
 * isRefresh true, so the results replace the list; load-more increments pageNum and appends the
 * results. The project tree response is linked into parent/child form and flattened depth-first
 * into mLinkedList, which backs the drawer adapter. The names of its non-root nodes feed the
 * autocomplete. projectId is shared state: either picker sets it, and every page request sends it.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.torremex.emp.adapter.TaskBookAdapter;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ProjectDetail;
import com.torremex.emp.model.ProjectNode;
import com.torremex.emp.model.ProjectNodeListModel;
import com.torremex.emp.model.TaskBook;
import com.torremex.emp.model.TaskBookModel;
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

public class TaskBookActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.xl_task_book)
    XRecyclerView xlTaskBook;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.et_las_search)
    EditText etLasSearch;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;

    private TaskBookAdapter tbAdapter;
    /**
     * The page most recently requested; it starts at 1 and is moved back by one when a load-more
     * request fails.
     */
    public int pageNum = 1;
    /**
     * Pages build up here; the same list object is handed to the adapter after each response.
     */
    private List<TaskBook> list = new ArrayList<>();

    private NodeTreeAdapter mAdapter;
    private List<ProjectDetail> projectList = new ArrayList<>();//用于存储所有的项目的集合
    private List<String> projectNameList = new ArrayList<>();//用于存储所有的项目名称的集合
    /**
     * Null until a project is picked; it is then sent as the projectId filter on each request.
     */
    private String projectId;
    /**
     * This is the backing list of the tree adapter, so it is always changed in place and never
     * replaced.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_book);
        // Views must be bound before initView runs; the page-1 load and the tree request then
        // start in parallel.
        ButterKnife.bind(this);
        initView();
        initData();
        getTreeList();
    }

    private void initView() {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_project_menu);
        // setCompoundDrawables draws nothing for a drawable whose bounds are unset, so the bounds
        // are set to its natural size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);
        etLasSearch.setHint("输入任务书编号/工程名称");
        etLasSearch.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Enter triggers a search, so one key press searches once
                // rather than twice.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Both branches refresh: empty text also shows a prompt but still reloads page
                    // 1, now without a name filter.
                    if (!TextUtils.isEmpty(etLasSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(TaskBookActivity.this, "请输入要搜索的内容");
                        refresh();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still receives
                // it.
                return false;
            }
        });

        tbAdapter = new TaskBookAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlTaskBook.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(xlTaskBook);
        Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        xlTaskBook.addItemDecoration(xlTaskBook.new DividerItemDecoration(drawable2));
        xlTaskBook.setAdapter(tbAdapter);
        xlTaskBook.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onError moves it back if the request
                // fails.
                pageNum++;
                getTbList(pageNum, etLasSearch.getText().toString(), false, true);
            }
        });

        tbAdapter.setOnItemClickListener(new TaskBookAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TaskBook task) {
                if (task != null)
                    TaskBookDetailsActivity.startActivity(TaskBookActivity.this, task.id);
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view asks the list widget itself to refresh instead of calling
                // refresh() directly.
                xlTaskBook.refresh();
            }
        });
        // The empty state shows until the first successful response chooses between empty and
        // content.
        loadingLayout.showEmpty();

        //树节点的处理
        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
                // The click position indexes mLinkedList directly because that list is the
                // adapter's data.
                Node node = mLinkedList.get(position);
                // Branch nodes only expand or collapse; a leaf selects a project only when its
                // projFlag is 2.
                if (node != null && !node.isLeaf()) {
                    mAdapter.expandOrCollapse(position);
                } else if (node.get_projFlag() == 2) {
                    chooseProject((String) node.get_id(), node.get_label());
                }
            }
        });

        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence charSequence) {
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail detail : projectList) {
                        // The match is on the exact project name. If several projects share that
                        // name, chooseProject runs once for each, and the last one wins.
                        if (charSequence.toString().equals(detail.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            chooseProject(detail.id, "");
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        refresh();
    }

    /**
     * 获取任务书列表
     */
    private void getTbList(int pageNum, String bookName, final boolean isRefresh, boolean isCheckNet) {
        // Nothing is requested when not logged in; the entId parameter below comes from the
        // logged-in user's data.
        if (!Global.isLogin) return;
        // Pages hold 15 items; pageSize here must match the size check in onSuccess.
        OkGo.<String>get(Api.FIND_TASK_BOOK_LIST)
                .tag(this)
                .params("bookName", bookName)
                .params("entId", Global.netUserData.entId)
                .params("projectId", projectId)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Ends whichever indicator started this request: pull-to-refresh for page
                        // 1, the load-more footer otherwise.
                        if (isRefresh)
                            xlTaskBook.refreshComplete();
                        else
                            xlTaskBook.loadMoreComplete();
                        TaskBookModel tbModel = null;
                        try {
                            // A body that cannot be parsed leaves tbModel null, and the response
                            // is then ignored.
                            tbModel = FastJsonUtils.parseObject(response.body(), TaskBookModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != tbModel) {
                            if (tbModel.code == 200) {
                                if (null != tbModel.data && tbModel.data.list != null) {
                                    int size = tbModel.data.list.size();
                                    // Only a refresh clears the list and chooses the empty or
                                    // content view; load-more just appends.
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(tbModel.data.list);
                                    // A short page means the server has run out of items. For
                                    // example, 7 items stops further loading, while 15 leaves
                                    // load-more enabled even if nothing remains.
                                    if (size != 15) {
                                        //如果加载的数量小于单页显示的数量
                                        xlTaskBook.setNoMore(true);
                                    }
                                    tbAdapter.setItems(list);
                                }
                            } else {
                                EmpApplication.showCodeToast(TaskBookActivity.this, tbModel.code, tbModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlTaskBook.refreshComplete();
                        } else {
                            xlTaskBook.loadMoreComplete();
                            // Undoing the increment from onLoadMore makes the next load-more ask
                            // for the same page again, e.g. a failed page 3 is retried as page 3.
                            TaskBookActivity.this.pageNum--;
                        }
                        EmpApplication.showResultToast(TaskBookActivity.this, response);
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
     * Every filter change comes through here, so it always restarts from page 1 and replaces the
     * list.
     */
    private void refresh() {
        pageNum = 1;
        getTbList(pageNum, etLasSearch.getText().toString(), true, true);
    }

    /**
     * 切换项目的抽屉的显示状态
     */
    private void toggleDrawer() {
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * 选择对应的项目
     *
     * @param projectId   选择的项目的id
     * @param projectName 选择的项目的名称
     */
    private void chooseProject(String projectId, String projectName) {
        // The chosen id takes effect on the refresh below; projectName is not used.
        this.projectId = projectId;
        drawerlayout.closeDrawer(Gravity.LEFT);
        refresh();
    }

    //获取树列表
    private void getTreeList() {
        // Same login guard as getTbList; the request is keyed by the logged-in user's id.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectNodeListModel result = null;
                        try {
                            result = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != result) {
                            if (result.code == 200) {
                                // An empty or missing data list leaves both the drawer tree and
                                // the autocomplete unchanged.
                                if (null != result.data && result.data.size() > 0) {
                                    setTreeData(result.data);
                                    setSearchData(result.data);
                                }
                            } else {
                                EmpApplication.showCodeToast(TaskBookActivity.this, result.code, result.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(TaskBookActivity.this, response);
                    }
                });
    }

    /**
     * 为左侧的树状菜单赋值
     */
    private void setTreeData(List<ProjectNode> list) {
        ProjectNode rootModel = new ProjectNode();
        // The root is the first node whose pId is "0"; any later such nodes are not attached under
        // it.
        for (ProjectNode model : list) {
            if ("0".equals(model.pId)) {
                rootModel = model;
                break;
            }
        }
        // If no node has pId "0", rootModel is still the freshly constructed ProjectNode, and the
        // tree is rebuilt only when Utils.isEmpty reports a non-empty id.
        if (!Utils.isEmpty(rootModel.id)) {
            ProjectNode projectRootModel = generateRoot(rootModel, list);
            /**
             * 转JSON字符串
             */
            String jsonStr = FastJsonUtils.toJSONString(projectRootModel);
            LogUtil.e("jsonStr=" + jsonStr);
            List<Node> newNodes = new ArrayList<Node>();
            newNodes.clear();
            addDeptData(newNodes, projectRootModel);
            // The list is cleared and refilled, not reassigned, because the adapter holds this
            // same object.
            mLinkedList.clear();
            mLinkedList.addAll(NodeHelper.sortNodes(newNodes));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 从后台返回的树状的部门数据结构中提取可绑定的mLinkedList的数据结构
     */
    private void addDeptData(List<Node> newNodes, ProjectNode model) {
        // The node is added before its children, giving a depth-first pre-order: root, child A,
        // A's children, then child B.
        newNodes.add(new Dept(model.id, model.pId, model.name, model.typeFlag, model.areaFlag, model.projFlag, model.buildFlag));
        if (model.childList != null && model.childList.size() > 0) {
            for (ProjectNode m : model.childList) {
                addDeptData(newNodes, m);
            }
        }
    }

    /**
     * 递归设置返回的树结构
     */
    private ProjectNode generateRoot(ProjectNode r, List<ProjectNode> lists) {
        // The children are cleared first so that linking the same nodes again does not duplicate
        // them.
        r.childList.clear();
        // Each level scans the whole flat list for nodes whose pId equals this node's id and
        // recurses into each match; an exception on one node is ignored and the scan continues.
        for (ProjectNode a : lists) {
            try {
                if (r.id.equals(a.pId)) {
                    r.childList.add(a);
                    generateRoot(a, lists);
                }
            } catch (Exception e) {
            }
        }
        return r;
    }

    /**
     * 设置项目搜索相关的内容
     */
    private void setSearchData(List<ProjectNode> list) {
        projectList.clear();
        for (ProjectNode model : list) {
            // Only nodes without pId "0" become searchable projects, so top-level entries are left
            // out of the autocomplete.
            if (!"0".equals(model.pId)) {
                ProjectDetail innerModel = new ProjectDetail();
                innerModel.id = model.id;
                innerModel.name = model.name;
                projectList.add(innerModel);
            }
        }
        if (projectList != null) {
            for (ProjectDetail data : projectList) {
                projectNameList.add(data.name);
            }
            // The search box is shown only when there is at least one name to suggest.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Convenience launcher; the activity needs no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TaskBookActivity.class);
        context.startActivity(intent);
    }
}
