/*
 * Connects Service_FwwdItemActivity's view fields to views found under a root view and attaches a
 * click listener to the back icon. The constructor must run on the UI thread once the layout
 * exists, because every lookup is required and fails if an id is absent. unbind undoes all of it
 * and may be called only once.
 */
package com.example.hasee.myapplication.activity.activity_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds Service_FwwdItemActivity's views and routes the back click to onViewClicked.
 */
public class Service_FwwdItemActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private Service_FwwdItemActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the same view.
   */
  private View viewBackServiceFwwdItem;

  @UiThread
  public Service_FwwdItemActivity_ViewBinding(Service_FwwdItemActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Service_FwwdItemActivity_ViewBinding(final Service_FwwdItemActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception raised when the id is missing; the same view
    // serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.back_service_fwwd_item, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_service_fwwd_item, "field 'mBack'", ImageView.class);
    viewBackServiceFwwdItem = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four text views are looked up and type-checked in one step each; a wrong view type fails
    // here instead of at first use.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_service_fwwd_item, "field 'mName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address_service_fwwd_item, "field 'mAddress'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tel_service_fwwd_item, "field 'mTel'", TextView.class);
    target.mWorktime = Utils.findRequiredViewAsType(source, R.id.worktime_service_fwwd_item, "field 'mWorktime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service_FwwdItemActivity target = this.target;
    // Guards against a double unbind, which would otherwise find every field already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mName = null;
    target.mAddress = null;
    target.mTel = null;
    target.mWorktime = null;

    // Removing the listener drops the anonymous class's hold on target, so the activity is no
    // longer referenced from the view.
    viewBackServiceFwwdItem.setOnClickListener(null);
    viewBackServiceFwwdItem = null;
  }
}
