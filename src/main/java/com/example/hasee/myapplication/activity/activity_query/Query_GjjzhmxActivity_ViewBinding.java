/*
 * Connects a Query_GjjzhmxActivity to its layout. The constructor looks up each required view
 * under a root view, casts it and stores it in the activity's fields. It also gives the four
 * clickable views a DebouncingOnClickListener that forwards to onViewClicked. References to those
 * four views are kept so unbind can detach their listeners. unbind clears every field it set along
 * with the target, and a second call throws.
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

public class Query_GjjzhmxActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run. unbind checks it to reject a repeated call.
   */
  private Query_GjjzhmxActivity target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View backView;
  private View startView;
  private View endView;
  private View btnView;

  @UiThread
  public Query_GjjzhmxActivity_ViewBinding(Query_GjjzhmxActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Query_GjjzhmxActivity_ViewBinding(final Query_GjjzhmxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_query_gjjzhmx, "field 'mBack' and method 'onViewClicked'");
    // castView checks the view type and reports the field name if it is not an ImageView.
    target.mBack = Utils.castView(view, R.id.back_query_gjjzhmx, "field 'mBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. It passes the rest
    // to the shared onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_query_gjjzhmx, "field 'mTitle'", TextView.class);
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start_query_gjjzhmx, "field 'mTvStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_query_gjjzhmx, "field 'mStart' and method 'onViewClicked'");
    target.mStart = Utils.castView(view, R.id.start_query_gjjzhmx, "field 'mStart'", RelativeLayout.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_query_gjjzhmx, "field 'mTvEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_query_gjjzhmx, "field 'mEnd' and method 'onViewClicked'");
    target.mEnd = Utils.castView(view, R.id.end_query_gjjzhmx, "field 'mEnd'", RelativeLayout.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_a_query_gjjzhmx, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_a_query_gjjzhmx, "field 'mBtn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_a_query_gjjzhmx, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Query_GjjzhmxActivity target = this.target;
    // Rejects a second unbind, because the first one set target to null.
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

    // Removing the listeners lets the views stop holding the anonymous listeners, which capture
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
