// Generated code from Butter Knife. Do not modify!
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.torremex.emp.R;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MainActivity's content frame, tab list, tab bar, auto-complete field, project tree list
 * and drawer to views under a root. No click handlers are attached here, so unbind only has to
 * null fields.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is used as root, so the drawer and everything inside it are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed. A missing view or a view of the wrong type throws at bind
    // time, with the field name in the message.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.tabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recyclerView, "field 'tabRecyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected along with the activity.
    target.content = null;
    target.tabRecyclerView = null;
    target.tabLayout = null;
    target.tvAutoCompl = null;
    target.projectTree = null;
    target.drawerlayout = null;
  }
}
