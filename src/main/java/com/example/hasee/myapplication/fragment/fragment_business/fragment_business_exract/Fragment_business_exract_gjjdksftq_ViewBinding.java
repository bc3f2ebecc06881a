/*
 * Connects the ten @BindView fields of Fragment_business_exract_gjjdksftq to views in the inflated
 * layout, and routes taps on the button and the spinner row to its onViewClicked. The constructor
 * fills every field from source and keeps the two clickable views so that unbind can detach their
 * listeners. unbind then nulls all fields and may run only once per binding. Both listeners are
 * ButterKnife DebouncingOnClickListener instances, which collapse near-simultaneous taps into one.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Fragment_business_exract_gjjdksftq_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to tell that the bindings are already cleared.
   */
  private Fragment_business_exract_gjjdksftq target;

  /**
   * Kept only so unbind can remove the click listeners the constructor set.
   */
  private View btnView;
  private View lrSpinnerView;

  @UiThread
  public Fragment_business_exract_gjjdksftq_ViewBinding(
      final Fragment_business_exract_gjjdksftq target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // has another view type, so a layout mismatch shows up at bind time.
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tel_f_b_exract_gjjdksftq, "field 'mTel'", EditText.class);
    target.mRv1 = Utils.findRequiredViewAsType(source, R.id.rv1_f_b_exract_gjjdksftq, "field 'mRv1'", RecyclerView.class);
    target.mRv2 = Utils.findRequiredViewAsType(source, R.id.rv2_f_b_exract_gjjdksftq, "field 'mRv2'", RecyclerView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_f_b_exract_gjjdksftq, "field 'mBackground'", LinearLayout.class);
    // The button is looked up untyped first so the same View can be cast into mBtn, stored in
    // btnView and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_f_b_exract_gjjdksftq, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_f_b_exract_gjjdksftq, "field 'mBtn'", Button.class);
    btnView = view;
    // The button and the spinner row both call the same onViewClicked, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdPoxm = Utils.findRequiredViewAsType(source, R.id.ed_poxm_f_b_exract_gjjdksftq, "field 'mEdPoxm'", EditText.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_f_b_exract_gjjdksftq, "field 'mSpinner'", Spinner.class);
    target.mEdZjlx = Utils.findRequiredViewAsType(source, R.id.ed_zjlx_f_b_exract_gjjdksftq, "field 'mEdZjlx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lr_spinner_f_b_exract_gjjdksftq, "field 'mLrSpinner' and method 'onViewClicked'");
    target.mLrSpinner = Utils.castView(view, R.id.lr_spinner_f_b_exract_gjjdksftq, "field 'mLrSpinner'", RelativeLayout.class);
    lrSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdZjhm = Utils.findRequiredViewAsType(source, R.id.ed_zjhm_f_b_exract_gjjdksftq, "field 'mEdZjhm'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_business_exract_gjjdksftq target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTel = null;
    target.mRv1 = null;
    target.mRv2 = null;
    target.mBackground = null;
    target.mBtn = null;
    target.mEdPoxm = null;
    target.mSpinner = null;
    target.mEdZjlx = null;
    target.mLrSpinner = null;
    target.mEdZjhm = null;

    // Removing the listeners drops their captured reference to the fragment, so the old views no
    // longer hold it.
    btnView.setOnClickListener(null);
    btnView = null;
    lrSpinnerView.setOnClickListener(null);
    lrSpinnerView = null;
  }
}
