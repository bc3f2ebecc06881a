/*
 * Connects the retirement withdrawal fragment to its layout. The constructor looks up the list,
 * spinner, content area and button in the given root view and stores them in the fragment's
 * fields. It also routes button clicks to onViewClicked. unbind reverses all of this and may be
 * called only once, since a second call finds the target cleared and throws.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Fragment_business_exract_ltxtq_ViewBinding implements Unbinder {
  private Fragment_business_exract_ltxtq target;

  /**
   * Keeps the button so unbind can detach its click listener after the fragment's own field has
   * been cleared.
   */
  private View view2131230824;

  @UiThread
  public Fragment_business_exract_ltxtq_ViewBinding(Fragment_business_exract_ltxtq target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, and the
    // message names the field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_f_b_exract_ltxtq, "field 'mRv'", RecyclerView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinnerf_b_exract_ltxtq, "field 'mSpinner'", Spinner.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_f_b_exract_ltxtq, "field 'mBackground'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_f_b_exract_ltxtq, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_f_b_exract_ltxtq, "field 'mBtn'", Button.class);
    view2131230824 = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread.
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
    Fragment_business_exract_ltxtq target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSpinner = null;
    target.mBackground = null;
    target.mBtn = null;

    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}
