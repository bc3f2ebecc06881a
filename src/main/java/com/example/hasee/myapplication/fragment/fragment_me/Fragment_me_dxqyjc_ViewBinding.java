/*
 * Butter Knife binding for Fragment_me_dxqyjc. The constructor looks up each annotated view in
 * source, writes it into the fragment's fields and routes the button's clicks to onViewClicked.
 * unbind reverses this by nulling the fields and removing the listener, and it may be called only
 * once.
 */
package com.example.hasee.myapplication.fragment.fragment_me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Fragment_me_dxqyjc_ViewBinding implements Unbinder {
  /**
   * Holds the fragment so unbind can reach it; null after unbind, which marks the binding as
   * cleared.
   */
  private Fragment_me_dxqyjc target;

  /**
   * The button view, kept so unbind can remove the listener set in the constructor.
   */
  private View view2131230826;

  @UiThread
  public Fragment_me_dxqyjc_ViewBinding(final Fragment_me_dxqyjc target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // from source or the view has another type, so a layout change fails here at bind time.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_f_me_dxqyjc, "field 'mBackground'", LinearLayout.class);
    target.mTvGrzh = Utils.findRequiredViewAsType(source, R.id.tv_grzh_f_me_dxqyjc, "field 'mTvGrzh'", TextView.class);
    target.mTGrzh = Utils.findRequiredViewAsType(source, R.id.t_grzh_f_me_dxqyjc, "field 'mTGrzh'", TextView.class);
    target.mTvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm_f_me_dxqyjc, "field 'mTvXm'", TextView.class);
    target.mTXm = Utils.findRequiredViewAsType(source, R.id.t_xm_f_me_dxqyjc, "field 'mTXm'", TextView.class);
    target.mTvZjlx = Utils.findRequiredViewAsType(source, R.id.tv_zjlx_f_me_dxqyjc, "field 'mTvZjlx'", TextView.class);
    target.mTZjlx = Utils.findRequiredViewAsType(source, R.id.t_zjlx_f_me_dxqyjc, "field 'mTZjlx'", TextView.class);
    target.mTvZjhm = Utils.findRequiredViewAsType(source, R.id.tv_zjhm_f_me_dxqyjc, "field 'mTvZjhm'", TextView.class);
    target.mTZjhm = Utils.findRequiredViewAsType(source, R.id.t_zjhm_f_me_dxqyjc, "field 'mTZjhm'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel_f_me_dxqyjc, "field 'mTvTel'", TextView.class);
    target.mTTel = Utils.findRequiredViewAsType(source, R.id.t_tel_f_me_dxqyjc, "field 'mTTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_f_me_dxqyjc, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_f_me_dxqyjc, "field 'mBtn'", Button.class);
    view2131230826 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs on the main
    // thread, so a double tap calls onViewClicked once.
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
    // The field is cleared before the views, so a second call fails at the null check instead of
    // running again.
    Fragment_me_dxqyjc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mTvGrzh = null;
    target.mTGrzh = null;
    target.mTvXm = null;
    target.mTXm = null;
    target.mTvZjlx = null;
    target.mTZjlx = null;
    target.mTvZjhm = null;
    target.mTZjhm = null;
    target.mTvTel = null;
    target.mTTel = null;
    target.mBtn = null;

    // Removing the listener drops the anonymous listener's reference to the fragment held by the
    // button.
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
  }
}
