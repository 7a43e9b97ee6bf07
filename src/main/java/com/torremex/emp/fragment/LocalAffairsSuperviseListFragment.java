/*
 * Shows one tab of a paginated record list with a search box, pull-to-refresh, load-more and an
 * empty-state layout. The first load goes through a Handler message and runs only once per
 * instance. Either onCreateView posts that message when this page's tab index equals the shared
 * serial, or the parent posts it with sendMessage when the tab is selected. That load and
 * refresh() both pick status and tabFlag from the tab index and fetch page 1, while load-more
 * moves pageNum forward with the same filters. getProSupervise sends the GET request and, on a
 * code-200 reply, replaces or extends the rows and hands them to the adapter.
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
import com.torremex.emp.activity.LocalAffairsSuperviseListDetailActivity;
import com.torremex.emp.adapter.LocalAffairsSuperviseAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.LocalAffairsSupervise;
import com.torremex.emp.model.LocalAffairsSuperviseModel;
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

@SuppressLint("ValidFragment")
public class LocalAffairsSuperviseListFragment extends BaseFragment {
    @BindView(R.id.et_las_search)
    EditText etLasSearch;
    @BindView(R.id.xl_las_list)
    XRecyclerView xlLasList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private LocalAffairsSuperviseAdapter lasAaapter;
    /**
     * Set by the first handled message. Every later message is ignored, so only the first
     * selection of a tab runs the handler's load.
     */
    private boolean IS_LOADED = false;
    private boolean isFirst = true;//标志：判断是否是第一次加载
    private int mTabPos = 0;//Tab的位置
    /**
     * Static, so one value is shared by all instances. Each constructor call with an argument
     * overwrites it; the default constructor leaves it unchanged.
     */
    private static int mSerial = 0;//我们定义的Tab位置，需要和横向滑动的tab的下标保持一致
    /**
     * Sent as the tabFlag request parameter. The handler and refresh() set it to the same value
     * for the same tab.
     */
    private int tabFlag = 9;
    /**
     * Sent as the type request parameter and passed as text to the detail screen; only setType
     * changes it.
     */
    private int mType;
    /**
     * Stays null until the handler or refresh() assigns it; load-more reuses whatever value the
     * last of those set.
     */
    private String status;
    /**
     * 页码
     */
    public int pageNum = 1;
    /**
     * Rows accumulated across pages. The same list object is passed to the adapter after each
     * successful page.
     */
    private List<LocalAffairsSupervise> list = new ArrayList<>();
    public LocalAffairsSuperviseListFragment() {

    }
    @SuppressLint("ValidFragment")
    public LocalAffairsSuperviseListFragment(int mPos) {
        LocalAffairsSuperviseListFragment.mSerial = mPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_local_affairs_supervise_list, container, false);
        ButterKnife.bind(this, view);

        initView();

        // isFirst limits this path to the first view creation of this instance. It posts a message
        // rather than loading directly, so the fetch runs after the view has been returned.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    private void initView() {
        etLasSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only when Enter is released. Returning false at the end lets the key event
                // carry on to the EditText in every case.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    //hideIME
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty search box shows a prompt instead of fetching. Non-empty text calls
                    // refresh(), which reads the box again and fetches page 1.
                    if (!TextUtils.isEmpty(etLasSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(getActivity(), "请输入要搜索的内容标题");
                    }
                }
                return false;
            }
        });

        lasAaapter = new LocalAffairsSuperviseAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlLasList.setLayoutManager(manager);
        OtherUtils.setXRecyclerViewAttr(xlLasList);
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        xlLasList.addItemDecoration(xlLasList.new DividerItemDecoration(divider));
        xlLasList.setAdapter(lasAaapter);
        xlLasList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page number goes up before the request and is rolled back if the request
                // fails.
                pageNum++;
                getProSupervise(pageNum, etLasSearch.getText().toString(), status, false, true);
            }
        });
        lasAaapter.setOnItemClickListener(new LocalAffairsSuperviseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, LocalAffairsSupervise ls) {
                // Null rows are ignored. Otherwise the row id and mType as a string open the
                // detail screen.
                if(ls!=null){
                    LocalAffairsSuperviseListDetailActivity.startActivity(getActivity(),
                            ls.id,mType+"");
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the list's own refresh, which reaches onRefresh above and so calls
                // refresh().
                xlLasList.refresh();
            }
        });
        // The empty view is the starting state until a successful refresh reports rows.
        loadingLayout.showEmpty();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                // The filters here match those set in refresh() for each tab.
                if (mTabPos == 0) {
                    status = "";
                    tabFlag = 0;
                } else if (mTabPos == 1) {
                    status = "";
                    tabFlag = 1;
                }else if(mTabPos==2){
                    status = "";
                    tabFlag = 9;
                } else if (mTabPos == 3) {
                    status = "3";
                    tabFlag = 9;
                }

                // Uses the current pageNum and search text; on a new instance pageNum is 1.
                getProSupervise(pageNum, etLasSearch.getText().toString(), status,true, true);
            }
        }
    };

    public void sendMessage() {
        // Sends an empty message; IS_LOADED in the handler decides whether it causes a fetch.
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Should be set before onCreateView runs, because that method compares it with the shared
     * serial; until it is set the index is 0.
     */
    public void setTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }


    public void setType(int type) {
        this.mType = type;
    }

    /**
     * 获取列表数据
     *
     * @param pageNum    查询的页码
     */
    private void getProSupervise(int pageNum, String title, String status, final boolean isRrefresh, boolean showLoading) {
        // Sends nothing and leaves the spinners untouched if the user is not logged in or the list
        // view is not bound.
        if (!Global.isLogin) {
            return;
        }
        if (xlLasList == null) {
            return;
        }

        // Tagged with this fragment so OkGo can cancel the request by tag. pageSize 15 is also the
        // full-page size that onSuccess checks.
        GetRequest request = OkGo.<String>get(Api.ENTERPRISE_PRO_SUPERVISE_PAGE)
                .tag(this)
                .params("type", mType)
                .params("title", title)//搜索标题
                .params("status", status)
                .params("tabFlag", tabFlag)
                .params("entId", Global.netUserData.entId)//企业id
                .params("pageNum", pageNum)//页码
                .params("pageSize", 15);//每页条数
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                // The refresh or load-more spinner stops on success even when parsing fails.
                // onError stops it as well.
                if (isRrefresh) {
                    xlLasList.refreshComplete();
                } else {
                    xlLasList.loadMoreComplete();
                }

                LocalAffairsSuperviseModel pageModel = null;
                try {
                    pageModel = FastJsonUtils.parseObject(response.body(), LocalAffairsSuperviseModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A body that fails to parse leaves pageModel null, and nothing further happens. A
                // parsed code other than 200 shows a toast, and a null data or list is ignored.
                if (pageModel != null) {
                    if (pageModel.code == 200) {
                        if (pageModel.data != null) {
                            if (pageModel.data.list != null) {
                                int count = pageModel.data.list.size();
                                // A refresh removes the old rows and chooses the empty or content
                                // view from this page's count. Load-more only appends and leaves
                                // the loading layout as it is.
                                if (isRrefresh) {
                                    list.clear();
                                    if (count == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                }
                                list.addAll(pageModel.data.list);
                                // Any count other than 15 ends paging. For example, 15 rows on
                                // page 1 leave load-more on, while 7 rows on page 2 turn it off.
                                if (count != 15) {//加载完毕，无更多数据
                                    xlLasList.setNoMore(true);
                                }
                                lasAaapter.setItems(list);
                            }
                        }
                    } else {
                        EmpApplication.showCodeToast(getActivity(), pageModel.code, pageModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (xlLasList != null) {
                    if (isRrefresh) {
                        xlLasList.refreshComplete();
                    } else {
                        xlLasList.loadMoreComplete();
                    }
                }
                // This uses the outer field, not the pageNum parameter. If load-more fails on page
                // 3, the field goes back to 2, so the next scroll asks for page 3 again; it is
                // never decremented below 1.
                if (!isRrefresh && LocalAffairsSuperviseListFragment.this.pageNum > 1) {
                    LocalAffairsSuperviseListFragment.this.pageNum--;
                }
                EmpApplication.showResultToast(getActivity(), response);
            }
        });
    }

    /**
     * Resets to page 1 with the filters for this tab: tab 0 uses tabFlag 0, tab 1 tabFlag 1, tab 2
     * all records and tab 3 status "3". No tab created by the parent uses position 4.
     */
    public void refresh() {
        if (mTabPos == 0) {
            status = "";
            tabFlag = 0;
        } else if (mTabPos == 1) {
            status = "";
            tabFlag = 1;
        } else if (mTabPos == 2) {
            status = "";
            tabFlag = 9;
        } else if (mTabPos == 3) {
            status = "3";
            tabFlag = 9;
        } else if(mTabPos==4){
            status = "";
            tabFlag = 9;
        }
        // Page 1 together with isRrefresh true makes onSuccess clear the old rows rather than
        // append to them.
        pageNum = 1;
        getProSupervise(pageNum, etLasSearch.getText().toString(), status,true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
