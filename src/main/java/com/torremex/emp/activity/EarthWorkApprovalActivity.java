/*
 * Shows earthwork approvals in three swipeable tabs (pending, handled, started by me), each an
 * EarthWorkApprovalFragment held in mFragments, served to the ViewPager by
 * SimpleFragmentPagerAdapter and labelled by SlidingTabLayout. onCreate binds the views, registers
 * on EventBus, requests the per-tab counts and then builds the pages. The count reply writes badge
 * numbers onto the tab strip by index 0, 1 and 2, so tabTitles, mFragments and the badge indexes
 * must keep the same order. A MessageEvent with message "4" reloads all three lists and fetches
 * the counts again, and onDestroy leaves the bus.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.torremex.emp.fragment.EarthWorkApprovalFragment;
import com.torremex.emp.model.VisaMeetCountModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 土方审批
 *
 */
public class EarthWorkApprovalActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Pages in tab order; index i must match tabTitles[i] because both the adapter and the page
     * listener use the position as an index into this list.
     */
    private List<EarthWorkApprovalFragment> mFragments = new ArrayList<>();
    private SimpleFragmentPagerAdapter mAdapter;
    //tab
    private String[] tabTitles = {"待处理", "已处理", "我发起的"};
    /**
     * Page shown first; it stays 0 here, so the pending tab opens.
     */
    private int curTab = 0;
    /**
     * Badge counts for tabs 0, 1 and 2 from the last successful count reply; all three are reset
     * to 0 on each 200 reply.
     */
    private int wclCount;
    private int yclCount;
    private int allCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earth_work_approval);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives refresh
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        getEwaCount();
        initView();
    }

    //初始化界面
    private void initView() {
        titleTv.setText("土方审批");
        //待审批
        EarthWorkApprovalFragment pendingFragment = findOrCreateFragment(0);
        pendingFragment.setTabPos(0);
        mFragments.add(pendingFragment);
        //已审批
        EarthWorkApprovalFragment handledFragment = findOrCreateFragment(1);
        handledFragment.setTabPos(1);
        mFragments.add(handledFragment);
        //我发起的
        EarthWorkApprovalFragment startedByMeFragment = findOrCreateFragment(2);
        startedByMeFragment.setTabPos(2);
        mFragments.add(startedByMeFragment);
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        //设置适配器
        viewPager.setAdapter(mAdapter);
        slidingLayout.setMsgViewOnBottom(true);
        //将TabLayout和Viewpager 关联
        slidingLayout.setViewPager(viewPager);
        slidingLayout.setSmoothScrollingEnabled(true);
        // curTab is 0 here, so this selects the pending tab.
        viewPager.setCurrentItem(curTab);
        //预先加载的数量
        viewPager.setOffscreenPageLimit(3);
        //切换页面时通知对应的列表
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each of positions 0 to 2 calls sendMessage on the fragment at the same index;
                // any other position does nothing.
                if (mFragments != null && mFragments.size() > 0) {
                    if (position == 0) {
                        mFragments.get(position).sendMessage();
                    } else if (position == 1) {
                        mFragments.get(position).sendMessage();
                    } else if (position == 2) {
                        mFragments.get(position).sendMessage();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Reuses whatever restoredPage returns for pos when it is an EarthWorkApprovalFragment;
     * anything else, null included, leads to a new fragment built with curTab (0 here), so callers
     * must set the real position afterwards.
     */
    private EarthWorkApprovalFragment findOrCreateFragment(int pos) {
        Fragment f = restoredPage(pos);
        return f instanceof EarthWorkApprovalFragment ? (EarthWorkApprovalFragment) f : new EarthWorkApprovalFragment(curTab);
    }

    /**
     * Inner class so getCount and getPageTitle can read the activity's tabTitles; destroyItem is
     * overridden with an empty body, so pages are never removed from the ViewPager.
     */
    class SimpleFragmentPagerAdapter extends
            FragmentPagerAdapter {

        private List<EarthWorkApprovalFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<EarthWorkApprovalFragment> fragments) {
            super(fm);
            // Keeps the list it is given (mFragments here), so getItem returns the same fragment
            // objects the activity refreshes.
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Counts titles, not fragments: both are 3 now, but a title added without a fragment
            // would make getItem index past the end of the list.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        //不销毁页面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    //土方审批数量
    private void getEwaCount() {
        // Tagged with the activity; the reply body is parsed as VisaMeetCountModel.
        GetRequest<String> request = OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_COUNT)
                .tag(this);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure leaves model null, and the reply is then ignored without a
                // toast.
                VisaMeetCountModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), VisaMeetCountModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 200) {
                        // Counts are zeroed before data is read, so a 200 reply with null data
                        // leaves all three at 0 while the badges stay as they were.
                        wclCount = 0;
                        yclCount = 0;
                        allCount = 0;
                        if (model.data != null) {
                            wclCount = model.data.waitHandleCount;
                            yclCount = model.data.hasHandleCount;
                            allCount = model.data.allCount;
                            // A count of 0 or more is drawn on its tab, so 0 shows as 0; only a
                            // negative value hides the badge. For example, waitHandleCount 5 shows
                            // 5 on tab 0, and -1 hides it.
                            if (wclCount >= 0) {
                                slidingLayout.showMsgNoBg(0, wclCount);
                            } else {
                                slidingLayout.hideMsg(0);
                            }
                            if (yclCount >= 0) {
                                slidingLayout.showMsgNoBg(1, yclCount);
                            } else {
                                slidingLayout.hideMsg(1);
                            }
                            if (allCount >= 0) {
                                slidingLayout.showMsgNoBg(2, allCount);
                            } else {
                                slidingLayout.hideMsg(2);
                            }
                        }
                    } else {
                        // Any code other than 200 shows the server's code and message in a toast.
                        EmpApplication.showCodeToast(EarthWorkApprovalActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport or HTTP failures get a toast built from the response after the base
                // callback has run.
                EmpApplication.showResultToast(EarthWorkApprovalActivity.this, response);
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // Only layout_back is wired to this handler, and it closes the activity.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only message "4" acts: every non-null fragment reloads its list, and the tab counts are
        // fetched again.
        if (!TextUtils.isEmpty(messageEvent.getMsg())) {
            if ("4".equals(messageEvent.getMsg())) {
                //刷新所有列表和数量
                for (EarthWorkApprovalFragment fragment : mFragments) {
                    if (fragment != null) {
                        fragment.refresh();
                    }
                }
                getEwaCount();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Launch helper; this screen needs no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, EarthWorkApprovalActivity.class);
        context.startActivity(intent);
    }
}
