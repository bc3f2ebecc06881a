/*
 * Binds the views of Business_ExractZftqSecondActivity's layout to that activity's fields. Clicks
 * on the back button, the spinner row and the last and next buttons go to its onViewClicked
 * method. The constructor finds each view under a source root, checks its type and stores it on
 * the target. The four clickable views are also kept here so unbind can detach their listeners.
 * unbind clears the target's fields, then the listeners, and succeeds only once per binding.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Business_ExractZftqSecondActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null, which is what makes a repeated unbind fail.
   */
  private Business_ExractZftqSecondActivity target;

  /**
   * This and the other view fields exist only so unbind can remove their click listeners.
   */
  private View view2131230763;

  private View view2131231028;

  private View view2131230837;

  private View view2131230844;

  @UiThread
  public Business_ExractZftqSecondActivity_ViewBinding(Business_ExractZftqSecondActivity target) {
    // Searches from the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_ExractZftqSecondActivity_ViewBinding(final Business_ExractZftqSecondActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted message if the id is absent, and castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back_a_b_e_zftq_second, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_b_e_zftq_second, "field 'mBack'", ImageView.class);
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mZfr = Utils.findRequiredViewAsType(source, R.id.zfr_a_b_e_zftq_second, "field 'mZfr'", TextView.class);
    target.mZjlx = Utils.findRequiredViewAsType(source, R.id.zjlx_a_b_e_zftq_second, "field 'mZjlx'", TextView.class);
    target.mZjhm = Utils.findRequiredViewAsType(source, R.id.zjhm_a_b_e_zftq_second, "field 'mZjhm'", TextView.class);
    target.mEdPdPoxm = Utils.findRequiredViewAsType(source, R.id.ed_poxm_a_b_e_zftq_second, "field 'mEdPdPoxm'", EditText.class);
    target.mEdfwzl = Utils.findRequiredViewAsType(source, R.id.ed_fwzl_a_b_e_zftq_second, "field 'mEdfwzl'", EditText.class);
    target.mEdZjlx = Utils.findRequiredViewAsType(source, R.id.ed_zjlx_a_b_e_zftq_second, "field 'mEdZjlx'", TextView.class);
    target.mEdZjhm = Utils.findRequiredViewAsType(source, R.id.ed_zjhm_a_b_e_zftq_second, "field 'mEdZjhm'", EditText.class);
    // The container row gets a listener so that taps on it reach onViewClicked, which opens
    // mSpinner.
    view = Utils.findRequiredView(source, R.id.lr_spinner_a_b_e_zftq_second, "field 'mRl' and method 'onViewClicked'");
    target.mRl = Utils.castView(view, R.id.lr_spinner_a_b_e_zftq_second, "field 'mRl'", RelativeLayout.class);
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner itself gets no listener here; the activity sets its selection listener in
    // initView.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_a_b_e_zftq_second, "field 'mSpinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_last_a_b_e_zftq_second, "field 'mBtnLast' and method 'onViewClicked'");
    target.mBtnLast = Utils.castView(view, R.id.btn_last_a_b_e_zftq_second, "field 'mBtnLast'", Button.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_a_b_e_zftq_second, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next_a_b_e_zftq_second, "field 'mBtnNext'", Button.class);
    view2131230844 = view;
    // Debounced like the others, so a rapid second tap is dropped even before the activity
    // disables the button.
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
    Business_ExractZftqSecondActivity target = this.target;
    // Stops a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mZfr = null;
    target.mZjlx = null;
    target.mZjhm = null;
    target.mEdPdPoxm = null;
    target.mEdfwzl = null;
    target.mEdZjlx = null;
    target.mEdZjhm = null;
    target.mRl = null;
    target.mSpinner = null;
    target.mBtnLast = null;
    target.mBtnNext = null;

    // Each listener is removed so these views no longer call into the released activity.
    view2131230763.setOnClickListener(null);
    view2131230763 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230844.setOnClickListener(null);
    view2131230844 = null;
  }
}
