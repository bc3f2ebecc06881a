/*
 * Binds ServiceYwznWebActivity's back image, title and WebView into its fields, and routes back
 * clicks through a debouncing listener to onViewClicked. Only the back image is kept privately,
 * because it alone has a listener for unbind to detach. unbind nulls the three fields and the
 * listener, and throws on a second call.
 */
package com.example.hasee.myapplication.activity.activity_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds ServiceYwznWebActivity's views and routes the back click to onViewClicked.
 */
public class ServiceYwznWebActivity_ViewBinding implements Unbinder {
  private ServiceYwznWebActivity target;

  private View viewBackServiceYwznWeb;

  @UiThread
  public ServiceYwznWebActivity_ViewBinding(ServiceYwznWebActivity target) {
    // Binding from the decor view needs setContentView to have run; a missing id throws from
    // findRequiredView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceYwznWebActivity_ViewBinding(final ServiceYwznWebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_service_ywzn_web, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_service_ywzn_web, "field 'mBack'", ImageView.class);
    viewBackServiceYwznWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_service_ywzn_web, "field 'mTitle'", TextView.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web_service_ywzn_web, "field 'mWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceYwznWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the clean-up so the check above rejects any repeat call.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mWeb = null;

    // Detaching removes the anonymous listener that holds the activity.
    viewBackServiceYwznWeb.setOnClickListener(null);
    viewBackServiceYwznWeb = null;
  }
}
