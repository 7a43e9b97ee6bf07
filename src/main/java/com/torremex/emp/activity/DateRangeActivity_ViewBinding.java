/*
 * Binds DateRangeActivity's ten view fields by id and sends clicks on the back area and the
 * confirm button to onViewClicked. The one-argument constructor looks the views up under the
 * window's decor view. unbind() nulls every field, detaches both listeners and throws if it has
 * already been called.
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

public class DateRangeActivity_ViewBinding implements Unbinder {
  private DateRangeActivity target;

  /**
   * The clickable views are kept here so their listeners can be removed in unbind.
   */
  private View layoutBackView;

  private View sureBtnView;

  @UiThread
  public DateRangeActivity_ViewBinding(DateRangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateRangeActivity_ViewBinding(final DateRangeActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout throws, with this text naming the field that needed it.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Clicks pass through a debouncing filter before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
    target.condTv = Utils.findRequiredViewAsType(source, R.id.cond_tv, "field 'condTv'", TextView.class);
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateRangeActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.calendarView = null;

    // Listeners are detached through the kept views, since the activity's fields were nulled just
    // above.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
