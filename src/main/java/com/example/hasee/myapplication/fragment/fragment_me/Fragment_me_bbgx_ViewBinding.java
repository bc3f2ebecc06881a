package com.example.hasee.myapplication.fragment.fragment_me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds Fragment_me_bbgx's version text.
 */
public class Fragment_me_bbgx_ViewBinding implements Unbinder {
  private Fragment_me_bbgx target;

  @UiThread
  public Fragment_me_bbgx_ViewBinding(Fragment_me_bbgx target, View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_me_bbgx, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_me_bbgx target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
  }
}
