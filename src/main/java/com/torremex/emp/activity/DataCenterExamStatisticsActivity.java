/*
 * Presents exam statistics in three tabs, one DataCenterExamStatisticsFragment per entry of
 * titles, inside a ViewPager linked to a SlidingTabLayout. The fragments list is the single source
 * for both the pager adapter and the page-change listener. That listener calls sendMessage on
 * whichever fragment becomes selected.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.fragment.DataCenterExamStatisticsFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据中心：考试统计，按考试状态分页
 */
public class DataCenterExamStatisticsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Tab count and order come from this array; fragments gets one entry per title, in the same
     * order.
     */
    private String[] titles = {"进行中", "未开始", "已结束"};
    private List<DataCenterExamStatisticsFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tab);
        ButterKnife.bind(this);
        titleTv.setText("考试统计");
        for (int i = 0; i < titles.length; i++) {
            // After recreation the fragment manager re-attaches its saved pages and
            // FragmentPagerAdapter never calls getItem for them, so the list must hold those same
            // instances. Otherwise sendMessage would reach fresh fragments that are not on screen.
            Fragment f = restoredPage(i);
            DataCenterExamStatisticsFragment fragment = f instanceof DataCenterExamStatisticsFragment ? (DataCenterExamStatisticsFragment) f : new DataCenterExamStatisticsFragment(0);
            // Set on reused fragments too, so each one knows its position, 0 to 2.
            fragment.setTabPos(i);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        slidingLayout.setViewPager(viewPager);
        // Not fired for the page shown at start, only when the user moves to another page; for
        // example, swiping to "已结束" calls sendMessage on fragments.get(2).
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragments.get(position).sendMessage();
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DataCenterExamStatisticsActivity.class));
    }
}
