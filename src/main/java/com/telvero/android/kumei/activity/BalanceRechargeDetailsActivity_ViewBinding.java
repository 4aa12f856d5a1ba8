/*
 * Binds the recharge screen. Into the activity it writes a radio group with four radio buttons, an
 * amount input, a pay text view, and two payment-method rows with their check images. The input,
 * the pay text and both rows send debounced clicks to onViewClicked(View). Only these four views
 * keep a private reference for listener removal; the radio buttons get no listener here. unbind
 * nulls all eleven fields, detaches the four listeners and throws if repeated.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class BalanceRechargeDetailsActivity_ViewBinding implements Unbinder {
  private BalanceRechargeDetailsActivity target;

  private View editRechargemoneyView;
  private View txtTruepayView;
  private View relAlipayView;
  private View relWxPayView;

  @UiThread
  public BalanceRechargeDetailsActivity_ViewBinding(BalanceRechargeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceRechargeDetailsActivity_ViewBinding(final BalanceRechargeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The group and its four buttons are bound as separate fields; any checked-change handling is
    // left to the activity.
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radio4 = Utils.findRequiredViewAsType(source, R.id.radio4, "field 'radio4'", RadioButton.class);
    // A click listener on an EditText fires on taps, not on text changes, so onViewClicked sees
    // the tap and never the typed amount.
    view = Utils.findRequiredView(source, R.id.edit_rechargemoney, "field 'editRechargemoney' and method 'onViewClicked'");
    target.editRechargemoney = Utils.castView(view, R.id.edit_rechargemoney, "field 'editRechargemoney'", EditText.class);
    editRechargemoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field keeps its underscore name txt_truepay, while the saved view reference
    // here is txtTruepayView.
    view = Utils.findRequiredView(source, R.id.txt_truepay, "field 'txt_truepay' and method 'onViewClicked'");
    target.txt_truepay = Utils.castView(view, R.id.txt_truepay, "field 'txt_truepay'", TextView.class);
    txtTruepayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_alipay, "field 'relAlipay' and method 'onViewClicked'");
    // AutoRelativeLayout comes from the autolayout library. castView throws if this id resolves to
    // a plain RelativeLayout or any other class.
    target.relAlipay = Utils.castView(view, R.id.rel_alipay, "field 'relAlipay'", AutoRelativeLayout.class);
    relAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgAlipaySelect = Utils.findRequiredViewAsType(source, R.id.img_alipay_select, "field 'imgAlipaySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_wx_pay, "field 'relWxPay' and method 'onViewClicked'");
    target.relWxPay = Utils.castView(view, R.id.rel_wx_pay, "field 'relWxPay'", AutoRelativeLayout.class);
    relWxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgWxSelect = Utils.findRequiredViewAsType(source, R.id.img_wx_select, "field 'imgWxSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceRechargeDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven activity fields are cleared, including the six that never had a listener.
    target.radiogroup = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radio4 = null;
    target.editRechargemoney = null;
    target.txt_truepay = null;
    target.relAlipay = null;
    target.imgAlipaySelect = null;
    target.relWxPay = null;
    target.imgWxSelect = null;

    // Only the four views that got listeners are detached; the radio buttons and images need no
    // removal.
    editRechargemoneyView.setOnClickListener(null);
    editRechargemoneyView = null;
    txtTruepayView.setOnClickListener(null);
    txtTruepayView = null;
    relAlipayView.setOnClickListener(null);
    relAlipayView = null;
    relWxPayView.setOnClickListener(null);
    relWxPayView = null;
  }
}
