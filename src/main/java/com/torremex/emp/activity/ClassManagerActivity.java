/*
 * Shows a paged, searchable list of ClassManager items for one project. onCreate reads projectId
 * from the intent, binds the views, sets up the list and requests page 1. getCmList fetches pages
 * of 15 filtered by the search box text. On success it either replaces cmList (refresh) or appends
 * to it (load more), then hands the whole list to the adapter. pageNum is shared state: refresh
 * resets it to 1, onLoadMore raises it before the request, and a failed load-more lowers it again.
 * The right header area opens ManagerKaoqinActivity for the same project.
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
import com.torremex.emp.adapter.ClassManagerAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ClassManager;
import com.torremex.emp.model.ClassManagerModel;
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

public class ClassManagerActivity extends BaseActivity {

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
    @BindView(R.id.et_cm_search)
    EditText etCmSearch;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_cm_list)
    XRecyclerView xlCmList;
    /**
     * 1-based number of the last page requested. Each request sends it as the pageNum parameter.
     */
    public int pageNum = 1;
    private ClassManagerAdapter cmAdapter;
    /**
     * Rows gathered across all loaded pages. A refresh clears it; a non-empty load-more appends to
     * it.
     */
    private List<ClassManager> cmList = new ArrayList<>();
    /**
     * Null if the intent had no projectId extra. The same value goes to the adapter, to every
     * request and to ManagerKaoqinActivity.
     */
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_manager);
        // Read before initView, because initView hands projectId to the adapter.
        projectId = getIntent().getStringExtra("projectId");
        // Must come after setContentView, since the views are looked up in the content view, and
        // before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        getCmList(pageNum, true, true);
    }

    private void initView() {
        titleTv.setText("班组管理");
        rightTv.setText("考勤");
        layoutRight.setVisibility(View.VISIBLE);
        // Pressing Enter in the search box reloads the list, filtered by the box text.
        etCmSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on ACTION_UP, so one key press starts one search rather than two (key
                // down and key up).
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ClassManagerActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String searchTitle = etCmSearch.getText().toString();
                    // Both branches reload from page 1. With an empty box a toast is shown, and
                    // the reload sends an empty name, which gives the unfiltered list.
                    if (!TextUtils.isEmpty(searchTitle)) {
                        refresh();
                    } else {
                        ToastUtil.show(ClassManagerActivity.this, "请输入要搜索的内容标题");
                        refresh();
                    }
                }
                // Returning false lets the EditText still handle the key normally.
                return false;
            }
        });
        cmAdapter = new ClassManagerAdapter(this);
        cmAdapter.setProjectId(projectId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlCmList.setLayoutManager(layoutManager);
        OtherUtils.setXRecyclerViewAttr(xlCmList);
        xlCmList.setAdapter(cmAdapter);

        xlCmList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page number is bumped before the request; a failed load-more steps it back.
                pageNum++;
                getCmList(pageNum, false, true);
            }
        });

        // The empty view retries by starting the list's own refresh, which reaches refresh()
        // through onRefresh above.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlCmList.refresh();
            }
        });
        // The empty state shows until the first response replaces it.
        loadingLayout.showEmpty();
    }

    /***获取班组管理列表
     * @param pageNum
     * @param isRefresh
     * @param showProgress
     */
    private void getCmList(final int pageNum, final boolean isRefresh, boolean showProgress) {
        // With no login nothing is requested, so the list keeps whatever it showed before.
        if(!Global.isLogin) return;
        // The request is tagged with the activity so it can be cancelled by tag. The pageSize of
        // 15 must match the full-page check below.
        OkGo.<String>get(Api.FIND_TEAM_WORKER_LIST)
                .tag(this)
                .params("projectId",projectId)
                .params("name", etCmSearch.getText().toString())//关键字搜索
                .params("pageNum", pageNum)//页码
                .params("pageSize", 15)//每页条
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The pull or load indicator is stopped first, whatever the body turns out
                        // to hold.
                        if(isRefresh){
                            xlCmList.refreshComplete();;
                        }else{
                            xlCmList.loadMoreComplete();
                        }
                        // If the body cannot be parsed, cme stays null and the response is ignored
                        // without a message.
                        ClassManagerModel cme = null;
                        try {
                            cme = FastJsonUtils.parseObject(response.body(), ClassManagerModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if(cme!=null){
                            if(cme.code==200){
                                // An empty or missing page on load-more leaves the old list on
                                // screen; on refresh it clears the list and shows the empty state.
                                if(isRefresh||cme.data!=null&&cme.data.size()>0){
                                    // Example: a refresh returning 15 rows clears the list, shows
                                    // content, adds the 15 rows and leaves load-more on. A
                                    // load-more returning 7 rows appends them and turns on
                                    // no-more. A refresh with null data gives totalSize 0, so the
                                    // list is cleared and the empty view shown.
                                    int totalSize = cme.data==null?0:cme.data.size();
                                    if(isRefresh){
                                        cmList.clear();
                                        if (totalSize == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    if(cme.data!=null) cmList.addAll(cme.data);
                                    // Any page shorter than 15 marks the end of the list. An
                                    // exactly full last page leaves load-more on, and the next
                                    // empty page is skipped by the check above.
                                    if(totalSize!=15){
                                        xlCmList.setNoMore(true);
                                    }
                                    // The adapter always gets the whole accumulated list, not just
                                    // the new page.
                                    cmAdapter.setItems(cmList);

                                }
                            }else{
                                // For any code other than 200, the server's code and message are
                                // shown to the user.
                                EmpApplication.showCodeToast(ClassManagerActivity.this, cme.code, cme.msg);
                            }
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if(isRefresh){
                            xlCmList.refreshComplete();
                        }else{
                            xlCmList.loadMoreComplete();
                            // Uses the outer field, because the pageNum parameter of this method
                            // shadows it.
                            ClassManagerActivity.this.pageNum--;
                        }
                        EmpApplication.showResultToast(ClassManagerActivity.this, response);
                    }
                });
    }

    /**
     * isRefresh true makes a successful response replace cmList rather than append to it.
     */
    private void refresh() {
        pageNum = 1;
        getCmList(pageNum, true, true);
    }


    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // Opens the attendance screen for this project, with an empty string as the second
                // argument.
                ManagerKaoqinActivity.startActivity(this,projectId,"");
                break;
        }
    }
    /**
     * Puts projectId in the intent, where onCreate reads it.
     */
    public static void startActivity(Context context, String projectId) {
        Intent starter = new Intent(context, ClassManagerActivity.class);
        starter.putExtra("projectId", projectId);
        context.startActivity(starter);
    }
}
