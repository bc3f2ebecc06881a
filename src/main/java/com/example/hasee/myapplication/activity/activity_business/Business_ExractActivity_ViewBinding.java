/*
 * Binds Business_ExractActivity's back arrow, title and ten RelativeLayout rows into the
 * activity's fields, and gives the back arrow and every row a click listener that calls
 * onViewClicked(View). Each of the eleven clickable views is also kept in a view field of its own,
 * so unbind can detach it after the activity's fields are cleared. Every lookup is required and
 * type-checked, so a layout that lacks any of these ids or holds a different widget type there
 * throws IllegalStateException during construction. unbind runs only once: it nulls twelve
 * activity fields, removes eleven listeners and throws on a second call.
 */
package com.example.hasee.myapplication.activity.activity_business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the views of Business_ExractActivity and routes clicks on back and each extraction row to
 * onViewClicked.
 */
public class Business_ExractActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind's first check relies on this.
   */
  private Business_ExractActivity target;

  /**
   * One saved view per listener. unbind needs these because it nulls the activity's fields before
   * it detaches the listeners.
   */
  private View viewBackABusinessExract;

  private View viewRlGmzjzftqABusinessExract;

  private View viewRlZftqABusinessExract;

  private View viewRlGjjdksftqABusinessExract;

  private View viewRlChgjjdktqABusinessExract;

  private View viewRlChsydktqABusinessExract;

  private View viewRlXgsytqABusinessExract;

  private View viewRlShldnltqABusinessExract;

  private View viewRlLtxtqABusinessExract;

  private View viewRlCjdjtqABusinessExract;

  private View viewRlJcldgxABusinessExract;

  /**
   * Uses the decor view as the root, so the layout must already be set through setContentView.
   */
  @UiThread
  public Business_ExractActivity_ViewBinding(Business_ExractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Business_ExractActivity_ViewBinding(final Business_ExractActivity target, View source) {
    this.target = target;

    // Scratch reference: each clickable id is looked up as a plain View, cast into its typed
    // field, saved, and given a listener, in that order.
    View view;
    // The description string becomes part of the exception message if back_a_business_exract is
    // absent or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back_a_business_exract, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_a_business_exract, "field 'mBack'", ImageView.class);
    viewBackABusinessExract = view;
    // Each view gets its own debouncing listener, but they share one flag, so clicks that land
    // before the posted re-enable task runs are dropped, whichever view they hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound by field only and gets no listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_a_business_exract, "field 'mTitle'", TextView.class);
    // Each of the ten rows follows the same steps. Adding a row means adding its field, its saved
    // view and its listener, plus both clearing lines in unbind.
    view = Utils.findRequiredView(source, R.id.rl_gmzjzftq_a_business_exract, "field 'mRlGmzjzftq' and method 'onViewClicked'");
    target.mRlGmzjzftq = Utils.castView(view, R.id.rl_gmzjzftq_a_business_exract, "field 'mRlGmzjzftq'", RelativeLayout.class);
    viewRlGmzjzftqABusinessExract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row calls the same method, so onViewClicked must tell the rows apart from the view
        // it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zftq_a_business_exract, "field 'mRlZftq' and method 'onViewClicked'");
    target.mRlZftq = Utils.castView(view, R.id.rl_zftq_a_business_exract, "field 'mRlZftq'", RelativeLayout.class);
    viewRlZftqABusinessExract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gjjdksftq_a_business_exract, "field 'mRlGjjdksftq' and method 'onViewClicked'");
    target.mRlGjjdksftq = Utils.castView(view, R.id.rl_gjjdksftq_a_business_exract, "field 'mRlGjjdksftq'", RelativeLayout.class);
    viewRlGjjdksftqABusinessExract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chgjjdktq_a_business_exract, "field 'mRlChgjjdktq' and method 'onViewClicked'");
    target.mRlChgjjdktq = Utils.castView(view, R.id.rl_chgjjdktq_a_business_exract, "field 'mRlChgjjdktq'", RelativeLayout.class);
    viewRlChgjjdktqABusinessExract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chsydktq_a_business_exract, "field 'mRlChsydktq' and method 'onViewClicked'");
    target.mRlChsydktq = Utils.castView(view, R.id.rl_chsydktq_a_business_exract, "field 'mRlChsydktq'", RelativeLayout.class);
    viewRlChsydktqABusinessExract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xgsytq_a_business_exract, "field 'mRlXgsytq' and method 'onViewClicked'");
    target.mRlXgsytq = Utils.castView(view, R.id.rl_xgsytq_a_business_exract, "field 'mRlXgsytq'", RelativeLayout.class);
    viewRlXgsytqABusinessExract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shldnltq_a_business_exract, "field 'mRlShldnltq' and method 'onViewClicked'");
    target.mRlShldnltq = Utils.castView(view, R.id.rl_shldnltq_a_business_exract, "field 'mRlShldnltq'", RelativeLayout.class);
    viewRlShldnltqABusinessExract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ltxtq_a_business_exract, "field 'mRlLtxtq' and method 'onViewClicked'");
    target.mRlLtxtq = Utils.castView(view, R.id.rl_ltxtq_a_business_exract, "field 'mRlLtxtq'", RelativeLayout.class);
    viewRlLtxtqABusinessExract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cjdjtq_a_business_exract, "field 'mRlCjdjtq' and method 'onViewClicked'");
    target.mRlCjdjtq = Utils.castView(view, R.id.rl_cjdjtq_a_business_exract, "field 'mRlCjdjtq'", RelativeLayout.class);
    viewRlCjdjtqABusinessExract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A failure on this last row leaves the ten listeners above attached, because the constructor
    // throws before any Unbinder is returned.
    view = Utils.findRequiredView(source, R.id.rl_jcldgx_a_business_exract, "field 'mRlJcldgx' and method 'onViewClicked'");
    target.mRlJcldgx = Utils.castView(view, R.id.rl_jcldgx_a_business_exract, "field 'mRlJcldgx'", RelativeLayout.class);
    viewRlJcldgxABusinessExract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Business_ExractActivity target = this.target;
    // Throws on a repeat call; otherwise the already-null saved views would cause a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this block runs, code in the activity that reads these twelve fields gets null.
    target.mBack = null;
    target.mTitle = null;
    target.mRlGmzjzftq = null;
    target.mRlZftq = null;
    target.mRlGjjdksftq = null;
    target.mRlChgjjdktq = null;
    target.mRlChsydktq = null;
    target.mRlXgsytq = null;
    target.mRlShldnltq = null;
    target.mRlLtxtq = null;
    target.mRlCjdjtq = null;
    target.mRlJcldgx = null;

    // Detaching each listener removes the view's reference to the activity, which the anonymous
    // listener held through its captured target.
    viewBackABusinessExract.setOnClickListener(null);
    viewBackABusinessExract = null;
    viewRlGmzjzftqABusinessExract.setOnClickListener(null);
    viewRlGmzjzftqABusinessExract = null;
    viewRlZftqABusinessExract.setOnClickListener(null);
    viewRlZftqABusinessExract = null;
    viewRlGjjdksftqABusinessExract.setOnClickListener(null);
    viewRlGjjdksftqABusinessExract = null;
    viewRlChgjjdktqABusinessExract.setOnClickListener(null);
    viewRlChgjjdktqABusinessExract = null;
    viewRlChsydktqABusinessExract.setOnClickListener(null);
    viewRlChsydktqABusinessExract = null;
    viewRlXgsytqABusinessExract.setOnClickListener(null);
    viewRlXgsytqABusinessExract = null;
    viewRlShldnltqABusinessExract.setOnClickListener(null);
    viewRlShldnltqABusinessExract = null;
    viewRlLtxtqABusinessExract.setOnClickListener(null);
    viewRlLtxtqABusinessExract = null;
    viewRlCjdjtqABusinessExract.setOnClickListener(null);
    viewRlCjdjtqABusinessExract = null;
    viewRlJcldgxABusinessExract.setOnClickListener(null);
    viewRlJcldgxABusinessExract = null;
  }
}
