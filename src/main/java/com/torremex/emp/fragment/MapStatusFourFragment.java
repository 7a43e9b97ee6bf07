/*
 * Shows the project sites of the user's enterprise as custom markers on a Baidu map, plus a
 * personnel count in a text view. Two paths run independently. Creating the view asks for storage
 * and location permission, and on a grant a location fix centres the map and sets mBaiduMap.
 * Separately, the one-shot handler load fetches the count and the site list. Whichever path
 * finishes second draws the markers: initMapView draws when the list is already filled, and the
 * list request draws when mBaiduMap already exists. A marker tap matches its coordinates back to a
 * site and opens that site's detail screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.ComprehensiveInfoActivity;
import com.torremex.emp.model.MapInfo;
import com.torremex.emp.model.MapInfoModel;
import com.torremex.emp.model.SimpleDataModel;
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
import com.baidu.mapapi.model.LatLng;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MapStatusFourFragment extends BaseFragment {

    @BindView(R.id.map_view)
    MapView mapView;
    private BaiduMap mBaiduMap;
    @BindView(R.id.tv_one)
    TextView tvOne;
    /**
     * Static, so all instances share one value, and the latest constructor call that passes a
     * serial sets it for every one of them; the tab check in onCreateView reads it.
     */
    private static int mSerial;

    /**
     * Set true when the handler first starts initData; later messages are then ignored.
     */
    private boolean IS_LOADED = false;
    private boolean isFirst = true;
    private int mTabPos = 0;

    public MapStatusFourFragment(){

    }

    @SuppressLint("ValidFragment")
    public MapStatusFourFragment(int serial) {
        mSerial = serial;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Posts an empty message so initData runs later on the handler's looper; a host can call it to
     * load a page that was not selected when its view was created.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            //在这里接收到消息后发起网络请求
            if (!IS_LOADED) {
                IS_LOADED = true;
                initData();
            }
        }
    };


    public int pageNum = 1;

    private BaiduLocationUtils baiduLocationUtils;
    private List<MapInfo> mapInfoList = new ArrayList<>();
    /**
     * Map status built by initMapView: the located point at zoom 12.
     */
    private MapStatus ms;

    /**
     * Markers currently on the map, kept so setMarker can remove them before it redraws.
     */
    private List<Marker> markerList = new ArrayList<>();
    private String ryslCount;
    private String oneCount;
    private String twoCount;
    private String threeCount;
    private String fourCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_map_status_four, container, false);
        ButterKnife.bind(this, view);
        initView();

        //首次创建且为当前选中页时才加载数据
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }

        return view;
    }


    private void initView() {
        // Permission is requested on every view creation; the map is centred only after a grant,
        // so without one mBaiduMap stays null and no markers are ever drawn.
        getLocationPermission();

    }

    /**
     * Sends both requests at once; neither waits for the other or for the map.
     */
    private void initData() {
        ryslCount();
        getMapList();
    }

    private void getLocationPermission() {
        AndPermission.with(this)
                .runtime()
                .permission(
                        Permission.Group.STORAGE,
                        Permission.Group.LOCATION)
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
                        // After a denial, a settings dialog is offered only when some permission
                        // is denied permanently; otherwise the toast alone is shown and the map
                        // stays uncentred.
                        if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                })
                .start();
    }

    private void initLocation() {
        // Each call creates a new locator; the listener ignores results whose location is null, so
        // the map is set up only on a real fix.
        baiduLocationUtils = new BaiduLocationUtils(getActivity(), new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
                if (location != null) {
                    initMapView(latitude, longitude);
                }
            }
        });
    }

    private void initMapView(double latitude, double longitude) {

        // Centres on the device's own position at zoom 12, not on any site.
        ms = new MapStatus.Builder().target(new LatLng(latitude, longitude)).zoom(12).build();

        mBaiduMap = mapView.getMap();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Sites and markers are matched by exact double equality, which holds when
                // getPosition returns the mPosition set in getMapList, because both are parsed
                // from the same parts of gpsPoint. The first match opens the detail screen and
                // stops the loop, and the listener returns true whether or not a site matched.
                Iterator<MapInfo> it = mapInfoList.iterator();
                while (it.hasNext()) {
                    MapInfo e = it.next();
                    if (e.getPosition() != null && e.getPosition().latitude == marker.getPosition().latitude && e.getPosition().longitude == marker.getPosition().longitude) {
                        ComprehensiveInfoActivity.startActivity(
                                getActivity(),
                                e.id,
                                e.projectName,"");
                        break;
                    }
                }
                return true;
            }
        });

        // Covers the case where the site list arrived before the location fix.
        if (mapInfoList.size() > 0) {
            setMarker();
        }
    }

    /**
     * Finds the site with the given id and zooms to level 20 on its gpsPoint, with the second part
     * as latitude; it stops at the first id match and does nothing else when the map is not ready,
     * the point is empty, or the point does not split into exactly two parts.
     */
    private void moveMapView(String id) {
        if (mapInfoList != null) {
            for (MapInfo info : mapInfoList) {
                if (info.id.equals(id)) {
                    if (mBaiduMap != null) {
                        String positionStr = info.gpsPoint;
                        if (!TextUtils.isEmpty(positionStr)) {
                            String[] split = positionStr.split(",");
                            if (split.length == 2) {
                                LatLng cenpt = new LatLng(Utils.toDouble(split[1]), Utils.toDouble(split[0]));
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(cenpt, 20));//地图跳到定位点
                            }
                        }
                    }
                    break;
                }
            }
        }

    }

    //加载参建人员数量
    private void ryslCount() {
        GetRequest getRequest = (GetRequest) OkGo.get(Api.PRO_PRESONAL_COUNT)
                .params("entId", Global.netUserData.entId)
                .tag(this);
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel jsonModel = null;
                try {
                    jsonModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On code 200 with data, the data string is stored and shown as-is in tvOne; a
                // parse failure or null data leaves tvOne unchanged.
                if (jsonModel != null) {
                    if (jsonModel.code == 200) {
                        if (jsonModel.data != null) {
                            ryslCount = jsonModel.data;
                            tvOne.setText(ryslCount);
                        }
                    } else {
                        EmpApplication.showCodeToast(getActivity(), jsonModel.code, jsonModel.msg);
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

    //加载工地分布
    private void getMapList() {
        GetRequest getRequest = OkGo.get(Api.PRO_PROJECT_GPS_LIST).tag(this);
        getRequest.params("entId", Global.netUserData.entId);
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                MapInfoModel jsonModel = null;
                try {
                    jsonModel = FastJsonUtils.parseObject(response.body(), MapInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (jsonModel != null) {
                    if (jsonModel.code == 200) {
                        // A 200 response with null or empty data leaves mapInfoList and the
                        // markers as they were, so the last drawn sites stay on the map.
                        if (jsonModel.data != null && jsonModel.data.size() > 0) {

                            mapInfoList.clear();
                            for (MapInfo info : jsonModel.data) {
                                // Sites with an empty gpsPoint are dropped, so setMarker can split
                                // every kept point. Kept entries are copied into new MapInfo
                                // objects tagged with typeValue 002, which setMarker draws with
                                // the person icon.
                                if(!TextUtils.isEmpty(info.gpsPoint)){
                                    String lat = "";
                                    String lon = "";
                                    if(!TextUtils.isEmpty(info.gpsPoint)){
                                        String[] latlon = info.gpsPoint.split(",");
                                        // The first part goes into lat and the second into lon,
                                        // and the LatLng below takes lon as its latitude: for
                                        // "113.2,23.1" it gets latitude 23.1 and longitude 113.2.
                                        // Any other number of parts leaves mPosition unset.
                                        if(latlon.length == 2){
                                            lat = latlon[0];
                                            lon = latlon[1];
                                        }
                                    }
                                    MapInfo model = new MapInfo();
                                    model.id = info.id;
                                    model.status = info.status;
                                    model.projectName = info.projectName;
                                    model.gpsPoint = info.gpsPoint;
                                    model.typeValue = "002";
                                    if(!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)){
                                        model.mPosition = new LatLng(Utils.toDouble(lon), Utils.toDouble(lat));
                                    }
                                    mapInfoList.add(model);
                                }
                            }

                            // Draws only when the map already exists; otherwise initMapView draws
                            // once the location fix arrives.
                            if (mapInfoList != null && mapInfoList.size() > 0 && mBaiduMap != null) {
                                setMarker();
                            }
                        }
                    } else {
                        EmpApplication.showCodeToast(getActivity(), jsonModel.code, jsonModel.msg);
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

    private void setMarker() {
        //通过marker的集合，remove掉之前的覆盖物
        for (Marker marker : markerList){
            marker.remove();
        }
        markerList.clear();

        for (MapInfo model : mapInfoList) {
            //自定义自己的布局，添加覆盖物
            View view = View.inflate(getActivity(), R.layout.map_dingwei_point, null);
            TextView content_tv = view.findViewById(R.id.content_tv);
            ImageView status_iv = view.findViewById(R.id.status_iv);
            TextView name_tv = view.findViewById(R.id.name_tv);
            if ("002".equals(model.typeValue)) {
                status_iv.setImageResource(R.drawable.map_person);
            }
            String positionStr = model.gpsPoint;//(longitude, latitude)
            String positionStr_lat = "";
            String positionStr_lon = "";
            String[] split2 = positionStr.split(",");
            // Same parse as in getMapList: the second part becomes latitude and the first
            // longitude, so "113.2,23.1" gives LatLng(23.1, 113.2).
            if (split2.length == 2) {
                positionStr_lon = split2[1];
                positionStr_lat = split2[0];
            }

            LogUtil.e("TAG", positionStr_lon + positionStr_lat);
            LatLng latLng = new LatLng(Utils.toDouble(positionStr_lon), Utils.toDouble(positionStr_lat));

            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(BaiduMapUtils.getViewBitmap(view));

            MarkerOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmap);

            // Needs mBaiduMap to be set; both callers make sure it is.
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            markerList.add(marker);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The MapView must follow the fragment's pause, resume and destroy, so each of these overrides
     * forwards the matching call to it.
     */
    @Override
    public void onPause() {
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
        // The map view is destroyed only here in onDestroy, not in onDestroyView.
        mapView.onDestroy();
        super.onDestroy();
    }
}
