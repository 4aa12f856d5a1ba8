/*
 * Connects MyFragment to its layout. It assigns the fragment's view fields and attaches a click
 * listener to 25 views, and each listener forwards the tapped view to the fragment's single
 * onClick(View). Because all taps share that one handler, it can tell them apart only through the
 * view it receives. Each clicked view is also held in a private field so unbind can detach its
 * listener. unbind nulls the fragment's fields, and a second call throws.
 */
package com.telvero.android.kumei.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so it also records whether the binding is
   * still live.
   */
  private MyFragment target;

  /**
   * The clicked views are kept here only to remove their listeners in unbind, and the fragment
   * never sees these fields.
   */
  private View myUserIconView;
  private View myUserNameView;
  private View myMessageView;
  private View mySettingView;
  private View myKnowShoperView;
  private View myBalanceLayoutView;
  private View myCouponLayoutView;
  private View myIntegralLayoutView;
  private View myFollowGoodsLayoutView;
  private View myAllOrderView;
  private View myNoPayView;
  private View myNoDeliverView;
  private View myNoReceiptView;
  private View myFinishView;
  private View myRefundView;
  private View myCreatShoperView;
  private View myMyGroupView;
  private View myFriendInviteView;
  private View myHelperView;
  private View myTeamView;
  private View myRewardView;
  private View trueNameView;
  private View mySharedCodeView;
  private View myAgentLayoutView;
  /**
   * Named after the raw numeric id it is looked up by, since no R constant is used for it.
   */
  private View view2131624493;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    // The binding keeps its own reference so unbind can later reach the fragment's fields.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message, so
    // a layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.my_userIcon, "field 'myUserIcon' and method 'onClick'");
    // castView checks that the found view is an ImageView before storing it in the fragment, and
    // the same view also gets the listener below.
    target.myUserIcon = Utils.castView(view, R.id.my_userIcon, "field 'myUserIcon'", ImageView.class);
    myUserIconView = view;
    // Each listener passes the clicked view itself, p0, so the shared handler can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name text is both a field and a click target, and it is bound the same way as the icon.
    view = Utils.findRequiredView(source, R.id.my_userName, "field 'myUserName' and method 'onClick'");
    target.myUserName = Utils.castView(view, R.id.my_userName, "field 'myUserName'", TextView.class);
    myUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are display-only fields with no listener, and each cast is checked against TextView.
    target.myUserGrade = Utils.findRequiredViewAsType(source, R.id.my_userGrade, "field 'myUserGrade'", TextView.class);
    target.myBalance = Utils.findRequiredViewAsType(source, R.id.my_balance, "field 'myBalance'", TextView.class);
    target.myCoupon = Utils.findRequiredViewAsType(source, R.id.my_coupon, "field 'myCoupon'", TextView.class);
    target.myIntegral = Utils.findRequiredViewAsType(source, R.id.my_integral, "field 'myIntegral'", TextView.class);
    // The five _bag fields use mixed naming, and each name must match the fragment's declaration
    // exactly because the binding assigns them directly.
    target.my_no_pay_bag = Utils.findRequiredViewAsType(source, R.id.my_no_pay_bag, "field 'my_no_pay_bag'", TextView.class);
    target.myNoDeliver_bag = Utils.findRequiredViewAsType(source, R.id.my_no_deliver_bag, "field 'myNoDeliver_bag'", TextView.class);
    target.myNoReceipt_bag = Utils.findRequiredViewAsType(source, R.id.my_no_receipt_bag, "field 'myNoReceipt_bag'", TextView.class);
    target.myFinish_bag = Utils.findRequiredViewAsType(source, R.id.my_finish_bag, "field 'myFinish_bag'", TextView.class);
    target.myRefund_bag = Utils.findRequiredViewAsType(source, R.id.my_refund_bag, "field 'myRefund_bag'", TextView.class);
    target.myFollowGoods = Utils.findRequiredViewAsType(source, R.id.my_follow_goods, "field 'myFollowGoods'", TextView.class);
    // The message icon is the third and last view that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.my_message, "field 'myMessage' and method 'onClick'");
    target.myMessage = Utils.castView(view, R.id.my_message, "field 'myMessage'", ImageView.class);
    myMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click targets only, with no fragment field.
    view = Utils.findRequiredView(source, R.id.my_setting, "method 'onClick'");
    mySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_knowShoper, "method 'onClick'");
    myKnowShoperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layouts are the tap targets, separate from the display-only balance, coupon and points
    // fields bound above.
    view = Utils.findRequiredView(source, R.id.my_balance_layout, "method 'onClick'");
    myBalanceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon_layout, "method 'onClick'");
    myCouponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_integral_layout, "method 'onClick'");
    myIntegralLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_follow_goods_layout, "method 'onClick'");
    myFollowGoodsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six views from my_all_order to my_refund each get their own listener, but all of them
    // reach the same handler.
    view = Utils.findRequiredView(source, R.id.my_all_order, "method 'onClick'");
    myAllOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_no_pay, "method 'onClick'");
    myNoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_no_deliver, "method 'onClick'");
    myNoDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_no_receipt, "method 'onClick'");
    myNoReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_finish, "method 'onClick'");
    myFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_refund, "method 'onClick'");
    myRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Adding an entry view means a new private field, a listener here and a matching release in
    // unbind.
    view = Utils.findRequiredView(source, R.id.my_creat_shoper, "method 'onClick'");
    myCreatShoperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_my_group, "method 'onClick'");
    myMyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_friend_invite, "method 'onClick'");
    myFriendInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_helper, "method 'onClick'");
    myHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_team, "method 'onClick'");
    myTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_reward, "method 'onClick'");
    myRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // true_name lacks the my_ prefix but is bound and released the same way as the others.
    view = Utils.findRequiredView(source, R.id.true_name, "method 'onClick'");
    trueNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shared_code, "method 'onClick'");
    mySharedCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // my_agent_layout is handled like the other layouts and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.my_agent_layout, "method 'onClick'");
    myAgentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up by a literal id instead of an R.id constant. The string argument is used only in
    // the error message if the view is missing.
    view = Utils.findRequiredView(source, 2131624493, "method 'onClick'");
    view2131624493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases in three stages: mark the binding unbound, null the fragment's fields, then detach
   * the listeners and drop the views. After this the fragment must not use those fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws IllegalStateException here instead of failing on the nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    // Only the 13 fields the constructor assigned are nulled, and other fields of the fragment are
    // left alone.
    target.myUserIcon = null;
    target.myUserName = null;
    target.myUserGrade = null;
    target.myBalance = null;
    target.myCoupon = null;
    target.myIntegral = null;
    target.my_no_pay_bag = null;
    target.myNoDeliver_bag = null;
    target.myNoReceipt_bag = null;
    target.myFinish_bag = null;
    target.myRefund_bag = null;
    target.myFollowGoods = null;
    target.myMessage = null;

    // Setting the listener to null drops the anonymous listener that holds the fragment, so a view
    // that outlives the fragment no longer keeps it reachable.
    myUserIconView.setOnClickListener(null);
    myUserIconView = null;
    myUserNameView.setOnClickListener(null);
    myUserNameView = null;
    myMessageView.setOnClickListener(null);
    myMessageView = null;
    mySettingView.setOnClickListener(null);
    mySettingView = null;
    myKnowShoperView.setOnClickListener(null);
    myKnowShoperView = null;
    myBalanceLayoutView.setOnClickListener(null);
    myBalanceLayoutView = null;
    myCouponLayoutView.setOnClickListener(null);
    myCouponLayoutView = null;
    myIntegralLayoutView.setOnClickListener(null);
    myIntegralLayoutView = null;
    myFollowGoodsLayoutView.setOnClickListener(null);
    myFollowGoodsLayoutView = null;
    myAllOrderView.setOnClickListener(null);
    myAllOrderView = null;
    myNoPayView.setOnClickListener(null);
    myNoPayView = null;
    myNoDeliverView.setOnClickListener(null);
    myNoDeliverView = null;
    myNoReceiptView.setOnClickListener(null);
    myNoReceiptView = null;
    myFinishView.setOnClickListener(null);
    myFinishView = null;
    // Each release pair mirrors one lookup in the constructor. A view bound there but left out
    // here would keep its listener.
    myRefundView.setOnClickListener(null);
    myRefundView = null;
    myCreatShoperView.setOnClickListener(null);
    myCreatShoperView = null;
    myMyGroupView.setOnClickListener(null);
    myMyGroupView = null;
    myFriendInviteView.setOnClickListener(null);
    myFriendInviteView = null;
    myHelperView.setOnClickListener(null);
    myHelperView = null;
    myTeamView.setOnClickListener(null);
    myTeamView = null;
    myRewardView.setOnClickListener(null);
    myRewardView = null;
    trueNameView.setOnClickListener(null);
    trueNameView = null;
    mySharedCodeView.setOnClickListener(null);
    mySharedCodeView = null;
    myAgentLayoutView.setOnClickListener(null);
    myAgentLayoutView = null;
    // The raw-id view is released last, matching its place in the constructor.
    view2131624493.setOnClickListener(null);
    view2131624493 = null;
  }
}
