/*
 * Lets the user pick one channel from a fixed set of names shown as tags, and returns the choice
 * to the caller as an activity result. initView copies indexNameArr into a list and inflates one
 * TextView per tag. Tapping a tag puts that tag's position in the "position" extra, sets RESULT_OK
 * and closes the screen. The caller must map the position back using the same array order. Leaving
 * through the back area finishes without setting a result, so the caller gets the default
 * cancelled result.
 */
package com.torremex.emp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.utils.LogUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SwitchIndexActivity extends BaseActivity {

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
    @BindView(R.id.tag_index)
    TagFlowLayout tagIndex;
    /**
     * The order matters: a tag's index in this array is the value returned as "position".
     */
    private String[] indexNameArr = {
            "概览", "劳务统计", "项目考勤", "视频监控", "质量跟踪", "安全跟踪", "文明跟踪",
            "环境监测", "塔吊监测", "人货电梯", "雨水喷淋", "识别机", "疫情防控"
    };

    private TagAdapter tagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_index);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("我的频道");

        List<String> list = new ArrayList<>();
        for (int i = 0; i < indexNameArr.length; i++) {
            list.add(indexNameArr[i]);
        }

        tagAdapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot false, because the flow layout adds the returned view
                // itself.
                TextView tv = (TextView) LayoutInflater.from(SwitchIndexActivity.this)
                        .inflate(R.layout.tag_switch_index, tagIndex, false);
                tv.setText(s);
                return tv;
            }
        };
        tagIndex.setAdapter(tagAdapter);

        tagIndex.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtil.e("tag",position+"--");
                Intent intent=new Intent();
                // The position is the tag's index in indexNameArr; for example, the third tag
                // returns 2.
                intent.putExtra("position",position);
                setResult(RESULT_OK,intent);
                // Closes the screen as soon as a tag is picked, so only one choice is ever
                // returned.
                finish();
                return true;
            }
        });

    }


    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }
}
