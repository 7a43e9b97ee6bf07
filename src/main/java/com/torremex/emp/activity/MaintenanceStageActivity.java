/*
 * Lists three maintenance-stage document categories and opens CurrencyTitleFileActivity for the
 * tapped one, passing its name, file value and type number. names, types and files are parallel
 * arrays indexed the same way. The menu is built from names, and getInfo fills files from the
 * server for the contract id in the intent. A tap before that response arrives, or when the user
 * is not logged in, passes the initial null file value.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.torremex.emp.model.Maintenance;
import com.torremex.emp.model.MaintenanceModel;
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
 * 维保阶段
 */
public class MaintenanceStageActivity extends BaseActivity {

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
    @BindView(R.id.rl_ms)
    RecyclerView rlMs;

    /**
     * names, types and files share an index: position 1 pairs the monthly-check name with type 5.
     */
    private String[] names = {"回访记录", "月度检查", "其他"};
    private int[] types = {10, 5, 14};
    /**
     * Starts as three nulls and is replaced as a whole when getInfo succeeds.
     */
    private String[] files = new String[names.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_menu);
        ButterKnife.bind(this);
        titleTv.setText("维保阶段");
        IconNameListAdapter adapter = new IconNameListAdapter(this);
        rlMs.setLayoutManager(new FullyLinearLayoutManager(this));
        rlMs.setAdapter(adapter);
        adapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName != null) {
                    // Items carry the id i + 1, so subtracting one recovers the array index.
                    // Tapping the second item (id 2) opens names[1] with types[1], which is 5.
                    int i = iconName.id - 1;
                    CurrencyTitleFileActivity.startActivity(MaintenanceStageActivity.this, names[i], files[i], types[i]);
                }
            }
        });
        List<IconName> menu = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Ids start at 1 to line up with the minus one in the click handler.
            menu.add(new IconName(i + 1, R.drawable.ic_left_bg, names[i], 0));
        }
        adapter.setItems(menu);
        getInfo(getIntent().getStringExtra("contractId"));
    }

    private void getInfo(String contractId) {
        // When the user is not logged in, no request is made and files stays all null.
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.FIND_MAINTENANCE_INFO)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MaintenanceModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), MaintenanceModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that cannot be parsed is ignored with no message, and a non-200
                        // code shows the server message. Only code 200 with non-null data updates
                        // files.
                        if (model == null) return;
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(MaintenanceStageActivity.this, model.code, model.msg);
                        } else if (model.data != null) {
                            Maintenance m = model.data;
                            // This order must match names: return visit, then monthly check, then
                            // other.
                            files = new String[]{m.returnVisit, m.monthCheck, m.otherFile};
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(MaintenanceStageActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    public static void startActivity(Context context, String contractId, String belong) {
        Intent intent = new Intent(context, MaintenanceStageActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
