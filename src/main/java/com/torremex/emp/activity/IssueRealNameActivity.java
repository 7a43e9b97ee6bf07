/*
 * Shows the records found for one ID card, page by page, with the person's name and ID card number
 * at the top. onCreate reads both values from the intent, initView sets up the header, the
 * optional refresh button and the list, and doRequest fetches the first page. Every load passes
 * through doRequest, whose callback replaces the rows on refresh or appends them on load-more,
 * then gives the whole list to the adapter. pageNum is the shared counter: refresh sets it to 1,
 * load-more raises it, and a failed or rejected load-more lowers it.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.IssueAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.IssueEntity;
import com.torremex.emp.model.IssueModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.utils.OtherUtils;
import com.torremex.emp.utils.ToastUtil;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class IssueRealNameActivity extends BaseActivity {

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
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.xl_issue)
    XRecyclerView xl_issue;
    @BindView(R.id.loading_issue_layout)
    LoadingLayout loading_issue_layout;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;

    /**
     * The ID card number from the intent, sent with every request and shown in tv_idcard.
     */
    private String idCard;
    private String realName;
    private LinearLayoutManager mIssueManager;
    /**
     * Rows gathered since the last refresh, handed whole to the adapter after each page.
     */
    private List<IssueEntity> mIssueEntityList=new ArrayList<>();
    private IssueModel issueModel;
    public int pageNum = 1;
    private IssueAdapter issueAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_issue_real_name);
        idCard=getIntent().getStringExtra("idCard");
        realName=getIntent().getStringExtra("realName");
        // Binding comes after setContentView and before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
        // The first load asks for page 1 as a refresh.
        doRequest(pageNum,true,true,idCard);
    }

    private void initView() {
        titleTv.setText("下发记录");
        // setCompoundDrawables draws with the bounds already set, so the drawable is first given
        // its minimum size; the icon goes to the right of the text.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.refresh_icon_white);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTv.setCompoundDrawablePadding(5);
        rightTv.setCompoundDrawables(null, null, drawable, null);

        // The refresh button appears only for a logged-in user with a non-empty workerId; the
        // short-circuit keeps netUserData from being read when there is no login.
        if (Global.isLogin &&!Utils.isEmpty(Global.netUserData.userInfo.workerId)){
            layoutRight.setVisibility(View.VISIBLE);
        }else{
            layoutRight.setVisibility(View.GONE);
        }

        tv_idcard.setText(idCard);
        realNameTv.setText(realName);
        issueAdapter=new IssueAdapter(this);
        xl_issue.setAdapter(issueAdapter);
        mIssueManager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        mIssueManager.setOrientation(LinearLayoutManager.VERTICAL);
        //给RecyclerView添加Item分割线
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        // The divider decoration is an inner class of XRecyclerView, so it is created on this list
        // instance.
        xl_issue.addItemDecoration(xl_issue.new DividerItemDecoration(divider));
        xl_issue.setLayoutManager(mIssueManager);
        OtherUtils.setXRecyclerViewAttr(xl_issue);
        // Refresh restarts at page 1; load-more raises pageNum first, and a failed page lowers it
        // again so it is requested on retry.
        xl_issue.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                doRequest(pageNum,true,true,idCard);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                doRequest(pageNum,false,false,idCard);
            }
        });
        // Tapping the empty view runs the list's refresh, which reaches onRefresh above.
        loading_issue_layout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xl_issue.refresh();
            }
        });
        loading_issue_layout.showEmpty();
    }
    /**
     * Asks for one page of 15 records for the given ID card and the logged-in user's id. isRefresh
     * decides between replacing and appending rows, and which indicator is ended. The pageNum and
     * idCard parameters hide the fields of the same names.
     */
    private void doRequest(int pageNum, final boolean isRefresh, boolean isShowLoading,String idCard) {
        // Without a login nothing is requested.
        if (!Global.isLogin) {
            return;
        }
        if (isShowLoading) {
            String loadingText = Constants.LOADING_TXT;
        }
        OkGo.<String>get(Api.FINDCMDBYIDCARD)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("pageNo", pageNum)
                .params("pageSize", 15)
                .params("idCard", idCard)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator is stopped before parsing, so it ends even when the body
                        // cannot be read.
                        if (isRefresh) {
                            xl_issue.refreshComplete();
                        } else {
                            xl_issue.loadMoreComplete();
                        }
                        try {
                            issueModel= FastJsonUtils.parseObject(response.body(), IssueModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (issueModel != null) {
                            if (issueModel.code == 200) {
                                if (issueModel.data != null) {
                                    int size = issueModel.data.size();
                                    // Only a refresh clears the old rows and chooses between the
                                    // empty and content views.
                                    if (isRefresh) {
                                        mIssueEntityList.clear();
                                        if (size == 0) {
                                            loading_issue_layout.showEmpty();
                                        } else {
                                            loading_issue_layout.showContent();
                                        }
                                    }
                                    mIssueEntityList.addAll(issueModel.data);
                                    // Fewer than 15 rows means the last page: a page of 15 leaves
                                    // load-more on, and a page of 4 turns it off.
                                    if (size != 15) {
                                        xl_issue.setNoMore(true);
                                    }
                                    issueAdapter.setItems(mIssueEntityList);
                                }else{
                                    // A 200 response with no data shows its message, when there is
                                    // one, and leaves the list alone.
                                    if (!Utils.isEmpty(issueModel.msg)){
                                        ToastUtil.show(IssueRealNameActivity.this,issueModel.msg);
                                    }

                                }

                            } else {
                                // A rejected load-more lowers the page so the same one is asked
                                // for next time; a refresh keeps page 1.
                                if (!isRefresh) {
                                    IssueRealNameActivity.this.pageNum--;
                                }
                                EmpApplication.showCodeToast(IssueRealNameActivity.this,
                                        issueModel.code,issueModel.msg);
                            }
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xl_issue.refreshComplete();
                        } else {
                            xl_issue.loadMoreComplete();
                            // The qualified name reaches the field, which the parameter pageNum
                            // hides.
                            IssueRealNameActivity.this.pageNum--;
                        }
                       EmpApplication.showResultToast(IssueRealNameActivity.this,response);
                    }
                });
    }
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                // The right-hand button reloads from page 1 through the list's refresh and
                // onRefresh; the null check skips this once the views are unbound.
                if (xl_issue != null) {
                    xl_issue.refresh();
                }
                break;
            default:
                break;
        }
    }

    public static void startActivity(Context context,String idCard,String realName){
        // These extra keys match the ones read in onCreate; missing extras arrive there as null.
        Intent intent=new Intent(context, IssueRealNameActivity.class);
        intent.putExtra("idCard",idCard);
        intent.putExtra("realName",realName);
        context.startActivity(intent);
    }
}
