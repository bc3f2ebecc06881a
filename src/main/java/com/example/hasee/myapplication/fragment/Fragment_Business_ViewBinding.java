/*
 * Connects two views of the fragment's layout to its fields and sends their clicks to the
 * fragment's onViewClicked. The constructor looks up each required view, casts it, stores it on
 * the target and attaches a listener. unbind reverses every step in one pass and may run only
 * once. A private reference is kept to each clickable view so that unbind can detach that view's
 * listener after the target's own fields have been cleared.
 */
package com.example.hasee.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the two rows of Fragment_Business and routes their clicks to onViewClicked.
 */
public class Fragment_Business_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, and unbind uses it to detect a second call.
   */
  private Fragment_Business target;

  private View viewLrTqywBusiness;

  private View viewLrDkywBusiness;

  @UiThread
  public Fragment_Business_ViewBinding(final Fragment_Business target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the source view,
    // using this text to name the field and method. castView throws when the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.lr_tqyw_business, "field 'lrTqywBusiness' and method 'onViewClicked'");
    target.lrTqywBusiness = Utils.castView(view, R.id.lr_tqyw_business, "field 'lrTqywBusiness'", LinearLayout.class);
    viewLrTqywBusiness = view;
    // The listener captures target, so the view holds a reference to the fragment until unbind
    // clears it. DebouncingOnClickListener drops a click that arrives before the previous
    // debounced click has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lr_dkyw_business, "field 'lrDkywBusiness' and method 'onViewClicked'");
    target.lrDkywBusiness = Utils.castView(view, R.id.lr_dkyw_business, "field 'lrDkywBusiness'", LinearLayout.class);
    viewLrDkywBusiness = view;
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
    Fragment_Business target = this.target;
    // The field is cleared before anything else, so a second call finds null here and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrTqywBusiness = null;
    target.lrDkywBusiness = null;

    // Removing the listener breaks the link from the view back to the fragment that was captured
    // when the listener was attached.
    viewLrTqywBusiness.setOnClickListener(null);
    viewLrTqywBusiness = null;
    viewLrDkywBusiness.setOnClickListener(null);
    viewLrDkywBusiness = null;
  }
}
