/*
 * Finds LoginActivity's back arrow, user id, password and code inputs, code image, register and
 * forget labels, face row and login button, and stores each in the activity's field. Clicks on six
 * of these views go to one onViewClicked(View), while the three EditText fields get no listener
 * and are only read through the activity's fields. Every lookup is required and type-checked, so a
 * missing id or a wrong widget type throws IllegalStateException during construction. unbind may
 * be called once: it clears the nine fields, then removes the six listeners through the views it
 * saved.
 */
package com.example.hasee.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hasee.myapplication.R;

/**
 * Binds the views of LoginActivity and routes clicks on back, code image, register, forget, face
 * and login to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind's first check relies on this to reject a second call.
   */
  private LoginActivity target;

  /**
   * Each saved view keeps the clickable view apart from the activity's own field, so unbind can
   * still reach it after those fields are nulled.
   */
  private View viewBackLogin;

  private View viewCodegetLogin;

  private View viewRegisterLogin;

  private View viewForgetLogin;

  private View viewToFaceLogin;

  private View viewBtnLogin;

  /**
   * Uses the decor view as the search root, which holds the content only after setContentView has
   * run.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped first, so the same View can be cast into mBack and also given
    // a listener. The string names the field and method in any failure message.
    view = Utils.findRequiredView(source, R.id.back_login, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back_login, "field 'mBack'", ImageView.class);
    viewBackLogin = view;
    // All six listeners forward to the same method, which must branch on the view it receives. The
    // debouncing base drops further clicks until a task it posts to the main thread re-enables
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs are bound by field only; findRequiredViewAsType combines the lookup with the
    // EditText type check.
    target.mUseridEd = Utils.findRequiredViewAsType(source, R.id.userid_ed_login, "field 'mUseridEd'", EditText.class);
    target.mPasswordEd = Utils.findRequiredViewAsType(source, R.id.password_ed_login, "field 'mPasswordEd'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.code_ed_login, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codeget_login, "field 'mCodeget' and method 'onViewClicked'");
    target.mCodeget = Utils.castView(view, R.id.codeget_login, "field 'mCodeget'", ImageView.class);
    viewCodegetLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login, "field 'mRegister' and method 'onViewClicked'");
    target.mRegister = Utils.castView(view, R.id.register_login, "field 'mRegister'", TextView.class);
    viewRegisterLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_login, "field 'mForget' and method 'onViewClicked'");
    target.mForget = Utils.castView(view, R.id.forget_login, "field 'mForget'", TextView.class);
    viewForgetLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // to_face_login is cast to a LinearLayout, so the whole row acts as one click target.
    view = Utils.findRequiredView(source, R.id.to_face_login, "field 'mToFace' and method 'onViewClicked'");
    target.mToFace = Utils.castView(view, R.id.to_face_login, "field 'mToFace'", LinearLayout.class);
    viewToFaceLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_login, "field 'mBtn'", Button.class);
    viewBtnLogin = view;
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
    LoginActivity target = this.target;
    // Throws on a second call instead of failing later with a NullPointerException on
    // viewBackLogin.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mUseridEd = null;
    target.mPasswordEd = null;
    target.mCode = null;
    target.mCodeget = null;
    target.mRegister = null;
    target.mForget = null;
    target.mToFace = null;
    target.mBtn = null;

    // Each anonymous listener holds the activity through its captured target, so removing the
    // listeners ends that reference.
    viewBackLogin.setOnClickListener(null);
    viewBackLogin = null;
    viewCodegetLogin.setOnClickListener(null);
    viewCodegetLogin = null;
    viewRegisterLogin.setOnClickListener(null);
    viewRegisterLogin = null;
    viewForgetLogin.setOnClickListener(null);
    viewForgetLogin = null;
    viewToFaceLogin.setOnClickListener(null);
    viewToFaceLogin = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
