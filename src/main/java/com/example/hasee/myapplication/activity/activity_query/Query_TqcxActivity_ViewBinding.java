/*
 * Binds the eight views of Query_TqcxActivity into its fields. The back image, the start and end
 * date rows and the query button each get a debouncing listener that forwards to onViewClicked.
 * The title, the two date labels and the RecyclerView are bound without listeners; the labels are
 * the TextViews that display later writes the chosen dates into. Every view with a listener is
 * also held privately so unbind can detach it, and unbind throws if the binding was already
 * released.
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

/**
 * Binds Query_TqcxActivity's views and routes the back, start, end and query clicks to
 * onViewClicked.
 */
public class Query_TqcxActivity_ViewBinding implements Unbinder {
  private Query_TqcxActivity target;

  /**
   * These four views carry listeners; unbind detaches them through these copies, since it has
   * already nulled the activity's fields by then.
   */
  private View viewBackQueryTqcx;

  private View viewStartQueryTqcx;

  private View viewEndQueryTqcx;

  private View viewBtnAQueryTqcx;

  @UiThread
  public Query_TqcxActivity_ViewBinding(Query_TqcxActivity target) {
    // Searches from the decor view, so the layout must already be set; any absent id throws
    // instead of leaving a null field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Query_TqcxActivity_ViewBinding(final Query_TqcxActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_query_tqcx, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_query_tqcx, "field 'mBack'", ImageView.class);
    viewBackQueryTqcx = view;
    // The activity disables mBtn while a request is out; in addition, this debouncing wrapper
    // drops a second click that lands before the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_query_tqcx, "field 'mTitle'", TextView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_query_tqcx, "field 'mTvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_query_tqcx, "field 'mStart' and method 'onViewClicked'");
    target.mStart = Utils.castView(view, R.id.start_query_tqcx, "field 'mStart'", RelativeLayout.class);
    viewStartQueryTqcx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_query_tqcx, "field 'mTvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_query_tqcx, "field 'mEnd' and method 'onViewClicked'");
    target.mEnd = Utils.castView(view, R.id.end_query_tqcx, "field 'mEnd'", RelativeLayout.class);
    viewEndQueryTqcx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_a_query_tqcx, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_a_query_tqcx, "field 'mBtn'", Button.class);
    viewBtnAQueryTqcx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_a_query_tqcx, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Query_TqcxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails at the check above rather than detaching
    // listeners from nulled views.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTvStart = null;
    target.mStart = null;
    target.mTvEnd = null;
    target.mEnd = null;
    target.mBtn = null;
    target.mRv = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    viewBackQueryTqcx.setOnClickListener(null);
    viewBackQueryTqcx = null;
    viewStartQueryTqcx.setOnClickListener(null);
    viewStartQueryTqcx = null;
    viewEndQueryTqcx.setOnClickListener(null);
    viewEndQueryTqcx = null;
    viewBtnAQueryTqcx.setOnClickListener(null);
    viewBtnAQueryTqcx = null;
  }
}
