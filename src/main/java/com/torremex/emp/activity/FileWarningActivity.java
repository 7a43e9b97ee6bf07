/*
 * Shows a paged, searchable list of file warnings sorted by total usage ratio. onCreate binds the
 * views, wires the listeners and calls refresh(). refresh() resets pageNum to 1 and calls
 * getFwList. Pull-to-refresh, the Enter key in the search box, a tap on the empty view and the
 * sort toggle all lead into refresh; load-more increments pageNum first instead. getFwList reads
 * the search text and totalRatioSort when it builds each request, so both must be set before it is
 * called. Rows accumulate in fwList, which only a refresh clears, and the whole list is handed to
 * the adapter after each page.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.FileWarningAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.FileWarning;
import com.torremex.emp.model.FileWarningModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件预警
 */
public class FileWarningActivity extends BaseActivity {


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
    @BindView(R.id.et_fw_search)
    EditText etFwSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_fw_list)
    XRecyclerView xlFwList;

    /**
     * Current 1-based page. The load-more listener increments it, and the error callback rolls it
     * back when a load-more request fails.
     */
    public int pageNum = 1;

    private FileWarningAdapter fwAdapter;
    /**
     * Every row loaded since the last refresh. Page N is appended after pages 1 to N-1, so the
     * adapter always receives the full list rather than only the new page.
     */
    private List<FileWarning> fwList = new ArrayList<>();
    /**
     * Sort order sent as the totalRatioSort parameter, either "asc" or "desc". The right header
     * button flips it together with isFirst.
     */
    private String totalRatioSort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_warning);
        ButterKnife.bind(this);

        initView();
        // Assigned before refresh() because getFwList reads this value when it builds the very
        // first request.
        totalRatioSort = "asc";
        refresh();
    }

    /**
     * True while ascending order is selected. onViewClicked flips it together with totalRatioSort,
     * so the icon and the requested order stay in step.
     */
    private boolean isFirst = true;

    private void initView() {
        titleTv.setText("文件预警");
        // The header button starts with the ascending icon to match the "asc" order set in
        // onCreate. setBounds is needed because setCompoundDrawables draws the drawable at its own
        // bounds.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_ascending);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(null, null, drawable, null);
        layoutRight.setVisibility(View.VISIBLE);

        etFwSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on key release, so one Enter press starts one search instead of one
                // for key-down and one for key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    // Both branches reload page 1. An empty box only adds a toast and then loads
                    // the unfiltered list, because the request sends whatever text is in the box.
                    if (!TextUtils.isEmpty(etFwSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(FileWarningActivity.this, "请输入要搜索的内容标题");
                        refresh();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets to
                // handle it.
                return false;
            }
        });

        fwAdapter = new FileWarningAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlFwList.setLayoutManager(linearLayoutManager);
        OtherUtils.setXRecyclerViewAttr(xlFwList);
        xlFwList.setAdapter(fwAdapter);

        xlFwList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                refresh();
            }

            @Override
            public void onLoadMore() {
                //上拉加载
                pageNum++;
                // The page is advanced before the request. If the request fails, onError
                // decrements it, so the next load-more asks for the same page again. For example,
                // with pages 1 and 2 loaded, a failed page 3 sets pageNum back to 2 and the retry
                // requests 3.
                getFwList(pageNum, false, true);
            }
        });

        fwAdapter.setOnItemClickListener(new FileWarningAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, FileWarning fw) {
                // unitType arrives as a string and is parsed to an int here; a non-numeric value
                // makes Integer.parseInt throw NumberFormatException.
                StageActivity.startActivity(FileWarningActivity.this,
                        fw.bookUUID,fw.contractId,fw.bookName,Integer.parseInt(fw.unitType));
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击刷新
                xlFwList.refresh();
            }
        });

        // The empty view stays up until a refresh returns at least one row and showContent is
        // called.
        loadingLayout.showEmpty();

    }

    /**
     * 获取文件预警列表
     * totalRatioSort 总耗用率排序【 asc-正序、desc-逆序】
     * contractNameOrNum 合同名或编码
     * pageNum 页码
     * pageSize 一页的数量
     */
    private void getFwList(int pageNum, final boolean isRefresh, boolean isShowDialog) {
        //没有登录的情况下
        if (!Global.isLogin) {
            // Returns before any request is built, leaving the list and pageNum as they are.
            return;
        }

        // The page size of 15 sent here must equal the 15 compared in onSuccess, since that
        // comparison is how the last page is detected.
        OkGo.<String>get(Api.FIND_FILE_WARNING_LIST).tag(this)
                .params("contractNameOrNum", etFwSearch.getText().toString())
                .params("totalRatioSort", totalRatioSort)
                .params("entId", Global.netUserData.entId)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stops whichever indicator started this call before parsing, so an
                        // unreadable body still clears it.
                        if (isRefresh) {
                            xlFwList.refreshComplete();
                        } else {
                            xlFwList.loadMoreComplete();
                        }

                        FileWarningModel model = null;
                        try {
                            // A parse failure leaves model null, and the response is then dropped
                            // without any toast.
                            model = FastJsonUtils.parseObject(response.body(), FileWarningModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                //展示数据 这里需要判断刷新还是加载更多
                                if (model.data != null) {
                                    if (model.data.list != null) {
                                        int listSize = model.data.list.size();
                                        if (isRefresh) {
                                            // Only a refresh clears the old rows and chooses
                                            // between the empty and content views; load-more pages
                                            // just append.
                                            fwList.clear();
                                            if (listSize == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        fwList.addAll(model.data.list);
                                        // A short page marks the end of the list. With 40 rows,
                                        // the pages hold 15, 15 and 10, and the third one sets
                                        // no-more. When the total is an exact multiple of 15, the
                                        // end is only detected after a further page comes back
                                        // empty.
                                        if (listSize != 15) {
                                            xlFwList.setNoMore(true);
                                        }
                                        fwAdapter.setItems(fwList);
                                    }
                                }
                            } else {
                                // A non-200 code shows the server's message and leaves the list
                                // unchanged.
                                EmpApplication.showCodeToast(FileWarningActivity.this, model.code, model.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlFwList.refreshComplete();
                        } else {
                            xlFwList.loadMoreComplete();
                            // Only a load-more rolls the page back; a failed refresh keeps pageNum
                            // at 1.
                            FileWarningActivity.this.pageNum--;
                        }
                        EmpApplication.showResultToast(FileWarningActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                this.finish();
                break;
            case R.id.layout_right:
                //排序筛选 文件预警目前只做总耗用比的排序
                if (isFirst) {
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_descending);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rightTv.setCompoundDrawables(null, null, drawable, null);
                    isFirst = false;
                    totalRatioSort = "desc";
                    refresh();
                } else {
                    Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_ascending);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    rightTv.setCompoundDrawables(null, null, drawable, null);
                    isFirst = true;
                    totalRatioSort = "asc";
                    refresh();
                }
                break;
        }
    }

    private void refresh() {
        // Passing isRefresh true makes getFwList clear fwList and pick the empty or content view
        // from the result.
        pageNum = 1;
        getFwList(pageNum, true, true);
    }

    public static void startActivity(Context mContext) {
        // Launches the screen with no extras. The list request takes the login state and
        // enterprise id from Global and the filter from the search box.
        mContext.startActivity(new Intent(mContext, FileWarningActivity.class));
    }

}
