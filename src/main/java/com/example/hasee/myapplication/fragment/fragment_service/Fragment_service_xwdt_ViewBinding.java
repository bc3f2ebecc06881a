/*
 * Binds four RelativeLayout rows of Fragment_service_xwdt and stores each in its field on the
 * target. Every row's debounced click calls onViewClicked with the row that was tapped. Each
 * clickable row is also kept in a field of the binding, so unbind can remove the listeners after
 * the target's fields are nulled; unbind can run only once.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the four rows of Fragment_service_xwdt and routes their clicks to onViewClicked.
 */
public class Fragment_service_xwdt_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until the first unbind.
   */
  private Fragment_service_xwdt target;

  private View viewTzggFServiceXwdt;

  private View viewShxwFServiceXwdt;

  private View viewHydtFServiceXwdt;

  private View viewGzdtFServiceXwdt;

  @UiThread
  public Fragment_service_xwdt_ViewBinding(final Fragment_service_xwdt target, View source) {
    this.target = target;

    View view;
    // A missing ID, or a view that is not a RelativeLayout, throws IllegalStateException naming
    // mTzgg here. A layout change therefore shows up at bind time instead of as a null field
    // later.
    view = Utils.findRequiredView(source, R.id.tzgg_f_service_xwdt, "field 'mTzgg' and method 'onViewClicked'");
    target.mTzgg = Utils.castView(view, R.id.tzgg_f_service_xwdt, "field 'mTzgg'", RelativeLayout.class);
    viewTzggFServiceXwdt = view;
    // Debouncing means two quick taps, on this row or on another debounced view, yield one
    // onViewClicked call if the second comes before the main thread runs the re-enable posted
    // after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shxw_f_service_xwdt, "field 'mShxw' and method 'onViewClicked'");
    target.mShxw = Utils.castView(view, R.id.shxw_f_service_xwdt, "field 'mShxw'", RelativeLayout.class);
    viewShxwFServiceXwdt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hydt_f_service_xwdt, "field 'mHydt' and method 'onViewClicked'");
    target.mHydt = Utils.castView(view, R.id.hydt_f_service_xwdt, "field 'mHydt'", RelativeLayout.class);
    viewHydtFServiceXwdt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gzdt_f_service_xwdt, "field 'mGzdt' and method 'onViewClicked'");
    target.mGzdt = Utils.castView(view, R.id.gzdt_f_service_xwdt, "field 'mGzdt'", RelativeLayout.class);
    viewGzdtFServiceXwdt = view;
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
    Fragment_service_xwdt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTzgg = null;
    target.mShxw = null;
    target.mHydt = null;
    target.mGzdt = null;

    // Removing each listener drops the reference to the fragment captured by its anonymous class.
    viewTzggFServiceXwdt.setOnClickListener(null);
    viewTzggFServiceXwdt = null;
    viewShxwFServiceXwdt.setOnClickListener(null);
    viewShxwFServiceXwdt = null;
    viewHydtFServiceXwdt.setOnClickListener(null);
    viewHydtFServiceXwdt = null;
    viewGzdtFServiceXwdt.setOnClickListener(null);
    viewGzdtFServiceXwdt = null;
  }
}
