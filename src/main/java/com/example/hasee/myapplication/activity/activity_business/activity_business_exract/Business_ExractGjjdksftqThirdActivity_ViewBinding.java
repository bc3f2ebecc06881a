/*
 * Binds the views of the third gjjdksftq screen to fields on the target activity and sends clicks
 * on the back, last and next controls to its onViewClicked through debouncing listeners. The
 * two-argument constructor looks each view up under the given source view, and the one-argument
 * form passes the activity's window decor view as that source. Call unbind once after binding: it
 * nulls the activity's fields, removes the three click listeners and throws IllegalStateException
 * if called again.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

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

public class Business_ExractGjjdksftqThirdActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind; null afterwards marks the bindings as cleared.
     */
    private Business_ExractGjjdksftqThirdActivity target;

    /**
     * Kept so unbind can remove the listener set on this view; viewBtnLast and viewBtnNext serve
     * the same role for the two buttons.
     */
    private View viewBack;
    private View viewBtnLast;
    private View viewBtnNext;

    @UiThread
    public Business_ExractGjjdksftqThirdActivity_ViewBinding(Business_ExractGjjdksftqThirdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Business_ExractGjjdksftqThirdActivity_ViewBinding(final Business_ExractGjjdksftqThirdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error containing this description when the id is absent
        // under source, so the layout must contain every bound id.
        view = Utils.findRequiredView(source, R.id.back_a_b_e_gjjdksftq_third, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back_a_b_e_gjjdksftq_third, "field 'mBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mRv and mBackground get no listener, so no view is stored for them and unbind only nulls
        // their fields.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_a_b_e_gjjdksftq_third, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_last_a_b_e_gjjdksftq_third, "field 'mBtnLast' and method 'onViewClicked'");
        target.mBtnLast = Utils.castView(view, R.id.btn_last_a_b_e_gjjdksftq_third, "field 'mBtnLast'", Button.class);
        viewBtnLast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_a_b_e_gjjdksftq_third, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next_a_b_e_gjjdksftq_third, "field 'mBtnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_a_b_e_gjjdksftq_third, "field 'mBackground'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Business_ExractGjjdksftqThirdActivity target = this.target;
        // Clearing target before anything else makes a second unbind throw instead of calling
        // methods on views that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mRv = null;
        target.mBtnLast = null;
        target.mBtnNext = null;
        target.mBackground = null;

        // The anonymous listeners capture the activity, so removing them keeps the views from
        // holding it after unbind.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBtnLast.setOnClickListener(null);
        viewBtnLast = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
