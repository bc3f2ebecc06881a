/*
 * Binds a Business_ExractItemActivity's views by ID, sends clicks on its back and title views to
 * the activity's onViewClicked through debouncing listeners, and clears those bindings in unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root. The back and title views are kept in fields so that unbind can detach their
 * listeners. unbind works once, and a second call throws.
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

public class Business_ExractItemActivity_ViewBinding implements Unbinder {
  private Business_ExractItemActivity target;

  private View view2131230769;

  private View view2131231256;

  @UiThread
  public Business_ExractItemActivity_ViewBinding(Business_ExractItemActivity target) {
    // Binding against the decor view means the activity's content must already be set; any
    // required view that can't be found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_ExractItemActivity_ViewBinding(final Business_ExractItemActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_a_business_exractitem, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_business_exractitem, "field 'mBack'", ImageView.class);
    view2131230769 = view;
    // Debouncing keeps one tap from running onViewClicked more than once in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_a_business_exractitem, "field 'mTitle' and method 'onViewClicked'");
    target.mTitle = Utils.castView(view, R.id.title_a_business_exractitem, "field 'mTitle'", TextView.class);
    view2131231256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container gets no listener, so it is not kept in a field for unbind to detach.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container_a_business_exractitem, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Business_ExractItemActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mContainer = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity.
    view2131230769.setOnClickListener(null);
    view2131230769 = null;
    view2131231256.setOnClickListener(null);
    view2131231256 = null;
  }
}
