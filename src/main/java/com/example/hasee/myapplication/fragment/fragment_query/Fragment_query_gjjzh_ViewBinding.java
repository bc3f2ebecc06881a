/*
 * Attaches Fragment_query_gjjzh's views and click handlers to a view tree and releases them again.
 * The constructor finds each id in source, casts it to the field's type and stores it on the
 * target. It also gives the button and the eye image listeners that forward to onViewClicked.
 * unbind clears every field and both listeners, and it may run only once.
 */
package com.example.hasee.myapplication.fragment.fragment_query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Fragment_query_gjjzh_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private Fragment_query_gjjzh target;

  /**
   * Holds the button so unbind can still remove its listener after target.mBtn is nulled.
   */
  private View view2131230847;

  /**
   * Holds the eye image for the same reason, so its listener can be removed in unbind.
   */
  private View view2131230942;

  @UiThread
  public Fragment_query_gjjzh_ViewBinding(final Fragment_query_gjjzh target, View source) {
    this.target = target;

    View view;
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_query_gjjzh, "field 'mBackground'", LinearLayout.class);
    // findRequiredView fails if the id is absent. The string names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.btn_query_gjjzh, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_query_gjjzh, "field 'mBtn'", Button.class);
    view2131230847 = view;
    // DebouncingOnClickListener drops a click that follows too soon after another, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_query_gjjzh, "field 'mRv'", RecyclerView.class);
    target.mZhye = Utils.findRequiredViewAsType(source, R.id.zhye_query_gjjzh, "field 'mZhye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eyes_query_gjjzh, "field 'mEyes' and method 'onViewClicked'");
    target.mEyes = Utils.castView(view, R.id.eyes_query_gjjzh, "field 'mEyes'", ImageView.class);
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvZhye = Utils.findRequiredViewAsType(source, R.id.tv_zhye_query_gjjzh, "field 'mTvZhye'", TextView.class);
    target.mZhzt = Utils.findRequiredViewAsType(source, R.id.zhzt_query_gjjzh, "field 'mZhzt'", TextView.class);
    target.mTvZhzt = Utils.findRequiredViewAsType(source, R.id.tv_zhzt_query_gjjzh, "field 'mTvZhzt'", TextView.class);
    target.mJzny = Utils.findRequiredViewAsType(source, R.id.jzny_query_gjjzh, "field 'mJzny'", TextView.class);
    target.mTvJzny = Utils.findRequiredViewAsType(source, R.id.tv_jzny_query_gjjzh, "field 'mTvJzny'", TextView.class);
    target.mYjce = Utils.findRequiredViewAsType(source, R.id.yjce_query_gjjzh, "field 'mYjce'", TextView.class);
    target.mTvYjce = Utils.findRequiredViewAsType(source, R.id.tv_yjce_query_gjjzh, "field 'mTvYjce'", TextView.class);
    target.mJcjs = Utils.findRequiredViewAsType(source, R.id.jcjs_query_gjjzh, "field 'mJcjs'", TextView.class);
    target.mTvJcjs = Utils.findRequiredViewAsType(source, R.id.tv_jcjs_query_gjjzh, "field 'mTvJcjs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_query_gjjzh target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any later unbind hits the guard above.
    this.target = null;

    target.mBackground = null;
    target.mBtn = null;
    target.mRv = null;
    target.mZhye = null;
    target.mEyes = null;
    target.mTvZhye = null;
    target.mZhzt = null;
    target.mTvZhzt = null;
    target.mJzny = null;
    target.mTvJzny = null;
    target.mYjce = null;
    target.mTvYjce = null;
    target.mJcjs = null;
    target.mTvJcjs = null;

    // The anonymous listeners capture target, so they are removed to stop the views keeping the
    // fragment reachable.
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
  }
}
