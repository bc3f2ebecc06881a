/*
 * Binds ForgetActivity's views by id and wires its clicks. The constructor looks up each view in
 * the source view, stores it in the activity's field, and routes clicks on the back, code and
 * submit views to onViewClicked. Those three views are kept here, so unbind can nil the activity's
 * fields and detach the listeners.
 */
package com.example.hasee.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings already cleared.
   */
  private ForgetActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131230776;

  private View view2131230873;

  private View view2131230828;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is not found, so a layout lacking one of these views
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.back_forget, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_forget, "field 'mBack'", ImageView.class);
    view2131230776 = view;
    // The debouncing listener drops a click that comes right after another handled one, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mXm = Utils.findRequiredViewAsType(source, R.id.xm_forget, "field 'mXm'", EditText.class);
    target.mZjhm = Utils.findRequiredViewAsType(source, R.id.zjhm_forget, "field 'mZjhm'", EditText.class);
    target.mNewmm1 = Utils.findRequiredViewAsType(source, R.id.newmm1_forget, "field 'mNewmm1'", EditText.class);
    target.mNewmm2 = Utils.findRequiredViewAsType(source, R.id.newmm2_forget, "field 'mNewmm2'", EditText.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tel_forget, "field 'mTel'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code_forget, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codeget_forget, "field 'mCodeget' and method 'onViewClicked'");
    target.mCodeget = Utils.castView(view, R.id.codeget_forget, "field 'mCodeget'", TextView.class);
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_forget, "field 'mBtn'", Button.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mXm = null;
    target.mZjhm = null;
    target.mNewmm1 = null;
    target.mNewmm2 = null;
    target.mTel = null;
    target.mCode = null;
    target.mCodeget = null;
    target.mBtn = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view2131230776.setOnClickListener(null);
    view2131230776 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
  }
}
