/*
 * Connects Fragment_business_exract_zftq to its inflated layout. The constructor looks up each
 * view by id in source, checks its type and assigns it straight into the fragment's
 * package-visible fields. It also wires the single button to the fragment's onViewClicked, keeping
 * that view in btnView so the listener can be detached later. unbind reverses all of this exactly
 * once: it nulls every field the constructor set and removes the listener, and a second call
 * throws.
 */
package com.example.hasee.myapplication.fragment.fragment_business.fragment_business_exract;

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

public class Fragment_business_exract_zftq_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the binding has already been
   * released.
   */
  private Fragment_business_exract_zftq target;

  private View btnView;

  @UiThread
  public Fragment_business_exract_zftq_ViewBinding(Fragment_business_exract_zftq target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has a different class; the
    // quoted text names the field in that error.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_f_b_e_zftq, "field 'mBackground'", LinearLayout.class);
    target.mTvGrzh = Utils.findRequiredViewAsType(source, R.id.tv_grzh_f_b_e_zftq, "field 'mTvGrzh'", TextView.class);
    target.mGrzh = Utils.findRequiredViewAsType(source, R.id.grzh_f_b_e_zftq, "field 'mGrzh'", TextView.class);
    target.mTvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm_f_b_e_zftq, "field 'mTvXm'", TextView.class);
    target.mXm = Utils.findRequiredViewAsType(source, R.id.xm_f_b_e_zftq, "field 'mXm'", TextView.class);
    target.mTvZjlx = Utils.findRequiredViewAsType(source, R.id.tv_zjlx_f_b_e_zftq, "field 'mTvZjlx'", TextView.class);
    target.mZjlx = Utils.findRequiredViewAsType(source, R.id.zjlx_f_b_e_zftq, "field 'mZjlx'", TextView.class);
    target.mTvZjhm = Utils.findRequiredViewAsType(source, R.id.tv_zjhm_f_b_e_zftq, "field 'mTvZjhm'", TextView.class);
    target.mZjhm = Utils.findRequiredViewAsType(source, R.id.zjhm_f_b_e_zftq, "field 'mZjhm'", TextView.class);
    target.mTvZhzt = Utils.findRequiredViewAsType(source, R.id.tv_zhzt_f_b_e_zftq, "field 'mTvZhzt'", TextView.class);
    target.mZhzt = Utils.findRequiredViewAsType(source, R.id.zhzt_f_b_e_zftq, "field 'mZhzt'", TextView.class);
    target.mTvJzny = Utils.findRequiredViewAsType(source, R.id.tv_jzny_f_b_e_zftq, "field 'mTvJzny'", TextView.class);
    target.mJzny = Utils.findRequiredViewAsType(source, R.id.jzny_f_b_e_zftq, "field 'mJzny'", TextView.class);
    target.mTvDwzh = Utils.findRequiredViewAsType(source, R.id.tv_dwzh_f_b_e_zftq, "field 'mTvDwzh'", TextView.class);
    target.mDwzh = Utils.findRequiredViewAsType(source, R.id.dwzh_f_b_e_zftq, "field 'mDwzh'", TextView.class);
    target.mTvDwmc = Utils.findRequiredViewAsType(source, R.id.tv_dwmc_f_b_e_zftq, "field 'mTvDwmc'", TextView.class);
    target.mDwmc = Utils.findRequiredViewAsType(source, R.id.dwmc_f_b_e_zftq, "field 'mDwmc'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel_f_b_e_zftq, "field 'mTvTel'", TextView.class);
    target.mEdTel = Utils.findRequiredViewAsType(source, R.id.ed_tel_f_b_e_zftq, "field 'mEdTel'", TextView.class);
    // The button is fetched untyped first so the same View can be cast into mBtn and also given
    // the listener; the description names both the field and the method, since both depend on this
    // view.
    view = Utils.findRequiredView(source, R.id.btn_f_b_e_zftq, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_f_b_e_zftq, "field 'mBtn'", Button.class);
    btnView = view;
    // Clicks pass through ButterKnife's debouncing listener before reaching onViewClicked on the
    // fragment captured by the constructor.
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
    Fragment_business_exract_zftq target = this.target;
    // Checked before anything is cleared, so a second unbind throws instead of touching a fragment
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mTvGrzh = null;
    target.mGrzh = null;
    target.mTvXm = null;
    target.mXm = null;
    target.mTvZjlx = null;
    target.mZjlx = null;
    target.mTvZjhm = null;
    target.mZjhm = null;
    target.mTvZhzt = null;
    target.mZhzt = null;
    target.mTvJzny = null;
    target.mJzny = null;
    target.mTvDwzh = null;
    target.mDwzh = null;
    target.mTvDwmc = null;
    target.mDwmc = null;
    target.mTvTel = null;
    target.mEdTel = null;
    target.mBtn = null;

    // Removing the listener drops the anonymous class that holds the fragment, so the button no
    // longer keeps the fragment reachable.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
