/*
 * Wires Business_LoansItemActivity's back image, title text and content FrameLayout into its
 * fields. Clicks on the back image and on the title both go to the activity's onViewClicked, while
 * the container gets no listener. unbind clears the three fields, detaches both listeners and
 * rejects a second call with an IllegalStateException.
 */
package com.example.hasee.myapplication.activity.activity_business;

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
 * Binds the views of Business_LoansItemActivity and routes clicks on back and the title to
 * onViewClicked.
 */
public class Business_LoansItemActivity_ViewBinding implements Unbinder {
  private Business_LoansItemActivity target;

  private View viewBackABusinessLoansitem;

  /**
   * The title is clickable on this screen, unlike the title in Business_LoansActivity, so its view
   * is kept here for unbind to detach.
   */
  private View viewTitleABusinessLoansitem;

  @UiThread
  public Business_LoansItemActivity_ViewBinding(Business_LoansItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_LoansItemActivity_ViewBinding(final Business_LoansItemActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_a_business_loansitem, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_business_loansitem, "field 'mBack'", ImageView.class);
    viewBackABusinessLoansitem = view;
    // Each debouncing listener ignores a second click that arrives before the main thread resets
    // it, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_a_business_loansitem, "field 'mTitle' and method 'onViewClicked'");
    target.mTitle = Utils.castView(view, R.id.title_a_business_loansitem, "field 'mTitle'", TextView.class);
    viewTitleABusinessLoansitem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container_a_business_loansitem, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Business_LoansItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clean-up makes any later unbind call fail at the check above
    // instead of touching released views.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mContainer = null;

    viewBackABusinessLoansitem.setOnClickListener(null);
    viewBackABusinessLoansitem = null;
    viewTitleABusinessLoansitem.setOnClickListener(null);
    viewTitleABusinessLoansitem = null;
  }
}
