/*
 * Inflates a layout with no parent, so the root element's layout parameters are not applied.
 */
package com.torremex.emp.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class Finder {

    public static View inflate(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }
}
