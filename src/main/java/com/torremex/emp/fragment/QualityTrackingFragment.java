/*
 * Shows status totals, a line chart and a list of tracked quality items for one project and type,
 * over either a seven-day range or a chosen month. onCreateView builds the view and fills the
 * default dates. Loading then starts from one of three places: the handler message, setISLOADED or
 * onHiddenChanged. Each checks IS_LOADED, so getCount and getInfo run once per load. getCount
 * fills the three totals, and getInfo uses weekMonthVal, startDate, endDate and checkedMonth to
 * fetch the list and the chart data. Switching mode or picking a new range rewrites those fields
 * and calls getInfo again, which leaves the totals unchanged.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.ChooseWeekMonthActivity;
import com.torremex.emp.activity.SafeManageDetailActivity;
import com.torremex.emp.activity.TrackTotalActivity;
import com.torremex.emp.adapter.InspectionAdapter;
import com.torremex.emp.model.InspectionEntity;
import com.torremex.emp.model.QualityTrackingCount;
import com.torremex.emp.model.QualityTrackingCountModel;
import com.torremex.emp.model.QualityTrackingModel;
import com.torremex.emp.model.QualityTrackingStatics;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.DateUtil;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class QualityTrackingFragment extends BaseFragment {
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
    @BindView(R.id.cond_week_tv)
    TextView condWeekTv;
    @BindView(R.id.cond_month_tv)
    TextView condMonthTv;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.chart_view)
    LineChartView chartView;
    @BindView(R.id.rl_inspection)
    RecyclerView rlInspection;
    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;

    /**
     * True once a load has started. The handler, setISLOADED and onHiddenChanged all check it, so
     * a load fires at most once until setISLOADED(false) clears it.
     */
    private boolean IS_LOADED = false;
    /**
     * Makes onCreateView start the automatic load only on the first view creation of this
     * instance.
     */
    private boolean isFirst = true;
    private int mTabPos = 0;
    /**
     * Static, so every constructor call overwrites it, and all instances compare their own mTabPos
     * against the serial of the most recently constructed instance.
     */
    private static int mSerial;//fragment序号

    private View mView;
    private List<Integer> colors = new ArrayList<>();
    private InspectionAdapter inspectionAdapter;
    private List<InspectionEntity> inspectionEntityList = new ArrayList<>();
    /**
     * startDate and endDate are yyyy-MM-dd strings used in week mode; checkedMonth is a yyyy-MM
     * string used in month mode.
     */
    private String startDate, endDate, checkedMonth;
    /**
     * Selects the week query (1) or the month query (2) in getInfo; checkWeekMonth sets it.
     */
    private int weekMonthVal = 1;
    private int mType;
    private String mProjectId;

    public QualityTrackingFragment() {
    }

    /**
     * Values go straight into fields; the no-argument constructor leaves mType at 0 and mProjectId
     * null unless setProjectId is called later.
     */
    @SuppressLint("ValidFragment")
    public QualityTrackingFragment(int serial, int type, String projectId) {
        mSerial = serial;
        mType = type;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Created during field initialisation, so it is bound to the Looper of the thread that
     * constructs the fragment. Any message starts a load unless one has already begun.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                getCount();
                getInfo();
            }
        }
    };

    /**
     * Posts an empty message, so the load runs later on the handler's thread rather than inside
     * the caller.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_quality_tracking, container, false);
        ButterKnife.bind(this, mView);

        initView();
        // Loads automatically only when this instance's tab position equals the shared serial and
        // the view is being created for the first time. Other tabs wait for onHiddenChanged or
        // setISLOADED.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView() {
        // ARGB colours for the two chart series, index 0 for jcs and index 1 for zgs. Each
        // initView call appends another pair, but only indices 0 and 1 are read.
        colors.add(0xff2680eb);
        colors.add(0xff07d961);

        /*获取最近7天的日期*/
        Calendar calendar = Calendar.getInstance();
        endDate = DateUtil.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
        // Moves back six days so the range, counting today, spans seven days. A lenient Calendar
        // rolls a zero or negative day-of-year into the previous year.
        calendar.set(Calendar.DAY_OF_YEAR, (calendar.get(Calendar.DAY_OF_YEAR)) - 6);
        startDate = DateUtil.formatDate(calendar.getTimeInMillis(), "yyyy-MM-dd");
        tvCheckTime.setText(startDate + "至" + endDate);

        // Read after the shift, so it is the month of startDate. If today is the 3rd, startDate
        // falls in the previous month, and so does checkedMonth.
        checkedMonth = DateUtil.formatDate(calendar.getTimeInMillis(), "yyyy-MM");

        //整改清单
        inspectionAdapter = new InspectionAdapter(getActivity());
        rlInspection.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlInspection.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(getActivity(), 5))
                .setDividerColor(Color.WHITE));
        rlInspection.setAdapter(inspectionAdapter);
        rlInspection.setItemAnimator(new DefaultItemAnimator());
        inspectionAdapter.setOnItemClickListener(new InspectionAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, InspectionEntity rectification) {
                if (rectification != null) {
                    SafeManageDetailActivity.startActivity(getActivity(), rectification.id);
                }
            }
        });
        // Captions for the three totals; their order matches the status codes 1, 2 and 3 that
        // onViewClicked passes to TrackTotalActivity.
        tvOneValue.setText("未整改");
        tvTwoValue.setText("逾期未整改");
        tvThreeValue.setText("已整改");
    }

    /*获取各状态数量*/
    private void getCount() {
        // tag(this) marks the request with this fragment, so OkGo can cancel it by that tag.
        OkGo.<String>get(Api.FIND_WEEK_MONTH_COUNT)
                .tag(this)
                .params("type", mType)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves model null, and the response is then
                        // dropped with no message. A non-200 code shows a toast carrying the
                        // server's msg.
                        QualityTrackingCountModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), QualityTrackingCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    setCount(model.data);
                                }
                            } else {
                                EmpApplication.showCodeToast(getActivity(), model.code, model.msg);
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

    private void setCount(QualityTrackingCount data) {
        // TextUtils.isEmpty is true for null as well as "", so a missing count shows as "0".
        if (!TextUtils.isEmpty(data.wcl)) {
            tvOne.setText(data.wcl);
        } else {
            tvOne.setText("0");
        }
        if (!TextUtils.isEmpty(data.ycs)) {
            tvTwo.setText(data.ycs);
        } else {
            tvTwo.setText("0");
        }
        if (!TextUtils.isEmpty(data.ycl)) {
            tvThree.setText(data.ycl);
        } else {
            tvThree.setText("0");
        }
    }

    /*获取特定事项信息*/
    private void getInfo() {
        // Only the active mode's parameters are added below. A weekMonthVal other than 1 or 2
        // sends neither the date pair nor the month.
        GetRequest<String> request = OkGo.<String>get(Api.FIND_WEEK_MONTH_INFO)
                .tag(this)
                .params("type", mType)
                .params("staticType", weekMonthVal)
                .params("projectId", mProjectId);
        /*staticType   1 按照周    2  按照月*/
        /*按照周*/
        if (weekMonthVal == 1) {
            request.params("startDate", startDate)
                    .params("endDate", endDate);
        } else if (weekMonthVal == 2) {
            /*按照月份*/
            request.params("month", checkedMonth);
        }
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // Same handling as getCount: an unparseable body is ignored without a message, and
                // a non-200 code shows a toast.
                QualityTrackingModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), QualityTrackingModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 200) {
                        if (model.data != null) {
                            // An empty list or empty statics replaces the previous period's list
                            // and chart too.
                            if (model.data.qualitySafeList != null) {
                                setQtList(model.data.qualitySafeList);
                            }
                            if (model.data.statics != null) {
                                setLineChartData(model.data.statics);
                            }

                        }
                    } else {
                        EmpApplication.showCodeToast(getActivity(), model.code, model.msg);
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

    private void setQtList(List<InspectionEntity> qualitySafeList) {
        // Replaces the held list with the server's list object rather than copying into it, then
        // hands that same object to the adapter.
        inspectionEntityList = qualitySafeList;
        inspectionAdapter.setItems(inspectionEntityList);
    }

    //填充折线图数据
    private void setLineChartData(List<QualityTrackingStatics> statics) {
        /*---------x轴数据----------*/
        List<AxisValue> xAxisValues = new ArrayList<>();
        // Point i sits at x = i, so each label lines up with the points built below. A three-part
        // day such as YYYY-MM-DD is shortened to MM-DD; a null, empty or differently shaped day is
        // used as it stands.
        for (int i = 0; i < statics.size(); i++) {
            String date = statics.get(i).day;
            if (!TextUtils.isEmpty(statics.get(i).day)) {
                String[] strs = statics.get(i).day.split("-");
                if (strs.length == 3) {
                    date = strs[1] + "-" + strs[2];
                }
            }
            xAxisValues.add(new AxisValue(i).setLabel(date));
        }

        // Largest jcs or zgs value across all days, starting from 0; with an empty list it stays
        // 0.
        float heightVal = 0;

        for (int i = 0; i < statics.size(); i++) {
            if (statics.get(i).jcs > heightVal) {
                heightVal = statics.get(i).jcs;
            }
            if (statics.get(i).zgs > heightVal) {
                heightVal = statics.get(i).zgs;
            }
        }

        /*---------Y轴数据----------*/
        List<AxisValue> yAxisValues = new ArrayList<>();

        // Step between the ten Y ticks, sized from the peak plus 10. For a peak of 25 the step is
        // 3.5, and (int)(3.5 * i) for i = 0..9 gives 0, 3, 7, 10, 14, 17, 21, 24, 28 and 31.
        float heightOneVal = (heightVal + 10) / 10f;

        for (int i = 0; i < 10; i++) {

            float number = Utils.toFloat((int) (heightOneVal * i) + "");
            int val = (int) number;
            yAxisValues.add(new AxisValue(number).setLabel(val + ""));
        }

        /*---------折线 数据----------*/
        List<Line> lines = new ArrayList<>();
        lines.clear();

        // Builds two series over the same x positions. Pass 0 plots jcs in colors[0] and pass 1
        // plots zgs in colors[1], and each point is labelled with its own value.
        for (int i = 0; i < 2; i++) {
            List<PointValue> values = new ArrayList<>();
            for (int j = 0; j < statics.size(); j++) {
                if (i == 0) {
                    PointValue pointValue = new PointValue(j, statics.get(j).jcs);
                    pointValue.setLabel(statics.get(j).jcs + "");
                    values.add(pointValue);
                } else if (i == 1) {
                    PointValue pointValue = new PointValue(j, statics.get(j).zgs);
                    pointValue.setLabel(statics.get(j).zgs + "");
                    values.add(pointValue);
                }
            }

            Line line = new Line(values);
            line.setColor(colors.get(i));// 折线的颜色
            line.setCubic(true);// 曲线是否平滑
            line.setStrokeWidth(1); // 线条的粗细
            line.setPointRadius(3); // 交点的大小
            line.setFilled(true); // 是否填充曲线的面积
            line.setHasLabels(true);// 曲线的数据坐标是否加上备注

            //添加线条数据
            lines.add(line);
        }

        /*-----------图表------------*/
        LineChartData data = new LineChartData();
        data.setLines(lines);

        /*-----坐标轴--------*/
        Axis axisX = new Axis();
        Axis axisY = new Axis().setHasLines(true);

        axisX.setName("日期");
        axisY.setName("数量");
        axisX.setTextSize(8);//x轴刻度字体大小
        axisX.setHasTiltedLabels(false);  //x轴标签不斜着显示
        axisX.setTextColor(Color.BLACK);  //x轴颜色
        axisX.setHasLines(true); //x轴分割线

        axisX.setValues(xAxisValues);

        axisY.setTextSize(10);//y轴刻度字体大小
        axisY.setHasTiltedLabels(false);  //y轴不斜着显示
        axisY.setTextColor(Color.BLACK);  //y轴颜色
        axisY.setValues(yAxisValues);

        data.setAxisXBottom(axisX); //x 轴在底部
        data.setAxisYLeft(axisY);  //y 轴在左边

        chartView.setLineChartData(data);

        /*---------设置X BOTTOM LEFT TOP RIGHT 的坐标轴----------*/
        Viewport v1 = new Viewport(chartView.getMaximumViewport());
        v1.bottom = 0;
        v1.top = heightVal + 3;
        v1.left = 0;
        v1.right = statics.size();
        chartView.setMaximumViewport(v1); //将最大的轴坐标 与显示的坐标联系起来
        chartView.setCurrentViewport(v1);
    }

    /*点击事件*/
    @OnClick({R.id.cond_week_tv, R.id.cond_month_tv, R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.tv_check_time})
    public void onViewClicked(View view) {
        // ll_one, ll_two and ll_three open TrackTotalActivity with status 1, 2 or 3 and the same
        // project and type. tv_check_time picks a new range for the current mode.
        switch (view.getId()) {
            /*按照周*/
            case R.id.cond_week_tv:
                //按照周或者按照月份
                checkWeekMonth(1);
                break;
            /*按照月*/
            case R.id.cond_month_tv:
                //按照周或者按照月份
                checkWeekMonth(2);
                break;
            /*未整改*/
            case R.id.ll_one:
                TrackTotalActivity.startActivity(getActivity(), mProjectId, 1, mType);
                break;
            /*逾期未整改*/
            case R.id.ll_two:
                TrackTotalActivity.startActivity(getActivity(), mProjectId, 2, mType);
                break;
            /*已整改*/
            case R.id.ll_three:
                TrackTotalActivity.startActivity(getActivity(), mProjectId, 3, mType);
                break;
            /*选择开始日期和结束日期 或者月份*/
            case R.id.tv_check_time:
                chooseTime();
                break;
        }
    }

    private void chooseTime() {
        // Request code 1 is what onActivityResult checks; the chooser receives the current
        // startDate and endDate as extras.
        if (weekMonthVal == 1) {
            Intent intent = new Intent(getActivity(), ChooseWeekMonthActivity.class);
            intent.putExtra("startDate", startDate);
            intent.putExtra("endDate", endDate);
            startActivityForResult(intent, 1);
        } else if (weekMonthVal == 2) {
            /*根据选中的月份打开月份的日期选择器*/
            chooseMonthDate();
        }
    }

    private void chooseMonthDate() {
        // If checkedMonth cannot be parsed, the calendar keeps the current date, so the picker
        // preselects the current month.
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(Utils.DATE_FORMATER.parse(checkedMonth + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        /*当前日期，作为可选范围的结束*/
        Calendar nowCalendar = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so 1 is added to match the picker's 1-based months.
        int checkedEndMonth = (calendar.get(Calendar.MONTH) + 1);
        int checkedEndYear = calendar.get(Calendar.YEAR);

        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
        // The selectable range ends at the current month and starts at the fixed start set on the
        // next line.
        picker.setRangeEnd(nowCalendar.get(Calendar.YEAR), (nowCalendar.get(Calendar.MONTH) + 1));
        picker.setRangeStart(2010, 1);
        picker.setUseWeight(true);
        picker.setSelectedItem(checkedEndYear, checkedEndMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String endYear, String endMonth) {
                // The picked year and month become both the label and the new checkedMonth, and
                // only the list and chart are reloaded.
                tvCheckTime.setText(endYear + "-" + endMonth);
                checkedMonth = endYear + "-" + endMonth;
                getInfo();
            }
        });
        picker.show();
    }

    private void checkWeekMonth(int val) {
        weekMonthVal = val;
        // The selected mode's button gets the white background with gray text; the other gets the
        // blue background with white text.
        condWeekTv.setTextColor(val == 1 ? ContextCompat.getColor(getActivity(), R.color.common_gray3) : ContextCompat.getColor(getActivity(), R.color.white));
        condWeekTv.setBackgroundResource(val == 1 ? R.drawable.bg_round_corner_solid_white : R.drawable.bg_round_corner_solid_blue);
        condMonthTv.setTextColor(val == 2 ? ContextCompat.getColor(getActivity(), R.color.common_gray3) : ContextCompat.getColor(getActivity(), R.color.white));
        condMonthTv.setBackgroundResource(val == 2 ? R.drawable.bg_round_corner_solid_white : R.drawable.bg_round_corner_solid_blue);

        // Each call refetches the list and chart at once, even when the mode is unchanged; the
        // status totals are not refetched.
        if (val == 1) {
            tvCheckTime.setText(startDate + "至" + endDate);
            getInfo();
        } else if (val == 2) {
            tvCheckTime.setText(checkedMonth);
            getInfo();
        }

    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * Passing false while isVisible (from BaseFragment) is true reloads at once and sets the flag
     * again. Passing false while not visible only clears the flag, so the next show or handler
     * message reloads. Passing true blocks further automatic loads.
     */
    public void setISLOADED(boolean status) {
        IS_LOADED = status;
        if (isVisible && !status) {
            IS_LOADED = true;
            getCount();
            getInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This loads when the fragment is shown, not when it becomes hidden, and only if nothing
        // has loaded yet.
        if (!hidden && !IS_LOADED) {
            IS_LOADED = true;
            getCount();
            getInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches chooseTime. data is dereferenced without a null check.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Reads the new range from the extras startDataStr and endDataStr and shows it joined
            // with "-" rather than the "至" used elsewhere.
            Bundle bundle = data.getExtras();
            startDate = bundle.getString("startDataStr");
            endDate = bundle.getString("endDataStr");
            tvCheckTime.setText(startDate + "-" + endDate);
            getInfo();
        }
    }
}
