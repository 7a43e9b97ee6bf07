// Generated code from Butter Knife. Do not modify!
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.torremex.emp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns WelcomeActivity's logo image field and clears it again in unbind; there are no click
 * bindings.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Looks in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // Throws if app_logo_iv is missing or is not an ImageView.
    target.appLogoIv = Utils.findRequiredViewAsType(source, R.id.app_logo_iv, "field 'appLogoIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appLogoIv = null;
  }
}
