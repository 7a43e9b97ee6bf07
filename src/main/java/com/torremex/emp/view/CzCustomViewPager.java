/*
 * A ViewPager with only the XML constructor, so it behaves exactly like its parent class.
 */
package com.torremex.emp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the project dashboard's tabs.
 */
public class CzCustomViewPager extends ViewPager {
    public CzCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
