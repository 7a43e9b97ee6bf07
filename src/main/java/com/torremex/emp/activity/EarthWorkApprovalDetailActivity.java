/*
 * Shows one earthwork approval record. onCreate reads the record id from the intent extra "id",
 * sets up the list of discard entries and calls getInfo, which fetches the record and passes its
 * data to setDefault. setDefault writes every text field, showing an empty string for empty or
 * missing values, and parses dropInfo, a JSON array string, into EarthWorkDiscard items for
 * ewdAdapter. A MessageEvent with message "4" runs getInfo again, so setDefault must handle being
 * run over views that are already filled. The activity is registered on EventBus from onCreate
 * until onDestroy.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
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
import com.torremex.emp.adapter.EarthWorkDiscardAdapter;
import com.torremex.emp.eventbus.MessageEvent;
import com.torremex.emp.model.EarthWorkApproval;
import com.torremex.emp.model.EarthWorkApprovalDetailModel;
import com.torremex.emp.model.EarthWorkDiscard;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Utils;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.torremex.emp.view.ItemDivider;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 土方审批详情
 *
 */
public class EarthWorkApprovalDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.tv_ewad_fp)
    TextView tvEwadFp;
    @BindView(R.id.tv_ewad_fn)
    TextView tvEwadFn;
    @BindView(R.id.tv_ewad_sq)
    TextView tvEwadSq;
    @BindView(R.id.tv_ewad_sd)
    TextView tvEwadSd;
    @BindView(R.id.tv_ewad_ed)
    TextView tvEwadEd;
    @BindView(R.id.tv_ewad_bu)
    TextView tvEwadBu;
    @BindView(R.id.tv_ewad_bn)
    TextView tvEwadBn;
    @BindView(R.id.tv_ewad_bp)
    TextView tvEwadBp;
    @BindView(R.id.tv_ewad_su)
    TextView tvEwadSu;
    @BindView(R.id.tv_ewad_sn)
    TextView tvEwadSn;
    @BindView(R.id.tv_ewad_sp)
    TextView tvEwadSp;
    @BindView(R.id.tv_ewad_ju)
    TextView tvEwadJu;
    @BindView(R.id.tv_ewad_jn)
    TextView tvEwadJn;
    @BindView(R.id.tv_ewad_jp)
    TextView tvEwadJp;
    @BindView(R.id.rl_ewad_discard)
    RecyclerView rlEwadDiscard;
    @BindView(R.id.tv_ewad_approal)
    TextView tvEwadApproal;
    @BindView(R.id.tv_ewad_reamrk)
    TextView tvEwadReamrk;

    /**
     * Record id from the launching intent; it is null if the screen starts without the extra, and
     * it is sent as the id parameter on every fetch.
     */
    private String id;
    private EarthWorkDiscardAdapter ewdAdapter;
    /**
     * Replaced by each parsed dropInfo list, and the adapter is given that same list.
     */
    private List<EarthWorkDiscard> ewdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earth_work_approval_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Read before getInfo, which sends it as the request parameter.
        id = getIntent().getStringExtra("id");
        // initView runs before getInfo, so ewdAdapter exists by the time a reply reaches
        // setDefault.
        initView();
        getInfo();
    }

    private void initView() {
        titleTv.setText("土方审批详情");
        ewdAdapter = new EarthWorkDiscardAdapter(this);
        FullyLinearLayoutManager llm = new FullyLinearLayoutManager(this);
        rlEwadDiscard.setLayoutManager(llm);
        // Rows are separated by white dividers whose width comes from Utils.dip2px(this, 5).
        rlEwadDiscard.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5))
                .setDividerColor(Color.WHITE));
        rlEwadDiscard.setAdapter(ewdAdapter);
        rlEwadDiscard.setItemAnimator(new DefaultItemAnimator());
    }

    private void getInfo() {
        // The request carries only the record id and is tagged with the activity.
        GetRequest<String> request = OkGo.<String>get(Api.FIND_EARTH_WORK_APPROAL_DETAILS)
                .tag(this)
                .params("id", id);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // A body that cannot be parsed leaves model null, and nothing is shown.
                EarthWorkApprovalDetailModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), EarthWorkApprovalDetailModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 200) {
                        // A 200 reply with null data leaves the screen unchanged.
                        if (model.data != null) {
                            setDefault(model.data);
                        }
                    } else {
                        // Any code other than 200 shows the server's code and message in a toast.
                        EmpApplication.showCodeToast(EarthWorkApprovalDetailActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                EmpApplication.showResultToast(EarthWorkApprovalDetailActivity.this, response);
            }
        });
    }

    /**
     * Every field is written on both branches; writing "" for empty or null values means a refresh
     * never leaves an older value on screen. Values are shown as received, with no date or number
     * formatting.
     */
    private void setDefault(EarthWorkApproval data) {
        //工程项目
        if (!TextUtils.isEmpty(data.fillProject)) {
            tvEwadFp.setText(data.fillProject);
        } else {
            tvEwadFp.setText("");
        }
        //任务编号
        if (!TextUtils.isEmpty(data.fillNum)) {
            tvEwadFn.setText(data.fillNum);
        } else {
            tvEwadFn.setText("");
        }
        //设计渣土量
        if (!TextUtils.isEmpty(data.fillQuantity)) {
            tvEwadSq.setText(data.fillQuantity);
        } else {
            tvEwadSq.setText("");
        }
        //开始日期
        if (!TextUtils.isEmpty(data.fillStartTime)) {
            tvEwadSd.setText(data.fillStartTime);
        } else {
            tvEwadSd.setText("");
        }
        //结束日期
        if (!TextUtils.isEmpty(data.fillEndTime)) {
            tvEwadEd.setText(data.fillEndTime);
        } else {
            tvEwadEd.setText("");
        }
        //建设单位
        if (!TextUtils.isEmpty(data.fillBuildDept)) {
            tvEwadBu.setText(data.fillBuildDept);
        } else {
            tvEwadBu.setText("");
        }
        //建设负责人名
        if (!TextUtils.isEmpty(data.fillBuildName)) {
            tvEwadBn.setText(data.fillBuildName);
        } else {
            tvEwadBn.setText("");
        }
        //建设联系电话
        if (!TextUtils.isEmpty(data.fillBuildPhone)) {
            tvEwadBp.setText(data.fillBuildPhone);
        } else {
            tvEwadBp.setText("");
        }
        //施工单位
        if (!TextUtils.isEmpty(data.fillConstructDept)) {
            tvEwadSu.setText(data.fillConstructDept);
        } else {
            tvEwadSu.setText("");
        }
        //施工负责人名
        if (!TextUtils.isEmpty(data.fillConstructName)) {
            tvEwadSn.setText(data.fillConstructName);
        } else {
            tvEwadSn.setText("");
        }
        //施工负责人电话
        if (!TextUtils.isEmpty(data.fillConstructPhone)) {
            tvEwadSp.setText(data.fillConstructPhone);
        } else {
            tvEwadSp.setText("");
        }
        //监理单位
        if (!TextUtils.isEmpty(data.fillSupervisorDept)) {
            tvEwadJu.setText(data.fillSupervisorDept);
        } else {
            tvEwadJu.setText("");
        }
        //监理负责人名
        if (!TextUtils.isEmpty(data.fillSupervisorName)) {
            tvEwadJn.setText(data.fillSupervisorName);
        } else {
            tvEwadJn.setText("");
        }
        //监理联系电话
        if (!TextUtils.isEmpty(data.fillSupervisorPhone)) {
            tvEwadJp.setText(data.fillSupervisorPhone);
        } else {
            tvEwadJp.setText("");
        }
        //审批人
        if (!TextUtils.isEmpty(data.processUserNames)) {
            tvEwadApproal.setText (data.processUserNames);
        } else {
            tvEwadApproal.setText ("");
        }
        //备注
        if (!TextUtils.isEmpty(data.remark)) {
            tvEwadReamrk.setText(data.remark);
        } else {
            tvEwadReamrk.setText("");
        }
        //渣土运输公司
        if (!TextUtils.isEmpty(data.dropInfo) && !"[]".equals(data.dropInfo)) {
            ewdList = FastJsonUtils.parseArray(data.dropInfo, EarthWorkDiscard.class);
            ewdAdapter.setItems(ewdList);
        }
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // Only layout_back is wired to this handler, and it closes the activity.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (!TextUtils.isEmpty(messageEvent.getMsg())) {
            // Message "4" reloads this record; any other message is ignored.
            if ("4".equals(messageEvent.getMsg())) {
                //刷新
                getInfo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering refresh events to the finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The id passed here is the one getInfo sends to the server.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, EarthWorkApprovalDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
