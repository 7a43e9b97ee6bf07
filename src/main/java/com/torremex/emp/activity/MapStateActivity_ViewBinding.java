/*
 * Binds MapStateActivity's view fields to views found by id under a root view, and routes clicks
 * on ten container layouts to the activity's single onViewClicked method. The constructor does
 * every lookup at once. The Butterknife required-lookup helpers throw if an id is missing from the
 * layout or the view has the wrong type, so a layout change that drops a bound id fails at bind
 * time. Each clickable view is also stored in a field of this binder, so unbind can clear the
 * activity's fields and still reach those views to detach their listeners. One binder is meant to
 * be bound once and unbound once.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import com.baidu.mapapi.map.MapView;

public class MapStateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. It is set to null on unbind, and that null is what makes a second
   * unbind throw.
   */
  private MapStateActivity target;

  /**
   * This and the nine fields below hold the ten views that got click listeners. They exist only so
   * unbind can remove those listeners after the target's own fields are nulled.
   */
  private View view2131296679;

  private View view2131296723;

  private View view2131296836;

  private View view2131296859;

  private View view2131296856;

  private View view2131296820;

  private View view2131296835;

  private View view2131296858;

  private View view2131296855;

  private View view2131296819;

  @UiThread
  public MapStateActivity_ViewBinding(MapStateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapStateActivity_ViewBinding(final MapStateActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up once, cast into the target
    // field, saved in a binder field, and given a listener.
    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description string is used only in the exception message if the id is missing. It names
    // both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its re-enable step runs, so
    // a quick double tap reaches onViewClicked once. Every clickable view calls the same method,
    // so the activity must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views beside each clickable container are bound as plain fields with no listener.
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
    target.tvOneView = Utils.findRequiredViewAsType(source, R.id.tv_one_view, "field 'tvOneView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one_view, "field 'llOneView' and method 'onViewClicked'");
    target.llOneView = Utils.castView(view, R.id.ll_one_view, "field 'llOneView'", LinearLayout.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwoLineView = Utils.findRequiredViewAsType(source, R.id.tv_two_line_view, "field 'tvTwoLineView'", TextView.class);
    target.tvTwoView = Utils.findRequiredViewAsType(source, R.id.tv_two_view, "field 'tvTwoView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two_view, "field 'llTwoView' and method 'onViewClicked'");
    target.llTwoView = Utils.castView(view, R.id.ll_two_view, "field 'llTwoView'", LinearLayout.class);
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThreeLineView = Utils.findRequiredViewAsType(source, R.id.tv_three_line_view, "field 'tvThreeLineView'", TextView.class);
    target.tvThreeView = Utils.findRequiredViewAsType(source, R.id.tv_three_view, "field 'tvThreeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three_view, "field 'llThreeView' and method 'onViewClicked'");
    target.llThreeView = Utils.castView(view, R.id.ll_three_view, "field 'llThreeView'", LinearLayout.class);
    view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFourLineView = Utils.findRequiredViewAsType(source, R.id.tv_four_line_view, "field 'tvFourLineView'", TextView.class);
    target.tvFourView = Utils.findRequiredViewAsType(source, R.id.tv_four_view, "field 'tvFourView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_four_view, "field 'llFourView' and method 'onViewClicked'");
    target.llFourView = Utils.castView(view, R.id.ll_four_view, "field 'llFourView'", LinearLayout.class);
    view2131296820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The map widget comes from the Baidu map SDK and is bound like any other view; nothing here
    // touches its lifecycle.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwoLine = Utils.findRequiredViewAsType(source, R.id.tv_two_line, "field 'tvTwoLine'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThreeLine = Utils.findRequiredViewAsType(source, R.id.tv_three_line, "field 'tvThreeLine'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFourLine = Utils.findRequiredViewAsType(source, R.id.tv_four_line, "field 'tvFourLine'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four bindings (bottom bar, autocomplete box, project list and drawer) are plain
    // fields. None of them gets a listener from this binder.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapStateActivity target = this.target;
    // Guards against a second unbind. After the first call target is null, so calling again throws
    // instead of acting on a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so that, even if a later step fails, the binder is already
    // marked unbound.
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree, so views aren't
    // reached through the activity after teardown.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvOneView = null;
    target.llOneView = null;
    target.tvTwoLineView = null;
    target.tvTwoView = null;
    target.llTwoView = null;
    target.tvThreeLineView = null;
    target.tvThreeView = null;
    target.llThreeView = null;
    target.tvFourLineView = null;
    target.tvFourView = null;
    target.llFourView = null;
    target.mapView = null;
    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwoLine = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThreeLine = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.tvFourLine = null;
    target.tvFour = null;
    target.tvFourValue = null;
    target.llFour = null;
    target.llBottom = null;
    target.tvAutoCompl = null;
    target.projectTree = null;
    target.drawerlayout = null;

    // Listeners are detached through the binder's own copies because the target's fields were
    // nulled above. Each listener holds the activity, so leaving one attached keeps the activity
    // reachable from the view.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131296820.setOnClickListener(null);
    view2131296820 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
  }
}
