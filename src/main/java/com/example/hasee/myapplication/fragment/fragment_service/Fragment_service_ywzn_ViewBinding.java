/*
 * Wires the views of Fragment_service_ywzn into its fields and routes clicks on the three tab
 * containers to onViewClicked. The constructor looks up each required view in source and casts it
 * to the field's type. It keeps the three clickable views in fields so that unbind can detach
 * their listeners. unbind clears every field and listener and can run only once; a second call
 * throws IllegalStateException.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Fragment_service_ywzn_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind sees null here and throws.
   */
  private Fragment_service_ywzn target;

  private View view2131231078;

  private View view2131231081;

  private View view2131231084;

  @UiThread
  public Fragment_service_ywzn_ViewBinding(final Fragment_service_ywzn target, View source) {
    this.target = target;

    View view;
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_service_ywzn, "field 'mVp'", ViewPager.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1_fragment_service_ywzn, "field 'mTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl1_fragment_service_ywzn, "field 'mRl1' and method 'onViewClicked'");
    target.mRl1 = Utils.castView(view, R.id.rl1_fragment_service_ywzn, "field 'mRl1'", LinearLayout.class);
    view2131231078 = view;
    // DebouncingOnClickListener drops clicks that follow the first one in quick succession.
    // doClick forwards the clicked view so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2_fragment_service_ywzn, "field 'mTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl2_fragment_service_ywzn, "field 'mRl2' and method 'onViewClicked'");
    target.mRl2 = Utils.castView(view, R.id.rl2_fragment_service_ywzn, "field 'mRl2'", LinearLayout.class);
    view2131231081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3_fragment_service_ywzn, "field 'mTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl3_fragment_service_ywzn, "field 'mRl3' and method 'onViewClicked'");
    target.mRl3 = Utils.castView(view, R.id.rl3_fragment_service_ywzn, "field 'mRl3'", LinearLayout.class);
    view2131231084 = view;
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
    // Copying the target to a local lets this.target be cleared at once, while the local is still
    // used to null the fragment's view fields.
    Fragment_service_ywzn target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mTv1 = null;
    target.mRl1 = null;
    target.mTv2 = null;
    target.mRl2 = null;
    target.mTv3 = null;
    target.mRl3 = null;

    // Removing the listeners means the views no longer reach the fragment through their click
    // callbacks.
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
  }
}
