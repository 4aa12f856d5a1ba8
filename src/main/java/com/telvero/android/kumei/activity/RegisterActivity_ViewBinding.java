/*
 * Binds the registration screen to its activity. The phone, code, password and invite-phone inputs
 * and the send-code text become activity fields. Clicks on send-code and on the confirm view go to
 * the activity's onClick with the clicked view. The confirm view has no activity field, so the
 * binding keeps it itself. unbind clears all five fields and both listeners, and throws on a
 * second call.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept so unbind can detach the listeners; registerOkView is the only reference to the confirm
   * view.
   */
  private View registerSendCodeView;
  private View registerOkView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the lookup root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.registerPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'registerPhone'", EditText.class);
    target.registerCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'registerCode'", EditText.class);
    target.registerPassword = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'registerPassword'", EditText.class);
    // A single lookup supplies both the register_send_code field, after castView checks that it is
    // a TextView, and the click listener.
    view = Utils.findRequiredView(source, R.id.register_send_code, "field 'register_send_code' and method 'onClick'");
    target.register_send_code = Utils.castView(view, R.id.register_send_code, "field 'register_send_code'", TextView.class);
    registerSendCodeView = view;
    // The debouncing listener ignores a tap that comes before the main thread has handled the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in order, so if any earlier id is missing the exception leaves this and later
    // fields unset.
    target.registerInvitePhone = Utils.findRequiredViewAsType(source, R.id.register_invite_phone, "field 'registerInvitePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_ok, "method 'onClick'");
    registerOkView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerPhone = null;
    target.registerCode = null;
    target.registerPassword = null;
    target.register_send_code = null;
    target.registerInvitePhone = null;

    // Removing the listeners drops their captured reference to the activity.
    registerSendCodeView.setOnClickListener(null);
    registerSendCodeView = null;
    registerOkView.setOnClickListener(null);
    registerOkView = null;
  }
}
