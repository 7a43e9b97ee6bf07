/*
 * Shows the cameras of one device as a refreshable list and opens live or playback screens for
 * them. onCreate reads the device id from the intent, binds views, sets up the list, then asks the
 * backend for a video-service access token; only when a non-empty token arrives is it handed to
 * EZOpenSDK and the camera list requested for that device id. Each non-empty list response
 * replaces backCameraList and list, and generateCameraInfoList turns every backend camera into a
 * SelfCameraInfo and hands the whole list to the adapter. Pull-to-refresh and the empty view's
 * click both lead back to the list request, and taps on a row or its playback button pass the
 * matching SelfCameraInfo under the same extra key to the next screen.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.EzCameraListAdapter;
import com.torremex.emp.listener.MyClickListener;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.EZTokenModel;
import com.torremex.emp.model.EzCamera;
import com.torremex.emp.model.EzCameraListModel;
import com.torremex.emp.model.SelfCameraInfo;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.videogo.openapi.EZOpenSDK;

import java.util.ArrayList;
import java.util.List;

/**
 * 萤石云视频-摄像头列表
 */

public class EZCameraListActivity extends BaseActivity {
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
    @BindView(R.id.ezcamera_recyclerview)
    XRecyclerView ezcameraRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private EzCameraListAdapter ezCameraListAdapter;
    /**
     * Rows currently shown; myClickListener reads it by row position, so it is expected to match
     * what the adapter displays.
     */
    public List<SelfCameraInfo> list = new ArrayList<>();
    /**
     * Backend cameras from the latest non-empty response, cleared and refilled together with list.
     */
    private List<EzCamera> backCameraList = new ArrayList<>();//后台返回的监控Model
    /**
     * Taken from the "deviceId" extra and sent as the query parameter of the list request; null if
     * the activity was started without that extra.
     */
    private String deviceId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ez_camera_list);
        deviceId=getIntent().getStringExtra("deviceId");
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // every bound view.
        ButterKnife.bind(this);
        initView();
        // The camera list is not requested here; it waits until the token callback has set the SDK
        // token.
        requestEZAccessToken();
    }

    //初始化控件
    private void initView() {
        titleTv.setText("摄像头列表");
        ezCameraListAdapter = new EzCameraListAdapter(this, myClickListener);
        ezcameraRecyclerview.setAdapter(ezCameraListAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        //添加分割线
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        ezcameraRecyclerview.addItemDecoration(
                ezcameraRecyclerview.new DividerItemDecoration(divider));

        ezcameraRecyclerview.setLayoutManager(linearLayoutManager);

        //设置Recyclerview的属性
        OtherUtils.setXRecyclerViewAttr(ezcameraRecyclerview);
        // Only pull-to-refresh is used, so onLoadMore is left empty.
        ezcameraRecyclerview.setLoadingMoreEnabled(false);
        ezcameraRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestDeviceCameraList();
            }

            @Override
            public void onLoadMore() {

            }
        });

        ezCameraListAdapter.setOnItemClickListener(new EzCameraListAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, SelfCameraInfo selfCameraInfo) {
                if (selfCameraInfo != null) {//跳转到全屏播放界面
                    Intent intent = new Intent(EZCameraListActivity.this, EZCameraFullPlayActivity.class);
                    // Same extra key as the playback button uses, so both target screens read the
                    // camera the same way.
                    intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", selfCameraInfo);
                    startActivity(intent);
                }

            }
        });

        //空视图的点击事件操作
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarts the list's refresh so the onRefresh listener above requests the camera
                // list again.
                ezcameraRecyclerview.refresh();

            }
        });
        // The loading state stays until a list response switches it to content or empty.
        loadingLayout.showLoading();
    }

    //请求萤石云视频的AccessToken
    private void requestEZAccessToken() {
        OkGo.<String>get(Api.GET_EZ_ACCESS_TOKEN)
                .tag(this)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EZTokenModel resp = null;
                        try {
                            // A body that fails to parse leaves resp null, and the response is
                            // then dropped without any message.
                            resp = FastJsonUtils.parseObject(response.body(), EZTokenModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resp != null) {
                            // A 200 code without a token ends here, so no camera list is
                            // requested.
                            if (resp.code == 200) {
                                //请求成功
                                if (resp.data != null
                                        && !Utils.isEmpty(resp.data.accessToken)) {
                                    // Order matters: the list is only requested after the SDK
                                    // holds the token.
                                    EZOpenSDK.getInstance().setAccessToken(resp.data.accessToken);
                                    requestDeviceCameraList();//请求摄像头列表
                                }
                            } else {
                                EmpApplication.showCodeToast(EZCameraListActivity.this, resp.code, resp.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(EZCameraListActivity.this, response);
                    }
                });
    }


    //请求网络-获取指定设备下的视频列表
    private void requestDeviceCameraList() {
        //如果用户没有在登陆状态
        if (!Global.isLogin) {
            // Returns without a request and without changing the loading or refresh state.
            return;
        }
        OkGo.<String>get(Api.GET_EZ_CAMERA_LIST)
                .tag(this)
                .params("deviceId",deviceId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Called before parsing so the refresh indicator stops whatever the body
                        // contains.
                        ezcameraRecyclerview.refreshComplete();
                        EzCameraListModel resp = null;
                        try {
                            resp = FastJsonUtils.parseObject(response.body(), EzCameraListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resp != null) {
                            if (resp.code == 200) {
                                //请求成功
                                if (resp.data != null
                                        && resp.data.list != null && resp.data.list.size() > 0) {
                                      // Both lists are cleared only when new data exists; an empty
                                      // response keeps the rows already shown.
                                      backCameraList.clear();
                                      list.clear();
                                      backCameraList.addAll(resp.data.list);

                                    //生成界面显示地数据list<selfCamera>
                                    generateCameraInfoList();
                                } else {//没有监控列表
                                    // The empty view appears only if nothing was shown before;
                                    // otherwise old rows stay and only the dialog is added.
                                    if (list.isEmpty()) {
                                        loadingLayout.showEmpty();
                                    }
                                    tipDialog();
                                }
                            } else {//请求不成功
                                // Any non-200 code shows the same no-camera dialog rather than the
                                // server's message.
                                tipDialog();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ezcameraRecyclerview.refreshComplete();
                        EmpApplication.showResultToast(EZCameraListActivity.this, response);
                    }
                });
    }

    //提示没有可预览的监控
    private void tipDialog(){
        // Not cancelable, so back or an outside tap does not close it; only the positive button
        // does.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("您没有可以预览的监控，请联系管理员添加！")
                .positiveText("我知道了")
                .cancelable(false)
                .show();
    }
    //生成cameraInfo
    private void generateCameraInfoList(){
        //执行生成SelfCameraInfo信息
        if (backCameraList!=null && backCameraList.size()>0){
            //执行数据显示
            loadingLayout.showContent();
            // Appends to list, which the caller cleared just before; calling this without that
            // clear would duplicate every row.
            for (EzCamera ezCameraInfo : backCameraList) {
                SelfCameraInfo selfCameraInfo = new SelfCameraInfo();

                selfCameraInfo.id = ezCameraInfo.id;
                //实际操作过程中sn
                selfCameraInfo.deviceSerial = ezCameraInfo.sn;
                //摄像头的名字
                selfCameraInfo.cameraName = ezCameraInfo.name;
                LogUtil.e("ezCameraInfo.getCameraNo()=" + ezCameraInfo.channelNo);
                selfCameraInfo.cameraNo = ezCameraInfo.channelNo;
                // status is fixed at 1 and isEncrypt at 0 for every camera, whatever the backend
                // sent.
                selfCameraInfo.status = 1;
                selfCameraInfo.state = ezCameraInfo.state;
                selfCameraInfo.isEncrypt = 0;

                //type==2表示支持云台
                if (ezCameraInfo.type==2){
                    selfCameraInfo.isSupportZoom = true;
                    selfCameraInfo.isSupportPTZ = true;
                }else{
                    selfCameraInfo.isSupportZoom = false;
                    selfCameraInfo.isSupportPTZ = false;
                }

                list.add(selfCameraInfo);
            }
            // The full list is handed over on each load, not just the new rows.
            ezCameraListAdapter.setItems(list);
        }
    }
    /**
     * Field initializers run when the activity is constructed, before onCreate, so this is already
     * set when initView passes it to the adapter.
     */
    MyClickListener myClickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()){
                // Only the playback button is handled; clicks on other child views are ignored.
                case R.id.tv_playback://回放操作
                    if (list.get(position)!=null){
                        Intent intent = new Intent(EZCameraListActivity.this, EZPlayBackListActivity.class);
                        intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", list.get(position));
                        startActivity(intent);

                    }
                    break;
            }
        }
    };

    /**
     * layout_right is routed here too, but the switch only handles layout_back, so a tap on it
     * does nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回按钮
                finish();
                break;
        }
    }

    /**
     * Puts deviceId under the key onCreate reads, so callers need not know that key.
     */
    public static void startActivity(Context context, String deviceId) {
        Intent intent = new Intent(context, EZCameraListActivity.class);
        intent.putExtra("deviceId", deviceId);
        context.startActivity(intent);
    }
}
