/*
 * Binds the order-confirmation activity to its layout. The list view and payable-total view are
 * found in the window's view tree and assigned to the activity, and clicks on the submit button go
 * to the activity's onClick. unbind clears both fields and the button listener, and it fails if
 * called twice.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class ConfirmationOrderActivity_ViewBinding implements Unbinder {
  private ConfirmationOrderActivity target;

  private View confirmationOrderSubmitView;

  @UiThread
  public ConfirmationOrderActivity_ViewBinding(ConfirmationOrderActivity target) {
    // The one-argument form searches the activity's decor view, so every id must exist in the
    // content set by the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmationOrderActivity_ViewBinding(final ConfirmationOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.confirmation_order_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.confirmationOrderTotal = Utils.findRequiredViewAsType(source, R.id.confirmation_order_total, "field 'confirmationOrderTotal'", TextView.class);
    // The submit button has no field on the activity. This reference is held only so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.confirmation_order_submit, "method 'onClick'");
    confirmationOrderSubmitView = view;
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
    ConfirmationOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.confirmationOrderTotal = null;

    confirmationOrderSubmitView.setOnClickListener(null);
    confirmationOrderSubmitView = null;
  }
}
