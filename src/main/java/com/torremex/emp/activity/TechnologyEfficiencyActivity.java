/*
 * Shows two tabs of TechnologyEfficiencyFragment pages under a sliding tab strip. Both fragments
 * get the same type and chargeUserId from the intent and differ only in tab position, 0 or 1. type
 * also picks the tab shown first, and each later page switch calls sendMessage on the fragment
 * that becomes selected.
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
import com.torremex.emp.fragment.TechnologyEfficiencyFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 技术资料效能：未处理（type 0）与已处理（type 1）两页
 */
public class TechnologyEfficiencyActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String[] titles = {"未处理", "已处理"};
    /**
     * Filled once in onCreate with one fragment per title. The adapter indexes it directly, so it
     * must stay the same length as titles.
     */
    private List<TechnologyEfficiencyFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_tab);
        ButterKnife.bind(this);
        titleTv.setText("技术资料效能");
        int type = getIntent().getIntExtra("type", 0);
        String chargeUserId = getIntent().getStringExtra("chargeUserId");
        for (int i = 0; i < titles.length; i++) {
            TechnologyEfficiencyFragment fragment = new TechnologyEfficiencyFragment(type, chargeUserId);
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
        // Tab labels come from getPageTitle, so the pager needs its adapter before it is linked to
        // the strip.
        slidingLayout.setViewPager(viewPager);
        // type doubles as the starting page index; with only two pages it is expected to be 0 or
        // 1.
        viewPager.setCurrentItem(type);
        // Added after setCurrentItem, so the first page shown does not get sendMessage. For
        // example, opening with type 1 shows the second tab without a call, and a later swipe to
        // the first tab calls fragments.get(0).sendMessage().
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

    public static void startActivity(Context context, int type, String chargeUserId) {
        Intent intent = new Intent(context, TechnologyEfficiencyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("chargeUserId", chargeUserId);
        context.startActivity(intent);
    }
}
