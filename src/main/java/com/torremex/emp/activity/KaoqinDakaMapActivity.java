/*
 * Runs the map screen where an employee records a mobile on-duty or off-duty attendance punch,
 * using a location fix, a project attendance area and a face photo. Start-up binds the views,
 * starts a server-time clock, and asks for storage and location permissions; a grant leads to a
 * GPS check and then to location updates. Each location fix moves the map marker and either loads
 * the user's projects or checks the stored project's area, and the area check decides whether the
 * punch is normal or field work and, from today's records, whether it is on-duty or off-duty.
 * Tapping the punch button checks the gathered flags, then runs camera permission, face
 * recognition, image compression, photo upload and the punch request in that order. The fields for
 * project, area JSON, coordinates, range flags and punch state are shared across these
 * asynchronous callbacks, and each step reads what an earlier step wrote.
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
import com.torremex.emp.model.DayKaoqin;
import com.torremex.emp.model.DayKaoqinListModel;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class KaoqinDakaMapActivity extends BaseActivity {

    /**
     * ButterKnife fills these view fields in onCreate. They are null until that call, so no method
     * below may run before ButterKnife.bind.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.location_again_btn)
    TextView locationAgainBtn;
    @BindView(R.id.daka_status_tv)
    TextView dakaStatusTv;
    @BindView(R.id.project_name_tv)
    TextView projectNameTv;
    @BindView(R.id.daka_type_tv)
    TextView dakaTypeTv;
    @BindView(R.id.daka_time_tv)
    TextView dakaTimeTv;
    @BindView(R.id.daka_address_tv)
    TextView dakaAddressTv;
    @BindView(R.id.layout_daka_btn)
    LinearLayout layoutDakaBtn;

    /**
     * Taken from mMapView in initView. Every overlay and map-status call below goes through it, so
     * initView must run before the first location fix arrives.
     */
    private BaiduMap mBaiduMap;
    /**
     * Holds only the "my position" marker. It is emptied and refilled on each fix, while the area
     * polygons and edge lines from initOverlay are never put in this list and so stay on the map
     * across relocations.
     */
    private List<Overlay> overlayList = new ArrayList<>();
    private BaiduLocationUtils baiduLocationUtils;
    /**
     * Address text of the latest fix, shown on screen and sent as locationName when the punch is
     * submitted.
     */
    private String mLocationStr;
    /**
     * Holds "longitude,latitude" with longitude first. For example "113.25,23.12" gives lng 113.25
     * and lat 23.12 when initBaiduMapView and requestCheckWaiqin split it. It stays null until the
     * first fix, and both parsers return early in that case.
     */
    private String lng_lat;
    /**
     * The map centre and marker position built from lng_lat in initBaiduMapView.
     */
    private LatLng c_pt;
    /**
     * Server clock in epoch milliseconds, seeded by requestServerTime and advanced by 1000 on each
     * update_thread tick. It is 0 before the server answers and is reset to 0 in onDestroy.
     */
    private long leftTime = 0;
    /**
     * Punch state sent to the server: "0" for on-duty, "1" for off-duty, chosen in
     * requestDayKaoqin. It stays null until that response arrives.
     */
    private String mState;
    /**
     * True when the range check returned "2" (outside the area) or "3" (no valid area). The punch
     * button refuses to continue while it is set.
     */
    private boolean isWqdk = false;
    /**
     * True only when the current project has an attendance area. The punch button refuses to
     * continue while it is false, and the range-check result can clear it again.
     */
    private boolean isDrawRange = false;
    /**
     * Upload progress dialog. It is reused while it is still showing, and a new one is created
     * otherwise.
     */
    private UploadingDialog dialog;
    /**
     * Copied from the face-recognition result extras in onActivityResult.
     */
    private String dakaWorkerId;
    private String dakaWorkerName;
    /**
     * An empty value means no project has been chosen. The location callback uses this to decide
     * between fetching the project list and checking the area of the known project.
     */
    private String mProjectId;
    /**
     * A JSON array of area arrays, built by joining the project's areaRule strings, for example
     * "[r1,r2]". It is "[]" when the project has no rules.
     */
    private String mptsJson;
    private String mTypeFlag;
    private String mWorkState;
    /**
     * Kept index-aligned with projectList. Both are cleared and refilled together, so a position
     * in the choice dialog picks the matching ProjectDetail.
     */
    private List<String> projectNameList = new ArrayList<>();
    private List<ProjectDetail> projectList = new ArrayList<>();
    /**
     * The last player created by playRawMp3. onDestroy stops it.
     */
    private MediaPlayer mPlayer;

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    /**
     * Views are bound before initView because initView reads mMapView. The permission chain and
     * the server-time request then start one after the other without waiting, and their callbacks
     * may arrive in either order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaoqin_daka_map);
        ButterKnife.bind(this);
        initView();
        getLocationPermission();
        requestServerTime();
    }

    /**
     * Sets up the normal map type and hides one built-in control. The location layer of the map
     * SDK is switched off because the position is drawn as a custom marker in initBaiduMapView.
     */
    private void initView() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(false);
        // The map view's second child is hidden only if it is an ImageView or ZoomControls. Any
        // other child type, or a missing child, is left untouched.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 获取定位权限
     */
    private void getLocationPermission() {
        // Asks for the storage and location groups in one request. A grant moves on to the GPS
        // check. A denial shows a toast, and if the user chose never to be asked again, a dialog
        // points to the system settings. The same chain is restarted by the relocate button and
        // after returning from the GPS settings screen.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE,Permission.Group.LOCATION)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        openGPSSetting();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(KaoqinDakaMapActivity.this, "定位权限被拒绝，请手动开启！");
                        if (AndPermission.hasAlwaysDeniedPermission(KaoqinDakaMapActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(KaoqinDakaMapActivity.this, permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * 判断GPS服务是否开启
     */
    private boolean checkGpsIsOpen() {
        // Only the GPS provider is checked, so network-based location being on does not count as
        // enabled.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * With GPS on, location starts at once. Otherwise a non-cancelable prompt either closes the
     * activity or opens the system location settings with request code 11, and onActivityResult
     * reacts to that code by running the permission chain again.
     */
    private void openGPSSetting() {
        if (checkGpsIsOpen()) {//GPS已开启
            initLocation();
        } else {
            final GpsRemindDialog dialog = new GpsRemindDialog(this);
            dialog.setCancelable(false);
            dialog.show(new GpsRemindDialog.OnChooseClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onOpen() {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 11);
                }
            });
        }
    }

    /**
     * Each call builds a new BaiduLocationUtils, and relocation calls this again through the
     * permission chain. Every fix the listener reports updates the address, the coordinates and
     * the marker, then moves the attendance logic forward based on whether a project is already
     * known.
     */
    private void initLocation() {
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
                mLocationStr = location.getAddrStr();
                dakaAddressTv.setText(location.getAddrStr());
                // Longitude comes first in this string, and initBaiduMapView and
                // requestCheckWaiqin rely on that order when they split it.
                lng_lat = longitude + "," + latitude;
                // Must run after lng_lat is assigned on the line above, because it parses that
                // string to place the marker.
                initBaiduMapView();
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100).latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mBaiduMap.setMyLocationData(locData);
                // With no project yet, the project list is fetched, and its handler does the
                // drawing and range check. With a known project but area JSON that is empty or
                // "[]", punching is blocked through isDrawRange. Otherwise the server is asked
                // whether the new position lies inside the area.
                if (TextUtils.isEmpty(mProjectId)) {
                    //首次登录未选择项目,请求项目信息
                    requestUserProjectList();
                } else {
                    if (TextUtils.isEmpty(mptsJson) || "[]".equals(mptsJson)) {
                        isDrawRange = false;
                    } else {
                        isDrawRange = true;
                        //根据经纬度判断员工是否在项目区域
                        requestCheckWaiqin();
                    }
                }
            }
        });
    }

    /**
     * Parses lng_lat, centres the map at zoom 16, removes the previous position marker and adds a
     * new one with a jump animation. It returns silently when no fix has been stored yet.
     */
    private void initBaiduMapView() {
        if (TextUtils.isEmpty(lng_lat)) {
            return;
        }
        String[] tempArr = lng_lat.split(",");
        // A string without exactly one comma, such as a value containing only one number, is
        // ignored and the map is left as it was.
        if (tempArr.length != 2) {
            return;
        }
        String lng = tempArr[0];
        String lat = tempArr[1];
        // LatLng takes latitude first, so the two parts are passed in the opposite order from how
        // they appear in lng_lat.
        c_pt = new LatLng(Utils.toDouble(lat), Utils.toDouble(lng));
        MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(c_pt).zoom(16).build());
        mBaiduMap.setMapStatus(msu);

        //位置
        for (Overlay oly : overlayList) {
            if (oly != null) {
                oly.remove();
            }
        }
        overlayList.clear();
        BitmapDescriptor bitmap_mine = BitmapDescriptorFactory
                .fromResource(R.drawable.p_location_mine);
        OverlayOptions oly2_mine = new MarkerOptions()
                .position(c_pt).icon(bitmap_mine)
                .animateType(MarkerOptions.MarkerAnimateType.jump);
        Overlay point_mine = mBaiduMap.addOverlay(oly2_mine);
        overlayList.add(point_mine);
    }

    /**
     * Expects an array of areas, each area being an array of point objects with lat and lng, for
     * example [[{p1},{p2},{p3}]] for one triangle. Each area is drawn as a semi-transparent filled
     * polygon, and every edge is then drawn again as an opaque line.
     */
    public void initOverlay(String pstsJson) {
        if (TextUtils.isEmpty(pstsJson) || "[]".equals(pstsJson)) {
            return;
        }
        JSONArray jsonArray = FastJsonUtils.parseArray(pstsJson);
        if (jsonArray == null || jsonArray.size() <= 0) {
            return;
        }
        //多个区域
        for (int i = 0; i < jsonArray.size(); i++) {
            // Each top-level element must itself be an array. A null or empty element is skipped
            // and the next area is tried.
            JSONArray array = jsonArray.getJSONArray(i);
            if (array == null || array.size() <= 0) {
                continue;
            }
            List<LatLng> pts = new ArrayList<>();
            for (int j = 0; j < array.size(); j++) {
                KqRangePoint rangePoint = array.getObject(j, KqRangePoint.class);
                if (rangePoint != null) {
                    double lat = Utils.toDouble(rangePoint.lat);
                    double lng = Utils.toDouble(rangePoint.lng);
                    // Any point whose latitude or longitude is zero or negative is left out of the
                    // polygon.
                    if (lat > 0 && lng > 0) {
                        pts.add(new LatLng(lat, lng));
                    }
                }
            }
            //3个点才能确定一个区域
            if (pts.size() < 3) {
                return;
            }
            //构造多边形边界信息
            Stroke stroke = new Stroke(2, 0x8042BEFF);
            PolygonOptions polygonOptions = new PolygonOptions();
            polygonOptions.points(pts)
                    .stroke(stroke)
                    .fillColor(0x8042BEFF);
            mBaiduMap.addOverlay(polygonOptions);
            //画线
            List<List<LatLng>> ranges = new ArrayList<>();
            List<Polyline> polylines = new ArrayList<>();
            // Each point is paired with the next one, and the last point is paired with the first
            // to close the outline. With four points the edges are 0-1, 1-2, 2-3 and 3-0.
            for (int j = 0; j < pts.size(); j++) {
                List<LatLng> range = new ArrayList<>();
                range.add(pts.get(j));
                if (j < pts.size() - 1) {
                    range.add(pts.get(j + 1));
                } else {
                    range.add(pts.get(0));
                }
                ranges.add(range);
                // Each edge becomes a separate opaque polyline 5 pixels wide drawn over the
                // polygon.
                PolylineOptions polylineOption = new PolylineOptions().points(range).color(0xFF42BEFF).focus(true).width(5);
                Polyline mPolyline = (Polyline) mBaiduMap.addOverlay(polylineOption);
                polylines.add(mPolyline);
            }
        }
    }

    /**
     * 请求服务器当前时间
     */
    private void requestServerTime() {
        // Fetches the server's current time so the on-screen clock follows the server rather than
        // the device. A code of 200 with a parsable time seeds leftTime and starts the one-second
        // ticks. Any other code shows the server's message, and a body that cannot be parsed does
        // nothing.
        OkGo.<String>get(Api.GET_SERVER_SYSTEM_TIME)
                .tag(this)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ServerDateModel serverDateModel = null;
                        try {
                            serverDateModel = FastJsonUtils.parseObject(response.body(), ServerDateModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null == serverDateModel) {
                            return;
                        }
                        if (serverDateModel.code == 200) {
                            if (serverDateModel.data != null) {
                                String serverTime = serverDateModel.data;
                                if (!TextUtils.isEmpty(serverTime)) {
                                    try {
                                        // If the text does not match Utils.DATE_TIME_FORMATER, the
                                        // ParseException is only printed and the clock is never
                                        // started.
                                        Date date = Utils.DATE_TIME_FORMATER.parse(serverTime);
                                        leftTime = date.getTime();
                                        String shortTime = Utils.timeStamp2Date(leftTime + "", "HH:mm:ss");
                                        dakaTimeTv.setText(shortTime);
                                        // The first tick is scheduled one second later, and
                                        // update_thread reschedules itself after that.
                                        handler.postDelayed(update_thread, 1000);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            EmpApplication.showCodeToast(KaoqinDakaMapActivity.this, serverDateModel.code, serverDateModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(KaoqinDakaMapActivity.this, response);
                    }
                });
    }

    /**
     * Created while the activity object is constructed, which happens on the main thread, so the
     * posted ticks run where they can update dakaTimeTv.
     */
    Handler handler = new Handler();
    /**
     * Adds exactly 1000 ms to the seeded server time on each tick instead of reading the device
     * clock. For example, a seed of 1,700,000,000,000 shows the time for 1,700,000,001,000 one
     * second later. It reschedules itself only while leftTime is positive, and onDestroy also
     * removes pending ticks.
     */
    Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            leftTime += 1000;
            LogUtil.e("leftTime=" + leftTime);
            if (leftTime > 0) {
                String shortTime = Utils.timeStamp2Date(leftTime + "", "HH:mm:ss");
                dakaTimeTv.setText(shortTime);
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The punch button checks its conditions in order: no project opens a closing dialog, no
     * attendance area shows a warning, being outside the area (isWqdk) shows a warning, and only
     * after all three pass does it ask for camera permission.
     */
    @OnClick({R.id.back_iv, R.id.location_again_btn, R.id.layout_daka_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.location_again_btn:
                //重新定位
                getLocationPermission();
                break;
            case R.id.layout_daka_btn:
                //点击打卡
                if (TextUtils.isEmpty(mProjectId)) {
                    tipExitDialog();
                    return;
                }
                if (!isDrawRange) {
                    //未设置考勤范围
                    tipDialog(this, "该项目还未绘制考勤区域，暂不允许移动考勤！", "我知道了", R.drawable.dialog_warn_icon_warn);
                    return;
                }
                if (isWqdk) {
                    tipDialog(this, "您不在所属项目有效考勤范围内，请核实您的位置！", "我知道了", R.drawable.dialog_warn_icon_warn);
                    return;
                }
                //检测权限
                checkCameraPermission();
                break;
        }
    }

    /**
     * Shown when no project is selected or the user has no projects. It cannot be dismissed except
     * through its button, which closes the activity.
     */
    private void tipExitDialog() {
        //您还没有加入项目，不能进行打卡考勤哦！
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
     * Loads the user's projects using the user id and worker id from Global.netUserData. Exactly
     * one project is selected automatically. Several projects open a choice dialog. None opens the
     * closing dialog. A 200 response with null data does nothing, and other codes show the server
     * message.
     */
    private void requestUserProjectList() {
        OkGo.<String>get(Api.GET_USER_PROJECT_LIST)
                .tag(this)
                .params("selectUserId", Global.netUserData.userInfo.id)
                .params("workerId", Global.netUserData.userInfo.workerId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectDetailListModel projectListModel = null;
                        try {
                            projectListModel = FastJsonUtils.parseObject(response.body(), ProjectDetailListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null == projectListModel) {
                            return;
                        }
                        if (projectListModel.code == 200) {
                            if (projectListModel.data != null) {
                                if (projectListModel.data.size() > 0) {
                                    if (projectListModel.data.size() == 1) {
                                        ProjectDetail projectDetail = projectListModel.data.get(0);
                                        projectNameTv.setText(projectDetail.projectName);
                                        mProjectId = projectDetail.projectId;

                                        // Joins the non-empty areaRule strings into one JSON
                                        // array. Rule texts r1 and r2 become "[r1,r2]", and with
                                        // no usable rules the result is "[]". The same code exists
                                        // in tipProjectDialog, so a change here must be mirrored
                                        // there.
                                        StringBuffer sb = new StringBuffer();
                                        sb.append("[");
                                        if (projectDetail.areaRule != null && projectDetail.areaRule.size() > 0) {
                                            for (ProjectAreaRule areaRule : projectDetail.areaRule) {
                                                if (!TextUtils.isEmpty(areaRule.areaRule)) {
                                                    sb.append(areaRule.areaRule);
                                                    sb.append(",");
                                                }
                                            }
                                        }
                                        //去掉末尾多余的逗号
                                        if (sb.length() > 1) {
                                            sb.deleteCharAt(sb.length() - 1);
                                        }
                                        sb.append("]");
                                        mptsJson = sb.toString();
                                        LogUtil.e(mptsJson);
                                        mTypeFlag = projectDetail.typeFlag;
                                        mWorkState = projectDetail.workState;
                                        // The area is drawn before the range check starts, so the
                                        // map shows the project area whatever the check returns.
                                        initOverlay(mptsJson);
                                        if (!TextUtils.isEmpty(mptsJson)) {
                                            //有数据，请求判断是否在考勤范围内
                                            requestCheckWaiqin();
                                        } else {
                                            //无考勤区域，不判断是否在外勤，请求下班时间
                                            requestDayKaoqin("");
                                        }
                                    } else {
                                        // Both lists are cleared first so that a repeated response
                                        // does not append duplicate entries and break the index
                                        // alignment with the dialog.
                                        projectNameList.clear();
                                        projectList.clear();
                                        projectList.addAll(projectListModel.data);
                                        for (ProjectDetail projectDetail : projectListModel.data) {
                                            if (!TextUtils.isEmpty(projectDetail.projectName)) {
                                                projectNameList.add(projectDetail.projectName);
                                            } else {
                                                projectNameList.add("");
                                            }
                                        }
                                        tipProjectDialog();
                                    }
                                } else {
                                    //您没有项目，无法打卡
                                    tipExitDialog();
                                }
                            }
                        } else {
                            EmpApplication.showCodeToast(KaoqinDakaMapActivity.this, projectListModel.code, projectListModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(KaoqinDakaMapActivity.this, response);
                    }
                });
    }

    //您有多个项目，请选择当前在哪个项目的考勤？
    private void tipProjectDialog() {
        // Skips the dialog when the activity is already closing, because showing a dialog on a
        // finishing activity's window can fail.
        if (isFinishing()) {
            return;
        }
        new MaterialDialog.Builder(this)
                .title("选择考勤项目")
                .cancelable(false)
                .items(projectNameList)
                .content("提示：请选择当前在哪个项目的考勤！")
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // The which index points into projectList. projectNameList holds an empty
                        // name for a project without one, so both lists stay in the same order.
                        if (which < projectList.size()) {
                            ProjectDetail projectDetail = projectList.get(which);
                            projectNameTv.setText(projectDetail.projectName);
                            mProjectId = projectDetail.projectId;

                            // A copy of the area-JSON building in requestUserProjectList: rules r1
                            // and r2 give "[r1,r2]", and no rules give "[]".
                            StringBuffer sb = new StringBuffer();
                            sb.append("[");
                            if (projectDetail.areaRule != null && projectDetail.areaRule.size() > 0) {
                                for (ProjectAreaRule areaRule : projectDetail.areaRule) {
                                    if (!TextUtils.isEmpty(areaRule.areaRule)) {
                                        sb.append(areaRule.areaRule);
                                        sb.append(",");
                                    }
                                }
                            }
                            //去掉末尾多余的逗号
                            if (sb.length() > 1) {
                                sb.deleteCharAt(sb.length() - 1);
                            }
                            sb.append("]");
                            mptsJson = sb.toString();
                            LogUtil.e(mptsJson);
                            mTypeFlag = projectDetail.typeFlag;
                            mWorkState = projectDetail.workState;
                            initOverlay(mptsJson);
                            if (!TextUtils.isEmpty(mptsJson)) {
                                //有数据，请求判断是否在考勤范围内
                                requestCheckWaiqin();
                            } else {
                                //无考勤区域，不判断是否在外勤，请求下班时间
                                requestDayKaoqin("");
                            }
                        }
                        return true;
                    }
                })
                .positiveText("确定")
                .show();
    }

    /**
     * 检测权限
     */
    private void checkCameraPermission() {
        // Needs storage and camera permissions. On a grant, the face image path is emptied and
        // face recognition is opened. On a denial, a toast is shown, and permanently denied
        // permissions lead to the settings dialog.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // Deletes whatever is stored at the face path before a new capture is
                        // started.
                        DeleteFileUtil.delete(KaoqinDakaMapActivity.this, Utils.getFacePath(KaoqinDakaMapActivity.this));
                        goToRecognise();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(KaoqinDakaMapActivity.this, "权限被拒绝，请手动开启！");
                        if (AndPermission.hasAlwaysDeniedPermission(KaoqinDakaMapActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(KaoqinDakaMapActivity.this, permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * Starts face recognition for the logged-in user with request code 21. Its result, handled in
     * onActivityResult, carries the score and the captured picture path.
     */
    private void goToRecognise() {
        Intent intent = new Intent(this, RecogniseFaceActivity.class);
        intent.putExtra("selectUserId", Global.netUserData.userInfo.id);
        intent.putExtra("actSource", 1);
        startActivityForResult(intent, 21);
    }

    /**
     * Request code 11 is handled before super and for any result code, because the GPS state is
     * checked again through the permission chain rather than read from the result. Other codes are
     * acted on only when the result is RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("回调：" + requestCode);
        if (requestCode == 11) {
            LogUtil.e("GPS返回结果回调");
            //GPS返回结果回调
            getLocationPermission();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 21:
                    // A RESULT_OK result for code 21 is expected to carry these extras, because
                    // the bundle is read without a null check.
                    Bundle bundle = data.getExtras();
                    float score = bundle.getFloat("xsd_score");
                    String caiji_pic_path = bundle.getString("caiji_pic_path");
                    dakaWorkerId = bundle.getString("worker_id");
                    dakaWorkerName = bundle.getString("worker_name");
                    LogUtil.e("xsd_score：" + score);

                    // Only a score strictly above 80 moves on to compression and upload. A score
                    // of exactly 80 ends the punch with no message.
                    if (score > 80) {
                        compressImage(caiji_pic_path);
                    }

                    break;
            }
        }
    }

    /**
     * A path with no file behind it does nothing. Luban compresses the image off the calling flow,
     * a successful result is passed to requestUpload, and a compression error ends the punch
     * without any feedback.
     */
    private void compressImage(String path) {
        final File imageFile = new File(path);
        if (imageFile.exists()) {
            Luban.with(this)
                    .load(imageFile)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        @Override
                        public void onSuccess(File file) {
                            requestUpload(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 当压缩过程出现问题时调用
                        }
                    }).launch();
        }
    }

    /**
     * Uploads the compressed photo as a multipart request. It needs a logged-in user with
     * userInfo, and the token is sent under two header names when it is present. A progress dialog
     * tracks the upload, and a 200 response with non-empty saveUrls hands those URLs to
     * requestLocationSign.
     */
    private void requestUpload(File file) {
        if (!Global.isLogin || Global.netUserData == null
                || Global.netUserData.userInfo == null) {
            return;
        }
        //上传打卡照片
        PostRequest postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE)
                .tag(this);
        if (Global.isLogin && Global.netUserData != null) {
            if (!TextUtils.isEmpty(Global.netUserData.token)) {
                postRequest.headers("Authorization", Global.netUserData.token);
                postRequest.headers("token", Global.netUserData.token);
            }
        }
        // The file part is added only if the compressed file still exists, and the request is sent
        // either way.
        if (file.exists()) {
            postRequest.params("file", file);
        }
        postRequest.params("userId", Global.netUserData.userInfo.id)
                .params("imageType", "602")
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Skips the dialog while the activity is finishing. The request itself
                        // still runs.
                        if (isFinishing()) {
                            return;
                        }
                        // A dialog that is already showing is reused, so an upload restarted
                        // during another upload shares one progress dialog.
                        if (dialog == null || !dialog.isShowing()) {
                            dialog = UploadingDialog.createDialog(KaoqinDakaMapActivity.this);
                            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    LogUtil.e("onCancel");
                                    // Cancelling the dialog, for example with the back key,
                                    // cancels every request tagged with this activity, not only
                                    // the upload.
                                    OkGo.getInstance().cancelTag(KaoqinDakaMapActivity.this);
                                }
                            });
                            dialog.setMessage("正在上传图片：" + 0 + "%");
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setCancelable(true);
                            dialog.show();
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        if (null != dialog) {
                            // fraction runs from 0 to 1, so 0.42 is shown as 42 percent.
                            dialog.setMessage((int) (progress.fraction * 100));
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        LogUtil.e(response.body());
                        UploadPictureModel pictureModel = null;
                        try {
                            pictureModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null == pictureModel) {
                            return;
                        }
                        if (pictureModel.code == 200) {
                            //图片全部上传完毕
                            if (pictureModel.data != null && !TextUtils.isEmpty(pictureModel.data.saveUrls)) {
                                LogUtil.e("图片全部上传完毕");
                                String photoUrls = pictureModel.data.saveUrls;
                                requestLocationSign(photoUrls);
                            }
                        } else {
                            EmpApplication.showCodeToast(KaoqinDakaMapActivity.this, pictureModel.code, pictureModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only the progress dialog is closed here, and no error toast is shown for
                        // a failed upload.
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Submits the punch with the state from requestDayKaoqin, the address of the last fix, the
     * chosen project and the uploaded photo URLs. requestUpload has already checked login and
     * userInfo before reaching here. On success, a MessageEvent is posted for other subscribers,
     * the matching sound is played, and a dialog closes the screen.
     */
    private void requestLocationSign(String photoUrls) {
        if (TextUtils.isEmpty(Global.netUserData.userInfo.id)) {
            return;
        }
        OkGo.<String>post(Api.DO_KAOQIN_LOCATION_DAKA).tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("workerId", Global.netUserData.userInfo.workerId)
                .params("state", mState)
                .params("locationName", mLocationStr)
                .params("projectId", mProjectId)
                .params("photoPath", photoUrls)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleDataModel = null;
                        try {
                            simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null == simpleDataModel) {
                            return;
                        }
                        if (simpleDataModel.code == 200) {
                            // Posts a MessageEvent carrying "12" on the default EventBus.
                            // Subscribers registered elsewhere in the app receive it.
                            MessageEvent messageEvent = new MessageEvent("12");
                            EventBus.getDefault().post(messageEvent);
                            //打卡成功后语音
                            if ("0".equals(mState)) {//上班卡
                                playRawMp3(1);
                            } else if ("1".equals(mState)) {//下班卡
                                playRawMp3(2);
                            }
                            tipDakaSuccessDialog("打卡成功");
                        } else {
                            EmpApplication.showCodeToast(KaoqinDakaMapActivity.this, simpleDataModel.code, simpleDataModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(KaoqinDakaMapActivity.this, response);
                    }
                });
    }

    /**
     * Cannot be dismissed except through its button, which closes the activity. The punch screen
     * is therefore used once per punch.
     */
    public void tipDakaSuccessDialog(String message) {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content(message)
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
     * 获取当日考勤数据
     */
    private void requestDayKaoqin(String userId) {
        if (!Global.isLogin || Global.netUserData == null
                || Global.netUserData.userInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(mProjectId)) {
            return;
        }
        if (TextUtils.isEmpty(Global.netUserData.userInfo.id)) {
            return;
        }
        // The day string comes from the device calendar in yyyy-MM-dd form, not from the server
        // time held in leftTime.
        String currentDay = Utils.timeStamp2Date(Calendar.getInstance().getTimeInMillis() + "", "yyyy-MM-dd");
        OkGo.<String>get(Api.GET_PERSONAL_DAY_KAOQIN_DETAIL)
                .tag(this)
                .params("day", currentDay)
                .params("selectUserId", Global.netUserData.userInfo.id)
                .params("workerId", Global.netUserData.userInfo.workerId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DayKaoqinListModel dayKaoqinListModel = null;
                        try {
                            dayKaoqinListModel = FastJsonUtils.parseObject(response.body(), DayKaoqinListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null == dayKaoqinListModel) {
                            return;
                        }
                        if (dayKaoqinListModel.code == 200) {
                            if (dayKaoqinListModel.data != null && dayKaoqinListModel.data.attendList != null
                                    && dayKaoqinListModel.data.attendList.size() > 0) {
                                List<DayKaoqin> dayKaoqinList = new ArrayList<>();
                                for (DayKaoqin dayKaoqin : dayKaoqinListModel.data.attendList) {
                                    if ("phone".equals(dayKaoqin.source)) {
                                        // mProjectId was checked as non-empty above, so calling
                                        // equals on it is safe, and a record with a null projectId
                                        // just fails the match.
                                        if (mProjectId.equals(dayKaoqin.projectId)) {
                                            dayKaoqinList.add(dayKaoqin);
                                        }
                                    }
                                }
                                if (dayKaoqinList.size() > 0) {
                                    // The last matching entry is taken as the latest punch, so the
                                    // result depends on the order in which the server lists the
                                    // records.
                                    DayKaoqin dayKaoqinTemp = dayKaoqinList.get(dayKaoqinList.size() - 1);
                                    if ("0".equals(dayKaoqinTemp.state)) {
                                        //下班
                                        LogUtil.e("下班");
                                        mState = "1";
                                        // While isWqdk is set, the label reads as a field-work
                                        // punch instead of naming on-duty or off-duty, but mState
                                        // is still set the same way.
                                        dakaTypeTv.setText(isWqdk ? "外勤打卡" : "下班打卡");
                                    } else {
                                        //上班
                                        LogUtil.e("上班");
                                        mState = "0";
                                        dakaTypeTv.setText(isWqdk ? "外勤打卡" : "上班打卡");
                                    }
                                } else {
                                    //上班
                                    LogUtil.e("上班");
                                    mState = "0";
                                    dakaTypeTv.setText(isWqdk ? "外勤打卡" : "上班打卡");
                                }
                            } else {
                                //上班
                                LogUtil.e("上班");
                                mState = "0";
                                dakaTypeTv.setText(isWqdk ? "外勤打卡" : "上班打卡");
                            }
                        } else {
                            EmpApplication.showCodeToast(KaoqinDakaMapActivity.this, dayKaoqinListModel.code, dayKaoqinListModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(KaoqinDakaMapActivity.this, response);
                    }
                });
    }

    /**
     * 播放音频
     *
     * @param type 1为上班，其他为下班
     */
    private void playRawMp3(int type) {
        if (type == 1) {
            mPlayer = MediaPlayer.create(this, R.raw.on_duty);//上班
        } else {
            mPlayer = MediaPlayer.create(this, R.raw.off_duty);//下班
        }
        mPlayer.setLooping(false);//设置为不循环播放
        mPlayer.start();
    }

    /**
     * 判断员工是否在项目区域
     */
    private void requestCheckWaiqin() {
        // No request is made before the first fix. The location callback calls this again once
        // coordinates and a project are both known.
        if (TextUtils.isEmpty(lng_lat)) {
            return;
        }
        String[] tempArr = lng_lat.split(",");
        if (tempArr.length != 2) {
            return;
        }
        String lng = tempArr[0];
        String lat = tempArr[1];
        OkGo.<String>get(Api.CHECK_WORKER_IN_PROJECT_RANGE)
                .tag(this)
                .params("lng", lng)
                .params("lat", lat)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WaiqinDataModel waiqinDataModel = null;
                        try {
                            waiqinDataModel = FastJsonUtils.parseObject(response.body(), WaiqinDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null == waiqinDataModel) {
                            return;
                        }
                        if (waiqinDataModel.code == 200) {
                            if ("1".equals(waiqinDataModel.data)) {
                                //正常打卡
                                isDrawRange = true;
                                isWqdk = false;
                                dakaStatusTv.setText("正常");
                                dakaStatusTv.setBackgroundResource(R.drawable.bg_shape_round_corner_big_solid_blue);
                                layoutDakaBtn.setBackgroundResource(R.drawable.btn_bg_blue);
                            } else if ("2".equals(waiqinDataModel.data)) {
                                //外勤打卡
                                isDrawRange = true;
                                isWqdk = true;
                                dakaStatusTv.setText("外勤");
                                dakaStatusTv.setBackgroundResource(R.drawable.bg_shape_round_corner_big_solid_red);
                                layoutDakaBtn.setBackgroundResource(R.drawable.btn_bg_red);
                            } else if ("3".equals(waiqinDataModel.data)) {
                                //无有效区域
                                isDrawRange = false;
                                isWqdk = true;
                                dakaStatusTv.setText("外勤");
                                dakaStatusTv.setBackgroundResource(R.drawable.bg_shape_round_corner_big_solid_red);
                                layoutDakaBtn.setBackgroundResource(R.drawable.btn_bg_red);
                            }
                            // Runs for every 200 reply, including unknown data values, so the
                            // on-duty or off-duty label is refreshed after each range check.
                            requestDayKaoqin("");
                        } else {
                            EmpApplication.showCodeToast(KaoqinDakaMapActivity.this, waiqinDataModel.code, waiqinDataModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(KaoqinDakaMapActivity.this, response);
                    }
                });
    }

    /**
     * Zeroing leftTime and removing the pending tick stop the clock loop, so no runnable keeps
     * posting after the activity is gone. Only the last audio player is stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        leftTime = 0;
        handler.removeCallbacks(update_thread);
        if (null != mPlayer) {
            mPlayer.stop();
        }
    }

    /**
     * The intent carries no new-task flag, so callers pass a Context that can start activities
     * directly, such as an Activity.
     */
    public static void startActivity(Context from) {
        Intent intent = new Intent(from, KaoqinDakaMapActivity.class);
        from.startActivity(intent);
    }
}
