/*
 * Wires AccountUpdataPasswordActivity's three password fields and its submit button to views found
 * under a root view, and undoes that wiring in unbind. The one-argument constructor uses the
 * window's decor view as the root. The button listener debounces clicks and forwards them to
 * target.onClick(). unbind clears the fields and the listener, and throws if called twice.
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

public class AccountUpdataPasswordActivity_ViewBinding implements Unbinder {
  private AccountUpdataPasswordActivity target;

  private View view2131624169;

  @UiThread
  public AccountUpdataPasswordActivity_ViewBinding(AccountUpdataPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountUpdataPasswordActivity_ViewBinding(final AccountUpdataPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when the id is absent or the view
    // has another type.
    target.mEdit_newpassword = Utils.findRequiredViewAsType(source, R.id.edit_newpassword, "field 'mEdit_newpassword'", EditText.class);
    target.mEdit_oldpassword = Utils.findRequiredViewAsType(source, R.id.edit_oldpassword, "field 'mEdit_oldpassword'", EditText.class);
    target.mEdit_newtruepasswordp = Utils.findRequiredViewAsType(source, R.id.edit_newtruepassword, "field 'mEdit_newtruepasswordp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_updatapsd, "method 'onClick'");
    view2131624169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountUpdataPasswordActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit_newpassword = null;
    target.mEdit_oldpassword = null;
    target.mEdit_newtruepasswordp = null;

    // Removing the listener drops the button's reference back to the activity.
    view2131624169.setOnClickListener(null);
    view2131624169 = null;
  }
}
