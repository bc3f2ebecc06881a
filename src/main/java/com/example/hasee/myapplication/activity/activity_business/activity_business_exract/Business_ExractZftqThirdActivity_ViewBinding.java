/*
 * Wires Business_ExractZftqThirdActivity's back image, background layout, RecyclerView and
 * mBtnLast/mBtnNext buttons into its fields. The back image and both buttons get debouncing click
 * listeners that all call the activity's single onViewClicked, which must branch on the view id.
 * The background and the list are bound with no listener. Each clicked view is also kept in a
 * private field, so unbind can still detach its listener after the activity's fields are already
 * null. unbind works only once; a second call throws.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the views of Business_ExractZftqThirdActivity and routes clicks on back, last and next to
 * onViewClicked.
 */
public class Business_ExractZftqThirdActivity_ViewBinding implements Unbinder {
  private Business_ExractZftqThirdActivity target;

  private View viewBackABEZftqThird;

  private View viewBtnLastABEZftqThird;

  private View viewBtnNextABEZftqThird;

  @UiThread
  public Business_ExractZftqThirdActivity_ViewBinding(Business_ExractZftqThirdActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first; a
    // missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_ExractZftqThirdActivity_ViewBinding(final Business_ExractZftqThirdActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_a_b_e_zftq_third, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_b_e_zftq_third, "field 'mBack'", ImageView.class);
    viewBackABEZftqThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_a_b_e_zftq_third, "field 'mBackground'", LinearLayout.class);
    // findRequiredViewAsType both looks the view up and casts it, and fails with a message naming
    // mRv if the id is absent or the view has another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_a_b_e_zftq_third, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_last_a_b_e_zftq_third, "field 'mBtnLast' and method 'onViewClicked'");
    target.mBtnLast = Utils.castView(view, R.id.btn_last_a_b_e_zftq_third, "field 'mBtnLast'", Button.class);
    viewBtnLastABEZftqThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_a_b_e_zftq_third, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next_a_b_e_zftq_third, "field 'mBtnNext'", Button.class);
    viewBtnNextABEZftqThird = view;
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
    Business_ExractZftqThirdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated unbind is caught by the check above.
    this.target = null;

    target.mBack = null;
    target.mBackground = null;
    target.mRv = null;
    target.mBtnLast = null;
    target.mBtnNext = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so these
    // views no longer reach it.
    viewBackABEZftqThird.setOnClickListener(null);
    viewBackABEZftqThird = null;
    viewBtnLastABEZftqThird.setOnClickListener(null);
    viewBtnLastABEZftqThird = null;
    viewBtnNextABEZftqThird.setOnClickListener(null);
    viewBtnNextABEZftqThird = null;
  }
}
