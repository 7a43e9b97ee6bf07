// Generated code from Butter Knife. Do not modify!
package com.torremex.emp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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
 * Binds RealNameMonitorActivity's header views, idcardEt and its text views. Taps on seven views
 * (layout_back, layout_right, record_btn, searchName_btn, goSfzCameraIv, sureBtn, issue_btn) all
 * go to the one onViewClicked(View) method, which must branch on the view it receives. unbind
 * clears every field and listener this constructor sets.
 */
public class RealNameMonitorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private RealNameMonitorActivity target;

  /**
   * This field and the six below each keep one clicked view, only so unbind can remove its
   * listener. The view each one holds is the one assigned to it in the constructor.
   */
  private View view2131296776;

  private View view2131296779;

  private View view2131297234;

  private View view2131297235;

  private View view2131297236;

  private View view2131296804;

  private View view2131297239;

  @UiThread
  public RealNameMonitorActivity_ViewBinding(RealNameMonitorActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameMonitorActivity_ViewBinding(final RealNameMonitorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class. The quoted text names the field in that error.
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Views that are both fields and click targets are looked up once and then cast, so the field
    // and the listener share the same View object.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    view2131296776 = view;
    // The debouncing listener drops taps that come in quick succession, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onViewClicked'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // record_btn, searchName_btn, goSfzCameraIv, sureBtn and issue_btn follow the same pattern and
    // all report to onViewClicked.
    view = Utils.findRequiredView(source, R.id.record_btn, "field 'record_btn' and method 'onViewClicked'");
    target.record_btn = Utils.castView(view, R.id.record_btn, "field 'record_btn'", TextView.class);
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchName_btn, "field 'searchName_btn' and method 'onViewClicked'");
    target.searchName_btn = Utils.castView(view, R.id.searchName_btn, "field 'searchName_btn'", TextView.class);
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_sfz_camera_iv, "field 'goSfzCameraIv' and method 'onViewClicked'");
    target.goSfzCameraIv = Utils.castView(view, R.id.go_sfz_camera_iv, "field 'goSfzCameraIv'", ImageView.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // idcardEt, realNameTv and sexTv are fields only and get no listener.
    target.idcardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcardEt'", EditText.class);
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    view2131296804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.issue_btn, "field 'issue_btn' and method 'onViewClicked'");
    target.issue_btn = Utils.castView(view, R.id.issue_btn, "field 'issue_btn'", TextView.class);
    view2131297239 = view;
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
    RealNameMonitorActivity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds its views after unbind.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.record_btn = null;
    target.searchName_btn = null;
    target.goSfzCameraIv = null;
    target.idcardEt = null;
    target.realNameTv = null;
    target.sexTv = null;
    target.sureBtn = null;
    target.issue_btn = null;

    // Each stored view loses the listener that had captured target, and the stored reference is
    // then nulled as well.
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
  }
}
