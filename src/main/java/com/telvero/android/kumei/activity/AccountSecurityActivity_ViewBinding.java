/*
 * Binds the account-security screen. Six views are looked up and written into the activity's
 * fields. Seven clickable views all send clicks to the same onClick(View), which must tell them
 * apart by the view it receives; four of them have no activity field. Each clickable view is also
 * held in a private field so unbind can remove its listener. unbind nulls the activity fields
 * first, then detaches every listener, and throws if called twice.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * One saved reference per clickable view. The activity keeps no field for the last four, so
   * these are the only handles unbind has to them.
   */
  private View exitLoginView;
  private View accountSecuritySuperShopView;
  private View accountSecurityAddressManagerView;
  private View accountSecurityLayoutView;
  private View moneyAccountView;
  private View accountSecurityView;
  private View settingView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so the exception for a missing or
    // miscast view says which binding failed.
    view = Utils.findRequiredView(source, R.id.exit_login, "field 'exitLogin' and method 'onClick'");
    target.exitLogin = Utils.castView(view, R.id.exit_login, "field 'exitLogin'", Button.class);
    exitLoginView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a quick double tap on this button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings with no listener; findRequiredViewAsType looks up and type-checks in
    // one call, throwing on a missing id or wrong class.
    target.AccountSecurityUserIcon = Utils.findRequiredViewAsType(source, R.id.AccountSecurityUserIcon, "field 'AccountSecurityUserIcon'", ImageView.class);
    target.AccountSecurityUserName = Utils.findRequiredViewAsType(source, R.id.AccountSecurityUserName, "field 'AccountSecurityUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.AccountSecuritySuperShop, "field 'AccountSecuritySuperShop' and method 'onClick'");
    target.AccountSecuritySuperShop = Utils.castView(view, R.id.AccountSecuritySuperShop, "field 'AccountSecuritySuperShop'", TextView.class);
    accountSecuritySuperShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.MoneyAccountStat = Utils.findRequiredViewAsType(source, R.id.MoneyAccountStat, "field 'MoneyAccountStat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.AccountSecurityAddressManager, "field 'AccountSecurityAddressManager' and method 'onClick'");
    target.AccountSecurityAddressManager = Utils.castView(view, R.id.AccountSecurityAddressManager, "field 'AccountSecurityAddressManager'", TextView.class);
    accountSecurityAddressManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click, with no activity field. onClick receives this view and must
    // distinguish it by its id.
    view = Utils.findRequiredView(source, R.id.AccountSecurityLayout, "method 'onClick'");
    accountSecurityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MoneyAccount, "method 'onClick'");
    moneyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.AccountSecurity, "method 'onClick'");
    accountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All seven listeners share one handler, so any new clickable view needs its own saved field
    // here and a matching listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six views that have activity fields are nulled here; the four click-only views are
    // reached through their saved references below.
    target.exitLogin = null;
    target.AccountSecurityUserIcon = null;
    target.AccountSecurityUserName = null;
    target.AccountSecuritySuperShop = null;
    target.MoneyAccountStat = null;
    target.AccountSecurityAddressManager = null;

    // Listeners are removed through the saved views because the activity fields are already null
    // and four of these views never had a field.
    exitLoginView.setOnClickListener(null);
    exitLoginView = null;
    accountSecuritySuperShopView.setOnClickListener(null);
    accountSecuritySuperShopView = null;
    accountSecurityAddressManagerView.setOnClickListener(null);
    accountSecurityAddressManagerView = null;
    accountSecurityLayoutView.setOnClickListener(null);
    accountSecurityLayoutView = null;
    moneyAccountView.setOnClickListener(null);
    moneyAccountView = null;
    accountSecurityView.setOnClickListener(null);
    accountSecurityView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
