/*
 * Connects a HeadViewHolder to the views inside a header layout. The constructor looks up each
 * required child of source and stores it in the holder's fields. It also attaches click listeners
 * that send the video button and the comment-count label to the holder's onClick. unbind reverses
 * this: it nulls every field and detaches both listeners, and it may run only once per binding.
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

import cn.iwgang.countdownview.CountdownView;

import com.telvero.android.kumei.R;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

public class SeckillGoodsFragment$HeadViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private SeckillGoodsFragment.HeadViewHolder target;

  /**
   * Keeps the video button so that unbind can remove its click listener after the holder's own
   * field has been cleared.
   */
  private View view2131624594;

  /**
   * Keeps the comment-count label for the same reason, so its listener can be removed during
   * unbind.
   */
  private View view2131624607;

  @UiThread
  public SeckillGoodsFragment$HeadViewHolder_ViewBinding(final SeckillGoodsFragment.HeadViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The lookup and the cast are separate steps so the raw view can be kept for listener removal.
    // If the id is missing, the error message names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.video_play, "field 'play_video' and method 'onClick'");
    target.play_video = Utils.castView(view, R.id.video_play, "field 'play_video'", ImageView.class);
    view2131624594 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start the
    // video screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsDetailsTitle = Utils.findRequiredViewAsType(source, R.id.goods_details_title, "field 'goodsDetailsTitle'", TextView.class);
    target.goodsDetailsHint = Utils.findRequiredViewAsType(source, R.id.goods_details_hint, "field 'goodsDetailsHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_details_comment_count, "field 'goodsDetailsCommentCount' and method 'onClick'");
    target.goodsDetailsCommentCount = Utils.castView(view, R.id.goods_details_comment_count, "field 'goodsDetailsCommentCount'", TextView.class);
    view2131624607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seckill_price = Utils.findRequiredViewAsType(source, R.id.seckill_price, "field 'seckill_price'", TextView.class);
    target.goods_details_price = Utils.findRequiredViewAsType(source, R.id.goods_details_price, "field 'goods_details_price'", TextView.class);
    target.item_seckill_head_CountdownView = Utils.findRequiredViewAsType(source, R.id.item_seckill_head_CountdownView, "field 'item_seckill_head_CountdownView'", CountdownView.class);
    target.seckill_price_layout = Utils.findRequiredViewAsType(source, R.id.seckill_price_layout, "field 'seckill_price_layout'", AutoLinearLayout.class);
    // Bound as a plain View because the holder only changes its visibility.
    target.video_play_line = Utils.findRequiredView(source, R.id.video_play_line, "field 'video_play_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillGoodsFragment.HeadViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.play_video = null;
    target.goodsDetailsTitle = null;
    target.goodsDetailsHint = null;
    target.goodsDetailsCommentCount = null;
    target.seckill_price = null;
    target.goods_details_price = null;
    target.item_seckill_head_CountdownView = null;
    target.seckill_price_layout = null;
    target.video_play_line = null;

    // Listeners are removed through the kept views because the target's fields were nulled just
    // above.
    view2131624594.setOnClickListener(null);
    view2131624594 = null;
    view2131624607.setOnClickListener(null);
    view2131624607 = null;
  }
}
