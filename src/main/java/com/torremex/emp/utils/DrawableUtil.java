package com.torremex.emp.utils;

/**
 * 工作台菜单图标：按菜单target的分组（1xx、2xx、3xx）
 */
public class DrawableUtil {

    public static int getDrawableRes(String target) {
        if (target != null && target.startsWith("1")) {
            return android.R.drawable.ic_menu_manage;
        } else if (target != null && target.startsWith("2")) {
            return android.R.drawable.ic_menu_view;
        } else if (target != null && target.startsWith("3")) {
            return android.R.drawable.ic_menu_agenda;
        }
        return android.R.drawable.ic_menu_help;
    }
}
