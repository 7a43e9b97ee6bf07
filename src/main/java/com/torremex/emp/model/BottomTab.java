/*
 * State of one bottom tab: its layout id, images for the checked and unchecked states, a display
 * name and a selection flag. The constructor takes position first and id second, so callers must
 * not swap those two int arguments.
 */
package com.torremex.emp.model;

public class BottomTab {

    public int id;  // TAB 的布局id
    public int checkedDrawable; // 选中态的图片
    public int uncheckDrawable; //未 选中态的图片
    public int position; // 由于存在添加Icon的占位，则position和index不一样，点击TAB时选取用position
    public String name;
    public boolean isChecked;

    public BottomTab(int position, int id, int checkedDrawable, int uncheckDrawable,String name, boolean isChecked) {
        this.position = position;
        this.id = id;
        this.checkedDrawable = checkedDrawable;
        this.uncheckDrawable = uncheckDrawable;
        this.name = name;
        this.isChecked = isChecked;
    }
}
