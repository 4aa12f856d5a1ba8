/*
 * Wires the login entry screen, which binds no fields. Four views, login_main_phone,
 * login_main_reg, login_main_qq and login_main_wx, each route clicks to the activity's onClick
 * with the clicked view. Because the activity holds none of them, the binding's own four
 * references are the only way unbind can detach those listeners. unbind throws if it is called
 * after it has already run.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class LoginMainActivity_ViewBinding implements Unbinder {
  private LoginMainActivity target;

  private View loginMainPhoneView;
  private View loginMainRegView;
  private View loginMainQqView;
  private View loginMainWxView;

  @UiThread
  public LoginMainActivity_ViewBinding(LoginMainActivity target) {
    // Uses the decor view as the search root, so setContentView must come before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMainActivity_ViewBinding(final LoginMainActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is required even though no field is filled: a layout without this id fails here
    // instead of leaving a button with no handler.
    view = Utils.findRequiredView(source, R.id.login_main_phone, "method 'onClick'");
    loginMainPhoneView = view;
    // The debounce drops a second tap that arrives before the main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_main_reg, "method 'onClick'");
    loginMainRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_main_qq, "method 'onClick'");
    loginMainQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_main_wx, "method 'onClick'");
    loginMainWxView = view;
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
    LoginMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the listeners are removed, so any later call throws at the check above.
    this.target = null;

    // The anonymous listeners captured the activity, so they must be removed or the views would
    // keep it alive.
    loginMainPhoneView.setOnClickListener(null);
    loginMainPhoneView = null;
    loginMainRegView.setOnClickListener(null);
    loginMainRegView = null;
    loginMainQqView.setOnClickListener(null);
    loginMainQqView = null;
    loginMainWxView.setOnClickListener(null);
    loginMainWxView = null;
  }
}
