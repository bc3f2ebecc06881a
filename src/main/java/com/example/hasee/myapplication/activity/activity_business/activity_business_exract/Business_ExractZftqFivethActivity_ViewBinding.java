/*
 * Binds six views of Business_ExractZftqFivethActivity to its fields and sends clicks on the back
 * image, the code-get image and the button to the activity's one onViewClicked handler, which
 * tells them apart by view. The constructor finds each view under the given root and stops at the
 * first missing one. unbind reverses the binding by nulling the fields and removing the listeners,
 * and it may run only once.
 */
package com.example.hasee.myapplication.activity.activity_business.activity_business_exract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

public class Business_ExractZftqFivethActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private Business_ExractZftqFivethActivity target;

    /**
     * Kept only so unbind can detach the click listeners on these three views.
     */
    private View viewBack;
    private View viewCodeget;
    private View viewBtn;

    @UiThread
    public Business_ExractZftqFivethActivity_ViewBinding(Business_ExractZftqFivethActivity target) {
        // Uses the window's decor view as the root, so every bound id must already be in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Business_ExractZftqFivethActivity_ViewBinding(final Business_ExractZftqFivethActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing and quotes this text to name the field
        // and method.
        view = Utils.findRequiredView(source, R.id.back_a_b_e_zftq_fiveth, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back_a_b_e_zftq_fiveth, "field 'mBack'", ImageView.class);
        viewBack = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread has
        // finished with the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mPassword = Utils.findRequiredViewAsType(source, R.id.password_a_b_e_zftq_fiveth, "field 'mPassword'", EditText.class);
        target.mTel = Utils.findRequiredViewAsType(source, R.id.tel_a_b_e_zftq_fiveth, "field 'mTel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.codeget_a_b_e_zftq_fiveth, "field 'mCodeget' and method 'onViewClicked'");
        target.mCodeget = Utils.castView(view, R.id.codeget_a_b_e_zftq_fiveth, "field 'mCodeget'", ImageView.class);
        viewCodeget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mCode = Utils.findRequiredViewAsType(source, R.id.code_a_b_e_zftq_fiveth, "field 'mCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_a_b_e_zftq_fiveth, "field 'mBtn' and method 'onViewClicked'");
        target.mBtn = Utils.castView(view, R.id.btn_a_b_e_zftq_fiveth, "field 'mBtn'", Button.class);
        viewBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Business_ExractZftqFivethActivity target = this.target;
        // A second call ends here with an exception instead of a null dereference further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mPassword = null;
        target.mTel = null;
        target.mCodeget = null;
        target.mCode = null;
        target.mBtn = null;

        // Each listener holds the activity, so removing it keeps the views from keeping the
        // activity reachable.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewCodeget.setOnClickListener(null);
        viewCodeget = null;
        viewBtn.setOnClickListener(null);
        viewBtn = null;
    }
}
