/*
 * Shows visa meeting items as four swipeable tabs: pending, handled, meeting-approved and started
 * by the user. Each tab holds one VisaMeetFragment, and every tab shows a count badge loaded from
 * a separate count request. The fragments live in mFragments, which the pager adapter, the
 * page-change listener and the event handler all share, so the list's order must match tabTitles.
 * An EventBus message "5" refreshes all four tabs and reloads the counts. The activity registers
 * with the bus in onCreate and unregisters in onDestroy.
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
import com.torremex.emp.fragment.VisaMeetFragment;
import com.torremex.emp.model.VisaMeetCountModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisaMeetActivity extends BaseActivity {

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
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Holds the tab fragments in tab order, indexes 0 to 3; the adapter uses this same list
     * object.
     */
    private List<VisaMeetFragment> mFragments = new ArrayList<>();
    private String[] tabTitles = new String[]{"待处理", "已处理", "上会同意", "我发起的"};
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Stays 0 in all the code here, so the pager opens on the first tab.
     */
    private int curTab = 0;
    /**
     * Badge counts from the last count response, in the order pending, meeting-approved, handled
     * and all.
     */
    private int wclCount;
    private int shtyCount;
    private int yclCount;
    private int allCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visa_meet);
        ButterKnife.bind(this);
        // Registering here and unregistering in onDestroy keeps the bus from holding the activity
        // after it is gone.
        EventBus.getDefault().register(this);
        // The request is asynchronous, so its callback, which writes badges onto the tab strip,
        // runs only after initView has attached the pager to the strip.
        getVmCount();
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        titleTv.setText("签证上会");
        // Every new fragment gets curTab (0) as its constructor argument, while pages restored by
        // the fragment manager are reused; setTabPos is what tells them apart.
        VisaMeetFragment vmf0 = findOrCreateFragment(0);
        vmf0.setTabPos(0);
        mFragments.add(vmf0);
        VisaMeetFragment vmf1 = findOrCreateFragment(1);
        vmf1.setTabPos(1);
        mFragments.add(vmf1);
        VisaMeetFragment vmf2 = findOrCreateFragment(2);
        vmf2.setTabPos(2);
        mFragments.add(vmf2);
        VisaMeetFragment vmf3 = findOrCreateFragment(3);
        vmf3.setTabPos(3);
        mFragments.add(vmf3);
        // The adapter gets the filled list, so it must be created after all four fragments are
        // added.
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        // The strip is bound to the pager after the pager has its adapter, so the tabs are built
        // from the four page titles.
        slidingLayout.setMsgViewOnBottom(true);
        slidingLayout.setViewPager(viewPager);
        slidingLayout.setSmoothScrollingEnabled(true);
        viewPager.setCurrentItem(curTab);
        // A limit of 4 covers the other three pages, so no tab's fragment is torn down while the
        // user swipes.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each position from 0 to 3 calls sendMessage on that tab's fragment, and any
                // other position is ignored. Tabs opened without a swipe, such as the first one at
                // startup, get no call from here.
                if (mFragments != null && mFragments.size() > 0) {
                    if (position == 0) {
                        mFragments.get(position).sendMessage();
                    } else if (position == 1) {
                        mFragments.get(position).sendMessage();
                    } else if (position == 2) {
                        mFragments.get(position).sendMessage();
                    } else if (position == 3) {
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
     * Reuses whatever restoredPage returns for pos when it is a VisaMeetFragment. Otherwise it
     * creates a new fragment.
     */
    private VisaMeetFragment findOrCreateFragment(int pos) {
        Fragment f = restoredPage(pos);
        return f instanceof VisaMeetFragment ? (VisaMeetFragment) f : new VisaMeetFragment(curTab);
    }

    /**
     * 获取签证上会计数
     */
    private void getVmCount() {
        OkGo.<String>get(Api.FIND_VISA_MEET_COUNT)
                .tag(this)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        VisaMeetCountModel vmc = null;
                        try {
                            vmc = FastJsonUtils.parseObject(response.body(), VisaMeetCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != vmc) {
                            if (vmc.code == 200) {
                                // All four counts are reset when the call succeeds, so they read 0
                                // if the response carries no data, but the badges are not changed
                                // in that case.
                                VisaMeetActivity.this.wclCount = 0;
                                VisaMeetActivity.this.shtyCount = 0;
                                VisaMeetActivity.this.yclCount = 0;
                                VisaMeetActivity.this.allCount = 0;
                                if (vmc.data != null) {
                                    wclCount = vmc.data.waitHandleCount;
                                    shtyCount = vmc.data.shangHuiCount;
                                    yclCount = vmc.data.hasHandleCount;
                                    allCount = vmc.data.allCount;
                                    // A count of zero still shows a badge reading 0; only a
                                    // negative value hides it. Tab 0 shows waitHandleCount, tab 1
                                    // hasHandleCount, tab 2 shangHuiCount and tab 3 allCount.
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
                                    if (shtyCount >= 0) {
                                        slidingLayout.showMsgNoBg(2, shtyCount);
                                    } else {
                                        slidingLayout.hideMsg(2);
                                    }
                                    if (allCount >= 0) {
                                        slidingLayout.showMsgNoBg(3, allCount);
                                    } else {
                                        slidingLayout.hideMsg(3);
                                    }
                                }
                            } else {
                                // A non-200 code shows the server's code and message and leaves
                                // the existing badges as they are.
                                EmpApplication.showCodeToast(VisaMeetActivity.this,vmc.code,vmc.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A request that fails leaves the counts and badges as they were.
                        EmpApplication.showResultToast(VisaMeetActivity.this,response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    /**
     * Serves the shared fragment list to the pager. Its page count comes from tabTitles, so the
     * list must hold one fragment per title, or getItem will index past its end.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<VisaMeetFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<VisaMeetFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Left empty so that pages leaving the pager are not detached, which keeps each tab's
         * fragment and view alive.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // A null or empty message is ignored, and of the non-empty ones only "5" causes any work.
        if (!TextUtils.isEmpty(messageEvent.getMsg())) {
            if ("5".equals(messageEvent.getMsg())) {
                // Every tab is refreshed, not only the visible one, and the counts are requested
                // again so the badges match the lists.
                for (VisaMeetFragment fragment : mFragments) {
                    if (fragment != null) {
                        fragment.refresh();
                    }
                }
                getVmCount();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs no extras, because the tab contents and counts are loaded by the fragments and by
     * getVmCount.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, VisaMeetActivity.class);
        context.startActivity(intent);
    }
}
