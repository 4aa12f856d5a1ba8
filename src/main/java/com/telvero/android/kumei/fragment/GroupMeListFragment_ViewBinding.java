/*
 * Binds GroupMeListFragment's order RecyclerView and its SmartRefreshLayout from the content view.
 * unbind nulls both fields so the fragment no longer holds the views.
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

public class GroupMeListFragment_ViewBinding implements Unbinder {
  private GroupMeListFragment target;

  @UiThread
  public GroupMeListFragment_ViewBinding(GroupMeListFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is absent from the layout or the view has
    // another type.
    target.grouplistRecyclerView = Utils.findRequiredViewAsType(source, R.id.grouplist_RecyclerView, "field 'grouplistRecyclerView'", RecyclerView.class);
    target.grouplistSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.grouplist_SmartRefreshLayout, "field 'grouplistSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grouplistRecyclerView = null;
    target.grouplistSmartRefreshLayout = null;
  }
}
