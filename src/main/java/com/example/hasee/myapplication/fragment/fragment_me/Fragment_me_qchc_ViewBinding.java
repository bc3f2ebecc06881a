/*
 * Binds the TextView and Button of Fragment_me_qchc from the inflated layout and forwards
 * debounced button taps to onViewClicked. unbind clears both fields, then removes the listener,
 * and throws IllegalStateException on a second call.
 */
package com.example.hasee.myapplication.fragment.fragment_me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the views of Fragment_me_qchc and routes clicks on the button to onViewClicked.
 */
public class Fragment_me_qchc_ViewBinding implements Unbinder {
  private Fragment_me_qchc target;

  /**
   * Held here because unbind nulls target.mBtn before it removes the listener from this view.
   */
  private View viewBtnFragmentMeQchc;

  @UiThread
  public Fragment_me_qchc_ViewBinding(final Fragment_me_qchc target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout has no TextView with this ID, so binding never
    // leaves mTv null.
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_me_qchc, "field 'mTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fragment_me_qchc, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_fragment_me_qchc, "field 'mBtn'", Button.class);
    viewBtnFragmentMeQchc = view;
    // The listener captures target, and debouncing drops a second tap that comes before the
    // re-enable posted after the first.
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
    Fragment_me_qchc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
    target.mBtn = null;

    viewBtnFragmentMeQchc.setOnClickListener(null);
    viewBtnFragmentMeQchc = null;
  }
}
