/*
 * Looks up the balance-details recycler view and refresh layout in the activity's view tree and
 * assigns them to the activity's fields. No listeners are attached. unbind nulls both fields and
 * throws if called a second time.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceDetailsActivity_ViewBinding implements Unbinder {
  private BalanceDetailsActivity target;

  @UiThread
  public BalanceDetailsActivity_ViewBinding(BalanceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceDetailsActivity_ViewBinding(BalanceDetailsActivity target, View source) {
    this.target = target;

    // The class argument drives the cast, so binding a refresh-layout id to the RecyclerView field
    // would throw here rather than later.
    target.recBalancemoney = Utils.findRequiredViewAsType(source, R.id.rec_balancemoney, "field 'recBalancemoney'", RecyclerView.class);
    target.srlBalancemoney = Utils.findRequiredViewAsType(source, R.id.srl_balancemoney, "field 'srlBalancemoney'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recBalancemoney = null;
    target.srlBalancemoney = null;
  }
}
