/*
 * Shows a project's environment-monitoring page: station counts, an air-quality level drawn as a
 * filling circular wave, and temperature, humidity, wind and particle readings. Loading fires
 * three independent GET requests together (requestWeather, requestDetail, getEnvironmental), and
 * each one writes its own views when it succeeds. Three entry points can start a load: the handler
 * message posted on the first view creation, onHiddenChanged when the fragment is shown, and
 * setISLOADED. They share IS_LOADED as a guard, so a load does not repeat until the flag is
 * cleared. The weather response also rebuilds and starts the wave animation through initAnimation,
 * and onDestroyView cancels it.
 */
package com.torremex.emp.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.model.EnvironmentMonitor;
import com.torremex.emp.model.EnvironmentMonitorModel;
import com.torremex.emp.model.Environmental;
import com.torremex.emp.model.EnvironmentalModel;
import com.torremex.emp.model.WeatherAqi;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.WaveView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 实时数据 环境监测
 */
public class EnvironmentMonitorFragment extends BaseFragment {


    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;
    @BindView(R.id.tv_jczd_count)
    TextView tvJczdCount;
    @BindView(R.id.tv_zx_count)
    TextView tvZxCount;
    @BindView(R.id.tv_lx_count)
    TextView tvLxCount;
    @BindView(R.id.tv_yc_count)
    TextView tvYcCount;
    @BindView(R.id.waveView)
    WaveView waveView;
    @BindView(R.id.tv_aqi_level)
    TextView tvAqiLevel;
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.tv_pm25)
    TextView tvPm25;
    @BindView(R.id.tv_pm10)
    TextView tvPm10;
    /**
     * Holds the animator set most recently built by initAnimation. It is replaced on every AQI
     * response and cancelled in onDestroyView.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * Set to true just before a load starts, so a later handler message or show event does
     * nothing. Only setISLOADED(false) reopens it.
     */
    private boolean IS_LOADED = false;
    /**
     * Static, so every instance shares one value, and each use of the two-argument constructor
     * overwrites it. onCreateView compares it with mTabPos to decide whether to load straight
     * away.
     */
    private static int mSerial;
    private View mView;
    /**
     * Makes the immediate load in onCreateView happen at most once per instance, even if the view
     * is created again.
     */
    private boolean isFirst = true;
    private int mTabPos = 0;
    private int mBorderColor = Color.parseColor("#44FFFFFF");
    /**
     * A width of 0 is passed to waveView.setBorder in initView.
     */
    private int mBorderWidth = 0;
    private String mProjectId;

    public EnvironmentMonitorFragment() {
    }

    /**
     * Keeps projectId for the request parameters and writes serial into the shared static field,
     * not into this instance alone.
     */
    @SuppressLint("ValidFragment")
    public EnvironmentMonitorFragment(int serial, String projectId) {
        EnvironmentMonitorFragment.mSerial = serial;
        this.mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     * handleMessage loads only while IS_LOADED is false, so duplicate messages are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                //触发数据请求的方法
                requestWeather();
                requestDetail();
                getEnvironmental();
            }
        }
    };

    /**
     * Posts an empty message instead of loading inline, so the requests start on a later pass of
     * the looper rather than inside the caller.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_environment_monitor, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Loads only when this fragment's tab position equals the shared serial. For example,
        // setTabPos(2) with mSerial 2 loads now, while any other position waits for
        // onHiddenChanged or setISLOADED.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    /**
     * Must run after ButterKnife.bind, because waveView is null until then.
     */
    private void initView() {
        //设置绘制形状为圆形
        waveView.setShapeType(WaveView.ShapeType.CIRCLE);
        //设置边框
        waveView.setBorder(mBorderWidth, mBorderColor);
    }

    /**
     * 请求数据
     */
    private void requestDetail() {
        // Only the station counts depend on login. The weather and readings requests are sent
        // either way.
        if (!Global.isLogin) {
            return;
        }

        // Tagging with this fragment lets OkGo cancel these requests by tag. The project id is
        // read when the request is built, so setProjectId affects only later requests.
        OkGo.<String>get(Api.GET_ENVIRONMENT_MONITOR_INFO)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        EnvironmentMonitorModel result = null;
                        // A parse failure is only logged and leaves result null, so neither the
                        // views nor a toast change.
                        try {
                            result = FastJsonUtils.parseObject(response.body(), EnvironmentMonitorModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (result != null) {
                            // Code 200 counts as success, and only then are the four counts
                            // written. Any other code shows the server's message instead, and a
                            // null data object leaves the counts as they were.
                            if (result.code == 200) {
                                if (result.data != null) {
                                    EnvironmentMonitor environmentMonitor = result.data;
                                    tvJczdCount.setText(environmentMonitor.total);
                                    tvZxCount.setText(environmentMonitor.onLine);
                                    tvLxCount.setText(environmentMonitor.offLine);
                                    tvYcCount.setText(environmentMonitor.warn);
                                }
                            } else {
                                EmpApplication.showCodeToast(getActivity(), result.code, result.msg);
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
     * aqi空气质量
     */
    private void requestWeather() {
        // Unlike the other two requests, this one is not gated by login and sends a fixed id
        // instead of the project id.
        OkGo.<String>get(Api.GET_WEATHER_AQI_INFO)
                .tag(this)
                .params("id", "101220101")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The body is parsed as a JSON array and only its first element is
                            // used. An empty array changes nothing.
                            List<WeatherAqi> result = FastJsonUtils.parseArray(response.body(), WeatherAqi.class);
                            if (result != null && result.size() > 0) {
                                WeatherAqi weatherAqi = result.get(0);
                                tvAqiLevel.setText(weatherAqi.lev);
                                // The bands are 0–50, 51–100, 101–150, 151–200 and 201–300, then
                                // 301 and above. A worse band gives a lower fill. For example, aqi
                                // 120 lands in the third band, so initAnimation(60, 100) fills to
                                // 0.6. A negative value matches no band, so the wave keeps its
                                // previous color and level.
                                int aqi = Utils.toInt(weatherAqi.val);
                                if (aqi >= 0 && aqi <= 50) { //优
                                    waveView.setWaveColor(Color.parseColor("#ff6DF454"), Color.parseColor("#1a6DF454"));
                                    // Each band passes its fill target out of 100, so 85 here
                                    // becomes a water-level ratio of 0.85.
                                    initAnimation(85.0, 100.0);
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                } else if (aqi >= 51 && aqi <= 100) { //良
                                    waveView.setWaveColor(Color.parseColor("#ffFFFF00"), Color.parseColor("#1aFFFF00"));
                                    initAnimation(70.0, 100.0);
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                } else if (aqi >= 101 && aqi <= 150) { //轻度污染
                                    waveView.setWaveColor(Color.parseColor("#ffFF7E00"), Color.parseColor("#1aFF7E00"));
                                    initAnimation(60.0, 100.0);
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                } else if (aqi >= 151 && aqi <= 200) {//中度污染
                                    waveView.setWaveColor(Color.parseColor("#ffFE0000"), Color.parseColor("#1aFE0000"));
                                    initAnimation(50.0, 100.0);
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                } else if (aqi >= 201 && aqi <= 300) {//重度污染
                                    waveView.setWaveColor(Color.parseColor("#ff98004B"), Color.parseColor("#1a98004B"));
                                    initAnimation(35.0, 100.0);
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                } else if (aqi >= 301) {//严重污染
                                    waveView.setWaveColor(Color.parseColor("#ff7E0123"), Color.parseColor("#1a7E0123"));
                                    initAnimation(20.0, 100.0);
                                    waveView.setShowWave(true);
                                    if (mAnimatorSet != null) {
                                        mAnimatorSet.start();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private Handler flowHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * 构建水波动画
     *
     * @param voiceRemaining 当前值
     * @param voiceCount     总量
     */
    private void initAnimation(final double voiceRemaining, double voiceCount) {
        // Two decimal places, so the progress value 30 becomes "30.00".
        final DecimalFormat df = new DecimalFormat("0.00");
        // This is the final water-level ratio. For example, 60 / 100 gives 0.6.
        final float ratio = (float) (voiceRemaining / voiceCount);
        LogUtil.e("****************" + ratio);
        List<Animator> animators = new ArrayList<>();
        // horizontal animation.
        // wave waves infinitely.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        // One full horizontal shift takes a second and restarts without end.
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);
        // vertical animation.
        // water level increases from 0 to the given ratio
        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, ratio);
        waterLevelAnim.setDuration(3000);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        waterLevelAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                double value = 0.0;
                if (ratio != 0) {
                    // Maps the animated level back to the voiceRemaining scale. For example, with
                    // ratio 0.6, an animated value of 0.3 gives 0.3 / 0.6 × 60 = 30.00. The ratio
                    // check avoids dividing by zero when voiceRemaining is 0.
                    value = (Utils.toFloat("" + animation.getAnimatedValue()) / ratio) * voiceRemaining;
                }
                Message msg = new Message();
                msg.obj = df.format(value);
                // Caps the text at voiceRemaining, so the figure never passes the target.
                if (value > voiceRemaining) {
                    msg.obj = df.format(voiceRemaining);
                }
                flowHandler.sendMessage(msg);
            }
        });
        waterLevelAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Sends the exact target once the level stops, for example "60.00", so the last
                // message carries the final value, not the last frame's rounding.
                Message msg = new Message();
                msg.obj = df.format(voiceRemaining);
                flowHandler.sendMessage(msg);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animators.add(waterLevelAnim);
        // amplitude animation.
        // wave grows big then grows small, repeatedly
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.0001f, 0.05f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(2000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animators.add(amplitudeAnim);
        // A new set is built on every call, and the caller starts it; the set it replaces is
        // cancelled first, since two of its animators repeat forever.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    /**
     * Changes only requests built after this call. Requests already sent keep the old id.
     */
    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * Passing false while the fragment is visible reloads at once and sets the flag back to true.
     * Passing false while hidden only clears the flag, so the next show or handler message loads.
     * Passing true marks the data as loaded without requesting anything.
     */
    public void setISLOADED(boolean bl) {
        IS_LOADED = bl;
        if (isVisible && !IS_LOADED) {
            IS_LOADED = true;
            requestWeather();
            requestDetail();
            getEnvironmental();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loads when the fragment is shown, not when it turns hidden, and only if nothing has
        // loaded yet.
        if (!hidden) {
            if (!IS_LOADED) {
                IS_LOADED = true;
                requestWeather();
                requestDetail();
                getEnvironmental();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The set's horizontal and amplitude animators never end on their own, so cancelling here
        // stops them from driving waveView after its view is torn down.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
    }

    /**
     * 请求数据
     */
    private void getEnvironmental() {
        // Like requestWeather, this runs without a login check. Only the first entry of the
        // returned list is shown, and an empty or null list leaves the readings as they were.
        OkGo.<String>get(Api.PRO_PROJECT_ENVIROMENT)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        EnvironmentalModel result = null;
                        try {
                            // As in requestDetail, a parse failure leaves result null and nothing
                            // is shown.
                            result = FastJsonUtils.parseObject(response.body(), EnvironmentalModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (result != null) {
                            if (result.code == 200) {
                                if (result.data != null && result.data.size() > 0) {
                                    Environmental environmental = result.data.get(0);
                                    setEnvironmental(environmental);
                                }
                            } else {
                                EmpApplication.showCodeToast(getActivity(), result.code, result.msg);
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
     * TextUtils.isEmpty treats null and "" alike. An empty temperature, humidity or wind value
     * shows 0 with its unit, but empty PM2.5 or PM10 shows the unit alone. For example,
     * temperature "23" is shown as "23℃".
     */
    private void setEnvironmental(Environmental environmental) {
        if (!TextUtils.isEmpty(environmental.temperature)) {
            tvTemp.setText(environmental.temperature + "℃");
        } else {
            tvTemp.setText("0℃");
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

        if (!TextUtils.isEmpty(environmental.fineParticulateMatter)) {
            tvPm25.setText(environmental.fineParticulateMatter + "\u03bcg/m\u00b3");
        } else {
            tvPm25.setText("\u03bcg/m\u00b3");
        }

        if (!TextUtils.isEmpty(environmental.respirableParticles)) {
            tvPm10.setText(environmental.respirableParticles + "\u03bcg/m\u00b3");
        } else {
            tvPm10.setText("\u03bcg/m\u00b3");
        }
    }
}
