/*
 * Shows one tab of a paged, searchable list of VisaMeet items, where the tab index set through
 * setTabPos picks one of four server endpoints. onCreateView binds the views and wires the search
 * box, pull-to-refresh, load-more and item clicks. On the first view of the matching tab it posts
 * a message whose handler runs refresh() once. refresh() and load-more both call the tab's request
 * method, which sends the search text, the user's entId, the page number and a page size of 15.
 * Each reply either replaces or extends the list field, which then feeds the adapter and decides
 * between the empty and content views.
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
import com.torremex.emp.activity.VisaMeetDetailActivity;
import com.torremex.emp.adapter.VisaMeetAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.VisaMeet;
import com.torremex.emp.model.VisaMeetModel;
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
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class VisaMeetFragment extends BaseFragment {
    /**
     * Static, so every instance of this fragment shares it: the last one-argument constructor
     * called sets it for all of them, and onCreateView compares it with mTabPos to decide the
     * first load.
     */
    private static int mSerial;

    @BindView(R.id.et_vm_search)
    EditText etVmSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_vm_list)
    XRecyclerView xlVmList;
    /**
     * Set by the handler the first time it runs, so the automatic refresh started by sendMessage
     * happens at most once per fragment instance.
     */
    private boolean IS_LOADED = false;
    /**
     * Cleared in onCreateView once the first-load message has been posted, so a rebuilt view does
     * not post it again.
     */
    private boolean isFirst = true;
    /**
     * Index of the list this fragment shows: 0, 1, 2 and 3 pick the four request methods in
     * refresh() and onLoadMore(), and any other value sends no request.
     */
    private int mTabPos = 0;
    /**
     * Last page requested: refresh() resets it to 1 and onLoadMore() advances it.
     */
    public int pageNum = 1;

    private VisaMeetAdapter vmAdapter;
    /**
     * Holds every item received since the last refresh, in the order the pages arrived. As a field
     * it outlives the view and is handed to the new adapter when the view is rebuilt.
     */
    private List<VisaMeet> list = new ArrayList<>();

    /**
     * The platform calls this no-argument constructor when it recreates the fragment, and it
     * leaves the static mSerial at whatever value it already holds.
     */
    public VisaMeetFragment() {
        // Required empty public constructor
    }

    /**
     * 针对Fragment没有构造方法
     *
     * @param mySerial
     */
    @SuppressLint("ValidFragment")
    public VisaMeetFragment(int mySerial) {
        mSerial = mySerial;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_visa_meet, container, false);
        // Binding has to come before initView(), which uses all three bound views.
        ButterKnife.bind(this, view);

        initView();
        // initView() has just created a fresh adapter and shown the empty layout, so items kept
        // from an earlier view are put back here and the content is shown instead.
        if (!list.isEmpty()) {
            vmAdapter.setItems(list);
            loadingLayout.showContent();
        }
        // Example: with mSerial 2, a fragment set to tab 2 posts the load message on its first
        // onCreateView. One left at tab 0 loads nothing until sendMessage() or refresh() is called
        // on it.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        initData();
        return view;
    }

    private void initView() {
        etVmSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            @SuppressLint("NewApi")
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only Enter is handled, and only on ACTION_UP, so one press does not search
                // twice. Every path returns false, so the key event still goes on to the default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // The soft keyboard is hidden before the list reloads.
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        //刷新关键字搜索
                        if (!TextUtils.isEmpty(etVmSearch.getText().toString())) {
                            refresh();
                        } else {
                            ToastUtil.show(getActivity(), "请输入要搜索的内容标题");
                            refresh();
                        }

                        return false;
                    }
                    return false;
                }
                return false;
            }
        });
        //列表
        vmAdapter = new VisaMeetAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlVmList.setLayoutManager(manager);
        OtherUtils.setXRecyclerViewAttr(xlVmList);

        Drawable dr = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it is created through the
        // list instance, and it draws the given drawable between rows.
        xlVmList.addItemDecoration(xlVmList.new DividerItemDecoration(dr));
        xlVmList.setAdapter(vmAdapter);
        xlVmList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // pageNum moves forward before the request is sent; refresh() sets it back to 1
                // and a failed load-more steps it back by one.
                pageNum = pageNum + 1;
                // Same tab dispatch as refresh(), but with isRefresh false, so the page is
                // appended to the list instead of replacing it.
                if (mTabPos == 0) {
                    getVisaMeetWclList(pageNum, etVmSearch.getText().toString(), false, true);
                } else if (mTabPos == 1) {
                    getVisaMeetYclList(pageNum, etVmSearch.getText().toString(), false, true);
                } else if (mTabPos == 2) {
                    getVisaMeetShtlList(pageNum, etVmSearch.getText().toString(), false, true);
                } else if (mTabPos == 3) {
                    getVisaMeetAllList(pageNum, etVmSearch.getText().toString(), false, true);
                }
            }
        });
        vmAdapter.setOnItemClickListener(new VisaMeetAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, VisaMeet data) {
                // A row with data opens the detail screen with its id and shangHuiType, and a null
                // row is ignored.
                if (data != null) {
                    //跳转
                    VisaMeetDetailActivity.startActivity(getActivity(), data.id, data.shangHuiType);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the list's own pull-to-refresh, whose listener is
                // the onRefresh() above.
                xlVmList.refresh();
            }
        });
        // The empty layout is the starting state. A successful refresh, or the restore in
        // onCreateView, switches to content.
        loadingLayout.showEmpty();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        // Queues an empty message on the handler instead of refreshing directly, so the refresh
        // runs only after the current call, such as onCreateView, has returned.
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Must be set before onCreateView for the first-load check to see it. Later calls change which
     * endpoint the next refresh or load-more uses.
     */
    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Built with the no-argument Handler constructor, so its messages run on the looper of the
     * thread that creates the fragment.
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

    private void initData() {

    }

    /**
     * 待处理列表
     * @param page
     * @param condition
     * @param isRefresh
     * @param showDialog
     */
    private void getVisaMeetWclList(final int page, String condition, final boolean isRefresh, boolean showDialog) {
        // Without a login no request is sent.
        if (!Global.isLogin) return;

        // The view field is null until onCreateView binds it, and until then no request is sent.
        if (xlVmList != null) {
            // The request is tagged with this fragment and carries the search text as condition,
            // the logged-in user's entId, the page number and a fixed page size of 15, which the
            // end-of-list check in onSuccess relies on.
            GetRequest request = (GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(Api.FIND_VISA_MEET_WCL_LIST).tag(this)
                    .params("condition", condition))
                    .params("entId", Global.netUserData.entId))
                    .params("pageNum", page))
                    .params("pageSize", 15);
            request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    // The matching indicator is stopped before parsing, so it stops even when the
                    // body cannot be parsed.
                    if (isRefresh) {
                        xlVmList.refreshComplete();
                    } else {
                        xlVmList.loadMoreComplete();
                    }
                    VisaMeetModel result = null;

                    try {
                        // A body that fails to parse leaves result null, and the reply is then
                        // dropped without a toast.
                        result = FastJsonUtils.parseObject(response.body(), VisaMeetModel.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (result != null) {
                        if (result.code == 200) {
                            // A 200 reply with no data or no list returns here and leaves the list
                            // and the layout as they were.
                            if (result.data == null) return;
                            if (result.data.list == null) return;
                            int size = result.data.list.size();
                            // A refresh replaces the list and picks the empty or content view from
                            // the new page alone. A load-more only appends and keeps the current
                            // view.
                            if (isRefresh) {
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(result.data.list);
                            //不足一页时视为没有更多
                            if (size != 15) {
                                // Example: pages of 15, 15 and 6 items leave load-more on after
                                // the first two and turn it off after the third. If the last page
                                // holds exactly 15, it is turned off only when the next request
                                // returns 0.
                                xlVmList.setNoMore(true);
                            }
                            //加载列表
                            vmAdapter.setItems(list);
                        } else {
                            // Any other code is shown to the user with the server's msg, and the
                            // list stays unchanged.
                            EmpApplication.showCodeToast(getActivity(), result.code, result.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (isRefresh) {
                        xlVmList.refreshComplete();
                    } else {
                        xlVmList.loadMoreComplete();
                        // Example: onLoadMore moves pageNum from 3 to 4. If page 4 fails, it goes
                        // back to 3, and the next load-more asks for page 4 again.
                        pageNum--;
                    }
                    EmpApplication.showResultToast(getActivity(), response);
                }
            });
        }
    }

    /**
     * 已处理列表
     * @param page
     * @param condition
     * @param isRefresh
     * @param showDialog
     */
    private void getVisaMeetYclList(final int page, String condition, final boolean isRefresh, boolean showDialog) {
        if (!Global.isLogin) return;

        if (xlVmList != null) {
            // Same login check, request, parsing and paging as getVisaMeetWclList, sent to
            // Api.FIND_VISA_MEET_YCL_LIST.
            GetRequest request = (GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(Api.FIND_VISA_MEET_YCL_LIST).tag(this)
                    .params("condition", condition))
                    .params("entId", Global.netUserData.entId))
                    .params("pageNum", page))
                    .params("pageSize", 15);
            request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    if (isRefresh) {
                        xlVmList.refreshComplete();
                    } else {
                        xlVmList.loadMoreComplete();
                    }
                    VisaMeetModel result = null;

                    try {
                        result = FastJsonUtils.parseObject(response.body(), VisaMeetModel.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (result != null) {
                        if (result.code == 200) {
                            if (result.data == null) return;
                            if (result.data.list == null) return;
                            int size = result.data.list.size();
                            if (isRefresh) {
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(result.data.list);
                            //不足一页时视为没有更多
                            if (size != 15) {
                                xlVmList.setNoMore(true);
                            }
                            //加载列表
                            vmAdapter.setItems(list);
                        } else {
                            EmpApplication.showCodeToast(getActivity(), result.code, result.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (isRefresh) {
                        xlVmList.refreshComplete();
                    } else {
                        xlVmList.loadMoreComplete();
                        pageNum--;
                    }
                    EmpApplication.showResultToast(getActivity(), response);
                }
            });
        }
    }

    /**
     * 审核通过列表
     * @param page
     * @param condition
     * @param isRefresh
     * @param showDialog
     */
    private void getVisaMeetShtlList(final int page, String condition, final boolean isRefresh, boolean showDialog) {
        if (!Global.isLogin) return;

        if (xlVmList != null) {
            // Same login check, request, parsing and paging as getVisaMeetWclList, sent to
            // Api.FIND_VISA_MEET_SHTY_LIST.
            GetRequest request = (GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(Api.FIND_VISA_MEET_SHTY_LIST).tag(this)
                    .params("condition", condition))
                    .params("entId", Global.netUserData.entId))
                    .params("pageNum", page))
                    .params("pageSize", 15);
            request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    if (isRefresh) {
                        xlVmList.refreshComplete();
                    } else {
                        xlVmList.loadMoreComplete();
                    }
                    VisaMeetModel result = null;

                    try {
                        result = FastJsonUtils.parseObject(response.body(), VisaMeetModel.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (result != null) {
                        if (result.code == 200) {
                            if (result.data == null) return;
                            if (result.data.list == null) return;
                            int size = result.data.list.size();
                            if (isRefresh) {
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(result.data.list);
                            //不足一页时视为没有更多
                            if (size != 15) {
                                xlVmList.setNoMore(true);
                            }
                            //加载列表
                            vmAdapter.setItems(list);
                        } else {
                            EmpApplication.showCodeToast(getActivity(), result.code, result.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (isRefresh) {
                        xlVmList.refreshComplete();
                    } else {
                        xlVmList.loadMoreComplete();
                        pageNum--;
                    }
                    EmpApplication.showResultToast(getActivity(), response);
                }
            });
        }
    }

    /**
     * 全部列表
     * @param page
     * @param condition
     * @param isRefresh
     * @param showDialog
     */
    private void getVisaMeetAllList(final int page, String condition, final boolean isRefresh, boolean showDialog) {
        LogUtil.i("==PAGE" + pageNum);
        if (!Global.isLogin) return;

        if (xlVmList != null) {
            // Like getVisaMeetWclList, but sent to Api.FIND_VISA_MEET_ALL_LIST with an extra
            // status parameter ahead of the others. Parsing and paging are the same.
            GetRequest request = (GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(Api.FIND_VISA_MEET_ALL_LIST).tag(this)
                    .params("status", ""))
                    .params("condition", condition))
                    .params("entId", Global.netUserData.entId))
                    .params("pageNum", page))
                    .params("pageSize", 15);
            request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    if (isRefresh) {
                        xlVmList.refreshComplete();
                    } else {
                        xlVmList.loadMoreComplete();
                    }
                    VisaMeetModel result = null;

                    try {
                        result = FastJsonUtils.parseObject(response.body(), VisaMeetModel.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (result != null) {
                        if (result.code == 200) {
                            if (result.data == null) return;
                            if (result.data.list == null) return;
                            int size = result.data.list.size();
                            if (isRefresh) {
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(result.data.list);
                            //不足一页时视为没有更多
                            if (size != 15) {
                                xlVmList.setNoMore(true);
                            }
                            //加载列表
                            vmAdapter.setItems(list);
                        } else {
                            EmpApplication.showCodeToast(getActivity(), result.code, result.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (isRefresh) {
                        xlVmList.refreshComplete();
                    } else {
                        xlVmList.loadMoreComplete();
                        pageNum--;
                    }
                    EmpApplication.showResultToast(getActivity(), response);
                }
            });
        }
    }
    /**
     * 刷新
     */
    public void refresh() {
        // Always starts again from page 1 and passes isRefresh true, so the reply replaces the
        // list instead of extending it. The current search text goes along as the condition.
        pageNum = 1;
        LogUtil.i("==PAGE" + mTabPos);
        if (mTabPos == 0) {
            getVisaMeetWclList(pageNum, etVmSearch.getText().toString(), true, true);
        } else if (mTabPos == 1) {
            getVisaMeetYclList(pageNum, etVmSearch.getText().toString(), true, true);
        } else if (mTabPos == 2) {
            getVisaMeetShtlList(pageNum, etVmSearch.getText().toString(), true, true);
        } else if (mTabPos == 3) {
            getVisaMeetAllList(pageNum, etVmSearch.getText().toString(), true, true);
        }
    }
}
