/*
 * Binds the loan-progress fragment's twenty step views and its container layout to its fields, and
 * clears them again. The constructor looks up each view by id in the given root, checks its type
 * and stores it in the fragment. unbind drops every reference and may be called only once per
 * binding.
 */
package com.example.hasee.myapplication.fragment.fragment_query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Fragment_query_dkjd_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private Fragment_query_dkjd target;

  /**
   * Runs on the UI thread with the fragment's inflated root as source; each lookup below fails
   * with an exception naming the field if the id is absent or the view has another type.
   */
  @UiThread
  public Fragment_query_dkjd_ViewBinding(Fragment_query_dkjd target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when this view cannot be bound.
    target.mIv1 = Utils.findRequiredViewAsType(source, R.id.iv1_fragment_query_dkjd, "field 'mIv1'", ImageView.class);
    target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1_fragment_query_dkjd, "field 'mTv1'", TextView.class);
    target.mIv2 = Utils.findRequiredViewAsType(source, R.id.iv2_fragment_query_dkjd, "field 'mIv2'", ImageView.class);
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2_fragment_query_dkjd, "field 'mTv2'", TextView.class);
    target.mIv3 = Utils.findRequiredViewAsType(source, R.id.iv3_fragment_query_dkjd, "field 'mIv3'", ImageView.class);
    target.mTv3 = Utils.findRequiredViewAsType(source, R.id.tv3_fragment_query_dkjd, "field 'mTv3'", TextView.class);
    target.mIv4 = Utils.findRequiredViewAsType(source, R.id.iv4_fragment_query_dkjd, "field 'mIv4'", ImageView.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv4_fragment_query_dkjd, "field 'mTv4'", TextView.class);
    target.mIv5 = Utils.findRequiredViewAsType(source, R.id.iv5_fragment_query_dkjd, "field 'mIv5'", ImageView.class);
    target.mTv5 = Utils.findRequiredViewAsType(source, R.id.tv5_fragment_query_dkjd, "field 'mTv5'", TextView.class);
    target.mIv6 = Utils.findRequiredViewAsType(source, R.id.iv6_fragment_query_dkjd, "field 'mIv6'", ImageView.class);
    target.mTv6 = Utils.findRequiredViewAsType(source, R.id.tv6_fragment_query_dkjd, "field 'mTv6'", TextView.class);
    target.mIv7 = Utils.findRequiredViewAsType(source, R.id.iv7_fragment_query_dkjd, "field 'mIv7'", ImageView.class);
    target.mTv7 = Utils.findRequiredViewAsType(source, R.id.tv7_fragment_query_dkjd, "field 'mTv7'", TextView.class);
    target.mIv8 = Utils.findRequiredViewAsType(source, R.id.iv8_fragment_query_dkjd, "field 'mIv8'", ImageView.class);
    target.mTv8 = Utils.findRequiredViewAsType(source, R.id.tv8_fragment_query_dkjd, "field 'mTv8'", TextView.class);
    target.mIv9 = Utils.findRequiredViewAsType(source, R.id.iv9_fragment_query_dkjd, "field 'mIv9'", ImageView.class);
    target.mTv9 = Utils.findRequiredViewAsType(source, R.id.tv9_fragment_query_dkjd, "field 'mTv9'", TextView.class);
    target.mIv10 = Utils.findRequiredViewAsType(source, R.id.iv10_fragment_query_dkjd, "field 'mIv10'", ImageView.class);
    target.mTv10 = Utils.findRequiredViewAsType(source, R.id.tv10_fragment_query_dkjd, "field 'mTv10'", TextView.class);
    // The container that onResponse makes visible after a successful query.
    target.mLr = Utils.findRequiredViewAsType(source, R.id.lr_fragment_query_dkjd, "field 'mLr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the lines below can still
    // clear its views.
    Fragment_query_dkjd target = this.target;
    // A second call to unbind throws instead of failing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's hold on its views.
    target.mIv1 = null;
    target.mTv1 = null;
    target.mIv2 = null;
    target.mTv2 = null;
    target.mIv3 = null;
    target.mTv3 = null;
    target.mIv4 = null;
    target.mTv4 = null;
    target.mIv5 = null;
    target.mTv5 = null;
    target.mIv6 = null;
    target.mTv6 = null;
    target.mIv7 = null;
    target.mTv7 = null;
    target.mIv8 = null;
    target.mTv8 = null;
    target.mIv9 = null;
    target.mTv9 = null;
    target.mIv10 = null;
    target.mTv10 = null;
    target.mLr = null;
  }
}
