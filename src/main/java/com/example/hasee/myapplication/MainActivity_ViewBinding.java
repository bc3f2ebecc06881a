/*
 * Looks up MainActivity's five tab icon and label pairs, five clickable LinearLayouts, a
 * ViewPager, a title and an image, stores each in the matching activity field, and sends every tab
 * click to the activity's single onViewClicked(View). Every lookup is required and type-checked,
 * so a missing id or a widget of the wrong type throws IllegalStateException during construction.
 * unbind can run only once: it nulls the activity's fields, then detaches the five click listeners
 * through the views it kept, and a second call throws.
 */
package com.example.hasee.myapplication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the tab bar and pager of MainActivity and routes clicks on the five tabs to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value is how unbind detects that it
   * has already run.
   */
  private MainActivity target;

  /**
   * Kept apart from target.mLinear1 so unbind can still remove the listener after it has cleared
   * the activity's fields; the same holds for the other four.
   */
  private View viewLinear1;

  private View viewLinear2;

  private View viewLinear3;

  private View viewLinear4;

  private View viewLinear5;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have been
   * called or the first required lookup throws.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Scratch reference for each clickable view: it holds the raw lookup result before the typed
    // cast, and is then saved and given a listener.
    View view;
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mIvQuery = Utils.findRequiredViewAsType(source, R.id.iv_query, "field 'mIvQuery'", ImageView.class);
    target.mTvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'mTvQuery'", TextView.class);
    target.mIvBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'mIvBusiness'", ImageView.class);
    target.mTvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'mTvBusiness'", TextView.class);
    target.mIvService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'mIvService'", ImageView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    target.mIvMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'mIvMe'", ImageView.class);
    target.mTvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'mTvMe'", TextView.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    // The description string appears in the exception message if linear1 is absent; castView then
    // checks that the view really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.linear1, "field 'mLinear1' and method 'onViewClicked'");
    target.mLinear1 = Utils.castView(view, R.id.linear1, "field 'mLinear1'", LinearLayout.class);
    viewLinear1 = view;
    // DebouncingOnClickListener clears one flag shared by all its instances on each click and
    // posts a task to restore it. Clicks on any tab that arrive before that task runs on the main
    // thread are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all five tabs, so it receives the clicked view and can tell the
        // tabs apart only through that argument, for example its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear2, "field 'mLinear2' and method 'onViewClicked'");
    target.mLinear2 = Utils.castView(view, R.id.linear2, "field 'mLinear2'", LinearLayout.class);
    viewLinear2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear3, "field 'mLinear3' and method 'onViewClicked'");
    target.mLinear3 = Utils.castView(view, R.id.linear3, "field 'mLinear3'", LinearLayout.class);
    viewLinear3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear4, "field 'mLinear4' and method 'onViewClicked'");
    target.mLinear4 = Utils.castView(view, R.id.linear4, "field 'mLinear4'", LinearLayout.class);
    viewLinear4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear5, "field 'mLinear5' and method 'onViewClicked'");
    target.mLinear5 = Utils.castView(view, R.id.linear5, "field 'mLinear5'", LinearLayout.class);
    viewLinear5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain lookups with no listener. If one of them throws, the listeners already set
    // above stay attached, because no Unbinder is returned.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Rejects a second call; without this check, the second call would hit a NullPointerException
    // on the already cleared viewLinear1.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHome = null;
    target.mTvHome = null;
    target.mIvQuery = null;
    target.mTvQuery = null;
    target.mIvBusiness = null;
    target.mTvBusiness = null;
    target.mIvService = null;
    target.mTvService = null;
    target.mIvMe = null;
    target.mTvMe = null;
    target.mVp = null;
    target.mLinear1 = null;
    target.mLinear2 = null;
    target.mLinear3 = null;
    target.mLinear4 = null;
    target.mLinear5 = null;
    target.mTitle = null;
    target.mIv = null;

    // Each anonymous listener holds the activity through its captured target, so removing the
    // listeners ends the views' reference to the activity.
    viewLinear1.setOnClickListener(null);
    viewLinear1 = null;
    viewLinear2.setOnClickListener(null);
    viewLinear2 = null;
    viewLinear3.setOnClickListener(null);
    viewLinear3 = null;
    viewLinear4.setOnClickListener(null);
    viewLinear4 = null;
    viewLinear5.setOnClickListener(null);
    viewLinear5 = null;
  }
}
