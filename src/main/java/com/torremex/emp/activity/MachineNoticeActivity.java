/*
 * Shows a titled screen with three swipeable tabs. Each tab is backed by a fragment created once
 * in onCreate and handed out by a FragmentPagerAdapter. startActivity puts the title and project
 * id into the intent, and onCreate reads the title. The tab strip is linked to the pager only
 * after the adapter is set.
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
import com.torremex.emp.fragment.HangingBasketFragment;
import com.torremex.emp.fragment.NewCargoElevatorFragment;
import com.torremex.emp.fragment.NewTowerMonitorFragment;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * 机械安全：项目的塔吊、升降机与吊篮，各页从本页的"projectId"取项目
 */
public class MachineNoticeActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Its length sets the page count, so it must stay the same length as fragments and in the same
     * order.
     */
    private String[] titles = {"塔吊", "升降机", "吊篮"};
    private Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tab);
        ButterKnife.bind(this);
        titleTv.setText(getIntent().getStringExtra("name"));
        HangingBasketFragment basket = new HangingBasketFragment();
        // The value passed matches this fragment's index in the fragments array below.
        basket.setTabPos(2);
        fragments = new Fragment[]{new NewTowerMonitorFragment(), new NewCargoElevatorFragment(), basket};
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The same instances are returned on every call, so each tab keeps the one
                // fragment built in onCreate.
                return fragments[position];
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
        // Called after setAdapter so the tab strip can read the page count and titles from the
        // pager.
        slidingLayout.setViewPager(viewPager);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context, String projectId, String name) {
        Intent intent = new Intent(context, MachineNoticeActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
}
