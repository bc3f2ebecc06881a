/*
 * Connects the jyrq text view and the nested rv list of an RvAdapter_query_gjjzhmx.viewHolder to
 * their views in an item layout, and clears those fields again on unbind.
 */
package com.example.hasee.myapplication.adapter.adapter_query;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class RvAdapter_query_gjjzhmx$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_query_gjjzhmx.viewHolder target;

  @UiThread
  public RvAdapter_query_gjjzhmx$viewHolder_ViewBinding(RvAdapter_query_gjjzhmx.viewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has a different
    // type, and names the field in its message.
    target.jyrq = Utils.findRequiredViewAsType(source, R.id.jyrq_item_query_gjjzhmx, "field 'jyrq'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_item_query_gjjzhmx, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_query_gjjzhmx.viewHolder target = this.target;
    // unbind works only once per binding. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jyrq = null;
    target.rv = null;
  }
}
