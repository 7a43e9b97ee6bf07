/*
 * Lets the user pick a start and end date, pre-filled from the startDate and endDate extras, and
 * returns them to the caller. Tapping either date field opens a DatePicker that writes
 * year-month-day into that field. The confirm button checks that both are set and in order. It
 * then puts them on the launching intent as startDataStr and endDataStr and finishes with
 * RESULT_OK.
 */
package com.torremex.emp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.utils.ToastUtil;

import cn.qqtheme.framework.picker.DatePicker;

/**
 * 岗位效能筛选：选开始和结束日期（yyyy-MM-dd），以 startDataStr/endDataStr 返回
 */
public class PostScreenActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_screen);
        ButterKnife.bind(this);
        titleTv.setText("筛选");
        startDateTv.setText(getIntent().getStringExtra("startDate"));
        endDateTv.setText(getIntent().getStringExtra("endDate"));
    }

    /**
     * The target TextView is passed in so one picker routine serves both fields. The chosen parts
     * are joined with hyphens into that field's text.
     */
    private void pickDate(final TextView dateTv) {
        DatePicker picker = new DatePicker(this);
        picker.setRangeEnd(2050, 1, 1);
        picker.setRangeStart(2000, 1, 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                dateTv.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }

    @OnClick({R.id.layout_back, R.id.start_date_tv, R.id.end_date_tv, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.start_date_tv:
                pickDate(startDateTv);
                break;
            case R.id.end_date_tv:
                pickDate(endDateTv);
                break;
            case R.id.sure_btn:
                String start = startDateTv.getText().toString();
                String end = endDateTv.getText().toString();
                // Empty text blocks the return. A missing extra shows as empty, so a field left
                // unpicked counts as empty.
                if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                    ToastUtil.show(this, "请选择开始和结束日期");
                } else if (start.compareTo(end) > 0) {
                    ToastUtil.show(this, "开始日期不能晚于结束日期");
                } else {
                    // The result reuses the launching intent, so its original extras, including
                    // startDate and endDate, travel back with the new ones.
                    getIntent().putExtra("startDataStr", start);
                    getIntent().putExtra("endDataStr", end);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                break;
        }
    }
}
