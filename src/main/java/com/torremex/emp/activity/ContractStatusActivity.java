/*
 * Shows a paged, searchable list of contract status records loaded from the server, filtered by
 * the type flag passed in the launch intent. Every load goes through getCsList. refresh() resets
 * the shared pageNum to 1 and replaces the list, while the load-more callback advances pageNum and
 * appends to it. The Enter key in the search box and a click on the empty view both lead back to a
 * refresh. Each request sends the current search text, so the name filter also applies to later
 * pages. The response handler stops the pull indicator, fills the shared list and turns off
 * load-more when a page comes back short.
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
import com.torremex.emp.adapter.ContractStatusAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ContractStatus;
import com.torremex.emp.model.ContractStatusModel;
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
 * 合同状态
 * mType 1 我移交的合同  2 我接收的合同
 */
public class ContractStatusActivity extends BaseActivity {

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
    @BindView(R.id.et_las_search)
    EditText etLasSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_cs_list)
    XRecyclerView xlCsList;
    private ContractStatusAdapter csAdapter;
    /**
     * Page index shared by refresh() and the load-more callback; refresh sets it to 1, and onError
     * lowers it again after a failed load-more.
     */
    public int pageNum = 1;
    /**
     * Rows from every page loaded since the last refresh; the adapter is given this same list
     * after each successful load.
     */
    private List<ContractStatus> list = new ArrayList<>();
    /**
     * Type read from the "mType" extra, or -1 when the extra is absent; it picks the title and is
     * sent to the server as typeFlag.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_status);

        // Read before initView, which chooses the title from it.
        mType = getIntent().getIntExtra("mType", -1);

        // Binding must come after setContentView and before initView, which uses the bound views.
        ButterKnife.bind(this); //绑定ButterKnife
        initView();
        initData();
    }

    private void initView() {
        if (mType == 1) {
            titleTv.setText("我移交的合同");
        } else if (mType == 2) {
            titleTv.setText("我接收的合同");
        }

        etLasSearch.setHint("输入合同名称");
        etLasSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matching only ACTION_UP runs one search per Enter press, not one for the
                // key-down event and another for the key-up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //点击了键盘上的Enter键
                    // 隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索
                    if (!TextUtils.isEmpty(etLasSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(ContractStatusActivity.this, "请输入要搜索的内容");
                        // Both branches refresh; with empty text the toast is shown and the
                        // request is sent with an empty name, which lists everything the server
                        // returns for that type.
                        refresh();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still receives
                // it.
                return false;
            }
        });

        csAdapter = new ContractStatusAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//线性布局
        xlCsList.setLayoutManager(layoutManager);

        OtherUtils.setXRecyclerViewAttr(xlCsList); //添加xrecyclerview属性

        Drawable mDivider = ContextCompat.getDrawable(this, R.drawable.divider5_sample);
        // Rows are separated with the list's own divider decoration, drawn with the
        // divider5_sample drawable.
        xlCsList.addItemDecoration(xlCsList.new DividerItemDecoration(mDivider));

        xlCsList.setAdapter(csAdapter);
        xlCsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // pageNum is advanced before the request and is rolled back if the request fails,
                // so the next attempt asks for the same page.
                pageNum++;
                getCsList(pageNum, etLasSearch.getText().toString(), false, true);
            }
        });

        csAdapter.setOnItemClickListener(new ContractStatusAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ContractStatus contractStatus) {
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list's pull-to-refresh, which calls onRefresh and from there
                // refresh().
                xlCsList.refresh();
            }
        });
    }

    private void initData() {
        // The first page is requested as soon as the views are ready.
        refresh();
    }

    /**
     * 获取合同状态列表
     */
    private void getCsList(int pageNum, String name, final boolean isRefresh, boolean isLoading) {
        // Returns before building the request when not logged in, because the request reads the
        // logged-in user's id from Global.netUserData.
        if (!Global.isLogin) {
            return;
        }
        // Sends the user id, the search name, the type flag, the page number and a page size of
        // 15, and tags the request with this activity.
        OkGo.<String>get(Api.FIND_CONTRACT_SATATU_LIST)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("name", name)
                .params("typeFlag", mType)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(ContractStatusActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator that matches the request kind is stopped first, so it also
                        // stops when parsing fails below.
                        if (isRefresh) {
                            xlCsList.refreshComplete();
                        } else {
                            xlCsList.loadMoreComplete();
                        }
                        ContractStatusModel csm = null;
                        try {
                            // A parse failure is only printed and leaves csm null, and then
                            // nothing further changes.
                            csm = FastJsonUtils.parseObject(response.body(), ContractStatusModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (csm != null) {
                            if (csm.code == 200) {
                                if (csm.data != null && csm.data.list != null) {
                                    // size counts only the rows in this page, not the whole list.
                                    int size = csm.data.list.size();
                                    if (isRefresh) {
                                        // On refresh the old rows are dropped, and the choice
                                        // between the empty view and the content view depends only
                                        // on this first page.
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(csm.data.list);
                                    // A page shorter than the pageSize of 15 is treated as the
                                    // last one. For example, 15 rows keep load-more on and 7 rows
                                    // turn it off. If the last page happens to hold exactly 15
                                    // rows, the next load returns 0 rows and turns it off then.
                                    if (size != 15) {
                                        xlCsList.setNoMore(true);
                                    }
                                    // Passes the whole accumulated list, so the adapter shows
                                    // every loaded page.
                                    csAdapter.setItems(list);
                                }
                            } else {
                                // Any code other than 200 shows a message built from the code and
                                // the server's msg, and the list stays as it was.
                                EmpApplication.showCodeToast(ContractStatusActivity.this, csm.code, csm.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The superclass handles the loading dialog; the indicator is completed
                        // here and a failed load-more page is requested again next time.
                        super.onError(response);
                        if (isRefresh) {
                            xlCsList.refreshComplete();
                        } else {
                            xlCsList.loadMoreComplete();
                            // Only load-more rolls back; after a failed refresh pageNum stays at
                            // 1.
                            ContractStatusActivity.this.pageNum--;
                        }
                        EmpApplication.showResultToast(ContractStatusActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void refresh() {
        // Paging restarts at 1 with the current search text, and isRefresh = true makes the
        // success handler clear the list before adding rows.
        pageNum = 1;
        getCsList(pageNum, etLasSearch.getText().toString(), true, true);
    }

    /**
     * Starts the screen with the given type. The values 1 and 2 set the two titles; any other
     * value leaves the title unset but is still sent as typeFlag.
     */
    public static void startActivity(Context context, int mType) {
        Intent intent = new Intent(context, ContractStatusActivity.class);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }

}
