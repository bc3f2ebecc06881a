/*
 * Connects the fragment's search box, search icon, RecyclerView and SmartRefreshLayout fields to
 * views in the inflated layout, and routes clicks on the search icon to onViewClicked. unbind
 * clears every field and removes that click listener.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fragment_service_dklp_ViewBinding implements Unbinder {
  private Fragment_service_dklp target;

  private View searchView;

  @UiThread
  public Fragment_service_dklp_ViewBinding(final Fragment_service_dklp target, View source) {
    this.target = target;

    target.mEd = Utils.findRequiredViewAsType(source, R.id.ed_fragment_service_dklp, "field 'mEd'", EditText.class);
    View view;
    // The icon is looked up once as a plain View, so the same reference can be cast to ImageView,
    // given the click listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.search_fragment_service_dklp, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = Utils.castView(view, R.id.search_fragment_service_dklp, "field 'mSearch'", ImageView.class);
    searchView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_fragment_service_dklp, "field 'mRv'", RecyclerView.class);
    target.mSmartre = Utils.findRequiredViewAsType(source, R.id.smartre_fragment_service_dklp, "field 'mSmartre'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_service_dklp target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEd = null;
    target.mSearch = null;
    target.mRv = null;
    target.mSmartre = null;

    // The listener is removed so that the view no longer refers to the fragment after unbind.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
