/*
 * Hosts two tabbed lists, notices and to-do items, in a ViewPager driven by a SlidingTabLayout,
 * and keeps them current through EventBus. onCreate binds views, registers for events and builds
 * the pager. Selecting a page calls sendMessage on that page's fragment, and each incoming
 * MessageEvent calls doRefresh on one or both lists. The two fragment fields are shared by the
 * adapter, the page listener and the event handler, so initView must set them before any handler
 * dereferences them. onDestroy undoes the event registration.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.fragment.NoticeListFragment;
import com.torremex.emp.fragment.WaitMatterListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息：通知与待办
 */
public class MessageListActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab labels. The array length (2) is the page count, and the index matches the mapping in
     * getItem: 0 is notices, 1 is to-dos.
     */
    private String[] tabTitles = {"通知", "待办"};
    private NoticeListFragment noticeListFragment;
    private WaitMatterListFragment waitMatterListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        titleTv.setText("消息");
        // A page-0 fragment from restoredPage is reused only when it is a NoticeListFragment.
        // Anything else, including null, leads to a new one. Either way setTabPos(0) is applied to
        // the instance kept in the field.
        Fragment f0 = restoredPage(0);
        noticeListFragment = f0 instanceof NoticeListFragment ? (NoticeListFragment) f0 : new NoticeListFragment(0);
        noticeListFragment.setTabPos(0);
        Fragment f1 = restoredPage(1);
        waitMatterListFragment = f1 instanceof WaitMatterListFragment ? (WaitMatterListFragment) f1 : new WaitMatterListFragment(0);
        waitMatterListFragment.setTabPos(1);
        // getItem returns the two fields instead of building fragments, so the objects refreshed
        // in onEventMainThread are the same ones the adapter supplies.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? noticeListFragment : waitMatterListFragment;
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // With only two pages, a limit of 2 keeps the page that is not visible attached instead of
        // destroying it.
        viewPager.setOffscreenPageLimit(2);
        slidingLayout.setViewPager(viewPager);
        //切换页面时通知对应的列表首次加载
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 goes to notices and any other position to to-dos, matching getItem.
                // ViewPager does not call onPageSelected for the page shown at start, so that page
                // gets no sendMessage call from here.
                if (position == 0) {
                    noticeListFragment.sendMessage();
                } else {
                    waitMatterListFragment.sendMessage();
                }
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * "2" 已读通知，"15" 待办或消息状态变化：刷新对应列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Null or empty messages are ignored, and unknown messages fall through both checks and do
        // nothing. "2" refreshes only the notice list, while "15" passes both checks and refreshes
        // both lists.
        if (TextUtils.isEmpty(event.getMsg())) {
            return;
        }
        if ("2".equals(event.getMsg()) || "15".equals(event.getMsg())) {
            noticeListFragment.doRefresh();
        }
        if ("15".equals(event.getMsg())) {
            waitMatterListFragment.doRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate. Without it, EventBus would keep a
        // reference to the finished activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Launches with no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MessageListActivity.class));
    }
}
