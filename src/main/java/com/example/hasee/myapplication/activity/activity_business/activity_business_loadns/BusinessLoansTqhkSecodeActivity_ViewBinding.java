/*
 * Connects the activity's layout to its fields. The constructor finds each required view by id
 * under the source view and stores it on the target activity. Clicks on the back, jeqr and submit
 * views all go to target.onViewClicked. unbind reverses this by clearing every bound field and
 * removing the three click listeners, and it may run only once per instance.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_loadns;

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

public class BusinessLoansTqhkSecodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that unbind can null the activity's fields; after that it is null, which
   * marks the binding as cleared.
   */
  private BusinessLoansTqhkSecodeActivity target;

  /**
   * Kept apart from the activity's mBack field, because unbind nulls that field before it removes
   * this view's listener.
   */
  private View backViewSource;

  private View jeqrViewSource;

  private View submitViewSource;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content layout
   * must be set before this runs.
   */
  @UiThread
  public BusinessLoansTqhkSecodeActivity_ViewBinding(BusinessLoansTqhkSecodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessLoansTqhkSecodeActivity_ViewBinding(final BusinessLoansTqhkSecodeActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, this throws an exception whose message names the field
    // and the method, so no field is left null.
    view = Utils.findRequiredView(source, R.id.back_a_b_loans_tqhk_second, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_b_loans_tqhk_second, "field 'mBack'", ImageView.class);
    backViewSource = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so one tap cannot call onViewClicked twice. All three clickable views share that
    // one handler, so it must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single step. No reference is kept here,
    // because unbind only has to clear them on the activity.
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_a_b_loans_tqhk_second, "field 'mSpinner'", Spinner.class);
    target.mTqhbje = Utils.findRequiredViewAsType(source, R.id.tqhbje_a_b_loans_tqhk_second, "field 'mTqhbje'", TextView.class);
    target.mRlTqhbje = Utils.findRequiredViewAsType(source, R.id.rl_tqhbje_a_b_loans_tqhk_second, "field 'mRlTqhbje'", RelativeLayout.class);
    target.mHkzje = Utils.findRequiredViewAsType(source, R.id.hkzje_a_b_loans_tqhk_second, "field 'mHkzje'", EditText.class);
    target.mShbj = Utils.findRequiredViewAsType(source, R.id.shbj_a_b_loans_tqhk_second, "field 'mShbj'", TextView.class);
    target.mShlx = Utils.findRequiredViewAsType(source, R.id.shlx_a_b_loans_tqhk_second, "field 'mShlx'", TextView.class);
    target.mShfx = Utils.findRequiredViewAsType(source, R.id.shfx_a_b_loans_tqhk_second, "field 'mShfx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jeqr_a_b_loans_tqhk_second, "field 'mBtnJeqr' and method 'onViewClicked'");
    target.mBtnJeqr = Utils.castView(view, R.id.btn_jeqr_a_b_loans_tqhk_second, "field 'mBtnJeqr'", Button.class);
    jeqrViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_a_b_loans_tqhk_second, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit_a_b_loans_tqhk_second, "field 'mBtnSubmit'", Button.class);
    submitViewSource = view;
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
    BusinessLoansTqhkSecodeActivity target = this.target;
    // A second call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mSpinner = null;
    target.mTqhbje = null;
    target.mRlTqhbje = null;
    target.mHkzje = null;
    target.mShbj = null;
    target.mShlx = null;
    target.mShfx = null;
    target.mBtnJeqr = null;
    target.mBtnSubmit = null;

    // Removing the listeners means the views no longer hold the anonymous handlers, which
    // reference the activity.
    backViewSource.setOnClickListener(null);
    backViewSource = null;
    jeqrViewSource.setOnClickListener(null);
    jeqrViewSource = null;
    submitViewSource.setOnClickListener(null);
    submitViewSource = null;
  }
}
