/*
 * Shows monitoring devices on a Baidu map as status-coloured markers, with four count panels that
 * re-query the device list by status. onCreateView binds the views, asks for storage and location
 * permissions, and, when this fragment's serial equals tab 0, posts a handler message that runs
 * the first load once. A granted permission starts a location lookup whose fix centres the map and
 * installs the marker click listener; getMapList fetches devices for the user's entId and a
 * status, rebuilds mapInfoList, updates the counts and draws markers through setMarker. The
 * request and the location fix can finish in either order, so whichever finishes second draws the
 * markers: initMapView draws if the list is already filled, and getMapList draws if mBaiduMap is
 * already set.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.DustMonitorListActivity;
import com.torremex.emp.model.MapDeviceModel;
import com.torremex.emp.model.MapInfo;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.BaiduLocationUtils;
import com.torremex.emp.utils.BaiduMapUtils;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.List;

public class MapStatusTwoFragment extends BaseFragment {

    /**
     * Set inside the handler before initData runs, so any number of queued messages trigger at
     * most one initial load per instance.
     */
    private boolean IS_LOADED = false;
    /**
     * Stays null until the first location fix reaches initMapView; most uses check for null, while
     * setMarker relies on its callers having checked.
     */
    private BaiduMap mBaiduMap;

    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two_line)
    TextView tvTwoLine;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three_line)
    TextView tvThreeLine;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four_line)
    TextView tvFourLine;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;
    @BindView(R.id.ll_four)
    LinearLayout llFour;


    private boolean isFirst = true;
    /**
     * Never changed from 0, so the first-load check in onCreateView passes only for an instance
     * whose mSerial is 0.
     */
    private int mTabPos = 0;
    /**
     * Static, so every instance shares the value passed to the most recent numbered constructor;
     * the no-argument constructor leaves it as it was.
     */
    private static int mSerial;
    public int pageNum = 1;
    private BaiduLocationUtils baiduLocationUtils;
    private MapStatus ms;

    private boolean isClickOne = false;
    private boolean isClickTwo = false;
    private boolean isClickThree = false;
    private boolean isClickFour = false;
    /**
     * Holds only devices from the latest response that have a non-empty gpsPoint; it is the source
     * for markers, for marker-click lookup and for moveMapView.
     */
    private List<MapInfo> mapInfoList = new ArrayList<>();
    /**
     * Marker handles returned by addOverlay in setMarker, in the same order as allList, so the
     * next setMarker can remove each one.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Options of the markers last drawn by setMarker; showTypeMapMarker redraws from it when its
     * flag is true.
     */
    private ArrayList<OverlayOptions> allList = new ArrayList<OverlayOptions>();
    private ArrayList<OverlayOptions> makerList = new ArrayList<OverlayOptions>();
    private String zcCount;
    private String zsCount;
    private String lxCount;
    private String yjCount;
    private String status;

    public MapStatusTwoFragment() {
    }

    @SuppressLint("ValidFragment")
    public MapStatusTwoFragment(int num) {
        mSerial = num;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (!IS_LOADED) {
                IS_LOADED = true;
                initData();
            }
        }
    };

    /**
     * Queues a message instead of loading directly, so the load happens on the handler's thread;
     * repeated calls still load only once because of IS_LOADED.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /*
     * 生命周期顺序 oncreateView–>onActivityCreate–> onStart()–->onResume()–->onPause()–->
     * onStop()–->ondestroyView–>onDestroy()–->onDetach()
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        // 加载视图
        View rootView = inflater.inflate(R.layout.fragment_map_status_two, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        // For an instance whose mSerial is not 0 this never fires, and data loads only when
        // sendMessage is called on it; isFirst keeps a recreated view from queuing another
        // message.
        if (isFirst && mTabPos == mSerial) {//当页面创建和标题坐标等于页码时加載数据
            isFirst = false;
            sendMessage();
        }
        return rootView;
    }

    private void initView() {
        // Runs on every view creation, so each new view repeats the permission request and, once
        // granted, a fresh location lookup.
        getLocationPermission();
    }

    private void initData() {
        // Status "0" asks for all devices, the same request the first panel sends.
        getMapList("0");

    }

    private void getLocationPermission() {
        // Both the storage and location groups are requested together; the map is only initialised
        // from the granted path, so a denial leaves mBaiduMap null and marker drawing skipped.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.LOCATION)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        initLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(getActivity(), "权限被拒绝，请手动开启！");
                        // The settings dialog is offered only when the user has chosen never to be
                        // asked again, since the system will no longer show the request itself.
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                })
                .start();
    }

    private void initLocation() {
        // A callback with a null location leaves the map uninitialised; any list that arrives in
        // the meantime is stored but not drawn.
        baiduLocationUtils = new BaiduLocationUtils(getActivity(), new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double start_lat, double start_lon, BDLocation bdLocation) {
                if (bdLocation != null) {
                    initMapView(start_lat, start_lon);
                }
            }
        });
    }

    private void initMapView(double lat, double lng) {
        //定义地图状态  12是对应的缩放级别
        ms = new MapStatus.Builder().target(new LatLng(lat, lng)).zoom(12).build();
        //实例化地图控制器
        mBaiduMap = mapView.getMap();
        //改变地图状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));

        //添加marker覆盖物的点击事件的监听器
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Matches a device by exact double equality of coordinates, so it relies on
                // markers being built from the same parsed values as MapInfo positions. Only the
                // first device at a point opens its screen; devices without a position are skipped.
                for (MapInfo sB : mapInfoList) {
                    if (sB.getPosition() != null && sB.getPosition().latitude == marker.getPosition().latitude && sB.getPosition().longitude == marker.getPosition().longitude) {
                        DustMonitorListActivity.startActivity(getActivity(), sB.projectName, sB.id);
                        break;
                    }
                }
                // Returns true for every tap, including taps that matched no device.
                return true;
            }
        });
        // Covers the case where the device list arrived before the first location fix, when
        // getMapList could not draw because mBaiduMap was still null.
        if (mapInfoList.size() > 0) {
            setMarker();
        }
    }

    /**
     * 移动地图视角
     *
     * @param id
     */
    private void moveMapView(String id) {
        if (mapInfoList == null) {
            return;
        }

        // Stops at the first device whose id matches, even if that device has no usable point, so
        // a later entry with the same id is never used.
        for (MapInfo sb : mapInfoList) {
            if (!sb.id.equals(id)) {
                continue;
            }

            if (mBaiduMap != null) {
                String point = sb.gpsPoint;
                if (!TextUtils.isEmpty(point)) {
                    // gpsPoint is stored as "longitude,latitude": for "116.40,39.90" the target
                    // becomes LatLng(39.90, 116.40), shown at zoom 20; any other number of parts
                    // leaves the view unchanged.
                    String[] lat_lng = point.split(",");
                    if (lat_lng != null && lat_lng.length == 2) {
                        //获得点位置
                        LatLng markerLatLng = new LatLng(Utils.toDouble(lat_lng[1]), Utils.toDouble(lat_lng[0]));
                        //改变地图状态
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(markerLatLng, 20));
                    }
                }
            }
            break;
        }
    }

    /**
     * The status values match the panels: "0" all, "1", "2", "3" for the other three. The previous
     * list is replaced whenever the response carries a list; an empty list clears the old markers
     * and leaves the counts in place.
     */
    private void getMapList(final String status) {
        // Tagged with this fragment so requests can be matched to it; the callback is built with
        // the activity and the shared request text.
        OkGo.<String>get(Api.GET_DEVICE_LIST_VIEW)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("status", status)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves the model null, and the response is
                        // then dropped without any message to the user.
                        MapDeviceModel mapDeviceModel = null;
                        try {
                            mapDeviceModel = FastJsonUtils.parseObject(response.body(), MapDeviceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mapDeviceModel != null) {
                            if (mapDeviceModel.code == 200) {
                                if (mapDeviceModel.data != null) {
                                    if (mapDeviceModel.data.list != null) {
                                        mapInfoList.clear();
                                        makerList.clear();
                                        // mBaiduMap is set only after location permission and
                                        // a fix, so clearing is skipped until then.
                                        if (mBaiduMap != null) {
                                            mBaiduMap.clear();
                                        }
                                        if (mapDeviceModel.data.list.size() > 0) {//清除集合里面的数据，添加新的集合成员
                                            for (MapInfo s : mapDeviceModel.data.list) {
                                                // Entries without a gpsPoint are left out
                                                // completely, so they get no marker and cannot be
                                                // reached by tapping the map.
                                                if (!TextUtils.isEmpty(s.gpsPoint)) {
                                                    String lng = "";
                                                    String lat = "";
                                                    if (!TextUtils.isEmpty(s.gpsPoint)) {
                                                        String[] lat_lng = s.gpsPoint.split(",");
                                                        if (lat_lng != null && lat_lng.length == 2) {
                                                            lng = lat_lng[0];
                                                            lat = lat_lng[1];
                                                        }
                                                    }

                                                    MapInfo sb = new MapInfo();
                                                    sb.id = s.id;
                                                    sb.status = s.status;
                                                    sb.projectName = s.projectName;
                                                    sb.gpsPoint = s.gpsPoint;
                                                    sb.projectStatus = s.projectStatus;
                                                    // Every entry built here is tagged "003", which is
                                                    // the only tag setMarker picks a status icon for.
                                                    sb.typeValue = "003";
                                                    // mPosition is set only when the point splits into
                                                    // exactly two non-empty parts; otherwise the entry
                                                    // is kept but has no position.
                                                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                                                        LatLng latLng = new LatLng(Utils.toDouble(lat), Utils.toDouble(lng));
                                                        sb.mPosition = latLng;
                                                    }
                                                    mapInfoList.add(sb);
                                                }
                                            }

                                            // The counts go into tvOne to tvFour, and a count
                                            // missing from the response leaves the previous text
                                            // shown.
                                            if (!TextUtils.isEmpty(mapDeviceModel.data.cnt)) {
                                                tvOne.setText(mapDeviceModel.data.cnt);
                                            }
                                            if (!TextUtils.isEmpty(mapDeviceModel.data.onCnt)) {
                                                tvTwo.setText(mapDeviceModel.data.onCnt);

                                            }
                                            if (!TextUtils.isEmpty(mapDeviceModel.data.offCnt)) {
                                                tvThree.setText(mapDeviceModel.data.offCnt);

                                            }
                                            if (!TextUtils.isEmpty(mapDeviceModel.data.warnCnt)) {
                                                tvFour.setText(mapDeviceModel.data.warnCnt);

                                            }
                                        }
                                    }
                                }
                                // Skipped when the response list was empty or the map is not
                                // initialised yet.
                                if (mBaiduMap != null && mapInfoList != null && mapInfoList.size() > 0) {
                                    setMarker();
                                }
                            } else {
                                // Any code other than 200 is reported through the application's
                                // code toast, and the list and map are left as they were.
                                EmpApplication.showCodeToast(getActivity(), mapDeviceModel.code, mapDeviceModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The superclass handles the error first, then the response is shown to
                        // the user as a toast.
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * 显示marker
     */
    private void setMarker() {
        //移除markerList中的元素
        for (Marker mk_all : markerList) {
            mk_all.remove();
        }
        //移除地图上所有点
        markerList.clear();
        allList.clear();
        mBaiduMap.clear();
        for (MapInfo s : mapInfoList) {
            // A fresh view is inflated for every device because each one is turned into its own
            // bitmap icon below.
            View view1 = View.inflate(getActivity(), R.layout.map_dingwei_point, null);
            TextView content_tv = (TextView) view1.findViewById(R.id.content_tv);
            ImageView status_iv = (ImageView) view1.findViewById(R.id.status_iv);
            TextView name_tv = (TextView) view1.findViewById(R.id.name_tv);
            if ("003".equals(s.typeValue)) {
                // projectStatus "1", "2" and "3" choose the green, yellow and red images; any
                // other value keeps the image set in the layout.
                if ("1".equals(s.projectStatus)) {
                    status_iv.setImageResource(R.drawable.map_hj_green);
                } else if ("2".equals(s.projectStatus)) {
                    status_iv.setImageResource(R.drawable.map_hj_yellow);
                } else if ("3".equals(s.projectStatus)) {
                    status_iv.setImageResource(R.drawable.map_hj_red);
                }
            }
            // The point is split again here with the same longitude-first order used when the list
            // was built, so the marker position matches the one the click handler compares
            // against.
            String point = s.gpsPoint;
            String lat = "";
            String lng = "";
            if (!TextUtils.isEmpty(point)) {
                String[] lat_lng = point.split(",");
                if (lat_lng != null && lat_lng.length == 2) {
                    lat = lat_lng[1];
                    lng = lat_lng[0];
                }
            }
            LatLng latLng = new LatLng(Utils.toDouble(lat), Utils.toDouble(lng));

            //将View转换成Bitmaap图片
            Bitmap mbtm = BaiduMapUtils.getViewBitmap(view1);
            BitmapDescriptor mbitmapDescriptor = BitmapDescriptorFactory.fromBitmap(mbtm);

            OverlayOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(mbitmapDescriptor);

            allList.add(option);
            // Options built from MarkerOptions produce a Marker overlay, so the cast holds; the
            // handle is kept for removal in the next setMarker.
            Marker marker = (Marker) (mBaiduMap.addOverlay(option));

            markerList.add(marker);
        }

    }

    /**
     * 通过点击底部显示某一类型的marker
     */
    private void showTypeMapMarker(ArrayList<OverlayOptions> typeList, boolean flag) {
        // When flag is true every option from the last setMarker is redrawn and typeList is
        // ignored; when false only typeList is drawn; overlays added here are not tracked in
        // markerList.
        mBaiduMap.clear();
        if (flag) {
            for (OverlayOptions option : allList) {
                mBaiduMap.addOverlay(option);
            }
        } else {
            for (OverlayOptions option : typeList) {
                mBaiduMap.addOverlay(option);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four})
    public void onViewClicked(View view) {
        // Each panel clears the map at once so old markers vanish while the request runs, then
        // fetches its status ("0" all, "1", "2", "3"); a response with an empty list leaves the
        // map empty.
        switch (view.getId()) {
            case R.id.ll_one:
                if (mBaiduMap != null) mBaiduMap.clear();
                getMapList("0");
                break;
            case R.id.ll_two:
                if (mBaiduMap != null) mBaiduMap.clear();
                getMapList("1");
                break;
            case R.id.ll_three:
                if (mBaiduMap != null) mBaiduMap.clear();
                getMapList("2");
                break;
            case R.id.ll_four:
                if (mBaiduMap != null) mBaiduMap.clear();
                getMapList("3");
                break;
        }
    }


}
