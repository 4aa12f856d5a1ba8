/*
 * Binds the four header views of OrderDetailsActivity's HeadViewHolder, the status text and the
 * consignee name, phone and address, to views under a given root. The constructor requires each id
 * to exist with a TextView; unbind nulls them and rejects a second call.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class OrderDetailsActivity$HeadViewHolder_ViewBinding implements Unbinder {
    private OrderDetailsActivity.HeadViewHolder target;

    @UiThread
    public OrderDetailsActivity$HeadViewHolder_ViewBinding(OrderDetailsActivity.HeadViewHolder target, View source) {
        this.target = target;

        // Throws if the header layout lacks this id or it is not a TextView.
        target.itemOrderDetailsStat = Utils.findRequiredViewAsType(source, R.id.item_order_details_stat, "field 'itemOrderDetailsStat'", TextView.class);
        target.itemAddUserName = Utils.findRequiredViewAsType(source, R.id.item_addUserName, "field 'itemAddUserName'", TextView.class);
        target.itemAddMobileNumber = Utils.findRequiredViewAsType(source, R.id.item_addMobileNumber, "field 'itemAddMobileNumber'", TextView.class);
        target.itemAddressTv = Utils.findRequiredViewAsType(source, R.id.item_addressTv, "field 'itemAddressTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity.HeadViewHolder target = this.target;
        // The cleared target marks the binding as used, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.itemOrderDetailsStat = null;
        target.itemAddUserName = null;
        target.itemAddMobileNumber = null;
        target.itemAddressTv = null;
    }
}
