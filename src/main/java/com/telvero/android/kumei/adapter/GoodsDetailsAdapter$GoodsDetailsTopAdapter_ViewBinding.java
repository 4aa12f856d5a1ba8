/*
 * Binds the views of the goods-detail header row into a GoodsDetailsAdapter.GoodsDetailsTopAdapter
 * and sends clicks from four of those views to its onClick, then undoes both in unbind. The
 * constructor looks up each view by resource id under the given source view and casts it to the
 * field's type. The quoted text in each lookup names the field and method in the error raised when
 * that view is absent. unbind must run at most once per binding, because it throws once the target
 * has been cleared.
 */
package com.telvero.android.kumei.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telvero.android.kumei.R;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

public class GoodsDetailsAdapter$GoodsDetailsTopAdapter_ViewBinding implements Unbinder {
    /**
     * Holds the bound delegate until unbind; a null here marks the bindings as already cleared.
     */
    private GoodsDetailsAdapter.GoodsDetailsTopAdapter target;

    /**
     * Each of these four fields keeps one view that got a click listener (video_play, true_type,
     * comment_count, super, in that order), so unbind can detach it later.
     */
    private View view2131624594;
    private View view2131624606;
    private View view2131624607;
    private View view2131624602;

    /**
     * Must run on the UI thread; source is the root view of the inflated header layout, and every
     * lookup below searches under it.
     */
    @UiThread
    public GoodsDetailsAdapter$GoodsDetailsTopAdapter_ViewBinding(final GoodsDetailsAdapter.GoodsDetailsTopAdapter target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // The view is found and cast in two steps so that the same View object can be stored in a
        // field, kept for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.video_play, "field 'play_video' and method 'onClick'");
        target.play_video = Utils.castView(view, R.id.video_play, "field 'play_video'", ImageView.class);
        view2131624594 = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners forward to the same target.onClick, which tells the views
                // apart by their id.
                target.onClick(p0);
            }
        });
        target.goodsDetailsTitle = Utils.findRequiredViewAsType(source, R.id.goods_details_title, "field 'goodsDetailsTitle'", TextView.class);
        target.goodsDetailsHint = Utils.findRequiredViewAsType(source, R.id.goods_details_hint, "field 'goodsDetailsHint'", TextView.class);
        target.goodsDetailsTruePrice = Utils.findRequiredViewAsType(source, R.id.goods_details_true_price, "field 'goodsDetailsTruePrice'", TextView.class);
        target.goodsDetailsPrice = Utils.findRequiredViewAsType(source, R.id.goods_details_price, "field 'goodsDetailsPrice'", TextView.class);
        target.goods_details_price_layout = Utils.findRequiredViewAsType(source, R.id.goods_details_price_layout, "field 'goods_details_price_layout'", AutoLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.goods_details_true_type, "field 'goodsDetailsTrueType' and method 'onClick'");
        target.goodsDetailsTrueType = Utils.castView(view, R.id.goods_details_true_type, "field 'goodsDetailsTrueType'", TextView.class);
        view2131624606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_details_comment_count, "field 'goodsDetailsCommentCount' and method 'onClick'");
        target.goodsDetailsCommentCount = Utils.castView(view, R.id.goods_details_comment_count, "field 'goodsDetailsCommentCount'", TextView.class);
        view2131624607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.goods_details_vip_price = Utils.findRequiredViewAsType(source, R.id.goods_details_vip_price, "field 'goods_details_vip_price'", TextView.class);
        target.goods_details_win_price = Utils.findRequiredViewAsType(source, R.id.goods_details_win_price, "field 'goods_details_win_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_details_super, "field 'goods_details_super' and method 'onClick'");
        target.goods_details_super = Utils.castView(view, R.id.goods_details_super, "field 'goods_details_super'", TextView.class);
        view2131624602 = view;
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
        // The target is copied to a local so that the field can be cleared first, which makes a
        // second unbind fail at the null check.
        GoodsDetailsAdapter.GoodsDetailsTopAdapter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the delegate from holding on to views of a detached row.
        target.banner = null;
        target.play_video = null;
        target.goodsDetailsTitle = null;
        target.goodsDetailsHint = null;
        target.goodsDetailsTruePrice = null;
        target.goodsDetailsPrice = null;
        target.goods_details_price_layout = null;
        target.goodsDetailsTrueType = null;
        target.goodsDetailsCommentCount = null;
        target.goods_details_vip_price = null;
        target.goods_details_win_price = null;
        target.goods_details_super = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds a listener that refers back to the target.
        view2131624594.setOnClickListener(null);
        view2131624594 = null;
        view2131624606.setOnClickListener(null);
        view2131624606 = null;
        view2131624607.setOnClickListener(null);
        view2131624607 = null;
        view2131624602.setOnClickListener(null);
        view2131624602 = null;
    }
}
