/*
 * Looks up the agent list's recycler view and refresh layout in the activity's view tree and
 * stores them in the activity's fields. No click handlers are bound. unbind nulls both fields and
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

public class AgentListActivity_ViewBinding implements Unbinder {
  private AgentListActivity target;

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentListActivity_ViewBinding(AgentListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the activity never
    // receives a null or miscast field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.AgentListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.AgentListRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
