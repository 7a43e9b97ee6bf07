/*
 * Wires ProjectAttendanceFragment's fields to the views of its inflated layout and routes taps on
 * four containers to the fragment. The constructor looks up each required view by id, casts it to
 * the field's type and stores it in the fragment. For the four ll containers it also keeps its own
 * reference and installs a click listener that calls target.onViewClicked. unbind reverses all of
 * this by nulling every fragment field, detaching the four listeners and dropping its own
 * references, and it may run only once per binding.
 */
package com.torremex.emp.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;

public class ProjectAttendanceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ProjectAttendanceFragment target;

  /**
   * A separate reference to the container is kept because unbind nulls target.llOne before it
   * detaches the listener, and it still needs the view to do that.
   */
  private View llOneView;

  private View llTwoView;

  private View llThreeView;

  private View llFourView;

  /**
   * Must run on the UI thread. Each findRequired call throws if the id is absent from source or
   * the view has the wrong type, and the quoted description names the field in that error.
   */
  @UiThread
  public ProjectAttendanceFragment_ViewBinding(
      final ProjectAttendanceFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvOneValue = Utils.findRequiredViewAsType(source, R.id.tv_one_value, "field 'tvOneValue'", TextView.class);
    // The container is fetched untyped and then cast in a second step because the same View object
    // is also needed to attach the click listener and to keep in llOneView.
    view = Utils.findRequiredView(source, R.id.ll_one, "field 'llOne' and method 'onViewClicked'");
    target.llOne = Utils.castView(view, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    // All four containers share the single target.onViewClicked handler, which receives the tapped
    // view and so must tell the containers apart itself. ButterKnife's debouncing listener drops a
    // repeat tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvTwoValue = Utils.findRequiredViewAsType(source, R.id.tv_two_value, "field 'tvTwoValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_two, "field 'llTwo' and method 'onViewClicked'");
    target.llTwo = Utils.castView(view, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvThreeValue = Utils.findRequiredViewAsType(source, R.id.tv_three_value, "field 'tvThreeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
    target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
    llThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvFourValue = Utils.findRequiredViewAsType(source, R.id.tv_four_value, "field 'tvFourValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onViewClicked'");
    target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
    llFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound by field only and get no listener, so unbind just nulls them.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.rlPaList = Utils.findRequiredViewAsType(source, R.id.rl_pa_list, "field 'rlPaList'", RecyclerView.class);
    target.myMainScrollView = Utils.findRequiredViewAsType(source, R.id.myMainScrollView, "field 'myMainScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local before this.target is cleared, so the field clearing below
    // still has it while a later unbind call sees null and throws.
    ProjectAttendanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOne = null;
    target.tvOneValue = null;
    target.llOne = null;
    target.tvTwo = null;
    target.tvTwoValue = null;
    target.llTwo = null;
    target.tvThree = null;
    target.tvThreeValue = null;
    target.llThree = null;
    target.tvFour = null;
    target.tvFourValue = null;
    target.llFour = null;
    target.loadingLayout = null;
    target.rlPaList = null;
    target.myMainScrollView = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the views
    // no longer keep it reachable.
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    llThreeView.setOnClickListener(null);
    llThreeView = null;
    llFourView.setOnClickListener(null);
    llFourView = null;
  }
}
