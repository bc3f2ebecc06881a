/*
 * Fills the fields of the profile fragment from its layout and sends clicks on ten views to a
 * single onViewClicked. The constructor finds each required view by id, casts it to its declared
 * type and stores it on the target. Clickable views also get a debouncing listener and a private
 * reference. unbind clears the target first so that it can run only once. It then nulls the twelve
 * target fields and finally detaches and drops the ten listeners.
 */
package com.example.hasee.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the views of Fragment_Me and routes clicks on its rows and the button to onViewClicked.
 */
public class Fragment_Me_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set in the constructor and cleared at the start of unbind, so null
   * here means the bindings are already released.
   */
  private Fragment_Me target;

  /**
   * One private field per clickable view lets unbind detach each listener after the fragment's own
   * fields are nulled. The two text fields need none, because they get no listener.
   */
  private View viewRl2LoginMe;

  private View viewRl1NologinMe;

  private View viewRlWdywMe;

  private View viewRlXxqdtuszMe;

  private View viewRlDxqyjcMe;

  private View viewRlMmxgMe;

  private View viewRlXxzxMe;

  private View viewRlQchcMe;

  private View viewBtnMe;

  private View viewRlBbgxMe;

  @UiThread
  public Fragment_Me_ViewBinding(final Fragment_Me target, View source) {
    this.target = target;

    View view;
    // Both login-state containers are bound and clickable, so each must exist in the layout even
    // if only one is visible at a time. Their clicks reach onViewClicked like every other row.
    view = Utils.findRequiredView(source, R.id.rl2_login_me, "field 'mRl2Login' and method 'onViewClicked'");
    target.mRl2Login = Utils.castView(view, R.id.rl2_login_me, "field 'mRl2Login'", LinearLayout.class);
    viewRl2LoginMe = view;
    // The listener captures target, so the view holds the fragment until unbind removes it. A
    // click that arrives before the previous debounced click is released is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1_nologin_me, "field 'mRl1Nologin' and method 'onViewClicked'");
    target.mRl1Nologin = Utils.castView(view, R.id.rl1_nologin_me, "field 'mRl1Nologin'", LinearLayout.class);
    viewRl1NologinMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are display-only: findRequiredViewAsType looks up and casts in one call, and they
    // get no listener and no private reference.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_me, "field 'mName'", TextView.class);
    target.mZjhm = Utils.findRequiredViewAsType(source, R.id.zjhm_me, "field 'mZjhm'", TextView.class);
    // The field name and the id differ in their last letters, so the name in the description
    // string is the one a lookup failure reports, not the id.
    view = Utils.findRequiredView(source, R.id.rl_wdyw_me, "field 'mRlWdye' and method 'onViewClicked'");
    // The cast is checked: a view with this id that is not a RelativeLayout throws
    // IllegalStateException here.
    target.mRlWdye = Utils.castView(view, R.id.rl_wdyw_me, "field 'mRlWdye'", RelativeLayout.class);
    viewRlWdywMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xxqdtusz_me, "field 'mRlXxqdtusz' and method 'onViewClicked'");
    target.mRlXxqdtusz = Utils.castView(view, R.id.rl_xxqdtusz_me, "field 'mRlXxqdtusz'", RelativeLayout.class);
    viewRlXxqdtuszMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dxqyjc_me, "field 'mRlDxqyjc' and method 'onViewClicked'");
    target.mRlDxqyjc = Utils.castView(view, R.id.rl_dxqyjc_me, "field 'mRlDxqyjc'", RelativeLayout.class);
    viewRlDxqyjcMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mmxg_me, "field 'mRlMmxg' and method 'onViewClicked'");
    target.mRlMmxg = Utils.castView(view, R.id.rl_mmxg_me, "field 'mRlMmxg'", RelativeLayout.class);
    viewRlMmxgMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xxzx_me, "field 'mRlXxzx' and method 'onViewClicked'");
    target.mRlXxzx = Utils.castView(view, R.id.rl_xxzx_me, "field 'mRlXxzx'", RelativeLayout.class);
    viewRlXxzxMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qchc_me, "field 'mRlQchc' and method 'onViewClicked'");
    target.mRlQchc = Utils.castView(view, R.id.rl_qchc_me, "field 'mRlQchc'", RelativeLayout.class);
    viewRlQchcMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only Button among the bound views. Its clicks go to the same onViewClicked as the layout
    // rows, so the handler tells them apart by the view it is passed.
    view = Utils.findRequiredView(source, R.id.btn_me, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_me, "field 'mBtn'", Button.class);
    viewBtnMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last clickable binding. A new clickable view needs the same four steps here and
    // matching lines in unbind, or its listener would survive unbinding.
    view = Utils.findRequiredView(source, R.id.rl_bbgx_me, "field 'mRlBbgx' and method 'onViewClicked'");
    target.mRlBbgx = Utils.castView(view, R.id.rl_bbgx_me, "field 'mRlBbgx'", RelativeLayout.class);
    viewRlBbgxMe = view;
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
    Fragment_Me target = this.target;
    // A repeated unbind throws IllegalStateException here, because the first call has already set
    // the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field, so this binding object no longer refers to the
    // fragment. The local copy is what the nulling below uses.
    this.target = null;

    // All twelve view fields of the fragment are set to null, including the two without listeners,
    // so the fragment stops referring to views from the released layout.
    target.mRl2Login = null;
    target.mRl1Nologin = null;
    target.mName = null;
    target.mZjhm = null;
    target.mRlWdye = null;
    target.mRlXxqdtusz = null;
    target.mRlDxqyjc = null;
    target.mRlMmxg = null;
    target.mRlXxzx = null;
    target.mRlQchc = null;
    target.mBtn = null;
    target.mRlBbgx = null;

    // For each view, the listener is removed first and the reference is dropped after. Reversing
    // that order would make setOnClickListener fail with a NullPointerException. Removing the
    // listener ends the view's hold on the captured fragment.
    viewRl2LoginMe.setOnClickListener(null);
    viewRl2LoginMe = null;
    viewRl1NologinMe.setOnClickListener(null);
    viewRl1NologinMe = null;
    viewRlWdywMe.setOnClickListener(null);
    viewRlWdywMe = null;
    viewRlXxqdtuszMe.setOnClickListener(null);
    viewRlXxqdtuszMe = null;
    viewRlDxqyjcMe.setOnClickListener(null);
    viewRlDxqyjcMe = null;
    viewRlMmxgMe.setOnClickListener(null);
    viewRlMmxgMe = null;
    viewRlXxzxMe.setOnClickListener(null);
    viewRlXxzxMe = null;
    viewRlQchcMe.setOnClickListener(null);
    viewRlQchcMe = null;
    viewBtnMe.setOnClickListener(null);
    viewBtnMe = null;
    viewRlBbgxMe.setOnClickListener(null);
    viewRlBbgxMe = null;
  }
}
