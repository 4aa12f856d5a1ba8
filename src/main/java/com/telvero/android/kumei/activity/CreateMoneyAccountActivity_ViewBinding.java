/*
 * Attaches CreateMoneyAccountActivity's two input fields and sends clicks on the save button to
 * its onClick(). The save button has no activity field, so this object keeps the only reference
 * needed to remove its listener in unbind(). A second unbind() throws.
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

public class CreateMoneyAccountActivity_ViewBinding implements Unbinder {
  private CreateMoneyAccountActivity target;

  private View createMoneyAccountSaveView;

  @UiThread
  public CreateMoneyAccountActivity_ViewBinding(CreateMoneyAccountActivity target) {
    // The decor view root lets the ids be found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateMoneyAccountActivity_ViewBinding(final CreateMoneyAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.CreateMoneyAccountAliPay = Utils.findRequiredViewAsType(source, R.id.CreateMoneyAccountAliPay, "field 'CreateMoneyAccountAliPay'", EditText.class);
    target.CreateMoneyAccountName = Utils.findRequiredViewAsType(source, R.id.CreateMoneyAccountName, "field 'CreateMoneyAccountName'", EditText.class);
    // The lookup fails with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.CreateMoneyAccountSave, "method 'onClick'");
    createMoneyAccountSaveView = view;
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
    CreateMoneyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CreateMoneyAccountAliPay = null;
    target.CreateMoneyAccountName = null;

    // Detaching the listener after nulling the target leaves no path from the button back to the
    // activity.
    createMoneyAccountSaveView.setOnClickListener(null);
    createMoneyAccountSaveView = null;
  }
}
