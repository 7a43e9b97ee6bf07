/*
 * Shows a list of progress statistics that can be refreshed but does not load more. initData fills
 * the list with five default ProgressStatistics rows and switches the loading layout to content.
 * It runs on each view creation and on each pull, and through the list's refresh it also runs when
 * the empty view is tapped. The deferred handler message only marks the fragment as loaded and
 * logs the tab position; it requests nothing.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.R;
import com.torremex.emp.adapter.ProgressStatisticsAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ProgressStatistics;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：数据中心的进度统计
 */
@SuppressLint("ValidFragment")
public class DataCenterProgressStatisticsFragment extends BaseFragment {
    private boolean IS_LOADED = false;
    private boolean isFirst = true;

    private int mTabPos = 0;

    private List<ProgressStatistics> list = new ArrayList<>();
    private ProgressStatisticsAdapter psAdapter;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_dcps_list)
    XRecyclerView xlDcpsList;

    /**
     * Only the first message passes the guard; it sets the flag and logs the page number.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
            }
        }
    };

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Static, so every instance shares one value, and each call of the one-argument constructor
     * replaces it.
     */
    private static int mSerial;

    public DataCenterProgressStatisticsFragment() {

    }

    public DataCenterProgressStatisticsFragment(int serial) {
        mSerial = serial;
    }

    public void setTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View rootView = inflater.inflate(R.layout.fragment_data_center_progress_statistics, container, false);
        ButterKnife.bind(this, rootView);
        // initView ends on the empty state, and initData below switches to content, so the new
        // view is shown with rows.
        initView();
        if (isFirst && mTabPos == mSerial){
            isFirst = false;
            sendMessage();
        }
        // Runs on every view creation; the list is cleared first, so it always holds 5 rows.
        initData();
        return rootView;
    }

    private void initView() {
        psAdapter = new ProgressStatisticsAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlDcpsList.setLayoutManager(linearLayoutManager);
        OtherUtils.setXRecyclerViewAttr(xlDcpsList);
        xlDcpsList.setAdapter(psAdapter);
        // Load-more is turned off; a pull to refresh reloads the data.
        xlDcpsList.setLoadingMoreEnabled(false);
        // A pull rebuilds the rows first and then ends the refresh indicator.
        xlDcpsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
                xlDcpsList.refreshComplete();
            }

            @Override
            public void onLoadMore() {

            }
        });

        psAdapter.setOnItemClickListener(new ProgressStatisticsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProgressStatistics data) {
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list's refresh, which reaches onRefresh above and so rebuilds the
                // rows.
                xlDcpsList.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    /**
     * Gives the adapter the same list object each time; showContent replaces the empty state that
     * initView set.
     */
    private void initData(){
        list.clear();
        for (int i = 0; i < 5; i++) {
            list.add(new ProgressStatistics());
        }
        psAdapter.setItems(list);
        loadingLayout.showContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
