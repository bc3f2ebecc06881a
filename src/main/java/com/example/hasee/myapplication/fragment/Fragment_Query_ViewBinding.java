/*
 * Looks up seven required RelativeLayout rows in the inflated view, stores each in its field on
 * the Fragment_Query target and gives each a debounced click listener that forwards to the
 * target's onViewClicked. The constructor needs the fragment's layout already inflated into
 * source, because every ID is required. unbind undoes the work and may run only once per binding.
 */
package com.example.hasee.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the rows of Fragment_Query and routes their clicks to onViewClicked.
 */
public class Fragment_Query_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind call, which is how a second call is detected.
   */
  private Fragment_Query target;

  /**
   * Kept apart from target.mGjjzh so unbind can still reach this row to remove its listener after
   * it has nulled the target's fields.
   */
  private View viewGjjzhQuery;

  private View viewGjjzhmxQuery;

  private View viewDkzhQuery;

  private View viewDkjdQuery;

  private View viewHkmxQuery;

  private View viewDkjhQuery;

  private View viewTqcxQuery;

  @UiThread
  public Fragment_Query_ViewBinding(final Fragment_Query target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error: findRequiredView throws IllegalStateException
    // naming mGjjzh and onViewClicked if source has no view with this ID, and castView then throws
    // if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.gjjzh_query, "field 'mGjjzh' and method 'onViewClicked'");
    target.mGjjzh = Utils.castView(view, R.id.gjjzh_query, "field 'mGjjzh'", RelativeLayout.class);
    viewGjjzhQuery = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to the
    // main thread after the previous click has run, so a double tap reaches onViewClicked once.
    // The anonymous listener captures target, so the view holds the fragment until unbind removes
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven rows share this handler, which gets the tapped row as its only argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gjjzhmx_query, "field 'mGjjzhmx' and method 'onViewClicked'");
    target.mGjjzhmx = Utils.castView(view, R.id.gjjzhmx_query, "field 'mGjjzhmx'", RelativeLayout.class);
    viewGjjzhmxQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dkzh_query, "field 'mDkzh' and method 'onViewClicked'");
    target.mDkzh = Utils.castView(view, R.id.dkzh_query, "field 'mDkzh'", RelativeLayout.class);
    viewDkzhQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dkjd_query, "field 'mDkjd' and method 'onViewClicked'");
    target.mDkjd = Utils.castView(view, R.id.dkjd_query, "field 'mDkjd'", RelativeLayout.class);
    viewDkjdQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hkmx_query, "field 'mHkmx' and method 'onViewClicked'");
    target.mHkmx = Utils.castView(view, R.id.hkmx_query, "field 'mHkmx'", RelativeLayout.class);
    viewHkmxQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dkjh_query, "field 'mDkjh' and method 'onViewClicked'");
    target.mDkjh = Utils.castView(view, R.id.dkjh_query, "field 'mDkjh'", RelativeLayout.class);
    viewDkjhQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tqcx_query, "field 'mTqcx' and method 'onViewClicked'");
    target.mTqcx = Utils.castView(view, R.id.tqcx_query, "field 'mTqcx'", RelativeLayout.class);
    viewTqcxQuery = view;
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
    Fragment_Query target = this.target;
    // A repeat call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGjjzh = null;
    target.mGjjzhmx = null;
    target.mDkzh = null;
    target.mDkjd = null;
    target.mHkmx = null;
    target.mDkjh = null;
    target.mTqcx = null;

    // Removing the listeners drops the views' references to the captured fragment. The stored view
    // fields are all non-null here, because a constructor that returned set every one.
    viewGjjzhQuery.setOnClickListener(null);
    viewGjjzhQuery = null;
    viewGjjzhmxQuery.setOnClickListener(null);
    viewGjjzhmxQuery = null;
    viewDkzhQuery.setOnClickListener(null);
    viewDkzhQuery = null;
    viewDkjdQuery.setOnClickListener(null);
    viewDkjdQuery = null;
    viewHkmxQuery.setOnClickListener(null);
    viewHkmxQuery = null;
    viewDkjhQuery.setOnClickListener(null);
    viewDkjhQuery = null;
    viewTqcxQuery.setOnClickListener(null);
    viewTqcxQuery = null;
  }
}
