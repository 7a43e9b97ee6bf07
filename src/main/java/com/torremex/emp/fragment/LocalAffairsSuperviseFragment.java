/*
 * Builds a four-tab screen whose pages are list fragments, each told its own tab index from 0 to
 * 3. initView creates the pages and hands them to a pager adapter on the child fragment manager.
 * It then links the ViewPager to the sliding tab strip and listens for page changes. Selecting a
 * page asks that page for its one-time first load, then posts a MessageEvent on the default
 * EventBus with a number derived from the page index. The page list and the title array must stay
 * the same length, because the adapter takes its count from one and indexes into the other.
 */
package com.torremex.emp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.utils.LogUtil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocalAffairsSuperviseFragment extends BaseFragment {
    @BindView(R.id.sliding_layout_tab_lasupervise)
    SlidingTabLayout slidingLayoutTabLasupervise;
    @BindView(R.id.view_pager_lasupervise)
    ViewPager viewPagerLasupervise;
    /**
     * Holds the four page fragments in tab order. The listener and the adapter both index into
     * this same list, so entry n must be the page shown at tab n.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Tab titles in page order; the adapter reports their count as the page count.
     */
    private String[] tabTitles = {"纪律监察", "行政督办","技术巡查","编研法务"};
    /**
     * Index of the page shown first. It is also passed to each page's constructor, which stores it
     * as the shared serial that decides which page loads itself on creation.
     */
    private int curTab = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_local_affairs_supervise, container, false);
        ButterKnife.bind(this, view);

        initView();

        initData();
        return view;
    }

    private void initView() {
        // Each page gets curTab, which is 0, through the constructor and its own index through
        // setTabPos. Only the page whose index equals that value loads from its own onCreateView,
        // which here is page 0.
        LocalAffairsSuperviseListFragment laSuperviseListFragment1 = new LocalAffairsSuperviseListFragment(curTab);
        laSuperviseListFragment1.setTabPos(0);
        mFragments.add(laSuperviseListFragment1);
        LocalAffairsSuperviseListFragment laSuperviseListFragment2 = new LocalAffairsSuperviseListFragment(curTab);
        laSuperviseListFragment2.setTabPos(1);
        mFragments.add(laSuperviseListFragment2);
        LocalAffairsSuperviseListFragment laSuperviseListFragment3 = new LocalAffairsSuperviseListFragment(curTab);
        laSuperviseListFragment3.setTabPos(2);
        mFragments.add(laSuperviseListFragment3);
        LocalAffairsSuperviseListFragment laSuperviseListFragment4 = new LocalAffairsSuperviseListFragment(curTab);
        laSuperviseListFragment4.setTabPos(3);
        mFragments.add(laSuperviseListFragment4);

        // Uses this fragment's child fragment manager, so the page fragments are owned by this
        // fragment rather than by the activity.
        mAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), mFragments);

        viewPagerLasupervise.setAdapter(mAdapter);

        slidingLayoutTabLasupervise.setViewPager(viewPagerLasupervise);
        slidingLayoutTabLasupervise.setSmoothScrollingEnabled(true);
        // The change listener is added only after this call, so it never sees the initial
        // selection; the first page loads from its own onCreateView instead.
        viewPagerLasupervise.setCurrentItem(curTab);

        viewPagerLasupervise.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mFragments == null || mFragments.size() <= 0) {
                    return;
                }

                // Every branch does the same thing: it asks the page at this index to post its
                // load message. A page loads only on the first such message, so selecting the tab
                // again later does not fetch again. An index above 3 matches no branch and only
                // posts the event.
                if (position == 0) {
                    LocalAffairsSuperviseListFragment supervideListFragment1 = (LocalAffairsSuperviseListFragment) mFragments.get(position);
                    supervideListFragment1.sendMessage();
                } else if (position == 1) {
                    LocalAffairsSuperviseListFragment supervideListFragment2 = (LocalAffairsSuperviseListFragment) mFragments.get(position);
                    supervideListFragment2.sendMessage();
                } else if (position == 2) {
                    LocalAffairsSuperviseListFragment supervideListFragment3 = (LocalAffairsSuperviseListFragment) mFragments.get(position);
                    supervideListFragment3.sendMessage();
                } else if (position == 3) {
                    LocalAffairsSuperviseListFragment supervideListFragment3 = (LocalAffairsSuperviseListFragment) mFragments.get(position);
                    supervideListFragment3.sendMessage();
                }
                // The integer addition runs before the string concatenation, so page 1 posts "3"
                // and page 3 posts "5".
                EventBus.getDefault().post(new MessageEvent(position + 2 + ""));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves pages from the shared list and titles from tabTitles; getItem returns the existing
     * instances rather than creating new ones.
     */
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
        public int getCount() {
            return tabTitles.length;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * The superclass would detach the page fragment here. Leaving the method empty keeps every
         * visited page attached, with its view and loaded rows.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不销毁页面，保留已创建的 Fragment
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initData() {

    }

}
