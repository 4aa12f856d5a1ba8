/*
 * Binds the phone login screen to its activity. The two inputs become activity fields. Three
 * views, for confirm, register and forgot-password, each route clicks to the activity's onClick
 * with the clicked view, which is how the activity tells them apart. None of the three has an
 * activity field, so the binding keeps its own references to detach their listeners in unbind,
 * which may run once.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginOkView;
  private View loginForgetRegisterView;
  private View loginForgetPasswordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_ok, "method 'onClick'");
    loginOkView = view;
    // Repeat taps arriving before the main thread handles the first are dropped by the debouncing
    // listener, so one press yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_register, "method 'onClick'");
    loginForgetRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_password, "method 'onClick'");
    loginForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call stops at the check above.
    this.target = null;

    target.loginPhone = null;
    target.loginPassword = null;

    // Each listener captured the activity, so detaching it here keeps the views from holding the
    // activity after unbind.
    loginOkView.setOnClickListener(null);
    loginOkView = null;
    loginForgetRegisterView.setOnClickListener(null);
    loginForgetRegisterView = null;
    loginForgetPasswordView.setOnClickListener(null);
    loginForgetPasswordView = null;
  }
}
