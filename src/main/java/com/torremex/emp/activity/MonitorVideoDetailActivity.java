/*
 * Shows a full-screen, swipeable set of live views, one MonitorVideoDetailFragment per MonitorInfo
 * in the launching Intent's "playMonitorList" extra, and opens on the page given by "serial".
 * onCreate reads the extras and then calls initView, which builds every fragment up front and
 * hands that same list to the pager adapter. The page listener and lastPosition together track the
 * visible page. Leaving a page closes that fragment's rocker and tears down its view, and entering
 * a page tells the new fragment to send its message. The back icon and the system back key both
 * end the activity.
 */
package com.torremex.emp.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.fragment.MonitorVideoDetailFragment;
import com.torremex.emp.model.MonitorInfo;
import com.torremex.emp.view.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 监控详情
 */
public class MonitorVideoDetailActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.view_pager)
    HackyViewPager mViewPager;
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Defaults to -1 when the extra is absent, and is passed unchanged to each fragment.
     */
    private int m_iLogID = -1;
    private int serial = 0;
    private String projectId;

    /**
     * Index of the page shown before the latest selection, which the listener uses to find the
     * fragment to shut down.
     */
    private int lastPosition = 0;

    private List<MonitorInfo> playMonitorList = new ArrayList();

    private List<MonitorVideoDetailFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_video_detail);
        ButterKnife.bind(this);
        playMonitorList = getIntent().getParcelableArrayListExtra("playMonitorList");
        serial = getIntent().getIntExtra("serial", 0);
        projectId = getIntent().getStringExtra("projectId");
        m_iLogID = getIntent().getIntExtra("m_iLogID", -1);
        // Seeded with the start page because setCurrentItem in initView runs before the listener
        // is attached, so onPageSelected does not fire for the first page.
        lastPosition = serial;
        initView();
    }

    private void initView() {

        // Requires playMonitorList to be non-null, because with the extra missing the size() call
        // throws. Entry i becomes page i, and a type of 2 marks the camera as IP.
        for (int i = 0; i < playMonitorList.size(); i++) {
            String number = playMonitorList.get(i).name;
            boolean isIP = playMonitorList.get(i).type == 2;
            MonitorVideoDetailFragment fragment = new MonitorVideoDetailFragment(serial, number, isIP, m_iLogID, playMonitorList.get(i).chanl);
            fragment.setTabPos(i);
            mFragments.add(fragment);
        }

        mAdapter = new MonitorVideoDetailActivity.SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(serial);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The size checks skip indexes outside the list: for example, a serial of 5 with
                // only 3 entries leaves nothing to close.
                if (mFragments.size() > lastPosition) {
                    if (mFragments.get(lastPosition) != null) {
                        mFragments.get(lastPosition).closelayoutRocker();
                        mFragments.get(lastPosition).onDestroyView();
                    }
                }
                lastPosition = position;
                if (mFragments.size() > position) {
                    if (mFragments.get(position) != null) {
                        mFragments.get(position).sendMessage(); //跳转到当前需要传输视频的界面
                    }}
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @Override
    protected boolean isFullScreen() {
        return true;
    }

    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<MonitorVideoDetailFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<MonitorVideoDetailFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Counts the source list rather than the fragments, and the two match because initView
            // adds one fragment per entry.
            return playMonitorList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    private void goBack() {
        finish();
    }

    @OnClick({R.id.back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                goBack();
                break;
            default:
                break;
        }
    }

    /***
     * 设置滑动
     */
    public void setViewPagerLocked(boolean lock) {
        // Lets a fragment stop or allow swiping between cameras through HackyViewPager.
        mViewPager.setLocked(lock);
    }

}
