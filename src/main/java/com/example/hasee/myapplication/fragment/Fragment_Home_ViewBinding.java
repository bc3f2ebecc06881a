/*
 * Fills the home fragment's view fields from the inflated layout and sends clicks on nine entries
 * to one method, onViewClicked. The constructor runs through the views in a fixed order. Each view
 * is looked up by id as a required view and cast to its declared type. Each clickable view also
 * gets a debouncing listener that forwards the clicked View. unbind clears the target reference
 * first, then nulls all eleven target fields, then detaches and drops the nine listeners. A second
 * unbind throws.
 */
package com.example.hasee.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the views of Fragment_Home and routes clicks on its entries to onViewClicked.
 */
public class Fragment_Home_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, which is how a repeated unbind is detected.
   */
  private Fragment_Home target;

  /**
   * One private field is kept per clickable view so that unbind can detach its listener. The two
   * views bound without a listener, mName and mRv, need no such field.
   */
  private View viewNewsHome;

  private View viewDkzhHome;

  private View viewGjjzhHome;

  private View viewZxgkHome;

  private View viewZcfgHome;

  private View viewYwznHome;

  private View viewFwwdHome;

  private View viewTqywHome;

  private View viewDkywHome;

  @UiThread
  public Fragment_Home_ViewBinding(final Fragment_Home target, View source) {
    this.target = target;

    View view;
    // This one is bound without a listener: findRequiredViewAsType combines the lookup and the
    // cast, and no private copy is kept because there is nothing to detach later.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_home, "field 'mName'", TextView.class);
    // The description string names both the field and the handler, so a failed lookup reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.news_home, "field 'mNews' and method 'onViewClicked'");
    // The cast is checked: if the view with this id is not an ImageView, castView throws
    // IllegalStateException instead of storing it.
    target.mNews = Utils.castView(view, R.id.news_home, "field 'mNews'", ImageView.class);
    viewNewsHome = view;
    // Every listener forwards to the same onViewClicked and passes the clicked view, so the
    // fragment can tell entries apart only through that view, for example by its id. A click that
    // comes before the last debounced click has been released is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dkzh_home, "field 'mDkzh' and method 'onViewClicked'");
    target.mDkzh = Utils.castView(view, R.id.dkzh_home, "field 'mDkzh'", LinearLayout.class);
    viewDkzhHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gjjzh_home, "field 'mGjjzh' and method 'onViewClicked'");
    target.mGjjzh = Utils.castView(view, R.id.gjjzh_home, "field 'mGjjzh'", LinearLayout.class);
    viewGjjzhHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view is bound without a click listener; any row clicks on it would have to come
    // from whatever adapter is attached to it.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRv'", RecyclerView.class);
    // From here on each clickable entry follows the same pattern: look up the required view, cast
    // it to LinearLayout, keep a private reference and attach a debouncing listener. Adding an
    // entry means repeating all four steps and adding matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.zxgk_home, "field 'mZxgk' and method 'onViewClicked'");
    target.mZxgk = Utils.castView(view, R.id.zxgk_home, "field 'mZxgk'", LinearLayout.class);
    viewZxgkHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zcfg_home, "field 'mZcfg' and method 'onViewClicked'");
    target.mZcfg = Utils.castView(view, R.id.zcfg_home, "field 'mZcfg'", LinearLayout.class);
    viewZcfgHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ywzn_home, "field 'mYwzn' and method 'onViewClicked'");
    target.mYwzn = Utils.castView(view, R.id.ywzn_home, "field 'mYwzn'", LinearLayout.class);
    viewYwznHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fwwd_home, "field 'mFwwd' and method 'onViewClicked'");
    target.mFwwd = Utils.castView(view, R.id.fwwd_home, "field 'mFwwd'", LinearLayout.class);
    viewFwwdHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tqyw_home, "field 'mTqyw' and method 'onViewClicked'");
    target.mTqyw = Utils.castView(view, R.id.tqyw_home, "field 'mTqyw'", LinearLayout.class);
    viewTqywHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dkyw_home, "field 'mDkyw' and method 'onViewClicked'");
    target.mDkyw = Utils.castView(view, R.id.dkyw_home, "field 'mDkyw'", LinearLayout.class);
    viewDkywHome = view;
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
    Fragment_Home target = this.target;
    // A second call finds null here and throws IllegalStateException, so unbind must be called
    // exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the field cleanup, so a call that re-enters partway through already
    // sees that the bindings are cleared.
    this.target = null;

    // Nulling the fragment's fields drops its references to views from the destroyed layout. Code
    // that reads these fields after unbind gets null.
    target.mName = null;
    target.mNews = null;
    target.mDkzh = null;
    target.mGjjzh = null;
    target.mRv = null;
    target.mZxgk = null;
    target.mZcfg = null;
    target.mYwzn = null;
    target.mFwwd = null;
    target.mTqyw = null;
    target.mDkyw = null;

    // Detaching each listener removes the view's reference to the captured fragment. The private
    // field is then dropped as well. The order within each pair matters: nulling the field first
    // would make the setOnClickListener call fail with a NullPointerException.
    viewNewsHome.setOnClickListener(null);
    viewNewsHome = null;
    viewDkzhHome.setOnClickListener(null);
    viewDkzhHome = null;
    viewGjjzhHome.setOnClickListener(null);
    viewGjjzhHome = null;
    viewZxgkHome.setOnClickListener(null);
    viewZxgkHome = null;
    viewZcfgHome.setOnClickListener(null);
    viewZcfgHome = null;
    viewYwznHome.setOnClickListener(null);
    viewYwznHome = null;
    viewFwwdHome.setOnClickListener(null);
    viewFwwdHome = null;
    viewTqywHome.setOnClickListener(null);
    viewTqywHome = null;
    viewDkywHome.setOnClickListener(null);
    viewDkywHome = null;
  }
}
