/*
 * Connects the password-reset screen's layout to its activity. The constructor looks up the phone
 * input, the code input, the two password inputs and the send-code text, writes them into the
 * activity's fields, and sends clicks on the send-code and confirm views to the activity's onClick
 * with the clicked view. unbind reverses this and may run only once per binding; after it, the
 * activity's view fields are null.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as already released.
   */
  private ForgetPasswordActivity target;

  /**
   * Clicked views are kept here so unbind can detach their listeners without looking them up
   * again; fp_ok has no field on the activity, so fpOkView is its only handle.
   */
  private View fpSendCodeView;
  private View fpOkView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.fpPhone = Utils.findRequiredViewAsType(source, R.id.fp_phone, "field 'fpPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fp_send_code, "field 'fpSendCode' and method 'onClick'");
    target.fpSendCode = Utils.castView(view, R.id.fp_send_code, "field 'fpSendCode'", TextView.class);
    fpSendCodeView = view;
    // The debouncing listener drops a click that arrives before the main thread has handled an
    // earlier one, so a double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fpCode = Utils.findRequiredViewAsType(source, R.id.fp_code, "field 'fpCode'", EditText.class);
    target.fpPassword = Utils.findRequiredViewAsType(source, R.id.fp_password, "field 'fpPassword'", EditText.class);
    target.fpRePassword = Utils.findRequiredViewAsType(source, R.id.fp_re_password, "field 'fpRePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fp_ok, "method 'onClick'");
    fpOkView = view;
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
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fpPhone = null;
    target.fpSendCode = null;
    target.fpCode = null;
    target.fpPassword = null;
    target.fpRePassword = null;

    // Each listener captured the activity through the final constructor parameter, and nulling
    // this.target does not release that, so the listeners are removed here.
    fpSendCodeView.setOnClickListener(null);
    fpSendCodeView = null;
    fpOkView.setOnClickListener(null);
    fpOkView = null;
  }
}
