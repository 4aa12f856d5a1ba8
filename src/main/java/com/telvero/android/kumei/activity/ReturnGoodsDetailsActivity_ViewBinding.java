/*
 * Assigns ReturnGoodsDetailsActivity's RecyclerView field by looking up its id, and clears that
 * field on unbind.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class ReturnGoodsDetailsActivity_ViewBinding implements Unbinder {
  private ReturnGoodsDetailsActivity target;

  @UiThread
  public ReturnGoodsDetailsActivity_ViewBinding(ReturnGoodsDetailsActivity target) {
    // The one-argument form uses the activity window's decor view as the root to search. The view
    // tree must already exist when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsDetailsActivity_ViewBinding(ReturnGoodsDetailsActivity target, View source) {
    this.target = target;

    // Throws if the layout has no ReturnGoodsDetailsRecyclerView or it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ReturnGoodsDetailsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsDetailsActivity target = this.target;
    // Unbinding is one-shot. A repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
