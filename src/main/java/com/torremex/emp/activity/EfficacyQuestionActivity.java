/*
 * Shows one of four fixed efficacy explanations, chosen by the integer "type" extra (1 to 4). The
 * chosen entry's name goes into tvInfo and its content layout is inflated into llContent.
 */
package com.torremex.emp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.model.EfficacyQuestion;

/**
 * 效能说明：type 1 项目综合效能，2 项目负责人效能，3 效能排名，4 岗位出勤效能
 */
public class EfficacyQuestionActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Looked up at index type - 1: type 1 gives questions[0] and type 4 gives questions[3]. The
     * order must match the type numbers that callers pass.
     */
    private EfficacyQuestion[] questions = {
            new EfficacyQuestion("项目综合效能", R.layout.efficacy_question_1),
            new EfficacyQuestion("项目负责人综合效能", R.layout.efficacy_question_2),
            new EfficacyQuestion("效能排名", R.layout.efficacy_question_3),
            new EfficacyQuestion("岗位出勤效能", R.layout.efficacy_question_4)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_scroll);
        ButterKnife.bind(this);
        titleTv.setText("效能说明");
        // Falls back to type 1, the project efficacy text, when the extra is missing.
        int type = getIntent().getIntExtra("type", 1);
        // For a type outside 1 to 4, the screen shows only its title and no content.
        if (type < 1 || type > questions.length) return;
        tvInfo.setText(questions[type - 1].name);
        // Passing llContent as the root attaches the inflated layout inside it.
        getLayoutInflater().inflate(questions[type - 1].contentRes, llContent);
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * Callers pass a value from 1 to 4. Other values open a screen with no content.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, EfficacyQuestionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
