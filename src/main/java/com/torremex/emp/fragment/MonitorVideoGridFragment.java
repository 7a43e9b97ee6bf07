/*
 * Shows a two-column grid of still snapshots from the cameras of one video recorder, with one
 * instance per tab. On its first view creation, only the tab whose index matches the selected
 * position posts a message to the main-thread handler; other tabs load when sendMessage is called.
 * Loading reads the recorder's address and credentials, logs in through HCNetSDK and maps each
 * configured camera to a device channel in playMonitorList. It then asks for storage and camera
 * permission and captures one JPEG per camera on a background HandlerThread, refreshing the grid
 * after each capture. The shared mWorkering flag lets onStop and onDestroy halt both the worker
 * and the UI updates, and a tapped item opens the detail screen with the same login id.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.MonitorVideoDetailActivity;
import com.torremex.emp.adapter.MonitorVideoGridAdapter;
import com.torremex.emp.haikang.PlaySurfaceView;
import com.torremex.emp.listener.MyClickListener;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.MonitorInfo;
import com.torremex.emp.model.RecorderDevice;
import com.torremex.emp.model.RecorderDeviceData;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.DeleteFileUtil;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.ItemDivider;
import com.hikvision.netsdk.ExceptionCallBack;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_DIGITAL_CHANNEL_STATE;
import com.hikvision.netsdk.NET_DVR_IPPARACFG_V40;
import com.hikvision.netsdk.NET_DVR_JPEGPARA;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Android rebuilds a fragment it restores through the no-arg constructor, so a restored instance
 * has no recorderDeviceData and setRecordDeviceInfo then does nothing.
 */
@SuppressLint("ValidFragment")
public class MonitorVideoGridFragment extends Fragment {

    @BindView(R.id.video_recyclerview)
    XRecyclerView videoRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private View mView;
    private int mSerial;
    private RecorderDevice recorderDevice;
    private String username;
    private String psd;
    private String ip;
    private int port;
    /**
     * Set true when a capture run starts and false in onStop and onDestroy; the worker thread and
     * mUIHandler both read it and skip their work once it is false.
     */
    private boolean mWorkering;
    /**
     * At most one worker thread is kept; capture_photo quits the previous one before starting a
     * new one.
     */
    private HandlerThread handlerThread;
    private String projectId;
    /**
     * Makes the main handler load the device only once per instance, however many messages arrive.
     */
    private boolean IS_LOADED = false;
    /**
     * Selected tab index supplied by the host; it only matters if set before onCreateView runs.
     */
    private int mTabPos = 0;
    /**
     * 首次显示时加载数据
     */
    private boolean isFirst = true;
    private MonitorVideoGridAdapter adapter;
    private RecorderDeviceData recorderDeviceData;
    /**
     * 回放SurfaceViews
     */
    private PlaySurfaceView[] playView;

    /**
     * 设备信息
     */
    private NET_DVR_DEVICEINFO_V30 m_oNetDvrDeviceInfoV30 = null;

    /**
     * 视频部分全局变量
     */
    private boolean m_bInsideDecode = true;
    private boolean m_bNeedDecode = true;
    private boolean m_bMultiPlay = false;
    private boolean m_bStopPlayback = false;
    /**
     * Negative means not logged in; goToFullPlayPage ignores taps and videoLogin tries to log in
     * only while it is negative.
     */
    private int m_iLogID = -1; // return by NET_DVR_Login_v30
    private int m_iPlayID = -1;
    private int m_iPlaybackID = -1;
    private int m_iPort = -1;
    private int m_iStartChan = 0; // start channel no
    private int m_iChanNum = 0; // channel number

    /**
     * Assigned by reference from recorderDeviceData.camera, not copied.
     */
    private List<MonitorInfo> jkBackMonitorList = new ArrayList<>();//一个项目下所有的监控
    /**
     * Declared as an ArrayList and never reassigned, which lets goToFullPlayPage cast it for the
     * Bundle.
     */
    private List<MonitorInfo> playMonitorList = new ArrayList<>();//可播放的监控数据

    public MonitorVideoGridFragment() {
    }

    @SuppressLint("ValidFragment")
    public MonitorVideoGridFragment(int i, RecorderDeviceData recorderDeviceData, String projectId) {
        // mSerial holds this instance's tab index; the tab check in onCreateView compares against
        // it.
        this.mSerial = i;
        this.recorderDeviceData = recorderDeviceData;
        this.projectId = projectId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Posting defers setRecordDeviceInfo to a later main-loop turn; extra calls are harmless
     * because of IS_LOADED.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        mView = inflater.inflate(R.layout.fragment_monitor_video_grid, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // isFirst stops a recreated view from posting the load message again.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView() {
        adapter = new MonitorVideoGridAdapter(getActivity(), myClickListener);
        videoRecyclerview.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        videoRecyclerview.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 5)).setDividerColor(Color.WHITE));
        videoRecyclerview.setLayoutManager(manager);
        // Only pull-to-refresh is used; there is no paging.
        videoRecyclerview.setLoadingMoreEnabled(false);
        OtherUtils.setXRecyclerViewAttr(videoRecyclerview);
        videoRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh re-requests permission and captures snapshots again, reusing the
                // existing login instead of logging in anew.
                requestSDPermission();
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnItemClickListener(new MonitorVideoGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MonitorInfo monitorInfo) {
                if (monitorInfo != null) {
                    // position is the index assigned in buildPlayMonitorList, so it matches
                    // playMonitorList order.
                    goToFullPlayPage(monitorInfo.position);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Triggers the same onRefresh path as a manual pull.
                videoRecyclerview.refresh();
            }
        });
        // The loading view stays up until the first capture result reaches mUIHandler.
        loadingLayout.showLoading();
    }

    /**
     * 跳到全屏播放界面
     *
     * @param position
     */
    private void goToFullPlayPage(int position) {
        // Taps made before login succeeds, or after it fails, are ignored.
        if (m_iLogID < 0) {
            LogUtil.e("==========", "====请先登录====");
            return;
        }
        Intent intent = new Intent(getActivity(), MonitorVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("projectId", projectId);
        bundle.putInt("serial", position);
        // MonitorInfo must be Parcelable for this list to go into the Bundle.
        bundle.putParcelableArrayList("playMonitorList", (ArrayList<? extends Parcelable>) playMonitorList);
        // The detail screen reuses this session's login id rather than logging in itself.
        bundle.putInt("m_iLogID", m_iLogID);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The no-arg Handler binds to the looper of the thread that creates the fragment, normally the
     * main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", new StringBuilder().append("IS_LOADED=").append(IS_LOADED).toString());
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", new StringBuilder().append("我是page").append(mTabPos + 1).toString());
                setRecordDeviceInfo();
            }
        }
    };

    /**
     * A null data object or device leaves the loading view showing; an empty camera list only
     * shows a dialog and skips login.
     */
    private void setRecordDeviceInfo() {
        if (recorderDeviceData != null) {
            if (recorderDeviceData.device != null) {
                recorderDevice = recorderDeviceData.device;
                ip = recorderDevice.ip;
                port = recorderDevice.ports;
                username = recorderDevice.username;
                psd = recorderDevice.password;

                if (recorderDeviceData.camera != null && recorderDeviceData.camera.size() > 0) {
                    jkBackMonitorList = recorderDeviceData.camera;
                    videoLogin();
                } else {
                    tipDialog();
                }

            }
        }
    }

    /**
     * 海康视频播放登录
     */
    public void videoLogin() {
        try {
            // When already logged in, nothing happens, and that includes the permission request
            // and capture.
            if (m_iLogID < 0) {
                // login on the device
                m_iLogID = loginNormalDevice();
                // A failed login leaves m_iLogID at -1.
                if (m_iLogID < 0) {
                    LogUtil.e("This device logins failed!");
                    ToastUtil.show(getActivity(), "摄像头链接失败!");
                    return;
                } else {
                    LogUtil.e("m_iLogID=" + m_iLogID);
                }
                // get instance of exception callback and set
                ExceptionCallBack oexceptionCbf = getExceptiongCbf();
                if (oexceptionCbf == null) {
                    LogUtil.e("ExceptionCallBack object is failed!");
                    return;
                }
                // Returning here skips the permission request, so no snapshots are taken even
                // though m_iLogID is already set.
                if (!HCNetSDK.getInstance().NET_DVR_SetExceptionCallBack(oexceptionCbf)) {
                    LogUtil.e("NET_DVR_SetExceptionCallBack is failed!");
                    return;
                }

                requestSDPermission();
            }
        } catch (Exception err) {
            LogUtil.e("error:logoin: " + err.toString());
        }
    }

    /**
     * Quitting the old looper drops its unprocessed messages, so a refresh does not leave an
     * earlier run going. Each queued message's what is an index into playMonitorList, and the
     * single thread handles the indexes one at a time in order.
     */
    private void capture_photo() {
        mWorkering = true;
        if (handlerThread != null) {
            handlerThread.quit();
        }
        handlerThread = new HandlerThread("downloadImage");
        handlerThread.start();
        Handler childHandler = new Handler(handlerThread.getLooper(), new ChildCallback());
        for (int i = 0; i < playMonitorList.size(); i++) {
            childHandler.sendEmptyMessage(i);
        }
    }

    /**
     * Runs on the worker thread and captures the channel of one playMonitorList entry per message.
     */
    class ChildCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (mWorkering) {
                    NET_DVR_JPEGPARA net_dvr_jpegpara = new NET_DVR_JPEGPARA();
                    net_dvr_jpegpara.wPicSize = 2;//图片大小
                    net_dvr_jpegpara.wPicQuality = 2;//图片质量  0=最好；1=较好；2=一般； 数字越大质量越差，文件也越小

                    MonitorInfo info = playMonitorList.get(msg.what);

                    // A millisecond timestamp names each file, so captures in one run get separate
                    // files unless two land in the same millisecond.
                    String mJpgPicPath = Utils.getHikvisionCapturePath(getActivity())
                            + "/" + System.currentTimeMillis() + ".jpg";

                    // A blocking SDK call on the shared login session, using the channel number
                    // computed in buildPlayMonitorList.
                    boolean capture = HCNetSDK.getInstance().NET_DVR_CaptureJPEGPicture(m_iLogID, info.chanl, net_dvr_jpegpara, mJpgPicPath);
                    // Checked again because the fragment may have stopped during the blocking
                    // capture; if so, no path is set and the UI is not notified.
                    if (mWorkering) {
                        if (capture) {
                            LogUtil.e("成功：" + mJpgPicPath);
                            // Written on the worker thread and read by the adapter on the main
                            // thread once the message below is handled.
                            info.imagePath = mJpgPicPath;
                            // Registers the new file with the media store so gallery apps can see
                            // it.
                            MediaScannerConnection.scanFile(EmpApplication.getInstance(), new String[]{mJpgPicPath},
                                    new String[]{"image/jpeg"}, null);
                        } else {
                            LogUtil.e("失败：" + mJpgPicPath);
                        }
                        // One message per entry whether or not the capture succeeded, so the grid
                        // refreshes after every attempt.
                        Message message = new Message();
                        message.what = msg.what;
                        mUIHandler.sendMessage(message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false lets the Handler's own handleMessage run as well, and a plain
            // Handler's does nothing.
            return false;
        }
    }

    /**
     * Ignores msg.what and rebinds the whole list each time, ending any pull-to-refresh and
     * picking up image paths set so far.
     */
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mWorkering) {
                videoRecyclerview.refreshComplete();
                if (playMonitorList.size() > 0) {
                    loadingLayout.showContent();
                } else {
                    loadingLayout.showEmpty();
                }
                adapter.setItems(playMonitorList);
            }
        }
    };

    private ExceptionCallBack getExceptiongCbf() {
        return new ExceptionCallBack() {
            @Override
            public void fExceptionCallBack(int iType, int iUserID, int iHandle) {
                LogUtil.e("recv exception, type:" + iType);
            }
        };
    }

    /**
     * 登录监控
     *
     * @return
     */
    private int loginNormalDevice() {
        // get instance
        m_oNetDvrDeviceInfoV30 = new NET_DVR_DEVICEINFO_V30();
        if (null == m_oNetDvrDeviceInfoV30) {
            LogUtil.e("HKNetDvrDeviceInfoV30 new is failed!");
            return -1;
        }

        // call NET_DVR_Login_v30 to login on
        int iLogID = HCNetSDK.getInstance().NET_DVR_Login_V30(ip, port, username, psd, m_oNetDvrDeviceInfoV30);
        if (iLogID < 0) {
            ToastUtil.show(getActivity(), "摄像头登录时链接失败!");
            LogUtil.e("NET_DVR_Login is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            return -1;
        }
        // Analog channels take priority; otherwise the digital count joins its low and high bytes,
        // for example byIPChanNum 4 and byHighDChanNum 1 give 4 + 1*256 = 260.
        if (m_oNetDvrDeviceInfoV30.byChanNum > 0) {
            m_iStartChan = m_oNetDvrDeviceInfoV30.byStartChan;
            m_iChanNum = m_oNetDvrDeviceInfoV30.byChanNum;
        } else if (m_oNetDvrDeviceInfoV30.byIPChanNum > 0) {
            m_iStartChan = m_oNetDvrDeviceInfoV30.byStartDChan;
            m_iChanNum = m_oNetDvrDeviceInfoV30.byIPChanNum + m_oNetDvrDeviceInfoV30.byHighDChanNum * 256;
        }
        LogUtil.e("m_iStartChan=" + m_iStartChan);
        LogUtil.e("m_iChanNum=" + m_iChanNum);
        LogUtil.e("设备序列号:" + new String(m_oNetDvrDeviceInfoV30.sSerialNumber).trim()
                + ",报警输入个数:" + m_oNetDvrDeviceInfoV30.byAlarmInPortNum
                + ",报警输出个数:" + m_oNetDvrDeviceInfoV30.byAlarmOutPortNum
                + ",硬盘个数" + m_oNetDvrDeviceInfoV30.byDiskNum
                + ",设备类型:" + m_oNetDvrDeviceInfoV30.byDVRType
                + ",设备模拟通道个数:" + m_oNetDvrDeviceInfoV30.byChanNum
                + ",模拟通道起始通道号:" + m_oNetDvrDeviceInfoV30.byStartChan
                + ",设备语音通道数:" + m_oNetDvrDeviceInfoV30.byAudioChanNum
                + ",设备最大数字通道个数，低 8 位:" + m_oNetDvrDeviceInfoV30.byIPChanNum
                + ",零通道个数:" + m_oNetDvrDeviceInfoV30.byZeroChanNum
                + ",设备类型:" + m_oNetDvrDeviceInfoV30.wDevType
                + ",起始数字通道号:" + m_oNetDvrDeviceInfoV30.byStartDChan
                + ",数字通道个数，高 8 位:" + m_oNetDvrDeviceInfoV30.byHighDChanNum
                + ",");
        LogUtil.e("登陆后数据m_iStartChan:" + m_iStartChan + ",m_iChanNum:" + m_iChanNum);

        // The list must be built before playView is sized from it.
        buildPlayMonitorList(iLogID);

        playView = new PlaySurfaceView[playMonitorList.size()];

        LogUtil.e("NET_DVR_Login is Successful!");

        return iLogID;
    }

    /**
     * Maps each configured camera's channel, counted from 1, to a device channel by offsetting
     * from the first digital channel: with dwStartDChan 33, channel 1 becomes 33 and channel 3
     * becomes 35.
     */
    private void buildPlayMonitorList(int iLogID) {
        NET_DVR_IPPARACFG_V40 m_strIpparaCfg = new NET_DVR_IPPARACFG_V40();
        HCNetSDK.getInstance().NET_DVR_GetDVRConfig(iLogID, 1062, 0, m_strIpparaCfg);
        LogUtil.e("dwStartDChan", m_strIpparaCfg.dwStartDChan + "");
        LogUtil.e("Hik_An_CHANNEL_NUM", m_strIpparaCfg.dwAChanNum + "");
        LogUtil.e("Hik_Di_CHANNEL_NUM", m_strIpparaCfg.dwDChanNum + "");

        //获取数字通道状态
        NET_DVR_DIGITAL_CHANNEL_STATE net_dvr_digital_channel_state = new NET_DVR_DIGITAL_CHANNEL_STATE();
        HCNetSDK.getInstance().NET_DVR_GetDVRConfig(iLogID, 6126, -1, net_dvr_digital_channel_state);
        byte[] byChanStatu = net_dvr_digital_channel_state.byDigitalChanState;

        // Cleared so a rebuild does not duplicate entries; the list object itself is kept.
        playMonitorList.clear();
        int index = 0;
        for (MonitorInfo info : jkBackMonitorList) {
            MonitorInfo obj = new MonitorInfo();
            obj.chanl = m_strIpparaCfg.dwStartDChan + info.chanl - 1;
            obj.name = info.name;
            // This index is what item clicks pass on, and it is sent to the detail screen as
            // "serial".
            obj.position = index;
            obj.ip = info.ip;
            obj.type = info.type;
            playMonitorList.add(obj);
            index++;
        }
    }

    /**
     * 弹框提示
     */
    private void tipDialog() {
        // Not cancelable, so only the button dismisses it.
        new MaterialDialog.Builder(getActivity())
                .title("温馨提示")
                .content("您没有可以预览的监控，请联系管理员添加！")
                .positiveText("我知道了")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    MyClickListener myClickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int mPosition) {
            if (v.getId() == R.id.tv_playback) {//远程回放
                int logId = m_iLogID;
            }
        }
    };

    /**
     * The snapshot step starts only through the grant callback; a denial shows a toast and, for
     * permissions the user has always denied, a dialog pointing to settings.
     */
    private void requestSDPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Deletes the capture folder first so it holds only the current run's
                        // snapshots.
                        DeleteFileUtil.delete(getActivity(), Utils.getHikvisionCapturePath(getActivity()));
                        capture_photo();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(getActivity(), "权限被拒绝，无法读取相册！");
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            // 这些权限被用户总是拒绝。
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                }).start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The worker thread stays alive but stops doing work, and after a restart nothing updates
        // until a refresh calls capture_photo.
        mWorkering = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWorkering = false;
        // Quitting drops any captures still queued.
        if (handlerThread != null) {
            handlerThread.quit();
        }
    }
}
