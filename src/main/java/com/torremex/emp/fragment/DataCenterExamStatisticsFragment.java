/*
 * Shows a list of exam papers in a pull-to-refresh list with a loading layout. Rows come from
 * doRequest, which is called by the first deferred load, a pull, a load-more and a tap on the
 * empty view. Each call replaces the list with ten default ExamPaper objects and shows content.
 * Tapping a row whose flag is 1 or 2 opens a notice dialog. When the view is recreated after the
 * first load, the kept list is given to the new adapter instead of loading again.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.emp.R;
import com.torremex.emp.adapter.ExamPaperListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ExamPaper;
import com.torremex.emp.utils.LogUtil;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：数据中心的考试统计
 */
@SuppressLint("ValidFragment")
public class DataCenterExamStatisticsFragment extends BaseFragment {

    /**
     * Set once by the handler; onCreateView reads it to restore the kept rows into a rebuilt view.
     */
    private boolean IS_LOADED = false;
    private boolean isFirst = true;

    private int type;//类型
    private int mTabPos = 0;


    private ExamPaperListAdapter examPaperListAdapter;
    public int pageNum=1;//页码
    /**
     * Lives on the fragment rather than the view, so its rows survive view recreation.
     */
    public List<ExamPaper> list=new ArrayList<>();

    private String projectId;

    @BindView(R.id.exam_recyclerview)
    XRecyclerView examRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    /**
     * Runs the first load once per instance, passing the current pageNum with the refresh and
     * loading flags set.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                doRequest(pageNum, true, true);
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

    public DataCenterExamStatisticsFragment() {

    }

    public DataCenterExamStatisticsFragment(int serial) {
        mSerial = serial;
    }

    public void setTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View rootView = inflater.inflate(R.layout.fragment_data_center_exam_statistics, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        // Without the else branch a recreated view would stay on the empty state set by initView,
        // because its adapter is new and holds no rows.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        } else if (IS_LOADED) {
            loadingLayout.showContent();
            examPaperListAdapter.setItems(list);
        }

        return rootView;
    }

    /**
     * Builds a new adapter and divider on each call and ends by showing the empty state, which a
     * later load or the restore branch in onCreateView replaces.
     */
    private void initView() {

        examPaperListAdapter = new ExamPaperListAdapter(getActivity());
        Drawable divider1 = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_layout_bg);
        examRecyclerview.addItemDecoration(examRecyclerview.new DividerItemDecoration(divider1));
        examRecyclerview.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        examRecyclerview.setAdapter(examPaperListAdapter);
        OtherUtils.setXRecyclerViewAttr(examRecyclerview);
        examRecyclerview.setItemAnimator(new DefaultItemAnimator());
        examPaperListAdapter.setOnItemClickListener(new ExamPaperListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ExamPaper data) {
                if (null != data) {
                    // Only flags 2 and 1 open a dialog; other values do nothing.
                    if (data.flag == 2) {//未开始
                        tipDialog("当前考试还未开始，不能查看排名");
                    } else if (data.flag == 1) {//进行中
                        tipDialog("当前考试正在进行中，不能查看排名");
                    } else if (data.flag == 3) {//已结束


                    }
                }

            }
        });
        // A pull resets pageNum to 1; a load-more increments it, for example from 1 to 2, before
        // calling doRequest.
        examRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum=1;
                doRequest(pageNum, true, true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                doRequest(pageNum, false, false);
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list's own refresh, which reaches the onRefresh listener above.
                examRecyclerview.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    /**
     * 填充示例数据，参数暂未使用
     */
    private void doRequest(int page, final boolean isRefresh, final boolean isShowLoading) {
        // refreshComplete ends the pull or load-more indicator; because the list is cleared first,
        // it holds exactly ten rows whatever page was asked for.
        loadingLayout.showContent();
        examRecyclerview.refreshComplete();
        list.clear();
        for (int i = 0; i < 10; i++) {
            list.add(new ExamPaper());
        }
        examPaperListAdapter.setItems(list);
    }

    /**
     * Shows a titled dialog with the given text and one close button; it needs an attached
     * activity.
     */
    private void tipDialog(String content) {
        new MaterialDialog.Builder(getActivity())
                .title("提示")
                .content(content)
                .positiveText("关闭")
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

}
