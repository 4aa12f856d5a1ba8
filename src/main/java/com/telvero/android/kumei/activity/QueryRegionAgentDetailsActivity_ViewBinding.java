/*
 * Wires the two annotated fields of QueryRegionAgentDetailsActivity to views found by id under a
 * root view, and undoes this in unbind. The single-argument constructor uses the window's decor
 * view as that root. Each lookup throws an exception naming the field if the id is absent or the
 * view has another type.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class QueryRegionAgentDetailsActivity_ViewBinding implements Unbinder {
  private QueryRegionAgentDetailsActivity target;

  @UiThread
  public QueryRegionAgentDetailsActivity_ViewBinding(QueryRegionAgentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryRegionAgentDetailsActivity_ViewBinding(QueryRegionAgentDetailsActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.QueryRegionAgentDetailsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.QueryRegionAgentDetailsName = Utils.findRequiredViewAsType(source, R.id.QueryRegionAgentDetailsName, "field 'QueryRegionAgentDetailsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryRegionAgentDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.QueryRegionAgentDetailsName = null;
  }
}
