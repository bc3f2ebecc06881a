/*
 * Looks up nine required RelativeLayout rows in the inflated view of a Fragment_Service, assigns
 * each to its target field and attaches a debounced listener that passes the tapped row to the
 * target's onViewClicked. The constructor expects the fragment's layout already inflated into
 * source. unbind is the matching teardown: it clears the target fields first and the listeners
 * second, and it may run only once per binding.
 */
package com.example.hasee.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the rows of Fragment_Service and routes their clicks to onViewClicked.
 */
public class Fragment_Service_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind clears it before anything else, which is what makes a
   * second call throw.
   */
  private Fragment_Service target;

  /**
   * Second reference to the row also held in target.mRlZxgk. unbind needs it because it nulls that
   * field before removing the listener.
   */
  private View viewRlZxgkService;

  private View viewRlXwdtService;

  private View viewRlZcfgService;

  private View viewRlYwznService;

  private View viewRlDklpService;

  private View viewRlFwwdService;

  private View viewRlCyxzService;

  private View viewRlWsdcService;

  private View viewRlZxlyService;

  @UiThread
  public Fragment_Service_ViewBinding(final Fragment_Service target, View source) {
    this.target = target;

    View view;
    // A missing ID throws IllegalStateException mentioning mRlZxgk and onViewClicked, so the
    // constructor never returns with a row left unbound.
    view = Utils.findRequiredView(source, R.id.rl_zxgk_service, "field 'mRlZxgk' and method 'onViewClicked'");
    // castView fails the same way if the view with this ID is not a RelativeLayout.
    target.mRlZxgk = Utils.castView(view, R.id.rl_zxgk_service, "field 'mRlZxgk'", RelativeLayout.class);
    viewRlZxgkService = view;
    // The listener class is anonymous and captures target, so each of the nine views holds the
    // fragment until unbind clears it. Debouncing drops a tap that comes before the re-enable
    // posted after the previous click. For example, two quick taps on this row give a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards to this one method with itself as the argument, so the passed view is
        // the only way to tell which row was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xwdt_service, "field 'mRlXwdt' and method 'onViewClicked'");
    target.mRlXwdt = Utils.castView(view, R.id.rl_xwdt_service, "field 'mRlXwdt'", RelativeLayout.class);
    viewRlXwdtService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zcfg_service, "field 'mRlZcfg' and method 'onViewClicked'");
    target.mRlZcfg = Utils.castView(view, R.id.rl_zcfg_service, "field 'mRlZcfg'", RelativeLayout.class);
    viewRlZcfgService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ywzn_service, "field 'mRlYwzn' and method 'onViewClicked'");
    target.mRlYwzn = Utils.castView(view, R.id.rl_ywzn_service, "field 'mRlYwzn'", RelativeLayout.class);
    viewRlYwznService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dklp_service, "field 'mRlDklp' and method 'onViewClicked'");
    target.mRlDklp = Utils.castView(view, R.id.rl_dklp_service, "field 'mRlDklp'", RelativeLayout.class);
    viewRlDklpService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fwwd_service, "field 'mRlFwwd' and method 'onViewClicked'");
    target.mRlFwwd = Utils.castView(view, R.id.rl_fwwd_service, "field 'mRlFwwd'", RelativeLayout.class);
    viewRlFwwdService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cyxz_service, "field 'mRlCyxz' and method 'onViewClicked'");
    target.mRlCyxz = Utils.castView(view, R.id.rl_cyxz_service, "field 'mRlCyxz'", RelativeLayout.class);
    viewRlCyxzService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wsdc_service, "field 'mRlWsdc' and method 'onViewClicked'");
    target.mRlWsdc = Utils.castView(view, R.id.rl_wsdc_service, "field 'mRlWsdc'", RelativeLayout.class);
    viewRlWsdcService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zxly_service, "field 'mRlZxly' and method 'onViewClicked'");
    target.mRlZxly = Utils.castView(view, R.id.rl_zxly_service, "field 'mRlZxly'", RelativeLayout.class);
    viewRlZxlyService = view;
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
    Fragment_Service target = this.target;
    // Thrown on a repeat call, and nothing else in unbind runs in that case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer references any of the nine rows.
    target.mRlZxgk = null;
    target.mRlXwdt = null;
    target.mRlZcfg = null;
    target.mRlYwzn = null;
    target.mRlDklp = null;
    target.mRlFwwd = null;
    target.mRlCyxz = null;
    target.mRlWsdc = null;
    target.mRlZxly = null;

    // Each setOnClickListener(null) breaks the view's link to its listener and, through it, to the
    // fragment. All nine stored view fields are non-null here, since a constructor that returned
    // set every one.
    viewRlZxgkService.setOnClickListener(null);
    viewRlZxgkService = null;
    viewRlXwdtService.setOnClickListener(null);
    viewRlXwdtService = null;
    viewRlZcfgService.setOnClickListener(null);
    viewRlZcfgService = null;
    viewRlYwznService.setOnClickListener(null);
    viewRlYwznService = null;
    viewRlDklpService.setOnClickListener(null);
    viewRlDklpService = null;
    viewRlFwwdService.setOnClickListener(null);
    viewRlFwwdService = null;
    viewRlCyxzService.setOnClickListener(null);
    viewRlCyxzService = null;
    viewRlWsdcService.setOnClickListener(null);
    viewRlWsdcService = null;
    viewRlZxlyService.setOnClickListener(null);
    viewRlZxlyService = null;
  }
}
