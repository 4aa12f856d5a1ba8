/*
 * Binds the eleven footer views of OrderDetailsActivity's FootViewHolder, the freight, coupon and
 * payable rows with their layouts plus the order number and the four timestamps, to views under a
 * given root. The constructor looks up every view by id; unbind nulls the same fields and can run
 * only once.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.zhy.autolayout.AutoLinearLayout;

public class OrderDetailsActivity$FootViewHolder_ViewBinding implements Unbinder {
    private OrderDetailsActivity.FootViewHolder target;

    @UiThread
    public OrderDetailsActivity$FootViewHolder_ViewBinding(OrderDetailsActivity.FootViewHolder target, View source) {
        // Kept so that unbind can reach the holder's fields later; it is cleared on the first
        // unbind.
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has the wrong type, so
        // the footer layout must contain every one of these ids.
        target.itemOrderDetailsFootFreight = Utils.findRequiredViewAsType(source, R.id.item_order_details_foot_freight, "field 'itemOrderDetailsFootFreight'", TextView.class);
        // The row layouts are bound as AutoLinearLayout so the holder can show or hide a whole
        // row, as it does for the coupon row.
        target.itemOrderDetailsFootFreightLayout = Utils.findRequiredViewAsType(source, R.id.item_order_details_foot_freight_layout, "field 'itemOrderDetailsFootFreightLayout'", AutoLinearLayout.class);
        target.itemOrderDetailsFootCoupon = Utils.findRequiredViewAsType(source, R.id.item_order_details_foot_coupon, "field 'itemOrderDetailsFootCoupon'", TextView.class);
        target.itemOrderDetailsFootCouponLayout = Utils.findRequiredViewAsType(source, R.id.item_order_details_foot_coupon_layout, "field 'itemOrderDetailsFootCouponLayout'", AutoLinearLayout.class);
        target.itemOrderDetailsFootMoney = Utils.findRequiredViewAsType(source, R.id.item_order_details_foot_money, "field 'itemOrderDetailsFootMoney'", TextView.class);
        target.itemOrderDetailsFootMoneyLayout = Utils.findRequiredViewAsType(source, R.id.item_order_details_foot_money_layout, "field 'itemOrderDetailsFootMoneyLayout'", AutoLinearLayout.class);
        // The order number and the four time fields are plain text views with no enclosing layout
        // bound.
        target.itemOrderDetailsFootSn = Utils.findRequiredViewAsType(source, R.id.item_order_details_foot_sn, "field 'itemOrderDetailsFootSn'", TextView.class);
        target.itemOrderDetailsFootCreateTime = Utils.findRequiredViewAsType(source, R.id.item_order_details_foot_create_time, "field 'itemOrderDetailsFootCreateTime'", TextView.class);
        target.itemOrderDetailsFootPayTime = Utils.findRequiredViewAsType(source, R.id.item_order_details_foot_pay_time, "field 'itemOrderDetailsFootPayTime'", TextView.class);
        target.itemOrderDetailsFootDeliveryTime = Utils.findRequiredViewAsType(source, R.id.item_order_details_foot_delivery_time, "field 'itemOrderDetailsFootDeliveryTime'", TextView.class);
        target.itemOrderDetailsFootDealTime = Utils.findRequiredViewAsType(source, R.id.item_order_details_foot_deal_time, "field 'itemOrderDetailsFootDealTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity.FootViewHolder target = this.target;
        // A second call throws, because the target reference was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every bound field is nulled so the holder no longer references the footer views.
        target.itemOrderDetailsFootFreight = null;
        target.itemOrderDetailsFootFreightLayout = null;
        target.itemOrderDetailsFootCoupon = null;
        target.itemOrderDetailsFootCouponLayout = null;
        target.itemOrderDetailsFootMoney = null;
        target.itemOrderDetailsFootMoneyLayout = null;
        target.itemOrderDetailsFootSn = null;
        target.itemOrderDetailsFootCreateTime = null;
        target.itemOrderDetailsFootPayTime = null;
        target.itemOrderDetailsFootDeliveryTime = null;
        target.itemOrderDetailsFootDealTime = null;
    }
}
