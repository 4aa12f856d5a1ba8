/*
 * Looks up the three header TextViews of ReturnGoodsDetailsActivity.HeadViewHolder by id: status,
 * goods money and refund money. It assigns them to the holder, and unbind clears all three.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class ReturnGoodsDetailsActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private ReturnGoodsDetailsActivity.HeadViewHolder target;

  @UiThread
  public ReturnGoodsDetailsActivity$HeadViewHolder_ViewBinding(ReturnGoodsDetailsActivity.HeadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the header layout or is not a TextView. That
    // makes a layout mismatch fail at binding time.
    target.itemOrderDetailsStat = Utils.findRequiredViewAsType(source, R.id.item_order_details_stat, "field 'itemOrderDetailsStat'", TextView.class);
    target.itemReturnGoodsMoney = Utils.findRequiredViewAsType(source, R.id.item_return_goods_money, "field 'itemReturnGoodsMoney'", TextView.class);
    target.itemReturnMoney = Utils.findRequiredViewAsType(source, R.id.item_return_money, "field 'itemReturnMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsDetailsActivity.HeadViewHolder target = this.target;
    // target is nulled before the fields are cleared. Any later unbind call therefore throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the holder's view fields so it no longer references the header views.
    target.itemOrderDetailsStat = null;
    target.itemReturnGoodsMoney = null;
    target.itemReturnMoney = null;
  }
}
