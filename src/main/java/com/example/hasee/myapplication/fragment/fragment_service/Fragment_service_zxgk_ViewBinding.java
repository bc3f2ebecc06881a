/*
 * Binds the TextView and WebView of Fragment_service_zxgk from the inflated layout and nulls them
 * in unbind. There is no click handling, so there are no listeners or extra view references to
 * clean up.
 */
package com.example.hasee.myapplication.fragment.fragment_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the title and web views of Fragment_service_zxgk and clears them again in unbind.
 */
public class Fragment_service_zxgk_ViewBinding implements Unbinder {
  private Fragment_service_zxgk target;

  @UiThread
  public Fragment_service_zxgk_ViewBinding(Fragment_service_zxgk target, View source) {
    this.target = target;

    // Throws IllegalStateException if the ID is missing or the view is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_fragment_service_zxgk, "field 'mName'", TextView.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web_fragment_service_zxgk, "field 'mWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_service_zxgk target = this.target;
    // Throws on a second unbind, because the first one clears this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mWeb = null;
  }
}
