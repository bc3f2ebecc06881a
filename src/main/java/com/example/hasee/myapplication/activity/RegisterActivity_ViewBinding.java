/*
 * Binds RegisterActivity's back arrow, title, four EditText inputs, a get-code label and a button
 * into the activity's fields. Clicks on the back arrow, the get-code label and the button go to
 * onViewClicked(View), while the title and the inputs are only read through the activity's fields.
 * Each lookup is required and type-checked, so a missing id or a widget of another type throws
 * IllegalStateException during construction. unbind is allowed once: it nulls the eight fields,
 * then removes the three listeners through the views saved for that purpose.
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

/**
 * Binds the views of RegisterActivity and routes clicks on back, get-code and the button to
 * onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewBackRegister;

  private View viewCodegetRegister;

  private View viewBtnRegister;

  /**
   * Binds against the decor view, so call it after setContentView, or the first required lookup
   * fails.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_register, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_register, "field 'mBack'", ImageView.class);
    viewBackRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_register, "field 'mTitle'", TextView.class);
    // Field-only lookups: each id must exist and hold an EditText.
    target.mZjhm = Utils.findRequiredViewAsType(source, R.id.zjhm_register, "field 'mZjhm'", EditText.class);
    target.mXm = Utils.findRequiredViewAsType(source, R.id.xm_register, "field 'mXm'", EditText.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tel_register, "field 'mTel'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code_register, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codeget_register, "field 'mCodeget' and method 'onViewClicked'");
    // codeget_register is cast to a TextView here, so the layout must use a TextView or a subclass
    // at that id.
    target.mCodeget = Utils.castView(view, R.id.codeget_register, "field 'mCodeget'", TextView.class);
    viewCodegetRegister = view;
    // All three listeners call one method, which must branch on the view passed in. The debouncing
    // base drops clicks that arrive before its posted re-enable task runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_register, "field 'mBtn'", Button.class);
    viewBtnRegister = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws here rather than hitting a NullPointerException on viewBackRegister.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mZjhm = null;
    target.mXm = null;
    target.mTel = null;
    target.mCode = null;
    target.mCodeget = null;
    target.mBtn = null;

    // Removing the listeners ends each anonymous listener's reference to the activity through its
    // captured target.
    viewBackRegister.setOnClickListener(null);
    viewBackRegister = null;
    viewCodegetRegister.setOnClickListener(null);
    viewCodegetRegister = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
  }
}
