/*
 * Binds WebActivity's back arrow, four TextViews and a WebView into the activity's fields, and
 * gives every one of the six views a listener that calls onViewClicked(View). All lookups are
 * required and type-checked, and they throw IllegalStateException for a missing id or a wrong
 * type. unbind may run only once: it nulls the six fields, then detaches the six listeners through
 * the saved views, which stay reachable after the activity's fields are gone.
 */
package com.example.hasee.myapplication.activity;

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
 * Binds the views of WebActivity and routes their clicks to onViewClicked.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * One saved view per listener; unbind uses these because it has already nulled the activity's
   * fields by the time it removes listeners.
   */
  private View viewBackWeb;

  private View viewNameWeb;

  private View viewFromWeb;

  private View viewTimeWeb;

  private View viewTitleWeb;

  private View viewWebWeb;

  /**
   * The decor view is the search root, so call this after setContentView.
   */
  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_web, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_web, "field 'mBack'", ImageView.class);
    viewBackWeb = view;
    // The debouncing base clears a shared flag on each click and posts a task to restore it, so
    // clicks on any bound view before that task runs are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four TextViews and the WebView share one handler with the back arrow, so onViewClicked
    // must branch on the view it gets.
    view = Utils.findRequiredView(source, R.id.name_web, "field 'mName' and method 'onViewClicked'");
    target.mName = Utils.castView(view, R.id.name_web, "field 'mName'", TextView.class);
    viewNameWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.from_web, "field 'mFrom' and method 'onViewClicked'");
    target.mFrom = Utils.castView(view, R.id.from_web, "field 'mFrom'", TextView.class);
    viewFromWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_web, "field 'mTime' and method 'onViewClicked'");
    target.mTime = Utils.castView(view, R.id.time_web, "field 'mTime'", TextView.class);
    viewTimeWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_web, "field 'mTitle' and method 'onViewClicked'");
    target.mTitle = Utils.castView(view, R.id.title_web, "field 'mTitle'", TextView.class);
    viewTitleWeb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.web_web, "field 'mWeb' and method 'onViewClicked'");
    // The view at web_web must be a WebView; any other widget type throws IllegalStateException
    // here.
    target.mWeb = Utils.castView(view, R.id.web_web, "field 'mWeb'", WebView.class);
    viewWebWeb = view;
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
    WebActivity target = this.target;
    // Rejects a second call; without it, the saved views, already null, would throw a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mName = null;
    target.mFrom = null;
    target.mTime = null;
    target.mTitle = null;
    target.mWeb = null;

    // Each removal ends the reference from the view to the activity that the listener holds
    // through its captured target.
    viewBackWeb.setOnClickListener(null);
    viewBackWeb = null;
    viewNameWeb.setOnClickListener(null);
    viewNameWeb = null;
    viewFromWeb.setOnClickListener(null);
    viewFromWeb = null;
    viewTimeWeb.setOnClickListener(null);
    viewTimeWeb = null;
    viewTitleWeb.setOnClickListener(null);
    viewTitleWeb = null;
    viewWebWeb.setOnClickListener(null);
    viewWebWeb = null;
  }
}
