/*
 * Looks up the footer hint and time TextViews of ReturnGoodsDetailsActivity.FootViewHolder by id
 * inside a given view and assigns them to the holder. unbind later nulls both fields and drops the
 * holder reference.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class ReturnGoodsDetailsActivity$FootViewHolder_ViewBinding implements Unbinder {
  private ReturnGoodsDetailsActivity.FootViewHolder target;

  @UiThread
  public ReturnGoodsDetailsActivity$FootViewHolder_ViewBinding(ReturnGoodsDetailsActivity.FootViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field text appears in that error.
    target.itemReturnGoodsFootHint = Utils.findRequiredViewAsType(source, R.id.item_return_goods_foot_hint, "field 'itemReturnGoodsFootHint'", TextView.class);
    target.itemReturnGoodsFootTime = Utils.findRequiredViewAsType(source, R.id.item_return_goods_foot_time, "field 'itemReturnGoodsFootTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsDetailsActivity.FootViewHolder target = this.target;
    // Each binding can be unbound once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the views alive after unbind.
    target.itemReturnGoodsFootHint = null;
    target.itemReturnGoodsFootTime = null;
  }
}
