/*
 * Shows per-project statistics. onCreate reads projectId, projectName and mType from the launching
 * intent, binds views and configures the list. It then issues one GET request whose items fill the
 * adapter and whose lineCnt, zzCnt and lzCnt values are summed into three total labels. The extras
 * must be read before initView and doRequest, since both use them. The right header row opens
 * ManagerKaoqinActivity for the same project, and startActivity packs the three extras under the
 * keys these reads expect.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.ComprehensiveInfoListAdapter;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.model.ComprehensiveInfo;
import com.torremex.emp.model.ComprehensiveInfoListModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

//综合信息列表详情
public class ComprehensiveInfoActivity extends BaseActivity {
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
    @BindView(R.id.tv_ci_name)
    TextView tvCiName;
    @BindView(R.id.zc_total_count_tv)
    TextView zcTotalCountTv;
    @BindView(R.id.zz_total_count_tv)
    TextView zzTotalCountTv;
    @BindView(R.id.lz_total_count_tv)
    TextView lzTotalCountTv;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.member_recyclerview)
    XRecyclerView memberRecyclerview;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private ComprehensiveInfoListAdapter comprehensiveInfoListAdapter;
    /**
     * Holds a copy of the last successful response's items; it is cleared and refilled on each
     * success.
     */
    private List<ComprehensiveInfo> list = new ArrayList<>();
    private String projectId;
    private String projectName;
    /**
     * Sent as the "type" query parameter; it is null if the caller put no such extra.
     */
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comprehensive_info);
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        mType = getIntent().getStringExtra("mType");
        // Binding follows setContentView so the bound views exist; initView relies on the fields
        // set here.
        ButterKnife.bind(this);
        initView();
        doRequest();
    }

    private void initView() {
        titleTv.setText("综合信息列表");
        // A null or empty project name hides the name label entirely rather than leaving a blank
        // line.
        if (!TextUtils.isEmpty(projectName)) {
            tvCiName.setText(projectName);
        } else {
            tvCiName.setText("");
            tvCiName.setVisibility(View.GONE);
        }
        rightTv.setText("考勤");
        layoutRight.setVisibility(View.VISIBLE);
        // The adapter receives projectId so its rows work with the same project the screen was
        // opened for.
        comprehensiveInfoListAdapter = new ComprehensiveInfoListAdapter(this);
        comprehensiveInfoListAdapter.setProjectId(projectId);
        memberRecyclerview.setAdapter(comprehensiveInfoListAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        memberRecyclerview.setLayoutManager(manager);
        // Pull-to-refresh and load-more are both turned off, so the empty listener callbacks below
        // are not reached by those gestures; the list is filled only by doRequest.
        memberRecyclerview.setLoadingMoreEnabled(false);
        memberRecyclerview.setPullRefreshEnabled(false);
        memberRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        // Content is shown at once; progress is indicated by the request callback's loading
        // dialog, not by this layout.
        loadingLayout.showContent();
    }

    /**
     * The request is tagged with this activity so requests from this screen can be matched by tag.
     * The three casts restore the GetRequest type after each chained builder call.
     */
    private void doRequest() {
        ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(Api.GET_COMPREHENSIVE_INFO_STATISTICS).tag(this))
                .params("projectId", projectId))
                .params("type", mType))
                .execute(new LoadingDialogCallback(ComprehensiveInfoActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ComprehensiveInfoListModel model = null;
                        // A parse failure leaves model null and is only logged, so a malformed
                        // body changes nothing on screen and shows no toast.
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ComprehensiveInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            // Any code other than 200 shows a toast with the server's code and
                            // message; a 200 with null data leaves the list and totals as they
                            // were.
                            if (model.code == 200) {
                                if (model.data != null) {
                                    list.clear();
                                    list.addAll(model.data);
                                    comprehensiveInfoListAdapter.setItems(model.data);
                                    int zc = 0;
                                    int zz = 0;
                                    int lz = 0;
                                    // Each count is converted with Utils.toInt before summing; for
                                    // example, two items whose lineCnt values convert to 3 and 4
                                    // give a zc total of 7.
                                    for (ComprehensiveInfo item : model.data) {
                                        zc += Utils.toInt(item.lineCnt);
                                        zz += Utils.toInt(item.zzCnt);
                                        lz += Utils.toInt(item.lzCnt);
                                    }
                                    // Totals are written only on a success with data; an empty
                                    // data list shows 0 in all three labels.
                                    zcTotalCountTv.setText(zc + "");
                                    zzTotalCountTv.setText(zz + "");
                                    lzTotalCountTv.setText(lz + "");
                                }
                            } else {
                                EmpApplication.showCodeToast(ComprehensiveInfoActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent callback's error handling runs first, then a toast built from
                        // the failed response is shown.
                        super.onError(response);
                        EmpApplication.showResultToast(ComprehensiveInfoActivity.this, response);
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
                // Passes an empty string as the second argument rather than projectName.
                ManagerKaoqinActivity.startActivity(this, projectId, "");
                break;
        }
    }

    /**
     * Puts the extras under the exact keys onCreate reads; a null projectName or mType arrives on
     * the other side as a null extra.
     */
    public static void startActivity(Context context, String projectId, String projectName, String mType) {
        Intent intent = new Intent(context, ComprehensiveInfoActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }
}
