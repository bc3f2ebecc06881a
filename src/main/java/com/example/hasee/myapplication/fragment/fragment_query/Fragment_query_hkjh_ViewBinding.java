/*
 * Attaches Fragment_query_hkjh's background layout and RecyclerView from a view tree, failing if
 * either id is absent. unbind nulls both fields again.
 */
package com.example.hasee.myapplication.fragment.fragment_query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Fragment_query_hkjh_ViewBinding implements Unbinder {
  private Fragment_query_hkjh target;

  @UiThread
  public Fragment_query_hkjh_ViewBinding(Fragment_query_hkjh target, View source) {
    this.target = target;

    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_f_query_hkjh, "field 'mBackground'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_f_query_hkjh, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_query_hkjh target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mRv = null;
  }
}
