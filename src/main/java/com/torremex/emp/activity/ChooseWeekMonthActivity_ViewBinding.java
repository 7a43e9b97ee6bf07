/*
 * Binds a ChooseWeekMonthActivity to its layout. The constructor finds each required view by id
 * under the source view, casts it to the expected widget type and stores it in the activity's
 * field. Four views (layoutBack, layoutRight, sureBtn and condTv) also get a debounced click
 * listener that forwards to the activity's onViewClicked. Those four views are also kept in this
 * object's own fields so unbind can detach the listeners. unbind nulls the activity fields and the
 * listeners, and works once only: a second call throws IllegalStateException.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.haibin.calendarview.CalendarView;

public class ChooseWeekMonthActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value means the bindings are already cleared.
   */
  private ChooseWeekMonthActivity target;

  /**
   * Kept only so unbind can remove the click listener from the layout_back view.
   */
  private View view2131296679;

  /**
   * Kept only so unbind can remove the click listener from the layout_right view.
   */
  private View view2131296723;

  /**
   * Kept only so unbind can remove the click listener from the sure_btn view.
   */
  private View view2131297194;

  /**
   * Kept only so unbind can remove the click listener from the cond_tv view.
   */
  private View view2131296411;

  @UiThread
  public ChooseWeekMonthActivity_ViewBinding(ChooseWeekMonthActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWeekMonthActivity_ViewBinding(final ChooseWeekMonthActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view is not an ImageView. The quoted text
    // names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Clickable views are fetched as a plain View first, so one reference can be cast into the
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending reset, so a quick double tap calls onViewClicked only once.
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
    view2131296723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view2131297194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cond_tv, "field 'condTv' and method 'onViewClicked'");
    target.condTv = Utils.castView(view, R.id.cond_tv, "field 'condTv'", TextView.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
    target.selectMonthTv = Utils.findRequiredViewAsType(source, R.id.select_month_tv, "field 'selectMonthTv'", TextView.class);
    target.selectYearTv = Utils.findRequiredViewAsType(source, R.id.select_year_tv, "field 'selectYearTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWeekMonthActivity target = this.target;
    // Stops a second unbind, which would otherwise call setOnClickListener on the already nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so the guard above trips on any later call.
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.sureBtn = null;
    target.startDateTv = null;
    target.condTv = null;
    target.endDateTv = null;
    target.mCalendarView = null;
    target.selectMonthTv = null;
    target.selectYearTv = null;

    // Removing each listener releases the anonymous listener object, which holds a reference to
    // the activity.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131297194.setOnClickListener(null);
    view2131297194 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
