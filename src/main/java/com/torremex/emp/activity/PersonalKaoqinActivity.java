/*
 * Shows one worker's attendance: a month calendar whose days are colored from a monthly status
 * response, and a list of attendance records for the selected day. The person is identified by a
 * user id or, when that is empty, by an ID-card number. Each kind of lookup has its own month
 * request and day request, and all four send projectId as proId. Selecting a day updates the date
 * labels and reloads the day list, while paging the month reloads the colored marks through
 * setListInfo, which reads the mCurYear and mCurMonth fields kept by the calendar callbacks. An
 * EventBus message reloads either today's list or the current month, and every request stops
 * silently when the global login flag is off.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.DayKaoqinListAdapter;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.DayKaoqin;
import com.torremex.emp.model.DayKaoqinListModel;
import com.torremex.emp.model.PersonalKaoqin;
import com.torremex.emp.model.PersonalKaoqinModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人考勤
 */
public class PersonalKaoqinActivity extends BaseActivity implements CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener
{

    /**
     * The views below are bound by ButterKnife.bind in onCreate, so they are null until that call
     * and must not be touched before it.
     */
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    /**
     * Shown only when the displayed user id equals the logged-in user's id; tapping it opens
     * KaoqinDakaMapActivity through onViewClicked.
     */
    @BindView(R.id.layout_daka)
    LinearLayout layoutDaka;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.year_month_day_tv)
    TextView yearMonthDayTv;
    @BindView(R.id.lunar_tv)
    TextView lunarTv;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.kaoqin_recyclerView)
    RecyclerView kaoqinRecyclerView;
    @BindView(R.id.layout_kaoqin_content)
    LinearLayout layoutKaoqinContent;

    /**
     * Year and month of the calendar page in use, seeded from the calendar's current date and
     * updated by onCalendarSelect and onMonthChange. setListInfo reads them when a month response
     * arrives, so marks go into whatever month they hold at that moment, not necessarily the month
     * that was requested.
     */
    private int mCurYear;
    private int mCurMonth;
    /**
     * Each successful day response replaces this adapter's items, with an empty list when the
     * server returns no records.
     */
    private DayKaoqinListAdapter dayKaoqinListAdapter;
    /**
     * When non-empty, this id selects the user-id requests and takes priority over selectIdCard;
     * ID-card requests are used only when it is empty.
     */
    private String selectUserId;//当前选中用户Id
    private String realName;//姓名
    private String selectIdCard;//实名人的身份证号
    /**
     * Kept in yyyy-MM-dd form so the event handler can compare it as a string with today's date
     * formatted the same way.
     */
    private String selectDayStr;//当前选择日期
    /**
     * Sent as the proId parameter on all four requests; it is whatever the starter passed,
     * possibly null.
     */
    private String projectId;//项目Id

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Order matters: the layout must be inflated before ButterKnife.bind, and both the extras
        // and the bindings must be in place before initView, which reads them to pick the request
        // type and fill the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_kaoqin);
        // getStringExtra returns null for a missing extra; the later checks use TextUtils.isEmpty,
        // which treats null and "" alike.
        selectIdCard = getIntent().getStringExtra("selectIdCard");
        selectUserId = getIntent().getStringExtra("selectUserId");
        realName = getIntent().getStringExtra("realName");
        projectId = getIntent().getStringExtra("projectId");
        LogUtil.e("projectId:" + projectId);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so this call belongs only in onCreate.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView()
    {
        // This title is provisional: a day response carrying a non-empty userName overwrites it,
        // whichever branch set it.
        if (!TextUtils.isEmpty(realName))
        {
            titleTv.setText("“" + realName + "”考勤");
        } else
        {
            titleTv.setText("个人考勤");
        }
        layoutRight.setVisibility(View.GONE);
        // The check-in entry's visibility is decided only for user-id lookups; for an ID-card
        // lookup it stays as the layout defines it.
        if (!TextUtils.isEmpty(selectUserId))
        {
            // isLogin is tested first so userInfo is read only in a logged-in session; the
            // comparison uses userInfo.id, not workerId.
            if (Global.isLogin && selectUserId.equals(Global.netUserData.userInfo.id))
            {
                layoutDaka.setVisibility(View.VISIBLE);
            } else
            {
                layoutDaka.setVisibility(View.GONE);
            }
        }
        dayKaoqinListAdapter = new DayKaoqinListAdapter(this);
        kaoqinRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        kaoqinRecyclerView.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 0.5f))
                .setDividerColor(0xffdddddd));
        kaoqinRecyclerView.setAdapter(dayKaoqinListAdapter);

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnYearChangeListener(this);

        // The calendar's current day is rebuilt as a library Calendar so that its millisecond time
        // can go through Utils.timeStamp2Date three times: for the long date label, for the
        // yyyy-MM month text kept in rightTv and for the yyyy-MM-dd day string.
        mCurYear = mCalendarView.getCurYear();
        mCurMonth = mCalendarView.getCurMonth();
        Calendar calendar = new Calendar();
        calendar.setYear(mCurYear);
        calendar.setMonth(mCalendarView.getCurMonth());
        calendar.setDay(mCalendarView.getCurDay());
        String timeInMillisStr = calendar.getTimeInMillis() + "";
        LogUtil.e("timeInMillisStr=" + timeInMillisStr);
        yearMonthDayTv.setText(Utils.timeStamp2Date(timeInMillisStr, "yyyy年MM月dd日"));
        lunarTv.setText(calendar.getLunar());
        // rightTv's text doubles as state: the event handler later reads it back as the month
        // parameter, even though its parent layoutRight was hidden above.
        rightTv.setText(Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM"));

        selectDayStr = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
        // The first load issues one month request and one request for today's records, by user id
        // when present, otherwise by ID card; with neither, nothing is fetched and the calendar
        // gets no marks.
        if (!TextUtils.isEmpty(selectUserId))
        {
            //第一次加载
            requestMonthKaoqin(rightTv.getText().toString());
            requestDayKaoqin(selectDayStr);

        } else if (!TextUtils.isEmpty(selectIdCard))
        {
            requestDayKaoqinIdCard(selectDayStr);
            requestMonthKaoqinIdCard(rightTv.getText().toString());
        }
        // The month listener is attached only after the first requests have been issued here;
        // later page changes reach onMonthChange.
        mCalendarView.setOnMonthChangeListener(this);
    }

    /**
     * Fetches per-day status flags for one yyyy-MM month by user id. On code 200 with data,
     * setListInfo turns the flags into calendar marks; any other code shows a toast with the
     * server's code and message; a body that fails to parse shows nothing at all.
     */
    private void requestMonthKaoqin(final String month)
    {

        // Only the login flag is checked, because building this request reads nothing from
        // Global.netUserData.
        if (!Global.isLogin)
        {
            return;
        }
        // tag(this) labels the request with this activity, which is the key OkGo uses to cancel
        // requests by tag.
        GetRequest request = OkGo.<String>get(Api.GET_PERSONAL_MONTH_KAOQIN_LIST).tag(this)
                .params("month", month)
                .params("selectUserId", selectUserId)
                .params("proId", projectId);
        request
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT)
                {
                    @Override
                    public void onSuccess(Response<String> response)
                    {

                        PersonalKaoqinModel ret = null;
                        try
                        {
                            // A parse exception is only printed; ret stays null and the check
                            // below then skips both the marks and the toast.
                            ret = FastJsonUtils.parseObject(response.body(), PersonalKaoqinModel.class);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        if (ret != null)
                        {
                            if (ret.code == 200)
                            {//成功返回
                                // A 200 response with null data never reaches setSchemeDate, so
                                // the calendar keeps the marks it already had.
                                if (ret.data != null)
                                {
                                    setListInfo(ret.data);
                                }
                            } else
                            {
                                EmpApplication.showCodeToast(PersonalKaoqinActivity.this, ret.code, ret.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response)
                    {
                        // super.onError runs first so LoadingDialogCallback does its own error
                        // handling, then the failure is shown through showResultToast.
                        super.onError(response);
                        EmpApplication.showResultToast(PersonalKaoqinActivity.this, response);
                    }
                });
    }

    /**
     * Fetches the attendance records of one yyyy-MM-dd day by user id, also sending the logged-in
     * user's workerId. The guard checks netUserData and userInfo because workerId is read from
     * them while the request is built.
     */
    private void requestDayKaoqin(final String day)
    {

        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.userInfo == null)
        {
            return;
        }
        GetRequest request = OkGo.<String>get(Api.GET_PERSONAL_DAY_KAOQIN_DETAIL).tag(this)
                .params("day", day)
                .params("selectUserId", selectUserId)
                .params("workerId", Global.netUserData.userInfo.workerId)
                .params("proId", projectId);
        request
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT)
                {
                    @Override
                    public void onSuccess(Response<String> response)
                    {

                        DayKaoqinListModel ret = null;
                        try
                        {
                            ret = FastJsonUtils.parseObject(response.body(), DayKaoqinListModel.class);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        if (ret != null)
                        {
                            if (ret.code == 200)
                            {//成功返回
                                // An absent or empty attendList still replaces the adapter's items
                                // with an empty list, so the previous day's records do not stay on
                                // screen.
                                if (ret.data != null && ret.data.attendList != null && ret.data.attendList.size() > 0)
                                {
                                    dayKaoqinListAdapter.setItems(ret.data.attendList);
                                } else
                                {
                                    List<DayKaoqin> tempList = new ArrayList<>();
                                    tempList.clear();
                                    dayKaoqinListAdapter.setItems(tempList);
                                }
                                // The server's userName overrides the title chosen in initView, so
                                // the title follows the person the response describes.
                                if (ret.data != null && !TextUtils.isEmpty(ret.data.userName))
                                {
                                    titleTv.setText("“" + ret.data.userName + "”考勤");
                                }
                            } else
                            {
                                // A non-200 code leaves the list and title as they were and only
                                // shows the toast.
                                EmpApplication.showCodeToast(PersonalKaoqinActivity.this, ret.code, ret.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response)
                    {
                        super.onError(response);
                        EmpApplication.showResultToast(PersonalKaoqinActivity.this, response);
                    }
                });
    }

    //根据身份证号查询某天考勤
    private void requestDayKaoqinIdCard(final String day)
    {

        // Same flow and guard as requestDayKaoqin, except that the person is sent as idCard and no
        // workerId is sent.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.userInfo == null)
        {
            return;
        }
        GetRequest request = OkGo.<String>get(Api.FIND_ATTEND_BY_IDCARD).tag(this)
                .params("day", day)
                .params("idCard", selectIdCard)
                .params("proId", projectId);
        request
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT)
                {
                    @Override
                    public void onSuccess(Response<String> response)
                    {

                        DayKaoqinListModel ret = null;
                        try
                        {
                            ret = FastJsonUtils.parseObject(response.body(), DayKaoqinListModel.class);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        if (ret != null)
                        {
                            if (ret.code == 200)
                            {//成功返回
                                if (ret.data != null && ret.data.attendList != null && ret.data.attendList.size() > 0)
                                {
                                    dayKaoqinListAdapter.setItems(ret.data.attendList);
                                } else
                                {
                                    List<DayKaoqin> tempList = new ArrayList<>();
                                    tempList.clear();
                                    dayKaoqinListAdapter.setItems(tempList);
                                }
                                if (ret.data != null && !TextUtils.isEmpty(ret.data.userName))
                                {
                                    titleTv.setText("“" + ret.data.userName + "”考勤");
                                }
                            } else
                            {
                                EmpApplication.showCodeToast(PersonalKaoqinActivity.this, ret.code, ret.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response)
                    {
                        super.onError(response);
                        EmpApplication.showResultToast(PersonalKaoqinActivity.this, response);
                    }
                });
    }

    //根据身份证号查询某月考勤
    private void requestMonthKaoqinIdCard(final String month)
    {

        // ID-card counterpart of requestMonthKaoqin; success feeds the same setListInfo, so both
        // kinds of lookup mark the calendar the same way.
        if (!Global.isLogin)
        {
            return;
        }
        GetRequest request = OkGo.<String>get(Api.FIND_ATTEND_MONTH_BY_IDCARD).tag(this)
                .params("month", month)
                .params("idCard", selectIdCard)
                .params("proId", projectId);
        request
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT)
                {
                    @Override
                    public void onSuccess(Response<String> response)
                    {

                        PersonalKaoqinModel ret = null;
                        try
                        {
                            ret = FastJsonUtils.parseObject(response.body(), PersonalKaoqinModel.class);
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        if (ret != null)
                        {
                            if (ret.code == 200)
                            {//成功返回
                                if (ret.data != null)
                                {
                                    setListInfo(ret.data);
                                }
                            } else
                            {
                                EmpApplication.showCodeToast(PersonalKaoqinActivity.this, ret.code, ret.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response)
                    {
                        super.onError(response);
                        EmpApplication.showResultToast(PersonalKaoqinActivity.this, response);
                    }
                });
    }

    /**
     * 设置需要特殊显示的日期索引列表
     */
    private void setListInfo(PersonalKaoqin data)
    {
        // Each of the 31 dayN fields is a status string. "1" gives that day a scheme Calendar
        // colored 0xff4dc46c, "2" gives one colored 0xfffca000, and any other value, null
        // included, leaves the day unmarked because "1".equals(null) is false. Example: day5 = "2"
        // while mCurMonth is 6 adds one entry for day 5 of month 6 in the current year, colored
        // 0xfffca000.
        if (data != null)
        {
            // Year and month come from the fields, not from the response, so they must already
            // match the month on screen when the response arrives.
            int year = mCurYear;
            int month = mCurMonth;
            LogUtil.e(year + "-" + month);
            // A new map is built on every call. The library finds a day's mark by the Calendar's
            // toString, so each key is the toString of one getSchemeCalendar result and the value
            // is a second instance with the same fields.
            Map<String, Calendar> map = new HashMap<>();

            if ("1".equals(data.day1))
            {
                map.put(getSchemeCalendar(year, month, 1, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 1, 0xff4dc46c));
            } else if ("2".equals(data.day1))
            {
                map.put(getSchemeCalendar(year, month, 1, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 1, 0xfffca000));
            }

            if ("1".equals(data.day2))
            {
                map.put(getSchemeCalendar(year, month, 2, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 2, 0xff4dc46c));
            } else if ("2".equals(data.day2))
            {
                map.put(getSchemeCalendar(year, month, 2, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 2, 0xfffca000));
            }
            if ("1".equals(data.day3))
            {
                map.put(getSchemeCalendar(year, month, 3, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 3, 0xff4dc46c));
            } else if ("2".equals(data.day3))
            {
                map.put(getSchemeCalendar(year, month, 3, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 3, 0xfffca000));
            }
            if ("1".equals(data.day4))
            {
                map.put(getSchemeCalendar(year, month, 4, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 4, 0xff4dc46c));
            } else if ("2".equals(data.day4))
            {
                map.put(getSchemeCalendar(year, month, 4, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 4, 0xfffca000));
            }
            if ("1".equals(data.day5))
            {
                map.put(getSchemeCalendar(year, month, 5, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 5, 0xff4dc46c));
            } else if ("2".equals(data.day5))
            {
                map.put(getSchemeCalendar(year, month, 5, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 5, 0xfffca000));
            }
            if ("1".equals(data.day6))
            {
                map.put(getSchemeCalendar(year, month, 6, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 6, 0xff4dc46c));
            } else if ("2".equals(data.day6))
            {
                map.put(getSchemeCalendar(year, month, 6, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 6, 0xfffca000));
            }
            if ("1".equals(data.day7))
            {
                map.put(getSchemeCalendar(year, month, 7, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 7, 0xff4dc46c));
            } else if ("2".equals(data.day7))
            {
                map.put(getSchemeCalendar(year, month, 7, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 7, 0xfffca000));
            }

            if ("1".equals(data.day8))
            {
                map.put(getSchemeCalendar(year, month, 8, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 8, 0xff4dc46c));
            } else if ("2".equals(data.day8))
            {
                map.put(getSchemeCalendar(year, month, 8, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 8, 0xfffca000));
            }
            if ("1".equals(data.day9))
            {
                map.put(getSchemeCalendar(year, month, 9, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 9, 0xff4dc46c));
            } else if ("2".equals(data.day9))
            {
                map.put(getSchemeCalendar(year, month, 9, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 9, 0xfffca000));
            }

            if ("1".equals(data.day10))
            {
                map.put(getSchemeCalendar(year, month, 10, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 10, 0xff4dc46c));
            } else if ("2".equals(data.day10))
            {
                map.put(getSchemeCalendar(year, month, 10, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 10, 0xfffca000));
            }
            if ("1".equals(data.day11))
            {
                map.put(getSchemeCalendar(year, month, 11, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 11, 0xff4dc46c));
            } else if ("2".equals(data.day11))
            {
                map.put(getSchemeCalendar(year, month, 11, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 11, 0xfffca000));
            }
            if ("1".equals(data.day12))
            {
                map.put(getSchemeCalendar(year, month, 12, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 12, 0xff4dc46c));
            } else if ("2".equals(data.day12))
            {
                map.put(getSchemeCalendar(year, month, 12, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 12, 0xfffca000));
            }
            if ("1".equals(data.day13))
            {
                map.put(getSchemeCalendar(year, month, 13, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 13, 0xff4dc46c));
            } else if ("2".equals(data.day13))
            {
                map.put(getSchemeCalendar(year, month, 13, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 13, 0xfffca000));
            }
            if ("1".equals(data.day14))
            {
                map.put(getSchemeCalendar(year, month, 14, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 14, 0xff4dc46c));
            } else if ("2".equals(data.day14))
            {
                map.put(getSchemeCalendar(year, month, 14, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 14, 0xfffca000));
            }
            if ("1".equals(data.day15))
            {
                map.put(getSchemeCalendar(year, month, 15, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 15, 0xff4dc46c));
            } else if ("2".equals(data.day15))
            {
                map.put(getSchemeCalendar(year, month, 15, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 15, 0xfffca000));
            }
            if ("1".equals(data.day16))
            {
                map.put(getSchemeCalendar(year, month, 16, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 16, 0xff4dc46c));
            } else if ("2".equals(data.day16))
            {
                map.put(getSchemeCalendar(year, month, 16, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 16, 0xfffca000));
            }
            if ("1".equals(data.day17))
            {
                map.put(getSchemeCalendar(year, month, 17, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 17, 0xff4dc46c));
            } else if ("2".equals(data.day17))
            {
                map.put(getSchemeCalendar(year, month, 17, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 17, 0xfffca000));
            }
            if ("1".equals(data.day18))
            {
                map.put(getSchemeCalendar(year, month, 18, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 18, 0xff4dc46c));
            } else if ("2".equals(data.day18))
            {
                map.put(getSchemeCalendar(year, month, 18, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 18, 0xfffca000));
            }
            if ("1".equals(data.day19))
            {
                map.put(getSchemeCalendar(year, month, 19, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 19, 0xff4dc46c));
            } else if ("2".equals(data.day19))
            {
                map.put(getSchemeCalendar(year, month, 19, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 19, 0xfffca000));
            }
            if ("1".equals(data.day20))
            {
                map.put(getSchemeCalendar(year, month, 20, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 20, 0xff4dc46c));
            } else if ("2".equals(data.day20))
            {
                map.put(getSchemeCalendar(year, month, 20, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 20, 0xfffca000));
            }
            if ("1".equals(data.day21))
            {
                map.put(getSchemeCalendar(year, month, 21, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 21, 0xff4dc46c));
            } else if ("2".equals(data.day21))
            {
                map.put(getSchemeCalendar(year, month, 21, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 21, 0xfffca000));
            }
            if ("1".equals(data.day22))
            {
                map.put(getSchemeCalendar(year, month, 22, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 22, 0xff4dc46c));
            } else if ("2".equals(data.day22))
            {
                map.put(getSchemeCalendar(year, month, 22, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 22, 0xfffca000));
            }
            if ("1".equals(data.day23))
            {
                map.put(getSchemeCalendar(year, month, 23, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 23, 0xff4dc46c));
            } else if ("2".equals(data.day23))
            {
                map.put(getSchemeCalendar(year, month, 23, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 23, 0xfffca000));
            }
            if ("1".equals(data.day24))
            {
                map.put(getSchemeCalendar(year, month, 24, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 24, 0xff4dc46c));
            } else if ("2".equals(data.day24))
            {
                map.put(getSchemeCalendar(year, month, 24, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 24, 0xfffca000));
            }
            if ("1".equals(data.day25))
            {
                map.put(getSchemeCalendar(year, month, 25, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 25, 0xff4dc46c));
            } else if ("2".equals(data.day25))
            {
                map.put(getSchemeCalendar(year, month, 25, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 25, 0xfffca000));
            }
            if ("1".equals(data.day26))
            {
                map.put(getSchemeCalendar(year, month, 26, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 26, 0xff4dc46c));
            } else if ("2".equals(data.day26))
            {
                map.put(getSchemeCalendar(year, month, 26, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 26, 0xfffca000));
            }
            if ("1".equals(data.day27))
            {
                map.put(getSchemeCalendar(year, month, 27, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 27, 0xff4dc46c));
            } else if ("2".equals(data.day27))
            {
                map.put(getSchemeCalendar(year, month, 27, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 27, 0xfffca000));
            }
            if ("1".equals(data.day28))
            {
                map.put(getSchemeCalendar(year, month, 28, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 28, 0xff4dc46c));
            } else if ("2".equals(data.day28))
            {
                map.put(getSchemeCalendar(year, month, 28, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 28, 0xfffca000));
            }
            // Days 29 to 31 are added whenever their flags are set, with no check of how many days
            // the month has.
            if ("1".equals(data.day29))
            {
                map.put(getSchemeCalendar(year, month, 29, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 29, 0xff4dc46c));
            } else if ("2".equals(data.day29))
            {
                map.put(getSchemeCalendar(year, month, 29, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 29, 0xfffca000));
            }
            if ("1".equals(data.day30))
            {
                map.put(getSchemeCalendar(year, month, 30, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 30, 0xff4dc46c));
            } else if ("2".equals(data.day30))
            {
                map.put(getSchemeCalendar(year, month, 30, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 30, 0xfffca000));
            }
            if ("1".equals(data.day31))
            {
                map.put(getSchemeCalendar(year, month, 31, 0xff4dc46c).toString(),
                        getSchemeCalendar(year, month, 31, 0xff4dc46c));
            } else if ("2".equals(data.day31))
            {
                map.put(getSchemeCalendar(year, month, 31, 0xfffca000).toString(),
                        getSchemeCalendar(year, month, 31, 0xfffca000));
            }
            // The marks reach the view only here, after all 31 flags have been checked.
            mCalendarView.setSchemeDate(map);
        }

    }


    /**
     * Returns a new Calendar on every call, so setListInfo's two calls per day produce two
     * distinct instances with equal fields.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color)
    {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        return calendar;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with the register in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the request methods and view updates it triggers run there.
     * Only a message equal to "12" is acted on; any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event)
    {
        if ("12".equals(event.getMsg()))
        {
            // Today is formatted with the same yyyy-MM-dd pattern as selectDayStr, so string
            // equality means the selected day is today, and then only that day's list is reloaded.
            String todayDateStr = Utils.timeStamp2Date((java.util.Calendar.getInstance().getTimeInMillis() + ""), "yyyy-MM-dd");

            if (!TextUtils.isEmpty(selectDayStr) && !TextUtils.isEmpty(todayDateStr) && todayDateStr.equals(selectDayStr))
            {
                if (!TextUtils.isEmpty(selectUserId))
                {
                    requestDayKaoqin(todayDateStr);
                } else if (!TextUtils.isEmpty(selectIdCard))
                {
                    requestDayKaoqinIdCard(todayDateStr);
                }
            } else
            {
                // Otherwise the month marks are reloaded. The month parameter is whatever rightTv
                // currently shows, as last set by initView, onCalendarSelect, onYearChange or
                // fastChooseMonth.
                if (!TextUtils.isEmpty(selectUserId))
                {
                    requestMonthKaoqin(rightTv.getText().toString());
                } else if (!TextUtils.isEmpty(selectIdCard))
                {
                    requestMonthKaoqinIdCard(rightTv.getText().toString());
                }
            }
        }
    }

    /**
     * Butter Knife routes clicks on the three bound layouts here, by view id.
     */
    @OnClick({R.id.layout_back, R.id.layout_daka, R.id.layout_right})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                fastChooseMonth();
                break;
            case R.id.layout_daka:
                // No result is awaited from KaoqinDakaMapActivity; this screen refreshes only
                // through onEventMainThread.
                KaoqinDakaMapActivity.startActivity(this);
                break;
        }
    }

    /**
     * 快速选择月份
     */
    private void fastChooseMonth()
    {
        // When the calendar layout is collapsed, the year picker opens and rightTv is left
        // unchanged; when it is expanded, rightTv first shows the year alone and then the picker
        // opens at mCurYear.
        if (!mCalendarLayout.isExpand())
        {
            mCalendarView.showYearSelectLayout(mCurYear);
            return;
        }
        rightTv.setText("" + mCurYear);
        mCalendarView.showYearSelectLayout(mCurYear);

    }

    /**
     * Required by OnCalendarSelectListener; a selection outside the calendar's range does nothing.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar)
    {

    }

    /**
     * Records the chosen day's year and month, refreshes both date labels, the month text in
     * rightTv and selectDayStr, then reloads only that day's list. isClick is not read, so taps
     * and programmatic selections are handled alike. Month marks are not fetched here;
     * onMonthChange fetches them when the page moves.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick)
    {
        mCurYear = calendar.getYear();
        mCurMonth = calendar.getMonth();
        String timeInMillisStr = calendar.getTimeInMillis() + "";
        yearMonthDayTv.setText(Utils.timeStamp2Date(timeInMillisStr, "yyyy年MM月dd日"));
        lunarTv.setText(calendar.getLunar());
        rightTv.setText(Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM"));
        selectDayStr = Utils.timeStamp2Date(timeInMillisStr, "yyyy-MM-dd");
        if (!TextUtils.isEmpty(selectUserId))
        {
            requestDayKaoqin(selectDayStr);
        } else if (!TextUtils.isEmpty(selectIdCard))
        {
            requestDayKaoqinIdCard(selectDayStr);
        }
    }

    /**
     * Only rightTv changes, showing the year alone; no request is made.
     */
    @Override
    public void onYearChange(int year)
    {
        rightTv.setText(String.valueOf(year));
    }

    /**
     * Stores the new page's year and month before requesting, so that setListInfo puts the marks
     * into this month. Single-digit months are zero-padded to match yyyy-MM: month 3 gives the
     * year followed by "-03", and month 11 gives "-11".
     */
    @Override
    public void onMonthChange(int year, int month)
    {
        mCurYear = year;
        mCurMonth = month;
        String monthStr = month + "";
        if (month < 10)
        {
            monthStr = "0" + month;
        }
        if (!TextUtils.isEmpty(selectUserId))
        {
            requestMonthKaoqin(year + "-" + monthStr);
        } else if (!TextUtils.isEmpty(selectIdCard))
        {
            requestMonthKaoqinIdCard(year + "-" + monthStr);
        }
    }

    /**
     * Starts this screen. Pass selectUserId for a user-id lookup or selectIdCard for an ID-card
     * lookup; if both are non-empty the user id wins, and if both are empty no data is requested.
     * realName only sets the first title, and projectId is sent as proId.
     */
    public static void startActivity(Context context, String selectUserId, String selectIdCard, String realName, String projectId)
    {
        Intent intent = new Intent(context, PersonalKaoqinActivity.class);
        intent.putExtra("selectUserId", selectUserId);
        intent.putExtra("selectIdCard", selectIdCard);
        intent.putExtra("realName", realName);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
