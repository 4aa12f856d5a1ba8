/*
 * Binds the fragment's comment list. The constructor looks up the required RecyclerView by id and
 * stores it in mRecyclerView. unbind clears that field and throws if it is called a second time.
 */
package com.telvero.android.kumei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class SeckillGoodsFragment_ViewBinding implements Unbinder {
  private SeckillGoodsFragment target;

  @UiThread
  public SeckillGoodsFragment_ViewBinding(SeckillGoodsFragment target, View source) {
    this.target = target;

    // Fails at bind time, naming the field in the message, if the layout has no view with this id
    // or that view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_details_fragment, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
