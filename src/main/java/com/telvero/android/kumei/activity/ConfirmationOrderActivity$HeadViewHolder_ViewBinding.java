/*
 * Connects the header holder of the order-confirmation screen to its address views. Five views are
 * found by id in the header layout and assigned to the holder, and unbind clears them again. No
 * click is bound here, because the holder sets its own listener on the whole header view.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ConfirmationOrderActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private ConfirmationOrderActivity.HeadViewHolder target;

  @UiThread
  public ConfirmationOrderActivity$HeadViewHolder_ViewBinding(
      ConfirmationOrderActivity.HeadViewHolder target, View source) {
    this.target = target;

    target.itemAddUserName = Utils.findRequiredViewAsType(source, R.id.item_addUserName, "field 'itemAddUserName'", TextView.class);
    target.itemAddMobileNumber = Utils.findRequiredViewAsType(source, R.id.item_addMobileNumber, "field 'itemAddMobileNumber'", TextView.class);
    target.itemAddressTv = Utils.findRequiredViewAsType(source, R.id.item_addressTv, "field 'itemAddressTv'", TextView.class);
    // The address block is cast to AutoRelativeLayout rather than TextView. If the layout and the
    // field type disagree, binding fails at this line.
    target.itemConfirmOrderAddressLayout = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_address_layout, "field 'itemConfirmOrderAddressLayout'", AutoRelativeLayout.class);
    target.itemConfirmOrderAddressEmptyView = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_address_empty_view, "field 'itemConfirmOrderAddressEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationOrderActivity.HeadViewHolder target = this.target;
    // Clearing twice is rejected, as in the other bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAddUserName = null;
    target.itemAddMobileNumber = null;
    target.itemAddressTv = null;
    target.itemConfirmOrderAddressLayout = null;
    target.itemConfirmOrderAddressEmptyView = null;
  }
}
