/*
 * Picks an icon by the first character of target, e.g. "205" gives green; null, empty and any
 * other leading character give gray.
 */
package com.torremex.emp.utils;

import com.torremex.emp.R;

/**
 * 工作台菜单图标：按菜单target的分组（1xx、2xx、3xx）
 */
public class DrawableUtil {

    public static int getDrawableRes(String target) {
        if (target != null && target.startsWith("1")) {
            return R.drawable.menu_icon_blue;
        } else if (target != null && target.startsWith("2")) {
            return R.drawable.menu_icon_green;
        } else if (target != null && target.startsWith("3")) {
            return R.drawable.menu_icon_orange;
        }
        return R.drawable.menu_icon_gray;
    }
}
