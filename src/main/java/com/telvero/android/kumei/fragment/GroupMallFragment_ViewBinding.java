/*
 * Binds GroupMallFragment's RecyclerView and SmartRefreshLayout from the content view by id and
 * type. unbind drops the target and then nulls both fields.
 */
package com.telvero.android.kumei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupMallFragment_ViewBinding implements Unbinder {
  private GroupMallFragment target;

  @UiThread
  public GroupMallFragment_ViewBinding(GroupMallFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rec_maingroupwall, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_maingroupwall, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMallFragment target = this.target;
    // Throws when unbind runs a second time, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
