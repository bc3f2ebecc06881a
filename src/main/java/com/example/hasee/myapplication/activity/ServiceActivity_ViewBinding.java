/*
 * Binds ServiceActivity's back arrow, title and FrameLayout container into the activity's fields
 * and sends back-arrow clicks to onViewClicked(View). Lookups are required and type-checked and
 * throw IllegalStateException on a missing id or wrong type. unbind nulls the three fields, then
 * detaches the single listener through viewBackService; a second call throws.
 */
package com.example.hasee.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the views of ServiceActivity and routes clicks on back to onViewClicked.
 */
public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  private View viewBackService;

  /**
   * Searches the decor view, so it needs the content view to be set first.
   */
  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_service, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_service, "field 'mBack'", ImageView.class);
    viewBackService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the container get no listener, so unbind has only one view to detach.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_service, "field 'mTitle'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container_service, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // Rejects a repeat call; otherwise viewBackService, already null, would throw a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mContainer = null;

    viewBackService.setOnClickListener(null);
    viewBackService = null;
  }
}
