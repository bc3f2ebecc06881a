/*
 * Binds QueryActivity's back arrow, title and FrameLayout container, and gives all three a
 * listener that calls onViewClicked(View), so taps on the title and the container also reach the
 * activity. Lookups are required and type-checked, and they throw IllegalStateException on a
 * missing id or a wrong type. unbind runs only once: it nulls the three fields, then removes the
 * three listeners through the views saved for that purpose.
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
 * Binds the views of QueryActivity and routes their clicks to onViewClicked.
 */
public class QueryActivity_ViewBinding implements Unbinder {
  private QueryActivity target;

  private View viewBackQuery;

  private View viewTitleQuery;

  private View viewContainerQuery;

  @UiThread
  public QueryActivity_ViewBinding(QueryActivity target) {
    // The decor view is the search root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryActivity_ViewBinding(final QueryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_query, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_query, "field 'mBack'", ImageView.class);
    viewBackQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_query, "field 'mTitle' and method 'onViewClicked'");
    target.mTitle = Utils.castView(view, R.id.title_query, "field 'mTitle'", TextView.class);
    viewTitleQuery = view;
    // The title shares one method with the back arrow, so the handler must check which view
    // arrived. Clicks that land before the debounce flag is restored are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_query, "field 'mContainer' and method 'onViewClicked'");
    target.mContainer = Utils.castView(view, R.id.container_query, "field 'mContainer'", FrameLayout.class);
    viewContainerQuery = view;
    // Setting a click listener also makes the FrameLayout clickable, so taps anywhere on the
    // container reach the handler.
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
    QueryActivity target = this.target;
    // A null target means unbind already ran; failing here avoids a NullPointerException on the
    // saved views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mContainer = null;

    viewBackQuery.setOnClickListener(null);
    viewBackQuery = null;
    viewTitleQuery.setOnClickListener(null);
    viewTitleQuery = null;
    viewContainerQuery.setOnClickListener(null);
    viewContainerQuery = null;
  }
}
