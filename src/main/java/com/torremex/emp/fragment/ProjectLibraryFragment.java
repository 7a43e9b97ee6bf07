/*
 * Shows a paged, searchable list of project workers for one tab, fetched from the server with OkGo
 * and displayed in an XRecyclerView through ProjectLibraryAdapter. The tab position set by
 * setTabPos chooses the date column label and the adapter type. The flag and the project id are
 * sent as query parameters, and all three values survive recreation through the saved-state
 * bundle. The first fetch goes through a Handler message, posted by onCreateView when this tab
 * equals mSerial or by a caller through sendMessage, and IS_LOADED keeps that to one fetch. Later
 * fetches come from pull-to-refresh, load-more, a tap on the empty view or Enter in the search
 * box: refresh restarts at page 1 and replaces the list, while load-more appends the next page.
 */
package com.torremex.emp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.activity.PersonalKaoqinActivity;
import com.torremex.emp.adapter.ProjectLibraryAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ProjectLibrary;
import com.torremex.emp.model.ProjectLibraryModel;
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

public class ProjectLibraryFragment extends BaseFragment {

    @BindView(R.id.et_pl_search)
    EditText etPlSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_pl_list)
    XRecyclerView xlPlList;
    @BindView(R.id.tv_date_status)
    TextView tvDateStatus;
    @BindView(R.id.tv_class_status)
    TextView tvClassStatus;

    private ProjectLibraryAdapter plAdapter;

    /**
     * Set once by the handler and cleared nowhere here, so later sendMessage calls on the same
     * instance do nothing.
     */
    private boolean IS_LOADED = false;            //该界面是否已经被加载过
    private boolean isFirst = true;
    /**
     * Static, so every instance shares one value, and each call to the two-argument constructor
     * overwrites it.
     */
    private static int mSerial = 0;         //在activity中传递过来的TabLayout的position， 判断之前的位置

    private String mProjectId;
    private String mFlag;
    /**
     * The values 0, 1 and 2 each select a date label and whether the class column is shown. Any
     * other value leaves the layout's own text and visibility in place.
     */
    private int mTabPos = 0;                //tab当前的位置
    /**
     * A 1-based page index sent as pageNum, with a fixed page size of 15.
     */
    public int pageNum = 1;
    /**
     * Holds every page loaded since the last refresh. The whole list is passed to the adapter
     * after each successful fetch.
     */
    private List<ProjectLibrary> plList = new ArrayList<>();

    /**
     * The system recreates the fragment through this constructor; onCreate then restores the
     * project id, tab position and flag that onSaveInstanceState kept.
     */
    public ProjectLibraryFragment() {}

    @SuppressLint("ValidFragment")
    public ProjectLibraryFragment(int serial,String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_project_library, container, false);
        ButterKnife.bind(this, view);
        initView();
        // For example, with mSerial 1, the fragment whose mTabPos is 1 starts loading as soon as
        // its view exists, while the fragments for tabs 0 and 2 wait for sendMessage. Because
        // isFirst is cleared here, a later onCreateView on the same instance does not post again.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    /**
     * Reads mTabPos, so setTabPos must be called before the view is created for the label and the
     * adapter type to match the tab.
     */
    private void initView() {
        if (mTabPos==0){
            tvDateStatus.setText("入职时间");
            tvClassStatus.setVisibility(View.VISIBLE);
        }else if (mTabPos == 1){
            tvDateStatus.setText("采集时间");
            tvClassStatus.setVisibility(View.GONE);
        }else if (mTabPos == 2){
            tvDateStatus.setText("离职时间");
            tvClassStatus.setVisibility(View.VISIBLE);
        }
        // Acts only on the key-up of Enter. It returns false, so the edit text still receives the
        // key. An empty box shows a toast and still refreshes, sending an empty name.
        etPlSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int i, KeyEvent keyEvent) {
                //修改回车键功能
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity()
                            .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    if (!TextUtils.isEmpty(etPlSearch.getText().toString())) {      //判断搜索框不为空；
                        refresh();
                    } else {
                        ToastUtil.show(getActivity(), "请输入要搜索的内容标题");
                        refresh();
                    }
                }
                return false;
            }
        });
        plAdapter = new ProjectLibraryAdapter(getActivity());
        plAdapter.setActivityType(mTabPos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlPlList.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(xlPlList);
        xlPlList.setAdapter(plAdapter);
        xlPlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is lowered again when the
                // request fails.
                pageNum++;
                getPlList(pageNum, false, true);
            }
        });

        plAdapter.setOnItemClickListener(new ProjectLibraryAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectLibrary plBean) {
                if (plBean != null) {
                    PersonalKaoqinActivity.startActivity(getActivity(),plBean.id,"",plBean.name,mProjectId);
                }
            }
        });
        // xlPlList.refresh() fires the loading listener's onRefresh, so a tap on the empty view
        // goes through refresh() and reloads page 1.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xlPlList.refresh();
            }
        });
        // The empty view stays in place until a refresh returns at least one item.
        loadingLayout.showEmpty();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the state only when projectId was saved. A missing tabPos reads as 0.
        if (savedInstanceState != null && savedInstanceState.containsKey("projectId")) {
            mProjectId = savedInstanceState.getString("projectId");
            mTabPos = savedInstanceState.getInt("tabPos");
            mFlag = savedInstanceState.getString("flag");
        }
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("projectId", mProjectId);
        outState.putInt("tabPos", mTabPos);
        outState.putString("flag", mFlag);
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that constructed the fragment,
     * so the fetch runs later on that thread rather than inside this call.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                getPlList(pageNum, true, true);
            }
        }
    };

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    public void setFlag(String flag) {
        mFlag = flag;
    }

    //获取列表数据
    private void getPlList(int pageIndex, final boolean isRefresh, boolean showDialog) {
        if (!Global.isLogin) {
            return;
        }
        GetRequest request = OkGo.get(Api.FIND_PRO_WORKER_LIST)
                .tag(this)
                .params("name",etPlSearch.getText().toString(),new boolean[0])
                .params("projectId",mProjectId,new boolean[0])
                .params("type",mFlag,new boolean[0])
                .params("pageNum",pageIndex,new boolean[0])
                .params("pageSize", 15, new boolean[0]);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // The completion call has to match the kind of request so that the right spinner
                // stops.
                if (isRefresh){
                    xlPlList.refreshComplete();
                }else {
                    xlPlList.loadMoreComplete();
                }
                ProjectLibraryModel responseBean = null;
                try {
                    responseBean = FastJsonUtils.parseObject(response.body(), ProjectLibraryModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (responseBean != null) {
                    if (responseBean.code == 200) {
                        if (responseBean.data != null && responseBean.data.list != null) {
                            int size = responseBean.data.list.size();
                            // Only a refresh clears the old rows and switches between the empty
                            // and content views, while load-more just appends.
                            if (isRefresh) {
                                plList.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                }else {
                                    loadingLayout.showContent();
                                }
                            }
                            plList.addAll(responseBean.data.list);
                            // A short page marks the end of the list. For example, 15 rows leave
                            // load-more enabled and 9 rows disable it. If the last page is exactly
                            // 15 rows, the next load-more returns 0 rows and then disables it.
                            if (size != 15)
                                xlPlList.setNoMore(true);
                            plAdapter.setItems(plList);
                        }
                    } else {
                        // Any code other than 200 is shown to the user through showCodeToast with
                        // the server's msg, and the list is left unchanged.
                        EmpApplication.showCodeToast(getActivity(), responseBean.code, responseBean.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (isRefresh){
                    xlPlList.refreshComplete();
                }else {
                    xlPlList.loadMoreComplete();
                    pageNum--;
                }
                EmpApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * Resets the page counter before fetching, so onSuccess clears plList and loads from the first
     * page.
     */
    private void refresh() {
        pageNum = 1;
        getPlList(pageNum, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
