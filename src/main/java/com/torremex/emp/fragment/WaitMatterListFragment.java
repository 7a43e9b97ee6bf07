/*
 * Shows a pull-to-refresh list of pending items fetched from the server, and opens a detail screen
 * for the item that is tapped. A tab host sets the tab position and the serial. The first
 * onCreateView whose position equals the serial posts a message, and the handler then runs the
 * first request at most once per instance. Later loads come from pull-to-refresh, the empty-state
 * click or doRefresh, and all of them go through doRequest. Its callback replaces the shared list
 * and hands it to the adapter, and goToHandle picks the target activity from the item's process
 * type.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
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
import com.torremex.emp.activity.EarthWorkApprovalProcessActivity;
import com.torremex.emp.activity.LocalAffairsSuperviseListDetailActivity;
import com.torremex.emp.activity.VisaMeetDetailActivity;
import com.torremex.emp.adapter.WaitMatterListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.WaitMatter;
import com.torremex.emp.model.WaitMatterListPageModel;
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

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class WaitMatterListFragment extends BaseFragment {

    /**
     * Static, so every instance of this class shares one value; each call to the serial
     * constructor overwrites it, and onCreateView compares it with mTabPos.
     */
    private static int mSerial;
    @BindView(R.id.matter_recyclerView)
    XRecyclerView matterRecyclerView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Set once the handler has started the first request, so later messages posted through
     * sendMessage do not load again.
     */
    private boolean IS_LOADED = false;
    /**
     * Cleared the first time the view is created on the matching tab, so a recreated view does not
     * post the first-load message again.
     */
    private boolean isFirst = true;
    private int mTabPos = 0;
    /**
     * Built with no Looper argument, so it delivers on the thread that constructs the fragment;
     * the first request starts on a later pass of the message loop, not inside onCreateView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                doRequest();
            }
        }
    };
    /**
     * Each successful response clears and refills this list before it goes to the adapter, so it
     * holds only the latest result.
     */
    public List<WaitMatter> list = new ArrayList<>();
    private WaitMatterListAdapter waitMatterListAdapter;

    public WaitMatterListFragment() {
    }

    /**
     * A fragment recreated by the system goes through the empty constructor instead and uses
     * whatever serial was last stored.
     */
    public WaitMatterListFragment(int Serial) {
        mSerial = Serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_wait_matter_list, container, false);
        ButterKnife.bind(this, view);

        initView();
        if (isFirst) {
            // With the default mTabPos of 0 and a serial of 0, the first view creation loads at
            // once; for any other position, setTabPos must run before the view is created.
            if (mTabPos == mSerial) {
                isFirst = false;
                sendMessage();
            }
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    public void setTabPos(int pos) {
        this.mTabPos = pos;
    }

    private void initView() {
        waitMatterListAdapter = new WaitMatterListAdapter(getActivity());
        matterRecyclerView.setAdapter(waitMatterListAdapter);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(getActivity());
        // 设置RecyclerView 布局
        linearlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置Item分割线
        matterRecyclerView.addItemDecoration(matterRecyclerView.new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample)));

        matterRecyclerView.setLayoutManager(linearlayoutmanager);

        // Only refresh is used; the whole list comes in one response, so no further pages are
        // requested.
        matterRecyclerView.setLoadingMoreEnabled(false);//不能上拉
        OtherUtils.setXRecyclerViewAttr(matterRecyclerView);

        matterRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });

        waitMatterListAdapter.setOnItemClickListener(new WaitMatterListAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, WaitMatter data) {
                if (data != null) {
                    goToHandle(data);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the recycler view's own refresh, whose listener set above calls
                // doRequest.
                matterRecyclerView.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    /**
     * 前往流程处理
     *
     * @param data
     */
    private void goToHandle(WaitMatter data) {
        // Matches the process type exactly. The four supervision types open the same detail screen
        // with a type code from "1" to "4"; for example, "proSuperviseBianYanFaWu" passes "4". Any
        // other type, null included, matches nothing, and the tap does nothing.
        if ("proSuperviseJiLvJianCha".equals(data.processType)) {

            LocalAffairsSuperviseListDetailActivity.startActivity(getActivity(), data.businessId, "1");
        } else if ("proSuperviseXingZhengDuBan".equals(data.processType)) {//行政
            LocalAffairsSuperviseListDetailActivity.startActivity(getActivity(), data.businessId, "2");
        } else if ("proSuperviseJiShuXunCha".equals(data.processType)) {//技术巡察
            LocalAffairsSuperviseListDetailActivity.startActivity(getActivity(), data.businessId, "3");
        } else if ("proSuperviseBianYanFaWu".equals(data.processType)) {
            LocalAffairsSuperviseListDetailActivity.startActivity(getActivity(), data.businessId, "4");
        } else if ("earthworkApprove".equals(data.processType)) {//土方审核
            EarthWorkApprovalProcessActivity.startActivity(getActivity(), data.businessId);
        } else if ("proVisa".equals(data.processType)) {//签证
            VisaMeetDetailActivity.startActivity(getActivity(), data.businessId, data.shangHuiFlag);
        }
    }

    /**
     * Requests only after the views are bound and while the user is logged in.
     */
    private void doRequest() {
        if (null != matterRecyclerView) {
            if (!Global.isLogin)
                return;
            OkGo.<String>get(Api.GET_PERSONAL_NOTICE_PAGE_LIST).tag(this)
                    .params("type", 1)
                    .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Stops the refresh indicator before parsing, so it ends even when the
                            // body cannot be parsed.
                            matterRecyclerView.refreshComplete();
                            WaitMatterListPageModel model = null;
                            try {
                                // A parse failure is only logged; model stays null and the screen
                                // keeps its current state.
                                model = FastJsonUtils.parseObject(response.body(), WaitMatterListPageModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (model != null) {
                                if (model.code == 200) {
                                    if (model.data != null) {
                                        int divSize = model.data.size();
                                        list.clear();
                                        if (divSize == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                        list.addAll(model.data);
                                        matterRecyclerView.setNoMore(true);
                                        waitMatterListAdapter.setItems(list);
                                    }
                                } else {
                                    // For codes other than 200, the server message is shown only
                                    // when it is not empty; the list keeps its previous items.
                                    if (!Utils.isEmpty(model.msg))
                                        ToastUtil.show(getActivity(), model.msg);
                                }

                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Ends the refresh indicator on failure too, so the user can pull
                            // again.
                            matterRecyclerView.refreshComplete();
                            EmpApplication.showResultToast(getActivity(), response);
                        }
                    });
        }
    }

    /**
     * Reloads whatever IS_LOADED says, but still does nothing before the views are bound.
     */
    public void doRefresh() {
        doRequest();
    }

}
