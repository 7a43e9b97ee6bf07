/*
 * Binds AuthenSucessActivity's back layout, title and finish button, and routes clicks on the back
 * layout and the finish button to the same onViewClicked. Each clickable view is looked up once,
 * cast to its field type and kept in its own reference so unbind can detach its listener. unbind
 * runs once; a second call throws.
 */
package com.torremex.emp.activity.authen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class AuthenSucessActivity_ViewBinding implements Unbinder {
  private AuthenSucessActivity target;

  /**
   * Holds the back layout so its listener can be released in unbind.
   */
  private View layoutBackView;

  private View finishBtnView;

  @UiThread
  public AuthenSucessActivity_ViewBinding(AuthenSucessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenSucessActivity_ViewBinding(final AuthenSucessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The local view is reused for the second clickable view. layoutBackView already holds the
    // first one, so that listener can still be cleared.
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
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
    AuthenSucessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.finishBtn = null;

    // Both listeners capture the activity, so both must be removed, not just the fields nulled.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
