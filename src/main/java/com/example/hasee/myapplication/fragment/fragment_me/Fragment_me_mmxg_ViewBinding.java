/*
 * Butter Knife binding for Fragment_me_mmxg. It looks up the three password inputs, the phone
 * label, the code input, the code label and the submit button in source. Clicks on the code label
 * and the button both go to onViewClicked, which tells them apart by id. unbind nulls the fields,
 * removes both listeners and fails if called twice.
 */
package com.example.hasee.myapplication.fragment.fragment_me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Fragment_me_mmxg_ViewBinding implements Unbinder {
  private Fragment_me_mmxg target;

  /**
   * The code label view, kept so unbind can remove its listener.
   */
  private View view2131230872;

  /**
   * The submit button view, kept for the same reason.
   */
  private View view2131230827;

  @UiThread
  public Fragment_me_mmxg_ViewBinding(final Fragment_me_mmxg target, View source) {
    this.target = target;

    View view;
    target.mOldPsw = Utils.findRequiredViewAsType(source, R.id.old_psw_f_me_mmxg, "field 'mOldPsw'", EditText.class);
    target.mNewPsw = Utils.findRequiredViewAsType(source, R.id.new_psw_f_me_mmxg, "field 'mNewPsw'", EditText.class);
    target.mNewPsw2 = Utils.findRequiredViewAsType(source, R.id.new_psw2_f_me_mmxg, "field 'mNewPsw2'", EditText.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tel_f_me_mmxg, "field 'mTel'", TextView.class);
    // A missing id throws an IllegalStateException whose message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.codeget_f_me_mmxg, "field 'mCodeget' and method 'onViewClicked'");
    target.mCodeget = Utils.castView(view, R.id.codeget_f_me_mmxg, "field 'mCodeget'", TextView.class);
    view2131230872 = view;
    // Debounced, so rapid taps reach onViewClicked once; this works alongside the
    // setClickable(false) locks in the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code_f_me_mmxg, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_f_me_mmxg, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_f_me_mmxg, "field 'mBtn'", Button.class);
    view2131230827 = view;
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
    Fragment_me_mmxg target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOldPsw = null;
    target.mNewPsw = null;
    target.mNewPsw2 = null;
    target.mTel = null;
    target.mCodeget = null;
    target.mCode = null;
    target.mBtn = null;

    view2131230872.setOnClickListener(null);
    view2131230872 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
  }
}
