/*
 * Shows a paged list of personal notices, 15 per page, with pull-to-refresh, load-more and item
 * taps that open the notice detail. Each instance is built with a serial and can be given the
 * selected tab position. Its first load runs only when the two match, either when the view is
 * created or when sendMessage is called, and goes through a Handler that loads at most once per
 * instance. The shared pageNum drives paging: refresh sets it to 1 and replaces the list,
 * load-more raises it and appends, and a failed load-more lowers it again. doRefresh reloads page
 * 1 without the loading dialog.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.NoticeDetailActivity;
import com.torremex.emp.adapter.NoticeListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.Notice;
import com.torremex.emp.model.NoticeListPageModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 通知列表
 */
@SuppressLint("ValidFragment")
public class NoticeListFragment extends BaseFragment {

    //标记第几个Fragment
    private int mSerial;
    /**
     * True until onCreateView has started the first load, so later view re-creations do not start
     * it again on this path.
     */
    private boolean isFirst;
    /**
     * Selected tab position set through setTabPos; it defaults to 0, so an instance with serial 0
     * loads as soon as its view is created.
     */
    private int mTabPos;
    @BindView(R.id.notice_recyclerView)
    XRecyclerView noticeRecyclerView;
    /**
     * Holds every loaded page in order; pageNum is the page of the latest request.
     */
    public List<Notice> list = new ArrayList<>();
    public int pageNum = 1;
    private NoticeListAdapter noticeListAdapter;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Set by the handler on its first message, so repeated sendMessage calls lead to only one
     * initial request.
     */
    private boolean IS_LOADED = false;

    /**
     * The no-argument constructor leaves mSerial at 0.
     */
    public NoticeListFragment() {
        isFirst = true;
        mTabPos = 0;
    }

    //有参构造方法，传第几个Fragment
    public NoticeListFragment(int serial) {
        // Chaining to this() sets the same isFirst and mTabPos defaults before the serial is
        // stored.
        this();
        // Each instance keeps its own serial, which it compares with mTabPos.
        this.mSerial = serial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View rootView = inflater.inflate(R.layout.fragment_notice_list, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        // Example: serial 2 with mTabPos 0 skips the load here, and the first load then depends on
        // sendMessage being called.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return rootView;
    }

    //通过Handler触发首次加载
    public void sendMessage() {
        // The message is delivered later through the handler's looper, the one of the thread that
        // constructed the fragment, not within this call.
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            //只加载一次
            if (IS_LOADED == false) {
                // Marking loaded before requesting means that even a failed first request is not
                // repeated through this handler.
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                // The first load asks for page 1 with the dialog and as a refresh, so it clears
                // the list and sets the empty or content state.
                doRequest(pageNum, true, true);
            }
        }
    };

    private void initView() {
        noticeListAdapter = new NoticeListAdapter(getActivity());
        noticeRecyclerView.setAdapter(noticeListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable divider5 = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        noticeRecyclerView.addItemDecoration(noticeRecyclerView.new DividerItemDecoration(divider5));
        noticeRecyclerView.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(noticeRecyclerView);
        noticeRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh always starts over from page 1; the success handler then clears the
                // accumulated list.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // The page number is increased before the request and is rolled back if the
                // request fails.
                pageNum++;
                // Load-more sends no dialog text and is not a refresh, so results are appended to
                // the existing list.
                doRequest(pageNum, false, false);
            }
        });
        noticeListAdapter.setOnItemClickListener(new NoticeListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Notice item) {
                if (item != null) {
                    NoticeDetailActivity.startActivity(getActivity(), item.id);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view starts the XRecyclerView's own refresh, which reaches the
                // onRefresh listener above.
                noticeRecyclerView.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    private void doRequest(final int page, final boolean isRefresh, boolean isShowDialog) {
        // Requests are skipped when the view field is null, that is before ButterKnife binds it or
        // after unbind clears it.
        if (noticeRecyclerView == null) {
            return;
        }
        if (!Global.isLogin)
            return;

        String loadTxt = isShowDialog ? Constants.NET_REQUEST_TXT : "";
        GetRequest getRequest = OkGo.get(Api.GET_PERSONAL_NOTICE_PAGE_LIST).tag(this);
        getRequest.params("type", 9);
        getRequest.params("pageNum", page);
        // The page size of 15 must match the size check in onSuccess, which uses it to detect the
        // last page.
        getRequest.params("pageSize", 15);
        getRequest.execute(new LoadingDialogCallback(getActivity(), loadTxt) {
            @Override
            public void onSuccess(Response<String> response) {
                // The indicator matching the request kind is stopped before parsing, so it stops
                // even when the body is unusable.
                if (isRefresh) {
                    noticeRecyclerView.refreshComplete();
                } else {
                    noticeRecyclerView.loadMoreComplete();
                }
                NoticeListPageModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), NoticeListPageModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result != null) {
                    if (result.code == 200) {
                        if (result.data != null && result.data.list != null) {
                            int size = result.data.list.size();
                            // Only a refresh clears the list and sets the empty/content state;
                            // with 15 items shown, a page-2 load-more returning 7 leaves 22.
                            if (isRefresh) {
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }
                            list.addAll(result.data.list);
                            // A page holding anything other than 15 items is treated as the last
                            // one; for example, 7 items switches load-more off.
                            if(size != 15){
                                noticeRecyclerView.setNoMore(true);
                            }
                            noticeListAdapter.setItems(list);
                        }
                    } else {
                        // The rollback applies only to load-more and only if pageNum still equals
                        // this request's page: a failed page 3 sets it back to 2, so the next
                        // load-more asks for page 3 again.
                        if (!isRefresh && pageNum == page) {
                            pageNum--;
                        }
                        // The server message is shown only when it is not empty.
                        if (!Utils.isEmpty(result.msg)) {
                            ToastUtil.show(getActivity(), result.msg);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh) {
                    noticeRecyclerView.refreshComplete();
                } else {
                    noticeRecyclerView.loadMoreComplete();
                    // Network failures of load-more roll back the page in the same way, unless a
                    // later request has already changed pageNum.
                    if (pageNum == page) {
                        pageNum--;
                    }
                }
                EmpApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * A silent reload: it resets to page 1 and clears the list like a pull, but passes no dialog
     * text.
     */
    public void doRefresh() {
        pageNum = 1;
        doRequest(pageNum, true, false);
    }

}
