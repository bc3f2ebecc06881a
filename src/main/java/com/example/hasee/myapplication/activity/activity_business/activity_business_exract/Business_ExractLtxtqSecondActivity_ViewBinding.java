/*
 * Binds the views of Business_ExractLtxtqSecondActivity to its fields and sends clicks on the
 * back, card-check and submit views to its onViewClicked, using ButterKnife's Utils lookups. Each
 * required view is found under the source, cast to its field's type and stored on the target. The
 * three clickable views are also kept here so unbind can detach their listeners. unbind clears all
 * eight fields and the three listeners, and it throws if the bindings were already cleared.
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

public class Business_ExractLtxtqSecondActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private Business_ExractLtxtqSecondActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the two fields below serve the same
   * purpose for their views.
   */
  private View viewBack;

  private View viewBtnBankcardVetrify;

  private View viewBtn;

  @UiThread
  public Business_ExractLtxtqSecondActivity_ViewBinding(Business_ExractLtxtqSecondActivity target) {
    // Without an explicit root, the lookups search the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_ExractLtxtqSecondActivity_ViewBinding(
      final Business_ExractLtxtqSecondActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, so a layout
    // mismatch shows up at bind time.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_a_b_exract_ltxtq_second, "field 'mBackground'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_a_b_exract_ltxtq_second, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_a_b_exract_ltxtq_second, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_b_exract_ltxtq_second, "field 'mBack'", ImageView.class);
    viewBack = view;
    // Taps in quick succession are dropped, so one burst reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBz = Utils.findRequiredViewAsType(source, R.id.bz_a_b_exract_ltxtq_second, "field 'mBz'", EditText.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_a_b_exract_ltxtq_second, "field 'mSpinner'", Spinner.class);
    target.mYhzh = Utils.findRequiredViewAsType(source, R.id.yhzh_a_b_exract_ltxtq_second, "field 'mYhzh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bankcard_vetrify_a_b_exract_ltxtq_second, "field 'mBtnBankcardVetrify' and method 'onViewClicked'");
    target.mBtnBankcardVetrify = Utils.castView(view, R.id.btn_bankcard_vetrify_a_b_exract_ltxtq_second, "field 'mBtnBankcardVetrify'", Button.class);
    viewBtnBankcardVetrify = view;
    // Debouncing only covers quick repeats; the activity also makes this button unclickable while
    // a check is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_a_b_exract_ltxtq_second, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_a_b_exract_ltxtq_second, "field 'mBtn'", Button.class);
    viewBtn = view;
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
    Business_ExractLtxtqSecondActivity target = this.target;
    // The first call nulls target below, so any later call ends in this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views once the binding is cleared.
    target.mBackground = null;
    target.mTitle = null;
    target.mBack = null;
    target.mBz = null;
    target.mSpinner = null;
    target.mYhzh = null;
    target.mBtnBankcardVetrify = null;
    target.mBtn = null;

    // Listeners are detached before the references are dropped, so these views no longer reach the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnBankcardVetrify.setOnClickListener(null);
    viewBtnBankcardVetrify = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
