/*
 * Fills the banner field of GroupMallFragment.HeadViewHolder from the inflated header view and
 * clears it again on unbind. HeadViewHolder's constructor reaches this class through
 * ButterKnife.bind.
 */
package com.telvero.android.kumei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.youth.banner.Banner;

public class GroupMallFragment$HeadViewHolder_ViewBinding implements Unbinder {
  private GroupMallFragment.HeadViewHolder target;

  @UiThread
  public GroupMallFragment$HeadViewHolder_ViewBinding(GroupMallFragment.HeadViewHolder target, View source) {
    this.target = target;

    target.itemGroupBanner = Utils.findRequiredViewAsType(source, R.id.item_group_banner, "field 'itemGroupBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMallFragment.HeadViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call nulls it before
    // clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGroupBanner = null;
  }
}
