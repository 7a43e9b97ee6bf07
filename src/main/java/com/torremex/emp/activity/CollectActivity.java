/*
 * Shows a paged, searchable list of CollectEntity rows for one project, narrowed by a month. The
 * type extra sets up the header: type 1 hides the month button, and type 2 shows it with the
 * current month filled in. getCeList always sends rightTv's text as the month parameter, together
 * with the search text, and asks for pages of 15. Each page's data.workerList is merged into
 * ceList, and pageNum is reset, advanced or rolled back around the request. Picking a month in the
 * DatePicker writes it into rightTv and reloads from page 1.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.CollectAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.CollectEntity;
import com.torremex.emp.model.CollectModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CollectActivity extends BaseActivity {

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
    @BindView(R.id.et_collect_search)
    EditText etCollectSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_collect_list)
    XRecyclerView xlCollectList;
    private CollectAdapter collectAdapter;
    /**
     * 1-based page last requested. refresh sets it to 1 and onLoadMore raises it.
     */
    public int pageNum = 1;
    /**
     * Rows gathered across loaded pages. The adapter gets this whole list after each useful
     * response.
     */
    private List<CollectEntity> ceList = new ArrayList<>();
    /**
     * -1 when the intent has no type extra. Only the values 1 and 2 change the header in initView.
     */
    private int type;
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        // Read before initView, which picks the title and month button from type.
        type = getIntent().getIntExtra("type",-1);
        projectId = getIntent().getStringExtra("projectId");
        initView();
        refresh();
    }

    private void initView() {
        // For type 1 the month button is hidden, but its text is still sent as the month filter.
        if(type==1){
            titleTv.setText("采集总数");
            layoutRight.setVisibility(View.GONE);
        }else if(type==2){
            titleTv.setText("本月采集");
            Calendar now = Calendar.getInstance();
            long nowTimeMillis = now.getTimeInMillis();
            // Formats the current time with the pattern yyyy-MM. The shown text gets a trailing
            // space added.
            String month = Utils.timeStamp2Date(String.valueOf(nowTimeMillis), "yyyy-MM");
            rightTv.setText(month+" ");
            layoutRight.setVisibility(View.VISIBLE);
        }
        etCollectSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to ACTION_UP, so each Enter press runs one search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(CollectActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchTitle = etCollectSearch.getText().toString();
                    // Both branches reload page 1. With an empty box a toast is shown and the list
                    // reloads with no name filter.
                    if (!TextUtils.isEmpty(searchTitle)) {
                        refresh();
                    } else {
                        ToastUtil.show(CollectActivity.this, "请输入要搜索的内容标题");
                        refresh();
                    }
                }
                // Returns false so the EditText still handles the key itself.
                return false;
            }
        });
        collectAdapter = new CollectAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlCollectList.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(xlCollectList);
        xlCollectList.setAdapter(collectAdapter);

        xlCollectList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the call; a failed load-more rolls it back so the page is
                // requested again.
                pageNum++;
                getCeList(pageNum, false, true);
            }
        });
        // Tapping the empty view starts the list's own refresh, which ends in refresh() through
        // onRefresh.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlCollectList.refresh();
            }
        });
        // The empty state shows until the first response arrives.
        loadingLayout.showEmpty();
    }
    //请求接口
    private void getCeList(int pageNum, final boolean isRefresh, boolean showProgress) {
        // Without a login no request is made and the list stays as it was.
        if(!Global.isLogin) return;
        // The month is read from the header text on every call, so a picked month also applies to
        // every later page.
        String month = rightTv.getText().toString();
        // The pageSize of 15 must match the full-page check below. The tag lets requests be
        // cancelled by this activity.
        OkGo.<String>get(Api.FIND_PROJECT_LABOR_BY_ID)
                .tag(this)
                .params("name",etCollectSearch.getText().toString())
                .params("projectId", projectId)
                .params("month",month)
                .params("pageNum",pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator is stopped first, whether or not the body turns out to be
                        // usable.
                        if(isRefresh){
                            xlCollectList.refreshComplete();;
                        }else{
                            xlCollectList.loadMoreComplete();
                        }
                        // If the body does not parse, ce stays null and the response is dropped
                        // without a message.
                        CollectModel ce = null;
                        try {
                            ce = FastJsonUtils.parseObject(response.body(), CollectModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(ce!=null){
                            if(ce.code==200){
                                // A refresh always replaces the list, showing the empty view when
                                // no rows come back; load-more only adds a non-empty page.
                                if(ce.data!=null&&(isRefresh||ce.data.workerList.size()>0)){
                                    // Example: a refresh returning 4 rows clears the list, shows
                                    // content, adds the 4 rows and turns on no-more. A load-more
                                    // returning 15 rows appends them and keeps load-more on.
                                    int totalSize = ce.data.workerList.size();
                                    if(isRefresh){
                                        ceList.clear();
                                        if (totalSize == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    ceList.addAll(ce.data.workerList);
                                    // Any page shorter than 15 marks the end of the list. A full
                                    // last page leaves load-more on until an empty page comes
                                    // back.
                                    if(totalSize!=15){
                                        xlCollectList.setNoMore(true);
                                    }
                                    collectAdapter.setItems(ceList);

                                }
                            }else{
                                // For any code other than 200, the server's code and message are
                                // shown instead of updating the list.
                                EmpApplication.showCodeToast(CollectActivity.this, ce.code, ce.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(isRefresh){
                            xlCollectList.refreshComplete();
                        }else{
                            xlCollectList.loadMoreComplete();
                            // Refers to the outer field, because the pageNum parameter of
                            // getCeList shadows it.
                            CollectActivity.this.pageNum--;
                        }
                        EmpApplication.showResultToast(CollectActivity.this, response);
                    }
                });
    }

    /**
     * isRefresh true makes a successful response replace ceList rather than append to it.
     */
    private void refresh() {
        pageNum = 1;
        getCeList(pageNum, true, true);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // Opens the month picker, and a pick reloads the list.
                chooseDate();
                break;
        }
    }
    //选择日期月份
    private void chooseDate() {
        // Starts at the current time. If parsing below fails, m keeps that value and the picker
        // opens on the current month.
        Calendar m = Calendar.getInstance();
        try {
            // Appends -01 to the header text to form a first-of-month date for parsing.
            Date d = Utils.DATE_FORMATER.parse(rightTv.getText().toString()+"-01");
            m.setTime(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.MONTH counts from 0, so 1 is added to match the picker's month numbers.
        int month = m.get(Calendar.MONTH) + 1;
        int year = m.get(Calendar.YEAR);

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMoth = calendar.get(Calendar.MONTH) + 1;
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        // The current month is the upper limit, so no future month can be picked.
        picker.setRangeEnd(currentYear, currentMoth);//最大的
        // The earliest month that can be picked is January 2000.
        picker.setRangeStart(2000, 1);//最小的
        picker.setUseWeight(true);
        // Preselects the month parsed from the header, or the current month if parsing failed.
        picker.setSelectedItem(year, month); //初始化时显示的数据
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // Stores year-month without the trailing space of the initial text. refresh then
                // sends it as the month filter starting at page 1.
                rightTv.setText(year+"-"+month);
                refresh();
            }
        });
        picker.show();
    }

    /**
     * Puts the type and projectId extras in the intent, where onCreate reads them.
     */
    public static void startActivity(Context context,int type,String projectId) {
        Intent starter = new Intent(context, CollectActivity.class);
        starter.putExtra("type",type);
        starter.putExtra("projectId",projectId);
        context.startActivity(starter);
    }
}
