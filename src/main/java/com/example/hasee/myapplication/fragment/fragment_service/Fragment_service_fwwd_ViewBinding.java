/*
 * Connects the fragment's RecyclerView field to the view with id rv_service_fwwd in the inflated
 * layout, and clears it on unbind.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Fragment_service_fwwd_ViewBinding implements Unbinder {
  private Fragment_service_fwwd target;

  @UiThread
  public Fragment_service_fwwd_ViewBinding(Fragment_service_fwwd target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_service_fwwd, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_service_fwwd target = this.target;
    // Unbinding twice throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
