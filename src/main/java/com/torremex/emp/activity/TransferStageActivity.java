/*
 * Shows a fixed four-entry menu of transfer documents for one contract and opens a file screen for
 * the tapped entry. onCreate reads contractId and belong from the launching intent, sets up the
 * RecyclerView and its click routing, starts the transfer-info request, then fills the menu. On
 * success, the request copies non-empty document strings from the response into four public
 * fields. The click handler passes those fields to the file screens; before the response arrives
 * they hold their default null. startActivity supplies the two extras.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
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
import com.torremex.emp.adapter.IconNameListAdapter;
import com.torremex.emp.model.IconName;
import com.torremex.emp.model.Transfer;
import com.torremex.emp.model.TransferModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

// 移交阶段列表页
public class TransferStageActivity extends BaseActivity {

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
    @BindView(R.id.rl_ts)
    RecyclerView rlTs;
    private String contractId;
    private String belong;
    private IconNameListAdapter iconNameListAdapter;
    /**
     * initData reads the four arrays in parallel by index, so they must stay the same length;
     * entry i becomes menu id i + 1, which the click handler maps back to a screen.
     */
    private String[] nameArr = {"建设工程档案移交书(技术处)", "实物移交时间以及移交表", "国资移交时间及移交表",
            "其他"};
    private int[] drawableArr = {R.drawable.ic_left_bg, R.drawable.ic_left_bg, R.drawable.ic_left_bg,
            R.drawable.ic_left_bg};
    private int[] countArr = {0, 0, 0, 0};
    private List<IconName> menu1List = new ArrayList<>();
    /**
     * Holds the value for menu id 1; the next three fields serve ids 2, 3 and 4. Each is
     * overwritten only by a non-empty response value.
     */
    public String conproArchive;
    public String materialobjectInfo;
    public String wordTrade;
    public String otherFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_stage);

        // 绑定属性和事件
        ButterKnife.bind(this);

        // Both keys match the extras put by startActivity; contractId becomes the request
        // parameter in getTransferInfo.
        contractId = getIntent().getStringExtra("contractId");
        belong = getIntent().getStringExtra("belong");

        initView();
        // 获取移交信息
        getTransferInfo();
        // The request is asynchronous, so the menu is filled right away and does not wait for the
        // response.
        initData();
    }

    private void initView() {
        titleTv.setText("移交阶段");

        iconNameListAdapter = new IconNameListAdapter(this);
        rlTs.setLayoutManager(new FullyLinearLayoutManager(this));
        rlTs.setAdapter(iconNameListAdapter);
        // 设置item动画
        rlTs.setItemAnimator(new DefaultItemAnimator());

        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName != null) {
                    // Ids come from initData (index + 1); ids 2 and 3 pass 1 as the last argument
                    // to CurrencyTitleFileActivity, while id 4 passes 14.
                    if (iconName.id == 1) {
                        // 1.建设工程档案移交书(技术处)
                        CurrencyFileActivity.startActivity(TransferStageActivity.this, "建设工程档案移交书(技术处)", conproArchive);
                    } else if (iconName.id == 2) {
                        // 2.实物移交时间以及移交表
                        CurrencyTitleFileActivity.startActivity(TransferStageActivity.this, "实物移交时间以及移交表", materialobjectInfo, 1);
                    } else if (iconName.id == 3) {
                        // 3.国资移交时间及移交表
                        CurrencyTitleFileActivity.startActivity(TransferStageActivity.this, "国资移交时间及移交表", wordTrade, 1);
                    } else if (iconName.id == 4) {
                        // 4.其他
                        CurrencyTitleFileActivity.startActivity(TransferStageActivity.this, "其他", otherFile, 14);
                    }
                }
            }
        });
    }

    private void initData() {
        for (int i = 0; i < nameArr.length; i++) {
            // For example, i = 0 yields IconName(1, ic_left_bg, the first name, 0).
            menu1List.add(new IconName(i + 1, drawableArr[i], nameArr[i], countArr[i]));
        }
        iconNameListAdapter.setItems(menu1List);
    }

    /**
     * 获取移交信息
     */
    private void getTransferInfo() {
        // When not logged in, no request is sent, so the four document fields keep their initial
        // values.
        if (!Global.isLogin) {
            return;
        }

        // tag(this) files the request in OkGo under this activity.
        GetRequest getRequest = OkGo.<String>get(Api.FIND_TRANSFER_INFO)
                .tag(this)
                .params("contractId", contractId);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // A parse failure is printed and leaves transferModel null, so nothing further
                // happens and no message is shown.
                TransferModel transferModel = null;
                // 解析数据
                try {
                    transferModel = FastJsonUtils.parseObject(response.body(), TransferModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (transferModel != null) {
                    // code=200，移交信息获取成功
                    if (transferModel.code == 200) {
                        if (transferModel.data != null) {
                            setTransfer(transferModel.data);
                        }
                    } else {
                        // 提示错误信息
                        EmpApplication.showCodeToast(TransferStageActivity.this, transferModel.code, transferModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Runs the base callback's error handling before showing the request-error toast.
                super.onError(response);
                // 提示请求错误
                EmpApplication.showResultToast(TransferStageActivity.this, response);
            }
        });
    }

    private void setTransfer(Transfer transfer) {
        // A null or empty value keeps the field's previous content, so a blank entry never erases
        // one already set.
        if (!TextUtils.isEmpty(transfer.conproArchive)) {
            conproArchive = transfer.conproArchive;
        }
        if (!TextUtils.isEmpty(transfer.materialobjectInfo)) {
            materialobjectInfo = transfer.materialobjectInfo;
        }
        if (!TextUtils.isEmpty(transfer.wordTrade)) {
            wordTrade = transfer.wordTrade;
        }
        if (!TextUtils.isEmpty(transfer.otherFile)) {
            otherFile = transfer.otherFile;
        }
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        // Only the back container is bound to this handler, so any other id is ignored.
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    /**
     * The extra keys here must match those read in onCreate, or the screen starts with null
     * values.
     */
    public static void startActivity(Context context, String contractId, String belong) {
        Intent intent = new Intent(context, TransferStageActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
