/*
 * Looks up people by name, one page at a time. The search button or a pull-to-refresh asks for
 * page 1 with the text in et_search_name, and scrolling to the end asks for the next page. Every
 * request goes through doRequest, whose callback ends the list's refresh or load-more state,
 * parses the reply, and on success either replaces or extends the shared list before handing it to
 * the adapter. The back tab closes the screen.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.SearchNameAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.SearchNameEntity;
import com.torremex.emp.model.SearchNameModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索获取人员姓名
 */
public class SearchNameActivity extends BaseActivity {

    @BindView(R.id.tab_layout_left)
    LinearLayout tab_layout_left;
    @BindView(R.id.et_search_name)
    EditText et_search_name;
    @BindView(R.id.search_btn)
    TextView search_btn;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.searchname_recyclerView)
    XRecyclerView searchname_recyclerView;

    /**
     * Page last asked for, starting at 1; refresh and search reset it to 1 and load-more advances
     * it.
     */
    public int pageNum = 1;
    private SearchNameAdapter searchNameAdapter;
    /**
     * Every row loaded so far for the current search, in page order; after each page the adapter
     * is given this whole list.
     */
    public List<SearchNameEntity> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_name);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * Sets up the list and the empty view; the empty state shows first because nothing is
     * requested until the user searches or pulls to refresh.
     */
    private void initView() {
        searchNameAdapter = new SearchNameAdapter(this);
        searchname_recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        searchname_recyclerView.setAdapter(searchNameAdapter);
        OtherUtils.setXRecyclerViewAttr(searchname_recyclerView);
        searchname_recyclerView.setItemAnimator(new DefaultItemAnimator());
        searchname_recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest(pageNum, true, true,et_search_name.getText().toString());

            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; a failed load-more steps pageNum back, so the
                // next attempt asks for the same page.
                pageNum++;
                doRequest(pageNum, false, true,et_search_name.getText().toString());
            }
        });
        // Tapping the empty view calls refresh(), which runs onRefresh above and so searches page
        // 1 again with the current text.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchname_recyclerView.refresh();
            }
        });
        loadingLayout.showEmpty();

    }

    @OnClick({R.id.search_btn, R.id.tab_layout_left})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tab_layout_left:
                finish();
                break;
            case R.id.search_btn://搜索按钮
                // An empty box sends nothing, but spaces alone have length above zero and are
                // sent.
                if (TextUtils.isEmpty(et_search_name.getText().toString())){
                    ToastUtil.show(this,"请输入工人姓名");
                }else {
                    // Restarts at page 1, like a refresh, so the cleared list is refilled from
                    // the top.
                    pageNum = 1;
                    doRequest(pageNum, true, true,et_search_name.getText().toString());
                }
                break;
        }
    }

    /**
     * The pageNum parameter hides the field of the same name, which is why onError writes
     * SearchNameActivity.this.pageNum. When not logged in it returns before sending, so no
     * callback runs. Page size is fixed at 15 and must match the check in onSuccess; isRefresh
     * decides whether a reply replaces or extends list.
     */
    private void doRequest(int pageNum, final boolean isRefresh, boolean isNeedToken,String name) {
        if (!Global.isLogin) {
            return;
        }

        OkGo.<String>get(Api.FIND_NAME_IS_TRUE)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("pageNo", pageNum)
                .params("pageSize", 15)
                .params("name", name)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Ends the refresh or load-more state before parsing, so it stops even
                        // when the body fails to parse or carries an error code.
                        if (isRefresh) {
                            searchname_recyclerView.refreshComplete();
                        } else {
                            searchname_recyclerView.loadMoreComplete();
                        }
                        SearchNameModel searchNameModel = null;
                        try {
                            // A parse failure is only printed; the model stays null, the reply is
                            // ignored and list stays as it was.
                            searchNameModel = FastJsonUtils.parseObject(response.body(), SearchNameModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (searchNameModel != null) {
                            if (searchNameModel.code == 200) {
                                if (searchNameModel.data != null) {
                                    int returnCount = searchNameModel.data.size();
                                    // Clearing waits until data has arrived, so a refresh that
                                    // fails or returns no data keeps the old rows on screen.
                                    if (isRefresh) {
                                        list.clear();
                                        if (returnCount == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(searchNameModel.data);
                                    // A full page of 15 may be followed by more, while 7, or 0 on
                                    // a load-more, means there is no further page, and load-more
                                    // is switched off.
                                    if (returnCount != 15) {
                                        searchname_recyclerView.setNoMore(true);
                                    }
                                    searchNameAdapter.setItems(list);
                                } else {
                                    // A 200 reply with no data only shows its message, if any;
                                    // list and the loading view stay as they were.
                                    if (!Utils.isEmpty(searchNameModel.msg)) {
                                        ToastUtil.show(SearchNameActivity.this, searchNameModel.msg);
                                    }
                                }
                            } else {
                                // Any code other than 200 goes to the application's code toast.
                                EmpApplication.showCodeToast(SearchNameActivity.this, searchNameModel.code, searchNameModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            searchname_recyclerView.refreshComplete();
                        } else {
                            searchname_recyclerView.loadMoreComplete();
                            // A failed refresh needs no step back, since pageNum is already 1.
                            SearchNameActivity.this.pageNum--;
                        }
                        EmpApplication.showResultToast(SearchNameActivity.this, response);
                    }
                });
    }


    /**
     * Opens the screen with no extras; it needs nothing from the caller.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SearchNameActivity.class));
    }
}
