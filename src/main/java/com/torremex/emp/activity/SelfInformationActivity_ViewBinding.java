// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SelfInformationActivity's header views, the head and face images with their rows, and the
 * name and mobile text views. Taps on layout_back, userHeadIv, layoutHead, userFaceIv, layout_face
 * and the layout_nick_name row all go to the one onViewClicked(View) method.
 */
public class SelfInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. unbind reads the null value to reject a second call.
   */
  private SelfInformationActivity target;

  /**
   * This field and the five below each keep one clicked view so unbind can detach its listener.
   */
  private View view2131296776;

  private View view2131297258;

  private View view2131297257;

  private View view2131297260;

  private View view2131297259;

  private View view2131296723;

  @UiThread
  public SelfInformationActivity_ViewBinding(SelfInformationActivity target) {
    // Searches from the window's decor view, so every view in the activity content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfInformationActivity_ViewBinding(final SelfInformationActivity target, View source) {
    this.target = target;

    View view;
    // layout_back is both a field and a click target, so it is looked up once, cast and given the
    // listener. A missing or wrongly typed view throws, with the quoted text in the message.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296776 = view;
    // The debouncing listener ignores taps that follow each other too quickly, then passes the
    // tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // layoutRight is bound as a field only, so this binding sends its taps to no handler.
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // The image and its surrounding row are separate click targets. onViewClicked therefore
    // receives whichever of the two was tapped and has to handle both ids for a tap anywhere on
    // the row.
    view = Utils.findRequiredView(source, R.id.user_head_iv, "field 'userHeadIv' and method 'onViewClicked'");
    target.userHeadIv = Utils.castView(view, R.id.user_head_iv, "field 'userHeadIv'", ImageView.class);
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head, "field 'layoutHead' and method 'onViewClicked'");
    target.layoutHead = Utils.castView(view, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_face_iv, "field 'userFaceIv' and method 'onViewClicked'");
    target.userFaceIv = Utils.castView(view, R.id.user_face_iv, "field 'userFaceIv'", ImageView.class);
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_face, "field 'layout_face' and method 'onViewClicked'");
    target.layout_face = Utils.castView(view, R.id.layout_face, "field 'layout_face'", LinearLayout.class);
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // realNameTv, nickNameTv and mobileTv are display fields with no listener.
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'nickNameTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    // layout_nick_name gets a listener but no field, so view2131296723 is the only reference kept
    // to it.
    view = Utils.findRequiredView(source, R.id.layout_nick_name, "method 'onViewClicked'");
    view2131296723 = view;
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
    SelfInformationActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field so the activity stops holding its views.
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.backIv = null;
    target.layoutRight = null;
    target.userHeadIv = null;
    target.layoutHead = null;
    target.userFaceIv = null;
    target.layout_face = null;
    target.realNameTv = null;
    target.nickNameTv = null;
    target.mobileTv = null;

    // Detaches each stored listener, which had captured target, then drops the stored view.
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
