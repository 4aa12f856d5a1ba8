/*
 * Looks up CreateVipActivity's recycler view by id in the given root and stores it in the
 * activity's field. unbind() nulls that field and throws if the bindings were already cleared.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class CreateVipActivity_ViewBinding implements Unbinder {
  private CreateVipActivity target;

  @UiThread
  public CreateVipActivity_ViewBinding(CreateVipActivity target) {
    // The window's decor view is the root, so the id is searched across the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateVipActivity_ViewBinding(CreateVipActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.CreateVipRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
