/*
 * Binds the balance screen. Eleven views are written into the activity, among them text views for
 * the main, frozen, uncollected and collected amounts, and a toolbar. Six of the views send
 * debounced clicks to onViewClicked(View): four linear layouts and two text views. The handler
 * must distinguish them by the view passed in. Each clickable view is also held privately so
 * unbind can detach its listener after nulling the activity fields; a second unbind throws.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class BalanceMoneyActivity_ViewBinding implements Unbinder {
  private BalanceMoneyActivity target;

  /**
   * Six saved views, one per clickable view, matching the six listener removals in unbind.
   */
  private View llBalancemoneyView;
  private View llWithdrawmoneyView;
  private View llUnCollectedmoneyView;
  private View llCollectedmoneyView;
  private View txtRechargemoneyView;
  private View txtWithdrawmoneyView;

  @UiThread
  public BalanceMoneyActivity_ViewBinding(BalanceMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceMoneyActivity_ViewBinding(final BalanceMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.txtMainbalance = Utils.findRequiredViewAsType(source, R.id.txt_mainbalance, "field 'txtMainbalance'", TextView.class);
    // Lookup and cast are separate so the same raw view can fill the LinearLayout field and also
    // receive the listener; a view of another class at this id throws in castView.
    view = Utils.findRequiredView(source, R.id.ll_balancemoney, "field 'llBalancemoney' and method 'onViewClicked'");
    target.llBalancemoney = Utils.castView(view, R.id.ll_balancemoney, "field 'llBalancemoney'", LinearLayout.class);
    llBalancemoneyView = view;
    // All six listeners call the same onViewClicked. The activity's handler gets p0 and can tell
    // the six sources apart only by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawmoney, "field 'llWithdrawmoney' and method 'onViewClicked'");
    target.llWithdrawmoney = Utils.castView(view, R.id.ll_withdrawmoney, "field 'llWithdrawmoney'", LinearLayout.class);
    llWithdrawmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_unCollectedmoney, "field 'llUnCollectedmoney' and method 'onViewClicked'");
    target.llUnCollectedmoney = Utils.castView(view, R.id.ll_unCollectedmoney, "field 'llUnCollectedmoney'", LinearLayout.class);
    llUnCollectedmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Collectedmoney, "field 'llCollectedmoney' and method 'onViewClicked'");
    target.llCollectedmoney = Utils.castView(view, R.id.ll_Collectedmoney, "field 'llCollectedmoney'", LinearLayout.class);
    llCollectedmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Amount text views are bound as fields only; none of them gets a listener here.
    target.txtFrozen = Utils.findRequiredViewAsType(source, R.id.txt_frozen, "field 'txtFrozen'", TextView.class);
    target.txtUncollect = Utils.findRequiredViewAsType(source, R.id.txt_uncollect, "field 'txtUncollect'", TextView.class);
    target.txtCollected = Utils.findRequiredViewAsType(source, R.id.txt_collected, "field 'txtCollected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_rechargemoney, "field 'txtRechargemoney' and method 'onViewClicked'");
    target.txtRechargemoney = Utils.castView(view, R.id.txt_rechargemoney, "field 'txtRechargemoney'", TextView.class);
    txtRechargemoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_withdrawmoney, "field 'txtWithdrawmoney' and method 'onViewClicked'");
    target.txtWithdrawmoney = Utils.castView(view, R.id.txt_withdrawmoney, "field 'txtWithdrawmoney'", TextView.class);
    txtWithdrawmoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is bound last and only as a field; it gets no listener here.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled before listeners are removed. The saved views below keep their
    // own references, so nulling the fields does not stop the detaching.
    target.txtMainbalance = null;
    target.llBalancemoney = null;
    target.llWithdrawmoney = null;
    target.llUnCollectedmoney = null;
    target.llCollectedmoney = null;
    target.txtFrozen = null;
    target.txtUncollect = null;
    target.txtCollected = null;
    target.txtRechargemoney = null;
    target.txtWithdrawmoney = null;
    target.mToolbar = null;

    // Each saved view loses its listener and is then dropped, so this binding no longer points at
    // the activity or its views.
    llBalancemoneyView.setOnClickListener(null);
    llBalancemoneyView = null;
    llWithdrawmoneyView.setOnClickListener(null);
    llWithdrawmoneyView = null;
    llUnCollectedmoneyView.setOnClickListener(null);
    llUnCollectedmoneyView = null;
    llCollectedmoneyView.setOnClickListener(null);
    llCollectedmoneyView = null;
    txtRechargemoneyView.setOnClickListener(null);
    txtRechargemoneyView = null;
    txtWithdrawmoneyView.setOnClickListener(null);
    txtWithdrawmoneyView = null;
  }
}
