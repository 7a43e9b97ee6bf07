/*
 * Shows one selected project as a banner of project photos above a 13-page tabbed pager, each page
 * a separate fragment that is given the current project id. onCreateView builds the banner and all
 * pages first, then pulls the project id, name and two selection flags from the host MainActivity
 * and hands them to setSelectProject. That method updates the labels, pushes the id into every
 * page, clears each page's loaded flag and requests project details. The details response replaces
 * the banner images with the project's photo URLs, or falls back to the fixed default image. A
 * page is told to load through sendMessage when it is selected, and the "more" link opens a picker
 * whose returned position switches pages.
 */
package com.torremex.emp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.MainActivity;
import com.torremex.emp.activity.SwitchIndexActivity;
import com.torremex.emp.imageloader.GlideImageLoader;
import com.torremex.emp.model.PmAttachment;
import com.torremex.emp.model.ProjectInfo;
import com.torremex.emp.model.ProjectInfoModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.view.CzCustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted by MainActivity, because initData and the project chooser cast getActivity() to
 * it.
 */
public class IndexProjectFragment extends BaseFragment {

    @BindView(R.id.banner)
    Banner banner;

    /**
     * Adapter over mFragments; its page count comes from tabTitles, so the two must stay the same
     * length.
     */
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Current selection, written by setSelectProject; values already non-empty before onCreateView
     * are kept by initData instead of being read from MainActivity.
     */
    private String mSelectProjectId, mSelectProjectName, mSelectAreaFlag, mSelectTypeFlag;
    /**
     * Banner image URLs, shared by initView and setProjectInfo; each refresh clears and refills
     * this same list before restarting the banner.
     */
    private List<String> networkImages = new ArrayList<>();

    /**
     * Matched in onActivityResult to recognise the result coming back from SwitchIndexActivity.
     */
    private static final int REQUEST_CODE_SWITCH = 101;//跳转切换
    /**
     * Attachments parsed from the project's photoPath JSON; only their url fields reach the
     * banner.
     */
    private List<PmAttachment> pmList = new ArrayList<>();//项目图片集合


    @BindView(R.id.tv_pj_choose) TextView tvPjChoose;
    @BindView(R.id.tv_pj_name) TextView tvPjName;
    @BindView(R.id.sliding_layout_tab) SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.ll_pj_more) LinearLayout llPjMore;
    @BindView(R.id.view_pager) CzCustomViewPager viewPager;

    /**
     * Page fragments in tab order; index i must hold the type that onPageSelected and
     * refreshAllData cast position i to, or the cast throws.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * One label per page; getCount and getPageTitle read this array, so it must have exactly as
     * many entries as mFragments (13).
     */
    private String[] tabTitles = {
            "概览", "劳务统计", "项目考勤",
            "视频监控", "质量跟踪", "安全跟踪", "文明跟踪",
            "环境监测", "塔吊监测", "人货电梯",
            "雨水喷淋", "识别机", "疫情防控"};

    /**
     * Starting page passed to every page fragment and to setCurrentItem; it stays 0 in this class.
     */
    private int curTab = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View v = inflater.inflate(R.layout.fragment_index_project, container, false);
        ButterKnife.bind(this, v);

        // initView must run before initData, because initData ends in refreshAllData, which walks
        // mFragments. Building the pages first is what lets the project id reach them: they are
        // constructed with whatever id was held at that moment, possibly null, and receive the
        // real one afterwards.
        initView();
        initData();
        // initData's setSelectProject also calls getProInfo, so two detail requests go out while
        // the view is created.
        getProInfo();
        return v;
    }

    /**
     * Fills each selection field from MainActivity only while it is still empty, so values passed
     * earlier through setSelectProject win. It then re-applies all four through setSelectProject
     * to refresh the labels, the pages and the details.
     */
    private void initData() {
        // 1.项目id
        if (TextUtils.isEmpty(mSelectProjectId)) {
            mSelectProjectId = ((MainActivity) getActivity()).getSelectProjectId();
        }
        // 2.项目名称
        if (TextUtils.isEmpty(mSelectProjectName)) {
            mSelectProjectName = ((MainActivity) getActivity()).getSelectProjectName();
        }
        // 3.圈选区域选中标识
        if (TextUtils.isEmpty(mSelectAreaFlag)) {
            mSelectAreaFlag = ((MainActivity) getActivity()).getSelectAreaFlag();
        }
        // 4.圈选分析选中的标识
        if (TextUtils.isEmpty(mSelectTypeFlag)) {
            mSelectTypeFlag = ((MainActivity) getActivity()).getSelectTypeFlag();
        }
        setSelectProject(mSelectProjectId,mSelectProjectName,mSelectAreaFlag,mSelectTypeFlag);
    }

    private void initView() {
        // A fixed default image is shown until the project's own photos arrive from getProInfo.
        networkImages.add(Api.IMAGE_DOMAIN_URL + "static/20191118.png");
        // Slides change every 4000 ms, and their images are loaded through Glide.
        banner.setImages(networkImages)
                .setBannerStyle(2)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(4000)
                .start();

        // Only the overview page also receives the area and type selection flags; the other pages
        // get just curTab and the project id.
        OverViewFragment overViewFragment = new OverViewFragment(curTab,mSelectProjectId);
        overViewFragment.setTabPos(0);
        overViewFragment.setAreaFlag(mSelectAreaFlag);
        overViewFragment.setTypeFlag(mSelectTypeFlag);
        mFragments.add(overViewFragment);

        LaborStatisticsFragment laborStatisticsFragment = new LaborStatisticsFragment(curTab,mSelectProjectId);
        laborStatisticsFragment.setTabPos(1);
        mFragments.add(laborStatisticsFragment);

        // This page takes the project id through a setter instead of its constructor.
        ProjectAttendanceFragment projectAttendanceFragment = new ProjectAttendanceFragment(curTab);
        projectAttendanceFragment.setProjectId(mSelectProjectId);
        projectAttendanceFragment.setTabPos(2);
        mFragments.add(projectAttendanceFragment);


        VideoMonitorFragment videoMonitorFragment = new VideoMonitorFragment(curTab,mSelectProjectId);
        videoMonitorFragment.setTabPos(3);
        mFragments.add(videoMonitorFragment);

        // cateType 1质量,2安全,3文明
        QualityTrackingFragment qualityTrackingFragment = new QualityTrackingFragment(curTab,1,mSelectProjectId);
        qualityTrackingFragment.setTabPos(4);
        mFragments.add(qualityTrackingFragment);

        // The same class is reused for positions 5 and 6, with categories 2 and 3 as the second
        // constructor argument.
        QualityTrackingFragment securityTrackingFragment = new QualityTrackingFragment(curTab,2,mSelectProjectId);
        securityTrackingFragment.setTabPos(5);
        mFragments.add(securityTrackingFragment);

        QualityTrackingFragment civiTrackingFragment = new QualityTrackingFragment(curTab,3,mSelectProjectId);
        civiTrackingFragment.setTabPos(6);
        mFragments.add(civiTrackingFragment);

        EnvironmentMonitorFragment environmentMonitorFragment = new EnvironmentMonitorFragment(curTab,mSelectProjectId);
        environmentMonitorFragment.setTabPos(7);
        mFragments.add(environmentMonitorFragment);

        TowerMonitorFragment towerMonitorFragment = new TowerMonitorFragment(curTab,mSelectProjectId);
        towerMonitorFragment.setTabPos(8);
        mFragments.add(towerMonitorFragment);

        CargoElevatorFragment cargoElevatorFragment = new CargoElevatorFragment(curTab, mSelectProjectId);
        cargoElevatorFragment.setTabPos(9);
        mFragments.add(cargoElevatorFragment);

        RainSprayFragment rainSprayFragment = new RainSprayFragment(curTab, mSelectProjectId);
        rainSprayFragment.setTabPos(10);
        mFragments.add(rainSprayFragment);

        AttendanceMachineFragment attendanceMachineFragment = new AttendanceMachineFragment(curTab, mSelectProjectId);
        attendanceMachineFragment.setTabPos(11);
        mFragments.add(attendanceMachineFragment);

        HealthDefenseFragment healthDefenseFragment = new HealthDefenseFragment(curTab, mSelectProjectId);
        healthDefenseFragment.setTabPos(12);
        mFragments.add(healthDefenseFragment);

        // Uses the activity's FragmentManager rather than getChildFragmentManager, so the pages
        // are registered with the host activity instead of being nested in this fragment.
        mAdapter = new SimpleFragmentPagerAdapter(getActivity().getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        // The listener is added after this call, so selecting the starting page here triggers no
        // sendMessage.
        viewPager.setCurrentItem(curTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Tells the newly selected page to load. Each branch casts to the type stored at
                // that index in initView, so reordering mFragments without changing these branches
                // throws ClassCastException.
                if (mFragments != null && mFragments.size() > 0) {
                    if (i == 0) {
                        ((OverViewFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 1) {
                        ((LaborStatisticsFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 2) {
                        ((ProjectAttendanceFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 3) {
                        ((VideoMonitorFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 4) {
                        ((QualityTrackingFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 5) {
                        ((QualityTrackingFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 6) {
                        ((QualityTrackingFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 7) {
                        ((EnvironmentMonitorFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 8) {
                        ((TowerMonitorFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 9) {
                        ((CargoElevatorFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 10) {
                        ((RainSprayFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 11) {
                        ((AttendanceMachineFragment) mFragments.get(i)).sendMessage();
                    } else if (i == 12) {
                        ((HealthDefenseFragment) mFragments.get(i)).sendMessage();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Fetches details for mSelectProjectId while a loading dialog is shown. A body that fails to
     * parse is only printed, a code other than 200 shows the server's code and message, and a 200
     * with non-null data refreshes the name and the banner.
     */
    private void getProInfo() {
        OkGo.<String>get(Api.PRO_PROJECT_INDO)
                .tag(this)
                .params("id", mSelectProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectInfoModel projectInfoModel = null;
                        try {
                            projectInfoModel = FastJsonUtils.parseObject(response.body(), ProjectInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (projectInfoModel != null) {
                            if (projectInfoModel.code == 200) {
                                if (projectInfoModel.data != null) {
                                    setProjectInfo(projectInfoModel.data);
                                }
                            } else {
                                EmpApplication.showCodeToast(getActivity(), projectInfoModel.code, projectInfoModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The toast is built from the failed response after the base callback has
                        // handled it.
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Overwrites the name label with the server's name and rebuilds the banner list. photoPath is
     * a JSON array of attachments: for example, a two-element array yields two URLs and a
     * two-slide banner, while null, empty or "[]" puts back the single default image.
     */
    private void setProjectInfo(ProjectInfo data) {
        tvPjName.setText(data.name);
        pmList.clear();
        if (!TextUtils.isEmpty(data.photoPath) && !"[]".equals(data.photoPath)) {
            networkImages.clear();
            pmList = FastJsonUtils.parseArray(data.photoPath,
                    PmAttachment.class);
            for (int i = 0; i < pmList.size(); i++) {
                networkImages.add(pmList.get(i).url);
            }
            banner.setImages(networkImages);
            banner.start();
        } else {
            networkImages.clear();
            networkImages.add(Api.IMAGE_DOMAIN_URL + "static/20191118.png");
            banner.setImages(networkImages);
            banner.start();
        }
    }

    /**
     * Public entry for changing the project, usable before or after the view exists. It stores the
     * selection, sets both labels when they are bound (with fallback texts when the name is
     * empty), re-targets every page and fetches the details.
     */
    public void setSelectProject(String mSelectProjectId, String mSelectProjectName,
                                 String mSelectAreaFlag, String mSelectTypeFlag) {
        LogUtil.e(mSelectProjectId + "," + mSelectProjectName);
        this.mSelectProjectId = mSelectProjectId;
        this.mSelectProjectName = mSelectProjectName;
        this.mSelectAreaFlag = mSelectAreaFlag;
        this.mSelectTypeFlag = mSelectTypeFlag;

        // The bound views are still null if this runs before onCreateView, so the labels are only
        // set once binding has happened.
        if (tvPjChoose != null) {
            if (!TextUtils.isEmpty(mSelectProjectName)) {
                tvPjChoose.setText(mSelectProjectName);
            } else {
                tvPjChoose.setText("请选择项目");
            }
        }
        if (tvPjName != null) {
            if (!TextUtils.isEmpty(mSelectProjectName)) {
                tvPjName.setText(mSelectProjectName);
            } else {
                tvPjName.setText("项目");
            }
        }
        // refreshAllData only resets the pages and does not call sendMessage; loading is started
        // separately in onPageSelected.
        refreshAllData();
        getProInfo();
    }

    /**
     * Both clickable views route here and are told apart by id.
     */
    @OnClick({R.id.tv_pj_choose, R.id.ll_pj_more, })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Choosing a project is handed to the host activity's tipProjectDialog.
            case R.id.tv_pj_choose:
                ((MainActivity) getActivity()).tipProjectDialog();
                break;
            case R.id.ll_pj_more:
                // The picker's chosen tab index is read back from the "position" extra in
                // onActivityResult.
                startActivityForResult(new Intent(getActivity(), SwitchIndexActivity.class), REQUEST_CODE_SWITCH);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SWITCH && resultCode == Activity.RESULT_OK && null != data) {
            // A missing extra gives -1; a cancelled result or a null intent leaves the page
            // unchanged.
            int newTab = data.getIntExtra("position", -1);
            viewPager.setCurrentItem(newTab);
        }
    }

    /**
     * Walks every page, sets the current project id and clears its loaded flag; the attendance
     * page's setter also takes the id. A null entry is skipped, but an entry of the wrong type at
     * an index throws.
     */
    private void refreshAllData() {
        for (int i = 0; i < mFragments.size(); i++) {
            // Index 0 sits in its own if rather than in the else-if chain; since i matches only
            // one index, the effect is the same.
            if (i == 0) {
                OverViewFragment overViewFragment = (OverViewFragment) mFragments.get(i);
                if (overViewFragment != null) {
                    overViewFragment.setProjectId(mSelectProjectId);
                    overViewFragment.setISLOADED(false);
                }
            }
            if (i == 1) {
                LaborStatisticsFragment laborStatisticsFragment = (LaborStatisticsFragment) mFragments.get(i);
                if (laborStatisticsFragment != null) {
                    laborStatisticsFragment.setProjectId(mSelectProjectId);
                    laborStatisticsFragment.setISLOADED(false);
                }
            } else if (i == 2) {
                ProjectAttendanceFragment projectAttendanceFragment = (ProjectAttendanceFragment) mFragments.get(i);
                if (projectAttendanceFragment != null) {
                    projectAttendanceFragment.setProjectId(mSelectProjectId);
                    projectAttendanceFragment.setISLOADED(false, mSelectProjectId);
                }
            } else if (i == 3) {
                VideoMonitorFragment videoMonitorFragment = (VideoMonitorFragment) mFragments.get(i);
                if (videoMonitorFragment != null) {
                    videoMonitorFragment.setProjectId(mSelectProjectId);
                    videoMonitorFragment.setISLOADED(false);
                }
            } else if (i == 4 || i == 5 || i == 6) {
                QualityTrackingFragment qualityTrackingFragment = (QualityTrackingFragment) mFragments.get(i);
                if (qualityTrackingFragment != null) {
                    qualityTrackingFragment.setProjectId(mSelectProjectId);
                    qualityTrackingFragment.setISLOADED(false);
                }
            } else if (i == 7) {
                EnvironmentMonitorFragment environmentMonitorFragment = (EnvironmentMonitorFragment) mFragments.get(i);
                if (environmentMonitorFragment != null) {
                    environmentMonitorFragment.setProjectId(mSelectProjectId);
                    environmentMonitorFragment.setISLOADED(false);
                }
            } else if (i == 8) {
                TowerMonitorFragment towerMonitorFragment = (TowerMonitorFragment) mFragments.get(i);
                if (towerMonitorFragment != null) {
                    towerMonitorFragment.setProjectId(mSelectProjectId);
                    towerMonitorFragment.setISLOADED(false);
                }
            } else if (i == 9) {
                CargoElevatorFragment cargoElevatorFragment = (CargoElevatorFragment) mFragments.get(i);
                if (cargoElevatorFragment != null) {
                    cargoElevatorFragment.setProjectId(mSelectProjectId);
                    cargoElevatorFragment.setISLOADED(false);
                }
            } else if (i == 10) {
                RainSprayFragment rainSprayFragment = (RainSprayFragment) mFragments.get(i);
                if (rainSprayFragment != null) {
                    rainSprayFragment.setProjectId(mSelectProjectId);
                    rainSprayFragment.setISLOADED(false);
                }
            } else if (i == 11) {
                AttendanceMachineFragment attendanceMachineFragment = (AttendanceMachineFragment) mFragments.get(i);
                if (attendanceMachineFragment != null) {
                    attendanceMachineFragment.setProjectId(mSelectProjectId);
                    attendanceMachineFragment.setISLOADED(false);
                }
            } else if (i == 12) {
                HealthDefenseFragment healthDefenseFragment = (HealthDefenseFragment) mFragments.get(i);
                if (healthDefenseFragment != null) {
                    healthDefenseFragment.setProjectId(mSelectProjectId);
                    healthDefenseFragment.setISLOADED(false);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Serves the pages from the same list instance as mFragments, since the reference is stored as
     * passed.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Throws IndexOutOfBoundsException if tabTitles holds more entries than the list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, not from the fragment list.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Because super is not called, FragmentPagerAdapter never detaches a page, so its view
         * stays alive as the user moves across the 13 tabs.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 页面不销毁，保留已创建的fragment
        }
    }

}
