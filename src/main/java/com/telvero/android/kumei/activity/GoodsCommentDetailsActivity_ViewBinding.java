/*
 * Binds GoodsCommentDetailsActivity's RecyclerView and right toolbar button by id with
 * ButterKnife, and sets both fields back to null on unbind.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class GoodsCommentDetailsActivity_ViewBinding implements Unbinder {
  private GoodsCommentDetailsActivity target;

  @UiThread
  public GoodsCommentDetailsActivity_ViewBinding(GoodsCommentDetailsActivity target) {
    // Looks the views up under the window's decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCommentDetailsActivity_ViewBinding(GoodsCommentDetailsActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not of the expected type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.GoodsCommentDetailsRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.toolBarIvRight = Utils.findRequiredViewAsType(source, R.id.toolBar_ivRight, "field 'toolBarIvRight'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCommentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mRecyclerView = null;
    target.toolBarIvRight = null;
  }
}
