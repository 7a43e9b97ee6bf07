/*
 * Shows the current enterprise's projects as markers on a Baidu map in one of four modes held in
 * mType: 1 project distribution, 2 environment warning, 3 machinery warning, 4 personnel
 * distribution. A bar of count cells sits below the map, and a drawer holds a project tree and a
 * search box. onCreate sets up the views and asks for location permission; the map object exists
 * only after a location fix reaches initMapView, which then calls getGPS. getGPS fills mapInfoList
 * and setData draws it. Marker taps, tree picks and search picks all look projects up in
 * mapInfoList, and the count cells filter the option lists that setData rebuilds.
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
import com.torremex.emp.model.HjjxCountModel;
import com.torremex.emp.model.MapCount;
import com.torremex.emp.model.MapCountModel;
import com.torremex.emp.model.MapInfo;
import com.torremex.emp.model.MapInfoModel;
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
import com.lzy.okgo.request.GetRequest;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 分布预警
 */
public class DistributionWarningActivity extends BaseActivity {
	@BindView(R.id.back_iv)
	ImageView backIv;
	@BindView(R.id.title_tv)
	TextView titleTv;
	@BindView(R.id.right_tv)
	TextView rightTv;
	@BindView(R.id.map_view)
	MapView mMapView;
	@BindView(R.id.ll_one_view)
	LinearLayout llOneView;
	@BindView(R.id.ll_two_view)
	LinearLayout llTwoView;
	@BindView(R.id.ll_three_view)
	LinearLayout llThreeView;
	@BindView(R.id.ll_four_view)
	LinearLayout llFourView;
	@BindView(R.id.layout_back)
	LinearLayout layoutBack;
	@BindView(R.id.layout_right)
	LinearLayout layoutRight;
	@BindView(R.id.drawerlayout)
	DrawerLayout drawerlayout;
	@BindView(R.id.ll_one)
	LinearLayout llOne;
	@BindView(R.id.ll_two)
	LinearLayout llTwo;
	@BindView(R.id.ll_three)
	LinearLayout llThree;
	@BindView(R.id.ll_four)
	LinearLayout llFour;
	@BindView(R.id.ll_bottom)
	LinearLayout llBottom;
	@BindView(R.id.tv_one_view)
	TextView tvOneView;
	@BindView(R.id.tv_two_view)
	TextView tvTwoView;
	@BindView(R.id.tv_three_view)
	TextView tvThreeView;
	@BindView(R.id.tv_four_view)
	TextView tvFourView;
	@BindView(R.id.tv_one_value)
	TextView tvOneValue;
	@BindView(R.id.tv_one)
	TextView tvOne;
	@BindView(R.id.tv_two_value)
	TextView tvTwoValue;
	@BindView(R.id.tv_two)
	TextView tvTwo;
	@BindView(R.id.tv_two_line)
	TextView tvTwoLine;
	@BindView(R.id.tv_two_line_view)
	TextView tvTwoLineView;
	@BindView(R.id.tv_three_value)
	TextView tvThreeValue;
	@BindView(R.id.tv_three)
	TextView tvThree;
	@BindView(R.id.tv_three_line)
	TextView tvThreeLine;
	@BindView(R.id.tv_three_line_view)
	TextView tvThreeLineView;
	@BindView(R.id.tv_four_value)
	TextView tvFourValue;
	@BindView(R.id.tv_four)
	TextView tvFour;
	@BindView(R.id.tv_four_line)
	TextView tvFourLine;
	@BindView(R.id.tv_four_line_view)
	TextView tvFourLineView;

	@BindView(R.id.tvAutoCompl)
	KMPAutoComplTextView tvAutoCompl;
	@BindView(R.id.project_tree)
	ListView projectTree;


	/**
	 * Stays null until the first location fix reaches initMapView; setData and showTypeMapMarker
	 * return early and moveMapView does nothing while it is null.
	 */
	private BaiduMap mBaiduMap;
	private MapStatus ms;
	private BaiduLocationUtils baiduLocationUtils;
	private int mType;//1:项目分布，2：环境预警，3：机械预警，4：人员分布
	/**
	 * Replaced by each successful getGPS response with non-empty data; every entry has a gpsPoint,
	 * but mPosition is set only when the point parses into two parts.
	 */
	private List<MapInfo> mapInfoList = new ArrayList<>();
	/**
	 * Filled only by xmfbCount, the mode 1 count request; each entry pairs a status code with a
	 * count string.
	 */
	private List<MapCount> mapCountList = new ArrayList<>();
	// 标记当前列表添加的Marker，添加前请清空
	private List<Marker> markerList = new ArrayList<>();

	/**
	 * Built from projectList in the same order and handed to the search box; setSearchData appends
	 * to it.
	 */
	private List<String> projectNameList = new ArrayList<>();
	/**
	 * Id and name of every non-root tree node, used to turn a search pick back into a project id.
	 */
	private List<ProjectDetail> projectList = new ArrayList<>();
	/**
	 * Backing list of NodeTreeAdapter; a click position in projectTree indexes straight into it,
	 * so it is cleared and refilled in place rather than replaced.
	 */
	private LinkedList<Node> mLinkedList = new LinkedList<>();
	/**
	 * Created in initView before requestAllProjectList is called, because the tree response calls
	 * notifyDataSetChanged on it.
	 */
	private NodeTreeAdapter mAdapter;

	/**
	 * Text for the four count cells; in mode 1 a status that is missing from a response keeps its
	 * earlier value.
	 */
	private String oneCount, twoCount, threeCount, fourCount;

	/**
	 * setData files each marker option by status code: "03" into buildList, "01" into planList,
	 * "04" into finishList and "02" into stopList; mode 4 entries ("002") also go into buildList.
	 */
	private ArrayList<OverlayOptions> buildList = new ArrayList<>();//在建
	private ArrayList<OverlayOptions> planList = new ArrayList<>();//拟建
	private ArrayList<OverlayOptions> finishList = new ArrayList<>();//竣工
	private ArrayList<OverlayOptions> stopList = new ArrayList<>();//停工
	/**
	 * Every option setData drew, including those whose status matches none of the four lists; used
	 * to restore the full map when a filter is turned off.
	 */
	private ArrayList<OverlayOptions> allMapList = new ArrayList<>();

	/**
	 * One flag per count cell, flipped on each tap of that cell: false means the next tap filters
	 * to that cell's list, true means the next tap restores all markers.
	 */
	private boolean isClickOne = false, isClickTwo = false, isClickThree = false, isClickFour = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_distribution_warning);
		ButterKnife.bind(this);

		// Defaults to -1 when the extra is missing; no showView branch matches -1, and setData
		// then draws markers without setting an icon.
		mType = getIntent().getIntExtra("mType", -1);
		// Must run before the two requests below: showView starts the count request, and the tree
		// adapter must exist before the tree response arrives.
		initView();

		// The map and its markers appear only after permission is granted and a location is
		// delivered; the tree request below does not wait for this.
		getLocationPermission();
		requestAllProjectList();
	}

	private void initView() {
		titleTv.setText("分布预警");
		tvOneView.setText("项目分布");
		tvTwoView.setText("环境预警");
		tvThreeView.setText("机械预警");
		tvFourView.setText("人员分布");

		// setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set to
		// its minimum size first.
		Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_project_menu);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		rightTv.setCompoundDrawables(null, null, drawable, null);
		layoutRight.setVisibility(View.VISIBLE);

		showView();

		mAdapter = new NodeTreeAdapter(this, mLinkedList);
		projectTree.setAdapter(mAdapter);
		projectTree.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A non-leaf node expands or collapses in place; a leaf is acted on only if its
				// project flag is 2.
				Node node = mLinkedList.get(position);
				if (node != null && !node.isLeaf()) {
					mAdapter.expandOrCollapse(position);
				} else {
					// Leaves with any other project flag do nothing. A project leaf centres the
					// map on that project, found by id in mapInfoList, and closes the drawer.
					if (node.get_projFlag() == 2) {
						//选择了项目，移动到此项目位置
						String id1 = (String) node.get_id();
						moveMapView(id1);

						drawerlayout.closeDrawer(Gravity.LEFT);
					}
				}
			}
		});

		tvAutoCompl.setOnPopupItemClickListener(new KMPAutoComplTextView.OnPopupItemClickListener() {
			@Override
			public void onPopupItemClick(CharSequence itemTitle) {
				// Compares the picked title with each project name; the loop does not stop at a
				// match, so with duplicate names every match moves the map and the last one wins.
				if (projectList != null && projectList.size() > 0) {
					for (ProjectDetail projectDetail : projectList) {
						if (itemTitle.toString().equals(projectDetail.name)) {
							KeyboardUtils.hideKeyboard(tvAutoCompl);//隐藏软键盘
							String projectId = projectDetail.id;

							//选择了项目，移动到此项目位置
							moveMapView(projectId);

							drawerlayout.closeDrawer(Gravity.LEFT);
						}
					}
				}
			}
		});
	}

	/**
	 * Finds the first map point with this id and parses its gpsPoint as "lng,lat". For example,
	 * "116.40,39.91" gives LatLng(39.91, 116.40), which is animated to at zoom 20. Nothing happens
	 * if the map is not ready, the id has no point, or the point does not split into two parts.
	 */
	private void moveMapView(String projectId) {
		if (mapInfoList != null) {
			for (MapInfo mapInfo : mapInfoList) {
				if (mapInfo.id.equals(projectId)) {
					if (mBaiduMap != null) {
						String string = mapInfo.gpsPoint;
						if (!TextUtils.isEmpty(string)) {
							String[] split = string.split(",");
							if (split.length == 2) {
								LatLng point = new LatLng(Utils.toDouble(split[1]), Utils.toDouble(split[0]));
								mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 20));
							}
						}
					}
					// Stops at the first id match even when its point could not be used.
					break;
				}
			}
		}
	}

	///////////////////////////////////////////////获取项目列表
	private void requestAllProjectList() {
		// Without a login the tree and the search box stay empty.
		if (!Global.isLogin) return;

		OkGo.<String>get(Api.GET_ENT_PROJECT_TREE_BY_MOBILE)
				.tag(this)//
				.params("userId", Global.netUserData.userInfo.id)//
				.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

					@Override
					public void onSuccess(Response<String> response) {
						ProjectNodeListModel listModel = null;
						try {
							listModel = FastJsonUtils.parseObject(response.body(), ProjectNodeListModel.class);
						} catch (Exception e) {
							e.printStackTrace();
						}
						// A body that fails to parse leaves listModel null, and nothing is shown
						// or toasted.
						if (listModel != null) {
							if (listModel.code == 200) {
								// An empty data list keeps the tree and search names from any
								// earlier response.
								if (listModel.data != null && listModel.data.size() > 0) {
									setTreeData(listModel.data);
									setSearchData(listModel.data);
								}
							} else {
								EmpApplication.showCodeToast(DistributionWarningActivity.this, listModel.code, listModel.msg);
							}
						}
					}

					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						EmpApplication.showResultToast(DistributionWarningActivity.this, response);
					}
				});
	}

	private void setTreeData(List<ProjectNode> dataList) {
		// 设置树的数据源
		//先找parentId=0的节点(根节点),递归找其子节点(孩子节点)，直至叶子节点，如果叶子节点下还有子节点，则继续这样的递归
		ProjectNode rootBean = new ProjectNode();
		// The first node whose pId is "0" becomes the root; any later node with pId "0" is not
		// placed in the tree.
		for (ProjectNode bean : dataList) {
			if ("0".equals(bean.pId)) {
				rootBean = bean;
				break;
			}
		}

		// The tree is rebuilt only when the chosen root has a non-empty id; otherwise the previous
		// tree stays.
		if (!TextUtils.isEmpty(rootBean.id)) {
			// generateRoot links children into the childList of the ProjectNode objects from
			// dataList itself, so the returned root is the head of a tree built from those
			// objects.
			ProjectNode parentBean = generateRoot(rootBean, dataList);
			String jsonStr = FastJsonUtils.toJSONString(parentBean);
			LogUtil.e("jsonStr=" + jsonStr);

			List<Node> datas = new ArrayList<>();
			datas.clear();
			// Flattens the tree depth first, each parent before its children, into Dept nodes for
			// the adapter.
			addDeptData(datas, parentBean);

			mLinkedList.clear();
			// The flattened list is passed through NodeHelper.sortNodes, and the result is copied
			// into mLinkedList so that the adapter and the click handler see the same order.
			mLinkedList.addAll(NodeHelper.sortNodes(datas));
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * add data to Node
	 *
	 * @param datas
	 * @param treeNode
	 */
	private void addDeptData(List<Node> datas, ProjectNode treeNode) {
		// Carries the node's flags into the Dept; the project flag is what the tree click handler
		// checks.
		Dept dept = new Dept(treeNode.id, treeNode.pId,
				treeNode.name, treeNode.typeFlag, treeNode.areaFlag, treeNode.projFlag, treeNode.buildFlag);
		datas.add(dept);
		// Recursion depth equals the depth of the tree.
		if (treeNode.childList != null && treeNode.childList.size() > 0) {
			for (ProjectNode child : treeNode.childList) {
				addDeptData(datas, child);
			}
		}
	}

	/**
	 * 递归找其子节点(孩子节点)，直至叶子节点，如果叶子节点下还有子节点，则继续这样的递归
	 *
	 * @param treeBean
	 * @param beanList
	 * @return
	 */
	private ProjectNode generateRoot(ProjectNode treeBean, List<ProjectNode> beanList) {
		// childList is emptied first, so calling this again on the same objects does not add
		// children twice.
		treeBean.childList.clear();
		// Scans the whole list for each node; a node whose id matches a child's pId takes that
		// child, and the call recurses into the child.
		for (ProjectNode child : beanList) {
			try {
				// An exception in this step, such as from a null id, only skips that node–child
				// pair.
				if (treeBean.id.equals(child.pId)) {
					treeBean.childList.add(child);
					generateRoot(child, beanList);
				}
			} catch (Exception ex) {
				continue;
			}
		}
		return treeBean;
	}

	private void setSearchData(List<ProjectNode> dataList) {
		projectList.clear();
		for (ProjectNode bean : dataList) {
			// Every node except roots becomes searchable, including inner nodes that are not
			// projects.
			if (!"0".equals(bean.pId)) {
				ProjectDetail projectDetail = new ProjectDetail();
				projectDetail.id = bean.id;
				projectDetail.name = bean.name;

				projectList.add(projectDetail);
			}
		}

		if (projectList != null) {
			for (ProjectDetail projectDetail : projectList) {
				projectNameList.add(projectDetail.name);
			}

			// The search box is hidden, while keeping its space, when no names were collected.
			if (projectNameList.size() > 0) {
				tvAutoCompl.setVisibility(View.VISIBLE);
				tvAutoCompl.setDatas(projectNameList);
			} else {
				tvAutoCompl.setVisibility(View.INVISIBLE);
			}
		}
	}

	private void getLocationPermission() {
		// Asks for the storage and location groups in one request; only the granted path goes on
		// to the map.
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
						ToastUtil.show(DistributionWarningActivity.this, "权限被拒绝，请手动开启！");
						// 这些权限被用户总是拒绝
						if (AndPermission.hasAlwaysDeniedPermission(DistributionWarningActivity.this, permissions)) {
							PermissionTool.showSettingDialog(DistributionWarningActivity.this, permissions);
						}
					}
				}).start();
	}

	private void initLocation() {
		// Each callback that carries a location runs initMapView, and through it a new getGPS
		// request; a null location leaves the map uninitialised.
		baiduLocationUtils = new BaiduLocationUtils(this, new BaiduLocationUtils.OnLocateCompletedListener() {
			@Override
			public void onLocateCompleted(double latitude, double longitude, BDLocation location) {
				if (location != null) {
					//初始化地图显示
					initMapView(latitude, longitude);
				}
			}
		});
	}

	private void initMapView(double latitude, double longitude) {
		//传入地图当前状态
		ms = new MapStatus.Builder().target(new LatLng(latitude, longitude)).zoom(12.0f).build();

		mBaiduMap = mMapView.getMap();
		mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(ms));

		mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				for (MapInfo mapInfo : mapInfoList) {
					if (mapInfo.getPosition() != null && mapInfo.getPosition().latitude == marker.getPosition().latitude
							&& mapInfo.getPosition().longitude == marker.getPosition().longitude) {
						// The current mode decides which detail screen opens for the project.
						if (mType == 1) {
							//项目分布列表
							//工程简介
							ProjectInformationActivity.startActivity(DistributionWarningActivity.this, mapInfo.id);
							return true;
						} else if (mType == 2) {
							//环境预警
							DustMonitorListActivity.startActivity(DistributionWarningActivity.this, "扬尘监测列表", mapInfo.id);
							return true;
						} else if (mType == 3) {
							//机械预警
							MachineNoticeActivity.startActivity(DistributionWarningActivity.this, mapInfo.id, mapInfo.projectName);
							return true;
						} else if (mType == 4) {
							//人员分布
							ComprehensiveInfoActivity.startActivity(DistributionWarningActivity.this, mapInfo.id, mapInfo.projectName, "");
							return true;
						}
					}
				}
				// A tap is always consumed, even when no project matches or the mode is none of 1
				// to 4.
				return true;
			}
		});

		// The first marker request happens here, because setData draws nothing until mBaiduMap
		// exists.
		getGPS(mType);
	}

	private void showView() {
		// Mode 1 labels the cells with project statuses and loads counts per status.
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

			xmfbCount();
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

			zhyjCount(1);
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

			zhyjCount(0);
		} else if (mType == 4) {
			tvOneValue.setText("总人数");

			llTwo.setVisibility(View.GONE);
			llThree.setVisibility(View.GONE);
			llFour.setVisibility(View.GONE);

			tvOneView.setTextColor(getResources().getColor(R.color.common_gray3));
			tvTwoView.setTextColor(getResources().getColor(R.color.common_gray3));
			tvThreeView.setTextColor(getResources().getColor(R.color.common_gray3));
			tvFourView.setTextColor(getResources().getColor(R.color.blue));

			ryfbCount();
		}
	}

	@Override
	public void onPause() {
		// MapView needs the activity's lifecycle calls forwarded to it.
		mMapView.onPause();
		super.onPause();
	}

	@Override
	public void onResume() {
		mMapView.onResume();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		mMapView.onDestroy();
		super.onDestroy();
	}

	@OnClick({R.id.layout_back, R.id.layout_right, R.id.ll_one_view, R.id.ll_two_view, R.id.ll_three_view,
			R.id.ll_four_view, R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_back:
				finish();
				break;
			case R.id.layout_right:
				toggleDrawer();
				break;
			// First tap shows only the markers in buildList; the next tap brings back every
			// marker. The other cells work the same way on their own lists and flags.
			case R.id.ll_one:
				if (isClickOne) {
					showTypeMapMarker(buildList, true);
					isClickOne = false;
				} else {
					showTypeMapMarker(buildList, false);
					isClickOne = true;
				}
				break;
			case R.id.ll_two:
				if (isClickTwo) {
					showTypeMapMarker(planList, true);
					isClickTwo = false;
				} else {
					showTypeMapMarker(planList, false);
					isClickTwo = true;
				}
				break;
			case R.id.ll_three:
				if (isClickThree) {
					showTypeMapMarker(finishList, true);
					isClickThree = false;
				} else {
					showTypeMapMarker(finishList, false);
					isClickThree = true;
				}
				break;
			case R.id.ll_four:
				if (isClickFour) {
					showTypeMapMarker(stopList, true);
					isClickFour = false;
				} else {
					showTypeMapMarker(stopList, false);
					isClickFour = true;
				}
				break;
			// A tab tap switches the mode, refreshes labels and counts, and reloads the points so
			// that icons match the new mode; the isClick flags keep their values.
			case R.id.ll_one_view:
				mType = 1;
				showView();
				getGPS(mType);
				break;
			case R.id.ll_two_view:
				mType = 2;
				showView();
				getGPS(mType);
				break;
			case R.id.ll_three_view:
				mType = 3;
				showView();
				getGPS(mType);
				break;
			case R.id.ll_four_view:
				mType = 4;
				showView();
				getGPS(mType);
				break;
		}
	}

	private void toggleDrawer() {
		if (drawerlayout.isDrawerOpen(Gravity.LEFT)) {
			drawerlayout.closeDrawer(Gravity.LEFT);
		} else {
			drawerlayout.openDrawer(Gravity.LEFT);
		}
	}

	//获取地图项目标点
	private void getGPS(int type) {
		// Every mode uses the same point list for the enterprise; type only sets typeValue here
		// and chooses icons in setData. type is the value at request time, so a response still
		// uses it after the tab has changed.
		OkGo.<String>get(Api.PRO_PROJECT_GPS_LIST)
				.tag(this)//
				.params("entId", Global.netUserData.entId)//
				.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

					@Override
					public void onSuccess(Response<String> response) {
						MapInfoModel infoModel = null;
						try {
							infoModel = FastJsonUtils.parseObject(response.body(), MapInfoModel.class);
						} catch (Exception e) {
							e.printStackTrace();
						}

						if (infoModel != null) {
							if (infoModel.code == 200) {
								// A failed, unparsable or empty response keeps the previous
								// mapInfoList and markers.
								if (infoModel.data != null && infoModel.data.size() > 0) {
									mapInfoList.clear();
									for (MapInfo mapInfo : infoModel.data) {
										// Entries without gpsPoint are dropped. Entries whose
										// point does not split into two parts are still kept but
										// have no mPosition, so the marker click lookup skips
										// them.
										if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
											String lng = "", lat = "";
											if (!TextUtils.isEmpty(mapInfo.gpsPoint)) {
												String[] locationArr = mapInfo.gpsPoint.split(",");
												if (locationArr.length == 2) {
													lng = locationArr[0];
													lat = locationArr[1];
												}
											}

											MapInfo mapInfo1 = new MapInfo();
											mapInfo1.id = mapInfo.id;
											mapInfo1.status = mapInfo.status;
											mapInfo1.projectName = mapInfo.projectName;
											mapInfo1.gpsPoint = mapInfo.gpsPoint;
											// Mode 4 marks entries "002" and every other mode
											// marks them "001"; setData branches on this value for
											// icons and filter lists.
											if (type == 4) {
												mapInfo1.typeValue = "002";
											} else {
												mapInfo1.typeValue = "001";
											}
											if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
												mapInfo1.mPosition = new LatLng(Utils.toDouble(lat), Utils.toDouble(lng));
											}
											mapInfoList.add(mapInfo1);
										}
									}
									if (mapInfoList != null && mapInfoList.size() > 0) {
										// Redraws only when at least one point with a gpsPoint
										// came back.
										setData(type);
									}
								}
							} else {
								EmpApplication.showCodeToast(DistributionWarningActivity.this, infoModel.code, infoModel.msg);
							}
						}
					}

					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						EmpApplication.showResultToast(DistributionWarningActivity.this, response);
					}
				});
	}

	//项目分布
	private void xmfbCount() {
		// Loads per-status project counts for mode 1 and writes them to the four cells.
		OkGo.<String>get(Api.PRO_PROJECT_COUNT)
				.tag(this)//
				.params("entId", "d1c2426deb4443ddbc2e67f313ae42ca")
				.params("entId", Global.netUserData.entId)
				.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

					@Override
					public void onSuccess(Response<String> response) {
						MapCountModel countModel = null;
						try {
							countModel = FastJsonUtils.parseObject(response.body(), MapCountModel.class);
						} catch (Exception e) {
							e.printStackTrace();
						}

						if (countModel != null) {
							if (countModel.code == 200) {
								// The list is cleared, but the four count strings are not, so a
								// status absent from this response shows its earlier count.
								mapCountList.clear();
								if (countModel.data != null && countModel.data.size() > 0) {
									mapCountList.addAll(countModel.data);
									// Cell mapping matches setData's lists: "03" goes to cell one,
									// "01" to two, "04" to three and "02" to four. The cells are
									// rewritten on each pass, so after the loop they hold the
									// final values.
									for (int i = 0; i < mapCountList.size(); i++) {
										if (mapCountList.get(i).status.equals("03")) {
											oneCount = mapCountList.get(i).cnt;
										}
										if (mapCountList.get(i).status.equals("01")) {
											twoCount = mapCountList.get(i).cnt;
										}
										if (mapCountList.get(i).status.equals("04")) {
											threeCount = mapCountList.get(i).cnt;
										}
										if (mapCountList.get(i).status.equals("02")) {
											fourCount = mapCountList.get(i).cnt;
										}
										tvOne.setText(oneCount);
										tvTwo.setText(twoCount);
										tvThree.setText(threeCount);
										tvFour.setText(fourCount);
									}
								}
							} else {
								EmpApplication.showCodeToast(DistributionWarningActivity.this, countModel.code, countModel.msg);
							}
						}
					}

					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						EmpApplication.showResultToast(DistributionWarningActivity.this, response);
					}
				});
	}

	//环境预警、机械预警统计
	private void zhyjCount(int status) {
		// Status 1 is sent for environment and 0 for machinery; the reply is routed by mType when
		// it arrives, so it is dropped if the tab has since changed to mode 1 or 4.
		OkGo.<String>get(Api.PRO_ELEVATOR_TOWER_COUNT)
				.tag(this)//
				.params("entId", Global.netUserData.entId)
				.params("status", status)
				.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

					@Override
					public void onSuccess(Response<String> response) {
						HjjxCountModel countModel = null;
						try {
							countModel = FastJsonUtils.parseObject(response.body(), HjjxCountModel.class);
						} catch (Exception e) {
							e.printStackTrace();
						}

						if (countModel != null) {
							if (countModel.getCode() == 200) {
								if (countModel.getData() != null) {
									if (mType == 2) {
										if (countModel.getData().getDust() != null) {
											setHjyj(countModel.getData().getDust());
										}
									} else if (mType == 3) {
										if (countModel.getData().getTower() != null) {
											setJxyj(countModel.getData().getTower());
										}
									}
								}
							} else {
								EmpApplication.showCodeToast(DistributionWarningActivity.this, countModel.getCode(), countModel.getMsg());
							}
						}
					}

					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						EmpApplication.showResultToast(DistributionWarningActivity.this, response);
					}
				});
	}

	//环境预警
	private void setHjyj(HjjxCountModel.DataBean.Dust dust) {
		// Total is the sum of the three states, for example 5 online + 2 offline + 1 warning = 8.
		oneCount = String.valueOf(dust.getOnCnt() + dust.getOffCnt() + dust.getWarnCnt());
		tvOne.setText("" + oneCount);
		tvTwo.setText("" + dust.getOnCnt());
		tvThree.setText("" + dust.getOffCnt());
		tvFour.setText("" + dust.getWarnCnt());
	}

	//机械预警
	private void setJxyj(HjjxCountModel.DataBean.TowerBean tower) {
		// Same arithmetic as setHjyj, applied to the machinery counts.
		oneCount = String.valueOf(tower.getOnCnt() + tower.getOffCnt() + tower.getWarnCnt());
		tvOne.setText("" + oneCount);
		tvTwo.setText("" + tower.getOnCnt());
		tvThree.setText("" + tower.getOffCnt());
		tvFour.setText("" + tower.getWarnCnt());
	}

	//人员分布
	private void ryfbCount() {
		// Mode 4 count: the server sends a single string, which is shown as is in the first cell.
		OkGo.<String>get(Api.PRO_PRESONAL_COUNT)
				.tag(this)//
				.params("entId", Global.netUserData.entId)
				.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

					@Override
					public void onSuccess(Response<String> response) {
						SimpleDataModel infoModel = null;
						try {
							infoModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
						} catch (Exception e) {
							e.printStackTrace();
						}

						if (infoModel != null) {
							if (infoModel.code == 200) {
								if (infoModel.data != null) {
									oneCount = infoModel.data;
									tvOne.setText(oneCount);
								}
							} else {
								EmpApplication.showCodeToast(DistributionWarningActivity.this, infoModel.code, infoModel.msg);
							}
						}
					}

					@Override
					public void onError(Response<String> response) {
						super.onError(response);
						EmpApplication.showResultToast(DistributionWarningActivity.this, response);
					}
				});
	}

	/**
	 * Rebuilds every marker from mapInfoList for the given mode. Markers drawn earlier are removed
	 * and all option lists are emptied first. Then each project gets a view-based icon picked by
	 * mode and status, and is filed by status into one filter list. For example, mode 2 with
	 * status "04" gets the yellow environment icon and goes into finishList.
	 */
	private void setData(int type) {
		// 地图尚未初始化时不添加标点
		if (mBaiduMap == null) {
			return;
		}
		// 先清空图层
		for (Marker marker : markerList) {
			marker.remove();
		}
		markerList.clear();

		buildList.clear();
		planList.clear();
		finishList.clear();
		stopList.clear();

		allMapList.clear();

		// 为每个项目生成标点
		for (MapInfo mapInfo : mapInfoList) {
			// Each marker gets a new view, which is turned into a bitmap below; only its status
			// image is set.
			View view = View.inflate(this, R.layout.map_dingwei_point, null);
			TextView tvTitle = view.findViewById(R.id.content_tv);
			ImageView ivBgIcon = view.findViewById(R.id.status_iv);
			TextView nameTv = view.findViewById(R.id.name_tv);
			switch (type) {
				case 1:
					if ("001".equals(mapInfo.typeValue)) {
						if ("03".equals(mapInfo.status)) {
							ivBgIcon.setImageResource(R.drawable.ic_build);
						} else if ("01".equals(mapInfo.status)) {
							ivBgIcon.setImageResource(R.drawable.ic_plan);
						} else if ("04".equals(mapInfo.status)) {
							ivBgIcon.setImageResource(R.drawable.ic_finish);
						} else if ("02".equals(mapInfo.status)) {
							ivBgIcon.setImageResource(R.drawable.ic_stop);
						}
					} else if ("002".equals(mapInfo.typeValue)) {
						ivBgIcon.setImageResource(R.drawable.map_person);
					}
					break;
				case 2:
					if ("001".equals(mapInfo.typeValue)) {
						if ("03".equals(mapInfo.status)) {//标绿
							ivBgIcon.setImageResource(R.drawable.map_hj_green);
						} else if ("01".equals(mapInfo.status)) {//标绿
							ivBgIcon.setImageResource(R.drawable.map_hj_green);
						} else if ("04".equals(mapInfo.status)) {//标黄
							ivBgIcon.setImageResource(R.drawable.map_hj_yellow);
						} else if ("02".equals(mapInfo.status)) {//标红
							ivBgIcon.setImageResource(R.drawable.map_hj_red);
						}
					} else if ("002".equals(mapInfo.typeValue)) {//标绿
						ivBgIcon.setImageResource(R.drawable.map_hj_green);
					}
					break;
				case 3:
					if ("001".equals(mapInfo.typeValue)) {
						if ("03".equals(mapInfo.status)) {//标绿
							ivBgIcon.setImageResource(R.drawable.map_jx_green);
						} else if ("01".equals(mapInfo.status)) {//标绿
							ivBgIcon.setImageResource(R.drawable.map_jx_green);
						} else if ("04".equals(mapInfo.status)) {//标黄
							ivBgIcon.setImageResource(R.drawable.map_jx_yellow);
						} else if ("02".equals(mapInfo.status)) {//标红
							ivBgIcon.setImageResource(R.drawable.map_jx_red);
						}
					} else if ("002".equals(mapInfo.typeValue)) {//标绿
						ivBgIcon.setImageResource(R.drawable.map_jx_green);
					}
					break;
				case 4:
					if ("001".equals(mapInfo.typeValue)) {
						// Under mode 4, status "03" leaves the layout's own image in place.
						if ("03".equals(mapInfo.status)) {
							// 在建项目不设置图标
						} else if ("01".equals(mapInfo.status)) {
							ivBgIcon.setImageResource(R.drawable.map_person);
						} else if ("04".equals(mapInfo.status)) {
							ivBgIcon.setImageResource(R.drawable.map_person);
						} else if ("02".equals(mapInfo.status)) {
							ivBgIcon.setImageResource(R.drawable.map_person);
						}
					} else if ("002".equals(mapInfo.typeValue)) {
						ivBgIcon.setImageResource(R.drawable.map_person);
					}
					break;
			}

			String[] strings = mapInfo.gpsPoint.split(",");
			String lat = "", lng = "";
			if (strings.length == 2) {
				lat = strings[1];
				lng = strings[0];
			}

			LogUtil.e("TAG", lat + lng);
			LatLng ll = new LatLng(Utils.toDouble(lat), Utils.toDouble(lng));

			// 将布局转换为Bitmap
			BitmapDescriptor selectedDescriptor = BitmapDescriptorFactory.fromBitmap(BaiduMapUtils.getViewBitmap(view));

			// 设置Marker覆盖物的图标,相当于前面的图片.
			OverlayOptions options = new MarkerOptions()
					.position(ll)
					.icon(selectedDescriptor);
			// An option whose status matches none of the four codes goes only into allMapList.
			if ("001".equals(mapInfo.typeValue)) {
				if ("03".equals(mapInfo.status)) {
					buildList.add(options);
				} else if ("01".equals(mapInfo.status)) {
					planList.add(options);
				} else if ("04".equals(mapInfo.status)) {
					finishList.add(options);
				} else if ("02".equals(mapInfo.status)) {
					stopList.add(options);
				}
			} else if ("002".equals(mapInfo.typeValue)) {
				buildList.add(options);
			}
			allMapList.add(options);

			//在地图上添加Marker，并显示
			Marker marker = (Marker) mBaiduMap.addOverlay(options);
			markerList.add(marker);
		}
	}

	/**
	 * With isClicked true every option in allMapList is redrawn; otherwise only the given list is
	 * drawn, so turning on one filter replaces any other filter that was active.
	 */
	private void showTypeMapMarker(ArrayList<OverlayOptions> optionsArrayList, boolean isClicked) {
		if (mBaiduMap == null) {
			return;
		}
		// clear() drops every overlay on the map, including the tracked Markers, so markerList is
		// refilled with the Markers drawn after filtering.
		mBaiduMap.clear();
		markerList.clear();
		if (isClicked) {
			for (OverlayOptions options : allMapList) {
				markerList.add((Marker) mBaiduMap.addOverlay(options));
			}
		} else {
			for (OverlayOptions options : optionsArrayList) {
				markerList.add((Marker) mBaiduMap.addOverlay(options));
			}
		}
	}

	/**
	 * Launches the screen in the given mode (1 to 4), which onCreate reads from the "mType" extra.
	 */
	public static void startActivity(Context context, int mType) {
		Intent intent = new Intent(context, DistributionWarningActivity.class);
		intent.putExtra("mType", mType);
		context.startActivity(intent);
	}
}
