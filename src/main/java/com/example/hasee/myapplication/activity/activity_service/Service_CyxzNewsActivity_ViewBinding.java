/*
 * Binds Service_CyxzNewsActivity's back image, title, name, time and WebView into its fields, and
 * sends back clicks through a debouncing listener to onViewClicked. Only the back image has a
 * listener, so only it is held privately for unbind. unbind nulls all five fields and throws on a
 * repeat call.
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
 * Binds Service_CyxzNewsActivity's views and routes the back click to onViewClicked.
 */
public class Service_CyxzNewsActivity_ViewBinding implements Unbinder {
  private Service_CyxzNewsActivity target;

  private View viewBackServiceCyxzNews;

  @UiThread
  public Service_CyxzNewsActivity_ViewBinding(Service_CyxzNewsActivity target) {
    // Uses the decor view as the lookup root; if any of the five ids is missing from the layout,
    // construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Service_CyxzNewsActivity_ViewBinding(final Service_CyxzNewsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_service_cyxz_news, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_service_cyxz_news, "field 'mBack'", ImageView.class);
    viewBackServiceCyxzNews = view;
    // The debouncing wrapper lets one click through until the main thread resets it, so a double
    // tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_service_cyxz_news, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_service_cyxz_news, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time_service_cyxz_news, "field 'mTime'", TextView.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web_service_cyxz_news, "field 'mWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service_CyxzNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind fails at the check above.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mName = null;
    target.mTime = null;
    target.mWeb = null;

    viewBackServiceCyxzNews.setOnClickListener(null);
    viewBackServiceCyxzNews = null;
  }
}
