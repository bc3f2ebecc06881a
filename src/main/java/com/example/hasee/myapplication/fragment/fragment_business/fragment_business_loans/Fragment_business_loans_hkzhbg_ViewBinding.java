/*
 * Binds five views of Fragment_business_loans_hkzhbg from the inflated layout. A LinearLayout, a
 * RecyclerView and an EditText become plain fields, and two Buttons also get debounced listeners
 * that forward to onViewClicked. unbind clears all five fields, then detaches both listeners, and
 * throws if run twice.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the views of Fragment_business_loans_hkzhbg and routes clicks on both buttons to
 * onViewClicked.
 */
public class Fragment_business_loans_hkzhbg_ViewBinding implements Unbinder {
  private Fragment_business_loans_hkzhbg target;

  private View viewBtnYhkjyFBLoansHkzhbg;

  private View viewBtnSubmitFBLoansHkzhbg;

  @UiThread
  public Fragment_business_loans_hkzhbg_ViewBinding(final Fragment_business_loans_hkzhbg target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and type check in one call. No extra reference is
    // kept for these three views, since they get no listener.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_f_b_loans_hkzhbg, "field 'mBackground'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_f_b_loans_hkzhbg, "field 'mRv'", RecyclerView.class);
    target.mYhkkzh = Utils.findRequiredViewAsType(source, R.id.yhkkzh_f_b_loans_hkzhbg, "field 'mYhkkzh'", EditText.class);
    // Both buttons call the same onViewClicked with the tapped button, so only the passed view
    // shows which one was pressed.
    view = Utils.findRequiredView(source, R.id.btn_yhkjy_f_b_loans_hkzhbg, "field 'mBtnYhkjy' and method 'onViewClicked'");
    target.mBtnYhkjy = Utils.castView(view, R.id.btn_yhkjy_f_b_loans_hkzhbg, "field 'mBtnYhkjy'", Button.class);
    viewBtnYhkjyFBLoansHkzhbg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_f_b_loans_hkzhbg, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit_f_b_loans_hkzhbg, "field 'mBtnSubmit'", Button.class);
    viewBtnSubmitFBLoansHkzhbg = view;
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
    Fragment_business_loans_hkzhbg target = this.target;
    // this.target is cleared before the fields, so a repeated call hits this check rather than
    // touching nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mRv = null;
    target.mYhkkzh = null;
    target.mBtnYhkjy = null;
    target.mBtnSubmit = null;

    // Needed because the listeners capture target; without this step the buttons would keep the
    // fragment reachable.
    viewBtnYhkjyFBLoansHkzhbg.setOnClickListener(null);
    viewBtnYhkjyFBLoansHkzhbg = null;
    viewBtnSubmitFBLoansHkzhbg.setOnClickListener(null);
    viewBtnSubmitFBLoansHkzhbg = null;
  }
}
