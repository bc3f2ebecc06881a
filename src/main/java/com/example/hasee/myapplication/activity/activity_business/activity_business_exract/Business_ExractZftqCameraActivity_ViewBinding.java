/*
 * Connects the camera activity's layout to its fields: it looks up five views by id, stores them
 * in the activity's fields, and sends clicks on the back and delete views to onViewClicked. unbind
 * undoes all of it.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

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

public class Business_ExractZftqCameraActivity_ViewBinding implements Unbinder {
  private Business_ExractZftqCameraActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View backView;

  private View deleteView;

  @UiThread
  public Business_ExractZftqCameraActivity_ViewBinding(Business_ExractZftqCameraActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_ExractZftqCameraActivity_ViewBinding(final Business_ExractZftqCameraActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.back_a_b_e_zftq_camera, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_b_e_zftq_camera, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener filters out rapid repeat taps, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_a_b_e_zftq_camera, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_a_b_e_zftq_camera, "field 'mDelete' and method 'onViewClicked'");
    target.mDelete = Utils.castView(view, R.id.delete_a_b_e_zftq_camera, "field 'mDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_a_b_e_zftq_camera, "field 'mIv'", ImageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_a_b_e_zftq_camera, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Business_ExractZftqCameraActivity target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mDelete = null;
    target.mIv = null;
    target.mRv = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
