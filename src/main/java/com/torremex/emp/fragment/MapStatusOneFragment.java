/*
 * Shows the enterprise's projects as status icons on a Baidu map, with one count per status and
 * four bars that filter the markers. onCreateView binds the views and asks for storage and
 * location permission. On grant, the first location fix centres the map through initMapView. When
 * the tab test passes, a posted message runs initData once, which sends two OkGo requests: one for
 * the per-status counts and one for the GPS list. The location fix and the list response can come
 * in either order, so both initMapView and the list callback call setMarker, and setMarker adds
 * map markers only once mBaiduMap exists.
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
import com.torremex.emp.activity.ProjectInformationActivity;
import com.torremex.emp.model.MapCount;
import com.torremex.emp.model.MapCountModel;
import com.torremex.emp.model.MapInfo;
import com.torremex.emp.model.MapInfoModel;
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
import com.baidu.mapapi.map.MapStatusUpdate;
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

public class MapStatusOneFragment extends BaseFragment {
    /**
     * Set by the handler the first time it runs, so initData runs at most once per instance
     * however often sendMessage is called.
     */
    private boolean IS_LOADED = false;
    /**
     * Makes onCreateView post the load message only on the first view creation, not when the view
     * is rebuilt.
     */
    private boolean isFirst = true;
    /**
     * Static, so every instance shares it and each call to the serial constructor overwrites it.
     * onCreateView compares it with mTabPos, which nothing in this class assigns, so loading
     * starts only when the last serial passed in is 0.
     */
    private static int mSerial = 0;
    private int mTabPos = 0;
    public int pageNum = 1;
    /**
     * One toggle per status bar: true means the map is showing only that bar's bucket. The toggles
     * are independent, so after tapping bar one and then bar two, the next tap on bar one still
     * restores every marker.
     */
    private boolean isClickOne = false;
    private boolean isClickTwo = false;
    private boolean isClickThree = false;
    private boolean isClickFour = false;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two_line)
    TextView tvTwoLine;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three_line)
    TextView tvThreeLine;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four_line)
    TextView tvFourLine;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;

    private BaiduMap mBaiduMap; //地图
    private MapStatus ms; // 地图状态

    /**
     * Holds the projects with a non-empty gpsPoint from the last list response that had data.
     * Marker taps, moveMapView and setMarker read it.
     */
    private List<MapInfo> mapInfoList = new ArrayList<>();
    private List<MapCount> mapCountList = new ArrayList<>();
    /**
     * Holds the markers that setMarker added to the map, so the next setMarker can remove them
     * before drawing again.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Holds the options for every marker. The next four lists split them by status code: 03, 01,
     * 04 and 02.
     */
    private ArrayList<OverlayOptions> allList = new ArrayList<>();
    private ArrayList<OverlayOptions> zjList = new ArrayList<>();
    private ArrayList<OverlayOptions> ljList = new ArrayList<>();
    private ArrayList<OverlayOptions> jgList = new ArrayList<>();
    private ArrayList<OverlayOptions> tgList = new ArrayList<>();
    private ArrayList<OverlayOptions> makerList = new ArrayList<>();

    /**
     * Hold the count strings from the server. A status missing from the response keeps its earlier
     * value, or null, which setText shows as empty.
     */
    private String zjCount,ljCount,jgCount,tgCount;

    public MapStatusOneFragment() {
    }

    /**
     * Writes the static field, so creating any instance changes the serial that all instances
     * check.
     */
    @SuppressLint("ValidFragment")
    public MapStatusOneFragment(int serial) {
        mSerial = serial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Messages are handled on the looper of the thread that built the fragment, so initData runs
     * after onCreateView has returned and the views are bound.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            if (!IS_LOADED) {
                IS_LOADED = true;
                initData();
            }
        }
    };

    /**
     * Public, so code outside this class can start the lazy load. Repeated calls are harmless
     * because of IS_LOADED.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View inflate = inflater.inflate(R.layout.fragment_map_status_one, container, false);
        // Binding must come before initView and before any request, because the callbacks write to
        // tvOne through tvFour and mapView.
        ButterKnife.bind(this, inflate);
        initView();
        // Only the first view creation of the matching tab starts the load. Other instances wait
        // for sendMessage.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return inflate;
    }

    private void initView() {
        //获取权限
        getLocationPermission();
    }

    private void initData() {
        //项目数量
        ryslCount();
        //获取项目信息
        getMapList();
    }

    /**
     * 获取定位权限
     */
    private void getLocationPermission() {
        // Asks for the storage and location groups in one request. On grant, initLocation runs. On
        // denial, a toast is shown, and if the denial is permanent the settings dialog is offered.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.LOCATION)
                .rationale(new RuntimeRationale())
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        //初始化定位
                        initLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(@NonNull List<String> permissions) {
                        ToastUtil.show(getActivity(), "权限被拒绝，请手动开启！");
                        // True when the user chose not to be asked again, so the system dialog
                        // cannot appear and the settings screen is the only way to grant.
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            // 这些权限被用户总是拒绝。
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                })
                .start();
    }

    /**
     * Kept in a field for the fragment's life. Nothing else in this class reads it.
     */
    private BaiduLocationUtils baiduLocationUtils;

    private void initLocation() {
        // The listener is the only route into initMapView, so the map is set up only after a
        // location result arrives.
        baiduLocationUtils = new BaiduLocationUtils(getActivity(), new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
                // A null location leaves mBaiduMap unset, so no markers are drawn until a
                // location completes.
                if (location != null) {
                    //初始化地图
                    initMapView(latitude, longitude);
                }
            }
        });
    }

    //初始化地图view
    private void initMapView(double latitude, double longitude) {
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centres the map on the device position at zoom 12.
        ms = builder.target(new LatLng(latitude, longitude)).zoom(12).build(); // 地图的缩放比例
        // This is the only assignment of mBaiduMap. Until it runs, setMarker builds options
        // without adding markers, showTypeMapMarker returns early and moveMapView does nothing.
        mBaiduMap = mapView.getMap();
        //设置地图缩放状态
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers are matched to projects by exact coordinate equality, not by identity.
                // Only the first project at a point opens its details screen, and projects whose
                // position failed to parse have a null mPosition and are skipped.
                for (MapInfo mapInfo : mapInfoList) {
                    if (mapInfo.getPosition() != null && mapInfo.getPosition().latitude == marker.getPosition().latitude && mapInfo.getPosition().longitude == marker.getPosition().longitude) {
                        ProjectInformationActivity.startActivity(getActivity(), mapInfo.id);
                        break;
                    }
                }
                // Returning true consumes the tap, whether or not a project matched.
                return true;
            }
        });
        // Covers the case where the project list arrived before the location fix, so the markers
        // it built could not be added to the map then.
        if (mapInfoList.size() > 0) {
            setMarker();
        }
    }

    /**
     * Finds the first project with the given id and zooms the map to level 20 on its gpsPoint. The
     * point is "longitude,latitude": "116.40,39.91" gives LatLng(39.91, 116.40).
     */
    private void moveMapView(String id) {
        if (mapInfoList != null) {
            MapInfo itemMapInfo;
            for (MapInfo mapInfo : mapInfoList) {
                if (mapInfo.id.equals(id)) {
                    itemMapInfo = mapInfo;
                    if (mBaiduMap != null) {
                        String gpsPoint = itemMapInfo.gpsPoint;
                        if (!TextUtils.isEmpty(gpsPoint)) {
                            String[] split = gpsPoint.split(",");
                            // A point that does not split into exactly two parts leaves the map
                            // where it is.
                            if (split.length == 2) {
                                double latitude = Utils.toDouble(split[1]);
                                double longitude = Utils.toDouble(split[0]);
                                LatLng ll = new LatLng(latitude, longitude);//设置经纬度

                                MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 20);
                                mBaiduMap.animateMapStatus(u);
                            }
                        }
                    }
                    // Stops at the first id match, even when the map is not ready or the point is
                    // unusable.
                    break;
                }
            }
        }
    }

    private void ryslCount() {
        // Fetches the per-status project counts for the logged-in enterprise. The tag is this
        // fragment, so the request can be cancelled by tag.
        OkGo.<String>get(Api.PRO_PROJECT_COUNT)//
                .params("entId", Global.netUserData.entId)
                .tag(this)//
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MapCountModel baseModel = null;
                        // If parsing throws, baseModel stays null and the response is ignored
                        // without a message.
                        try {
                            baseModel = FastJsonUtils.parseObject(response.body(), MapCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (baseModel != null) {
                            if (baseModel.code == 200) {
                                //成功
                                mapCountList.clear();
                                if (baseModel.data != null && baseModel.data.size() > 0) {
                                    mapCountList.addAll(baseModel.data);
                                    // The four setText calls sit inside the loop, so the labels
                                    // refresh after each row. Example: rows {03, "5"} and {02,
                                    // "1"} end with tvOne showing "5" and tvFour showing "1",
                                    // while tvTwo and tvThree keep their earlier text.
                                    for (int i = 0; i < mapCountList.size(); i++) {
                                        //03:在建
                                        //01:立项
                                        //04:竣工
                                        //02:停工
                                        if(mapCountList.get(i).status.equals("03")){
                                            zjCount = mapCountList.get(i).cnt;
                                        }
                                        if(mapCountList.get(i).status.equals("01")){
                                            ljCount = mapCountList.get(i).cnt;
                                        }
                                        if(mapCountList.get(i).status.equals("04")){
                                            jgCount = mapCountList.get(i).cnt;
                                        }
                                        if(mapCountList.get(i).status.equals("02")){
                                            tgCount = mapCountList.get(i).cnt;
                                        }
                                        tvOne.setText(zjCount);
                                        tvTwo.setText(ljCount);
                                        tvThree.setText(jgCount);
                                        tvFour.setText(tgCount);

                                    }
                                }
                            } else {
                                // Any code other than 200 is shown to the user as a toast with the
                                // server's msg.
                                EmpApplication.showCodeToast(getActivity(), baseModel.code, baseModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * 获取项目位置列表
     */
    private void getMapList() {
        // Fetches every project's id, status, name and gpsPoint for the enterprise, then rebuilds
        // the markers.
        OkGo.<String>get(Api.PRO_PROJECT_GPS_LIST)//
                .tag(this)//
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MapInfoModel baseModel = null;
                        try {
                            baseModel = FastJsonUtils.parseObject(response.body(), MapInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (baseModel != null) {
                            if (baseModel.code == 200) {
                                //成功
                                if (baseModel.data != null && baseModel.data.size() > 0) {
                                    // Clearing happens only when data is non-empty, so an empty
                                    // response leaves the old list and markers in place.
                                    mapInfoList.clear();
                                    for (MapInfo item : baseModel.data) {
                                        // Projects without a gpsPoint are dropped, so they get no
                                        // marker and cannot be tapped.
                                        if (!TextUtils.isEmpty(item.gpsPoint)) {
                                            String longitudeTemp = "", latitudeTemp = "";
                                            if (!TextUtils.isEmpty(item.gpsPoint)) {
                                                String[] split = item.gpsPoint.split(",");
                                                // A malformed point leaves both parts empty. The
                                                // project is still added, but with a null mPosition,
                                                // so no tap can match it.
                                                if (split.length == 2) {
                                                    longitudeTemp = split[0];
                                                    latitudeTemp = split[1];
                                                }
                                            }
                                            MapInfo mapInfo = new MapInfo();
                                            mapInfo.id = item.id;
                                            mapInfo.status = item.status;//项目状态
                                            mapInfo.projectName = item.projectName;
                                            mapInfo.gpsPoint = item.gpsPoint;
                                            // Marks every entry as a project. setMarker needs this
                                            // value before it picks an icon or a bucket.
                                            mapInfo.typeValue = "001";
                                            if (!TextUtils.isEmpty(latitudeTemp) && !TextUtils.isEmpty(longitudeTemp)) {
                                                mapInfo.mPosition = new LatLng(Utils.toDouble(latitudeTemp), Utils.toDouble(longitudeTemp));
                                            }
                                            mapInfoList.add(mapInfo);
                                        }
                                    }
                                    if (mapInfoList != null && mapInfoList.size() > 0) {
                                        setMarker();
                                    }
                                }
                            } else {
                                EmpApplication.showCodeToast(getActivity(), baseModel.code, baseModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Rebuilds all markers and the status buckets from mapInfoList. It can run twice for one load,
     * once from initMapView and once from getMapList.
     */
    private void setMarker() {
        // Old markers are removed first so that a second call does not leave duplicate markers on
        // the map.
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
        allList.clear();
        zjList.clear();
        ljList.clear();
        jgList.clear();
        tgList.clear();
        for (MapInfo item : mapInfoList) {
            // Each project gets its own inflated layout, which is turned into a bitmap for its
            // icon. A status outside the four codes keeps the layout's default image.
            View views = View.inflate(getActivity(), R.layout.map_dingwei_point, null);
            TextView contentTv = views.findViewById(R.id.content_tv);
            ImageView statusIv = views.findViewById(R.id.status_iv);
            TextView nameTv = views.findViewById(R.id.name_tv);
                if ("001".equals(item.typeValue)) {
                    if ("03".equals(item.status)) {
                        statusIv.setImageResource(R.drawable.ic_build);
                    } else if ("01".equals(item.status)) {
                        statusIv.setImageResource(R.drawable.ic_plan);
                    } else if ("04".equals(item.status)) {
                        statusIv.setImageResource(R.drawable.ic_finish);
                    } else if ("02".equals(item.status)) {
                        statusIv.setImageResource(R.drawable.ic_stop);
                    }
                }

            String latitude = "";
            String longitude = "";
            String[] split = item.gpsPoint.split(",");
            if (split.length == 2) {
                latitude = split[1];
                longitude = split[0];
            }
            LatLng point = new LatLng(Utils.toDouble(latitude), Utils.toDouble(longitude));
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BaiduMapUtils.getViewBitmap(views));

            MarkerOptions markerOpt = new MarkerOptions().position(point).icon(bitmap);
            //按项目状态分组
            if ("001".equals(item.typeValue)){
                if ("03".equals(item.status)) {
                    zjList.add(markerOpt);
                }else if ("01".equals(item.status)){
                    ljList.add(markerOpt);
                }else if ("04".equals(item.status)){
                    jgList.add(markerOpt);
                } else if ("02".equals(item.status)){
                    tgList.add(markerOpt);
                }
            }
            // The options are collected even while mBaiduMap is null, so the buckets are ready for
            // the filter bars once the map exists.
            allList.add(markerOpt);

            if (mBaiduMap != null) {
                // addOverlay returns an Overlay, which is cast to Marker so it can be removed
                // later.
                Marker marker = (Marker) (mBaiduMap.addOverlay(markerOpt));
                markerList.add(marker);
            }
        }
    }

    /**
     * Clears every overlay and adds back either allList, when remove is true, or the given bucket.
     * Taps still resolve for these markers because matching goes by coordinates.
     */
    private void showTypeMapMarker(ArrayList<OverlayOptions> list,boolean remove){
        if (mBaiduMap == null) {
            return;
        }
        mBaiduMap.clear();
        if (remove){
            for (OverlayOptions markerOpt : allList){
                mBaiduMap.addOverlay(markerOpt);
            }
        }else {
            for (OverlayOptions markerOpt : list){
                mBaiduMap.addOverlay(markerOpt);
            }
        }
    }

    /**
     * Each bar flips its own toggle. Example: the first tap on ll_one shows only zjList and sets
     * isClickOne to true, and the next tap shows allList and sets it back to false.
     */
    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_one:
                if (isClickOne) {
                    showTypeMapMarker(zjList,true);
                    isClickOne = false;
                } else {
                    showTypeMapMarker(zjList,false);
                    isClickOne = true;
                }
                break;
            case R.id.ll_two:
                if (isClickTwo) {
                    showTypeMapMarker(ljList,true);
                    isClickTwo = false;
                } else {
                    showTypeMapMarker(ljList,false);
                    isClickTwo = true;
                }
                break;
            case R.id.ll_three:
                if (isClickThree) {
                    showTypeMapMarker(jgList,true);
                    isClickThree = false;
                } else {
                    showTypeMapMarker(jgList,false);
                    isClickThree = true;
                }
                break;
            case R.id.ll_four:
                if (isClickFour) {
                    showTypeMapMarker(tgList,true);
                    isClickFour = false;
                } else {
                    showTypeMapMarker(tgList,false);
                    isClickFour = true;
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Forwards the pause to the MapView before the fragment pauses.
     */
    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the MapView before the fragment finishes resuming.
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Releases the MapView before the fragment is destroyed.
        mapView.onDestroy();
        super.onDestroy();
    }
}
