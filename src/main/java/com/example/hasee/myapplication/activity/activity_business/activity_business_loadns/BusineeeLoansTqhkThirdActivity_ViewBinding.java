/*
 * Looks up views in the activity's layout, assigns them to the activity's fields, and sends clicks
 * on the back image and the two buttons to the activity's single onViewClicked handler. The
 * constructor does all the binding. unbind later clears those fields and listeners; it works once
 * per binding, and a second call throws.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_loadns;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class BusineeeLoansTqhkThirdActivity_ViewBinding implements Unbinder {
  private BusineeeLoansTqhkThirdActivity target;

  /**
   * The clickable views are kept here as well, so unbind can still detach their listeners after
   * the activity's fields have been nulled.
   */
  private View mBackView;

  private View mBtnLastView;

  private View mBtnNextView;

  @UiThread
  public BusineeeLoansTqhkThirdActivity_ViewBinding(BusineeeLoansTqhkThirdActivity target) {
    // The window's decor view is used as the search root, so every lookup covers the whole
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusineeeLoansTqhkThirdActivity_ViewBinding(final BusineeeLoansTqhkThirdActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string is used only in that error message.
    view = Utils.findRequiredView(source, R.id.back_a_b_l_tqhk_third, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_b_l_tqhk_third, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no click handler, so the lookup and type check are done in one call.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_a_b_l_tqhk_third, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_last_a_b_l_tqhk_third, "field 'mBtnLast' and method 'onViewClicked'");
    target.mBtnLast = Utils.castView(view, R.id.btn_last_a_b_l_tqhk_third, "field 'mBtnLast'", Button.class);
    mBtnLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_a_b_l_tqhk_third, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next_a_b_l_tqhk_third, "field 'mBtnNext'", Button.class);
    mBtnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_a_b_l_tqhk_third, "field 'mBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusineeeLoansTqhkThirdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the guard above.
    this.target = null;

    target.mBack = null;
    target.mRv = null;
    target.mBtnLast = null;
    target.mBtnNext = null;
    target.mBackground = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mBtnLastView.setOnClickListener(null);
    mBtnLastView = null;
    mBtnNextView.setOnClickListener(null);
    mBtnNextView = null;
  }
}
