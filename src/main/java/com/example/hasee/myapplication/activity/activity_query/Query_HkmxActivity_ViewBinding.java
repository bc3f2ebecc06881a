/*
 * Wires a Query_HkmxActivity to its views. Starting from a root view, the constructor finds each
 * required view, casts it to the declared type and assigns it to the activity. The back, start,
 * end and query views get debouncing click listeners that call onViewClicked. Those four views are
 * remembered so unbind can remove the listeners after nulling the activity's fields. unbind can
 * run only once.
 */
package com.example.hasee.myapplication.activity.activity_query;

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

public class Query_HkmxActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses the null value to detect a second call.
   */
  private Query_HkmxActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View backView;
  private View startView;
  private View endView;
  private View btnView;

  @UiThread
  public Query_HkmxActivity_ViewBinding(Query_HkmxActivity target) {
    // Searches under the window's decor view, which requires the activity's content view to be in
    // place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Query_HkmxActivity_ViewBinding(final Query_HkmxActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, with the description naming the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.back_query_hkmx, "field 'mBack' and method 'onViewClicked'");
    // Fails with the field name in the message if the view is not an ImageView.
    target.mBack = Utils.castView(view, R.id.back_query_hkmx, "field 'mBack'", ImageView.class);
    backView = view;
    // Rapid repeat clicks are dropped by DebouncingOnClickListener. Accepted clicks go to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and cast in a single call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_query_hkmx, "field 'mTitle'", TextView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_query_hkmx, "field 'mTvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_query_hkmx, "field 'mStart' and method 'onViewClicked'");
    target.mStart = Utils.castView(view, R.id.start_query_hkmx, "field 'mStart'", RelativeLayout.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_query_hkmx, "field 'mTvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_query_hkmx, "field 'mEnd' and method 'onViewClicked'");
    target.mEnd = Utils.castView(view, R.id.end_query_hkmx, "field 'mEnd'", RelativeLayout.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_a_query_hkmx, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_a_query_hkmx, "field 'mBtn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_a_query_hkmx, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Query_HkmxActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTvStart = null;
    target.mStart = null;
    target.mTvEnd = null;
    target.mEnd = null;
    target.mBtn = null;
    target.mRv = null;

    // Detaching the listeners drops the views' references to the anonymous listeners that capture
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    startView.setOnClickListener(null);
    startView = null;
    endView.setOnClickListener(null);
    endView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
