/*
 * Attaches CreateAddressActivity's form views to a view tree and routes clicks on the toolbar save
 * text and on the region field to the activity's onClick(View). Both listeners pass the clicked
 * view, so onClick has to tell them apart by id. The views that carry listeners are also kept in
 * this object so unbind() can detach them; a second unbind() throws.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;

public class CreateAddressActivity_ViewBinding implements Unbinder {
  private CreateAddressActivity target;

  private View toolBarTvRightView;

  /**
   * Same view as the activity's CreateAddressPosition, held here because unbind() nulls the
   * activity field before removing listeners.
   */
  private View createAddressPositionView;

  @UiThread
  public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAddressActivity_ViewBinding(final CreateAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the id is absent from the layout, so
    // a renamed id shows up as an error at bind time.
    view = Utils.findRequiredView(source, R.id.toolBar_tvRight, "field 'toolBarTvRight' and method 'onClick'");
    target.toolBarTvRight = Utils.castView(view, R.id.toolBar_tvRight, "field 'toolBarTvRight'", TextView.class);
    toolBarTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.CreateAddressName = Utils.findRequiredViewAsType(source, R.id.CreateAddress_name, "field 'CreateAddressName'", EditText.class);
    target.CreateAddressPhone = Utils.findRequiredViewAsType(source, R.id.CreateAddress_phone, "field 'CreateAddressPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.CreateAddress_position, "field 'CreateAddressPosition' and method 'onClick'");
    target.CreateAddressPosition = Utils.castView(view, R.id.CreateAddress_position, "field 'CreateAddressPosition'", TextView.class);
    createAddressPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.CreateAddressAddress = Utils.findRequiredViewAsType(source, R.id.CreateAddress_address, "field 'CreateAddressAddress'", EditText.class);
    target.CreateAddressDefault = Utils.findRequiredViewAsType(source, R.id.CreateAddress_default, "field 'CreateAddressDefault'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAddressActivity target = this.target;
    // A null target marks the bindings as already cleared, which makes a second unbind an error
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTvRight = null;
    target.CreateAddressName = null;
    target.CreateAddressPhone = null;
    target.CreateAddressPosition = null;
    target.CreateAddressAddress = null;
    target.CreateAddressDefault = null;

    toolBarTvRightView.setOnClickListener(null);
    toolBarTvRightView = null;
    createAddressPositionView.setOnClickListener(null);
    createAddressPositionView = null;
  }
}
