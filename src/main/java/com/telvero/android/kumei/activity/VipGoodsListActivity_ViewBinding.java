/*
 * Binds VipGoodsListActivity's two view fields to the views with the matching ids and clears them
 * again on unbind, with the activity held in target between those two calls.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.youth.banner.Banner;

public class VipGoodsListActivity_ViewBinding implements Unbinder {
  private VipGoodsListActivity target;

  @UiThread
  public VipGoodsListActivity_ViewBinding(VipGoodsListActivity target) {
    // With no source view given, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipGoodsListActivity_ViewBinding(VipGoodsListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.VipGoodsListBanner, "field 'mBanner'", Banner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.VipGoodsListRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipGoodsListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mRecyclerView = null;
  }
}
