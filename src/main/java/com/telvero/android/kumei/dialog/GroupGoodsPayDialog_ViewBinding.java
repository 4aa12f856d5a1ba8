/*
 * Binds GroupGoodsPayDialog's views from a root view: it fills the list and amount fields and
 * routes clicks on the cancel view to the dialog's no-argument onClick. The dialog may use those
 * fields only between the constructor and unbind. unbind reverses each step, and calling it a
 * second time throws.
 */
package com.telvero.android.kumei.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class GroupGoodsPayDialog_ViewBinding implements Unbinder {
  private GroupGoodsPayDialog target;

  private View dialogPayCancelView;

  @UiThread
  public GroupGoodsPayDialog_ViewBinding(final GroupGoodsPayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a
    // mismatched layout fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_pay_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.dialogPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.dialog_pay_moneyTv, "field 'dialogPayMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_pay_cancel, "method 'onClick'");
    dialogPayCancelView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap reaches onClick once.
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
    GroupGoodsPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.dialogPayMoneyTv = null;

    // Removing the listener drops its reference to the dialog, so the cancel view no longer keeps
    // it reachable.
    dialogPayCancelView.setOnClickListener(null);
    dialogPayCancelView = null;
  }
}
