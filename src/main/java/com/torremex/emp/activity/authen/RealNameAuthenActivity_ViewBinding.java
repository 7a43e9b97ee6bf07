// Generated code from Butter Knife. Do not modify!
package com.torremex.emp.activity.authen;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Activity whose view fields this binding fills. unbind sets it back to null, and that is how a
 * second unbind call is detected.
 */
public class RealNameAuthenActivity_ViewBinding implements Unbinder {
  private RealNameAuthenActivity target;

  /**
   * Holds the clickable view found for layoutBack so unbind can remove its listener later. Each of
   * the following view fields does the same for one other clickable view.
   */
  private View view2131296776;

  private View view2131297233;

  private View view2131297095;

  private View view2131297229;

  private View view2131297231;

  private View view2131297230;

  /**
   * Binds against the window's decor view, so the whole content tree is searched. Every lookup
   * below is required, so this only succeeds after the activity's layout has been set.
   */
  @UiThread
  public RealNameAuthenActivity_ViewBinding(RealNameAuthenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds every view by id under source and stores it in the matching activity field. Six of them
   * are wired to the activity's single onViewClicked handler, which must tell them apart by the
   * view it receives.
   */
  @UiThread
  public RealNameAuthenActivity_ViewBinding(final RealNameAuthenActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw; the quoted description
    // names the field in the error message.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Clickable views are first found as plain views and then cast. That way the same reference
    // can be stored in the activity and also kept here for removing the listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296776 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a fast double
    // tap reaches onViewClicked once. The anonymous class holds on to the activity until its
    // listener is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // The commit text view goes through the same find, cast, keep and listen steps as the back
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_pc_commit, "field 'tvPcCommit' and method 'onViewClicked'");
    target.tvPcCommit = Utils.castView(view, R.id.tv_pc_commit, "field 'tvPcCommit'", TextView.class);
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    // For each ID card side, both the image and its enclosing layout get a listener. A tap on
    // either one reaches onViewClicked, each passing a different view.
    view = Utils.findRequiredView(source, R.id.iv_idcard_front, "field 'ivIdcardFront' and method 'onViewClicked'");
    target.ivIdcardFront = Utils.castView(view, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    view2131297095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_front, "field 'llIdcardFront' and method 'onViewClicked'");
    target.llIdcardFront = Utils.castView(view, R.id.ll_idcard_front, "field 'llIdcardFront'", LinearLayout.class);
    view2131297229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_back, "field 'ivIdcardBack' and method 'onViewClicked'");
    target.ivIdcardBack = Utils.castView(view, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_idcard_back, "field 'llIdcardBack' and method 'onViewClicked'");
    target.llIdcardBack = Utils.castView(view, R.id.ll_idcard_back, "field 'llIdcardBack'", LinearLayout.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivFace is bound without a click listener, so taps on it are not routed to the activity.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
  }

  /**
   * Must be called at most once. Subclasses that override it have to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthenActivity target = this.target;
    // A second call finds target already null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released even if the activity object
    // is kept longer.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.tvPcCommit = null;
    target.tvRealName = null;
    target.tvSex = null;
    target.tvIdcard = null;
    target.ivIdcardFront = null;
    target.llIdcardFront = null;
    target.ivIdcardBack = null;
    target.llIdcardBack = null;
    target.ivFace = null;

    // Clearing each listener removes the link from the view back to the activity through the
    // anonymous listener classes. These fields are non-null here because the constructor assigns
    // all six before it returns.
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
    view2131297095.setOnClickListener(null);
    view2131297095 = null;
    view2131297229.setOnClickListener(null);
    view2131297229 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
  }
}
