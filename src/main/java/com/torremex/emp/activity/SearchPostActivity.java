/*
 * Asks for one search term and returns it to the screen that opened it. mType, read from the
 * launch intent, picks between a name hint and toast or a project-name hint and toast. Search puts
 * the text into the launch intent under "search" and finishes with RESULT_OK; the back tab
 * finishes without setting a result.
 */
package com.torremex.emp.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.utils.ToastUtil;

public class SearchPostActivity extends BaseActivity {

    @BindView(R.id.tab_layout_left)
    LinearLayout tabLayoutLeft;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.search_btn)
    TextView searchBtn;

    //搜索类型，1：搜索姓名，其他：搜索项目名称
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_post);
        ButterKnife.bind(this);

        // A missing extra gives -1, which falls to the project-name branch like any value other
        // than 1.
        mType = getIntent().getIntExtra("mType", -1);
        if (mType == 1) {
            etSearchName.setHint("请输入姓名");
        } else {
            etSearchName.setHint("请输入项目名称");
        }
    }

    @OnClick({R.id.tab_layout_left, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_layout_left:
                finish();
                break;
            case R.id.search_btn:
                if (TextUtils.isEmpty(etSearchName.getText().toString())) {
                    if (mType == 1) {
                        ToastUtil.show(this, "请输入姓名");
                    } else {
                        ToastUtil.show(this, "请输入项目名称");
                    }
                } else {
                    // The intent that started the screen also carries the text back, so the caller
                    // reads the "search" extra in onActivityResult; setResult must come before
                    // finish to be delivered.
                    getIntent().putExtra("search", etSearchName.getText().toString());
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                break;
        }
    }

    /**
     * Opens for a result, so the search text comes back to the activity's onActivityResult under
     * requestCode.
     */
    public static void startActivity(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, SearchPostActivity.class);
        intent.putExtra("mType", type);
        activity.startActivityForResult(intent, requestCode);
    }
}
