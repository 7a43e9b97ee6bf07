/*
 * Hosts the app's home screen: a bottom tab bar whose tabs depend on which of entId and projectId
 * the logged-in user has, switching four lazily created fragments inside one container, plus a
 * left drawer with a project tree and a project-name search box. On create it reads push extras,
 * builds views and tabs, then starts network requests: user info, which chains push-alias
 * registration and worker info, and, when the saved typeShow is "2", the project tree. A project
 * can be chosen by a tree tap, a search pick or as the default from the tree response. In each
 * case the choice is kept in the select* fields and handed to the workbench, project and mine
 * fragments through setProjectName. EventBus messages and push intents, arriving through onCreate
 * or onNewIntent, lead to fragment refreshes or a detail screen.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.BottomTabGridAdapter;
import com.torremex.emp.adapter.NodeTreeAdapter;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.fragment.IndexManagementFragment;
import com.torremex.emp.fragment.IndexMineFragment;
import com.torremex.emp.fragment.IndexProjectFragment;
import com.torremex.emp.fragment.IndexWorkbenchFragment;
import com.torremex.emp.model.BottomTab;
import com.torremex.emp.model.NetPerson;
import com.torremex.emp.model.NetPersonModel;
import com.torremex.emp.model.ProjectDetail;
import com.torremex.emp.model.ProjectNode;
import com.torremex.emp.model.ProjectNodeListModel;
import com.torremex.emp.model.SimpleUserInfo;
import com.torremex.emp.model.SimpleUserInfoModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.treeview.Dept;
import com.torremex.emp.treeview.Node;
import com.torremex.emp.treeview.NodeHelper;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.AppVersionUtils;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DeviceUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.KeyboardUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Md5Tool;
import com.torremex.emp.utils.PushNoticeUtil;
import com.torremex.emp.utils.SpUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.UserUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * The views below are bound by ButterKnife.bind in onCreate, so they are null until that call
     * and must not be touched before it.
     */
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.tab_recyclerView)
    RecyclerView tabRecyclerView;
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    /**
     * Tabs shown in the bottom bar, in display order; initData fills it once and its size becomes
     * the grid's column count, and initTab only runs when it holds at least one tab.
     */
    private List<BottomTab> tabList = new ArrayList<>();
    private BottomTabGridAdapter bottomTabGridAdapter;
    /**
     * 当前应该在那个tab
     */
    private int curTab = 0;
    /**
     * 当前应该在那个tabId
     */
    private int curTabId = 1;

    //底下TAB 碎片
    private FragmentManager fragmentManager;
    /**
     * Each fragment is created the first time its tab is selected and then kept; null means that
     * tab has not been opened yet, which is why every caller checks for null before using one.
     */
    private IndexManagementFragment indexManagementFragment;
    private IndexWorkbenchFragment indexWorkbenchFragment;
    private IndexProjectFragment indexProjectFragment;
    private IndexMineFragment indexMineFragment;

    /**
     * The current project selection shared with the fragments; these stay null until a tree
     * response, a tree tap or a search pick sets them, and the tree response sets only the id and
     * name.
     */
    private String selectProjectId;
    private String selectAreaFlag;
    private String selectTypeFlag;
    private String selectProjectName;
    /**
     * Read from SpUtils in onCreate; only the value "2" loads the project tree and runs the
     * initial-password check.
     */
    private String typeShow;
    /**
     * Names fed to the search box; setSearchData appends to it each time it runs.
     */
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Non-root projects from the tree response, looked up by name when the user picks a
     * suggestion.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    /**
     * Flattened tree rows shared by reference with mAdapter, so the list is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<>();
    private NodeTreeAdapter mAdapter;
    private String push_type;   //推送消息类型
    private String push_id;   //推送消息关联的ID
    private boolean is_from_push;    //是否来自消息推送

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Push extras are read first so that checkPushPage at the end of onCreate can route the
        // launch; a launch without them leaves push_type and push_id null and is_from_push false.
        push_type = getIntent().getStringExtra("push_type"); //推送消息类型
        push_id = getIntent().getStringExtra("push_id"); //推送消息关联的ID
        is_from_push = getIntent().getBooleanExtra("is_from_push", false); //是否来自消息推送
        // Binding must come before initView, which attaches listeners and adapters to the bound
        // views.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // initView must run before initData, because initData ends in setChioceItem, which needs
        // the fragmentManager that initView stores.
        initView();
        initData();
        // Returns at once when Global.isLogin is false; on a successful response it also registers
        // the push alias and fetches worker info.
        requestUserInfo();
        typeShow = String.valueOf(SpUtils.get(this, "typeShow", ""));
        if ("2".equals(typeShow)) { //只有该类型才显示项目列表
            requestUserProjectList(); //请求树形项目
            if (Global.netUserData != null) {
                if (Global.netUserData.userInfo != null) {
                    // An empty or "0" isInitial flag shows the change-password dialog, which
                    // cannot be dismissed.
                    if (TextUtils.isEmpty(Global.netUserData.userInfo.isInitial)
                            || "0".equals(Global.netUserData.userInfo.isInitial)) {
                        tipDialog();
                    }
                }
            } else {
                // With no cached user data a toast reports that login has expired and
                // IdentityActivity is started; this activity is not finished here.
                ToastUtil.show(MainActivity.this, "登录已失效，请重新登录");
                IdentityActivity.startActivity(MainActivity.this);
            }
        }
        AppVersionUtils.requestVersion(this, false);
        LogUtil.e("is_from_push=" + is_from_push);
        // Runs after the tabs are built, so the detail screen opens on top of the home screen.
        if (is_from_push) { //是否来自消息推送
            checkPushPage();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a launch while this activity already exists; getIntent is not updated here, so
        // push data travels only through these fields. A missing push_type key gives null from
        // bundle.get and a missing flag gives false, so such an intent opens nothing.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                push_type = (String) bundle.get("push_type"); //推送消息类型
                push_id = (String) bundle.get("push_id"); //推送消息关联的ID
                is_from_push = bundle.getBoolean("is_from_push"); //是否来自消息推送
                LogUtil.e("is_from_push=" + is_from_push);
                if (is_from_push) { //是否来自消息推送
                    checkPushPage();
                }
            }
        }
        super.onNewIntent(intent);
    }

    /**
     * Push types "6" through "11" each open SafeManageDetailActivity with push_id passed as
     * safeManageId; any other type, including null, does nothing. Example: push_type "10" with
     * push_id "42" starts the detail screen with safeManageId "42".
     */
    private void checkPushPage() {
        LogUtil.e("push_type=" + push_type);
        LogUtil.e("push_id=" + push_id);
        if ("6".equals(push_type)) {
            Intent intent = new Intent(this, SafeManageDetailActivity.class);
            intent.putExtra("safeManageId", push_id);
            startActivity(intent);
        } else if ("7".equals(push_type)) {
            Intent intent = new Intent(this, SafeManageDetailActivity.class);
            intent.putExtra("safeManageId", push_id);
            startActivity(intent);
        } else if ("8".equals(push_type)) {
            Intent intent = new Intent(this, SafeManageDetailActivity.class);
            intent.putExtra("safeManageId", push_id);
            startActivity(intent);
        } else if ("9".equals(push_type) ||
                "10".equals(push_type) ||
                "11".equals(push_type)) {
            Intent intent = new Intent(this, SafeManageDetailActivity.class);
            intent.putExtra("safeManageId", push_id);
            startActivity(intent);
        }
    }


    /**
     * Wires the drawer's project tree, the drawer status-bar handling and the search box;
     * fragmentManager is stored first because initTab and setChioceItem rely on it.
     */
    private void initView() {
        fragmentManager = getSupportFragmentManager();
        //初始化项目树界面
        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);
        //点击事件监听，要求最小点击单元为最后一层文件
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mLinkedList, the same list the adapter was built with.
                Node node = mLinkedList.get(position);
                //判断是父节点（或是文件夹）
                if (null != node && !node.isLeaf()) {
                    // Rows that are not leaves only expand or collapse and never become the
                    // selection.
                    mAdapter.expandOrCollapse(position);
                } else {
                    // Only leaves whose projFlag is 2 can be selected; other leaves are ignored. A
                    // selected leaf copies id, label, area and type into the select* fields, hands
                    // them to all three fragments through setProjectName types 1, 2 and 3, and
                    // closes the drawer.
                    if (node.get_projFlag() == 2) {
                        selectProjectId = (String) node.get_id();
                        selectProjectName = node.get_label();
                        selectAreaFlag = node.get_p_area();
                        selectTypeFlag = node.get_p_type();
                        setProjectName(1);
                        setProjectName(2);
                        setProjectName(3);
                        drawerlayout.closeDrawer(Gravity.LEFT);  //关闭侧栏
                    }
                }
            }
        });
        //侧滑状态栏处理
        drawerlayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                //设置drawerlayout 打开时状态栏
                if (curTabId == 2) {
                    ImmersionBar.with(MainActivity.this)
                            .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                            .statusBarColor(R.color.colorPrimary)
                            .statusBarDarkFont(false)
                            .init();//必须调用方可沉浸式
                }
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                //设置drawerlayout 关闭时状态栏
                if (curTabId == 2) {
                    ImmersionBar.with(MainActivity.this)
                            .fitsSystemWindows(false)
                            .transparentStatusBar()
                            .init();
                }
            }
        });

        //编辑框自动补全
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence item) {
                // The picked suggestion is matched by exact name. The loop does not stop at a
                // match, so if two projects share a name each is applied in turn and the last one
                // in projectList ends up selected.
                if (projectList != null && projectList.size() > 0) {
                    //遍历项目列表
                    for (ProjectDetail model : projectList) {
                        if (item.toString().equals(model.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            selectProjectId = model.id;
                            selectProjectName = model.name;
                            // areaFlag and typeFlag are copied from the tree node by
                            // setSearchData.
                            selectAreaFlag = model.areaFlag;
                            selectTypeFlag = model.typeFlag;
                            //添加当前选择的项目
                            setProjectName(1);
                            setProjectName(2);
                            setProjectName(3);
                            drawerlayout.closeDrawer(Gravity.LEFT);  //关闭侧栏
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The tab set depends on which ids the user has. The second constructor argument is the
        // tab id that setChioceItem switches on, the first equals the tab's list index, and the
        // first tab starts checked. Example: only entId set gives two tabs with ids 1 and 4, so
        // the grid has two columns and fragment 1 shows first. With no netUserData no tab is added
        // and initTab is skipped.
        if (Global.netUserData != null) {
            if (!TextUtils.isEmpty(Global.netUserData.entId) && !TextUtils.isEmpty(Global.netUserData.projectId)) {
                tabList.add(new BottomTab(0, 1, R.drawable.index_tab_pt_blue, R.drawable.index_tab_pt_gray, "平台", true));
                tabList.add(new BottomTab(1, 2, R.drawable.index_tab_xm_blue, R.drawable.index_tab_xm_gray, "项目", false));
                tabList.add(new BottomTab(2, 3, R.drawable.index_tab_gzt_blue, R.drawable.index_tab_gzt_gray, "工作台", false));
                tabList.add(new BottomTab(3, 4, R.drawable.index_tab_wd_blue, R.drawable.index_tab_wd_gray, "我的", false));
            } else if (!TextUtils.isEmpty(Global.netUserData.entId)) {
                tabList.add(new BottomTab(0, 1, R.drawable.index_tab_pt_blue, R.drawable.index_tab_pt_gray, "平台", true));
                tabList.add(new BottomTab(1, 4, R.drawable.index_tab_wd_blue, R.drawable.index_tab_wd_gray, "我的", false));
            } else if (!TextUtils.isEmpty(Global.netUserData.projectId)) {
                tabList.add(new BottomTab(0, 2, R.drawable.index_tab_xm_blue, R.drawable.index_tab_xm_gray, "项目", true));
                tabList.add(new BottomTab(1, 3, R.drawable.index_tab_gzt_blue, R.drawable.index_tab_gzt_gray, "工作台", false));
                tabList.add(new BottomTab(2, 4, R.drawable.index_tab_wd_blue, R.drawable.index_tab_wd_gray, "我的", false));
            } else {
                tabList.add(new BottomTab(0, 4, R.drawable.index_tab_wd_blue, R.drawable.index_tab_wd_gray, "我的", true));
            }
        }
        if (tabList != null && tabList.size() > 0) {
            initTab();
        }
    }

    /**
     * Fetches the worker record for the logged-in user and merges it into
     * Global.netUserData.userInfo. It is called only from requestUserInfo's success handler, so it
     * runs after that response and its workerType overwrites the one stored there.
     */
    private void requestWorkerInfo() {
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.GET_WORKER_INFO_BY_USERID)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(MainActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is only printed and leaves model null, which skips all
                        // handling without a toast.
                        NetPersonModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), NetPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    NetPerson person = model.data;
                                    Global.netUserData.userInfo.workerId = person.id;
                                    Global.netUserData.userInfo.workerName = person.name;
                                    Global.netUserData.userInfo.workerType = person.workerType;
                                    // An empty phone from the server keeps the phone already
                                    // stored.
                                    if (!TextUtils.isEmpty(person.phone)) {
                                        Global.netUserData.userInfo.phone = person.phone;
                                    }
                                    // Persists the merged user info through UserUtils so it
                                    // outlives the in-memory Global copy.
                                    UserUtils.saveUserInfoAsAes(MainActivity.this);
                                }
                            } else {
                                // Non-200 codes are shown to the user together with the server
                                // message.
                                EmpApplication.showCodeToast(MainActivity.this, model.code,model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MainActivity.this, response);
                    }
                });
    }

    /**
     * Fetches profile fields for the logged-in user, merges workerType, facePhoto, portrait and
     * idCard into the global user info, saves it and refreshes the workbench view. Requires
     * Global.netUserData.userInfo to be set whenever Global.isLogin is true.
     */
    private void requestUserInfo() {
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.GET_USER_INFO_BY_USERID)
                .tag(this)
                .params("selectUserId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(MainActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleUserInfoModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), SimpleUserInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    SimpleUserInfo info = model.data;
                                    Global.netUserData.userInfo.workerType = info.workerType;
                                    Global.netUserData.userInfo.facePhoto = info.facePhoto;
                                    Global.netUserData.userInfo.portrait = info.portrait;
                                    Global.netUserData.userInfo.idCard = info.idCard;
                                    UserUtils.saveUserInfoAsAes(MainActivity.this);
                                    // The workbench fragment is null until its tab is first
                                    // opened, and the refresh is skipped then.
                                    if (indexWorkbenchFragment != null) {
                                        indexWorkbenchFragment.refreshXnfxView();
                                    }
                                }
                            } else {
                                EmpApplication.showCodeToast(MainActivity.this, model.code,model.msg);
                            }
                        }
                        //上传别名
                        String otherMd5 = DeviceUtil.getPhoneSign(MainActivity.this); // 设备标识
                        PushNoticeUtil.requestSetAliasname(otherMd5);
                        PushNoticeUtil.setAlias(2, Md5Tool.md5(Global.netUserData.userInfo.id + otherMd5));
                        requestWorkerInfo();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MainActivity.this, response);
                    }
                });
    }

    /**
     * 初始化TAB
     */
    private void initTab() {
        //设置布局管理器
        bottomTabGridAdapter = new BottomTabGridAdapter(this);
        // One grid column per tab, so the tabs share the bar's width equally.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, tabList.size()));
        tabRecyclerView.setAdapter(bottomTabGridAdapter);
        //设置适配器监听
        bottomTabGridAdapter.setOnItemClickListener(new BottomTabGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, BottomTab data) {
                // Unchecks every tab and checks the one with the clicked id, submits the list
                // again so the icons update, then records the clicked index and switches fragments
                // by id.
                if (data != null) {
                    for (BottomTab tab : tabList) {
                        tab.isChecked = false;
                        if (tab.id == data.id) {
                            tab.isChecked = true;
                        }
                    }
                    bottomTabGridAdapter.setItems(tabList);
                    curTab = data.position;
                    setChioceItem(data.id);
                }
            }
        });
        bottomTabGridAdapter.setItems(tabList);
        // curTab is 0 on first build, so the fragment of the first, pre-checked tab appears.
        setChioceItem(tabList.get(curTab).id);
    }

    /**
     * 设置底部ITEM 制定显示第几个
     */
    public void setChioceItem(int type) {
        // Stored before switching so the drawer listener knows whether the project tab is showing.
        curTabId = type;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding every created fragment first leaves exactly one visible after the switch; an id
        // outside 1 to 4 leaves all of them hidden.
        hideFragments(transaction);
        switch (type) {
            case 1:
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(false)
                        .init();//必须调用方可沉浸式
                // Created once and added to the content frame; later selections only show it
                // again, so its state is kept.
                if (indexManagementFragment == null) {
                    indexManagementFragment = new IndexManagementFragment();
                    transaction.add(R.id.content, indexManagementFragment);
                } else {
                    transaction.show(indexManagementFragment);
                }
                break;
            case 2:
                ImmersionBar.with(this)
                        .fitsSystemWindows(false)
                        .transparentStatusBar()
                        .init();
                if (indexProjectFragment == null) {
                    indexProjectFragment = new IndexProjectFragment();
                    transaction.add(R.id.content, indexProjectFragment);
                } else {
                    transaction.show(indexProjectFragment);
                }
                // Each switch hands the current selection to the shown fragment. The
                // setProjectName type differs from the tab id: tab 2 uses type 2, tab 3 uses type
                // 1 and tab 4 uses type 3.
                setProjectName(2);
                break;
            case 3:
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(false)
                        .init();//必须调用方可沉浸式
                if (indexWorkbenchFragment == null) {
                    indexWorkbenchFragment = new IndexWorkbenchFragment();
                    transaction.add(R.id.content, indexWorkbenchFragment);
                } else {
                    transaction.show(indexWorkbenchFragment);
                }
                setProjectName(1);
                break;
            case 4:
                ImmersionBar.with(this)
                        .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                        .statusBarColor(R.color.colorPrimary)
                        .statusBarDarkFont(false)
                        .init();//必须调用方可沉浸式
                if (indexMineFragment == null) {
                    indexMineFragment = new IndexMineFragment();
                    transaction.add(R.id.content, indexMineFragment);
                } else {
                    transaction.show(indexMineFragment);
                }
                setProjectName(3);
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch run even after the activity state is saved,
        // where commit would throw, at the cost that the change may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有fragment
     */
    private void hideFragments(FragmentTransaction ft) {
        // Only fragments already created are hidden; null ones are skipped.
        if (indexManagementFragment != null) {
            ft.hide(indexManagementFragment);
        }
        if (indexWorkbenchFragment != null) {
            ft.hide(indexWorkbenchFragment);
        }
        if (indexProjectFragment != null) {
            ft.hide(indexProjectFragment);
        }
        if (indexMineFragment != null) {
            ft.hide(indexMineFragment);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves this screen directly; it always asks for confirmation first.
        exitDialog();
    }

    private void exitDialog() {
        String content = "您确定要退出" + getString(R.string.app_name) + "软件吗？";
        // Cancel only dismisses the dialog and leaves the activity as it is.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(content)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //页面管理类移除所有Activity,然后退出程序
                        EmpApplication.getInstance().exit();
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Hands the selection to one fragment: type 1 workbench, 2 project, 3 mine, which receives
     * only the id. Nothing happens while the id or name is empty or while the target fragment has
     * not been created. Example: after a tree tap with only the workbench tab ever opened, types 2
     * and 3 do nothing and type 1 sends the project.
     */
    private void setProjectName(int type) {
        if (!TextUtils.isEmpty(selectProjectId) && !TextUtils.isEmpty(selectProjectName)) {
            if (type == 1 && indexWorkbenchFragment != null) {
                indexWorkbenchFragment.setSelectProject(selectProjectId, selectProjectName, selectAreaFlag, selectTypeFlag);
            } else if (type == 2 && indexProjectFragment != null) {
                indexProjectFragment.setSelectProject(selectProjectId, selectProjectName, selectAreaFlag, selectTypeFlag);
            } else if (type == 3 && indexMineFragment != null) {
                indexMineFragment.setSelectProject(selectProjectId);
            }
        }
    }

    /**
     * Getters for the current selection; each may be null before a project is chosen, and a
     * default taken only from the tree response leaves the area and type flags as they were.
     */
    public String getSelectProjectId() {
        return selectProjectId;
    }

    public String getSelectProjectName() {
        return selectProjectName;
    }

    public String getSelectAreaFlag() {
        return selectAreaFlag;
    }

    public String getSelectTypeFlag() {
        return selectTypeFlag;
    }

    /**
     * 弹框提示项目
     */
    public void tipProjectDialog() {
        // Toggles the drawer, whereas showProjectDialog only opens it.
        toggleDrawer();
    }

    /**
     * 手动打开工程树列表
     */
    public void showProjectDialog() {
        drawerlayout.openDrawer(Gravity.LEFT);  //打开侧栏
    }

    private void toggleDrawer() {
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);  //关闭侧栏
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);  //打开侧栏
        }
    }

    /**
     * 获取树结构工程列表
     */
    private void requestUserProjectList() {
        // Loads the project tree, picks a default project, hands it to the fragments and fills the
        // drawer tree and the search list.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(MainActivity.this, Constants.NET_REQUEST_TXT) {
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
                                // An empty or missing list leaves the selection, tree and search
                                // box unchanged.
                                if (model.data != null && model.data.size() > 0) {
                                    //遍历数据，默认选中最后一个符合条件的项目
                                    for (int i = 0; i < model.data.size(); i++) {
                                        // Only buildFlag "01" or "03" qualifies, and each later
                                        // match overwrites the earlier one, so the last qualifying
                                        // node wins. Example: flags "01", "02", "03" in that order
                                        // select the third node. Id and name are updated
                                        // separately, so a later match with an empty name keeps
                                        // the earlier match's name beside the new id.
                                        if ("03".equals(model.data.get(i).buildFlag) || "01".equals(model.data.get(i).buildFlag)) {
                                            if (!TextUtils.isEmpty(model.data.get(i).id)) {
                                                selectProjectId = model.data.get(i).id;
                                            }
                                            if (!TextUtils.isEmpty(model.data.get(i).name)) {
                                                selectProjectName = model.data.get(i).name;
                                            }
                                        }
                                    }
                                    //添加当前选择的项目
                                    setProjectName(1);
                                    setProjectName(2);
                                    setProjectName(3);
                                    //设置树形数据
                                    setTreeData(model.data);
                                    //设置搜索列表
                                    setSearchData(model.data);
                                }
                            } else {
                                EmpApplication.showCodeToast(MainActivity.this, model.code,model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MainActivity.this, response);
                    }
                });
    }

    /**
     * 设置树形数据
     *
     * @param nodeList
     */
    private void setTreeData(List<ProjectNode> nodeList) {
        // The first node with pId "0" is taken as the root; if none exists, temp stays a freshly
        // built ProjectNode and the tree is rebuilt only when its id is non-empty.
        ProjectNode temp = new ProjectNode();
        for (ProjectNode node : nodeList) {
            if ("0".equals(node.pId)) {
                temp = node;
                break;
            }
        }

        if (!TextUtils.isEmpty(temp.id)) {
            //生成树
            ProjectNode rootNew = generateRoot(temp, nodeList);
            String jsonStr = FastJsonUtils.toJSONString(rootNew);
            LogUtil.e("jsonStr=" + jsonStr);
            List<Node> ns = new ArrayList<>();
            ns.clear();
            //可以设置无限级的树形列表，每一个ProjectNode为一层
            addDeptData(ns, rootNew);
            // Cleared and refilled in place because mAdapter holds this same list.
            mLinkedList.clear();
            mLinkedList.addAll(NodeHelper.sortNodes(ns));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 递归添加树节点数据
     *
     * @param datas
     * @param model
     */
    private void addDeptData(List<Node> datas, ProjectNode model) {
        // Adds the node before its children, so each parent row comes right before its subtree;
        // recursion depth equals tree depth.
        datas.add(new Dept(model.id, model.pId, model.name, model.typeFlag, model.areaFlag, model.projFlag, model.buildFlag));
        if (model.childList != null && model.childList.size() > 0) {
            for (ProjectNode item : model.childList) {
                addDeptData(datas, item);
            }
        }
    }

    /**
     * 生成集成树
     *
     * @param model
     * @param list
     * @return 根节点
     */
    private ProjectNode generateRoot(ProjectNode model, List<ProjectNode> list) {
        // Clearing first means childList holds only the children linked in this pass.
        model.childList.clear();
        for (ProjectNode node : list) {
            try {
                // Every node whose pId equals this node's id becomes a child and is expanded
                // recursively; an exception while comparing, such as a null id, is caught and that
                // node skipped. Example: root "A", node B with pId "A" and node C with pId "B"
                // give A, then B, then C.
                if (model.id.equals(node.pId)) {
                    model.childList.add(node);
                    generateRoot(node, list);
                }
            } catch (Exception e) {

            }
        }
        return model;
    }

    /**
     * 设置搜索列表
     */
    private void setSearchData(List<ProjectNode> nodeList) {
        // Every node except the root (pId "0") becomes a search entry carrying id, name, area and
        // type.
        projectList.clear();
        for (ProjectNode node : nodeList) {
            if (!"0".equals(node.pId)) {
                ProjectDetail detailModel = new ProjectDetail();
                detailModel.id = node.id;
                detailModel.name = node.name;
                detailModel.areaFlag = node.areaFlag;
                detailModel.typeFlag = node.typeFlag;
                projectList.add(detailModel);
            }
        }
        if (projectList != null) {
            //编辑框搜索项目列表
            for (ProjectDetail model : projectList) {
                projectNameList.add(model.name);
            }
            // INVISIBLE hides the box but keeps its layout space.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 处理EventBus消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Delivered on the main thread as the subscription states. Messages match by exact string
        // and each check is independent: "1" and "15" reach the workbench, "13" reaches the mine
        // fragment, and "15" also reaches the management fragment. Each call is skipped while its
        // fragment is null, and other messages are ignored.
        if (!TextUtils.isEmpty(event.getMsg())) {
            if ("1".equals(event.getMsg())) {
                if (indexWorkbenchFragment != null) {
                    indexWorkbenchFragment.refreshLzxnCount();
                }
            }
            if ("13".equals(event.getMsg())) {
                if (indexMineFragment != null) {
                    indexMineFragment.refreshUserInfo();
                }
            }
            if ("15".equals(event.getMsg())) {
                if (indexWorkbenchFragment != null) {
                    indexWorkbenchFragment.refreshMessageCount();
                }
                if (indexManagementFragment != null) {
                    indexManagementFragment.refreshMessageCount();
                }
            }
        }
    }

    private void tipDialog() {
        // Back and outside taps cannot dismiss it; its only button opens ModifyPasswordActivity
        // and finishes this activity, so the user cannot continue here without leaving for the
        // password screen.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("您使用的是初始密码，请您先修改密码！")
                .positiveText("前往修改")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //前往修改密码
                        ModifyPasswordActivity.startActivity(MainActivity.this, 1);
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in onCreate so EventBus drops its reference to this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    public static void startActivity(Context context) {
        // Starts the screen without push extras, so is_from_push is false and no detail page
        // opens.
        context.startActivity(new Intent(context, MainActivity.class));
    }
}
