/*
 * Shows epidemic-prevention figures for two data sets: type 1 is registered data and type 2 is
 * unregistered data. onCreate styles both line charts in initLine and then initView starts one
 * request per type. Each response fills three count labels through setValue. When both of its
 * series are non-empty, it also builds a two-line chart through generateDataLine and
 * setLineChartView. The type selects the URL, the labels and the chart, so the two requests are
 * independent and can finish in either order. Tapping any of the six count rows opens
 * DefenseStatisticsActivity with a code from 1 to 6 and projectId.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.HealthDefenseModel;
import com.torremex.emp.model.HealthDefenseNum;
import com.torremex.emp.model.HealthDefenseStat;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：疫情防控
 */
public class HealthDefenseActivity extends BaseActivity {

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
    @BindView(R.id.lineChartView)
    LineChart lineChartView;
    @BindView(R.id.lineChartView2)
    LineChart lineChartView2;
    @BindView(R.id.tv_rydj)
    TextView tvRydj;
    @BindView(R.id.ll_rydj)
    LinearLayout llRydj;
    @BindView(R.id.tv_rylj)
    TextView tvRylj;
    @BindView(R.id.ll_rylj)
    LinearLayout llRylj;
    @BindView(R.id.tv_ryyc)
    TextView tvRyyc;
    @BindView(R.id.ll_ryyc)
    LinearLayout llRyyc;
    @BindView(R.id.tv_rcdj)
    TextView tvRcdj;
    @BindView(R.id.ll_rcdj)
    LinearLayout llRcdj;
    @BindView(R.id.tv_rclj)
    TextView tvRclj;
    @BindView(R.id.ll_rclj)
    LinearLayout llRclj;
    @BindView(R.id.tv_rcyc)
    TextView tvRcyc;
    @BindView(R.id.ll_rcyc)
    LinearLayout llRcyc;

    /**
     * Sent as the projectId parameter with both requests and passed on to
     * DefenseStatisticsActivity when a count row is tapped.
     */
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_defense);
        ButterKnife.bind(this);
        // Axis styling is applied first. The requests start afterwards, and their callbacks only
        // add data and x-axis settings on top of it.
        initLine();
        initView();
    }

    private void initLine() {
        lineChartView.getDescription().setEnabled(false);
        lineChartView.setDrawGridBackground(false);
        YAxis leftAxis = lineChartView.getAxisLeft();
        // Five y-axis labels, not forced to exact positions. The axis starts at 0 because the
        // plotted values are counts.
        leftAxis.setLabelCount(5, false);
        leftAxis.setAxisMinimum(0f);

        // The right axis keeps the same range settings as the left one but draws no grid lines of
        // its own.
        YAxis rightAxis = lineChartView.getAxisRight();
        rightAxis.setLabelCount(5, false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawLimitLinesBehindData(false);
        rightAxis.setAxisLineColor(R.color.white);
        rightAxis.setGridColor(R.color.white);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        /////////////////////第二个图//////////////////////////////////////
        lineChartView2.getDescription().setEnabled(false);
        lineChartView2.setDrawGridBackground(false);
        YAxis leftAxis2 = lineChartView2.getAxisLeft();
        leftAxis2.setLabelCount(5, false);
        leftAxis2.setAxisMinimum(0f);

        YAxis rightAxis2 = lineChartView2.getAxisRight();
        rightAxis2.setLabelCount(5, false);
        rightAxis2.setDrawZeroLine(false);
        rightAxis2.setDrawLimitLinesBehindData(false);
        rightAxis2.setAxisLineColor(R.color.white);
        rightAxis2.setGridColor(R.color.white);
        rightAxis2.setDrawGridLines(false);
        rightAxis2.setAxisMinimum(0f);
    }

    private void initView() {
        titleTv.setText("疫情防控");
        // The two requests run in parallel, and each one opens its own loading dialog through
        // LoadingDialogCallback.
        getRegisterData(1);//1为登记数据
        getRegisterData(2);//2为未登记数据

    }

    /**
     * 获取疫情防控的数据,1:登记数据,2:未登记数据
     */
    private void getRegisterData(final int type) {
        // Any type other than 1 or 2 would leave the URL empty; initView passes only 1 and 2.
        String registerUrl = "";
        if (type == 1) {
            registerUrl = Api.GET_REGISTER_DATA;
        } else if (type == 2) {
            registerUrl = Api.GET_NO_REGISTER_DATA;
        }
        // days "7" asks for a week of statistics, which matches the seven x-axis labels forced in
        // setLineChartView.
        OkGo.<String>get(registerUrl).tag(this)
                .params("projectId", projectId)
                .params("entId", Global.netUserData.entId)
                .params("days", "7")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HealthDefenseModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), HealthDefenseModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null) {
                                    // The counts and the chart series are checked separately, so
                                    // the labels can update even when no chart is drawn.
                                    if (model.data.num != null) {
                                        setValue(type, model.data.num);
                                    }
                                    // The chart is drawn only when both series have at least one
                                    // point. Otherwise the chart keeps the visibility it has in
                                    // the layout.
                                    if (model.data.allStat != null && model.data.allStat.size() > 0 && model.data.notNormalStat != null && model.data.notNormalStat.size() > 0) {
                                        setLineChartView(type, model.data.allStat,model.data.notNormalStat);
                                    }

                                }
                            } else {
                                EmpApplication.showCodeToast(HealthDefenseActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(HealthDefenseActivity.this, response);
                    }
                });
    }

    // 折线图的数据：全部与异常两条线
    private LineData generateDataLine(final List<HealthDefenseStat> allStat,final List<HealthDefenseStat> notNormalStat) {
        ArrayList<Entry> values1 = new ArrayList<>();
        // x is the list index and y is the count, read through its string form and
        // Float.parseFloat. For example, a first entry with count 12 becomes point (0, 12f).
        for (int i = 0; i < allStat.size(); i++) {
            values1.add(new Entry(i, Float.parseFloat("" + allStat.get(i).count)));
        }

        // The label is empty. The line is blue with dots, shows no value text and has a white fill
        // beneath it.
        LineDataSet d1 = new LineDataSet(values1, "");
        d1.setColor(getResources().getColor(R.color.bluerc));
        d1.setLineWidth(2.0f);
        d1.setCircleRadius(3f);
        d1.setDrawCircles(true);
        d1.setDrawValues(false);
        d1.setDrawFilled(true);
        d1.setFillColor(Color.WHITE);

        ArrayList<Entry> values2 = new ArrayList<>();
        // The second line uses the same indexes as allStat, so its i-th point sits over the same x
        // label as the i-th point of the first line.
        for (int i = 0; i < notNormalStat.size(); i++) {
            values2.add(new Entry(i, Float.parseFloat("" + notNormalStat.get(i).count)));
        }

        LineDataSet d2 = new LineDataSet(values2, "");
        d2.setColor(getResources().getColor(R.color.origerc));
        d2.setLineWidth(2.0f);
        d2.setCircleRadius(3f);
        d2.setDrawCircles(true);
        d2.setDrawValues(false);
        d2.setDrawFilled(true);
        d2.setFillColor(Color.WHITE);

        // The full-count line is added first and the abnormal line second.
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        sets.add(d1);
        sets.add(d2);
        return new LineData(sets);
    }

    /**
     * 疫情防控 赋值
     */
    private void setValue(int type, HealthDefenseNum numData) {
        // Type 1 writes into the "ry" labels and type 2 into the "rc" labels. Each label gets the
        // model's string as it is.
        if (type == 1) {
            //登记数据的值
            tvRydj.setText(numData.todayNum);
            tvRylj.setText(numData.allNum);
            tvRyyc.setText(numData.notNormalNum);
        } else if (type == 2) {
            //未登记数据的值
            tvRcdj.setText(numData.todayNum);
            tvRclj.setText(numData.allNum);
            tvRcyc.setText(numData.notNormalNum);
        }
    }

    /**
     * 疫情防控 图表
     */
    private void setLineChartView(int type, final List<HealthDefenseStat> allStat, List<HealthDefenseStat> notNormalStat) {
        if (type == 1) {
            //登记数据的图表
            lineChartView.setVisibility(View.VISIBLE);
            LineData data = generateDataLine(allStat, notNormalStat);
            IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The formatter maps an x index back to its allStat entry and drops the first
                    // five characters of that entry's day. For example, a day of the form
                    // yyyy-MM-dd is shown as MM-dd.
                    int intValue = (int) value;
                    HealthDefenseStat healthDefenseStat = allStat.get(intValue);
                    return healthDefenseStat.day.substring(5, healthDefenseStat.day.length());
                }
            };

            XAxis xAxis = lineChartView.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);

            // Granularity 1 keeps the labels on whole indexes, so the cast in the formatter lands
            // on a list entry. Seven labels are forced to match the seven days requested.
            xAxis.setGranularity(1f);
            xAxis.enableGridDashedLine(5f, 5f, 0);
            xAxis.setLabelCount(7, true);
            xAxis.setValueFormatter(xAxisFormatter);

            // 限制最大缩放比例
            lineChartView.getViewPortHandler().setMaximumScaleX(5);
            lineChartView.getViewPortHandler().setMaximumScaleY(5);
            lineChartView.setData(data);
            // Sets the data and then animates it along x over 750 ms.
            lineChartView.animateX(750);

        } else if (type == 2) {
            //未登记数据的图表
            lineChartView2.setVisibility(View.VISIBLE);
            LineData data = generateDataLine(allStat, notNormalStat);
            IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    int intValue = (int) value;
                    HealthDefenseStat healthDefenseStat = allStat.get(intValue);
                    return healthDefenseStat.day.substring(5, healthDefenseStat.day.length());
                }
            };

            XAxis xAxis = lineChartView2.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);

            xAxis.setGranularity(1f);
            xAxis.enableGridDashedLine(5f, 5f, 0);
            xAxis.setLabelCount(7, true);
            xAxis.setValueFormatter(xAxisFormatter);

            // 限制最大缩放比例
            lineChartView2.getViewPortHandler().setMaximumScaleX(5);
            lineChartView2.getViewPortHandler().setMaximumScaleY(5);
            lineChartView2.setData(data);
            lineChartView2.animateX(750);
        }

    }

    /**
     * Each row opens the statistics screen with its own code. The "ry" rows get 1 to 3 and the
     * "rc" rows get 4 to 6, in the order dj, lj, yc.
     */
    @OnClick({R.id.layout_back, R.id.ll_rydj, R.id.ll_rylj, R.id.ll_ryyc, R.id.ll_rcdj, R.id.ll_rclj, R.id.ll_rcyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                this.finish();
                break;
            case R.id.ll_rydj:
                DefenseStatisticsActivity.startActivity(this, 1,projectId);
                break;
            case R.id.ll_rylj:
                DefenseStatisticsActivity.startActivity(this, 2,projectId);
                break;
            case R.id.ll_ryyc:
                DefenseStatisticsActivity.startActivity(this, 3,projectId);
                break;
            case R.id.ll_rcdj:
                DefenseStatisticsActivity.startActivity(this, 4,projectId);
                break;
            case R.id.ll_rclj:
                DefenseStatisticsActivity.startActivity(this, 5,projectId);
                break;
            case R.id.ll_rcyc:
                DefenseStatisticsActivity.startActivity(this, 6,projectId);
                break;
        }
    }

    public static void startActivity(Context mContext) {
        // Launches the screen with no extras.
        mContext.startActivity(new Intent(mContext, HealthDefenseActivity.class));
    }

}
