/*
 * Binds Service_DklpActivity's back image, name label and text body into its fields, and routes
 * back clicks through a debouncing listener to onViewClicked. The back image is the only view kept
 * privately, since it alone carries a listener for unbind to remove. unbind clears all three
 * fields and throws if run twice.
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
 * Binds Service_DklpActivity's views and routes the back click to onViewClicked.
 */
public class Service_DklpActivity_ViewBinding implements Unbinder {
  private Service_DklpActivity target;

  private View viewBackServiceDklp;

  @UiThread
  public Service_DklpActivity_ViewBinding(Service_DklpActivity target) {
    // The content view must already be set, since the lookups start from the decor view and throw
    // on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Service_DklpActivity_ViewBinding(final Service_DklpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_service_dklp, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_service_dklp, "field 'mBack'", ImageView.class);
    viewBackServiceDklp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_service_dklp, "field 'mName'", TextView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv_service_dklp, "field 'mTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service_DklpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the check above catches a repeat unbind.
    this.target = null;

    target.mBack = null;
    target.mName = null;
    target.mTv = null;

    viewBackServiceDklp.setOnClickListener(null);
    viewBackServiceDklp = null;
  }
}
