/*
 * Shows the recordings of one recorder device, identified by the "deviceId" Intent extra, in a
 * tabbed pager. onCreate initialises the Hikvision network SDK and leaves if that fails, then
 * requests the device detail. Its success handler stores the device's address and login in
 * recorderDeviceData, and only then requests the device's camera list. A non-empty camera list is
 * converted to MonitorInfo entries and shown as a single tab holding one MonitorVideoGridFragment,
 * while an empty or rejected list shows a dialog that closes the screen. recorderDeviceData,
 * mFragments and tabTitles are shared between these callbacks and the pager adapter.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.fragment.MonitorVideoGridFragment;
import com.torremex.emp.model.HkCamera;
import com.torremex.emp.model.HkCameraListModel;
import com.torremex.emp.model.MonitorDevice;
import com.torremex.emp.model.MonitorDeviceDetailModel;
import com.torremex.emp.model.MonitorInfo;
import com.torremex.emp.model.RecorderDevice;
import com.torremex.emp.model.RecorderDeviceData;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.hikvision.netsdk.HCNetSDK;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频监控 详情
 */
public class MonitorVideoGridActivity extends BaseActivity {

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
    @BindView(R.id.layout_tab)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Set only from the Intent, and startActivity is the shown way to supply it.
     */
    private String deviceId;

    /**
     * Filled in two steps before the fragment is built: device by requestDetail, then camera by
     * initViewPager.
     */
    private RecorderDeviceData recorderDeviceData;

    private SimpleFragmentPagerAdapter mAdapter;
    private int lastPosition = 0;
    /**
     * Kept in step with tabTitles, whose size the adapter reports as its page count.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Stays 0 in this class, and serves as both the start tab and the index passed to the
     * fragment.
     */
    private int curTab = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_video_grid);
        deviceId = getIntent().getStringExtra("deviceId");
        ButterKnife.bind(this);
        // The return keeps the rest of onCreate from running once finish has been requested, so no
        // request is sent without the SDK.
        if (!initHkSdk()) {
            finish();
            return;
        }
        recorderDeviceData = new RecorderDeviceData();
        initView();

        requestDetail();
    }

    private boolean initHkSdk() {
        // init net sdk
        if (!HCNetSDK.getInstance().NET_DVR_Init()) {
            LogUtil.e("HCNetSDK init is failed!");
            ToastUtil.show(this, "初始化失败!");
            return false;
        }
        // Sends the SDK's log to files under the app's Hikvision log path, with the level and flag
        // passed as given.
        HCNetSDK.getInstance().NET_DVR_SetLogToFile(3, Utils.getHikvisionLogPath(this), true);
        return true;
    }

    private void initView() {

        titleTv.setText("监控录像");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.p_top_left);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first or the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawablePadding(5);
        rightTv.setCompoundDrawables(null, null, drawable, null);
        // The right-hand button is hidden here, so its click branch is only reached if it is made
        // visible elsewhere.
        layoutRight.setVisibility(View.GONE);

    }

    private void requestDetail() {
        // Without a login or a deviceId nothing is requested and the screen stays empty, with no
        // message.
        if (!Global.isLogin) return;
        if (Utils.isEmpty(deviceId)) return;
        // Tagged with the activity so the request can be cancelled by that tag, and the callback
        // shows a loading dialog while it runs.
        OkGo.<String>get(Api.GET_HK_DEVICE_DETAIL)
                .tag(this)
                .params("id", deviceId)
                .execute(new LoadingDialogCallback(MonitorVideoGridActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MonitorDeviceDetailModel deviceDetailModel = null;
                        // A body that fails to parse leaves the model null, and then nothing is
                        // shown.
                        try {
                            deviceDetailModel = FastJsonUtils.parseObject(response.body(), MonitorDeviceDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (deviceDetailModel != null) {
                            if (deviceDetailModel.code == 200) {
                                // A 200 reply without device data neither shows a message nor goes
                                // on to the camera list.
                                if (deviceDetailModel.data != null && deviceDetailModel.data.deviceOfCamera != null) {
                                    MonitorDevice deviceUnion = deviceDetailModel.data.deviceOfCamera;
                                    RecorderDevice recorderDevice = new RecorderDevice();
                                    // Only the address, PC port and login credentials are copied
                                    // into the record that the fragment later receives.
                                    recorderDevice.ip = deviceUnion.deviceIp;
                                    recorderDevice.ports = deviceUnion.devicePcPort;
                                    recorderDevice.username = deviceUnion.deviceLogin;
                                    recorderDevice.password = deviceUnion.devicePassword;
                                    recorderDeviceData.device = recorderDevice;
                                    // The camera list is requested only after the device is
                                    // stored, so the fragment gets both parts.
                                    requestDeviceCameraList();
                                }
                            } else {
                                EmpApplication.showCodeToast(MonitorVideoGridActivity.this, deviceDetailModel.code, deviceDetailModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MonitorVideoGridActivity.this, response);
                    }
                });
    }

    private void initViewPager(List<HkCamera> camera) {
        // Each HkCamera becomes a MonitorInfo with the same id, channel, name and type, and the
        // one fragment receives them all.
        List<com.torremex.emp.model.MonitorInfo> cameraList = new ArrayList<>();
        for (HkCamera hkCamera : camera) {
            com.torremex.emp.model.MonitorInfo cc = new com.torremex.emp.model.MonitorInfo();
            cc.id = hkCamera.id;
            cc.chanl = hkCamera.chanl;
            cc.name = hkCamera.name;
            cc.type = hkCamera.type;
            cameraList.add(cc);
        }
        recorderDeviceData.camera = cameraList;
        // Exactly one tab is built, so the pager holds a single page whatever the camera count.
        String number = "录像机1";
        tabTitles.add(number);
        MonitorVideoGridFragment fragment = new MonitorVideoGridFragment(curTab, recorderDeviceData, deviceId);
        fragment.setTabPos(0);
        mFragments.add(fragment);
        mAdapter = new MonitorVideoGridActivity.SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles, so the adapter must
        // be set first.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setSmoothScrollingEnabled(true);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mViewPager.setCurrentItem(curTab);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                lastPosition = position;
                // The cast holds because only MonitorVideoGridFragment instances are added to
                // mFragments.
                if (mFragments.size() > position) {
                    ((MonitorVideoGridFragment) mFragments.get(position)).sendMessage();//跳转到当前需要传输视频的界面
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Launch helper that puts deviceId under the key onCreate reads.
     */
    public static void startActivity(Context context, String deviceId) {
        Intent intent = new Intent(context, MonitorVideoGridActivity.class);
        intent.putExtra("deviceId", deviceId);
        context.startActivity(intent);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                goBack();
                break;
            case R.id.layout_right:

                int size = mFragments.size();
                int pos = lastPosition;
                break;
            default:
                break;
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

    /**
     * 获取录像设备的摄像头列表
     */
    private void requestDeviceCameraList() {
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.GET_HK_CAMERA_LIST)
                .tag(this)
                .params("deviceId", deviceId)
                .execute(new LoadingDialogCallback(MonitorVideoGridActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HkCameraListModel cameraList = null;
                        try {
                            cameraList = FastJsonUtils.parseObject(response.body(), HkCameraListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Any non-200 code, missing data or empty list ends in tipDialog, and only
                        // a reply that fails to parse shows nothing.
                        if (cameraList != null) {
                            if (cameraList.code == 200) {
                                if (cameraList.data != null && cameraList.data.list != null) {
                                    if (cameraList.data.list.size() > 0) {
                                        initViewPager(cameraList.data.list);
                                    } else {
                                        tipDialog();
                                    }
                                } else {
                                    tipDialog();
                                }
                            } else {
                                tipDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MonitorVideoGridActivity.this, response);
                    }
                });
    }

    private void tipDialog() {
        // The dialog is not cancelable, so the only way out is its button, which finishes the
        // activity.
        new MaterialDialog.Builder(MonitorVideoGridActivity.this).title("温馨提示").content("您没有可以预览的监控，请联系管理员添加！").positiveText("我知道了")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        MonitorVideoGridActivity.this.finish();
                    }
                }).show();
    }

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
            // Counts titles, and because initViewPager adds one title with each fragment, both
            // lists stay the same length.
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns an empty title for any index past the list.
            return tabTitles.size() > position ? tabTitles.get(position) : "";
        }

        /**
         * Empty override, so pages are never detached when they leave the pager's range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

}
