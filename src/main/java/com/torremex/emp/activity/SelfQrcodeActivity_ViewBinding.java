/*
 * Links SelfQrcodeActivity's annotated view fields and its back-row click to the inflated layout,
 * and undoes those links in unbind. Binding has to run after setContentView, because each lookup
 * fails when its id is missing or the view has another type.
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

public class SelfQrcodeActivity_ViewBinding implements Unbinder {
  private SelfQrcodeActivity target;

  private View layoutBackView;

  @UiThread
  public SelfQrcodeActivity_ViewBinding(SelfQrcodeActivity target) {
    // When no root view is given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfQrcodeActivity_ViewBinding(final SelfQrcodeActivity target, View source) {
    this.target = target;

    View view;
    // The same view is also kept in layoutBackView so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // Clicks are debounced and then forwarded to onViewClicked along with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
    target.userphoneTv = Utils.findRequiredViewAsType(source, R.id.userphone_tv, "field 'userphoneTv'", TextView.class);
    target.qrcodeIv = Utils.findRequiredViewAsType(source, R.id.qrcode_iv, "field 'qrcodeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfQrcodeActivity target = this.target;
    // target doubles as the bound flag, so a second unbind finds it null and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.titleTv = null;
    target.usernameTv = null;
    target.userphoneTv = null;
    target.qrcodeIv = null;

    // Clearing the listener drops the view's hold on the activity through the anonymous listener.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
