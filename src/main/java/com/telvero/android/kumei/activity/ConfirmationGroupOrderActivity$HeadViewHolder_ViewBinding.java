/*
 * Binds the header holder's address views by id under the given header view: three TextViews for
 * name, phone and address, the layout that wraps them, and the TextView shown when there is no
 * address. unbind nulls each of those five fields and refuses to run twice. No click listener is
 * attached here; the header's click is set in the HeadViewHolder constructor.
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

public class ConfirmationGroupOrderActivity$HeadViewHolder_ViewBinding implements Unbinder {
  private ConfirmationGroupOrderActivity.HeadViewHolder target;

  @UiThread
  public ConfirmationGroupOrderActivity$HeadViewHolder_ViewBinding(
      ConfirmationGroupOrderActivity.HeadViewHolder target, View source) {
    this.target = target;

    target.itemAddUserName = Utils.findRequiredViewAsType(source, R.id.item_addUserName, "field 'itemAddUserName'", TextView.class);
    target.itemAddMobileNumber = Utils.findRequiredViewAsType(source, R.id.item_addMobileNumber, "field 'itemAddMobileNumber'", TextView.class);
    target.itemAddressTv = Utils.findRequiredViewAsType(source, R.id.item_addressTv, "field 'itemAddressTv'", TextView.class);
    // Typed as AutoRelativeLayout, so the view with this id must be of that class or the typed
    // lookup fails.
    target.itemConfirmOrderAddressLayout = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_address_layout, "field 'itemConfirmOrderAddressLayout'", AutoRelativeLayout.class);
    target.itemConfirmOrderAddressEmptyView = Utils.findRequiredViewAsType(source, R.id.item_confirm_order_address_empty_view, "field 'itemConfirmOrderAddressEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationGroupOrderActivity.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAddUserName = null;
    target.itemAddMobileNumber = null;
    target.itemAddressTv = null;
    target.itemConfirmOrderAddressLayout = null;
    target.itemConfirmOrderAddressEmptyView = null;
  }
}
