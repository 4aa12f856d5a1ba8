/*
 * Assigns ReturnGoodsListActivity's RecyclerView and SmartRefreshLayout fields by looking up their
 * ids in the view tree, and nulls them on unbind.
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

public class ReturnGoodsListActivity_ViewBinding implements Unbinder {
  private ReturnGoodsListActivity target;

  @UiThread
  public ReturnGoodsListActivity_ViewBinding(ReturnGoodsListActivity target) {
    // Searches from the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsListActivity_ViewBinding(ReturnGoodsListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is of another type, naming the field in the
    // error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ReturnGoodsListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ReturnGoodsListSmartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsListActivity target = this.target;
    // Only the first unbind works. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears both view fields so the activity no longer points at them after unbind.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
