/*
 * Finds one relative layout in the activity's view tree and stores it in mRec_changepsdp. Its
 * debounced clicks go to the activity's parameterless onClick. unbind clears the field and the
 * listener, and a second call throws.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class AccountPasswordActivity_ViewBinding implements Unbinder {
  private AccountPasswordActivity target;

  private View recChangepsdView;

  @UiThread
  public AccountPasswordActivity_ViewBinding(AccountPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountPasswordActivity_ViewBinding(final AccountPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the tree has no view with this id, so binding fails at once instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.rec_changepsd, "field 'mRec_changepsdp' and method 'onClick'");
    target.mRec_changepsdp = Utils.castView(view, R.id.rec_changepsd, "field 'mRec_changepsdp'", RelativeLayout.class);
    recChangepsdView = view;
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
    AccountPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything else makes a repeated unbind hit the check above and
    // throw.
    this.target = null;

    target.mRec_changepsdp = null;

    recChangepsdView.setOnClickListener(null);
    recChangepsdView = null;
  }
}
