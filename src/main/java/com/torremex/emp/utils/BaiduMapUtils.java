/*
 * Renders a view that is not on screen into a bitmap by measuring, laying out and drawing it by
 * hand.
 */
package com.torremex.emp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 百度地图工具类。
 */
public class BaiduMapUtils {

    /**
     * 将布局按其自身大小绘制成Bitmap，用作marker图标。
     */
    public static Bitmap getViewBitmap(View view) {
        // UNSPECIFIED lets the view report its natural wrap-content size.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // The floor of 1 keeps createBitmap from rejecting a zero width or height.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
