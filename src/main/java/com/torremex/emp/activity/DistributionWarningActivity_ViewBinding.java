// Generated code from Butter Knife. Do not modify!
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
import com.baidu.mapapi.map.MapView;
import com.torremex.emp.R;
import com.torremex.emp.autotextview.KMPAutoComplTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Holds the activity's views for a screen with a map and a drawer. It looks up 36 fields by id,
 * binds ten clickable areas to the activity's onViewClicked, and unbind undoes both. Each
 * clickable view is also kept in its own private field, so unbind can still reach it after the
 * activity's fields are nulled.
 */
public class DistributionWarningActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the bindings are already
   * cleared.
   */
  private DistributionWarningActivity target;

  /**
   * Each of the ten View fields below keeps one clickable view from the constructor, and unbind
   * detaches and clears each one.
   */
  private View view2131296912;

  private View view2131296917;

  private View view2131296924;

  private View view2131296931;

  private View view2131296776;

  private View view2131296779;

  private View view2131296911;

  private View view2131296916;

  private View view2131296923;

  private View view2131296930;

  @UiThread
  public DistributionWarningActivity_ViewBinding(DistributionWarningActivity target) {
    // Resolves every id against the window's decor view, so the content view, including the drawer
    // and the map, must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionWarningActivity_ViewBinding(final DistributionWarningActivity target,
      View source) {
    // The target is stored before any lookup. If a required view is missing, the lookup throws and
    // the binding object is never returned.
    this.target = target;

    View view;
    // Plain lookups check both presence and type. A view with id back_iv that is not an ImageView
    // fails here with a message naming field 'backIv'.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // to LinearLayout for the field. The description string names both uses, so a failure message
    // points at the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_one_view, "field 'llOneView' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout; findRequiredView has already
    // confirmed that the view exists.
    target.llOneView = Utils.castView(view, R.id.ll_one_view, "field 'llOneView'", LinearLayout.class);
    // Storing the raw view here, instead of reading target.llOneView later, keeps it reachable
    // from unbind after the target's fields are cleared.
    view2131296912 = view;
    // All ten listeners call the same onViewClicked with the clicked view, so the activity tells
    // the areas apart from that argument. The debouncing base class drops a second click that
    // follows immediately.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two_view, "field 'llTwoView' and method 'onViewClicked'");
    target.llTwoView = Utils.castView(view, R.id.ll_two_view, "field 'llTwoView'", LinearLayout.class);
    view2131296917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_three_view, "field 'llThreeView' and method 'onViewClicked'");
    target.llThreeView = Utils.castView(view, R.id.ll_three_view, "field 'llThreeView'", LinearLayout.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_four_view, "field 'llFourView' and method 'onViewClicked'");
    target.llFourView = Utils.castView(view, R.id.ll_four_view, "field 'llFourView'", LinearLayout.class);
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutBack follows the same find, cast, store and listen order as the four areas above, so
    // the back area also goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutRight's clicks also reach onViewClicked. rightTv, looked up earlier, is a separate
    // TextView field with no listener.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The drawer is bound only as a field, and no click handling is attached to it here.
    target.drawerlayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerlayout'", DrawerLayout.class);
    // llOne to llFour repeat the same pattern with their own ids and their own stored views,
    // separate from llOneView to llFourView.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    view2131296911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining TextViews are bound only as fields with no listeners, so unbind only needs to
    // null them.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvOneView = Utils.findRequiredViewAsType(source, R.id.tv_one_view, "field 'tvOneView'", TextView.class);
    target.tvTwoView = Utils.findRequiredViewAsType(source, R.id.tv_two_view, "field 'tvTwoView'", TextView.class);
    target.tvThreeView = Utils.findRequiredViewAsType(source, R.id.tv_three_view, "field 'tvThreeView'", TextView.class);
    target.tvFourView = Utils.findRequiredViewAsType(source, R.id.tv_four_view, "field 'tvFourView'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoLine = Utils.findRequiredViewAsType(source, R.id.tv_two_line, "field 'tvTwoLine'", TextView.class);
    target.tvTwoLineView = Utils.findRequiredViewAsType(source, R.id.tv_two_line_view, "field 'tvTwoLineView'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeLine = Utils.findRequiredViewAsType(source, R.id.tv_three_line, "field 'tvThreeLine'", TextView.class);
    target.tvThreeLineView = Utils.findRequiredViewAsType(source, R.id.tv_three_line_view, "field 'tvThreeLineView'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourLine = Utils.findRequiredViewAsType(source, R.id.tv_four_line, "field 'tvFourLine'", TextView.class);
    target.tvFourLineView = Utils.findRequiredViewAsType(source, R.id.tv_four_line_view, "field 'tvFourLineView'", TextView.class);
    // tvAutoCompl must be a KMPAutoComplTextView in the layout, not a plain TextView, or the typed
    // lookup fails.
    target.tvAutoCompl = Utils.findRequiredViewAsType(source, R.id.tvAutoCompl, "field 'tvAutoCompl'", KMPAutoComplTextView.class);
    // projectTree is bound as a ListView. Its adapter and item clicks are left to the activity.
    target.projectTree = Utils.findRequiredViewAsType(source, R.id.project_tree, "field 'projectTree'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionWarningActivity target = this.target;
    // Guards against a double unbind, which would otherwise reach the stored views further down
    // after they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in declaration order. After this the activity must not use any of these
    // fields.
    target.backIv = null;
    target.titleTv = null;
    target.rightTv = null;
    target.mMapView = null;
    target.llOneView = null;
    target.llTwoView = null;
    target.llThreeView = null;
    target.llFourView = null;
    target.layoutBack = null;
    target.layoutRight = null;
    target.drawerlayout = null;
    target.llOne = null;
    target.llTwo = null;
    target.llThree = null;
    target.llFour = null;
    target.llBottom = null;
    target.tvOneView = null;
    target.tvTwoView = null;
    target.tvThreeView = null;
    target.tvFourView = null;
    target.tvOneValue = null;
    target.tvOne = null;
    target.tvTwoValue = null;
    target.tvTwo = null;
    target.tvTwoLine = null;
    target.tvTwoLineView = null;
    target.tvThreeValue = null;
    target.tvThree = null;
    target.tvThreeLine = null;
    target.tvThreeLineView = null;
    target.tvFourValue = null;
    target.tvFour = null;
    target.tvFourLine = null;
    target.tvFourLineView = null;
    target.tvAutoCompl = null;
    target.projectTree = null;

    // Listeners are removed only after the target's fields are nulled, which works because of the
    // private copies. Removing the listeners also drops their hold on the activity.
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296911.setOnClickListener(null);
    view2131296911 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296930.setOnClickListener(null);
    // After the last pair, the binding holds no views and no activity.
    view2131296930 = null;
  }
}
