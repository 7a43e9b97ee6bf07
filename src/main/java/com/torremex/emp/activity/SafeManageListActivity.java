/*
 * Shows a five-tab list of tracking records for one project, with a title and an optional add
 * button chosen by the flag and type passed in the launch intent. onCreate reads the extras, binds
 * the views, registers for events, builds the tabs in initView, then calls initData to request
 * per-status counts. Every tab holds a SafeManageListFragment kept in mFragments, which the pager
 * adapter, the page listener and the event handler all share. initData writes each count as a
 * badge on its tab. A MessageEvent with text "1" refreshes every fragment and requests the counts
 * again.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.fragment.SafeManageListFragment;
import com.torremex.emp.model.SafeManageBean;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.OtherUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 安全管理列表
 * */
public class SafeManageListActivity extends BaseActivity {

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
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Passed to every fragment and sent as the "projectId" parameter of the count request.
     */
    private String projectId;//工程id
    /**
     * flag picks the title, the worker-type check for the add button and the workerType sent in
     * initData; type is passed to the fragments, the request and the add screen.
     */
    private int flag, type;

    /**
     * Filled once in initView with one fragment per entry of tabTitles, so index i here matches
     * tab i and badge i.
     */
    private List<SafeManageListFragment> mFragments = new ArrayList<>();
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * The order fixes the badge indexes used in initData: 0 all, 1 pending, 2 timed out, 3 to
     * confirm, 4 done.
     */
    private String[] tabTitles = new String[]{"全部", "待处理", "已超时", "待确认", "已完成"};
    /**
     * Starts at 0 and is never changed here, so the first tab opens selected and bold.
     */
    private int curTab = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_manage_list);
        projectId = getIntent().getStringExtra("projectId");
        flag = getIntent().getIntExtra("flag", 0);
        type = getIntent().getIntExtra("type", 0);

        // Binding has to follow setContentView and come before initView, which uses the bound
        // views at once.
        ButterKnife.bind(this);
        //注册event实例
        EventBus.getDefault().register(this);
        // initView has to run before initData, because the success callback writes badges onto the
        // tab layout that initView links to the pager.
        initView();
        initData();
    }

    private void initView() {

        // Flags 1 and 2 set the same titles from type; a type other than 1 to 3 leaves the title
        // text as the layout sets it.
        if (flag == 1) {
            if (type == 1) {//品质检查
                titleTv.setText("质量跟踪");
            } else if (type == 2) {//安全检查
                titleTv.setText("安全跟踪");
            } else if (type == 3) {//文明检查
                titleTv.setText("文明跟踪");
            }
        } else if (flag == 2) {
            if (type == 1) {//品质检查
                titleTv.setText("质量跟踪");
            } else if (type == 2) {//安全检查
                titleTv.setText("安全跟踪");
            } else if (type == 3) {//文明检查
                titleTv.setText("文明跟踪");
            }

        } else if (flag == 3) {
            titleTv.setText("检测跟踪");
        } else if (flag == 4) {
            titleTv.setText("审计跟踪");
        } else if (flag == 5) {
            titleTv.setText("重点中心跟踪");
        } else if (flag == 6) {//综合跟踪列表
            titleTv.setText("综合跟踪");
        }

        Drawable drawableClose = ContextCompat.getDrawable(this, R.drawable.add_icon_white);
        int width = drawableClose.getMinimumWidth();
        int height = drawableClose.getMinimumHeight();
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its own minimum size first.
        drawableClose.setBounds(0, 0, width, height);
        rightTv.setCompoundDrawablePadding(5);
        rightTv.setCompoundDrawables(null, null, drawableClose, null);

        // The add button stays hidden unless a user is logged in with user info and the check for
        // the current flag passes.
        layoutRight.setVisibility(View.GONE);
        if (Global.isLogin) {
            if (Global.netUserData != null && Global.netUserData.userInfo != null) {

                if (flag == 1) {
                    if (OtherUtils.isSgdwPerson(Global.netUserData.userInfo.workerType)) {
                        layoutRight.setVisibility(View.VISIBLE);
                    }
                } else if (flag == 2) {
                    if (OtherUtils.isJldwPerson(Global.netUserData.userInfo.workerType)) {
                        layoutRight.setVisibility(View.VISIBLE);
                    }
                } else if (flag == 3) {
                    if (OtherUtils.isJcdwPerson(Global.netUserData.userInfo.workerType)) {
                        layoutRight.setVisibility(View.VISIBLE);
                    }
                } else if (flag == 4) {
                    if (OtherUtils.isSjdwPerson(Global.netUserData.userInfo.workerType)) {
                        layoutRight.setVisibility(View.VISIBLE);
                    }
                } else if (flag == 5) {
                    if (OtherUtils.isZdjPerson(Global.netUserData.userInfo.workerType)) {//重点中心用户才能添加
                        layoutRight.setVisibility(View.VISIBLE);
                    }
                } else if (flag == 6) {//综合跟踪列表
                    // For flag 6 the button shows for any logged-in user, with no worker-type
                    // check.
                    layoutRight.setVisibility(View.VISIBLE);
                }

            }
        }


        for (int i = 0; i < tabTitles.length; i++) {
            // Every fragment gets curTab, which is 0, as its first argument; setTabPos then gives
            // each one its own index from 0 to 4.
            SafeManageListFragment safeManageListFragment = new SafeManageListFragment(curTab, projectId, flag, type);
            safeManageListFragment.setTabPos(i);
            mFragments.add(safeManageListFragment);
        }

        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);

        slidingLayoutTab.setMsgViewOnBottom(true);
        // The tab layout takes its titles and count from the adapter, so the adapter must be set
        // on the pager first.
        slidingLayoutTab.setViewPager(mViewPager);//设置viewpager
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);//选中的为默认tab字体加粗

        mViewPager.setCurrentItem(curTab);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mFragments != null && mFragments.size() > 0) {
                    // Each time a page is selected its fragment is told through sendMessage, even
                    // if it was shown before.
                    mFragments.get(position).sendMessage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        String workerTypes = "";
        // Only flags 1 and 2 send a worker type; any other flag sends an empty string.
        if (flag == 1) {
            workerTypes = "100";
        } else if (flag == 2) {
            workerTypes = "31";
        }

        // The request is tagged with this activity, and its callback shows a loading dialog while
        // it runs.
        OkGo.<String>get(Api.GET_SAFE_MANAGE_PAGE_LISTSTATUS)
                .tag(this)
                .params("projectId", projectId)
                .params("type", type)
                .params("workerType", workerTypes)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SafeManageBean safeManageBean = null;
                        try {
                            // A body that fails to parse leaves safeManageBean null, so no badge
                            // changes and no toast appears.
                            safeManageBean = FastJsonUtils.parseObject(response.body(), SafeManageBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A code other than 200 shows a toast with that code and message; a 200
                        // with null data changes nothing.
                        if (safeManageBean != null) {
                            if (safeManageBean.getCode() == 200) {
                                if (safeManageBean.getData() != null) {
                                    // The "all" badge adds up statuses 0, 1 and 2 but not 9. For
                                    // example pending 3, to confirm 2 and timed out 4 show a total
                                    // of 5. Statuses not listed are ignored.
                                    int total = 0;
                                    for (SafeManageBean.DataBean dataBean : safeManageBean.getData()) {
                                        switch (dataBean.getStatus()) {
                                            case "0"://待处理
                                                total += dataBean.getNum();
                                                slidingLayoutTab.showMsgNoBgText(1, dataBean.getNum(), R.color.orange);
                                                break;
                                            case "1"://待确认
                                                total += dataBean.getNum();
                                                slidingLayoutTab.showMsgNoBgText(3, dataBean.getNum(), R.color.green);
                                                break;
                                            case "2"://已完成
                                                total += dataBean.getNum();
                                                slidingLayoutTab.showMsgNoBgText(4, dataBean.getNum(), R.color.blue);
                                                break;
                                            case "9"://已超时，不计入全部
                                                slidingLayoutTab.showMsgNoBgText(2, dataBean.getNum(), R.color.red);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    // Set after the loop, so tab 0 shows the sum even when it is
                                    // zero.
                                    slidingLayoutTab.showMsgNoBgText(0, total, R.color.black);
                                }

                            } else {
                                EmpApplication.showCodeToast(SafeManageListActivity.this, safeManageBean.getCode(), safeManageBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(SafeManageListActivity.this, response);
                    }
                });


    }


    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.layout_right://添加
                // Opens the add screen with projectId and type only; flag is not passed.
                AddSafeManageActivity.startActivity(this, projectId, type);
                break;
        }
    }

    /**
     * activity 之间跳转
     *
     * @param context
     * @param projectId 工程id
     * @param flag      跟踪类别
     * @param type      1品质检查2安全检查3文明检查
     */
    public static void startActivity(Context context, String projectId, int flag, int type) {
        // The extra keys must match the ones onCreate reads: "projectId", "flag" and "type".
        Intent intent = new Intent(context, SafeManageListActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("flag", flag);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 自定义适配器 viewpager+fragment
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<SafeManageListFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<SafeManageListFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public SafeManageListFragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from tabTitles, not from the list, so the list must hold at least as
            // many fragments as there are titles.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Overridden without calling super, so pages are never removed from the container and each
         * fragment keeps its view.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object oject) {
            //不销毁fragment，保留已创建的页面
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the event bus no longer delivers events to
        // this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the text "1" triggers a reload: each fragment runs doRefresh, and initData requests
        // the tab counts again.
        if ("1".equals(event.getMsg())) {
            if (mFragments != null && mFragments.size() > 0) {
                for (int i = 0; i < mFragments.size(); i++) {
                    mFragments.get(i).doRefresh();
                    initData();
                }
            }
        }
    }


}
