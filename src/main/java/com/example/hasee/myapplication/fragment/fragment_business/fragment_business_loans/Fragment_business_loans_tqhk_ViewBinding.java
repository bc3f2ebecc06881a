/*
 * Binds Fragment_business_loans_tqhk to its layout. The constructor type-checks and assigns the
 * background, both RecyclerViews and the button into the fragment's fields. It also routes button
 * clicks through a debouncing listener to onViewClicked. unbind nulls those four fields and
 * detaches the listener, and it may be called only once.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_loans;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Fragment_business_loans_tqhk_ViewBinding implements Unbinder {
  private Fragment_business_loans_tqhk target;

  private View btnView;

  @UiThread
  public Fragment_business_loans_tqhk_ViewBinding(Fragment_business_loans_tqhk target, View source) {
    this.target = target;

    View view;
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_f_b_loans_tqhk, "field 'mBackground'", LinearLayout.class);
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1_f_b_loans_tqhk, "field 'mRv1'", RecyclerView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2_f_b_loans_tqhk, "field 'mRv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_f_b_loans_tqhk, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_f_b_loans_tqhk, "field 'mBtn'", Button.class);
    btnView = view;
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
    Fragment_business_loans_tqhk target = this.target;
    // The check comes before any clearing, so a repeated unbind fails without touching the
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mRv1 = null;
    target.mRv2 = null;
    target.mBtn = null;

    // Detaching the listener drops the anonymous class that holds the fragment.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
