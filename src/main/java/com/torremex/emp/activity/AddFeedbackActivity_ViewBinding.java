/*
 * Wires AddFeedbackActivity's annotated fields to their views by id, and routes clicks on
 * layout_back and tv_commit to onViewClicked through debouncing listeners. The constructor must
 * run after the activity's content view is set, because every lookup is required and fails on a
 * missing id. unbind clears the fields and both listeners, and calling it a second time throws.
 */
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torremex.emp.R;

public class AddFeedbackActivity_ViewBinding implements Unbinder {
  private AddFeedbackActivity target;

  /**
   * Keeps the two clickable views so unbind can remove their listeners.
   */
  private View view2131296679;

  private View view2131297324;

  @UiThread
  public AddFeedbackActivity_ViewBinding(AddFeedbackActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFeedbackActivity_ViewBinding(final AddFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Looks the view up as a plain View first, so the same reference can be cast into the field
    // and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296679 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.rbGnyc = Utils.findRequiredViewAsType(source, R.id.rb_gnyc, "field 'rbGnyc'", RadioButton.class);
    target.rbCpjy = Utils.findRequiredViewAsType(source, R.id.rb_cpjy, "field 'rbCpjy'", RadioButton.class);
    target.rbOther = Utils.findRequiredViewAsType(source, R.id.rb_other, "field 'rbOther'", RadioButton.class);
    target.rgResaon = Utils.findRequiredViewAsType(source, R.id.rg_resaon, "field 'rgResaon'", RadioGroup.class);
    target.etFbDesc = Utils.findRequiredViewAsType(source, R.id.et_fb_desc, "field 'etFbDesc'", EditText.class);
    target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tv_text_length, "field 'tvTextLength'", TextView.class);
    target.rlFb = Utils.findRequiredViewAsType(source, R.id.rl_fb, "field 'rlFb'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFeedbackActivity target = this.target;
    // Because target is cleared just below, a repeated unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.rbGnyc = null;
    target.rbCpjy = null;
    target.rbOther = null;
    target.rgResaon = null;
    target.etFbDesc = null;
    target.tvTextLength = null;
    target.rlFb = null;
    target.tvCommit = null;

    // Removes the listeners so the views no longer hold the anonymous listeners that reference
    // target.
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
  }
}
