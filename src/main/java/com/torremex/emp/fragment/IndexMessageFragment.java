/*
 * Shows a paged list of messages in an XRecyclerView, where pull-to-refresh and load-more both go
 * through doRequest, which fetches pages of 15. On creation, initView sets up the list and its
 * adapter. initData then fills the list with ten blank IndexMessage items until a successful
 * refresh clears them. pageNum holds the last page asked for: refresh and refreshData reset it to
 * 1, and load-more raises it. The shared list backs the adapter and is either cleared and refilled
 * or appended to, depending on the kind of request.
 */
package com.torremex.emp.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.IndexMessageListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.IndexMessage;
import com.torremex.emp.model.IndexMessagePageListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class IndexMessageFragment extends BaseFragment {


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
    @BindView(R.id.message_recyclerview)
    XRecyclerView messageRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Backing data for the adapter; a successful refresh clears it, and a load-more appends to it.
     */
    private List<IndexMessage> list = new ArrayList<>();
    public int pageNum = 1;
    private IndexMessageListAdapter indexMessageListAdapter;

    public IndexMessageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LogUtil.e("tag", "onCreateView()方法执行");

        //加载布局xml文件
        View view = inflater.inflate(R.layout.fragment_index_message, container, false);
        //View绑定
        ButterKnife.bind(this, view);

        // initView must run first, because initData hands its items to the adapter created there.
        initView();
        initData();

        return view;
    }

    /**
     * Ten empty IndexMessage items are shown, and content is forced visible, before any request
     * has been made.
     */
    private void initData() {
        loadingLayout.showContent();
        list.clear();
        for (int i = 0; i < 10; i++) {
            list.add(new IndexMessage());
        }

        indexMessageListAdapter.setItems(list);
    }

    private void initView() {
        layoutBack.setVisibility(View.GONE);
        titleTv.setText("消息");

        indexMessageListAdapter = new IndexMessageListAdapter(getActivity());
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageRecyclerview.setLayoutManager(linearLayoutManager);

        OtherUtils.setXRecyclerViewAttr(messageRecyclerview);

        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_sample);
        messageRecyclerview.addItemDecoration(messageRecyclerview.new DividerItemDecoration(drawable));
        messageRecyclerview.setAdapter(indexMessageListAdapter);

        messageRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-down always restarts from page 1 and shows the request dialog text.
                pageNum = 1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is undone if it fails, so a
                // retry after an error asks for that page again.
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });

        indexMessageListAdapter.setOnItemClickListener(new IndexMessageListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IndexMessage indexMessage) {
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying from the empty state asks the list itself to refresh instead of calling
                // doRequest directly.
                messageRecyclerview.refresh();
            }
        });

        // initData runs right after this and switches back to content.
        loadingLayout.showEmpty();
    }


    /**
     * Does nothing before the views are bound. Otherwise it reloads page 1 as a refresh, without
     * dialog text.
     */
    public void refreshData() {
        if (messageRecyclerview != null) {
            pageNum = 1;
            doRequest(pageNum, true, false);
        }
    }

    /**
     * showDialog only chooses the text passed to LoadingDialogCallback: Constants.NET_REQUEST_TXT
     * or an empty string. isRefresh decides whether results replace the list or are appended to
     * it.
     */
    private void doRequest(final int page, final boolean isRefresh, final boolean showDialog) {
        String tipsStr = showDialog ? Constants.NET_REQUEST_TXT : "";
        OkGo.<String>get(Api.GET_INDEX_MESSAGE_PAGE_LIST).tag(this)
                .params("pageNum", page)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(getActivity(), tipsStr) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The matching header or footer is finished before parsing, so the
                        // indicator stops even when the body cannot be parsed.
                        if (isRefresh) {
                            messageRecyclerview.refreshComplete();
                        } else {
                            messageRecyclerview.loadMoreComplete();
                        }

                        IndexMessagePageListModel commonModel = null;
                        try {
                            commonModel = FastJsonUtils.parseObject(response.body(), IndexMessagePageListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An unparseable load-more response undoes the page increment; a refresh
                        // needs no undo since it is pinned to page 1.
                        if (commonModel == null && !isRefresh) {
                            pageNum--;
                        }

                        if (commonModel != null) {
                            if (commonModel.code == 200) {
                                if (commonModel.data != null) {
                                    // data.list must be non-null here, because its size is read
                                    // directly.
                                    int resultSize = commonModel.data.list.size();
                                    // Only a refresh clears the list and decides between the empty
                                    // and content states. For example, 0 results show the empty
                                    // layout.
                                    if (isRefresh) {
                                        list.clear();
                                        if (resultSize == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }

                                    list.addAll(commonModel.data.list);
                                    // A page shorter than 15 ends loading. If the last page holds
                                    // exactly 15 items, one more load is made; it returns 0 items,
                                    // and only then is no-more set.
                                    if (resultSize != 15) {
                                        messageRecyclerview.setNoMore(true);
                                    }

                                    indexMessageListAdapter.setItems(list);

                                }
                            } else {
                                EmpApplication.showCodeToast(getActivity(), commonModel.code, commonModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure, a load-more also undoes its page increment so the same page
                        // is asked for again.
                        if (isRefresh) {
                            messageRecyclerview.refreshComplete();
                        } else {
                            messageRecyclerview.loadMoreComplete();
                            pageNum--;
                        }
                        EmpApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回

                break;
            case R.id.layout_right://消息
                break;
        }
    }
}
