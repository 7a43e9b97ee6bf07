/*
 * Sets up the feedback screen by only inflating activity_feedback, with no further behavior.
 */
package com.torremex.emp.activity;

import android.os.Bundle;

import com.torremex.emp.R;

/**
 * 功    能：意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }
}
