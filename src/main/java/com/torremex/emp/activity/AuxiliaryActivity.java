/*
 * Lets the signed-in user record a location-checked attendance punch for a worker whose face is
 * matched on this screen. Setup runs as a chain of callbacks: storage and location permission, a
 * GPS check, a location fix that centres the map, then the project list request. After that come
 * fence drawing, a server range check and a dialog that picks the on-duty or off-duty state.
 * Tapping the punch button checks the project, fence and range flags, then opens face capture; a
 * good match leads to image compression, an upload, and the punch request that carries the
 * uploaded image URL. Fields such as lng_lat, mProjectId, mptsJson, isDrawRange, isWqdk and mState
 * carry state between these asynchronous steps, while a handler ticks a clock seeded from server
 * time.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.dialog.GpsRemindDialog;
import com.torremex.emp.dialog.UploadingDialog;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.KqRangePoint;
import com.torremex.emp.model.ProjectAreaRule;
import com.torremex.emp.model.ProjectDetail;
import com.torremex.emp.model.ProjectDetailListModel;
import com.torremex.emp.model.ServerDateModel;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.model.UploadPictureModel;
import com.torremex.emp.model.WaiqinDataModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.BaiduLocationUtils;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DeleteFileUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.alibaba.fastjson.JSONArray;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * des:外勤&协助打卡
 */
public class AuxiliaryActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.daka_address_tv)
    TextView dakaAddressTv;
    @BindView(R.id.daka_time_tv)
    TextView dakaTimeTv;
    @BindView(R.id.daka_type_tv)
    TextView dakaTypeTv;
    @BindView(R.id.location_again_btn)
    TextView locationAgainBtn;
    @BindView(R.id.daka_status_tv)
    TextView dakaStatusTv;
    @BindView(R.id.layout_daka_btn)
    LinearLayout layoutDakaBtn;

    /**
     * Replaced on each initLocation call; its listener is what moves the screen from a location
     * fix to the project and range checks.
     */
    private BaiduLocationUtils baiduLocationUtils;
    /**
     * Last fix stored as "lng,lat" text, for example "116.4,39.9"; initBaiduMapView and
     * requestCheckWaiqin both split it on the comma and stop unless exactly two parts come back.
     */
    private String lng_lat;
    private BaiduMap mBaiduMap;
    /**
     * Built latitude first from lng_lat, so the order is the reverse of the stored string.
     */
    private LatLng c_pt;//中心点坐标
    /**
     * Holds only the position markers added by initBaiduMapView; fence polygons and edge lines are
     * added to the map without being tracked here.
     */
    private List<Overlay> overlayList = new ArrayList<>();
    private String mLocationStr;  //打卡地址
    private String mProjectId;//项目id
    /**
     * A JSON array whose elements are the areaRule strings of the chosen project, joined by
     * commas; it is "[]" when no rule has text.
     */
    private String mptsJson;//当前项目的地理围栏信息
    private String mTypeFlag;//考勤类型
    private String mWorkState;//项目当前状态
    private String mState;//0：上班  1：下班
    private UploadingDialog dialog;
    /**
     * Server time in epoch milliseconds, advanced by update_thread by 1000 each second.
     */
    private long leftTime = 0; //系统服务器时间
    /**
     * Set by requestCheckWaiqin; while true the punch button shows a warning instead of starting
     * face capture.
     */
    private boolean isWqdk = false;//是否是外勤打卡
    /**
     * False blocks punching before the range check is consulted; it is set from the server range
     * code or from whether mptsJson has fences.
     */
    private boolean isDrawRange = false;//是否描绘考勤区域
    private MediaPlayer mPlayer; //播放打卡成功语调
    /**
     * Kept in the same order as projectList so a dialog index picks the matching project.
     */
    private List<String> projectNameList = new ArrayList<>();
    private List<ProjectDetail> projectList = new ArrayList<>();
    private List<String> punchStatusList = new ArrayList<>();
    /**
     * Filled from the face capture result and sent as the punch userId; the name only feeds the
     * success message.
     */
    private String dakaWorkerId;
    private String dakaWorkerName;

    /**
     * Binding must come before initView because initView reads the bound map view. The permission
     * chain and the server time request both start here and finish independently of each other.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auxiliary);
        ButterKnife.bind(this);
        initView();
        // Index 0 is the preselected choice in tipPunchDialog, and the text "上班" is what that
        // dialog compares against to choose state "0".
        punchStatusList.add("上班");
        punchStatusList.add("下班");
        getLocationPermission();
        requestServerTime();
    }

    /**
     * Takes the BaiduMap from the bound MapView; every later marker, polygon and status update
     * goes through mBaiduMap.
     */
    private void initView() {
        //初始化地图位置
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // 隐藏百度地图logo
        View child = mMapView.getChildAt(1);
        // The type check keeps the code from hiding a different view if the map's child at index 1
        // is neither an image nor a zoom control.
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取定位权限
     */
    private void getLocationPermission() {
        // Asks for the storage and location groups in one request. A grant moves on to the GPS
        // check, and a denial shows a toast; for permissions the user blocked for good it also
        // offers the system settings screen. The relocate button and the return from GPS settings
        // both start the chain again from here.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.LOCATION)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        openGPSSetting();
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> permissions) {
                ToastUtil.show(AuxiliaryActivity.this, "定位权限被拒绝，请手动开启！");
                if (AndPermission.hasAlwaysDeniedPermission(AuxiliaryActivity.this, permissions)) {
                    PermissionTool.showSettingDialog(AuxiliaryActivity.this, permissions);
                }
            }
        })
                .start();
    }

    /**
     * 检查GPS是否打开
     *
     * @return
     */
    private boolean checkGpsIsOpen() {
        // Only the GPS provider is checked, so a device with network location but GPS off goes to
        // the reminder dialog.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 跳转GPS设置界面
     */
    private void openGPSSetting() {
        // With GPS on, location starts at once; otherwise the user must either open settings or
        // leave, because the dialog cannot be dismissed any other way.
        if (checkGpsIsOpen()) {
            initLocation();
        } else {
            //没有打开则弹出对话框
            GpsRemindDialog dialog = new GpsRemindDialog(this);
            dialog.setCancelable(false);
            dialog.show(new GpsRemindDialog.OnChooseClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                    // Choosing not to enable GPS closes the screen, since nothing after this point
                    // can run without a fix.
                    finish();
                }

                @Override
                public void onOpen() {
                    dialog.dismiss();
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Request code 12 is matched in onActivityResult, which restarts the
                    // permission chain so the GPS state is checked again.
                    startActivityForResult(intent, 12); // 设置完成后返回到原来的界面
                }
            });
        }
    }

    /**
     * 请求服务器时间
     */
    private void requestServerTime() {
        // Fetches the server clock so the displayed punch time does not depend on the device
        // clock.
        OkGo.<String>get(Api.GET_SERVER_SYSTEM_TIME)
                .tag(this)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonStr = response.body();
                        ServerDateModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(jsonStr, ServerDateModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    String date = model.data;
                                    if (!TextUtils.isEmpty(date)) {
                                        try {
                                            // The parsed date becomes epoch milliseconds in
                                            // leftTime; the ticking clock starts only after a
                                            // successful parse, so the time field stays blank if
                                            // the request or parse fails.
                                            leftTime = Utils.DATE_TIME_FORMATER.parse(date).getTime();
                                            String dateStr = Utils.timeStamp2Date(leftTime + "", "HH:mm:ss");
                                            dakaTimeTv.setText(dateStr);
                                            handler.postDelayed(update_thread, 1000);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                // A non-200 code shows the server message and leaves the clock
                                // unstarted.
                                EmpApplication.showCodeToast(AuxiliaryActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(AuxiliaryActivity.this, response);
                    }
                });

    }

    /**
     * Called from the first location fix while mProjectId is still empty. Zero projects lead to
     * the exit dialog, one project is used directly, and several open a chooser.
     */
    private void requestUserProjectList() {
        OkGo.<String>get(Api.GET_USER_PROJECT_LIST)
                .tag(this)
                .params("selectUserId", Global.netUserData.userInfo.id)
                .params("workerId", Global.netUserData.userInfo.workerId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonStr = response.body();
                        ProjectDetailListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(jsonStr, ProjectDetailListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    if (model.data.size() > 0) {
                                        if (model.data.size() == 1) {
                                            // A single project is applied without asking: name,
                                            // id, fence JSON, attendance type and work state are
                                            // copied, then the fences are drawn and the range is
                                            // checked.
                                            ProjectDetail projectDetail = model.data.get(0);
                                            projectNameTv.setText(projectDetail.projectName);
                                            mProjectId = projectDetail.projectId;

                                            // Wraps the area rule strings in one outer array; for
                                            // rules "[{a}]" and "[{b}]" the result is
                                            // "[[{a}],[{b}]]", and for no rule with text it is
                                            // "[]".
                                            StringBuffer ptsJsonBuffer = new StringBuffer();
                                            ptsJsonBuffer.append("[");
                                            if (projectDetail.areaRule != null && projectDetail.areaRule.size() > 0) {
                                                for (ProjectAreaRule areaRule : projectDetail.areaRule) {
                                                    if (!TextUtils.isEmpty(areaRule.areaRule)) {
                                                        ptsJsonBuffer.append(areaRule.areaRule).append(",");
                                                    }
                                                }
                                            }
                                            //去掉末尾多余的逗号
                                            if (ptsJsonBuffer.charAt(ptsJsonBuffer.length() - 1) == ',') {
                                                ptsJsonBuffer.deleteCharAt(ptsJsonBuffer.length() - 1);
                                            }
                                            ptsJsonBuffer.append("]");
                                            mptsJson = ptsJsonBuffer.toString();
                                            LogUtil.e(mptsJson);
                                            mTypeFlag = projectDetail.typeFlag;//考勤类型
                                            mWorkState = projectDetail.workState;//项目当前状态
                                            // Fences are drawn before the range check, so they
                                            // appear even if that request fails.
                                            initOverlay(mptsJson);

                                            if (!TextUtils.isEmpty(mptsJson)) {
                                                // lng_lat was set by the fix that started this
                                                // request, so requestCheckWaiqin has coordinates to
                                                // send.
                                                requestCheckWaiqin();
                                            } else {
                                                tipPunchDialog("");
                                            }
                                        } else {
                                            // Both lists are cleared first so a repeated request
                                            // does not append duplicates and break the index match
                                            // in tipProjectDialog.
                                            projectNameList.clear();
                                            projectList.clear();
                                            projectList.addAll(model.data);
                                            for (ProjectDetail detail : model.data) {
                                                if (!TextUtils.isEmpty(detail.projectName)) {
                                                    projectNameList.add(detail.projectName);
                                                } else {
                                                    // An empty name is still added so each dialog index
                                                    // keeps pointing at the same project in projectList.
                                                    projectNameList.add("");
                                                }
                                            }
                                            tipProjectDialog();
                                        }
                                    } else {
                                        // An empty list means the user is in no project; the exit
                                        // dialog closes the screen.
                                        tipExitDialog();
                                    }
                                }
                            } else {
                                EmpApplication.showCodeToast(AuxiliaryActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(AuxiliaryActivity.this, response);
                    }
                });
    }


    /**
     * 选择项目弹窗
     */
    private void tipProjectDialog() {
        // The response can arrive after the screen has started closing, and showing a dialog then
        // is skipped.
        if (!isFinishing()) {
            new MaterialDialog.Builder(this).title("选择考勤项目")
                    .cancelable(false)
                    .items(projectNameList)
                    .content("提示：请选择当前在哪个项目的考勤！")
                    .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            // Guards the lookup into projectList with the index the dialog
                            // reports.
                            if (which < projectList.size()) {
                                ProjectDetail projectDetail = projectList.get(which);
                                projectNameTv.setText(projectDetail.projectName);
                                mProjectId = projectDetail.projectId;

                                // Builds the same fence JSON as the single-project branch, with
                                // the same "[]" result when no rule has text.
                                StringBuffer ptsJsonBuffer = new StringBuffer();
                                ptsJsonBuffer.append("[");
                                if (projectDetail.areaRule != null && projectDetail.areaRule.size() > 0) {
                                    for (ProjectAreaRule areaRule : projectDetail.areaRule) {
                                        if (!TextUtils.isEmpty(areaRule.areaRule)) {
                                            ptsJsonBuffer.append(areaRule.areaRule).append(",");
                                        }
                                    }
                                }
                                //去掉末尾多余的逗号
                                if (ptsJsonBuffer.charAt(ptsJsonBuffer.length() - 1) == ',') {
                                    ptsJsonBuffer.deleteCharAt(ptsJsonBuffer.length() - 1);
                                }
                                ptsJsonBuffer.append("]");
                                mptsJson = ptsJsonBuffer.toString();
                                LogUtil.e(mptsJson);
                                mTypeFlag = projectDetail.typeFlag;//考勤类型
                                mWorkState = projectDetail.workState;//项目当前状态
                                initOverlay(mptsJson);

                                if (!TextUtils.isEmpty(mptsJson)) {
                                    requestCheckWaiqin();
                                } else {
                                    tipPunchDialog("");
                                }

                            }
                            // Returning true accepts the chosen item.
                            return true;
                        }
                    }).positiveText("确定")
                    .show();
        }
    }

    /**
     * Sends the current fix and project to the server and sets the punch flags from the returned
     * code. Without a usable "lng,lat" pair it returns without a request, and the flags keep their
     * earlier values.
     */
    private void requestCheckWaiqin() {
        if (TextUtils.isEmpty(lng_lat)) {
            return;
        }
        String[] lng_lat_array = lng_lat.split(",");
        if (lng_lat_array.length != 2) {
            return;
        }
        String lng = lng_lat_array[0];
        String lat = lng_lat_array[1];
        OkGo.<String>get(Api.CHECK_WORKER_IN_PROJECT_RANGE)
                .tag(this)
                .params("lng", lng)
                .params("lat", lat)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonStr = response.body();
                        WaiqinDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(jsonStr, WaiqinDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 200) {
                                // Code "1" allows punching (blue, both flags permit it), "2" keeps
                                // the fence but blocks with the out-of-range warning (red), and
                                // "3" clears isDrawRange so the no-fence warning shows first
                                // (red). Any other code leaves both flags and colours unchanged,
                                // but the state dialog still opens.
                                if ("1".equals(model.data)) {
                                    isDrawRange = true;
                                    isWqdk = false;
                                    dakaStatusTv.setText("正常");
                                    dakaStatusTv.setBackgroundResource(R.drawable.bg_shape_round_corner_big_solid_blue);

                                    layoutDakaBtn.setBackgroundResource(R.drawable.btn_bg_blue);
                                } else if ("2".equals(model.data)) {
                                    isDrawRange = true;
                                    isWqdk = true;
                                    dakaStatusTv.setText("外勤");
                                    dakaStatusTv.setBackgroundResource(R.drawable.bg_shape_round_corner_big_solid_red);

                                    layoutDakaBtn.setBackgroundResource(R.drawable.btn_bg_red);
                                } else if ("3".equals(model.data)) {
                                    isDrawRange = false;
                                    isWqdk = true;
                                    dakaStatusTv.setText("外勤");
                                    dakaStatusTv.setBackgroundResource(R.drawable.bg_shape_round_corner_big_solid_red);

                                    layoutDakaBtn.setBackgroundResource(R.drawable.btn_bg_red);
                                }

                                //选择考勤类型弹窗
                                tipPunchDialog("");
                            } else {
                                EmpApplication.showCodeToast(AuxiliaryActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(AuxiliaryActivity.this, response);
                    }
                });
    }


    /**
     * 在地图上展示定位点
     * 上下班点
     */
    private void initLocation() {
        // Each fix updates the address text and coordinates, recentres the map and then either
        // loads projects or re-checks the range for the project already chosen.
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double lat, double lng, BDLocation bdLocation) {
                mLocationStr = bdLocation.getAddrStr();
                dakaAddressTv.setText(bdLocation.getAddrStr());
                // Stored longitude first; initBaiduMapView reverses it when it builds the LatLng.
                lng_lat = lng + "," + lat;
                initBaiduMapView();
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100).latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).build();
                // The heading is fixed at 100 degrees; only position and accuracy come from the
                // fix.
                mBaiduMap.setMyLocationData(locData);

                //获取用户所属项目
                if (TextUtils.isEmpty(mProjectId)) {
                    // Only the first fix loads projects; once mProjectId is set, a relocation goes
                    // to the fence check below instead.
                    requestUserProjectList();
                } else {
                    // With no fence JSON, or only "[]", punching is blocked and no server range
                    // check is made.
                    if (TextUtils.isEmpty(mptsJson) || "[]".equals(mptsJson)) {
                        isDrawRange = false;
                    } else {
                        isDrawRange = true;
                        //判断当前地点是否为外勤打卡
                        requestCheckWaiqin();
                    }
                }
            }
        });
    }

    /**
     * 设置百度地图参数
     */
    private void initBaiduMapView() {
        // Returns without moving the map if lng_lat is missing or does not split into exactly two
        // parts.
        if (TextUtils.isEmpty(lng_lat)) {
            return;
        }

        String[] coordArray = lng_lat.split(",");
        if (coordArray.length != 2) {
            return;
        }

        String lng = coordArray[0]; //定位中心
        String lat = coordArray[1];

        c_pt = new LatLng(Utils.toDouble(lat), Utils.toDouble(lng));//地图中心点

        // Zoom level 16 centred on the fix.
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(c_pt).zoom(16).build());
        mBaiduMap.setMapStatus(msu);

        // Removing the earlier markers leaves only one position marker after each relocation;
        // fence overlays are not in this list and stay on the map.
        for (Overlay overlay : overlayList) {
            if (overlay != null) {
                overlay.remove();
            }
        }
        overlayList.clear();

        // 添加标记点(设置典型覆盖物，大头针)
        MarkerOptions options1 = null;
        BitmapDescriptor mbitmapDes = null;
        mbitmapDes = BitmapDescriptorFactory.fromResource(R.drawable.p_location_mine);
        options1 = new MarkerOptions()
                .position(c_pt).icon(mbitmapDes)
                .animateType(MarkerOptions.MarkerAnimateType.jump);
        // The returned overlay is kept so the next call can remove it.
        Overlay marker = mBaiduMap.addOverlay(options1);
        overlayList.add(marker);
    }

    /**
     * 画围栏
     */
    public void initOverlay(String strArr) {
        // Expects an array of fences, each an array of objects with lat and lng fields read into
        // KqRangePoint; empty text or "[]" draws nothing.
        if (TextUtils.isEmpty(strArr) || "[]".equals(strArr)) {
            return;
        }

        JSONArray jsonArray = FastJsonUtils.parseArray(strArr);
        if (jsonArray == null || jsonArray.size() <= 0) {
            return;
        }

        for (int i = 0; i < jsonArray.size(); i++) {//每个围栏
            JSONArray jsonArray2 = jsonArray.getJSONArray(i);

            if (jsonArray2 == null || jsonArray2.size() <= 0) {
                continue;
            }

            List<LatLng> list = new ArrayList<>();
            for (int j = 0; j < jsonArray2.size(); j++) {//每个围栏中的点坐标
                KqRangePoint kqRangePoint = jsonArray2.getObject(j, KqRangePoint.class);
                if (kqRangePoint != null) {
                    double lat = Utils.toDouble(kqRangePoint.lat);
                    double lon = Utils.toDouble(kqRangePoint.lng);
                    // A point with zero or negative latitude or longitude is dropped, so a fence
                    // can lose vertices here.
                    if (lat <= 0 || lon <= 0) {
                        continue;
                    }
                    list.add(new LatLng(lat, lon));
                }
            }

            // Three vertices are the fewest that make a polygon; with fewer, the method returns at
            // this point.
            if (list.size() < 3) {
                return;
            }
            // Stroke and fill share the half-transparent colour 0x8042BEFF, while the edge lines
            // drawn below use the opaque 0xFF42BEFF.
            Stroke stroke = new Stroke(2, 0x8042BEFF);
            PolygonOptions ooPolygon = new PolygonOptions();
            ooPolygon = new PolygonOptions().points(list).stroke(stroke).fillColor(0x8042BEFF);
            mBaiduMap.addOverlay(ooPolygon);

            List<List<LatLng>> latLngListList = new ArrayList<>();//存储Polyline描边坐标List<List<LatLng>>
            List<Polyline> polylineList = new ArrayList<>();//存储polyline
            //边界线
            for (int k = 0; k < list.size(); k++) {
                List<LatLng> latLngList = new ArrayList<>();
                latLngList.add(list.get(k));
                if (k < list.size() - 1) {
                    latLngList.add(list.get(k + 1));
                } else {
                    latLngList.add(list.get(0));
                }
                latLngListList.add(latLngList);
                //点集合的Polyline
                OverlayOptions ooPolyline = new PolylineOptions().points(latLngList).color(0xFF42BEFF).focus(true).width(5);
                // addOverlay returns the base Overlay type, so the cast gives access to the line
                // as a Polyline.
                Polyline polyline = (Polyline) mBaiduMap.addOverlay(ooPolyline);//返回结果强制转化成具体的overlay,即可以复用Polyline对象。
                polylineList.add(polyline);
            }
        }
    }

    /**
     * 弹出打卡类型对话框
     */
    private void tipPunchDialog(String str) {
        // Lets the user pick on-duty or off-duty; the choice sets mState, which the punch request
        // and the choice of sound read later.
        if (!isFinishing()) {
            new MaterialDialog.Builder(this).title("请选择打卡状态")
                    .cancelable(false)
                    .items(punchStatusList)
                    .content("提示：请选择当前考勤打卡状态！")
                    .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            if (which < punchStatusList.size()) {
                                String punchStatus = punchStatusList.get(which);
                                // The choice is matched by its text: "上班" gives state "0", and any
                                // other item gives "1".
                                if ("上班".equals(punchStatus)) {
                                    LogUtil.e("上班");
                                    mState = "0";
                                    // When the range check marked the punch as out of range, the
                                    // type label shows the out-of-range text instead of the on or
                                    // off label.
                                    dakaTypeTv.setText(isWqdk ? "外勤打卡" : "上班打卡");
                                } else {
                                    LogUtil.e("下班");
                                    mState = "1";
                                    dakaTypeTv.setText(isWqdk ? "外勤打卡" : "下班打卡");
                                }
                            }
                            return true;
                        }
                    }).positiveText("确定")
                    .show();
        }
    }

    /**
     * 没有项目编号时提示
     */
    private void tipExitDialog() {
        // Closing this dialog finishes the activity, since punching requires a project id.
        new MaterialDialog.Builder(this)
                .title("提示")
                .cancelable(false)
                .iconRes(R.drawable.dialog_warn_icon_warn)
                .content("您还没有加入项目，不能进行打卡考勤哦！")
                .positiveText("关闭")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * 提交定位打卡
     */
    private void requestLocationSign(String photoPath) {
        // The id comes from the face capture result; without it no punch is sent.
        String userId = dakaWorkerId;
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Sends the punch with the selected state, address text, project id and the image URL
        // returned by requestUpload.
        OkGo.<String>post(Api.DO_KAOQIN_LOCATION_DAKA)
                .tag(this)
                .params("userId", userId)
                .params("workerId", Global.netUserData.userInfo.workerId)
                .params("state", mState)
                .params("locationName", mLocationStr)
                .params("projectId", mProjectId)
                .params("photoPath", photoPath)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonStr = response.body();
                        SimpleDataModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(jsonStr, SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 200) {
                                //发送实时打卡信息更新的消息
                                EventBus.getDefault().post(new MessageEvent("12"));

                                // State "0" plays the on-duty sound and "1" the off-duty sound;
                                // any other value plays nothing.
                                if ("0".equals(mState)) {
                                    playRawMp3(1);
                                } else if ("1".equals(mState)) {
                                    playRawMp3(2);
                                }
                                // The success dialog finishes the activity when confirmed, so each
                                // screen records one punch.
                                tipDakaSuccessDialog("工人“" + dakaWorkerName + "”打卡成功");
                            } else {
                                EmpApplication.showCodeToast(AuxiliaryActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(AuxiliaryActivity.this, response);
                    }
                });

    }

    /**
     * 考勤成功
     */
    public void tipDakaSuccessDialog(String errMsg) {
        // Cannot be cancelled; its only button dismisses the dialog and closes the screen.
        new MaterialDialog.Builder(this)
                .title("提示")
                .content(errMsg)
                .iconRes(R.drawable.dialog_success_icon_green)
                .cancelable(false)
                .positiveText("我知道了")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * 进入人脸采集
     */
    private void goToRecognise() {
        // Opens face capture with request code 23; actSource 2 is passed as-is, and the result is
        // read in onActivityResult.
        Intent intent = new Intent(this, RecogniseFaceActivity.class);
        intent.putExtra("selectUserId", Global.netUserData.userInfo.id);
        intent.putExtra("actSource", 2);
        startActivityForResult(intent, 23);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("回调：" + requestCode);
        // The GPS settings return is handled before the super call and ignores the result code,
        // because the restarted chain checks the GPS state again.
        if (requestCode == 12) {
            LogUtil.e("GPS返回结果回调");
            //再次触发定位权限请求
            getLocationPermission();
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful face capture result continues; the extras carry the similarity score,
        // the captured image path and the matched worker's id and name.
        if (resultCode == RESULT_OK && requestCode == 23) {
            Bundle bundle = data.getExtras();
            float score = bundle.getFloat("xsd_score");
            String picPath = bundle.getString("caiji_pic_path");
            dakaWorkerId = bundle.getString("worker_id");
            dakaWorkerName = bundle.getString("worker_name");
            LogUtil.e("xsd_score：" + score);
            //相似度大于80%才进行打卡
            if (score > 80f) {
                // The comparison is strict: a score of 80.0 does not punch, while 80.5 does.
                compressImage(picPath);
            }
        }
    }


    /**
     * 图片压缩
     *
     * @param sourceSign
     */
    private void compressImage(String sourceSign) {
        // A missing image file ends the flow silently; on success the compressed file goes to
        // requestUpload.
        File signFile = new File(sourceSign);
        if (signFile.exists()) {
            Luban.with(this)
                    .load(signFile)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            requestUpload(file);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    /**
     * Needs a logged-in user with user info, since the upload and the punch both send ids from
     * Global.netUserData.
     */
    private void requestUpload(File file) {
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.userInfo == null) {
            return;
        }

        PostRequest postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE)
                .tag(this);
        // The same token is sent under both the Authorization and token headers when one is
        // present.
        if (Global.isLogin) {
            if (Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
                postRequest.headers("Authorization", Global.netUserData.token);
                postRequest.headers("token", Global.netUserData.token);
            }
        }
        // The file part is added only if the compressed file still exists; the rest of the form is
        // sent either way.
        if (file.exists()) {
            postRequest.params("file", file);
        }
        // The imageType value is sent unchanged.
        postRequest.params("userId", Global.netUserData.userInfo.id)
                .params("imageType", "602")
                .execute(new StringCallback() {

                    // Shows a cancellable progress dialog unless one is already showing or the
                    // activity is finishing.
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        if (!isFinishing()) {
                            if (dialog == null || !dialog.isShowing()) {
                                dialog = UploadingDialog.createDialog(AuxiliaryActivity.this);
                                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        LogUtil.e("onCancel");
                                        // Cancelling the dialog cancels every request tagged with
                                        // this activity, not just the upload.
                                        OkGo.getInstance().cancelTag(AuxiliaryActivity.this);
                                    }
                                });

                                dialog.setMessage("正在上传图片：0%");
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.setCancelable(true);
                                dialog.show();
                            }
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        if (dialog != null) {
                            // Progress is a fraction from 0 to 1; 0.42 is shown as 42.
                            dialog.setMessage((int) (progress.fraction * 100));
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is dismissed before parsing, so it closes whether the
                        // response is usable or not.
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        LogUtil.e(response.body());
                        UploadPictureModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    // saveUrls is the server path of the uploaded image, and it
                                    // becomes the photoPath of the punch request.
                                    String imgStrUrl = model.data.saveUrls;
                                    if (!TextUtils.isEmpty(imgStrUrl)) {
                                        LogUtil.e("图片全部上传完毕");
                                        //上传打卡信息
                                        String localNetUrl = model.data.saveUrls;
                                        if (!TextUtils.isEmpty(localNetUrl)) {
                                            requestLocationSign(localNetUrl);
                                        }
                                    }
                                }
                            } else {
                                EmpApplication.showCodeToast(AuxiliaryActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
    }


    // 定时任务
    Runnable update_thread = new Runnable() {
        // Advances the displayed server time by one second and reschedules itself, giving a clock
        // that keeps pace with the server value fetched once.
        public void run() {
            leftTime = leftTime + 1000;
            LogUtil.e("leftTime=" + leftTime);
            // The clock stops ticking when leftTime is not positive.
            if (leftTime > 0) {
                String dateStr = Utils.timeStamp2Date(leftTime + "", "HH:mm:ss");
                dakaTimeTv.setText(dateStr);
                handler.postDelayed(update_thread, 1000);
            }
        }
    };
    /**
     * Created during activity construction, so it posts to the main thread, which lets the
     * runnable update the text view.
     */
    Handler handler = new Handler();

    /**
     * 播放音频
     *
     * @param flag
     */
    private void playRawMp3(int flag) {
        // Flag 1 selects the on-duty sound; any other flag selects the off-duty one. Each call
        // creates a new player and keeps only the latest in mPlayer.
        if (flag == 1) {
            mPlayer = MediaPlayer.create(this, R.raw.on_duty);
        } else {
            mPlayer = MediaPlayer.create(this, R.raw.off_duty);
        }

        mPlayer.setLooping(false);
        mPlayer.start();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops the clock from rescheduling after the screen is
        // gone.
        super.onDestroy();
        leftTime = 0;
        handler.removeCallbacks(update_thread);

        // Only the most recent player is stopped.
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }


    /**
     * Camera and storage are requested together; on grant, the face image path is cleared so that
     * a file from an earlier capture is not left there, and face capture opens.
     */
    private void checkCameraPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        DeleteFileUtil.delete(AuxiliaryActivity.this, Utils.getFacePath(AuxiliaryActivity.this));
                        goToRecognise();
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> permissions) {
                ToastUtil.show(AuxiliaryActivity.this, "权限被拒绝，请手动开启！");
                if (AndPermission.hasAlwaysDeniedPermission(AuxiliaryActivity.this, permissions)) {
                    PermissionTool.showSettingDialog(AuxiliaryActivity.this, permissions);
                }
            }
        }).start();
    }

    /**
     * Back closes the screen, relocate restarts the permission chain and the new fix, and the
     * punch button runs the checks below in order.
     */
    @OnClick({R.id.back_iv, R.id.location_again_btn, R.id.layout_daka_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.location_again_btn:
                getLocationPermission();
                break;
            case R.id.layout_daka_btn:
                //如果当前用户没有加入项目（没有项目编号），则需提示用户
                if (TextUtils.isEmpty(mProjectId)) {
                    tipExitDialog();
                    return;
                }

                //项目没有考勤区域，则提示不能进行考勤
                if (!isDrawRange) {
                    // Also shown when the range check returned code "3", since that code clears
                    // isDrawRange.
                    tipDialog(this, "该项目还未绘制考勤区域，暂不允许移动考勤！", "我知道了", R.drawable.dialog_warn_icon_warn);
                    return;
                }

                //不在有效考勤范围内时提示，不允许打卡
                if (isWqdk) {
                    // Reached for code "2" from requestCheckWaiqin, where a fence exists but the
                    // fix is outside it.
                    tipDialog(AuxiliaryActivity.this, "您不在所属项目有效考勤范围内，请核实您的位置！", "我知道了", R.drawable.dialog_warn_icon_warn);
                    return;
                }
                // Starts the chain that goes to face capture, compression, upload and the punch
                // request.
                checkCameraPermission();

                break;
            default:
                break;
        }
    }

    /**
     * Static launcher that starts this screen without extras; the project is found later from the
     * location flow.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AuxiliaryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
