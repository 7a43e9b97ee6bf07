/*
 * Shows a fixed six-entry menu for a contract's task book stage and opens
 * CurrencyTitleFileActivity for the tapped entry. names, types and files are parallel arrays
 * indexed by menu position. names and types are fixed, while files is filled by getInfo from the
 * server reply. Each of the first five files entries is a JSON list holding one CurrencyTitleFile
 * built by unit, and the last is the raw otherFile. The menu works at once, so what a tap passes
 * depends on whether the reply has arrived.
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
import com.torremex.emp.model.CurrencyTitleFile;
import com.torremex.emp.model.TaskBookStageInfo;
import com.torremex.emp.model.TaskBookStageModel;
import com.torremex.emp.okhttp.LoadingDialogCallback;
import com.torremex.emp.utils.Api;
import com.torremex.emp.utils.Constants;
import com.torremex.emp.utils.FastJsonUtils;
import com.torremex.emp.utils.Global;
import com.torremex.emp.view.FullyLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 任务书阶段：设计、勘察、图审、防雷单位及其负责人，局负责人，其他文件
 */
public class TaskBookStageActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.rl_ms)
    RecyclerView rlMs;

    /**
     * Menu labels; their order fixes the index used for types and files.
     */
    private String[] names = {"设计单位", "勘察单位", "图审单位", "防雷单位", "局负责人", "其他"};
    /**
     * Type codes handed to CurrencyTitleFileActivity, one per name in the same order.
     */
    private int[] types = {11, 11, 11, 11, 12, 14};
    /**
     * Same length as names, and every entry is null until getInfo succeeds.
     */
    private String[] files = new String[names.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_menu);
        ButterKnife.bind(this);
        titleTv.setText("任务书阶段");
        IconNameListAdapter adapter = new IconNameListAdapter(this);
        rlMs.setLayoutManager(new FullyLinearLayoutManager(this));
        rlMs.setAdapter(adapter);
        adapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                if (iconName != null) {
                    // Menu ids start at 1, so id 5 (局负责人) maps to index 4, which gives types[4] =
                    // 12 and files[4].
                    int i = iconName.id - 1;
                    // files is read when the tap happens, so a tap before the reply passes null
                    // and a tap after it passes the fetched entry.
                    CurrencyTitleFileActivity.startActivity(TaskBookStageActivity.this, names[i], files[i], types[i]);
                }
            }
        });
        List<IconName> menu = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // The id i + 1 is what onItemClick turns back into an index.
            menu.add(new IconName(i + 1, R.drawable.ic_left_bg, names[i], 0));
        }
        adapter.setItems(menu);
        // Stage data is looked up by the contractId extra.
        getInfo(getIntent().getStringExtra("contractId"));
    }

    private void getInfo(String contractId) {
        if (!Global.isLogin) return;
        OkGo.<String>get(Api.FIND_TASK_BOOK_STAGES)
                .tag(this)
                .params("contractId", contractId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TaskBookStageModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), TaskBookStageModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A reply that cannot be parsed leaves files unchanged and shows no
                        // message.
                        if (model == null) return;
                        if (model.code != 200) {
                            EmpApplication.showCodeToast(TaskBookStageActivity.this, model.code, model.msg);
                        } else if (model.data != null && model.data.ProTaskbook != null) {
                            TaskBookStageInfo t = model.data.ProTaskbook;
                            // The new array replaces files whole and must follow the order of
                            // names: four units, then the bureau head, then other files. The
                            // bureau head's name goes in the name slot with no head name, and
                            // otherFile is stored as received rather than wrapped by unit.
                            files = new String[]{unit(t.designDeptName, t.designHeadName, t.designHeadPhone),
                                    unit(t.surveyDeptName, t.surveyHeadName, t.surveyHeadPhone),
                                    unit(t.drawingDeptName, t.drawingHeadName, t.drawingHeadPhone),
                                    unit(t.defenceDeptName, t.defenceHeadName, t.defenceHeadPhone),
                                    unit(t.bureauHeadName, null, t.bureauHeadPhone), t.otherFile};
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        EmpApplication.showResultToast(TaskBookStageActivity.this, response);
                    }
                });
    }

    /**
     * Puts one unit's name, head name and phone into a single CurrencyTitleFile and returns it as
     * a one-element JSON array; the phone is written to both listHeadPhone and phone.
     */
    private String unit(String name, String headName, String phone) {
        CurrencyTitleFile file = new CurrencyTitleFile();
        file.name = name;
        file.listHeadName = headName;
        file.listHeadPhone = phone;
        file.phone = phone;
        return FastJsonUtils.toJSONString(Collections.singletonList(file));
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * contractId selects the stage data that getInfo loads.
     */
    public static void startActivity(Context context, String contractId, String belong) {
        Intent intent = new Intent(context, TaskBookStageActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }
}
