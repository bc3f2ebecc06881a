/*
 * Binds the views of Business_ExractZftqFourthActivity's layout to that activity's fields and
 * sends clicks on four of them to its onViewClicked method, following ButterKnife's Unbinder
 * contract. The constructor looks up each view by id under a source view, checks its type and
 * stores it on the target. Each clickable view is also kept in a private field. unbind reverses
 * this: it clears the target's fields, detaches the four listeners, and can succeed only once per
 * binding.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Business_ExractZftqFourthActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled in. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private Business_ExractZftqFourthActivity target;

  /**
   * Each view field like this one holds a view that received a click listener, kept only so unbind
   * can remove that listener.
   */
  private View view2131230762;

  private View view2131230834;

  private View view2131230818;

  private View view2131230811;

  @UiThread
  public Business_ExractZftqFourthActivity_ViewBinding(Business_ExractZftqFourthActivity target) {
    // Uses the window's decor view as the search root, so an id is found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_ExractZftqFourthActivity_ViewBinding(final Business_ExractZftqFourthActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout mismatch shows up here rather than as a later null field.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_a_b_e_zftq_fourth, "field 'mBackground'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_a_b_e_zftq_fourth, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_b_e_zftq_fourth, "field 'mBack'", ImageView.class);
    view2131230762 = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled. Every clickable view forwards to the same onViewClicked, which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mZhye = Utils.findRequiredViewAsType(source, R.id.zhye_a_b_e_zftq_fourth, "field 'mZhye'", TextView.class);
    target.mKyye = Utils.findRequiredViewAsType(source, R.id.kyye_a_b_e_zftq_fourth, "field 'mKyye'", TextView.class);
    target.mKtqje = Utils.findRequiredViewAsType(source, R.id.ktqje_a_b_e_zftq_fourth, "field 'mKtqje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_js_a_b_e_zftq_fourth, "field 'mBtnJs' and method 'onViewClicked'");
    // Cast to ImageView, so the layout element with this id must be an ImageView even though the
    // field name suggests a button.
    target.mBtnJs = Utils.castView(view, R.id.btn_js_a_b_e_zftq_fourth, "field 'mBtnJs'", ImageView.class);
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSqje = Utils.findRequiredViewAsType(source, R.id.sqje_a_b_e_zftq_fourth, "field 'mSqje'", EditText.class);
    target.mJsfs = Utils.findRequiredViewAsType(source, R.id.jsfs_a_b_e_zftq_fourth, "field 'mJsfs'", TextView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_a_b_e_zftq_fourth, "field 'mSpinner'", Spinner.class);
    target.mZhmc = Utils.findRequiredViewAsType(source, R.id.zhmc_a_b_e_zftq_fourth, "field 'mZhmc'", TextView.class);
    target.mYhzh = Utils.findRequiredViewAsType(source, R.id.yhzh_a_b_e_zftq_fourth, "field 'mYhzh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bankcard_vetrify_a_b_e_zftq_fourth, "field 'mBtnBankcardVetrify' and method 'onViewClicked'");
    target.mBtnBankcardVetrify = Utils.castView(view, R.id.btn_bankcard_vetrify_a_b_e_zftq_fourth, "field 'mBtnBankcardVetrify'", Button.class);
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_a_b_e_zftq_fourth, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_a_b_e_zftq_fourth, "field 'mBtn'", Button.class);
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Business_ExractZftqFourthActivity target = this.target;
    // A second call to unbind stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mBack = null;
    target.mZhye = null;
    target.mKyye = null;
    target.mKtqje = null;
    target.mBtnJs = null;
    target.mSqje = null;
    target.mJsfs = null;
    target.mSpinner = null;
    target.mZhmc = null;
    target.mYhzh = null;
    target.mBtnBankcardVetrify = null;
    target.mBtn = null;

    // Listeners are removed after the target's fields are cleared. The views stored in this class
    // are what still make this detach possible.
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
  }
}
