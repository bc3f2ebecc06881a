/*
 * Wires the views of Business_ExractGjjdksgtqSecondActivity to its fields and sends clicks to its
 * onViewClicked, using ButterKnife's Utils lookups. The constructors look up each required view
 * under the given source, cast it to the widget type the field expects and store it on the target.
 * Four clickable views also keep a private reference here so that unbind can detach their
 * listeners later. unbind undoes the binding once: it clears the target's fields and listeners,
 * and it throws if called a second time.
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

public class Business_ExractGjjdksgtqSecondActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a second unbind call is detected.
   */
  private Business_ExractGjjdksgtqSecondActivity target;

  /**
   * Kept only so unbind can remove the click listener put on the back view; the other three view
   * fields below serve the same purpose for their views.
   */
  private View viewBack;

  private View viewBtnJs;

  private View viewBtnBankcardVetrify;

  private View viewBtn;

  @UiThread
  public Business_ExractGjjdksgtqSecondActivity_ViewBinding(
      Business_ExractGjjdksgtqSecondActivity target) {
    // With no explicit root, lookups search the activity window's whole decor view, so any view in
    // the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_ExractGjjdksgtqSecondActivity_ViewBinding(
      final Business_ExractGjjdksgtqSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.back_a_b_e_gjjdksftq_second, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_b_e_gjjdksftq_second, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops taps that come in quick succession, so one burst of taps
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only get a field and no click listener, so unbind only has to null them.
    target.mZhye = Utils.findRequiredViewAsType(source, R.id.zhye_a_b_e_gjjdksftq_second, "field 'mZhye'", TextView.class);
    target.mKyye = Utils.findRequiredViewAsType(source, R.id.kyye_a_b_e_gjjdksftq_second, "field 'mKyye'", TextView.class);
    target.mKtqje = Utils.findRequiredViewAsType(source, R.id.ktqje_a_b_e_gjjdksftq_second, "field 'mKtqje'", TextView.class);
    // Same pattern as the back view: find, cast to ImageView, remember the view for unbind, then
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_js_a_b_e_gjjdksftq_second, "field 'mBtnJs' and method 'onViewClicked'");
    target.mBtnJs = Utils.castView(view, R.id.btn_js_a_b_e_gjjdksftq_second, "field 'mBtnJs'", ImageView.class);
    viewBtnJs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, and it throws if the view found is
    // not an EditText.
    target.mSqje = Utils.findRequiredViewAsType(source, R.id.sqje_a_b_e_gjjdksftq_second, "field 'mSqje'", EditText.class);
    target.mJsfs = Utils.findRequiredViewAsType(source, R.id.jsfs_a_b_e_zftq_fourth, "field 'mJsfs'", TextView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_a_b_e_gjjdksftq_second, "field 'mSpinner'", Spinner.class);
    target.mZhmc = Utils.findRequiredViewAsType(source, R.id.zhmc_a_b_e_gjjdksftq_second, "field 'mZhmc'", TextView.class);
    target.mYhzh = Utils.findRequiredViewAsType(source, R.id.yhzh_a_b_e_gjjdksftq_second, "field 'mYhzh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bankcard_vetrify_a_b_e_gjjdksftq_second, "field 'mBtnBankcardVetrify' and method 'onViewClicked'");
    target.mBtnBankcardVetrify = Utils.castView(view, R.id.btn_bankcard_vetrify_a_b_e_gjjdksftq_second, "field 'mBtnBankcardVetrify'", Button.class);
    viewBtnBankcardVetrify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_a_b_e_gjjdksftq_second, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_a_b_e_gjjdksftq_second, "field 'mBtn'", Button.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container is bound last, but the order of lookups does not matter because each one
    // searches the same source.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_a_b_e_gjjdksftq_second, "field 'mBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Business_ExractGjjdksgtqSecondActivity target = this.target;
    // Enforces the one-shot contract: the first call nulls target below, so any later call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding on to views after the binding is
    // cleared.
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
    target.mBackground = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnJs.setOnClickListener(null);
    viewBtnJs = null;
    viewBtnBankcardVetrify.setOnClickListener(null);
    viewBtnBankcardVetrify = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
