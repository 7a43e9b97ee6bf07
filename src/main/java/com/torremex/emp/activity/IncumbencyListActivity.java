/*
 * Shows a paged list of workers for one project, with its title chosen by the integer flag passed
 * through startActivity. onCreate reads the extras, initVew sets up the titles, search box, list
 * and empty view, and then refresh asks for page 1. Every load goes through getIbList, which
 * fetches 15 rows filtered by the search text. Its callback either replaces the rows (refresh) or
 * appends to them (load more), then hands the whole accumulated list to the adapter. pageNum is
 * the shared page counter: refresh sets it to 1, load-more raises it, and a failed load-more
 * lowers it again.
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
import com.torremex.emp.adapter.IncumbencyAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.Incumbency;
import com.torremex.emp.model.IncumbencyModel;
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
 * @Description: 项目在职 在场 离职 人员列表
 */
public class IncumbencyListActivity extends BaseActivity {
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
    @BindView(R.id.et_ibl_search)
    EditText etIblSearch;
    @BindView(R.id.tv_ibl_title)
    TextView tvIblTitle;
    @BindView(R.id.xl_ibl_list)
    XRecyclerView xlIblList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private String projectId;//项目Id
    /**
     * The list kind from the intent: 1, 2 or 3 as listed in startActivity's javadoc, or -1 when
     * the extra is absent.
     */
    private int flag;
    /**
     * The last page asked for; getIbList's parameter of the same name hides it, so its error path
     * updates it through IncumbencyListActivity.this.
     */
    public int pageNum = 1;
    /**
     * Rows from every page loaded since the last refresh, passed whole to the adapter after each
     * page.
     */
    private List<Incumbency> cmList=new ArrayList<>();
    private IncumbencyAdapter incumbencyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incumbency_list);
        ButterKnife.bind(this);
        // Both extras are read before initVew, which needs flag for the titles and passes both
        // values on to the adapter.
        flag=getIntent().getIntExtra("flag",-1);
        projectId=getIntent().getStringExtra("projectId");
        initVew();
        refresh();
    }

    private void initVew(){
        // Only flags 1, 2 and 3 change the title and header text; any other value leaves the
        // layout's own text in place.
        if (flag==1){
            titleTv.setText("在职");
            tvIblTitle.setText("在职人数");
        }else if (flag==2){
            titleTv.setText("在场");
            tvIblTitle.setText("在场人数");
        }else if (flag==3){
            titleTv.setText("离职");
            tvIblTitle.setText("离职人数");
        }
        etIblSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the Enter key's release, so one press gives one reload: the
                // keyboard is hidden and page 1 is fetched again with the box text as the name
                // filter. An empty box gets a prompt toast but still reloads, with an empty name.
                // Returning false leaves the key event to the default handling.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!TextUtils.isEmpty(etIblSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(IncumbencyListActivity.this, "请输入要搜索的内容标题");
                        refresh();
                    }
                }
                return false;
            }
        });
        // The adapter gets projectId and flag before it is attached to the list.
        incumbencyAdapter = new IncumbencyAdapter(this);
        incumbencyAdapter.setProjectId(projectId);
        incumbencyAdapter.setFlag(flag);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlIblList.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(xlIblList);
        //设置adapter
        xlIblList.setAdapter(incumbencyAdapter);
        xlIblList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-down goes through refresh, so it shares the page-1 reset with onCreate and
                // the search key.
                refresh();
            }

            @Override
            public void onLoadMore() {
                // pageNum is raised before the request and lowered again if it fails, so a retry
                // asks for the same page.
                pageNum++;
                getIbList(pageNum,false);
            }
        });
        // Tapping the empty view starts the list's own refresh, which runs onRefresh above and so
        // refresh().
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlIblList.refresh();
            }
        });
        // The empty view stays up until the first response chooses between empty and content.
        loadingLayout.showEmpty();
    }

    /**
     * Asks for one page of 15 rows for this project, filtered by the name now in the search box.
     * isRefresh decides whether the rows replace or extend cmList, and which list indicator is
     * ended.
     */
    private void getIbList(int pageNum, final boolean isRefresh){
        // Without a login no request is made and the list is left as it is.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_TEAM_WORKER_LIST)
                .tag(this)
                .params("projectId",projectId)
                .params("name",etIblSearch.getText().toString())
                .params("pageNum",pageNum)
                .params("pageSize",15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator is ended before parsing, so it stops even when the body
                        // cannot be read.
                        if (isRefresh) {
                            xlIblList.refreshComplete();
                        } else {
                            xlIblList.loadMoreComplete();
                        }
                        // A body that fails to parse leaves model null, and then nothing else
                        // changes.
                        IncumbencyModel model=null;
                        try {
                            model= FastJsonUtils.parseObject(response.body(), IncumbencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 200) {
                                if (model.data != null){
                                    int size = model.data.size();
                                    // Only a refresh clears the old rows and picks between the
                                    // empty and content views; a load-more page is appended to
                                    // what is already shown.
                                    if (isRefresh) {
                                        cmList.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    cmList.addAll(model.data);
                                    // A page shorter than 15 marks the end: 15 rows on page 2
                                    // allow another load, while 7 rows stop it. With exactly 30
                                    // rows, page 3 comes back empty and only then is the end set.
                                    if (size != 15) {
                                        xlIblList.setNoMore(true);
                                    }
                                    incumbencyAdapter.setItems(cmList);
                                }
                            } else {
                                // A non-200 code shows a toast built from the code and message,
                                // and the list is left untouched.
                                EmpApplication.showCodeToast(IncumbencyListActivity.this,
                                        model.code,model.msg);
                            }
                        }
                    }

                    // Here the pull or load-more indicator is ended too, as in onSuccess.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlIblList.refreshComplete();
                        } else {
                            xlIblList.loadMoreComplete();
                            // The qualified name is needed because the parameter pageNum hides the
                            // field; the next load-more then asks for the same page again.
                            IncumbencyListActivity.this.pageNum--;
                        }
                        EmpApplication.showResultToast(IncumbencyListActivity.this,response);
                    }
                });
    }

    /**
     * Starts over at page 1 with isRefresh true; onCreate, the search key and pull-down all come
     * here.
     */
    private void refresh() {
        pageNum = 1;
        getIbList(pageNum, true);
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            // The right-hand area has no action on this screen.
            case R.id.layout_right:
                break;
            default:
                break;
        }
    }

    /**
     *
     * @param context
     * @param projectId  --->项目Id
     * @param flag  1 在职 2 在场 3 离职
     */
    public static void startActivity(Context context,String projectId,int flag){
        // These keys must match the ones read in onCreate; a flag that is left out reads back
        // there as -1.
        Intent intent=new Intent(context, IncumbencyListActivity.class);
        intent.putExtra("projectId",projectId);
        intent.putExtra("flag",flag);
        context.startActivity(intent);
    }
}
