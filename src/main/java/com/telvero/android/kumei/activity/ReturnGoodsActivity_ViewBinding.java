/*
 * Binds the return request screen to its activity. The radio group and its two radio buttons, the
 * order id and amount texts, and the content input become activity fields. Three image slots, each
 * with a delete view, become both fields and click sources, and a confirm view is a click source
 * only. All seven clickable views route to the activity's onClick with the clicked view, which the
 * activity must use to tell them apart. Every lookup is required and runs in order, so the first
 * missing or mistyped view throws and leaves later fields unset. unbind clears the twelve fields
 * and seven listeners and may run only once.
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

public class ReturnGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already cleared.
   */
  private ReturnGoodsActivity target;

  /**
   * One saved click source per wired view, in the order they are bound; unbind walks the same list
   * to detach the listeners.
   */
  private View itemCreateCommentImage1View;
  private View itemCreateCommentImage1DeleteView;
  private View itemCreateCommentImage2View;
  private View itemCreateCommentImage2DeleteView;
  private View itemCreateCommentImage3View;
  private View itemCreateCommentImage3DeleteView;
  /**
   * The only reference to the confirm view, which has no activity field.
   */
  private View returnGoodsOkView;

  @UiThread
  public ReturnGoodsActivity_ViewBinding(ReturnGoodsActivity target) {
    // Searches from the decor view, so the content view must be set before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsActivity_ViewBinding(final ReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The group and its two buttons are bound separately, so the activity can read either the
    // group's checked id or each button's own state.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.return_goods_RadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.returnGoodsOrderId = Utils.findRequiredViewAsType(source, R.id.return_goods_orderId, "field 'returnGoodsOrderId'", TextView.class);
    // A view under this id that is not a RadioButton throws an IllegalStateException that names
    // returnGoods.
    target.returnGoods = Utils.findRequiredViewAsType(source, R.id.return_goods, "field 'returnGoods'", RadioButton.class);
    target.returnMoney = Utils.findRequiredViewAsType(source, R.id.return_money, "field 'returnMoney'", RadioButton.class);
    target.returnGoodsOrderMoney = Utils.findRequiredViewAsType(source, R.id.return_goods_orderMoney, "field 'returnGoodsOrderMoney'", TextView.class);
    target.itemCreateCommentContent = Utils.findRequiredViewAsType(source, R.id.item_create_comment_content, "field 'itemCreateCommentContent'", EditText.class);
    // Each image slot and its delete view use findRequiredView then castView, so one lookup feeds
    // both the ImageView field and the listener.
    view = Utils.findRequiredView(source, R.id.item_create_comment_image1, "field 'itemCreateCommentImage1' and method 'onClick'");
    target.itemCreateCommentImage1 = Utils.castView(view, R.id.item_create_comment_image1, "field 'itemCreateCommentImage1'", ImageView.class);
    itemCreateCommentImage1View = view;
    // Each listener is a separate instance but calls the same onClick. The debounce state is
    // shared by all such listeners, so a second tap on any of them before the main thread has run
    // again is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_create_comment_image1_delete, "field 'itemCreateCommentImage1Delete' and method 'onClick'");
    target.itemCreateCommentImage1Delete = Utils.castView(view, R.id.item_create_comment_image1_delete, "field 'itemCreateCommentImage1Delete'", ImageView.class);
    itemCreateCommentImage1DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_create_comment_image2, "field 'itemCreateCommentImage2' and method 'onClick'");
    target.itemCreateCommentImage2 = Utils.castView(view, R.id.item_create_comment_image2, "field 'itemCreateCommentImage2'", ImageView.class);
    itemCreateCommentImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_create_comment_image2_delete, "field 'itemCreateCommentImage2Delete' and method 'onClick'");
    target.itemCreateCommentImage2Delete = Utils.castView(view, R.id.item_create_comment_image2_delete, "field 'itemCreateCommentImage2Delete'", ImageView.class);
    itemCreateCommentImage2DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_create_comment_image3, "field 'itemCreateCommentImage3' and method 'onClick'");
    target.itemCreateCommentImage3 = Utils.castView(view, R.id.item_create_comment_image3, "field 'itemCreateCommentImage3'", ImageView.class);
    itemCreateCommentImage3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_create_comment_image3_delete, "field 'itemCreateCommentImage3Delete' and method 'onClick'");
    target.itemCreateCommentImage3Delete = Utils.castView(view, R.id.item_create_comment_image3_delete, "field 'itemCreateCommentImage3Delete'", ImageView.class);
    itemCreateCommentImage3DeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and with no field, so only the method is named in its description.
    view = Utils.findRequiredView(source, R.id.return_goods_ok, "method 'onClick'");
    returnGoodsOkView = view;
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
    ReturnGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind again throws at the check above.
    this.target = null;

    // Field clears mirror the constructor; a field added there must also be cleared here, or the
    // activity keeps that view after unbind.
    target.mRadioGroup = null;
    target.returnGoodsOrderId = null;
    target.returnGoods = null;
    target.returnMoney = null;
    target.returnGoodsOrderMoney = null;
    target.itemCreateCommentContent = null;
    target.itemCreateCommentImage1 = null;
    target.itemCreateCommentImage1Delete = null;
    target.itemCreateCommentImage2 = null;
    target.itemCreateCommentImage2Delete = null;
    target.itemCreateCommentImage3 = null;
    target.itemCreateCommentImage3Delete = null;

    // Each listener captured the activity at construction, so detaching them releases the views'
    // hold on it.
    itemCreateCommentImage1View.setOnClickListener(null);
    itemCreateCommentImage1View = null;
    itemCreateCommentImage1DeleteView.setOnClickListener(null);
    itemCreateCommentImage1DeleteView = null;
    itemCreateCommentImage2View.setOnClickListener(null);
    itemCreateCommentImage2View = null;
    itemCreateCommentImage2DeleteView.setOnClickListener(null);
    itemCreateCommentImage2DeleteView = null;
    itemCreateCommentImage3View.setOnClickListener(null);
    itemCreateCommentImage3View = null;
    itemCreateCommentImage3DeleteView.setOnClickListener(null);
    itemCreateCommentImage3DeleteView = null;
    // The confirm view is detached the same way even though the activity never held it.
    returnGoodsOkView.setOnClickListener(null);
    returnGoodsOkView = null;
  }
}
