/*
 * Shows one tab of a paged list of quality or safety records for a project, filtered by worker
 * role and by a per-tab status, with pull-to-refresh and load-more. Views are bound in
 * onCreateView, and the first page for the selected tab is then requested through a Handler
 * message that a flag lets run only once. Later loads come from the refresh layout, the empty
 * view, the filter pickers and doRefresh. Every load goes through doRequest, which builds the GET
 * request from the constructor fields and mTabPos; its callback merges the results into list and
 * hands that list to the adapter. pageNum is the page cursor that each entry point resets or
 * advances.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.SafeManageDetailActivity;
import com.torremex.emp.adapter.SafeManageListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.SafeManage;
import com.torremex.emp.model.SafeManageListPageModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/***
 * 质量安全管理列表
 */
@SuppressLint("ValidFragment")
public class SafeManageListFragment extends BaseFragment {

    private View mView;
    @BindView(R.id.cond_type_tv)
    TextView condTypeTv;
    @BindView(R.id.cond_value_tv)
    TextView condValueTv;
    @BindView(R.id.safe_recyclerview)
    RecyclerView safeRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private String mProjectId;
    private int mType;//类型：0-质量  1-安全
    private int mFlag;//1-普通员工  2-分包管理层
    /**
     * Static, so one value is shared by every instance and holds the serial passed to the most
     * recent constructor call; onCreateView compares it with mTabPos to decide whether this
     * fragment starts the first load.
     */
    private static int mSerial;

    public SafeManageListFragment() {
    }

    /**
     * serial 第几个tab页
     */
    public SafeManageListFragment(int serial, String projectId, int flag, int type) {
        // These fields are the only source of the request's projectId, type and workerType. The
        // no-argument constructor leaves them at null and 0, and with mFlag 0 doRequest adds no
        // workerType parameter.
        this.mSerial = serial;
        this.mProjectId = projectId;
        this.mFlag = flag;
        this.mType = type;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Set by the Handler on its first message, so the initial load runs once per instance even if
     * sendMessage is called again.
     */
    private boolean IS_LOADED = false;
    /**
     * Index of the selected tab, set from outside through setTabPos; doRequest maps it to the
     * status filter, and onCreateView compares it with mSerial.
     */
    private int mTabPos = 0;

    public void sendMessage() {
        // Only queues an empty message; the load happens later in handleMessage, and only on the
        // first message.
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int position) {
        this.mTabPos = position;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_safe_manage_list, container, false);
        ButterKnife.bind(this, mView);
        initView();
        initData();
        // Only the fragment whose serial matches the current tab position queues its first load
        // here, and isFirst keeps a recreated view from queueing another message.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private boolean isFirst = true;
    /**
     * Page cursor shared by all load paths: refresh paths reset it to 1, load-more increments it,
     * and onError undoes that increment.
     */
    private int pageNum = 1;//页码
    private List<SafeManage> list = new ArrayList<>();//列表
    private List<String> condTypeList = new ArrayList<>();//过滤条件类型
    /**
     * Equals the condTypeList index plus one, so 1 selects "日" and 2 selects "月". It decides both
     * the text format of condValueTv and which picker opens.
     */
    private int condType = 1;//1-日和2-月

    private void initData() {
        condTypeList.clear();
        condTypeList.add("日");
        condTypeList.add("月");
    }

    private void initView() {
        // The filter value starts as today, formatted as a full date in day mode or with
        // DATE_SIMPLE_FORMATER in month mode.
        if (condType == 1) {
            condValueTv.setText(Utils.DATE_FORMATER.format(new Date()));
        } else if (condType == 2) {
            condValueTv.setText(Utils.DATE_SIMPLE_FORMATER.format(new Date()));
        }
        safeManageListAdapter = new SafeManageListAdapter(getActivity());
        safeRecyclerview.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        safeRecyclerview.setAdapter(safeManageListAdapter);
        // Adds a 5 dp gap between rows, converted to pixels for the device density.
        safeRecyclerview.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 5))
                .setDividerColor(0xFFdddddd));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        safeRecyclerview.setItemAnimator(animator);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setArrowResource(R.drawable.iconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-down resets to page 1 and refreshes with the loading text shown.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // pageNum is advanced before the request and is rolled back in onError, so a
                // failed load-more retries that page on the next attempt.
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty state reloads page 1 with the loading text, the same as a
                // pull-down.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }
        });
        // The list starts in its empty state; the first successful refresh that returns rows
        // switches it to content.
        loadingLayout.showEmpty();

        safeManageListAdapter.setOnItemClickListener(new SafeManageListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SafeManage safeManage) {
                // Null items are ignored; otherwise the detail screen opens with the item's id.
                if (safeManage != null) {
                    SafeManageDetailActivity.startActivity(getActivity(), safeManage.id);
                }
            }
        });
    }

    private SafeManageListAdapter safeManageListAdapter;

    /**
     * Reloads page 1 as a refresh, but passes an empty loading text to the callback.
     */
    public void doRefresh() {
        pageNum = 1;
        doRequest(pageNum, true, false);
    }

    /**
     * 获取列表数据
     *
     * @param isShowLoading 是否显示进度
     */
    private void doRequest(int page, boolean isRefresh, boolean isShowLoading) {
        // When safeRecyclerview is null, as it is before the views are bound, the whole request is
        // skipped and nothing changes.
        if (safeRecyclerview != null) {
            String loadingContent = "";
            if (isShowLoading) {
                loadingContent = Constants.LOADING_TXT;
            }
            int workerType = -1;//工人类型
            // mFlag 1 sends workerType 100 and mFlag 2 sends 31. Any other flag leaves the value
            // at -1, and the parameter is then left out of the request.
            if (mFlag == 1) {
                workerType = 100;
            } else if (mFlag == 2) {
                workerType = 31;
            }
            // tag(this) marks the request with this fragment so OkGo can find it by that tag.
            // pageSize 15 must match the 15 checked in onSuccess.
            GetRequest request = OkGo.<String>get(Api.GET_SAFE_MANAGE_PAGE_LIST)
                    .tag(this)
                    .params("projectId", mProjectId)
                    .params("type", mType)
                    .params("pageNum", page)
                    .params("pageSize", 15);

            if (workerType != -1) {
                request.params("workerType", workerType);
            }

            //处置状态，按当前tab页过滤
            int status = -1;
            // Tab 0 sends no status filter, and tabs 1 to 4 send status 0, 9, 1 and 2 in that
            // order; any other position also sends none. For example, mTabPos 2 adds status=9.
            if (mTabPos == 0) {
                status = -1;
            } else if (mTabPos == 1) {
                status = 0;
            } else if (mTabPos == 2) {
                status = 9;
            } else if (mTabPos == 3) {
                status = 1;
            } else if (mTabPos == 4) {
                status = 2;
            }

            if (status != -1) {
                request.params("status", status);
            }
            request.execute(new LoadingDialogCallback(getActivity(), loadingContent) {
                @Override
                public void onSuccess(Response<String> response) {
                    // The refresh header or load-more footer is stopped before parsing, so the
                    // spinner ends even when the body cannot be parsed.
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    SafeManageListPageModel safeManageListModel = null;
                    // A parse failure is only printed; with a null model nothing on screen changes
                    // and no toast is shown.
                    try {
                        safeManageListModel = FastJsonUtils.parseObject(response.body(), SafeManageListPageModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (safeManageListModel != null) {
                        if (safeManageListModel.code == 200) {
                            if (safeManageListModel.data != null && safeManageListModel.data.list != null) {
                                int size = safeManageListModel.data.list.size();
                                // Only a refresh clears the old rows and chooses between the empty
                                // and content states; load-more just appends.
                                if (isRefresh) {
                                    list.clear();
                                    if (size == 0) {//正常结果
                                        loadingLayout.showEmpty();//返回数据为空
                                    } else {
                                        loadingLayout.showContent();//加载成功
                                    }
                                }
                                list.addAll(safeManageListModel.data.list);
                                // A page with fewer than 15 rows turns off further load-more. For
                                // example, 7 rows stops it, while exactly 15 leaves it on even if
                                // the next page comes back empty.
                                if (size != 15) {//加载完成 没数据了
                                    refreshLayout.setNoMoreData(true);
                                }
                                // The adapter receives the whole accumulated list each time, not
                                // only the new page.
                                safeManageListAdapter.setItems(list);
                            }
                        } else {//错误码
                            // A non-200 code leaves the list as it is and shows the server's code
                            // and message.
                            EmpApplication.showCodeToast(getActivity(), safeManageListModel.code, safeManageListModel.msg);
                        }
                    }//json解析失败
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Only load-more rolls pageNum back, since every refresh path starts again
                    // from page 1.
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                        pageNum--;
                    }
                    EmpApplication.showResultToast(getActivity(), response);
                }
            });
        }
    }

    @OnClick({R.id.cond_type_tv, R.id.cond_value_tv})
    public void onViewClicked(View view) {
        // Both filter views route their clicks here through the binding class; the value view
        // opens the picker that matches condType.
        switch (view.getId()) {
            case R.id.cond_type_tv://过滤条件类型
                chooseCondType();
                break;
            case R.id.cond_value_tv://过滤条件值
                if (condType == 1) {//日
                    chooseDate();
                } else if (condType == 2) {//月
                    chooseMonth();
                }
                break;
        }
    }

    /**
     * 选择过滤条件类型
     */
    private void chooseCondType() {
        // condTypeList is filled in initData, so the picker only appears after onCreateView has
        // run.
        if (condTypeList != null && condTypeList.size() > 0) {
            OptionPicker picker = new OptionPicker(getActivity(), condTypeList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            // Preselects the current mode; for example, condType 2 selects index 1.
            picker.setSelectedIndex(condType - 1);
            picker.setOffset(3);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int position, String option) {
                    LogUtil.e("tag", position + "--*");
                    // Converts the zero-based pick back to condType, resets the value text to
                    // today in the new format, and reloads page 1.
                    condType = position + 1;
                    condTypeTv.setText(option);
                    if (condType == 1) {
                        condValueTv.setText(Utils.DATE_FORMATER.format(new Date()));
                    } else if (condType == 2) {
                        condValueTv.setText(Utils.DATE_SIMPLE_FORMATER.format(new Date()));
                    }
                    refreshData();
                }
            });
            picker.show();
        }
    }

    /**
     * Reloads page 1 as a refresh with the loading text; each picker calls it after a choice.
     */
    private void refreshData() {
        pageNum = 1;
        doRequest(pageNum, true, true);
    }

    /**
     * 选择日期
     */
    private void chooseDate() {
        int selectedYear = 0;
        int selectedMonth = 0;
        int selectedday = 0;
        Calendar selectedCalendar = Calendar.getInstance();
        try {
            // If the text cannot be parsed, the calendar keeps the current time, so the picker
            // opens on today.
            selectedCalendar.setTime(Utils.DATE_FORMATER.parse(condValueTv.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        selectedYear = selectedCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January reads 0 and becomes 1 for the picker.
        selectedMonth = selectedCalendar.get(Calendar.MONTH) + 1;
        selectedday = selectedCalendar.get(Calendar.DATE);

        int maxYear = 0;
        int maxMonth = 0;
        int maxday = 0;
        Calendar maxCalendar = Calendar.getInstance();
        maxYear = maxCalendar.get(Calendar.YEAR);
        maxMonth = maxCalendar.get(Calendar.MONTH) + 1;
        maxday = maxCalendar.get(Calendar.DATE);

        DatePicker picker = new DatePicker(getActivity());
        // Choices run from the start of 2016 up to today.
        picker.setRangeEnd(maxYear, maxMonth, maxday);//结束日期
        picker.setRangeStart(2016, 1, 1);
        picker.setSelectedItem(selectedYear, selectedMonth, selectedday);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked year, month and day strings are joined with dashes, and this text is
                // what the next chooseDate parses back.
                condValueTv.setText(year + "-" + month + "-" + day);
                refreshData();
            }
        });
        picker.show();
    }

    private void chooseMonth() {
        int selectedYear = 0;
        int selectedMonth = 0;
        Calendar selectedCalendar = Calendar.getInstance();
        try {
            // Month text has no day, so "-01" is appended to make it readable by the full-date
            // formatter; on failure the calendar stays at today.
            selectedCalendar.setTime(Utils.DATE_FORMATER.parse(condValueTv.getText().toString() + "-01"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int maxYear = 0;
        int maxMonth = 0;
        Calendar maxCalendar = Calendar.getInstance();
        maxYear = maxCalendar.get(Calendar.YEAR);
        maxMonth = maxCalendar.get(Calendar.MONTH) + 1;
        selectedYear = selectedCalendar.get(Calendar.YEAR);
        selectedMonth = selectedCalendar.get(Calendar.MONTH) + 1;

        // 1: 年月模式
        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
        // Month mode allows choices from January 2010 up to the current month.
        picker.setRangeEnd(maxYear, maxMonth);//结束日期
        picker.setRangeStart(2010, 1);
        picker.setUseWeight(true);
        picker.setTextSize(18);
        picker.setSelectedItem(selectedYear, selectedMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Stores only the year and month, which the next chooseMonth completes with "-01"
                // again.
                condValueTv.setText(year + "-" + month);
                refreshData();
            }
        });
        picker.show();
    }

    // 对接收到的消息进行具体的处理
    private Handler handler = new Handler() {

        // Runs on the looper of the thread that created the fragment. The first message requests
        // the current page as a refresh with the loading text, and later messages are ignored.
        public void handleMessage(Message msg) {

            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);

            if (!IS_LOADED) {
                IS_LOADED = true;

                LogUtil.e("tag", "我是page" + (mTabPos + 1));

                doRequest(pageNum, true, true);
            }
        }
    };
}
