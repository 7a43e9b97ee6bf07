/*
 * Shows a searchable, paged list of task contracts in one of two modes chosen by the "mType"
 * intent extra. Mode 1 fetches the contracts tied to the logged-in user's id, and mode 2 fetches
 * those of the user's enterprise. Every reload ends in refreshMyList or refreshAllList, which
 * reset pageNum to 1 and request page 1: the first load, pull-to-refresh, the Enter key in the
 * search box and a tap on the empty view all go this way. Load-more asks for the next page
 * instead. Responses fill the shared list field, which only a refresh clears, and the whole list
 * is then handed to the adapter.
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

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.TaskContractAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.TaskContract;
import com.torremex.emp.model.TaskContractAllModel;
import com.torremex.emp.model.TaskContractModel;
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
 * 任务合同列表页
 */
public class TaskContractActivity extends BaseActivity {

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
    @BindView(R.id.et_tc_search)
    EditText etTcSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_task_contract)
    XRecyclerView xlTaskContract;
    /**
     * Created in initView before it is attached with setAdapter; it shows nothing until the first
     * successful response hands it the list.
     */
    private TaskContractAdapter tcAdapter;
    //页码
    public int pageNum = 1;

    /**
     * 1：我参与的
     * 2：企业所有的
     */
    private int mType;
    /**
     * Holds the rows shown so far across pages. A refresh clears it before adding page 1 and a
     * load-more appends, so after two full pages of 15 rows it holds 30.
     */
    private List<TaskContract> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_contract);
        // Defaults to -1 when the extra is missing. That matches neither mode, so no title is set
        // and no request is ever made.
        mType = getIntent().getIntExtra("mType", -1);
        // Binding must happen before initView, which uses every bound view.
        ButterKnife.bind(TaskContractActivity.this);
        initView();
        initData();
    }

    private void initView() {
        if (mType == 1) {
            titleTv.setText("我的合同");
        } else if (mType == 2) {
            titleTv.setText("所有合同");
        }

        //监听enter搜索键
        etTcSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acts only on key release (action 1 is KeyEvent.ACTION_UP), so one Enter press
                // starts one search rather than two.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == 1) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(TaskContractActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Both branches reload from page 1 with whatever the box holds; an empty box
                    // only adds a toast, and the request then carries an empty name.
                    if (!TextUtils.isEmpty(etTcSearch.getText().toString())) {
                        if (mType == 1) {
                            refreshMyList();
                        } else if (mType == 2) {
                            refreshAllList();
                        }
                    } else {
                        ToastUtil.show(TaskContractActivity.this, "请输入要搜索的内容标题");
                        if (mType == 1) {
                            refreshMyList();
                        } else if (mType == 2) {
                            refreshAllList();
                        }
                    }
                }
                // Returning false does not consume the key, so the EditText still gets its normal
                // handling of it.
                return false;
            }
        });

        tcAdapter = new TaskContractAdapter(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlTaskContract.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(xlTaskContract);

        xlTaskContract.setAdapter(tcAdapter);
        // Pull-to-refresh restarts the current mode from page 1, while reaching the end of the
        // list loads the next page of the same mode.
        xlTaskContract.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (mType == 1) {
                    refreshMyList();
                } else if (mType == 2) {
                    refreshAllList();
                }
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request and rolled back when a load-more fails, so the
                // next attempt asks for the same page again.
                ++pageNum;
                if (mType == 1) {
                    getTcMyList(pageNum, false, true);
                } else if (mType == 2) {
                    getTcAllList(pageNum, false, true);
                }
            }
        });
        tcAdapter.setOnItemClickListener(new TaskContractAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, TaskContract taskContract) {
            }
        });

        // A tap on the empty view retries by asking the list to refresh.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xlTaskContract.refresh();
            }
        });
        // The empty view stays up until a refresh returns at least one row and switches to
        // content.
        loadingLayout.showEmpty();
    }

    /**
     * Starts the first load for the current mode, with the same mode choice as the refresh
     * listener.
     */
    private void initData() {
        if (mType == 1) {
            refreshMyList();
        } else if (mType == 2) {
            refreshAllList();
        }
    }

    /**
     * 获取列表
     */
    private void getTcMyList(final int page, final boolean isRefresh, boolean isPromptly) {
        // Requests one page of the user's own contracts, filtered by the search text, 15 per page.
        // isRefresh decides whether the result replaces or extends the list, and which spinner to
        // stop. Without a login nothing is sent, and no spinner is stopped.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_TASK_CONTRACT_MY_LIST)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("name", etTcSearch.getText().toString()) // 搜索内容
                .params("pageNum", page)// 当前第几页
                .params("pageSize", 15)//每页条数
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        // The spinner for this request kind is stopped first, so it stops even
                        // when parsing fails or the server returns an error code.
                        if (isRefresh) {
                            xlTaskContract.refreshComplete();
                        } else {
                            xlTaskContract.loadMoreComplete();
                        }

                        //解析
                        TaskContractModel model = null;
                        // A body that cannot be parsed leaves model null; the response is then
                        // ignored apart from the printed stack trace.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), TaskContractModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Any code other than 200 shows the server's code and message and
                            // leaves the list unchanged.
                            if (model.code == 200) {
                                if (model.data != null && model.data != null) {
                                    int size = model.data.size();
                                    // Only a refresh chooses between the empty and content views,
                                    // so a load-more that returns zero rows keeps the current rows
                                    // on screen.
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(model.data);
                                    //判断是否有更多数据
                                    if (size != 15) {//不够一页
                                        xlTaskContract.setNoMore(true);
                                    }
                                    // setItems receives the whole accumulated list, not just the
                                    // new page.
                                    tcAdapter.setItems(list);
                                }
                            } else {
                                EmpApplication.showCodeToast(TaskContractActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed refresh keeps whatever rows were already shown; in both cases
                        // the error toast comes after the spinner is stopped.
                        if (isRefresh) {
                            xlTaskContract.refreshComplete();
                        } else {
                            xlTaskContract.loadMoreComplete();
                            pageNum--;
                        }
                        EmpApplication.showResultToast(TaskContractActivity.this, response);
                    }
                });
    }

    /**
     * Restarts paging at page 1 in refresh mode, so the response replaces the list.
     */
    private void refreshMyList() {
        pageNum = 1;
        getTcMyList(pageNum, true, true);
    }

    /**
     * 获取列表
     */
    private void getTcAllList(final int page, final boolean isRefresh, boolean isPromptly) {
        // Follows the same flow as getTcMyList, but the request is keyed by the enterprise id and
        // the rows sit one level deeper, in data.list.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_TASK_CONTRACT_ALL_LIST)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("name", etTcSearch.getText().toString()) // 搜索内容
                .params("pageNum", page)// 当前第几页
                .params("pageSize", 15)//每页条数
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        if (isRefresh) {
                            xlTaskContract.refreshComplete();
                        } else {
                            xlTaskContract.loadMoreComplete();
                        }

                        //解析
                        TaskContractAllModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), TaskContractAllModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null && model.data != null) {
                                    // The page size is counted from data.list, because here data
                                    // wraps the rows rather than being the row list.
                                    int size = model.data.list.size();
                                    if (isRefresh) {
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(model.data.list);
                                    //判断是否有更多数据
                                    if (size != 15) {//不够一页
                                        xlTaskContract.setNoMore(true);
                                    }
                                    tcAdapter.setItems(list);
                                }
                            } else {
                                EmpApplication.showCodeToast(TaskContractActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlTaskContract.refreshComplete();
                        } else {
                            xlTaskContract.loadMoreComplete();
                            pageNum--;
                        }
                        EmpApplication.showResultToast(TaskContractActivity.this, response);
                    }
                });
    }

    /**
     * Does the same as refreshMyList for the enterprise mode.
     */
    private void refreshAllList() {
        pageNum = 1;
        getTcAllList(pageNum, true, true);
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        // Only the back row is wired to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.layout_back:
                //返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the list; the type must be 1 or 2 for anything to load.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, TaskContractActivity.class);
        intent.putExtra("mType", type);
        context.startActivity(intent);
    }
}
