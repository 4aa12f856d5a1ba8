/*
 * Binds the footer holder of the group order screen. It looks up six TextViews by id under the
 * footer view and sends clicks on the coupon row to the holder's onClick through a debouncing
 * listener. The coupon view is also kept in its own field, so unbind can remove that listener
 * after nulling the holder's fields. unbind may run only once; a second call throws.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class ConfirmationGroupOrderActivity$FootViewHolder_ViewBinding implements Unbinder {
  private ConfirmationGroupOrderActivity.FootViewHolder target;

  /**
   * Kept apart from target so the click listener can still be detached in unbind after target's
   * fields have been cleared.
   */
  private View itemOrderConfirmCouponsView;

  @UiThread
  public ConfirmationGroupOrderActivity$FootViewHolder_ViewBinding(
      final ConfirmationGroupOrderActivity.FootViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.item_order_confirm_coupons, "field 'itemOrderConfirmCoupons' and method 'onClick'");
    target.itemOrderConfirmCoupons = Utils.castView(view, R.id.item_order_confirm_coupons, "field 'itemOrderConfirmCoupons'", TextView.class);
    itemOrderConfirmCouponsView = view;
    // The debouncing listener filters rapid repeated clicks before calling the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.itemOrderConfirmMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_moneyTv, "field 'itemOrderConfirmMoneyTv'", TextView.class);
    target.itemOrderConfirmFreightTv = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_freightTv, "field 'itemOrderConfirmFreightTv'", TextView.class);
    target.item_order_confirm_couponTv = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_couponTv, "field 'item_order_confirm_couponTv'", TextView.class);
    target.item_order_confirm_integral = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_integral, "field 'item_order_confirm_integral'", TextView.class);
    target.item_order_confirm_integralTv = Utils.findRequiredViewAsType(source, R.id.item_order_confirm_integralTv, "field 'item_order_confirm_integralTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationGroupOrderActivity.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOrderConfirmCoupons = null;
    target.itemOrderConfirmMoneyTv = null;
    target.itemOrderConfirmFreightTv = null;
    target.item_order_confirm_couponTv = null;
    target.item_order_confirm_integral = null;
    target.item_order_confirm_integralTv = null;

    // Detaching the listener stops the view from keeping the holder reachable through the
    // anonymous listener class.
    itemOrderConfirmCouponsView.setOnClickListener(null);
    itemOrderConfirmCouponsView = null;
  }
}
