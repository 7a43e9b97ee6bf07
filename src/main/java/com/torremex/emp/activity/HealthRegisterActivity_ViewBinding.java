/*
 * Binds the form views of a HealthRegisterActivity layout to the activity's fields with
 * ButterKnife. It sends clicks on the back layout, eight text views and the sure button to the
 * activity's single onViewClicked, which receives the clicked view. The constructor resolves each
 * id under a root view; ten of the lookups also store the view in this object and attach a
 * debouncing click listener. Edit texts, image views and the stop container are bound by type
 * only. unbind releases everything once: it clears the activity's fields, then detaches the ten
 * listeners, and a repeated call throws.
 */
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

public class HealthRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released, and unbind uses that to reject a second call.
   */
  private HealthRegisterActivity target;

  /**
   * These ten view references mirror the clickable fields on the activity. They are kept here
   * because unbind nulls the activity's fields first and still needs the views afterwards to
   * remove their listeners.
   */
  private View layoutBackView;

  private View tvEpidemicView;

  private View tvHealthView;

  private View tvChannelView;

  private View tvDownCarView;

  private View tvStopView;

  private View tvStopDateView;

  private View tvContactView;

  private View tvReturnDateView;

  /**
   * The sure button is cast to TextView, so the layout may use any TextView subclass for it, a
   * Button included.
   */
  private View sureBtnView;

  /**
   * Uses the window's decor view as root, so it must run after the activity's content view is set;
   * before that, the first required lookup throws.
   */
  @UiThread
  public HealthRegisterActivity_ViewBinding(HealthRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An explicit source lets the binding run against any view tree that holds these ids. Every
   * lookup is required, so a missing id or a wrong type throws IllegalStateException with the
   * field text, leaving earlier fields set and later ones unassigned.
   */
  @UiThread
  public HealthRegisterActivity_ViewBinding(final HealthRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
    // The description names both the field and onViewClicked, so a failure message shows that this
    // lookup also carries a click binding.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'onViewClicked'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    layoutBackView = view;
    // The listener captures the final target parameter, so it holds the activity until unbind
    // clears it. The debouncing base drops a click that arrives while an earlier one is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    // The five edit texts are bound by type only; this class reads no text from them and adds no
    // listeners.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'etDepartment'", EditText.class);
    target.etIdcards = Utils.findRequiredViewAsType(source, R.id.et_idcards, "field 'etIdcards'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etNowAddress = Utils.findRequiredViewAsType(source, R.id.et_now_address, "field 'etNowAddress'", EditText.class);
    // Each clickable text view follows the same steps: find the view, cast it for the field, keep
    // the raw view for unbind, then attach its listener. If a later id is missing, the constructor
    // throws after earlier listeners are already attached.
    view = Utils.findRequiredView(source, R.id.tv_epidemic, "field 'tvEpidemic' and method 'onViewClicked'");
    target.tvEpidemic = Utils.castView(view, R.id.tv_epidemic, "field 'tvEpidemic'", TextView.class);
    tvEpidemicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivJzwhere = Utils.findRequiredViewAsType(source, R.id.iv_jzwhere, "field 'ivJzwhere'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_health, "field 'tvHealth' and method 'onViewClicked'");
    target.tvHealth = Utils.castView(view, R.id.tv_health, "field 'tvHealth'", TextView.class);
    tvHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivHealth = Utils.findRequiredViewAsType(source, R.id.iv_health, "field 'ivHealth'", ImageView.class);
    target.etFamily = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'etFamily'", EditText.class);
    target.etTravel = Utils.findRequiredViewAsType(source, R.id.et_travel, "field 'etTravel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_channel, "field 'tvChannel' and method 'onViewClicked'");
    target.tvChannel = Utils.castView(view, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    tvChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivGotowh = Utils.findRequiredViewAsType(source, R.id.iv_gotowh, "field 'ivGotowh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_down_car, "field 'tvDownCar' and method 'onViewClicked'");
    target.tvDownCar = Utils.castView(view, R.id.tv_down_car, "field 'tvDownCar'", TextView.class);
    tvDownCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivGodownwhw = Utils.findRequiredViewAsType(source, R.id.iv_godownwhw, "field 'ivGodownwhw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tvStop' and method 'onViewClicked'");
    target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
    tvStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivGotime = Utils.findRequiredViewAsType(source, R.id.iv_gotime, "field 'ivGotime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_stop_date, "field 'tvStopDate' and method 'onViewClicked'");
    target.tvStopDate = Utils.castView(view, R.id.tv_stop_date, "field 'tvStopDate'", TextView.class);
    tvStopDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The stop container is bound as a plain LinearLayout with no click handling; only the text
    // views around it route clicks.
    target.llStopView = Utils.findRequiredViewAsType(source, R.id.ll_stop_view, "field 'llStopView'", LinearLayout.class);
    target.etParty = Utils.findRequiredViewAsType(source, R.id.et_party, "field 'etParty'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivGodownwhwandtouch = Utils.findRequiredViewAsType(source, R.id.iv_godownwhwandtouch, "field 'ivGodownwhwandtouch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_return_date, "field 'tvReturnDate' and method 'onViewClicked'");
    target.tvReturnDate = Utils.castView(view, R.id.tv_return_date, "field 'tvReturnDate'", TextView.class);
    tvReturnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivGobacktime = Utils.findRequiredViewAsType(source, R.id.iv_gobacktime, "field 'ivGobacktime'", ImageView.class);
    target.etTravelTool = Utils.findRequiredViewAsType(source, R.id.et_travel_tool, "field 'etTravelTool'", EditText.class);
    target.etClass = Utils.findRequiredViewAsType(source, R.id.et_class, "field 'etClass'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.etVillage = Utils.findRequiredViewAsType(source, R.id.et_village, "field 'etVillage'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // The last lookup: if any earlier required view is missing, the constructor throws before this
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sureBtn' and method 'onViewClicked'");
    target.sureBtn = Utils.castView(view, R.id.sure_btn, "field 'sureBtn'", TextView.class);
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and nulling the field before any other work makes a second unbind throw
    // IllegalStateException at once instead of clearing fields twice.
    HealthRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound. This drops the activity's references to the
    // view tree, and any later use of these fields from the activity will find null.
    target.backIv = null;
    target.layoutBack = null;
    target.titleTv = null;
    target.rightTv = null;
    target.layoutRight = null;
    target.etName = null;
    target.etDepartment = null;
    target.etIdcards = null;
    target.etPhone = null;
    target.etNowAddress = null;
    target.tvEpidemic = null;
    target.ivJzwhere = null;
    target.tvHealth = null;
    target.ivHealth = null;
    target.etFamily = null;
    target.etTravel = null;
    target.tvChannel = null;
    target.ivGotowh = null;
    target.tvDownCar = null;
    target.ivGodownwhw = null;
    target.tvStop = null;
    target.ivGotime = null;
    target.tvStopDate = null;
    target.llStopView = null;
    target.etParty = null;
    target.tvContact = null;
    target.ivGodownwhwandtouch = null;
    target.tvReturnDate = null;
    target.ivGobacktime = null;
    target.etTravelTool = null;
    target.etClass = null;
    target.etVerify = null;
    target.etVillage = null;
    target.etRemark = null;
    target.sureBtn = null;

    // Detaching each listener breaks the link from the views back to the captured activity. Each
    // stored reference is then nulled, so this object holds no views after unbind.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvEpidemicView.setOnClickListener(null);
    tvEpidemicView = null;
    tvHealthView.setOnClickListener(null);
    tvHealthView = null;
    tvChannelView.setOnClickListener(null);
    tvChannelView = null;
    tvDownCarView.setOnClickListener(null);
    tvDownCarView = null;
    tvStopView.setOnClickListener(null);
    tvStopView = null;
    tvStopDateView.setOnClickListener(null);
    tvStopDateView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    tvReturnDateView.setOnClickListener(null);
    tvReturnDateView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
  }
}
