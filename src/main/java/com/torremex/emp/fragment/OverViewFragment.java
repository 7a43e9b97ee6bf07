/*
 * Shows one project's overview screen: elapsed, remaining and total construction days with a
 * progress bar, the construction stages, the latest environmental readings, two hidden-danger
 * rankings for the current quarter up to today, and the project's worker list. onCreateView
 * inflates and binds the layout, then initView wires the lists and computes the date range that
 * the ranking requests send. Loading runs through initData, which is guarded by IS_LOADED so it
 * happens once per reset. It can be started by the handler message on first view creation, by
 * setISLOADED, or when the fragment becomes shown. Each request callback parses JSON and either
 * fills views and lists or shows a toast for a non-200 code.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.LabourListActivity;
import com.torremex.emp.activity.ProjectInformationActivity;
import com.torremex.emp.activity.ProjectProgressActivity;
import com.torremex.emp.activity.ProjectProgressListActivity;
import com.torremex.emp.adapter.AnalysisSortAdapter;
import com.torremex.emp.adapter.LabourListAdapter;
import com.torremex.emp.adapter.ProjectPhaseAdapter;
import com.torremex.emp.model.AnalysisSort;
import com.torremex.emp.model.AnalysisSortModel;
import com.torremex.emp.model.AnalysisWorker;
import com.torremex.emp.model.AnalysisWorkerListModel;
import com.torremex.emp.model.Environmental;
import com.torremex.emp.model.EnvironmentalModel;
import com.torremex.emp.model.ProInfoProgressDetailModel;
import com.torremex.emp.model.ProjectInfo;
import com.torremex.emp.model.ProjectInfoModel;
import com.torremex.emp.model.ProjectModule;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OverViewFragment extends BaseFragment{

    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.rl_stage)
    RecyclerView rlStage;
    @BindView(R.id.pb_process)
    ProgressBar pbProcess;
    @BindView(R.id.tv_weather_size)
    TextView tvWeatherSize;
    @BindView(R.id.tv_weather_adress)
    TextView tvWeatherAdress;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_environmental)
    TextView tvEnvironmental;
    @BindView(R.id.rl_manager)
    RecyclerView rlMnager;
    @BindView(R.id.tv_origin_manager)
    TextView tv_origin_manager;
    @BindView(R.id.rl_chief)

    RecyclerView rlChief;
    @BindView(R.id.tv_origin_chief)
    TextView tv_origin_chief;
    @BindView(R.id.rl_worker)
    RecyclerView rlWorker;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_dg_count)
    TextView tv_dg_count;
    @BindView(R.id.linear_progress_detail)
    LinearLayout linear_progress_detail;
    @BindView(R.id.tv_progress_detail)
    TextView tv_progress_detail;
    @BindView(R.id.tv_wage_grant)
    TextView tvWageGrant;
    @BindView(R.id.tv_wage_unissued)
    TextView tvWageUnissued;
    @BindView(R.id.ll_wage_info)
    LinearLayout llWageInfo;
    @BindView(R.id.ll_project_detail)
    LinearLayout llProjectDetail;

    /**
     * Load guard shared by the handler, setISLOADED and onHiddenChanged. Every path sets it to
     * true before calling initData, so a second trigger finds it true and does nothing. Only
     * setISLOADED(false) clears it again.
     */
    private boolean IS_LOADED = false;

    private String mProjectId;

    /**
     * Static, so every instance reads the serial from the most recent two-argument construction.
     * onCreateView compares it with mTabPos to decide whether to load right away.
     */
    private static int mSerial;

    private View mView;

    /**
     * Defaults to 0. If setTabPos is never called, only a serial of 0 matches in onCreateView.
     */
    private int mTabPos = 0;

    /**
     * Sent unchanged as the areaFlag and typeFlag parameters of the ranking requests. They stay
     * null until the setters are called, so they must be set before loading starts.
     */
    private String areaFlag, typeFlag;

    /**
     * The Nyr strings are display text in DateUtil.NYR_DEFAULT_FORMAT. The other two are the
     * dash-separated forms derived in initView and sent as statStart and statEnd.
     */
    private String startNyrDateStr, endNyrDateStr, startDateStr, endDateStr;

    /**
     * This list and the two below back the adapters. Each successful response clears and refills
     * its list before handing it to the adapter.
     */
    private List<AnalysisSort> asManagerList = new ArrayList<>();

    private List<AnalysisSort> asChiefList = new ArrayList<>();

    private List<AnalysisWorker> analysisWorkerList = new ArrayList<>();

    private ProjectPhaseAdapter projectPhaseAdapter;
    private AnalysisSortAdapter asManagerAdapter, asChiefAdapter;
    private LabourListAdapter llAdapter;

    /**
     * Makes the load-on-create check in onCreateView fire at most once per instance, even if the
     * view is recreated.
     */
    private boolean isFirst = true;

    /**
     * Leaves mProjectId null and mSerial unchanged, so setProjectId must be called before any
     * request goes out.
     */
    public OverViewFragment(){
        super();
    }

    @SuppressLint("ValidFragment")
    public OverViewFragment(int serial, String projectId) {
        super();
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag","onCreate()方法执行");
    }

    /**
     * Any message, whatever its content, starts the one-time load. This lets sendMessage defer
     * initData to the message queue.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag","IS_LOADED="+IS_LOADED);
            if (!IS_LOADED){
                IS_LOADED = true;
                initData();
            }
        }
    };

    /**
     * Posts an empty message to the handler, so initData runs after the current call, such as
     * onCreateView, has returned, not inside it.
     */
    public void sendMessage(){
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    public void setTabPos(int tabPos){
        mTabPos = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_over_view,container,false);
        ButterKnife.bind(this,mView);
        initView();
        // For example, with mSerial 2 and mTabPos 2 the first view creation loads at once. With
        // mTabPos 0 it waits for onHiddenChanged or setISLOADED.
        if (isFirst && mTabPos == mSerial){
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView(){
        tvOneValue.setText("已施工");
        tvTwoValue.setText("剩余工期");
        tvThreeValue.setText("总工期");
        tvDate.setText(DateUtil.getDate());
        // getCurrQuarter is expected to return exactly two strings. Only the first, the quarter
        // start, is kept. The end is replaced by today, so the ranges shown and sent cover the
        // quarter so far.
        String[] dates = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if (dates != null && dates.length == 2){
            startNyrDateStr = dates[0];
            endNyrDateStr = DateUtil.date2String(new Date(),DateUtil.NYR_DEFAULT_FORMAT);
            // 设置开始时间和结束时间
            tv_origin_manager.setText(startNyrDateStr+"-"+endNyrDateStr);
            tv_origin_chief.setText(startNyrDateStr+"-"+endNyrDateStr);
        }

        // Turns the year, month and day characters of the display strings into a dash-separated
        // form for the request parameters. It reads startNyrDateStr and endNyrDateStr, which the
        // block above sets only when dates has two entries.
        startDateStr = startNyrDateStr.replace("年","-").replace("月","-").replace("日","");
        endDateStr = endNyrDateStr.replace("年","-").replace("月","-").replace("日","");

        // 施工阶段
        projectPhaseAdapter = new ProjectPhaseAdapter(getActivity());
        rlStage.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        // Each list in this method gets a white divider 5dp wide, converted to pixels for the
        // current screen.
        rlStage.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(getActivity(),5)).setDividerColor(Color.WHITE));
        rlStage.setAdapter(projectPhaseAdapter);
        rlStage.setItemAnimator(new DefaultItemAnimator());
        // Tapping a stage opens the progress list for that module's id. A null item is ignored.
        projectPhaseAdapter.setOnItemClickListener(new ProjectPhaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectModule item) {
                if (item != null){
                    ProjectProgressListActivity.startActivity(getActivity(),item.id);
                }
            }
        });

        //安全隐患排行 管理人员
        asManagerAdapter = new AnalysisSortAdapter(getActivity());
        // The manager ranking uses activity type 1 and the team ranking below uses type 2. These
        // values are passed to the adapter as they are.
        asManagerAdapter.setActivityType(1);
        rlMnager.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlMnager.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(getActivity(),5)).setDividerColor(Color.WHITE));
        rlMnager.setItemAnimator(new DefaultItemAnimator());
        rlMnager.setAdapter(asManagerAdapter);
        asManagerAdapter.setOnItemClickListener(new AnalysisSortAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisSort item) {

            }
        });

        //安全隐患排行 施工班组
        asChiefAdapter = new AnalysisSortAdapter(getActivity());
        asChiefAdapter.setActivityType(2);
        rlChief.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlChief.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(getActivity(),5)).setDividerColor(Color.WHITE));
        rlChief.setItemAnimator(new DefaultItemAnimator());
        rlChief.setAdapter(asChiefAdapter);
        asChiefAdapter.setOnItemClickListener(new AnalysisSortAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisSort item) {

            }
        });

        //劳工
        llAdapter = new LabourListAdapter(getActivity());
        rlChief.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlChief.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(getActivity(),5)).setDividerColor(Color.WHITE));
        rlChief.setItemAnimator(new DefaultItemAnimator());
        rlChief.setAdapter(asChiefAdapter);
        llAdapter.setOnItemClickListener(new LabourListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisWorker item) {

            }
        });

        // 所有班组
        llAdapter = new LabourListAdapter(getActivity());
        rlWorker.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlWorker.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(getActivity(),5)).setDividerColor(Color.WHITE));
        rlWorker.setItemAnimator(new DefaultItemAnimator());
        rlWorker.setAdapter(llAdapter);
        llAdapter.setOnItemClickListener(new LabourListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisWorker item) {

            }
        });

        // 项目进度跳转
        linear_progress_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProjectProgressActivity.startActivity(getActivity(),mProjectId);
            }
        });

    }

    /**
     * Starts six independent requests together. Their callbacks touch separate views and lists, so
     * the order in which they finish does not matter.
     */
    private void initData(){
        getProInfo();
        getProInfoProgressDetail();
        getEnvironmental();
        // Type "5" fills the manager ranking and "4" fills the team ranking, as the callback in
        // getAnalySortList maps them.
        getAnalySortList("5");
        getAnalySortList("4");
        getWorkerList();
    }

    // 项目详情
    private void getProInfo(){
        // Requests are tagged with this fragment so OkGo can find or cancel them by that tag.
        OkGo.<String>get(Api.PRO_PROJECT_INDO).tag(this)
                .params("id",mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing throws, jo stays null and the response is dropped after the
                        // stack trace is printed. A 200 response with null data leaves the views
                        // unchanged.
                        ProjectInfoModel jo = null;
                        try {
                            jo = FastJsonUtils.parseObject(response.body(), ProjectInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jo != null) {
                            if (jo.code == 200){
                                if (jo.data != null){
                                    setProjectInfo(jo.data);
                                }
                            }else {
                                EmpApplication.showCodeToast(getActivity(),jo.code,jo.msg);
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
     * 获取项目进度
     */
    private void getProInfoProgressDetail(){
        OkGo.<String>get(Api.PRO_PROJECT_PROGRESS_DETAIL).tag(this)
                .params("projectId",mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProInfoProgressDetailModel jo = null;
                        try {
                            jo = FastJsonUtils.parseObject(response.body(), ProInfoProgressDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jo != null) {
                            if (jo.getCode() == 200){
                                if (jo.getData() != null){
                                    // Shows the number of progress entries returned, not a
                                    // percentage. A null list shows 0.
                                    tv_progress_detail.setText("项目进度:" + String.valueOf(jo.getData().size()));
                                }else {
                                    tv_progress_detail.setText("项目进度:0");
                                }
                            }else {
                                EmpApplication.showCodeToast(getActivity(),jo.getCode(),jo.getMsg());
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

    private void setProjectInfo(ProjectInfo info){
        tvTwo.setText(info.remainingDay+"天");
        tvThree.setText(info.period+"天");
        // Elapsed days equal the total period minus the remaining days. For example, a period of
        // 120 with 30 remaining gives 90 days and a bar at 90*100/120 = 75.
        int compDay  = info.period - info.remainingDay;
        tvOne.setText(compDay+"天");

        // Skips the progress update when the period is 0, so the division cannot fail. Integer
        // division truncates: a period of 7 with 5 remaining gives 2*100/7 = 28.
        if (info.period != 0){
            int persent = (compDay * 100) / info.period;
            pbProcess.setProgress(persent);
        }
    }

    /**
     * 获取天气
     */
    private void getEnvironmental(){
        OkGo.<String>get(Api.PRO_PROJECT_ENVIROMENT).tag(this)
                .params("projectId",mProjectId)
                .execute(new LoadingDialogCallback(getActivity(),Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EnvironmentalModel jo = null;
                        try {
                            jo = FastJsonUtils.parseObject(response.body(),EnvironmentalModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jo != null) {
                            if (jo.code == 200){
                                if (jo.data != null && jo.data.size() > 0){
                                    // Only the first environmental record is shown. An empty or
                                    // null list leaves the previous readings on screen.
                                    setEnvironmental(jo.data.get(0));
                                }
                            }else {
                                EmpApplication.showCodeToast(getActivity(),jo.code,jo.msg);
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

    private void setEnvironmental(Environmental info) {
        // TextUtils.isEmpty treats null and "" alike, so each reading falls back to a zero value
        // with its unit.
        if (!TextUtils.isEmpty(info.temperature)){
            tvEnvironmental.setText(info.temperature+"℃");
        }else {
            tvEnvironmental.setText("0℃");
        }

        if (!TextUtils.isEmpty(info.fineParticulateMatter)){
            // The PM2.5 text goes into tvWeatherAdress and the PM10 text into tvWeatherSize.
            tvWeatherAdress.setText("PM2.5："+info.fineParticulateMatter+"μg/m³");

        }else {
            tvWeatherAdress.setText("PM2.5："+"0μg/m³");
        }

        if (!TextUtils.isEmpty(info.respirableParticles)){
            tvWeatherSize.setText("PM10："+info.respirableParticles+"μg/m³");
        }else {
            tvWeatherSize.setText("PM10："+"0μg/m³");
        }

        if (!TextUtils.isEmpty(info.humidity)){
            tvWater.setText(info.humidity+"%RH");
        }else {
            tvWater.setText("0%RH");
        }

        if (!TextUtils.isEmpty(info.windSpeed)){
            tvWind.setText(info.windSpeed+"m/s");
        }else {
            tvWind.setText("0m/s");
        }
    }

    private void     getAnalySortList(String type) {
        // Global.netUserData.entId is read when the request is built, so the user data must
        // already be set. The date parameters come from initView, so this must run after the view
        // is created.
        OkGo.<String>get(Api.ANALYSIS_SORT_LIST).tag(this)
                .params("type", type)
                .params("areaFlag", areaFlag)
                .params("typeFlag", typeFlag)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .params("projectId", mProjectId)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AnalysisSortModel jo = null;
                        try {
                            jo = FastJsonUtils.parseObject(response.body(), AnalysisSortModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jo != null) {
                            if (jo.code == 200) {
                                // Type chooses the list to refill. Any other type string is parsed
                                // but leaves both lists untouched.
                                if ("4".equals(type)){
                                    asChiefList.clear();
                                    asChiefList.addAll(jo.data);
                                    asChiefAdapter.setItems(asChiefList);
                                }else if ("5".equals(type)){
                                    asManagerList.clear();
                                    asManagerList.addAll(jo.data);
                                    asManagerAdapter.setItems(asManagerList);
                                }
                            } else {
                                EmpApplication.showCodeToast(getActivity(), jo.code, jo.msg);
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

    private void getWorkerList(){
        OkGo.<String>get(Api.NEW_WORKER_LIST).tag(this)
                .params("projectId",mProjectId)
                .params("filterFlag",true)
                .execute(new LoadingDialogCallback(getActivity(),Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AnalysisWorkerListModel jo = null;
                        try {
                            jo = FastJsonUtils.parseObject(response.body(), AnalysisWorkerListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jo != null) {
                            if (jo.code == 200) {
                                // The backing list is cleared even when the response has no list.
                                // setItems is only called when a list is present.
                                analysisWorkerList.clear();
                                if (jo.data.list != null){
                                    analysisWorkerList.addAll(jo.data.list);
                                    llAdapter.setItems(analysisWorkerList);
                                }
                                // The count is a string from the server and is shown as is. An
                                // empty value keeps the previous text.
                                if (!TextUtils.isEmpty(jo.data.size)){
                                    tv_dg_count.setText(jo.data.size);
                                }
                            } else {
                                EmpApplication.showCodeToast(getActivity(), jo.code, jo.msg);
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
     * Changes only what later requests and clicks use. It does not reload data already shown.
     */
    public void setProjectId(String projectId){
        mProjectId = projectId;
    }


    public void setAreaFlag(String areaFlag) {
        this.areaFlag = areaFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    /**
     * Passing false while the inherited isVisible is true reloads at once. Passing true only marks
     * the data as loaded, so no later trigger loads again.
     */
    public void setISLOADED(boolean isloaded){
        this.IS_LOADED = isloaded;
        if (isVisible && !IS_LOADED){
            IS_LOADED = true;
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loading happens on the change to shown, and only if nothing has loaded yet.
        if (!hidden && !IS_LOADED){
            IS_LOADED = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * ButterKnife routes taps on the project detail row and on "more" here. Both open their screen
     * with the current mProjectId.
     */
    @OnClick({R.id.ll_project_detail, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_project_detail: // 项目信息
                    ProjectInformationActivity.startActivity(getActivity(), mProjectId);
                break;
            case R.id.tv_more: // 在岗人员
                LabourListActivity.startActivity(getActivity(), mProjectId);
                break;
        }
    }

}
