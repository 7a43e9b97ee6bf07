/*
 * Click adapter that unboxes the clicked view's Integer tag as a position; every view it serves
 * must have that tag set.
 */
package com.torremex.emp.listener;

import android.view.View;

public abstract class MyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        MyClickListeners(view, (Integer) view.getTag());
    }

    public abstract void MyClickListeners(View view, int position);
}
