/*
 * Shows two sets of defense statistics, each with three counters and a two-line chart, fetched
 * from two endpoints for the current project. Loading is guarded by IS_LOADED: a handler message,
 * a show event or setISLOADED(false) each call initData only while IS_LOADED is false, and they
 * set it true first. Each request's flag (1 or 2) routes its result to the matching counter row
 * and chart. On first view creation the load message is posted only when the tab position from
 * setTabPos equals the serial passed to the constructor.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.DefenseStatisticsActivity;
import com.torremex.emp.model.HealthDefenseModel;
import com.torremex.emp.model.HealthDefenseNum;
import com.torremex.emp.model.HealthDefenseStat;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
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

public class HealthDefenseFragment extends BaseFragment {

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
    @BindView(R.id.lineChartView)
    LineChart lineChartView;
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
    @BindView(R.id.lineChartView2)
    LineChart lineChartView2;
    /**
     * Root view inflated in onCreateView and bound to the annotated fields by ButterKnife.
     */
    private View mView;
    private String mProjectId;
    /**
     * Guards initData: it is set true before each load, so later triggers do nothing until
     * setISLOADED(false) clears it again.
     */
    private boolean IS_LOADED = false;
    /**
     * Static, so every instance reads the value passed to the most recently run two-argument
     * constructor; it is compared with mTabPos on first view creation.
     */
    private static int mSerial;
    /**
     * Cleared by the first onCreateView that posts the load message, so recreating the view does
     * not post it again.
     */
    private boolean isFirst = true;
    /**
     * Defaults to 0, so without setTabPos only a fragment whose serial is 0 posts the load on
     * first view creation.
     */
    private int mTabPos = 0;

    public HealthDefenseFragment() {
    }

    /**
     * Arguments are kept only in fields; an instance built through the empty constructor keeps
     * mProjectId null until setProjectId is called.
     */
    @SuppressLint("ValidFragment")
    public HealthDefenseFragment(int serial, String projectId) {
        this.mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_health_defense, container, false);
        ButterKnife.bind(this, mView);
        // Chart axes are configured before any load is posted, so the request callbacks find both
        // charts already set up.
        initLine();
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            // The message is handled after onCreateView returns, on the handler's looper, so the
            // requests start once the view and its bound fields exist.
            sendMessage();
        }
        return mView;
    }

    /**
     * Starts both requests independently; each fills its own row and chart when it returns, in
     * whatever order they finish.
     */
    private void initData() {
        getRegisterData(1);
        getRegisterData(2);
    }

    /**
     * Both charts get the same settings: no description, left and right axes starting at zero with
     * about five labels, and no grid lines on the right axis.
     */
    private void initLine() {
        lineChartView.getDescription().setEnabled(false);
        lineChartView.setDrawGridBackground(false);
        YAxis leftAxis1 = lineChartView.getAxisLeft();
        leftAxis1.setLabelCount(5, false);
        leftAxis1.setAxisMinimum(0);
        YAxis rightAxis = lineChartView.getAxisRight();
        rightAxis.setLabelCount(5, false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setDrawLimitLinesBehindData(false);
        rightAxis.setAxisLineColor(R.color.white);
        rightAxis.setGridColor(R.color.white);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0);

        lineChartView2.getDescription().setEnabled(false);
        lineChartView2.setDrawGridBackground(false);
        YAxis leftAxis2 = lineChartView2.getAxisLeft();
        leftAxis2.setLabelCount(5, false);
        leftAxis2.setAxisMinimum(0);
        YAxis rightAxis2 = lineChartView2.getAxisRight();
        rightAxis2.setLabelCount(5, false);
        rightAxis2.setDrawZeroLine(false);
        rightAxis2.setDrawLimitLinesBehindData(false);
        rightAxis2.setAxisLineColor(R.color.white);
        rightAxis2.setGridColor(R.color.white);
        rightAxis2.setDrawGridLines(false);
        rightAxis2.setAxisMinimum(0);
    }

    /**
     * Flag 1 requests GET_REGISTER_DATA and flag 2 requests GET_NO_REGISTER_DATA, both for seven
     * days of the current project and Global.netUserData.entId; the flag is carried into the
     * callback to pick the row and chart.
     */
    private void getRegisterData(final int flag) {
        String URL = "";
        if (flag == 1) {
            URL = Api.GET_REGISTER_DATA;
        } else if (flag == 2) {
            URL = Api.GET_NO_REGISTER_DATA;
        }
        // Tagging the request with the fragment lets OkGo cancel it by this tag.
        OkGo.<String>get(URL)
                .tag(this)
                .params("projectId", mProjectId)
                .params("entId", Global.netUserData.entId)
                .params("days", "7")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT){
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that fails to parse leaves model null, and the callback then ends
                        // without updating the view or showing a toast.
                        HealthDefenseModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), HealthDefenseModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Any code other than 200 shows the server's code and message instead
                            // of updating the view.
                            if (model.code == 200) {
                                if (model.data != null) {
                                    if (model.data.num != null) {
                                        setValue(flag, model.data.num);
                                    }
                                    // The chart is drawn only when both lists have entries;
                                    // otherwise it is left as it was.
                                    if (model.data.allStat != null && model.data.allStat.size() > 0
                                            && model.data.notNormalStat != null && model.data.notNormalStat.size() > 0) {
                                        setLineChartView(flag, model.data.allStat, model.data.notNormalStat);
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


    /**
     * Builds two line sets on a shared x axis where each point's x is its list index, so the lines
     * align by position rather than by day; allStat counts 3 and 5 become points (0, 3) and (1,
     * 5). Each count is concatenated with an empty string and parsed from that text.
     */
    private LineData generateDataLine(List<HealthDefenseStat> allStat, List<HealthDefenseStat> notNormalStat) {
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < allStat.size(); i++) {
            yVals1.add(new Entry(i, Float.parseFloat(allStat.get(i).count + "")));
        }
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yVals1, "");
        set1.setColor(getResources().getColor(R.color.bluerc));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircles(true);
        set1.setDrawValues(false);
        set1.setDrawFilled(true);
        set1.setFillColor(Color.WHITE);


        ArrayList<Entry> yVals2 = new ArrayList<>();
        for (int i = 0; i < notNormalStat.size(); i++) {
            yVals2.add(new Entry(i, Float.parseFloat(notNormalStat.get(i).count + "")));
        }
        LineDataSet set2 = new LineDataSet(yVals2, "");
        set2.setColor(getResources().getColor(R.color.origerc));
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.setDrawCircles(true);
        set2.setDrawValues(false);
        set2.setDrawFilled(true);
        set2.setFillColor(Color.WHITE);

        // allStat's set is added first, so it is drawn first and the notNormalStat line lies over
        // it.
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        return new LineData(dataSets);
    }

    /**
     * Flag 1 writes the first row of counters and flag 2 the second; any other flag changes
     * nothing.
     */
    private void setValue(int flag, HealthDefenseNum num) {
        if (flag == 1) {
            tvRydj.setText(num.todayNum);
            tvRylj.setText(num.allNum);
            tvRyyc.setText(num.notNormalNum);
        } else if (flag == 2) {
            tvRcdj.setText(num.todayNum);
            tvRclj.setText(num.allNum);
            tvRcyc.setText(num.notNormalNum);
        }
    }

    /**
     * Flag 1 fills lineChartView and flag 2 fills lineChartView2 with the same settings; the chart
     * is made visible before its data is set.
     */
    private void setLineChartView(int flag, final List<HealthDefenseStat> allStat, final List<HealthDefenseStat> notNormalStat) {
        if (flag == 1) {
            lineChartView.setVisibility(View.VISIBLE);
            LineData data1 = generateDataLine(allStat, notNormalStat);

            IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // The axis value is truncated to an index into allStat, so labels come from
                    // allStat's days for both lines; each label drops the first five characters of
                    // the day.
                    HealthDefenseStat stat = allStat.get((int) value);
                    return stat.day.substring(5, stat.day.length());
                }
            };

            XAxis xAxis = lineChartView.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false); // 是否画网格线
            xAxis.setDrawAxisLine(true); // 是否画出轴线
            // Granularity 1 keeps label positions on whole indices; with seven entries x runs from
            // 0 to 6, and the seven forced labels land on 0, 1, up to 6.
            xAxis.setGranularity(1f); // 两个点之间的最小间距
            xAxis.enableGridDashedLine(5f, 5f, 0f); //虚线
            xAxis.setLabelCount(7, true); // 设置x轴上显示的个数
            xAxis.setValueFormatter(xAxisFormatter); // 格式化时间或字符串

            // Caps zoom at five times on each axis.
            lineChartView.getViewPortHandler().setMaximumScaleX(5f);
            lineChartView.getViewPortHandler().setMaximumScaleY(5f);

            lineChartView.setData(data1);
            lineChartView.animateX(750);
        } else if (flag == 2) {
            lineChartView2.setVisibility(View.VISIBLE);
            LineData data2 = generateDataLine(allStat, notNormalStat);
            // Same label rule as the first chart, indexing into this request's allStat.
            IAxisValueFormatter xAxisFormatter = new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    HealthDefenseStat stat = allStat.get((int) value);
                    return stat.day.substring(5, stat.day.length());
                }
            };

            XAxis xAxis = lineChartView2.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false); // 是否画网格线
            xAxis.setDrawAxisLine(true); // 是否画出轴线
            xAxis.setGranularity(1f); // 两个点之间的最小间距
            xAxis.enableGridDashedLine(5f, 5f, 0f); //虚线
            xAxis.setLabelCount(7, true); // 设置x轴上显示的个数
            xAxis.setValueFormatter(xAxisFormatter); // 格式化时间或字符串

            // Same five-times zoom cap as the first chart.
            lineChartView2.getViewPortHandler().setMaximumScaleX(5f);
            lineChartView2.getViewPortHandler().setMaximumScaleY(5f);

            lineChartView2.setData(data2);
            lineChartView2.animateX(750);
        }
    }

    /**
     * Created without a looper argument, so messages run on the looper of the thread that created
     * the fragment; any message starts a load if none has run since IS_LOADED was last cleared.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                initData();
            }
        }
    };

    /**
     * Posts an empty message so loading runs on the handler's next turn rather than inside the
     * caller.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Each panel opens the statistics screen with its own code and the current project: rydj, rylj
     * and ryyc pass 1, 2 and 3; rcdj, rclj and rcyc pass 4, 5 and 6.
     */
    @OnClick({R.id.ll_rydj, R.id.ll_ryyc, R.id.ll_rcdj, R.id.ll_rylj, R.id.ll_rcyc, R.id.ll_rclj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_rydj:
                DefenseStatisticsActivity.startActivity(getActivity(), 1, mProjectId);
                break;
            case R.id.ll_rylj:
                DefenseStatisticsActivity.startActivity(getActivity(), 2, mProjectId);
                break;
            case R.id.ll_ryyc:
                DefenseStatisticsActivity.startActivity(getActivity(), 3, mProjectId);
                break;
            case R.id.ll_rcdj:
                DefenseStatisticsActivity.startActivity(getActivity(), 4, mProjectId);
                break;
            case R.id.ll_rclj:
                DefenseStatisticsActivity.startActivity(getActivity(), 5, mProjectId);
                break;
            case R.id.ll_rcyc:
                DefenseStatisticsActivity.startActivity(getActivity(), 6, mProjectId);
                break;
        }
    }

    /**
     * Only later requests use the new id; nothing reloads here, so a refresh needs IS_LOADED
     * cleared through setISLOADED(false).
     */
    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * Must be set before onCreateView for the first-load check to use it.
     */
    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }

    /**
     * Passing false re-arms loading. If the fragment is visible, data reloads at once. Otherwise
     * it loads on the next handler message or show event.
     */
    public void setISLOADED(boolean isload) {
        this.IS_LOADED = isload;
        if (isVisible && !IS_LOADED) {
            IS_LOADED = true;
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loading is triggered when the fragment is shown, not when it becomes hidden.
        if (!hidden) {
            if (!IS_LOADED) {
                IS_LOADED = true;
                initData();
            }
        }
    }
}
