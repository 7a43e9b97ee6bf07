/*
 * Connects PersonalKaoqinActivity's twelve view fields, including a calendar view, its calendar
 * layout and a recycler view, to views found by id, and unbind clears them again. Three views, the
 * back layout, the right layout and layout_daka, forward clicks to the same onViewClicked, which
 * must tell them apart by view id. The one-argument constructor searches the window's decor view.
 * Each clickable view is kept in a field so unbind can detach its listener after nulling the
 * activity's fields.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class PersonalKaoqinActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it becomes null there, and a second unbind then fails.
   */
  private PersonalKaoqinActivity target;

  private View layoutBackView;

  private View layoutRightView;

  /**
   * A third clickable view, besides back and right, kept so unbind can remove its listener.
   */
  private View layoutDakaView;

  @UiThread
  public PersonalKaoqinActivity_ViewBinding(PersonalKaoqinActivity target) {
    // Needs the content view already set, because lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalKaoqinActivity_ViewBinding(final PersonalKaoqinActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type makes the lookup throw, and the quoted field name
    // appears in the error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Clicks are debounced and passed with the clicked view, so one handler serves all three
    // sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The calendar, calendar layout, date text views and list are bound without listeners; the
    // activity wires them itself.
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.layoutKaoqinContent = Utils.findRequiredViewAsType(source, R.id.layout_kaoqin_content, "field 'layoutKaoqinContent'", LinearLayout.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
    target.lunarTv = Utils.findRequiredViewAsType(source, R.id.lunar_tv, "field 'lunarTv'", TextView.class);
    target.yearMonthDayTv = Utils.findRequiredViewAsType(source, R.id.year_month_day_tv, "field 'yearMonthDayTv'", TextView.class);
    target.kaoqinRecyclerView = Utils.findRequiredViewAsType(source, R.id.kaoqin_recyclerView, "field 'kaoqinRecyclerView'", RecyclerView.class);
    // Bound and cast like the other clickable views, and it also routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_daka, "field 'layoutDaka' and method 'onViewClicked'");
    target.layoutDaka = Utils.castView(view, R.id.layout_daka, "field 'layoutDaka'", LinearLayout.class);
    layoutDakaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalKaoqinActivity target = this.target;
    // Guards against a repeated unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, then the kept click views below drop their
    // listeners.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.mCalendarView = null;
    target.layoutKaoqinContent = null;
    target.mCalendarLayout = null;
    target.lunarTv = null;
    target.yearMonthDayTv = null;
    target.kaoqinRecyclerView = null;
    target.layoutDaka = null;

    // Each of the three listeners is removed and its view reference dropped.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    layoutDakaView.setOnClickListener(null);
    layoutDakaView = null;
  }
}
