/*
 * Connects the activity's layout to its fields. Each required view is found by id under the source
 * view and assigned to the activity. Clicks on the back, start, end and query views are all
 * forwarded to onViewClicked. unbind clears all seven fields and the four listeners, and it throws
 * if called a second time.
 */
package com.example.hasee.myapplication.activity.activity_me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class MeWdywActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as cleared.
   */
  private MeWdywActivity target;

  /**
   * Saved here so unbind can remove the listener after it has already nulled the activity's
   * matching field.
   */
  private View backViewSource;

  private View startViewSource;

  private View endViewSource;

  private View btnViewSource;

  /**
   * Looks views up under the window's decor view, so the activity's content layout must be set
   * before this runs.
   */
  @UiThread
  public MeWdywActivity_ViewBinding(MeWdywActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeWdywActivity_ViewBinding(final MeWdywActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an exception that names the field, instead of leaving a null field that
    // would fail later.
    view = Utils.findRequiredView(source, R.id.back_me_wdyw, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_me_wdyw, "field 'mBack'", ImageView.class);
    backViewSource = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // dispatched, so one tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views and the list only need to be found and cast; they get no listener, so no view
    // reference is kept for them.
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_me_wdyw, "field 'mTvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_me_wdyw, "field 'mStart' and method 'onViewClicked'");
    target.mStart = Utils.castView(view, R.id.start_me_wdyw, "field 'mStart'", RelativeLayout.class);
    startViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_me_wdyw, "field 'mTvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_me_wdyw, "field 'mEnd' and method 'onViewClicked'");
    target.mEnd = Utils.castView(view, R.id.end_me_wdyw, "field 'mEnd'", RelativeLayout.class);
    endViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_a_me_wdyw, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_a_me_wdyw, "field 'mBtn'", Button.class);
    btnViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_a_me_wdyw, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeWdywActivity target = this.target;
    // A repeated unbind fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTvStart = null;
    target.mStart = null;
    target.mTvEnd = null;
    target.mEnd = null;
    target.mBtn = null;
    target.mRv = null;

    // Removing the listeners drops the views' references to the handlers, which point back at the
    // activity.
    backViewSource.setOnClickListener(null);
    backViewSource = null;
    startViewSource.setOnClickListener(null);
    startViewSource = null;
    endViewSource.setOnClickListener(null);
    endViewSource = null;
    btnViewSource.setOnClickListener(null);
    btnViewSource = null;
  }
}
