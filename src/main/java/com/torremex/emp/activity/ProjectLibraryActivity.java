/*
 * Shows a project's staff library as three swipeable tabs, each a ProjectLibraryFragment for the
 * project id passed in the launching intent. startActivity builds that intent; onCreate reads the
 * id, binds the views and calls initView. initView creates one fragment per tab with its own flag,
 * feeds the shared fragment list to a pager adapter, and links the tab strip to the pager. When a
 * page is selected, the fragment at that position is sent sendMessage.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.fragment.ProjectLibraryFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ProjectLibraryActivity extends BaseActivity {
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
     * Comes from the "projectId" intent extra; it is null if the activity was started without it.
     */
    private String projectId;
    /**
     * Filled in tab order by initView; the adapter holds this same list, so instances it writes
     * back are the ones the page listener calls.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * The adapter takes both the page count and the tab titles from this array, so it must have as
     * many entries as mFragments.
     */
    private String[] tabTitles = new String[]{"已入职", "未入职","已离职"};
    /**
     * The tab shown first; it is also passed to every fragment's constructor.
     */
    private int curTab = 0;
    private SimpleFragmentPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_library);
        projectId = getIntent().getStringExtra("projectId");
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("项目人员库");
        // Tab positions and flags do not follow the same order: tab 0 gets "0", tab 1 gets "2" and
        // tab 2 gets "1".
        ProjectLibraryFragment inService = new ProjectLibraryFragment(curTab,projectId);
        inService.setTabPos(0);
        inService.setFlag("0");
        mFragments.add(inService);
        ProjectLibraryFragment noService = new ProjectLibraryFragment(curTab,projectId);
        noService.setTabPos(1);
        noService.setFlag("2");
        mFragments.add(noService);
        ProjectLibraryFragment outService = new ProjectLibraryFragment(curTab,projectId);
        outService.setTabPos(2);
        outService.setFlag("1");
        mFragments.add(outService);
        // The adapter receives the same list object, not a copy, so writes made through the
        // adapter show up here.
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        // The tab strip reads its titles from the pager's adapter, so this comes after setAdapter.
        slidingLayout.setViewPager(viewPager);
        slidingLayout.setSmoothScrollingEnabled(true);
        viewPager.setCurrentItem(curTab);
        // Added after setCurrentItem, so showing the first page does not trigger sendMessage from
        // this listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Every branch calls sendMessage on the fragment at the selected position; a
                // position outside 0 to 2 does nothing.
                if (mFragments != null && mFragments.size() > 0){
                    if (i == 0){
                        ((ProjectLibraryFragment)mFragments.get(i)).sendMessage();
                    }else if (i == 1){
                        ((ProjectLibraryFragment)mFragments.get(i)).sendMessage();
                    }else if (i==2){
                        ((ProjectLibraryFragment)mFragments.get(i)).sendMessage();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // layout_back is the only view bound to this handler, so this check always matches here.
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }
    /**
     * Starts this screen for the given project; the id travels as the "projectId" extra that
     * onCreate reads.
     */
    public static void startActivity(Context context, String projectId){
        Intent intent = new Intent(context, ProjectLibraryActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    /**
     * Pager adapter over the activity's fragment list, titled from tabTitles.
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
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager may hand back a fragment it already holds instead of the one
            // from getItem; storing it keeps the list pointing at the live instance.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Based on the titles array, not the list size; with 3 titles and 3 fragments, both
            // give 3.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Left empty without calling super, so a page that scrolls away is never detached and all
         * three fragments stay attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

    }
}
