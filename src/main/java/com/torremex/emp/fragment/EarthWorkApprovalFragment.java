/*
 * Shows a paged, searchable list of earth-work approval records in one tab, fetched from one of
 * three endpoints chosen by mTabPos, and opens a detail screen when a row is tapped. refresh()
 * resets pageNum to 1 and, on success, replaces the shared list, while load-more asks for the next
 * page and appends to it. Both send the current search text as the fillOrDropProject filter. The
 * first automatic load happens once, through a posted Handler message, and only when mTabPos
 * equals mSerial as the view is created. Because of that check, setTabPos is expected to run
 * before onCreateView.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.EarthWorkApprovalDetailActivity;
import com.torremex.emp.adapter.EarthWorkApprovalAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.EarthWorkApproval;
import com.torremex.emp.model.EarthWorkApprovalModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class EarthWorkApprovalFragment extends BaseFragment {

    /**
     * Assigned by EarthWorkApprovalFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, so these are null before the view exists.
     */
    @BindView(R.id.et_ewa_search)
    EditText etEwaSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_ewa_list)
    XRecyclerView xlEwaList;
    private EarthWorkApprovalAdapter ewaAdapter;

    /**
     * Set by the handler on its first message, so the automatic first refresh runs at most once
     * per instance however often sendMessage is called.
     */
    private boolean IS_LOADED = false;// 标记是否被加载
    /**
     * Cleared only when onCreateView finds a matching tab, so a later view creation keeps
     * re-checking until the match happens once.
     */
    private boolean isFirst = true;//标记是否第一次创建布局
    /**
     * Picks the endpoint: 0 uses the WCL list, 1 the YCL list and 2 the all list. Any other value
     * makes refresh and load-more send no request.
     */
    private int mTabPos = 0;
    /**
     * Static, so every instance of this fragment sees the value from the most recently constructed
     * one.
     */
    private static int mSerial;

    public EarthWorkApprovalFragment() {
    }

    @SuppressLint("ValidFragment")
    public EarthWorkApprovalFragment(int pos) {
        mSerial = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_earth_work_approval, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Example: after setTabPos(1) on an instance built with pos 1, the check passes and a
        // message is posted. The handler then calls refresh. With pos 2 instead, nothing loads
        // here and isFirst stays true.
        if (isFirst) {
            if (mTabPos == mSerial) {
                isFirst = false;
                // Posting instead of calling refresh directly defers the first request until the
                // handler processes the message, after onCreateView has returned.
                sendMessage();
            }
        }

        // Runs on every view creation, but initData has an empty body.
        initData();
        return view;
    }

    private void initView() {
        etEwaSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP makes one Enter press start one search rather than
                // two (down and up). Returning false lets the key event carry on to other
                // handlers.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Both branches refresh. Empty text only adds a toast, and the request then
                    // goes out with an empty filter.
                    if (!TextUtils.isEmpty(etEwaSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(getActivity(), "请输入要搜索的内容标题");
                        refresh();
                    }
                }
                return false;
            }
        });
        ewaAdapter = new EarthWorkApprovalAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlEwaList.setLayoutManager(linearLayoutManager);
        OtherUtils.setXRecyclerViewAttr(xlEwaList);
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        // Draws the divider5_sample drawable between rows.
        xlEwaList.addItemDecoration(xlEwaList.new DividerItemDecoration(drawable));
        xlEwaList.setAdapter(ewaAdapter);

        xlEwaList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 through the same path as a search.
                refresh();
            }

            @Override
            public void onLoadMore() {
                // Increments before the request; a failed load-more steps it back, so that page
                // is asked for again on the next try.
                pageNum++;
                // Same tab dispatch as refresh, but isRefresh is false, so the results are
                // appended to list and finish the load-more footer.
                if (mTabPos == 0) {
                    getEwaWclList(pageNum, etEwaSearch.getText().toString(), false, true);
                } else if (mTabPos == 1) {
                    getEwaYclList(pageNum, etEwaSearch.getText().toString(), false, true);
                } else if (mTabPos == 2) {
                    getEwaAllList(pageNum, etEwaSearch.getText().toString(), false, true);
                }
            }
        });
        ewaAdapter.setOnItemClickListener(new EarthWorkApprovalAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, EarthWorkApproval data) {
                // Rows with null data are ignored; otherwise the record id is passed to the detail
                // activity.
                if(data!=null){
                    EarthWorkApprovalDetailActivity.startActivity(getActivity(),data.id);
                }
            }
        });

        // Tapping the empty view starts a refresh through the list itself, so the pull header is
        // shown while it reloads.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlEwaList.refresh();
            }
        });
        // The empty state stays up until a refresh returns at least one record.
        loadingLayout.showEmpty();
    }

    /**
     * Holds every page loaded since the last successful refresh. Only a successful refresh clears
     * it, so a failed one leaves the old rows in place.
     */
    private List<EarthWorkApproval> list = new ArrayList<EarthWorkApproval>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Safe to call repeatedly, because the handler ignores every message after the first.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Created during field initialisation with the no-argument Handler constructor, so it is bound
     * to the looper of the thread that builds the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                refresh();
            }
        }
    };

    /**
     * Must be set before the view is created for the first-load check in onCreateView to see it.
     */
    public void setTabPos(int position) {
        mTabPos = position;
    }

    private void initData() {
    }

    /***
     * 查询土石方审批列表
     * @param pageNo 当前页码
     * @param searchStr 搜索的关键字
     * @param isRefresh 是否是下拉刷新
     * @param isUseDialog 未使用
     */
    private void getEwaWclList(final int pageNo, String searchStr, final boolean isRefresh, final boolean isUseDialog) {
        // While logged out no request is sent and the list is left unchanged.
        if (!Global.isLogin) {
            return;
        }
        // Before the views are bound there is nothing to show results in, so the request is
        // skipped.
        if (xlEwaList != null) {
            // Page size is fixed at 15, which the short-page check below relies on. tag(this)
            // groups the request under this fragment for OkGo's tag-based cancellation.
            OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_WCL_LIST)
                    .tag(this)
                    .params("fillOrDropProject", searchStr)
                    .params("entId", Global.netUserData.entId)
                    .params("pageNum", pageNo)
                    .params("pageSize", 15)
                    .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Ends whichever indicator started this request, before parsing, so
                            // the spinner stops even when the body is unusable.
                            if (isRefresh) {
                                xlEwaList.refreshComplete();
                            } else {
                                xlEwaList.loadMoreComplete();
                            }
                            EarthWorkApprovalModel dataModel = null;
                            // A body that fails to parse leaves dataModel null, and the response
                            // is then silently dropped.
                            try {
                                dataModel = FastJsonUtils.parseObject(response.body(), EarthWorkApprovalModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (dataModel != null) {
                                if (dataModel.code == 200) {
                                    if (dataModel.data != null && dataModel.data != null) {
                                        int listSize = dataModel.data.list.size();
                                        // Only a refresh clears the old rows and chooses between
                                        // the empty and content views. Appended pages never change
                                        // that view.
                                        if (isRefresh) {
                                            list.clear();
                                            if (listSize == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        list.addAll(dataModel.data.list);
                                        // A page shorter than pageSize marks the end. For example,
                                        // 15 rows leaves load-more on, while 7 rows calls
                                        // setNoMore. If the last page holds exactly 15, the next
                                        // load returns 0 rows and sets it then.
                                        if (listSize != 15) {
                                            xlEwaList.setNoMore(true);
                                        }
                                        // Passes the whole accumulated list, not just the new
                                        // page.
                                        ewaAdapter.setItems(list);
                                    }
                                } else {
                                    // Any code other than 200 is shown to the user with the
                                    // server's message.
                                    EmpApplication.showCodeToast(getActivity(),dataModel.code,dataModel.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (isRefresh) {
                                xlEwaList.refreshComplete();
                            } else {
                                xlEwaList.loadMoreComplete();
                                // Pairs with the increment in onLoadMore, so a failed page is
                                // asked for again. A failed refresh needs no rollback because
                                // refresh sets pageNum itself.
                                pageNum--;
                            }
                            EmpApplication.showResultToast(getActivity(),response);
                        }
                    });
        }
    }

    /**
     * Same flow as getEwaWclList, but against the YCL endpoint, for tab 1.
     */
    private void getEwaYclList(final int pageNo, String searchStr, final boolean isRefresh, final boolean isUseDialog) {
        if (!Global.isLogin) {
            return;
        }
        if (xlEwaList != null) {
            OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_YCL_LIST)
                    .tag(this)
                    .params("fillOrDropProject", searchStr)
                    .params("entId", Global.netUserData.entId)
                    .params("pageNum", pageNo)
                    .params("pageSize", 15)
                    .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isRefresh) {
                                xlEwaList.refreshComplete();
                            } else {
                                xlEwaList.loadMoreComplete();
                            }
                            EarthWorkApprovalModel dataModel = null;
                            try {
                                dataModel = FastJsonUtils.parseObject(response.body(), EarthWorkApprovalModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (dataModel != null) {
                                if (dataModel.code == 200) {
                                    if (dataModel.data != null && dataModel.data != null) {
                                        int listSize = dataModel.data.list.size();
                                        if (isRefresh) {
                                            list.clear();
                                            if (listSize == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        list.addAll(dataModel.data.list);
                                        if (listSize != 15) {
                                            xlEwaList.setNoMore(true);
                                        }
                                        ewaAdapter.setItems(list);
                                    }
                                } else {
                                    EmpApplication.showCodeToast(getActivity(),dataModel.code,dataModel.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (isRefresh) {
                                xlEwaList.refreshComplete();
                            } else {
                                xlEwaList.loadMoreComplete();
                                pageNum--;
                            }
                            EmpApplication.showResultToast(getActivity(),response);
                        }
                    });
        }
    }

    /**
     * Same flow as getEwaWclList for tab 2, against the all-records endpoint, and it also sends an
     * empty status parameter.
     */
    private void getEwaAllList(final int pageNo, String searchStr, final boolean isRefresh, final boolean isUseDialog) {
        if (!Global.isLogin) {
            return;
        }
        if (xlEwaList != null) {
            OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_ALL_LIST)
                    .tag(this)
                    .params("fillOrDropProject", searchStr)
                    .params("status", "")
                    .params("entId", Global.netUserData.entId)
                    .params("pageNum", pageNo)
                    .params("pageSize", 15)
                    .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (isRefresh) {
                                xlEwaList.refreshComplete();
                            } else {
                                xlEwaList.loadMoreComplete();
                            }
                            EarthWorkApprovalModel dataModel = null;
                            try {
                                dataModel = FastJsonUtils.parseObject(response.body(), EarthWorkApprovalModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (dataModel != null) {
                                if (dataModel.code == 200) {
                                    if (dataModel.data != null && dataModel.data != null) {
                                        int listSize = dataModel.data.list.size();
                                        if (isRefresh) {
                                            list.clear();
                                            if (listSize == 0) {
                                                loadingLayout.showEmpty();
                                            } else {
                                                loadingLayout.showContent();
                                            }
                                        }
                                        list.addAll(dataModel.data.list);
                                        if (listSize != 15) {
                                            xlEwaList.setNoMore(true);
                                        }
                                        ewaAdapter.setItems(list);
                                    }
                                } else {
                                    EmpApplication.showCodeToast(getActivity(),dataModel.code,dataModel.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (isRefresh) {
                                xlEwaList.refreshComplete();
                            } else {
                                xlEwaList.loadMoreComplete();
                                pageNum--;
                            }
                            EmpApplication.showResultToast(getActivity(),response);
                        }
                    });
        }
    }

    public void refresh() {
        // Resets the page before dispatching, so a new search or pull always starts from page 1,
        // whatever load-more had reached.
        pageNum = 1;
        if (mTabPos == 0) {
            getEwaWclList(pageNum, etEwaSearch.getText().toString(), true, true);
        } else if (mTabPos == 1) {
            getEwaYclList(pageNum, etEwaSearch.getText().toString(), true, true);
        } else if (mTabPos == 2) {
            getEwaAllList(pageNum, etEwaSearch.getText().toString(), true, true);
        }
    }

    /**
     * Page number of the most recent request. refresh sets it to 1, onLoadMore raises it, and a
     * failed load-more lowers it again.
     */
    public int pageNum = 1;

    @Override
    public void onDestroyView() {
        // Adds nothing to the base behaviour.
        super.onDestroyView();
    }
}
