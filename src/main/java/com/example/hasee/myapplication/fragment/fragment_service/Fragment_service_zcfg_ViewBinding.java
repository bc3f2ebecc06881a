/*
 * Binds the three tabs of Fragment_service_zcfg, each a TextView plus a clickable LinearLayout,
 * along with its RecyclerView and SmartRefreshLayout. Only the three LinearLayouts get debounced
 * listeners, all forwarding to onViewClicked, and only those are also held by the binding. unbind
 * nulls all eight target fields, then detaches the three listeners, and a second call throws.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of Fragment_service_zcfg and routes clicks on the three tabs to onViewClicked.
 */
public class Fragment_service_zcfg_ViewBinding implements Unbinder {
  private Fragment_service_zcfg target;

  /**
   * Same object as target.mRl1, kept so its listener can be removed after that field is nulled.
   */
  private View viewRl1FragmentServiceZcfg;

  private View viewRl2FragmentServiceZcfg;

  private View viewRl3FragmentServiceZcfg;

  @UiThread
  public Fragment_service_zcfg_ViewBinding(final Fragment_service_zcfg target, View source) {
    this.target = target;

    View view;
    // Labels are only looked up and cast, and they get no listener of their own.
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1_fragment_service_zcfg, "field 'mTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl1_fragment_service_zcfg, "field 'mRl1' and method 'onViewClicked'");
    // The view must be a LinearLayout, or castView throws IllegalStateException naming mRl1.
    target.mRl1 = Utils.castView(view, R.id.rl1_fragment_service_zcfg, "field 'mRl1'", LinearLayout.class);
    viewRl1FragmentServiceZcfg = view;
    // Every tab's listener calls the same onViewClicked with the tapped LinearLayout, and taps
    // that arrive before the debounce re-enable runs are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2_fragment_service_zcfg, "field 'mTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl2_fragment_service_zcfg, "field 'mRl2' and method 'onViewClicked'");
    target.mRl2 = Utils.castView(view, R.id.rl2_fragment_service_zcfg, "field 'mRl2'", LinearLayout.class);
    viewRl2FragmentServiceZcfg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3_fragment_service_zcfg, "field 'mTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl3_fragment_service_zcfg, "field 'mRl3' and method 'onViewClicked'");
    target.mRl3 = Utils.castView(view, R.id.rl3_fragment_service_zcfg, "field 'mRl3'", LinearLayout.class);
    viewRl3FragmentServiceZcfg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_service_zcfg, "field 'mRv'", RecyclerView.class);
    // Bound last and with no listener. Like every lookup here, a missing ID throws instead of
    // leaving mSmart null.
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smartrefresh_fragment_service_zcfg, "field 'mSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_service_zcfg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv1 = null;
    target.mRl1 = null;
    target.mTv2 = null;
    target.mRl2 = null;
    target.mTv3 = null;
    target.mRl3 = null;
    target.mRv = null;
    target.mSmart = null;

    // Runs after the fields are cleared; at this point the binding's own view fields are what
    // still reach these views.
    viewRl1FragmentServiceZcfg.setOnClickListener(null);
    viewRl1FragmentServiceZcfg = null;
    viewRl2FragmentServiceZcfg.setOnClickListener(null);
    viewRl2FragmentServiceZcfg = null;
    viewRl3FragmentServiceZcfg.setOnClickListener(null);
    viewRl3FragmentServiceZcfg = null;
  }
}
