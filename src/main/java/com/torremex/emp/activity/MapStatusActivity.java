/*
 * Hosts a four-tab status screen and a left drawer for picking a project, by tree or by name
 * search. onCreate binds views, registers with EventBus, builds the tab pager and drawer widgets,
 * then requests the project tree if the user is logged in. The server returns a flat node list. It
 * is linked into a nested tree from the node whose pId is "0", flattened depth-first into treeview
 * nodes, and shown through NodeTreeAdapter, which shares mLinkedList with this class. The same
 * flat list feeds the autocomplete box with every non-root name. Picking a project in either
 * widget closes the drawer, and selecting a tab calls that tab fragment's sendMessage.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.fragment.MapStatusFourFragment;
import com.torremex.emp.fragment.MapStatusOneFragment;
import com.torremex.emp.fragment.MapStatusThreeFragment;
import com.torremex.emp.fragment.MapStatusTwoFragment;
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
import com.torremex.emp.view.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapStatusActivity extends BaseActivity {

    /**
     * These fields are null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * earlier.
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
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;

    /**
     * Order must match tabTitles: onPageSelected casts by index (0 = MapStatusOneFragment … 3 =
     * MapStatusFourFragment). The pager adapter writes attached instances back into this same
     * list.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Its length is the pager's page count and each entry is that tab's title, so adding a tab
     * means adding a fragment in the same slot.
     */
    private String[] tabTitles = {"项目分布", "环境预警", "机械预警", "人员分布"};
    /**
     * Both the first page shown and the value handed to every fragment's constructor, so all four
     * fragments are built with 0.
     */
    private int curTab = 0;
    private NodeTreeAdapter treeAdapter;
    /**
     * The same list object is given to NodeTreeAdapter. The click handler indexes it by row
     * position, so it must be changed in place (clear/addAll) and then followed by
     * notifyDataSetChanged, never replaced.
     */
    private LinkedList<Node> mLinkedList = new LinkedList<Node>();
    private List<String> projectNameList = new ArrayList<>();
    private List<ProjectDetail> projectList = new ArrayList<>();
    private int mType;
    private int xmfbCount;
    private int ryfbCount;
    private int hjyjCount;
    private int jxyjCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before bind looks up ids, and initView must create
        // treeAdapter before getTreeList's callback fills it.
        setContentView(R.layout.activity_map_status);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        getTreeList();
    }

    private void initView() {
        titleTv.setText("分布预警");
        // setCompoundDrawables draws using the drawable's bounds, so bounds are set to its minimum
        // size first; without them the icon would not appear.
        Drawable img_right = ContextCompat.getDrawable(this, R.drawable.ic_project_menu);
        img_right.setBounds(0, 0, img_right.getMinimumWidth(), img_right.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, img_right, null);
        layoutRight.setVisibility(View.VISIBLE);
        //树形adapter
        treeAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(treeAdapter);
        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight to mLinkedList, which is valid only while the list
                // matches what the adapter shows.
                Node node = mLinkedList.get(position);
                // Branch nodes expand or collapse in place. Leaves close the drawer only when
                // their project flag is 2; other leaves do nothing.
                if (node != null && !node.isLeaf()) {
                    treeAdapter.expandOrCollapse(position);
                } else if (node.get_projFlag() == 2) {
                    String projId = (String) node.get_id();
                    drawerlayout.closeDrawer(Gravity.LEFT);
                }
            }
        });
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence text) {
                // Exact, case-sensitive name match against projectList. The loop does not stop at
                // a hit, so every entry with that name hides the keyboard and closes the drawer.
                if (projectList != null && projectList.size() > 0) {
                    for (ProjectDetail projectDetail : projectList) {
                        if (text.toString().equals(projectDetail.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            String projId = projectDetail.id;
                            drawerlayout.closeDrawer(Gravity.LEFT);
                        }
                    }
                }
            }
        });

        MapStatusOneFragment mapStatusOneFragment = new MapStatusOneFragment(curTab);
        mFragments.add(mapStatusOneFragment);
        MapStatusTwoFragment mapStatusTwoFragment = new MapStatusTwoFragment(curTab);
        mFragments.add(mapStatusTwoFragment);
        MapStatusThreeFragment mapStatusThreeFragment = new MapStatusThreeFragment(curTab);
        mFragments.add(mapStatusThreeFragment);
        MapStatusFourFragment mapStatusFourFragment = new MapStatusFourFragment(curTab);
        mFragments.add(mapStatusFourFragment);
        // The adapter gets the same list object, not a copy, which is what lets instantiateItem's
        // write-back be seen by onPageSelected.
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);

        slidingLayout.setMsgViewOnBottom(false);
        // The tab strip reads titles from the adapter's getPageTitle, so it must be set after
        // viewPager has its adapter.
        slidingLayout.setViewPager(viewPager);
        slidingLayout.setSmoothScrollingEnabled(true);
        viewPager.setCurrentItem(curTab);
        viewPager.setPagerEnabled(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each cast depends on mFragments order; a fragment placed in the wrong slot
                // throws ClassCastException here.
                if (mFragments != null && mFragments.size() > 0) {
                    if (position == 0) {
                        MapStatusOneFragment statusOneFragment = (MapStatusOneFragment) mFragments.get(position);
                        statusOneFragment.sendMessage();
                    } else if (position == 1) {
                        MapStatusTwoFragment statusTwoFragment = (MapStatusTwoFragment) mFragments.get(position);
                        statusTwoFragment.sendMessage();
                    } else if (position == 2) {
                        MapStatusThreeFragment statusThreeFragment = (MapStatusThreeFragment) mFragments.get(position);
                        statusThreeFragment.sendMessage();
                    } else if (position == 3) {
                        MapStatusFourFragment statusFourFragment = (MapStatusFourFragment) mFragments.get(position);
                        statusFourFragment.sendMessage();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may return a fragment the FragmentManager already holds (for
            // example after the activity is recreated) rather than the one from getItem. Storing
            // it back keeps mFragments pointing at the attached instance, so sendMessage reaches
            // the fragment on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Count comes from tabTitles, so mFragments must hold at least that many entries or
            // getItem goes out of range.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept alive; nothing is destroyed.
        }
    }

    private void getTreeList() {
        // When not logged in, no request is made: the tree stays empty and the search box keeps
        // its layout visibility.
        if (!Global.isLogin) {
            return;
        }
        // Runs once from onCreate; userId is read from Global.netUserData, which is expected to be
        // set whenever isLogin is true.
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure leaves the model null; it is logged and ignored, with no
                        // toast and no change to the drawer.
                        ProjectNodeListModel projectNodeListModel = null;
                        try {
                            projectNodeListModel = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (projectNodeListModel != null) {
                            // Only code 200 with a non-empty data list rebuilds the tree and
                            // search list; an empty list keeps whatever was shown before. Any
                            // other code is shown as a toast.
                            if (projectNodeListModel.code == 200) {
                                if (projectNodeListModel.data != null && projectNodeListModel.data.size() > 0) {
                                    setTreeData(projectNodeListModel.data);
                                    setSearchData(projectNodeListModel.data);
                                }
                            } else {
                                EmpApplication.showCodeToast(MapStatusActivity.this, projectNodeListModel.code, projectNodeListModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MapStatusActivity.this, response);
                    }
                });
    }

    private void setTreeData(List<ProjectNode> projectNodeList) {
        // The first node with pId "0" becomes the root. If none matches, root stays this blank
        // node, and the tree is drawn only if its id is non-empty.
        ProjectNode root = new ProjectNode();
        for (ProjectNode projectNode : projectNodeList) {
            if ("0".equals(projectNode.pId)) {
                root = projectNode;
                break;
            }
        }
        if (!TextUtils.isEmpty(root.id)) {
            // generateRoot links nodes through their childList fields in place, so the parsed
            // objects are changed, not copied.
            ProjectNode node = generateRoot(root, projectNodeList);
            String jsonStr = FastJsonUtils.toJSONString(node);
            LogUtil.e("jsonStr=" + jsonStr);
            List<Node> list = new ArrayList<>();
            list.clear();
            // Flattens the nested tree depth-first before NodeHelper.sortNodes orders it for the
            // adapter.
            addDeptData(list, node);
            mLinkedList.clear();
            mLinkedList.addAll(NodeHelper.sortNodes(list));
            treeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pre-order walk: a node is added before its children. Root A with children B (which has child
     * C) and D gives A, B, C, D.
     */
    private void addDeptData(List<Node> list, ProjectNode projectNode) {
        list.add(new Dept(projectNode.id, projectNode.pId, projectNode.name, projectNode.typeFlag, projectNode.areaFlag, projectNode.projFlag, projectNode.buildFlag));
        if (projectNode.childList != null && projectNode.childList.size() > 0) {
            for (ProjectNode node : projectNode.childList) {
                addDeptData(list, node);
            }
        }
    }

    /**
     * Scans the whole flat list for each parent and attaches every node whose pId equals
     * parent.id, then recurses into it. Clearing childList first stops a rebuild from duplicating
     * children.
     */
    private ProjectNode generateRoot(ProjectNode parent, List<ProjectNode> projectList) {
        parent.childList.clear();
        for (ProjectNode node : projectList) {
            // An exception from one node, such as a null id, is swallowed and the scan moves on,
            // so that node's branch is simply missing from the tree.
            try {
                if (parent.id.equals(node.pId)) {
                    parent.childList.add(node);
                    generateRoot(node, projectList);
                }
            } catch (Exception e) {
            }
        }
        return parent;
    }

    /**
     * Every node except the root becomes a searchable entry, including intermediate tree nodes,
     * keeping the id so a picked name can be mapped back.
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
            // The box is shown only when there is at least one name; otherwise it becomes
            // INVISIBLE, keeping its space in the layout.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 有侧滑菜单时才调用，打开/关闭侧滑
     */
    private void toggleDrawer() {
        // Acts only on the left-gravity drawer, the edge the tree and search box use.
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Back finishes the activity; the right header button opens or closes the project drawer.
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

    /**
     * Delivered on the main thread, and only between register in onCreate and unregister in
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        String msg = event.getMsg();
        if (!TextUtils.isEmpty(msg)) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it, EventBus would keep this activity
        // reachable after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts this screen with the given type stored under the extra key "mType".
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, MapStatusActivity.class);
        intent.putExtra("mType", type);
        context.startActivity(intent);
    }
}
