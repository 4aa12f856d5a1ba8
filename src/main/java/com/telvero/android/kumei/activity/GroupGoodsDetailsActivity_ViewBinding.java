/*
 * Binds the group-buy goods detail screen to its activity. The tab strip, the view pager and four
 * text views become activity fields. Those four views, plus one more, route clicks to the
 * activity's onClick with the clicked view. The extra view is found by a numeric id written
 * directly in the code rather than through an R constant, so the lookup depends on that exact
 * value matching a view in the layout. unbind runs once and clears both the fields and the
 * listeners.
 */
package com.telvero.android.kumei.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.flyco.tablayout.SlidingTabLayout;

public class GroupGoodsDetailsActivity_ViewBinding implements Unbinder {
  private GroupGoodsDetailsActivity target;

  private View goodDetailsCollectionView;
  private View goodDetailsCarView;
  private View goodDetailsGoBuyView;
  private View goodDetailsHelperView;
  /**
   * Holds the view found by the literal id. It is named after that number and has no activity
   * field.
   */
  private View view2131624836;

  @UiThread
  public GroupGoodsDetailsActivity_ViewBinding(GroupGoodsDetailsActivity target) {
    // Lookups start at the decor view, so the content view must be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupGoodsDetailsActivity_ViewBinding(final GroupGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception raised when goods_details_top is absent
    // or of another type.
    target.goodsDetailsTop = Utils.findRequiredViewAsType(source, R.id.goods_details_top, "field 'goodsDetailsTop'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.good_details_collection, "field 'goodDetailsCollection' and method 'onClick'");
    target.goodDetailsCollection = Utils.castView(view, R.id.good_details_collection, "field 'goodDetailsCollection'", TextView.class);
    goodDetailsCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // One findRequiredView feeds both the TextView field, through castView, and the listener, so
    // the view is searched for once.
    view = Utils.findRequiredView(source, R.id.good_details_car, "field 'goodDetailsCar' and method 'onClick'");
    target.goodDetailsCar = Utils.castView(view, R.id.good_details_car, "field 'goodDetailsCar'", TextView.class);
    goodDetailsCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_details_go_buy, "field 'goodDetailsGoBuy' and method 'onClick'");
    target.goodDetailsGoBuy = Utils.castView(view, R.id.good_details_go_buy, "field 'goodDetailsGoBuy'", TextView.class);
    goodDetailsGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good_details_helper, "field 'goodDetailsHelper' and method 'onClick'");
    target.goodDetailsHelper = Utils.castView(view, R.id.good_details_helper, "field 'goodDetailsHelper'", TextView.class);
    goodDetailsHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only, with no click handling, so unbind nulls it but detaches nothing.
    target.goodsDetailsViewPagerp = Utils.findRequiredViewAsType(source, R.id.goods_details_ViewPagerp, "field 'goodsDetailsViewPagerp'", ViewPager.class);
    // Looked up by the bare number instead of an R.id name. The description mentions only the
    // method because no field receives this view; if no view matches, findRequiredView throws.
    view = Utils.findRequiredView(source, 2131624836, "method 'onClick'");
    view2131624836 = view;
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
    GroupGoodsDetailsActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsDetailsTop = null;
    target.goodDetailsCollection = null;
    target.goodDetailsCar = null;
    target.goodDetailsGoBuy = null;
    target.goodDetailsHelper = null;
    target.goodsDetailsViewPagerp = null;

    // Removing each listener drops the reference to the activity that it captured at construction.
    goodDetailsCollectionView.setOnClickListener(null);
    goodDetailsCollectionView = null;
    goodDetailsCarView.setOnClickListener(null);
    goodDetailsCarView = null;
    goodDetailsGoBuyView.setOnClickListener(null);
    goodDetailsGoBuyView = null;
    goodDetailsHelperView.setOnClickListener(null);
    goodDetailsHelperView = null;
    // The literal-id view is detached the same way; skipping it would leave the activity reachable
    // from that view's listener.
    view2131624836.setOnClickListener(null);
    view2131624836 = null;
  }
}
