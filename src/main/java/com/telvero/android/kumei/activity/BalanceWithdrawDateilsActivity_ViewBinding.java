/*
 * Binds the activity's view fields from a root view and sends clicks on four of those views to
 * onViewClicked. unbind undoes all of this. Every lookup goes through Butter Knife's Utils, which
 * throws an IllegalStateException naming the field when a required view is missing or has the
 * wrong type. The views that get listeners are also stored here, so unbind can remove their
 * listeners after it clears the activity's fields.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class BalanceWithdrawDateilsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, which makes a second unbind call fail.
   */
  private BalanceWithdrawDateilsActivity target;

  /**
   * These four views hold the click listeners; they are kept so unbind can detach them.
   */
  private View imgSelect1View;
  private View imgSelect2View;
  private View checkboxIntegralfeeView;
  private View withdrawOKView;

  @UiThread
  public BalanceWithdrawDateilsActivity_ViewBinding(BalanceWithdrawDateilsActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceWithdrawDateilsActivity_ViewBinding(final BalanceWithdrawDateilsActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_select1, "field 'imgSelect1' and method 'onViewClicked'");
    target.imgSelect1 = Utils.castView(view, R.id.img_select1, "field 'imgSelect1'", ImageView.class);
    imgSelect1View = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that come in rapid succession, so one
    // tap starts onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_select2, "field 'imgSelect2' and method 'onViewClicked'");
    target.imgSelect2 = Utils.castView(view, R.id.img_select2, "field 'imgSelect2'", ImageView.class);
    imgSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editWithdrawaccount = Utils.findRequiredViewAsType(source, R.id.edit_withdrawaccount, "field 'editWithdrawaccount'", EditText.class);
    target.editWithdrawname = Utils.findRequiredViewAsType(source, R.id.edit_withdrawname, "field 'editWithdrawname'", EditText.class);
    target.editWithdrawphone = Utils.findRequiredViewAsType(source, R.id.edit_withdrawphone, "field 'editWithdrawphone'", EditText.class);
    target.editWithdrawmoney = Utils.findRequiredViewAsType(source, R.id.edit_withdrawmoney, "field 'editWithdrawmoney'", EditText.class);
    target.withdrawfee = Utils.findRequiredViewAsType(source, R.id.withdrawfee, "field 'withdrawfee'", TextView.class);
    // The checkbox gets a listener because onViewClicked lists its id, although its switch case
    // only breaks.
    view = Utils.findRequiredView(source, R.id.checkbox_integralfee, "field 'checkbox_integralfee' and method 'onViewClicked'");
    target.checkbox_integralfee = Utils.castView(view, R.id.checkbox_integralfee, "field 'checkbox_integralfee'", CheckBox.class);
    checkboxIntegralfeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawintegral = Utils.findRequiredViewAsType(source, R.id.withdrawintegral, "field 'withdrawintegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawOK, "field 'withdrawOK' and method 'onViewClicked'");
    target.withdrawOK = Utils.castView(view, R.id.withdrawOK, "field 'withdrawOK'", TextView.class);
    withdrawOKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.withdrawDescription = Utils.findRequiredViewAsType(source, R.id.withdrawDescription, "field 'withdrawDescription'", TextView.class);
  }

  /**
   * One call per binding. The target is set to null first, so a repeated call throws. After that,
   * every bound field on the activity is cleared and the listeners are removed, so the views stop
   * calling back into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    BalanceWithdrawDateilsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSelect1 = null;
    target.imgSelect2 = null;
    target.editWithdrawaccount = null;
    target.editWithdrawname = null;
    target.editWithdrawphone = null;
    target.editWithdrawmoney = null;
    target.withdrawfee = null;
    target.checkbox_integralfee = null;
    target.withdrawintegral = null;
    target.withdrawOK = null;
    target.withdrawDescription = null;

    imgSelect1View.setOnClickListener(null);
    imgSelect1View = null;
    imgSelect2View.setOnClickListener(null);
    imgSelect2View = null;
    checkboxIntegralfeeView.setOnClickListener(null);
    checkboxIntegralfeeView = null;
    withdrawOKView.setOnClickListener(null);
    withdrawOKView = null;
  }
}
