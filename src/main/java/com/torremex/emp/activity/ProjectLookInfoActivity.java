/*
 * Shows an overview screen for one project, identified by the projectId, areaFlag and typeFlag
 * extras that startActivity puts on the Intent and onCreate reads back. initView sets up the bound
 * views, four RecyclerViews and a date range that runs from the start of the current quarter to
 * today. initData then fires six independent OkGo GET requests. Each request has its own callback
 * that parses the JSON body with FastJsonUtils and, on code 200, writes only its own views or
 * list. Responses can arrive in any order, and they share no state except the activity's fields.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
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
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Butter Knife fills the annotated view fields in onCreate, so none of them may be touched before
 * ButterKnife.bind has run.
 */
public class ProjectLookInfoActivity extends BaseActivity {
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
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_environmental)
    TextView tvEnvironmental;
    @BindView(R.id.tv_weather_adress)
    TextView tvWeatherAdress;
    @BindView(R.id.tv_weather_size)
    TextView tvWeatherSize;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.tv_progress_detail)
    TextView tvProgressDetail;
    @BindView(R.id.pb_process)
    ProgressBar pbProcess;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.rl_stage)
    RecyclerView rlStage;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rl_manager)
    RecyclerView rlManager;
    @BindView(R.id.rl_chief)
    RecyclerView rlChief;
    @BindView(R.id.tv_dg_count)
    TextView tvDgCount;
    @BindView(R.id.tv_origin_manager)
    TextView tvOriginManager;
    @BindView(R.id.tv_origin_chief)
    TextView tvOriginChief;
    @BindView(R.id.rl_worker)
    RecyclerView rlWorker;
    @BindView(R.id.linear_progress_detail)
    LinearLayout linearProgressDetail;

    /**
     * typeFlag and areaFlag come from the Intent and are only forwarded as query parameters of the
     * ranking requests.
     */
    private String typeFlag;
    private String areaFlag;
    private String projectId;
    /**
     * The hyphenated start and end dates are sent as statStart and statEnd, while the Nyr variants
     * keep the year-month-day character form shown in the two range labels.
     */
    private String startDateStr;
    private String endDateStr;
    private String startNyrDateStr;
    private String endNyrDateStr;

    /**
     * The instance created last in initView is the one attached to rlWorker and later filled by
     * getWorkerList.
     */
    private LabourListAdapter llAdapter;
    private ProjectPhaseAdapter projectPhaseAdapter;
    private AnalysisSortAdapter asManagerAdapter;
    private AnalysisSortAdapter asChiefAdapter;

    /**
     * These lists are created once and then cleared and refilled on every response, so each
     * adapter is always handed the same list instance.
     */
    private List<AnalysisSort> asManagerList = new ArrayList<>();
    private List<AnalysisSort> asChiefList = new ArrayList<>();
    private List<AnalysisWorker> analysisWorkerList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: binding must precede initView, which uses the views. The extras must
        // be read before initData, whose requests send them. initView must run before initData
        // because it computes the date range that getAnalySortList sends.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_look_info);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        areaFlag = getIntent().getStringExtra("areaFlag");
        typeFlag = getIntent().getStringExtra("typeFlag");
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("项目概览");
        tvOneValue.setText("已施工");
        tvTwoValue.setText("剩余工期");
        tvThreeValue.setText("总工期");
        tvDate.setText(DateUtil.getDate());
        // The current quarter number is turned into a two-element pair, and only its first
        // element, the quarter start, is used. The end of the range is replaced by today's date.
        String pcadd[] = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if (pcadd != null && pcadd.length == 2) {
            startNyrDateStr = pcadd[0];
            // The range ends today rather than at quarter end, so the statistics cover the quarter
            // so far.
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tvOriginManager.setText(startNyrDateStr + "-" + endNyrDateStr);
            tvOriginChief.setText(startNyrDateStr + "-" + endNyrDateStr);
        }
        // Stripping the unit characters turns a string shaped like Y年M月D日 into Y-M-D, the form the
        // ranking API receives.
        startDateStr = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        endDateStr = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        // The phase list opens ProjectProgressListActivity with the clicked module's id. A null
        // item is ignored.
        projectPhaseAdapter = new ProjectPhaseAdapter(this);
        rlStage.setLayoutManager(new FullyLinearLayoutManager(this));
        rlStage.addItemDecoration(new ItemDivider().
                setDividerWith(Utils.dip2px(this, 5)).
                setDividerColor(Color.WHITE));
        rlStage.setAdapter(projectPhaseAdapter);
        rlStage.setItemAnimator(new DefaultItemAnimator());
        projectPhaseAdapter.setOnItemClickListener(new ProjectPhaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectModule data) {
                if (data != null) {
                    ProjectProgressListActivity.startActivity(ProjectLookInfoActivity.this, data.id);
                }
            }
        });

        asManagerAdapter = new AnalysisSortAdapter(this);
        // The manager and chief lists use two separate AnalysisSortAdapter instances, told apart
        // by activity type 1 here and 2 below.
        asManagerAdapter.setActivityType(1);
        rlManager.setLayoutManager(new FullyLinearLayoutManager(this));
        rlManager.addItemDecoration(new ItemDivider().
                setDividerWith(Utils.dip2px(this, 5)).
                setDividerColor(Color.WHITE));
        rlManager.setItemAnimator(new DefaultItemAnimator());
        rlManager.setAdapter(asManagerAdapter);
        asManagerAdapter.setOnItemClickListener(new AnalysisSortAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisSort data) {

            }
        });


        asChiefAdapter = new AnalysisSortAdapter(this);
        asChiefAdapter.setActivityType(2);
        rlChief.setLayoutManager(new FullyLinearLayoutManager(this));
        rlChief.addItemDecoration(new ItemDivider().
                setDividerWith(Utils.dip2px(this, 5)).
                setDividerColor(Color.WHITE));
        rlChief.setItemAnimator(new DefaultItemAnimator());
        rlChief.setAdapter(asChiefAdapter);
        asChiefAdapter.setOnItemClickListener(new AnalysisSortAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisSort data) {

            }
        });

        llAdapter = new LabourListAdapter(this);
        rlChief.setLayoutManager(new FullyLinearLayoutManager(this));
        rlChief.addItemDecoration(new ItemDivider().
                setDividerWith(Utils.dip2px(this, 5)).
                setDividerColor(Color.WHITE));
        rlChief.setItemAnimator(new DefaultItemAnimator());
        rlChief.setAdapter(asChiefAdapter);
        llAdapter.setOnItemClickListener(new LabourListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisWorker labour) {
            }
        });



        // This adapter is bound to rlWorker, and its items come from analysisWorkerList in
        // getWorkerList.
        llAdapter = new LabourListAdapter(this);
        rlWorker.setLayoutManager(new FullyLinearLayoutManager(this));
        rlWorker.addItemDecoration(new ItemDivider().
                setDividerWith(Utils.dip2px(this, 5)).
                setDividerColor(Color.WHITE));
        rlWorker.setItemAnimator(new DefaultItemAnimator());
        rlWorker.setAdapter(llAdapter);
        llAdapter.setOnItemClickListener(new LabourListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisWorker labour) {
            }
        });

        // Tapping the progress-detail row opens ProjectProgressActivity for the same projectId
        // that this screen shows.
        linearProgressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectProgressActivity.startActivity(ProjectLookInfoActivity.this, projectId);
            }
        });

    }

    private void initData() {
        // Each call below sends its own request with its own loading dialog and does not wait for
        // the others. The ranking call is made twice: type "5" fills the manager list and type "4"
        // fills the chief list.
        getProInfo();//项目详情
        getProInfoProgressDetail();//项目详情进度
        getEnvironmental(); //环境
        getAnalySortList("5");//项目经理
        getAnalySortList("4");//工长
        getWorkerList();//劳务人员
    }


    /**
     * 项目信息
     */
    private void getProInfo() {
        // Every request here is tagged with the activity, so OkGo can group them under this
        // screen.
        GetRequest<String> getRequest = OkGo.<String>get(Api.PRO_PROJECT_INDO).tag(this);
        getRequest.params("id", projectId);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ProjectInfoModel model = null;
                // If parsing throws, the stack trace is printed and model stays null, so the
                // response is dropped without any message to the user.
                try {
                    model = FastJsonUtils.parseObject(response.body(), ProjectInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    // Only code 200 counts as success. Any other code shows a toast built from the
                    // code and msg returned by the server.
                    if (model.code == 200) {
                        if (model.data != null) {
                            setProjectInfo(model.data);
                        }
                    } else {
                        EmpApplication.showCodeToast(ProjectLookInfoActivity.this, model.code, model.msg);
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                // Calling super first keeps LoadingDialogCallback's own error handling, and the
                // failed response is then shown as a toast.
                super.onError(response);
                EmpApplication.showResultToast(ProjectLookInfoActivity.this, response);
            }
        });
    }

    /**
     * 项目详情进度
     */
    private void getProInfoProgressDetail() {
        GetRequest<String> getRequest = OkGo.<String>get(Api.PRO_PROJECT_PROGRESS_DETAIL).tag(this);
        getRequest.params("projectId", projectId);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ProInfoProgressDetailModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), ProInfoProgressDetailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.getCode() == 200) {
                        if (model.getData() != null) {
                            // The text shows how many entries the data list holds, not a
                            // percentage. A null list is shown as 0.
                            tvProgressDetail.setText("项目进度:" + model.getData().size());
                        } else {
                            tvProgressDetail.setText("项目进度:" + 0);
                        }

                    } else {
                        EmpApplication.showCodeToast(ProjectLookInfoActivity.this, model.getCode(), model.getMsg());
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(ProjectLookInfoActivity.this, response);
            }
        });
    }

    /**
     * 设置项目信息
     */
    private void setProjectInfo(ProjectInfo project) {
        // remainingDay and period are both day counts, and the days already built are their
        // difference. For example, period 100 and remainingDay 30 show 70, and the bar gets 70 *
        // 100 / 100 = 70. Integer division truncates, so period 3 and remainingDay 2 gives 1 * 100
        // / 3 = 33.
        tvTwo.setText(project.remainingDay + "天");  //剩余工期
        tvThree.setText(project.period + "天"); // 总工期
        int period = project.period - project.remainingDay;
        tvOne.setText(period + "天"); //已施工
        // A zero total period would divide by zero, so in that case the progress bar keeps its
        // previous value.
        if (project.period != 0) {
            int progressValue = period * 100 / project.period;
            pbProcess.setProgress(progressValue);

        }


    }

    /**
     * 获取环境信息
     */
    private void getEnvironmental() {
        GetRequest<String> getRequest = OkGo.<String>get(Api.PRO_PROJECT_ENVIROMENT).tag(this);
        getRequest.params("projectId", projectId);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                EnvironmentalModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), EnvironmentalModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 200) {
                        // Only the first record of the returned list is shown. An empty or missing
                        // list leaves the environment views unchanged.
                        if (model.data != null && model.data.size() > 0) {
                            setEnvironmental(model.data.get(0));
                        }
                    } else {
                        EmpApplication.showCodeToast(ProjectLookInfoActivity.this, model.code, model.msg);
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(ProjectLookInfoActivity.this, response);
            }
        });
    }

    /**
     * 设置环境数据
     */
    private void setEnvironmental(Environmental environmental) {
        // Each reading is shown with its unit. When a field is null or empty, which
        // TextUtils.isEmpty treats the same, the same unit is shown with a zero value.
        if (!TextUtils.isEmpty(environmental.temperature)) {
            tvEnvironmental.setText(environmental.temperature + "℃");
        } else {
            tvEnvironmental.setText("0℃");
        }

        if (!TextUtils.isEmpty(environmental.fineParticulateMatter)) {
            tvWeatherAdress.setText("PM2.5：" + environmental.fineParticulateMatter + "μg/m³");
        } else {
            tvWeatherAdress.setText("PM2.5：0μg/m³");
        }
        if (!TextUtils.isEmpty(environmental.respirableParticles)) {
            tvWeatherSize.setText("PM10：" + environmental.respirableParticles + "μg/m³");
        } else {
            tvWeatherSize.setText("PM10：0μg/m³");
        }
        if (!TextUtils.isEmpty(environmental.humidity)) {
            tvWater.setText(environmental.humidity + "%RH");
        } else {
            tvWater.setText("0%RH");
        }

        if (!TextUtils.isEmpty(environmental.windSpeed)) {
            tvWind.setText(environmental.windSpeed + "m/s");
        } else {
            tvWind.setText("0m/s");
        }
    }

    /**
     * Requests a ranking list for the project within the quarter-to-date range. The reqType
     * decides which list the result fills: "4" fills the chief list and "5" fills the manager
     * list. Any other value is requested, but its data is discarded. Global.netUserData must
     * already be set, because its entId is read here.
     */
    private void getAnalySortList(String reqType) {
        GetRequest<String> getRequest = OkGo.<String>get(Api.ANALYSIS_SORT_LIST).tag(this);
        getRequest.params("type", reqType);
        getRequest.params("areaFlag", areaFlag);
        getRequest.params("typeFlag", typeFlag);
        getRequest.params("statStart", startDateStr); //开始时间
        getRequest.params("statEnd", endDateStr); //结束时间
        getRequest.params("projectId", projectId);
        getRequest.params("entId", Global.netUserData.entId);


        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                AnalysisSortModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), AnalysisSortModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 200) {
                        if ("4".equals(reqType)) {
                            // Clearing before adding means each response replaces the previous
                            // ranking rather than adding to it.
                            asChiefList.clear();
                            asChiefList.addAll(model.data);
                            asChiefAdapter.setItems(asChiefList);

                        } else if ("5".equals(reqType)) {
                            asManagerList.clear();
                            asManagerList.addAll(model.data);
                            asManagerAdapter.setItems(asManagerList);
                        }

                    } else {
                        EmpApplication.showCodeToast(ProjectLookInfoActivity.this, model.code, model.msg);
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(ProjectLookInfoActivity.this, response);
            }
        });

    }


    /**
     * 查询项目下劳务人员信息
     *
     */
    private void getWorkerList() {
        // filterFlag is sent as true together with the project id. The response carries both the
        // worker list and a separate total-count string.
        GetRequest<String> getRequest = OkGo.<String>get(Api.NEW_WORKER_LIST).tag(this);
        getRequest.params("projectId", projectId);
        getRequest.params("filterFlag", true);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                AnalysisWorkerListModel listModel = null;
                try {
                    listModel = FastJsonUtils.parseObject(response.body(), AnalysisWorkerListModel.class);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listModel != null) {
                    if (listModel.code == 200) {
                        // The list is always cleared, but the adapter only gets the list again
                        // when the response contains a non-null list.
                        analysisWorkerList.clear();
                        if (listModel.data.list != null) {
                            analysisWorkerList.addAll(listModel.data.list);
                            llAdapter.setItems(analysisWorkerList);
                        }
                        // size arrives as a string and is shown as is. An empty value leaves the
                        // previous count text in place.
                        if (!TextUtils.isEmpty(listModel.data.size)) {
                            tvDgCount.setText(listModel.data.size);
                        }
                    } else {
                        EmpApplication.showCodeToast(ProjectLookInfoActivity.this, listModel.code, listModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(ProjectLookInfoActivity.this, response);
            }
        });
    }


    @OnClick({R.id.layout_back, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_more:
                LabourListActivity.startActivity(this, projectId);
                break;
        }
    }

    /**
     * The extra keys used here must match those read in onCreate, otherwise the requests are sent
     * with null parameters.
     */
    public static void startActivity(Context context, String projectId, String areaFlag, String typeFlag) {
        Intent intent = new Intent(context, ProjectLookInfoActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("areaFlag", areaFlag);
        intent.putExtra("typeFlag", typeFlag);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
