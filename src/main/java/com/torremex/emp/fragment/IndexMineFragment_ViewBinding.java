/*
 * Connects IndexMineFragment to its inflated layout. The constructor looks up each required view
 * in source, casts it to the type of the matching field and assigns it to the fragment, and for
 * clickable views it also attaches a DebouncingOnClickListener that forwards to onViewClicked.
 * Each clickable view is also kept in a field of its own, so that unbind can later remove its
 * listener. unbind clears the fragment's fields and every stored listener, and it can run only
 * once per instance, because a second call finds target already null and throws.
 */
package com.torremex.emp.fragment;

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

/**
 * Implements Unbinder so that the owner can release the bindings later. target holds the fragment
 * from construction until unbind runs, and is null from then on.
 */
public class IndexMineFragment_ViewBinding implements Unbinder {
    private IndexMineFragment target;

    /**
     * One field per view that received a click listener, nineteen in all. Each one is set in the
     * constructor and paired with a setOnClickListener(null) call in unbind, so adding a clickable
     * view means touching all three places.
     */
    private View view2131297682;
    private View view2131296719;
    private View view2131296730;
    private View view2131296731;
    private View view2131296728;
    private View view2131296687;
    private View view2131296694;
    private View view2131296700;
    private View view2131296756;
    private View view2131296748;
    private View view2131296709;
    private View view2131296727;
    private View view2131296740;
    private View view2131296708;
    private View view2131296696;
    private View view2131296697;
    private View view2131296682;
    private View view2131296733;
    private View view2131296732;

    /**
     * Runs every lookup eagerly, so a layout missing any listed id fails here, when the fragment
     * is bound, rather than on first use. The quoted description strings are used only in that
     * failure's message.
     */
    @UiThread
    public IndexMineFragment_ViewBinding(final IndexMineFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the raw lookup result, is cast into the target
        // field, is saved in its own field, and then gets its listener.
        View view;
        // The avatar image is clickable as well as displayed, so it gets the same forwarding
        // listener as the layout entries.
        view = Utils.findRequiredView(source, R.id.userhead_iv, "field 'userheadIv' and method 'onViewClicked'");
        target.userheadIv = Utils.castView(view, R.id.userhead_iv, "field 'userheadIv'", ImageView.class);
        view2131297682 = view;
        // DebouncingOnClickListener filters rapid repeated clicks and then calls doClick with the
        // tapped view, which lets onViewClicked switch on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Text-only views are looked up and cast in one step; they get no listener and no saved
        // field, so unbind only has to null them on the fragment.
        target.usernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'usernameTv'", TextView.class);
        target.userphoneTv = Utils.findRequiredViewAsType(source, R.id.userphone_tv, "field 'userphoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_qrcode, "field 'layoutQrcode' and method 'onViewClicked'");
        target.layoutQrcode = Utils.castView(view, R.id.layout_qrcode, "field 'layoutQrcode'", LinearLayout.class);
        view2131296719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_scan, "field 'layoutScan' and method 'onViewClicked'");
        target.layoutScan = Utils.castView(view, R.id.layout_scan, "field 'layoutScan'", LinearLayout.class);
        view2131296730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layoutSetting' and method 'onViewClicked'");
        target.layoutSetting = Utils.castView(view, R.id.layout_setting, "field 'layoutSetting'", LinearLayout.class);
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // salaryTv, creditScoreTv and examScoreTv are plain display fields; only the layouts
        // around them are clickable.
        target.salaryTv = Utils.findRequiredViewAsType(source, R.id.salary_tv, "field 'salaryTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_salary, "field 'layoutSalary' and method 'onViewClicked'");
        target.layoutSalary = Utils.castView(view, R.id.layout_salary, "field 'layoutSalary'", LinearLayout.class);
        view2131296728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.creditScoreTv = Utils.findRequiredViewAsType(source, R.id.credit_score_tv, "field 'creditScoreTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_credit_score, "field 'layoutCreditScore' and method 'onViewClicked'");
        target.layoutCreditScore = Utils.castView(view, R.id.layout_credit_score, "field 'layoutCreditScore'", LinearLayout.class);
        view2131296687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.examScoreTv = Utils.findRequiredViewAsType(source, R.id.exam_score_tv, "field 'examScoreTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_exam_score, "field 'layoutExamScore' and method 'onViewClicked'");
        target.layoutExamScore = Utils.castView(view, R.id.layout_exam_score, "field 'layoutExamScore'", LinearLayout.class);
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_hyjl, "field 'layoutHyjl' and method 'onViewClicked'");
        target.layoutHyjl = Utils.castView(view, R.id.layout_hyjl, "field 'layoutHyjl'", LinearLayout.class);
        view2131296700 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each entry from here on follows the same four steps: look up the view, cast it into the
        // field, keep it for unbind, then attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.layout_zggl, "field 'layoutZggl' and method 'onViewClicked'");
        target.layoutZggl = Utils.castView(view, R.id.layout_zggl, "field 'layoutZggl'", LinearLayout.class);
        view2131296756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_wtfk, "field 'layoutWtfk' and method 'onViewClicked'");
        target.layoutWtfk = Utils.castView(view, R.id.layout_wtfk, "field 'layoutWtfk'", LinearLayout.class);
        view2131296748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_kqjl, "field 'layoutKqjl' and method 'onViewClicked'");
        target.layoutKqjl = Utils.castView(view, R.id.layout_kqjl, "field 'layoutKqjl'", LinearLayout.class);
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_ryjk, "field 'layoutRyjk' and method 'onViewClicked'");
        target.layoutRyjk = Utils.castView(view, R.id.layout_ryjk, "field 'layoutRyjk'", LinearLayout.class);
        view2131296727 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layoutUserInfo and userheadIv both forward here, and onViewClicked treats the two as the
        // same entry.
        view = Utils.findRequiredView(source, R.id.layout_user_info, "field 'layoutUserInfo' and method 'onViewClicked'");
        target.layoutUserInfo = Utils.castView(view, R.id.layout_user_info, "field 'layoutUserInfo'", LinearLayout.class);
        view2131296740 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_kqdk, "field 'layoutKqdk' and method 'onViewClicked'");
        target.layoutKqdk = Utils.castView(view, R.id.layout_kqdk, "field 'layoutKqdk'", LinearLayout.class);
        view2131296708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_fzdk, "field 'layoutFzdk' and method 'onViewClicked'");
        target.layoutFzdk = Utils.castView(view, R.id.layout_fzdk, "field 'layoutFzdk'", LinearLayout.class);
        view2131296696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_gzd, "field 'layoutGzd' and method 'onViewClicked'");
        target.layoutGzd = Utils.castView(view, R.id.layout_gzd, "field 'layoutGzd'", LinearLayout.class);
        view2131296697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // layout_bzkq is bound and made clickable whatever its visibility; initView hides it
        // afterwards when typeShow is not "1".
        view = Utils.findRequiredView(source, R.id.layout_bzkq, "field 'layout_bzkq' and method 'onViewClicked'");
        target.layout_bzkq = Utils.castView(view, R.id.layout_bzkq, "field 'layout_bzkq'", LinearLayout.class);
        view2131296682 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_smgl, "field 'layout_smgl' and method 'onViewClicked'");
        target.layout_smgl = Utils.castView(view, R.id.layout_smgl, "field 'layout_smgl'", LinearLayout.class);
        view2131296733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // view is required but gets no listener; the fragment only changes its visibility.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // layout_share has no field on the fragment, so only the listener is attached and the view
        // kept for unbind; its description string therefore names just the method.
        view = Utils.findRequiredView(source, R.id.layout_share, "method 'onViewClicked'");
        view2131296732 = view;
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
        // Reads target and nulls it before anything else, so a second call throws the
        // IllegalStateException instead of clearing the fragment again.
        IndexMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the views; any later use of them
        // needs a fresh bind first.
        target.userheadIv = null;
        target.usernameTv = null;
        target.userphoneTv = null;
        target.layoutQrcode = null;
        target.layoutScan = null;
        target.layoutSetting = null;
        target.salaryTv = null;
        target.layoutSalary = null;
        target.creditScoreTv = null;
        target.layoutCreditScore = null;
        target.examScoreTv = null;
        target.layoutExamScore = null;
        target.layoutHyjl = null;
        target.layoutZggl = null;
        target.layoutWtfk = null;
        target.layoutKqjl = null;
        target.layoutRyjk = null;
        target.layoutUserInfo = null;
        target.layoutKqdk = null;
        target.layoutFzdk = null;
        target.layoutGzd = null;
        target.layout_bzkq = null;
        target.layout_smgl = null;
        target.view = null;

        // Each stored clickable view has its listener removed before its own reference is dropped.
        // The listener captures target, so leaving it set would keep the fragment reachable from
        // the view hierarchy after unbinding.
        view2131297682.setOnClickListener(null);
        view2131297682 = null;
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131296730.setOnClickListener(null);
        view2131296730 = null;
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
        view2131296728.setOnClickListener(null);
        view2131296728 = null;
        view2131296687.setOnClickListener(null);
        view2131296687 = null;
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
        view2131296700.setOnClickListener(null);
        view2131296700 = null;
        view2131296756.setOnClickListener(null);
        view2131296756 = null;
        view2131296748.setOnClickListener(null);
        view2131296748 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
        view2131296727.setOnClickListener(null);
        view2131296727 = null;
        view2131296740.setOnClickListener(null);
        view2131296740 = null;
        view2131296708.setOnClickListener(null);
        view2131296708 = null;
        view2131296696.setOnClickListener(null);
        view2131296696 = null;
        view2131296697.setOnClickListener(null);
        view2131296697 = null;
        // layout_bzkq, layout_smgl and layout_share are released the same way as every other
        // clickable view, whether or not they were visible.
        view2131296682.setOnClickListener(null);
        view2131296682 = null;
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131296732.setOnClickListener(null);
        view2131296732 = null;
    }
}
