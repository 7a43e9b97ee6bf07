/*
 * Connects an EfficacyQuestionActivity to its layout. The constructor finds the title, the content
 * container and the info text by id, stores them in the activity, and sends back-button clicks to
 * onViewClicked. unbind releases all of them and works only once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class EfficacyQuestionActivity_ViewBinding implements Unbinder {
  private EfficacyQuestionActivity target;

  /**
   * Held so that unbind can remove the back-button listener.
   */
  private View viewLayoutBack;

  @UiThread
  public EfficacyQuestionActivity_ViewBinding(EfficacyQuestionActivity target) {
    // All lookups search the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EfficacyQuestionActivity_ViewBinding(final EfficacyQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout_back id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    viewLayoutBack = view;
    // Repeat clicks are ignored until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // llContent must be a LinearLayout, because findRequiredViewAsType checks the type before
    // assigning.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EfficacyQuestionActivity target = this.target;
    // Throws on a second unbind because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.llContent = null;
    target.tvInfo = null;

    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
