/*
 * Wires Business_LoansActivity's back image, title text and two row layouts into the activity's
 * fields. Clicks on the back image and on both rows all go to the activity's single onViewClicked,
 * which has to tell them apart by view id. The constructor fills the fields and also keeps each
 * clickable view in a private field, so unbind can detach its listener later. unbind is meant to
 * run once after binding; it clears the fields and listeners and throws if called again.
 */
package com.example.hasee.myapplication.activity.activity_business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the views of Business_LoansActivity and routes clicks on back and both loan rows to
 * onViewClicked.
 */
public class Business_LoansActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value marks the binding as already
   * released.
   */
  private Business_LoansActivity target;

  /**
   * Clickable views are kept here rather than read back from the activity, because unbind nulls
   * the activity's fields before it detaches the listeners.
   */
  private View viewBackABusinessLoans;

  private View viewRlTqhkABusinessLoans;

  private View viewRlHkzhbABusinessLoans;

  @UiThread
  public Business_LoansActivity_ViewBinding(Business_LoansActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set; a
    // missing id makes findRequiredView throw instead of leaving a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_LoansActivity_ViewBinding(final Business_LoansActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_a_business_loans, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_business_loans, "field 'mBack'", ImageView.class);
    viewBackABusinessLoans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_a_business_loans, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tqhk_a_business_loans, "field 'mRlTqhk' and method 'onViewClicked'");
    target.mRlTqhk = Utils.castView(view, R.id.rl_tqhk_a_business_loans, "field 'mRlTqhk'", RelativeLayout.class);
    viewRlTqhkABusinessLoans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hkzhb_a_business_loans, "field 'mRlHkzhb' and method 'onViewClicked'");
    target.mRlHkzhb = Utils.castView(view, R.id.rl_hkzhb_a_business_loans, "field 'mRlHkzhb'", RelativeLayout.class);
    viewRlHkzhbABusinessLoans = view;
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
    Business_LoansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRlTqhk = null;
    target.mRlHkzhb = null;

    viewBackABusinessLoans.setOnClickListener(null);
    viewBackABusinessLoans = null;
    viewRlTqhkABusinessLoans.setOnClickListener(null);
    viewRlTqhkABusinessLoans = null;
    viewRlHkzhbABusinessLoans.setOnClickListener(null);
    viewRlHkzhbABusinessLoans = null;
  }
}
