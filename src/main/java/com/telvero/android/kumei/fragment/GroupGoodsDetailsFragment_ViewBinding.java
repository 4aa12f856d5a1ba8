/*
 * Binds GroupGoodsDetailsFragment's list view: the constructor stores the RecyclerView found by id
 * in mRecycleView, and unbind drops the target and clears that field, so each binding can be
 * released only once.
 */
package com.telvero.android.kumei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class GroupGoodsDetailsFragment_ViewBinding implements Unbinder {
  private GroupGoodsDetailsFragment target;

  @UiThread
  public GroupGoodsDetailsFragment_ViewBinding(GroupGoodsDetailsFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from the view or the view is not a RecyclerView, and
    // the message names the field.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.goods_details_fragment, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupGoodsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
