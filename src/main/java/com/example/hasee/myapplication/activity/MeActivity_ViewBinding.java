/*
 * Binds MeActivity's back arrow, a FrameLayout container and a title into the activity's fields,
 * and forwards back-arrow clicks to onViewClicked(View). Only the back arrow gets a listener.
 * unbind nulls the three fields, detaches that one listener through the saved view, and throws if
 * it is called a second time.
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
 * Binds the views of MeActivity and routes clicks on back to onViewClicked.
 */
public class MeActivity_ViewBinding implements Unbinder {
  private MeActivity target;

  private View viewBackMe;

  /**
   * Searches the decor view, so it must run after setContentView.
   */
  @UiThread
  public MeActivity_ViewBinding(MeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeActivity_ViewBinding(final MeActivity target, View source) {
    this.target = target;

    View view;
    // A missing back_me id, or a view there that is not an ImageView, throws
    // IllegalStateException, and the string names the field and the method.
    view = Utils.findRequiredView(source, R.id.back_me, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_me, "field 'mBack'", ImageView.class);
    viewBackMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mContainer and mTitle are plain type-checked lookups that get no click listener.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container_me, "field 'mContainer'", FrameLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_me, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mContainer = null;
    target.mTitle = null;

    viewBackMe.setOnClickListener(null);
    viewBackMe = null;
  }
}
