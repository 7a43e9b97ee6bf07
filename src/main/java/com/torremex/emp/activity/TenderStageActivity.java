/*
 * Shows a fixed menu of tender-stage document types and opens the file stored for whichever entry
 * is tapped. onCreate builds one menu item per entry of names, numbered from 1, then fires
 * getFront and getAfter with the contractId from the intent. The two responses fill separate parts
 * of files, which shares its indexes with names. A tap reads whatever has arrived by then, and
 * that may be null.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.EmpApplication;
import com.torremex.emp.R;
import com.torremex.emp.adapter.IconNameListAdapter;
import com.torremex.emp.model.IconName;
import com.torremex.emp.model.TenderBaseAfter;
import com.torremex.emp.model.TenderBaseAfterModel;
import com.torremex.emp.model.TenderBaseFront;
import com.torremex.emp.model.TenderBaseFrontModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 招标阶段：前期招标文件（前15项）与后期招标记录的文件
 */
public class TenderStageActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rl_ms)
    RecyclerView rlMs;

    /**
     * Order matters: each index here must match the same index in files and the order of the
     * fields copied in getFront and getAfter.
     */
    private String[] names = {"项目立项", "项目建议书", "可行性研究报告", "用地规划审批", "建设工程规划许可证", "土地使用权证", "环评批准", "施工图纸",
            "图审意见", "技术方案书", "指示图", "防雷审批", "消防审批", "消防图纸", "项目拨备", "招标公告", "中标通知书", "合同", "其他"};
    /**
     * Starts with every entry null and is written only by the two response handlers.
     */
    private String[] files = new String[names.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_menu);
        ButterKnife.bind(this);
        titleTv.setText("招标阶段");
        IconNameListAdapter adapter = new IconNameListAdapter(this);
        rlMs.setLayoutManager(new FullyLinearLayoutManager(this));
        rlMs.setAdapter(adapter);
        // The listener reads names and files at tap time, so it sees values copied in by responses
        // that arrive after the menu was built.
        adapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName != null) {
                    // Menu ids were assigned as index plus one, so subtracting one gives the
                    // position in names and files. For example, id 17 maps to index 16, 中标通知书.
                    int i = iconName.id - 1;
                    // Only the last entry, index 18, opens CurrencyTitleFileActivity, with 14 as
                    // its final argument. Every other entry opens CurrencyFileActivity with its
                    // name and file.
                    if (i == names.length - 1)
                        CurrencyTitleFileActivity.startActivity(TenderStageActivity.this, names[i], files[i], 14);
                    else
                        CurrencyFileActivity.startActivity(TenderStageActivity.this, names[i], files[i]);
                }
            }
        });
        List<IconName> menu = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            menu.add(new IconName(i + 1, R.drawable.ic_left_bg, names[i], 0));
        }
        adapter.setItems(menu);
        String contractId = getIntent().getStringExtra("contractId");
        // The two requests are independent and write separate index ranges, so it does not matter
        // which one finishes first.
        getFront(contractId);
        getAfter(contractId);
    }

    private void getFront(String contractId) {
        // Without a login no request is made, and files keeps its nulls for this range.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.FIND_TTENDER_FRONT)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TenderBaseFrontModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), TenderBaseFrontModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that fails to parse returns silently and leaves this range
                        // unchanged.
                        if (model == null) return;
                        // A non-200 code only shows a toast, and files keeps whatever was already
                        // there.
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(TenderStageActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            TenderBaseFront f = model.data;
                            // Fifteen values in the same order as names; the copy below puts them
                            // at indexes 0 through 14.
                            String[] front = {f.projectSet, f.proposalBook, f.researchReport, f.landUse, f.buildEngin, f.landCertificate, f.eiaAppr, f.drawing,
                                    f.drawingAppr, f.programme, f.planMap, f.defenceAppr, f.fireAppr, f.fireMap, f.allocateBook};
                            System.arraycopy(front, 0, files, 0, front.length);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(TenderStageActivity.this, response);
                    }
                });
    }

    private void getAfter(String contractId) {
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.FIND_TTENDER_AFTER)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TenderBaseAfterModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), TenderBaseAfterModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) return;
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(TenderStageActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            TenderBaseAfter a = model.data;
                            String[] after = {a.tenderNotice, a.winNotice, a.contract, a.otherFile};
                            // The destination start is names.length - after.length = 19 - 4 = 15,
                            // so tenderNotice, winNotice, contract and otherFile fill indexes 15
                            // to 18, right after the front range.
                            System.arraycopy(after, 0, files, names.length - after.length, after.length);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(TenderStageActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Builds the launch intent; onCreate reads contractId from it for both requests.
     */
    public static void startActivity(Context context, String contractId, String belong) {
        Intent intent = new Intent(context, TenderStageActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
