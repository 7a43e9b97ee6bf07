/*
 * Shows a map of an enterprise's devices, one status-coloured marker per device, plus four counter
 * cards that reload the map with a status filter. Creating the view requests storage and location
 * permissions. Once they are granted, a location fix centres the map and installs a marker tap
 * handler, while a handler message starts the first list request. The request and the location fix
 * can finish in either order: both paths end in setMarker, which returns early until the map
 * exists, so markers appear once both have completed. The network callback rebuilds mapInfoList,
 * setMarker draws it, and the tap handler searches it to open a device notice screen.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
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
import com.torremex.emp.activity.MachineNoticeActivity;
import com.torremex.emp.model.MapInfo;
import com.torremex.emp.model.MapMechanicsModel;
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

public class MapStatusThreeFragment extends BaseFragment {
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

    /**
     * Holds the locator created in initLocation; results arrive only through its completion
     * listener.
     */
    private BaiduLocationUtils baiduLocationUtils;

    private String oneCount,twoCount,threeCount,fourCount;
    private String status;


    private BaiduMap mBaiduMap;
    /**
     * Guards the initial load so handleMessage calls initData at most once per fragment instance,
     * even if sendMessage is called again.
     */
    private boolean IS_LOADED = false;
    // 流水号
    private int mSerial;

    /**
     * Nothing in this class changes mTabPos from 0, so together with isFirst the automatic load
     * fires only on the first onCreateView of a fragment whose serial is 0.
     */
    private boolean isFirst = true;
    private int mTabPos = 0;
    public int pageNum = 1;
    /**
     * The framework uses this constructor when it recreates the fragment; mSerial then stays 0,
     * which matches mTabPos and allows the automatic first load.
     */
    public MapStatusThreeFragment() {
    }

    /**
     * The serial passed here is not saved, so it is lost if the framework re-creates the fragment
     * through the no-argument constructor.
     */
    @SuppressLint("ValidFragment")
    public MapStatusThreeFragment(int i) {
        this.mSerial = i;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag","onCreate()方法执行");
    }
    public void sendMessage() {
        // Posts an empty message, so initData runs on a later pass of the handler's looper rather
        // than inside the caller.
        handler.obtainMessage().sendToTarget();
    }
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            if (!IS_LOADED) {
                IS_LOADED = true;
                initData();
            }
        }
    };
    /**
     * Holds the entries with a non-empty gpsPoint from the latest response that carried a list;
     * setMarker and the marker tap handler both read it.
     */
    private List<MapInfo> mapInfoList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        LogUtil.e("tag","onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_map_status_three, container, false);
        ButterKnife.bind(this, view);
        initView();
        // isFirst is cleared before posting, so a later onCreateView on the same instance does not
        // post again.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    private void initView() {
        // 请求权限
        getLocationPermission();

    }

    private void initData() {
        // Status "0" is the code the first counter card sends, so the initial view matches a tap
        // on that card.
        getMapList("0");
    }

    // 请求权限
    private void getLocationPermission() {
        // Nothing else starts location. If either group is denied, the map is never centred and
        // setMarker keeps returning early. A denial shows a toast, and permissions refused
        // permanently also open a dialog that points to system settings.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.LOCATION)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        initLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(getActivity(),"权限被拒绝，请手动开启！");
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            // 这些权限被用户总是拒绝。
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                })
                .start();
    }

    // 定位
    private void initLocation() {
        baiduLocationUtils = new BaiduLocationUtils(getActivity(), new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation bdLocation) {
                // A null location is ignored, which leaves mBaiduMap null, so no markers are
                // drawn.
                if (bdLocation != null) {
                    initMapView(latitude, longitude);
                }
            }
        });
    }

    // 初始化地图
    private MapStatus ms;
    private void initMapView(double latitude, double longitude) {
        // Zoom 12 shows the area around the user; moveMapView uses zoom 20 to close in on a single
        // device.
        ms = new MapStatus.Builder().target(new LatLng(latitude, longitude)).zoom(12).build();
        mBaiduMap = mapView.getMap();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
        // Marker图标点击
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Matches the tapped marker by exact double equality of coordinates. Both come
                // from the same parsed gpsPoint; an info whose mPosition was never set is skipped.
                // Only the first match starts an activity, so duplicate positions open one screen.
                for (final MapInfo mapInfo : mapInfoList) {
                    if (mapInfo.getPosition() != null && mapInfo.getPosition().latitude == (marker.getPosition().latitude)
                            && mapInfo.getPosition().longitude == (marker.getPosition().longitude)) {
                        MachineNoticeActivity.startActivity(getActivity(), mapInfo.id, mapInfo.projectName);
                        break;
                    }
                }
                // Returns true for every tap, matched or not, so the click counts as handled.
                return true;
            }
        });
        // Draws any devices that the list request loaded before the map was ready.
        setMarker();
    }

    // 移动地图
    private void moveMapView(String id) {
        // Uses the first entry whose id matches. Nothing happens when the map is not ready, when
        // the id is absent, or when gpsPoint does not split into exactly two parts.
        if (mapInfoList != null) {
            for (MapInfo mapInfo : mapInfoList) {
                if (mapInfo.id.equals(id)) {
                    if (mBaiduMap != null) {
                        String gpsPoint = mapInfo.gpsPoint;
                        if (!TextUtils.isEmpty(gpsPoint)) {
                            String[] gps = gpsPoint.split(",");
                            if (gps.length == 2) {
                                // gpsPoint puts longitude first: "116.40,39.90" gives
                                // LatLng(39.90, 116.40).
                                LatLng position = new LatLng(Utils.toDouble(gps[1]), Utils.toDouble(gps[0]));
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(position, 20));// 设置地图的可视窗口
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * 网络请求
     */
    private void getMapList(final String status) {
        // Requests the enterprise's device list filtered by status, "0" to "3", one code per
        // counter card. entId comes from Global.netUserData, so that must already be set. The
        // request is tagged with this fragment.
        OkGo.<String>get(Api.GET_DEVICE_MAP_LIST)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("status",status)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MapMechanicsModel mapMechanicsModel = null;
                        try {
                            // A parse failure is only printed and leaves the model null, so the
                            // response is dropped with no message to the user.
                            mapMechanicsModel = FastJsonUtils.parseObject(response.body(), MapMechanicsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mapMechanicsModel != null) {
                            if (mapMechanicsModel.code == 200) {
                                if (mapMechanicsModel.data != null) {
                                    // A null list leaves the previous markers and counters in
                                    // place. Any other list replaces them.
                                    if (mapMechanicsModel.data.list != null) {
                                        // Because the map is cleared here, an empty list leaves
                                        // the map blank: setMarker is skipped below when the list
                                        // is empty.
                                        mapInfoList.clear();
                                        makerList.clear();
                                        if (mBaiduMap != null) {
                                            mBaiduMap.clear();
                                        }
                                        for (MapInfo mapInfo : mapMechanicsModel.data.list) {
                                            // Entries without a gpsPoint are dropped. An entry
                                            // whose gpsPoint does not split into exactly two parts
                                            // is kept, but its mPosition stays null, so a marker
                                            // tap can never match it.
                                            if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                                String latText = "", lngText = "";
                                                if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                                    String[] gps = mapInfo.gpsPoint.split(",");
                                                    if (gps.length == 2) {
                                                        lngText = gps[0];
                                                        latText = gps[1];
                                                    }
                                                }
                                                MapInfo info = new MapInfo();
                                                info.id = mapInfo.id;
                                                info.status = mapInfo.status;
                                                info.projectName = mapInfo.projectName;
                                                info.gpsPoint = mapInfo.gpsPoint;
                                                info.projectStatus = mapInfo.projectStatus;
                                                // Every kept entry gets "004", so setMarker always
                                                // applies the status icon to it.
                                                info.typeValue ="004";
                                                if (!TextUtils.isEmpty(latText) && !TextUtils.isEmpty(lngText)) {
                                                    info.mPosition = new LatLng(Utils.toDouble(latText), Utils.toDouble(lngText));
                                                }
                                                mapInfoList.add(info);
                                            }
                                        }

                                        // Each counter is overwritten only when its value is
                                        // non-empty; a missing value keeps the previous text.
                                        if (!TextUtils.isEmpty(mapMechanicsModel.data.sum)){
                                            tvOne.setText(mapMechanicsModel.data.sum);
                                        }
                                        if (!TextUtils.isEmpty(mapMechanicsModel.data.on)){
                                            tvTwo.setText(mapMechanicsModel.data.on);
                                        }
                                        if (!TextUtils.isEmpty(mapMechanicsModel.data.off)){
                                            tvThree.setText(mapMechanicsModel.data.off);
                                        }
                                        if (!TextUtils.isEmpty(mapMechanicsModel.data.warn)){
                                            tvFour.setText(mapMechanicsModel.data.warn);
                                        }

                                    }
                                }
                                    // This also runs when data or its list was null, which redraws
                                    // the previous entries.
                                    if (mapInfoList != null && mapInfoList.size() > 0) {
                                    setMarker();
                                }
                            } else {
                                // A code other than 200 shows a toast built from the code and
                                // message, and the list and map stay as they were.
                                EmpApplication.showCodeToast(getActivity(), mapMechanicsModel.code, mapMechanicsModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request never reaches onSuccess, so the previous markers and
                        // counters stay.
                        super.onError(response);
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }


    private ArrayList<OverlayOptions> allList = new ArrayList();
    private ArrayList<OverlayOptions> makerList = new ArrayList();
    private List<Marker> markerList = new ArrayList<>();

    /**
     * Redraws every entry in mapInfoList as a custom marker: it inflates map_dingwei_point, picks
     * the status icon, renders the view to a bitmap and adds it as an overlay. Tracked markers are
     * removed and the map is cleared first, so repeated calls do not stack duplicates.
     */
    private void setMarker() {
        // 地图尚未初始化（如定位权限被拒绝）时无法添加标记
        if (mBaiduMap == null) {
            return;
        }
        for (Marker marker : markerList){
            marker.remove();
        }
        markerList.clear();
        allList.clear();
        mBaiduMap.clear();
        for (MapInfo position : mapInfoList) {
            LatLng llA;
            BitmapDescriptor bitmapDescriptor;
            View myMarkerView = View.inflate(getActivity(), R.layout.map_dingwei_point, null);
            TextView contentTv = myMarkerView.findViewById(R.id.content_tv);
            ImageView statusIv = myMarkerView.findViewById(R.id.status_iv);
            TextView nameTv = myMarkerView.findViewById(R.id.name_tv);
            // projectStatus "1", "2" and "3" select green, yellow and red; any other value keeps
            // the layout's default icon.
            if ("004".equals(position.typeValue)) {//设置在线，不在线，告警状态
                if ("1".equals(position.projectStatus)) {
                    statusIv.setImageResource(R.drawable.map_jx_green);// 绿色--在线
                } else if ("2".equals(position.projectStatus)){
                    statusIv.setImageResource(R.drawable.map_jx_yellow);// 黄色--不在线
                } else if ("3".equals(position.projectStatus)){
                    statusIv.setImageResource(R.drawable.map_jx_red);// 红色--告警
                }
            }

            String latText = "", lngText = "", gpsPoint = position.gpsPoint;
            // gpsPoint is non-empty here because only such entries are added to the list; it uses
            // the same longitude-first order as the response parsing.
            String[] gps = gpsPoint.split(",");
            if (gps.length == 2) {
                latText = gps[1];
                lngText = gps[0];
            }

            LogUtil.e("TAG",latText + lngText);
            llA = new LatLng(Utils.toDouble(latText),Utils.toDouble(lngText));
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BaiduMapUtils.getViewBitmap(myMarkerView));
            MarkerOptions oo = new MarkerOptions().position(llA).icon(bitmapDescriptor);
            // addOverlay returns an Overlay, which is a Marker for MarkerOptions; it is kept so
            // the next call can remove it.
            Marker mMarkerA = (Marker) mBaiduMap.addOverlay(oo);
            markerList.add(mMarkerA);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The Baidu MapView needs the fragment's pause, resume and destroy events passed on to
        // manage its rendering.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }


    /**
     * Each card reloads the list with its own status code: one sends "0", two "1", three "2" and
     * four "3". The counters and markers then show that response.
     */
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                getMapList("0");
                break;
            case R.id.ll_two:
                getMapList("1");
                break;
            case R.id.ll_three:
                getMapList("2");
                break;
            case R.id.ll_four:
                getMapList("3");
                break;
        }
    }



}
