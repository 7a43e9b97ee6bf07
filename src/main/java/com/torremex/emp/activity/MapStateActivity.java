/*
 * Shows projects, devices or staff locations on a Baidu map in one of four modes kept in mType
 * (project distribution, environment warning, machinery warning, personnel distribution), with a
 * drawer that holds a project tree and a name search. onCreate asks for storage and location
 * permission and loads the tree at the same time. Map data waits for a location fix: initMapView
 * creates the map, then initData fetches the points and counts for the current mode. Each fetch
 * rebuilds mapInfoList, and setMapMarker turns it into markers plus, in mode 1, status buckets for
 * the bottom filter cells. Tree taps, search picks and marker taps all look entries up in
 * mapInfoList.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.NodeTreeAdapter;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.torremex.emp.model.MapCount;
import com.torremex.emp.model.MapCountModel;
import com.torremex.emp.model.MapDeviceModel;
import com.torremex.emp.model.MapInfo;
import com.torremex.emp.model.MapInfoModel;
import com.torremex.emp.model.MapMechanicsModel;
import com.torremex.emp.model.ProjectDetail;
import com.torremex.emp.model.ProjectNode;
import com.torremex.emp.model.ProjectNodeListModel;
import com.torremex.emp.model.SimpleDataModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.permission.PermissionTool;
import com.torremex.emp.permission.RuntimeRationale;
import com.torremex.emp.treeview.Dept;
import com.torremex.emp.treeview.Node;
import com.torremex.emp.treeview.NodeHelper;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.BaiduLocationUtils;
import com.torremex.emp.utils.BaiduMapUtils;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.KeyboardUtils;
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
import java.util.LinkedList;
import java.util.List;

public class MapStateActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.tvAutoCompl)
    KMPAutoComplTextView tvAutoCompl;
    @BindView(R.id.project_tree)
    ListView projectTree;
    @BindView(R.id.map_view)
    MapView mapView;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    /**
     * First bottom filter cell. onViewClicked filters or refetches markers when it is tapped.
     */
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    /**
     * Shows the first count: the status "03" project count in mode 1, the device total in modes 2
     * and 3, and the head count in mode 4. tvOneValue below holds its label.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    /**
     * Label for the first count, set per mode by showView.
     */
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_line)
    TextView tvTwoLine;
    @BindView(R.id.tv_two_line_view)
    TextView tvTwoLineView;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_line)
    TextView tvThreeLine;
    @BindView(R.id.tv_three_line_view)
    TextView tvThreeLineView;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_four_line)
    TextView tvFourLine;
    @BindView(R.id.tv_four_line_view)
    TextView tvFourLineView;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Initial camera state: zoom 12 centred on the location fix, built in initMapView.
     */
    private MapStatus ms;
    /**
     * Stays null until the first location callback reaches initMapView. Outside that method the
     * code checks it for null before touching the map.
     */
    private BaiduMap mBaiduMap;

    /**
     * Flattened tree rows backing NodeTreeAdapter. The item click handler indexes it by list
     * position, and setTreeData refills this same instance so the adapter built on it sees new
     * rows.
     */
    private LinkedList<Node> mLinkedList = new LinkedList();
    private NodeTreeAdapter mAdapter;
    /**
     * Created only from the permission-granted callback. Its listener is what starts map setup.
     */
    private BaiduLocationUtils baiduLocationUtils;
    /**
     * Points for the active mode, rebuilt by each marker fetch. moveMapView matches entries by id
     * and the marker click handler matches them by coordinates.
     */
    private List<MapInfo> mapInfoList = new ArrayList<>();
    private List<MapCount> mapCountList = new ArrayList<>();

    /**
     * Markers currently on the map, kept so setMapMarker can remove them before adding a new set.
     */
    private List<Marker> markerList = new ArrayList<Marker>();
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Id and name of every non-root tree node. A search pick is matched back to its id through
     * this list.
     */
    private List<ProjectDetail> projectList = new ArrayList<>();
    @BindView(R.id.ll_one_view)
    LinearLayout llOneView;
    @BindView(R.id.tv_one_view)
    TextView tvOneView;
    @BindView(R.id.ll_two_view)
    LinearLayout llTwoView;
    @BindView(R.id.tv_two_view)
    TextView tvTwoView;
    @BindView(R.id.ll_three_view)
    LinearLayout llThreeView;
    @BindView(R.id.tv_three_view)
    TextView tvThreeView;
    @BindView(R.id.ll_four_view)
    LinearLayout llFourView;
    @BindView(R.id.tv_four_view)
    TextView tvFourView;

    /**
     * Mode from 1 to 4, taken from the intent or -1 when the extra is missing; with -1, showView
     * and initData match no branch. Tapping a tab at the bottom changes the mode.
     */
    private int mType;

    /**
     * The status counts are cached across responses. A status missing from a later count response
     * keeps its earlier value.
     */
    private String zjCount;
    private String ljCount;
    private String jgCount;
    private String tgCount;
    private String ryslCount;
    /**
     * Every marker option built by the last setMapMarker run.
     */
    private ArrayList<OverlayOptions> allList = new ArrayList<>();
    /**
     * Mode-1 buckets by project status: zjList "03", ljList "01", jgList "04", tgList "02". The
     * first to fourth bottom cells show them.
     */
    private ArrayList<OverlayOptions> zjList = new ArrayList<>();
    private ArrayList<OverlayOptions> ljList = new ArrayList<>();
    private ArrayList<OverlayOptions> jgList = new ArrayList<>();
    private ArrayList<OverlayOptions> tgList = new ArrayList<>();
    private ArrayList<OverlayOptions> makerList = new ArrayList<>();

    private boolean isClickOne = false;
    private boolean isClickTwo = false;
    private boolean isClickThree = false;
    private boolean isClickFour = false;

    /**
     * Passes the mode under the key "mType", which onCreate reads back.
     */
    public static void startActivity(Context context, int mType) {
        Intent intent = new Intent(context, MapStateActivity.class);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_state);
        // Views must be bound before mType is read and initView touches them.
        ButterKnife.bind(this);
        // With no extra the default is -1, which leaves the labels at their layout defaults and
        // requests no map data.
        mType = getIntent().getIntExtra("mType", -1);
        // Map data is not requested here. It follows the grant, then the location fix, then
        // initMapView.
        getLocationPermission();
        initView();
        // Runs beside the permission flow and does nothing when the user is not logged in.
        getProjectTree();
    }

    /**
     * initView 初始化操作
     */
    private void initView() {
        // Fixed title and the four mode tab labels; the tab colours are set by showView.
        titleTv.setText("分布预警");
        tvOneView.setText("项目分布");
        tvTwoView.setText("环境预警");
        tvThreeView.setText("机械预警");
        tvFourView.setText("人员分布");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_project_menu);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
        // The menu icon sits to the right of the title-bar text; tapping that area toggles the
        // drawer.
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);
        showView();
        // showTree creates mAdapter here, before getProjectTree is sent, so setTreeData can call
        // notifyDataSetChanged when the response arrives.
        showTree();
    }

    /**
     * Modes 1 and 4 share the project GPS endpoint, with markerState 1 or 2 choosing the icon
     * type. Each of those modes also sends its own count request. Modes 2 and 3 send status "0",
     * the same value the first bottom cell sends, and their counts come in the marker response.
     * Called from initMapView and again on each tab tap.
     */
    private void initData() {
        if (mType == 1) {
            getOneMapMarker(1);
            xmfbCount();
        } else if (mType == 2) {
            getTwoMapMarker("0");
        } else if (mType == 3) {
            getThreeMapMarker("0");
        } else if (mType == 4) {
            getOneMapMarker(2);
            ryslCount();
        }
    }

    /**
     * Sets the four labels and marks the active tab in blue. Mode 4 hides cells two to four and
     * keeps only the head count. The count texts are not reset here; they keep their old values
     * until the new response sets them.
     */
    private void showView() {
        if (mType == 1) {
            tvOneValue.setText("在建");
            tvTwoValue.setText("拟建");
            tvThreeValue.setText("竣工");
            tvFourValue.setText("停工");
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
            llFour.setVisibility(View.VISIBLE);
            tvOneView.setTextColor(getResources().getColor(R.color.blue));
            tvTwoView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvThreeView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvFourView.setTextColor(getResources().getColor(R.color.common_gray3));
        } else if (mType == 2) {
            tvOneValue.setText("总数");
            tvTwoValue.setText("正常");
            tvThreeValue.setText("离线");
            tvFourValue.setText("预警");
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
            llFour.setVisibility(View.VISIBLE);
            tvOneView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvTwoView.setTextColor(getResources().getColor(R.color.blue));
            tvThreeView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvFourView.setTextColor(getResources().getColor(R.color.common_gray3));
        } else if (mType == 3) {
            tvOneValue.setText("总数");
            tvTwoValue.setText("正常");
            tvThreeValue.setText("离线");
            tvFourValue.setText("预警");
            llTwo.setVisibility(View.VISIBLE);
            llThree.setVisibility(View.VISIBLE);
            llFour.setVisibility(View.VISIBLE);
            tvOneView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvTwoView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvThreeView.setTextColor(getResources().getColor(R.color.blue));
            tvFourView.setTextColor(getResources().getColor(R.color.common_gray3));
        } else if (mType == 4) {
            tvOneValue.setText("总人数");
            llTwo.setVisibility(View.GONE);
            llThree.setVisibility(View.GONE);
            llFour.setVisibility(View.GONE);
            tvOneView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvTwoView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvThreeView.setTextColor(getResources().getColor(R.color.common_gray3));
            tvFourView.setTextColor(getResources().getColor(R.color.blue));
        }
    }

    /**
     * showTree 树形图展示
     */
    private void showTree() {
        // The adapter and the click handler share mLinkedList, so the rows and their indexes stay
        // the same list.
        mAdapter = new NodeTreeAdapter(this, mLinkedList);
        projectTree.setAdapter(mAdapter);

        projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position indexes mLinkedList directly.
                Node node = mLinkedList.get(position);
                // Tapping a branch expands or collapses it. Only leaves go on to move the map.
                if (node != null && (!node.isLeaf())) {
                    mAdapter.expandOrCollapse(position);
                } else {
                    // Only leaves with projFlag 2 move the camera; other leaves do nothing.
                    if (node.get_projFlag() == 2) {
                        final String mapInfoId = (String) node.get_id();
                        // The node id is looked up in the current mode's mapInfoList. If no entry
                        // has that id, the camera stays where it is.
                        moveMapView(mapInfoId);
                        drawerlayout.closeDrawer(Gravity.LEFT);
                    }
                }
            }
        });

        // The picked name is compared with every project name without stopping at the first match.
        // With duplicate names, each match moves the camera, so the last one decides where it ends
        // up.
        tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
            @Override
            public void onPopupItemClick(CharSequence name) {
                if (null != projectList && projectList.size() > 0) {
                    for (ProjectDetail detail : projectList) {
                        if (name.toString().equals(detail.name)) {
                            KeyboardUtils.hideKeyboard(tvAutoCompl);
                            String mapInfoId = detail.id;
                            moveMapView(mapInfoId);
                            drawerlayout.closeDrawer(Gravity.LEFT);
                        }
                    }
                }
            }
        });
    }

    /**
     * Moves to the first entry whose id matches. gpsPoint is read as "longitude,latitude": for
     * example "116.40,39.91" gives lat 39.91 and lng 116.40. A value that does not split into
     * exactly two parts, or a map that does not exist yet, leaves the camera unchanged.
     */
    private void moveMapView(String mapInfoId) {
        if (null != mapInfoList) {
            for (MapInfo mapInfo : mapInfoList) {
                if (mapInfo.id.equals(mapInfoId)) {
                    if (mBaiduMap != null) {
                        String gpsPoint = mapInfo.gpsPoint;
                        if (!TextUtils.isEmpty(gpsPoint)) {
                            String[] gpsPoints = gpsPoint.split(",");
                            if (gpsPoints.length == 2) {
                                String latStr = gpsPoints[1]; // 纬度
                                String lngStr = gpsPoints[0]; // 经度
                                double lat = Utils.toDouble(latStr);
                                double lng = Utils.toDouble(lngStr);
                                LatLng latLng = new LatLng(lat, lng);
                                // Zoom 20 brings the camera much closer than the zoom 12 used for
                                // the first view.
                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 20));
                            }
                        }
                    }
                    // The search stops at the first id match, whether or not the camera moved.
                    break;
                }
            }
        }
    }

    /**
     * getLocationPermission 获取定位权限
     */
    private void getLocationPermission() {
        // Storage and location groups are requested together. Location setup runs only from the
        // granted callback, so the map and its data load only after the request succeeds.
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
                        // A toast is shown on every denial. The settings dialog is added only for
                        // permissions the user has denied permanently.
                        ToastUtil.show(MapStateActivity.this, "权限被拒绝，请手动开启！");
                        if (AndPermission.hasAlwaysDeniedPermission(MapStateActivity.this, permissions)) {
                            // 这些权限被用户总是拒绝
                            PermissionTool.showSettingDialog(MapStateActivity.this, permissions);
                        }
                    }
                }).start();
    }

    /**
     * initLocation 百度地图定位处理操作
     */
    private void initLocation() {
        // Each callback that carries a location calls initMapView, which recentres the map and
        // fetches the data again. Callbacks without a location are ignored.
        baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
            @Override
            public void onLocateCompleted(double latitude, double Longitude, BDLocation location) {
                if (null != location) {
                    initMapView(latitude, Longitude);
                }
            }
        });
    }

    private void initMapView(double latitude, double Longitude) {
        ms = new MapStatus.Builder().target(new LatLng(latitude, Longitude)).zoom(12).build();

        // The map is taken from the MapView only here, so mBaiduMap becomes non-null at the first
        // fix.
        mBaiduMap = mapView.getMap();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));

        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                // Markers carry no id, so a tapped marker is matched to an entry by exact latitude
                // and longitude equality. The first entry at that point wins, and entries without
                // a position are skipped.
                for (MapInfo info : mapInfoList) {
                    if (info.getPosition() != null && info.getPosition().latitude == marker.getPosition().latitude && info.getPosition().longitude == marker.getPosition().longitude) {
                        // The destination depends on the mode. Mode 1 passes only the id; modes 2
                        // and 3 pass the device name and id in different orders; mode 4 passes the
                        // id, the project name and an empty string.
                        if (mType == 1) {
                            ProjectInformationActivity.startActivity(MapStateActivity.this, info.id);
                        } else if (mType == 2) { // 粉尘检测
                            DustMonitorListActivity.startActivity(MapStateActivity.this, info.name, info.id);
                        } else if (mType == 3) { // 机械安全
                            MachineNoticeActivity.startActivity(MapStateActivity.this, info.id, info.name);
                        }else if (mType == 4){ //  人员分布 综合信息
                            ComprehensiveInfoActivity.startActivity(MapStateActivity.this, info.id, info.projectName,"");
                        }
                        break;
                    }
                }
                // Returns true for every tap, so the tap is consumed even when no entry matched.
                return true;
            }
        });
        // Fetching only after the map exists means setMapMarker has a map to add overlays to.
        // Without a map, options are stored but no markers appear.
        initData();
    }

    /**
     * getProjectTree 获取项目树
     */
    private void getProjectTree() {
        // Without a login the request is not sent, the drawer tree stays empty and the search box
        // keeps its layout default.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A parse failure is only printed. The model stays null, so nothing is
                        // shown and no toast appears.
                        ProjectNodeListModel nodeListModel = null;
                        try {
                            nodeListModel = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != nodeListModel) {
                            // 200 means success. Any other code goes to showCodeToast with the
                            // server message. A successful but empty list leaves the previous tree
                            // and search data.
                            if (200 == nodeListModel.code) {
                                if (null != nodeListModel.data && nodeListModel.data.size() > 0) {
                                    List<ProjectNode> mList = nodeListModel.data;
                                    // The same flat node list feeds both the tree and the search
                                    // names.
                                    setTreeData(mList);
                                    setSearchData(mList);
                                }
                            } else {
                                EmpApplication.showCodeToast(MapStateActivity.this, nodeListModel.code, nodeListModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MapStateActivity.this, response);
                    }
                });
    }

    /**
     * The root is the first node whose pId is "0". The tree is rebuilt only when the chosen root
     * has a non-empty id; otherwise the drawer keeps its earlier rows.
     */
    private void setTreeData(List<ProjectNode> mList) {
        ProjectNode node = new ProjectNode();
        for (ProjectNode projectNode : mList) {
            if ("0".equals(projectNode.pId)) {
                node = projectNode;
                break;
            }
        }
        if (!TextUtils.isEmpty(node.id)) {
            // Links children under the root recursively, then logs the result as JSON.
            ProjectNode root = generateRoot(node, mList);
            String jsonStr = FastJsonUtils.toJSONString(root);
            LogUtil.e("jsonStr=" + jsonStr);
            List<Node> nodeList = new ArrayList<>();
            nodeList.clear();
            // The tree is flattened parent-first into Dept rows, then NodeHelper.sortNodes orders
            // them for the adapter.
            addDeptData(nodeList, root);
            // The rows are cleared and refilled in place instead of being replaced, because the
            // adapter holds this list instance.
            mLinkedList.clear();
            mLinkedList.addAll(NodeHelper.sortNodes(nodeList));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pre-order walk: a root A with children B (which has child C) and D yields A, B, C, D. Each
     * row copies the node's id, parent id, name and the four flags.
     */
    private void addDeptData(List<Node> nodeList, ProjectNode node) {
        nodeList.add(new Dept(node.id, node.pId, node.name, node.typeFlag, node.areaFlag, node.projFlag, node.buildFlag));
        if (null != node.childList && node.childList.size() > 0) {
            List<ProjectNode> childList = node.childList;
            for (ProjectNode subNode : childList) {
                addDeptData(nodeList, subNode);
            }
        }
    }

    /**
     * For each node in the whole list whose pId equals pn.id, the node is attached to pn and then
     * processed the same way. Any Exception inside the loop, such as a null id, is swallowed, so
     * that node's children end where the failure happened while the scan continues.
     */
    private ProjectNode generateRoot(ProjectNode pn, List<ProjectNode> list) {
        // Clearing first lets a new response reuse node objects without duplicating children.
        pn.childList.clear();
        for (ProjectNode node : list) {
            try {
                if (pn.id.equals(node.pId)) {
                    pn.childList.add(node);
                    generateRoot(node, list);
                }
            } catch (Exception e) {
            }
        }
        return pn;
    }

    private void setSearchData(List<ProjectNode> mList) {
        projectList.clear();
        for (ProjectNode node : mList) {
            // Nodes whose pId is "0" are root-level and left out of the search names.
            if (!"0".equals(node.pId)) { // 过滤掉一级节点
                ProjectDetail detail = new ProjectDetail();
                detail.id = node.id;
                detail.name = node.name;
                projectList.add(detail);
            }
        }
        if (null != projectList) {
            for (ProjectDetail detail : projectList) {
                projectNameList.add(detail.name);
            }
            // The search box is visible only when there is at least one name to suggest.
            if (projectNameList.size() > 0) {
                tvAutoCompl.setVisibility(View.VISIBLE);
                tvAutoCompl.setDatas(projectNameList);
            } else {
                tvAutoCompl.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Opens or closes the left drawer that holds the tree and search.
     */
    private void toggleDrawer() {
        if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
            drawerlayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerlayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Fetches project coordinates for the enterprise. markerState 1 tags entries "001" (icons by
     * project status) and markerState 2 tags them "002" (person icon). Unlike the device fetches,
     * this does not clear the whole map; setMapMarker removes only the markers it tracked.
     */
    private void getOneMapMarker(final int markerState) {
        OkGo.<String>get(Api.PRO_PROJECT_GPS_LIST)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(this, Constants.LOADING_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MapInfoModel mapInfoModel = null;
                        try {
                            mapInfoModel = FastJsonUtils.parseObject(response.body(), MapInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != mapInfoModel) {
                            if (200 == mapInfoModel.code) {
                                // A missing list leaves the earlier mapInfoList and markers as
                                // they are; an empty one clears them.
                                if (null != mapInfoModel.data) {
                                    mapInfoList.clear();
                                    for (MapInfo mapInfo : mapInfoModel.data) {
                                        // Entries without gpsPoint are dropped entirely, so the
                                        // tree, search and marker taps cannot reach them.
                                        if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                            String latStr = "";
                                            String lngStr = "";
                                            if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                                String gpsPoint = mapInfo.gpsPoint;
                                                String[] gpsPoints = gpsPoint.split(",");
                                                // An entry whose gpsPoint does not split into two
                                                // parts is still kept, but without mPosition, so no
                                                // marker tap can match it.
                                                if (gpsPoints.length == 2) {
                                                    latStr = gpsPoints[1];
                                                    lngStr = gpsPoints[0];
                                                }
                                            }
                                            MapInfo info = new MapInfo();
                                            info.id = mapInfo.id;
                                            info.status = mapInfo.status; // 项目状态 01-拟建 02-停工 03 在建 04 竣工
                                            info.projectName = mapInfo.projectName;
                                            info.gpsPoint = mapInfo.gpsPoint;

                                            if (markerState == 1) {
                                                info.typeValue = "001";
                                            } else if (markerState == 2) {
                                                info.typeValue = "002";
                                            }

                                            if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lngStr)) {
                                                double lat = Utils.toDouble(latStr);
                                                double lng = Utils.toDouble(lngStr);
                                                info.mPosition = new LatLng(lat, lng);
                                            }
                                            // Only id, status, projectName and gpsPoint are
                                            // copied, plus the type tag and parsed position.
                                            mapInfoList.add(info);
                                        }
                                    }
                                    // Runs even when the new list is empty, which removes the old
                                    // markers.
                                    setMapMarker();
                                }
                            } else {
                                EmpApplication.showCodeToast(MapStateActivity.this, mapInfoModel.code, mapInfoModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MapStateActivity.this, response);
                    }
                });
    }

    // 粉尘请求
    private void getTwoMapMarker(String status) {
        OkGo.<String>get(Api.GET_DEVICE_LIST_VIEW)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("status", status)
                .execute(new LoadingDialogCallback(this, Constants.LOADING_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MapDeviceModel mapInfoModel = null;
                        try {
                            mapInfoModel = FastJsonUtils.parseObject(response.body(), MapDeviceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != mapInfoModel) {
                            if (200 == mapInfoModel.code) {
                                // The old entries and all overlays are removed before the new
                                // list is read, so a filtered request that returns nothing
                                // leaves the map empty.
                                mapInfoList.clear();
                                makerList.clear();
                                if (null != mBaiduMap) {
                                    mBaiduMap.clear();
                                }
                                if (mapInfoModel.data != null) {
                                    // A missing list is treated as empty.
                                    for (MapInfo mapInfo : mapInfoModel.data.list != null ? mapInfoModel.data.list : new ArrayList<MapInfo>()) {
                                        if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                            String latStr = "";
                                            String lngStr = "";
                                            if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                                String gpsPoint = mapInfo.gpsPoint;
                                                String[] gpsPoints = gpsPoint.split(",");
                                                if (gpsPoints.length == 2) {
                                                    latStr = gpsPoints[1];
                                                    lngStr = gpsPoints[0];
                                                }
                                            }
                                            MapInfo info = new MapInfo();
                                            info.id = mapInfo.id;
                                            info.status = mapInfo.status;
                                            info.projectName = mapInfo.projectName;
                                            // Device entries also keep name and projectStatus;
                                            // projectStatus chooses the marker colour.
                                            info.name = mapInfo.name;
                                            info.gpsPoint = mapInfo.gpsPoint;
                                            info.projectStatus = mapInfo.projectStatus;
                                            // "003" selects the environment icons in setMapMarker.
                                            info.typeValue = "003";
                                            if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lngStr)) {
                                                double lat = Utils.toDouble(latStr);
                                                double lng = Utils.toDouble(lngStr);
                                                info.mPosition = new LatLng(lat, lng);
                                            }

                                            mapInfoList.add(info);
                                        }
                                    }
                                    // Each count is replaced only when the response has a
                                    // non-empty value; otherwise the old text stays.
                                    if (!TextUtils.isEmpty(mapInfoModel.data.cnt)) {
                                        tvOne.setText(mapInfoModel.data.cnt);
                                    }
                                    if (!TextUtils.isEmpty(mapInfoModel.data.onCnt)) {
                                        tvTwo.setText(mapInfoModel.data.onCnt);
                                    }
                                    if (!TextUtils.isEmpty(mapInfoModel.data.offCnt)) {
                                        tvThree.setText(mapInfoModel.data.offCnt);
                                    }
                                    if (!TextUtils.isEmpty(mapInfoModel.data.warnCnt)) {
                                        tvFour.setText(mapInfoModel.data.warnCnt);
                                    }
                                }
                                // This check sits outside the data branch; an empty response
                                // leaves the map cleared.
                                if (null != mapInfoList && mapInfoList.size() > 0) {
                                    setMapMarker();
                                }
                            } else {
                                EmpApplication.showCodeToast(MapStateActivity.this, mapInfoModel.code, mapInfoModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MapStateActivity.this, response);
                    }
                });
    }

    // 机械安全请求
    private void getThreeMapMarker(String status) {
        OkGo.<String>get(Api.GET_DEVICE_MAP_LIST)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("status", status)
                .execute(new LoadingDialogCallback(this, Constants.LOADING_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MapMechanicsModel mapInfoModel = null;
                        try {
                            mapInfoModel = FastJsonUtils.parseObject(response.body(), MapMechanicsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != mapInfoModel) {
                            if (200 == mapInfoModel.code) {
                                // Clearing up front means a filtered request that returns nothing
                                // leaves the map empty.
                                mapInfoList.clear();
                                makerList.clear();
                                if (null != mBaiduMap) {
                                    mBaiduMap.clear();
                                }
                                if (mapInfoModel.data != null) {
                                    for (MapInfo mapInfo : mapInfoModel.data.list != null ? mapInfoModel.data.list : new ArrayList<MapInfo>()) {
                                        if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                            String latStr = "";
                                            String lngStr = "";
                                            if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                                                String gpsPoint = mapInfo.gpsPoint;
                                                String[] gpsPoints = gpsPoint.split(",");
                                                if (gpsPoints.length == 2) {
                                                    latStr = gpsPoints[1];
                                                    lngStr = gpsPoints[0];
                                                }
                                            }
                                            MapInfo info = new MapInfo();
                                            info.id = mapInfo.id;
                                            info.status = mapInfo.status;
                                            info.projectName = mapInfo.projectName;
                                            info.name = mapInfo.name;
                                            info.gpsPoint = mapInfo.gpsPoint;
                                            info.projectStatus = mapInfo.projectStatus;
                                            // "004" selects the machinery icons in setMapMarker.
                                            info.typeValue = "004";
                                            if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lngStr)) {
                                                double lat = Utils.toDouble(latStr);
                                                double lng = Utils.toDouble(lngStr);
                                                info.mPosition = new LatLng(lat, lng);
                                            }

                                            mapInfoList.add(info);
                                        }
                                    }
                                    if (!TextUtils.isEmpty(mapInfoModel.data.sum)) {
                                        tvOne.setText(mapInfoModel.data.sum);
                                    }
                                    if (!TextUtils.isEmpty(mapInfoModel.data.on)) {
                                        tvTwo.setText(mapInfoModel.data.on);
                                    }
                                    if (!TextUtils.isEmpty(mapInfoModel.data.off)) {
                                        tvThree.setText(mapInfoModel.data.off);
                                    }
                                    if (!TextUtils.isEmpty(mapInfoModel.data.warn)) {
                                        tvFour.setText(mapInfoModel.data.warn);
                                    }
                                }
                                // Markers are built only when at least one point survived the
                                // gpsPoint check.
                                if (null != mapInfoList && mapInfoList.size() > 0) {
                                    setMapMarker();
                                }
                            } else {
                                EmpApplication.showCodeToast(MapStateActivity.this, mapInfoModel.code, mapInfoModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MapStateActivity.this, response);
                    }
                });
    }

    /**
     * Replaces the tracked markers with one marker per entry in mapInfoList. Each marker is a
     * small inflated layout whose image depends on typeValue and status, turned into a bitmap by
     * BaiduMapUtils.getViewBitmap. A status outside the listed values keeps the layout's default
     * image.
     */
    private void setMapMarker() {
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();

        allList.clear();
        // The buckets are reset only in mode 1; other modes never fill them, because only "001"
        // entries are bucketed.
        if (mType == 1) {
            zjList.clear();
            ljList.clear();
            jgList.clear();
            tgList.clear();
        }

        for (MapInfo mapInfo : mapInfoList) {
            View headerView = View.inflate(this, R.layout.map_dingwei_point, null);
            TextView contentTv = (TextView) headerView.findViewById(R.id.content_tv);
            ImageView statusIv = (ImageView) headerView.findViewById(R.id.status_iv);
            TextView nameTv = (TextView) headerView.findViewById(R.id.name_tv);
            if ("001".equals(mapInfo.typeValue)) {
                // Project icons: "03" build, "01" plan, "04" finish, "02" stop, matching the
                // status codes noted in getOneMapMarker.
                if ("03".equals(mapInfo.status)) {
                    statusIv.setImageResource(R.drawable.ic_build);
                } else if ("01".equals(mapInfo.status)) {
                    statusIv.setImageResource(R.drawable.ic_plan);
                } else if ("04".equals(mapInfo.status)) {
                    statusIv.setImageResource(R.drawable.ic_finish);
                } else if ("02".equals(mapInfo.status)) {
                    statusIv.setImageResource(R.drawable.ic_stop);
                }
            } else if ("002".equals(mapInfo.typeValue)) {
                statusIv.setImageResource(R.drawable.map_person);
            } else if ("003".equals(mapInfo.typeValue)) {  // 环境预警
                // projectStatus "1", "2" and "3" select the green, yellow and red icons.
                if ("1".equals(mapInfo.projectStatus)) {
                    statusIv.setImageResource(R.drawable.map_hj_green);
                } else if ("2".equals(mapInfo.projectStatus)) {
                    statusIv.setImageResource(R.drawable.map_hj_yellow);
                } else if ("3".equals(mapInfo.projectStatus)) {
                    statusIv.setImageResource(R.drawable.map_hj_red);
                }
            } else if ("004".equals(mapInfo.typeValue)) {  // 机械预警
                if ("1".equals(mapInfo.projectStatus)) {
                    statusIv.setImageResource(R.drawable.map_jx_green);
                } else if ("2".equals(mapInfo.projectStatus)) {
                    statusIv.setImageResource(R.drawable.map_jx_yellow);
                } else if ("3".equals(mapInfo.projectStatus)) {
                    statusIv.setImageResource(R.drawable.map_jx_red);
                }
            }
            // Entries without gpsPoint get no marker.
            if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
                String lng = "";
                String lat = "";
                String gpsPoint = mapInfo.gpsPoint;
                String[] gpsStrs = gpsPoint.split(",");
                if (gpsStrs.length == 2) {
                    lat = gpsStrs[1]; // 纬度
                    lng = gpsStrs[0]; // 经度
                }
                LatLng ll = new LatLng(Utils.toDouble(lat), Utils.toDouble(lng));
                BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(BaiduMapUtils.getViewBitmap(headerView));
                OverlayOptions option = new MarkerOptions()
                        .position(ll)
                        .icon(bd);

                // Only mode-1 entries with one of the four known statuses land in a bucket. Any
                // other status still appears in allList and on the map.
                if ("001".equals(mapInfo.typeValue)) {
                    if ("03".equals(mapInfo.status)) {
                        zjList.add(option);
                    } else if ("01".equals(mapInfo.status)) {
                        ljList.add(option);
                    } else if ("04".equals(mapInfo.status)) {
                        jgList.add(option);
                    } else if ("02".equals(mapInfo.status)) {
                        tgList.add(option);
                    }
                }

                allList.add(option);

                // Without a map the option is still stored in allList and the buckets, but no
                // marker is added or tracked.
                if (null != mBaiduMap && null != option) {
                    Marker marker = (Marker) mBaiduMap.addOverlay(option);
                    markerList.add(marker);
                }
            }
        }
    }

    /**
     * 项目分布统计查询
     */
    private void xmfbCount() {
        OkGo.<String>get(Api.PRO_PROJECT_COUNT)
                .params("entId", Global.netUserData.entId)
                .tag(this)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MapCountModel mapCountModel = null;
                        try {
                            mapCountModel = FastJsonUtils.parseObject(response.body(), MapCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != mapCountModel) {
                            if (200 == mapCountModel.code) {
                                // An empty data list clears the rows but leaves the displayed
                                // counts unchanged.
                                mapCountList.clear();
                                if (null != mapCountModel.data && mapCountModel.data.size() > 0) {
                                    mapCountList.addAll(mapCountModel.data);
                                    for (int i = 0; i < mapCountList.size(); i++) {
                                        if (mapCountList.get(i).status.equals("03")) {
                                            zjCount = mapCountList.get(i).cnt;
                                        }

                                        if (mapCountList.get(i).status.equals("01")) {
                                            ljCount = mapCountList.get(i).cnt;
                                        }

                                        if (mapCountList.get(i).status.equals("04")) {
                                            jgCount = mapCountList.get(i).cnt;
                                        }

                                        if (mapCountList.get(i).status.equals("02")) {
                                            tgCount = mapCountList.get(i).cnt;
                                        }

                                        // All four texts are rewritten on every row, so after the
                                        // loop they show the final cached values.
                                        tvOne.setText(zjCount);
                                        tvTwo.setText(ljCount);
                                        tvThree.setText(jgCount);
                                        tvFour.setText(tgCount);
                                    }
                                }
                            } else {
                                EmpApplication.showCodeToast(MapStateActivity.this, mapCountModel.code, mapCountModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MapStateActivity.this, response);
                    }
                });
    }

    /**
     * 人员分布统计查询
     */
    private void ryslCount() {
        OkGo.<String>get(Api.PRO_PRESONAL_COUNT)
                .params("entId", Global.netUserData.entId)
                .tag(this)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleDataModel = null;
                        try {
                            simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (null != simpleDataModel) {
                            if (200 == simpleDataModel.code) {
                                if (null != simpleDataModel.data) {
                                    // The value is cached and shown as it arrives, with no
                                    // formatting.
                                    ryslCount = simpleDataModel.data;
                                    tvOne.setText(ryslCount);
                                }
                            } else {
                                EmpApplication.showCodeToast(MapStateActivity.this, simpleDataModel.code, simpleDataModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MapStateActivity.this, response);
                    }
                });
    }

    /**
     * Tapping a tab switches the mode, updates the labels and fetches data. Tapping a bottom cell
     * in mode 1 filters the stored buckets locally. In modes 2 and 3 it refetches with status "0"
     * to "3", so in mode 2 the third cell (offline) sends "2". In mode 4 the first cell does
     * nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.ll_four_view, R.id.ll_three_view, R.id.ll_two_view, R.id.ll_one_view, R.id.ll_four, R.id.ll_three, R.id.ll_two, R.id.ll_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                toggleDrawer();
                break;
            case R.id.ll_four_view:
                // A tab tap fetches data even before the first location fix. The list fills, but
                // markers wait for a map.
                mType = 4;
                showView();
                initData();
                break;
            case R.id.ll_three_view:
                mType = 3;
                showView();
                initData();
                break;
            case R.id.ll_two_view:
                mType = 2;
                showView();
                initData();
                break;
            case R.id.ll_one_view:
                mType = 1;
                showView();
                initData();
                break;
            case R.id.ll_four:
                if (mType == 1) {
                    showTypeMapMarker(tgList);
                } else if (mType == 2) {

                    getTwoMapMarker("3");
                } else if (mType == 3) {
                    getThreeMapMarker("3");
                }
                break;
            case R.id.ll_three:

                if (mType == 1) {
                    showTypeMapMarker(jgList);
                } else if (mType == 2) {
                    getTwoMapMarker("2");
                } else if (mType == 3) {
                    getThreeMapMarker("2");
                }
                break;
            case R.id.ll_two:
                if (mType == 1) {
                    showTypeMapMarker(ljList);
                } else if (mType == 2) {
                    getTwoMapMarker("1");
                } else if (mType == 3) {
                    getThreeMapMarker("1");
                }
                break;
            case R.id.ll_one:
                if (mType == 1) {
                    showTypeMapMarker(zjList);
                } else if (mType == 2) {
                    getTwoMapMarker("0");
                } else if (mType == 3) {
                    getThreeMapMarker("0");
                }
                break;
        }
    }

    /**
     * Shows only the given bucket from the last mode-1 setMapMarker run, adding its stored options
     * again as new markers; nothing is refetched.
     */
    private void showTypeMapMarker(ArrayList<OverlayOptions> list) {
        // the map only exists once location has been resolved
        if (null == mBaiduMap) {
            return;
        }
        // Clearing the map also removes the Marker objects held in markerList, so the list is
        // emptied and refilled with the filtered markers.
        mBaiduMap.clear();
        markerList.clear();
        for (OverlayOptions option : list) {
            markerList.add((Marker) mBaiduMap.addOverlay(option));
        }
    }

    @Override
    public void onPause() {
        // The Baidu MapView needs the activity's pause, resume and destroy calls forwarded to it.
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
}
