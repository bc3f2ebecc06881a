/*
 * Binds the loan-account fragment's eight views to its fields and routes taps on the eye icon and
 * the two buttons to onViewClicked. The constructor looks up each view by id and checks its type;
 * the three clickable views are also kept in fields of this class. unbind clears the fragment's
 * fields, removes the three click listeners and may run only once per binding.
 */
package com.example.hasee.myapplication.fragment.fragment_query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Fragment_query_dkzh_ViewBinding implements Unbinder {
  private Fragment_query_dkzh target;

  /**
   * Kept, along with the two button views below, only so that unbind can detach their listeners.
   */
  private View viewEyes;

  private View viewBtnHkjh;

  private View viewBtnHkmx;

  @UiThread
  public Fragment_query_dkzh_ViewBinding(final Fragment_query_dkzh target, View source) {
    this.target = target;

    View view;
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_f_query_dkzh, "field 'mBackground'", LinearLayout.class);
    // findRequiredView fetches the view untyped so it can both be cast for the field and given a
    // listener; the text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.eyes_f_query_dkzh, "field 'mEyes' and method 'onViewClicked'");
    target.mEyes = Utils.castView(view, R.id.eyes_f_query_dkzh, "field 'mEyes'", ImageView.class);
    viewEyes = view;
    // The debouncing listener drops rapid repeat taps before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hkjh_f_query_dkzh, "field 'mBtnHkjh' and method 'onViewClicked'");
    target.mBtnHkjh = Utils.castView(view, R.id.btn_hkjh_f_query_dkzh, "field 'mBtnHkjh'", Button.class);
    viewBtnHkjh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hkmx_f_query_dkzh, "field 'mBtnHkmx' and method 'onViewClicked'");
    target.mBtnHkmx = Utils.castView(view, R.id.btn_hkmx_f_query_dkzh, "field 'mBtnHkmx'", Button.class);
    viewBtnHkmx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The balance text that setValue fills and choose masks.
    target.mZhye = Utils.findRequiredViewAsType(source, R.id.zhye_f_query_dkzh, "field 'mZhye'", TextView.class);
    target.mZxll = Utils.findRequiredViewAsType(source, R.id.zxll_f_query_dkzh, "field 'mZxll'", TextView.class);
    target.mHkr = Utils.findRequiredViewAsType(source, R.id.hkr_f_query_dkzh, "field 'mHkr'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_hkmx_f_query_dkzh, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_query_dkzh target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mEyes = null;
    target.mBtnHkjh = null;
    target.mBtnHkmx = null;
    target.mZhye = null;
    target.mZxll = null;
    target.mHkr = null;
    target.mRv = null;

    // Each anonymous listener holds the final target, so removing it stops the views from keeping
    // the fragment reachable.
    viewEyes.setOnClickListener(null);
    viewEyes = null;
    viewBtnHkjh.setOnClickListener(null);
    viewBtnHkjh = null;
    viewBtnHkmx.setOnClickListener(null);
    viewBtnHkmx = null;
  }
}
