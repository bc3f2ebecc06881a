/*
 * Wires Service_NewsActivity's back icon, title, RecyclerView and SmartRefreshLayout fields from a
 * root view and sends back clicks to onViewClicked. Every lookup is required, so the layout must
 * contain all four ids. unbind clears the fields and detaches the listener, and it may be called
 * only once.
 */
package com.example.hasee.myapplication.activity.activity_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds Service_NewsActivity's views and routes the back click to onViewClicked.
 */
public class Service_NewsActivity_ViewBinding implements Unbinder {
  /**
   * Reset to null by unbind; a null value makes a repeat unbind throw.
   */
  private Service_NewsActivity target;

  /**
   * Retained so unbind can remove the listener from the exact view that got it.
   */
  private View viewBackServiceNews;

  @UiThread
  public Service_NewsActivity_ViewBinding(Service_NewsActivity target) {
    // Searches from the decor view, which requires setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Service_NewsActivity_ViewBinding(final Service_NewsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mBack field and the onViewClicked binding, so the message names
    // both.
    view = Utils.findRequiredView(source, R.id.back_service_news, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_service_news, "field 'mBack'", ImageView.class);
    viewBackServiceNews = view;
    // The debouncing wrapper ignores clicks that follow too closely, so a double tap on back
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_service_news, "field 'mTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_service_news, "field 'mRv'", RecyclerView.class);
    // The SmartRefreshLayout is checked against its class here, so a different view under this id
    // fails at bind time.
    target.mSmart = Utils.findRequiredViewAsType(source, R.id.smartrefresh_service_news, "field 'mSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Service_NewsActivity target = this.target;
    // Throws on a second call, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRv = null;
    target.mSmart = null;

    // Detaching the listener frees its captured reference to the activity.
    viewBackServiceNews.setOnClickListener(null);
    viewBackServiceNews = null;
  }
}
