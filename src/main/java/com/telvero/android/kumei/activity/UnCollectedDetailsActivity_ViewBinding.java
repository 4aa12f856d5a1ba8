/*
 * Binds UnCollectedDetailsActivity's recycler view and refresh layout by id, and clears them on
 * unbind. The one-argument constructor searches the activity's decor view. ButterKnife's required
 * lookups throw if either view is missing or has another type.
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

public class UnCollectedDetailsActivity_ViewBinding implements Unbinder {
  private UnCollectedDetailsActivity target;

  @UiThread
  public UnCollectedDetailsActivity_ViewBinding(UnCollectedDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnCollectedDetailsActivity_ViewBinding(UnCollectedDetailsActivity target, View source) {
    this.target = target;

    target.recBalancemoney = Utils.findRequiredViewAsType(source, R.id.rec_balancemoney, "field 'recBalancemoney'", RecyclerView.class);
    target.srlBalancemoney = Utils.findRequiredViewAsType(source, R.id.srl_balancemoney, "field 'srlBalancemoney'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnCollectedDetailsActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than clear the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recBalancemoney = null;
    target.srlBalancemoney = null;
  }
}
