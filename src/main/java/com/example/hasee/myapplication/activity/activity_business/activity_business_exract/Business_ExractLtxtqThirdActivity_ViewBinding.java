/*
 * Binds the activity's views by id into its fields and routes clicks on the back, last and next
 * views to onViewClicked through debouncing listeners. unbind nulls those fields, removes the
 * three listeners and may run only once per binding.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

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

public class Business_ExractLtxtqThirdActivity_ViewBinding implements Unbinder {
  private Business_ExractLtxtqThirdActivity target;

  private View backView;
  private View btnLastView;
  private View btnNextView;

  @UiThread
  public Business_ExractLtxtqThirdActivity_ViewBinding(Business_ExractLtxtqThirdActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_ExractLtxtqThirdActivity_ViewBinding(final Business_ExractLtxtqThirdActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_a_b_e_ltxtq_third, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_a_b_e_ltxtq_third, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_b_e_ltxtq_third, "field 'mBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_a_b_e_ltxtq_third, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_last_a_b_e_ltxtq_third, "field 'mBtnLast' and method 'onViewClicked'");
    target.mBtnLast = Utils.castView(view, R.id.btn_last_a_b_e_ltxtq_third, "field 'mBtnLast'", Button.class);
    btnLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_a_b_e_ltxtq_third, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next_a_b_e_ltxtq_third, "field 'mBtnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_a_b_e_ltxtq_third, "field 'mBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Business_ExractLtxtqThirdActivity target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mRv = null;
    target.mBtnLast = null;
    target.mBtnNext = null;
    target.mBackground = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    backView.setOnClickListener(null);
    backView = null;
    btnLastView.setOnClickListener(null);
    btnLastView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
