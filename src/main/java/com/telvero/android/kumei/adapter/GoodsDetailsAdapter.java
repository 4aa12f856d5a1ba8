/*
 * Backs a goods-detail list whose items are of mixed classes. MultiItemTypeAdapter asks each
 * registered delegate's isForViewType about an item, then uses the matching delegate's layout and
 * convert for it. A GoodsDetailsBean becomes the header, with banner, title, prices by goods type
 * and comment count. A CommentListBean becomes a comment row with an image grid, a String becomes
 * a fixed middle layout, and a SimilarGoods becomes a recommendation row that opens another detail
 * screen. The header delegate keeps the last bound bean and dialog in fields that its click
 * handler reads later. Its handler needs mContext to be an AppCompatActivity, and for the comment
 * tap a GoodsDetailsActivity.
 */
package com.telvero.android.kumei.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.GoodsDetailsActivity;
import com.telvero.android.kumei.activity.PlayVideoActivity;
import com.telvero.android.kumei.bean.GoodsDetailsBean;
import com.telvero.android.kumei.dialog.GoBuyVipDialog;
import com.telvero.android.kumei.dialog.GoodsDetailsAttrDialog;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * T is unconstrained; each item is routed by its runtime class, so items should be one of the four
 * classes tested by the delegates below.
 */
public class GoodsDetailsAdapter<T> extends MultiItemTypeAdapter<T> {
    public GoodsDetailsAdapter(Context context, List<T> datas) {
        super(context, datas);
        // Each delegate registered here becomes its own view type for the list.
        addItemViewDelegate(new GoodsDetailsTopAdapter());
        addItemViewDelegate(new GoodsDetailsCommentAdapter());
        addItemViewDelegate(new GoodsDetailsMiddleAdapter());
        addItemViewDelegate(new GoodsDetailsLikeDetailsAdapter());

    }


    /**
     * This delegate is itself the ButterKnife target, so its view fields belong to the one
     * delegate instance, not to a ViewHolder; after any bind they point at the views of the header
     * bound most recently.
     */
    class GoodsDetailsTopAdapter implements ItemViewDelegate<T> {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.goods_details_title)
        TextView goodsDetailsTitle;
        @BindView(R.id.goods_details_hint)
        TextView goodsDetailsHint;
        @BindView(R.id.goods_details_true_price)
        TextView goodsDetailsTruePrice;
        @BindView(R.id.goods_details_price)
        TextView goodsDetailsPrice;
        @BindView(R.id.goods_details_price_layout)
        AutoLinearLayout goods_details_price_layout;
        @BindView(R.id.goods_details_true_type)
        TextView goodsDetailsTrueType;
        @BindView(R.id.goods_details_comment_count)
        TextView goodsDetailsCommentCount;
        @BindView(R.id.video_play)
        ImageView play_video;
        /**
         * Replaced on every convert and read later by onClick and by the banner page listener.
         */
        private GoodsDetailsBean bean;
        private GoodsDetailsAttrDialog attrDialog;
        @BindView(R.id.goods_details_vip_price)
        TextView goods_details_vip_price;  //vip可省
        @BindView(R.id.goods_details_win_price)
        TextView goods_details_win_price; //赚多少
        @BindView(R.id.goods_details_super)
        TextView goods_details_super;   //超级掌柜


        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_goods_details_top;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof GoodsDetailsBean;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            bean = (GoodsDetailsBean) t;
            // Binding happens after bean is set, so the fields and click listeners point at this
            // holder's views before the code below uses them.
            ButterKnife.bind(this, holder.getConvertView());
            //弹窗
            attrDialog = GoodsDetailsAttrDialog.newInstance(bean);

            // Adapts each banner entry to the app's ImageLoader; the cast means every gallery
            // entry must be a String.
            banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    com.telvero.android.kumei.utils.ImageLoader.getInstance().loadImage(context, (String) path, imageView);
                }
            });
            banner.setBannerStyle(2);
            banner.setImages(bean.getGoods_gallery());
            banner.start();


            goodsDetailsTitle.setText(bean.getGoods_name());
            goodsDetailsHint.setText(bean.getGoods_brief());
            // The play button starts visible only when the bean has a non-empty video.
            play_video.setVisibility(!TextUtils.isEmpty(bean.getGoods_video()) ? View.VISIBLE : View.GONE);
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The play button shows only when the reported page is 0 and a video exists;
                    // swiping to page 1 hides it, and returning to page 0 shows it again.
                    play_video.setVisibility(position == 0 && !TextUtils.isEmpty(bean.getGoods_video())? View.VISIBLE:View.GONE);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // getGoods_type must be non-null here; a type other than A or B leaves the price views
            // as inflated or as the previous bind left them.
            if (bean.getGoods_type().equals("A")) {

                //这个用户是不是超级掌柜
                goods_details_super.setVisibility(Integer.parseInt(bean.getUser_rank()) > 1?View.GONE:View.VISIBLE);

                // For type A the shop price shows in black and the second price view is hidden.
                goodsDetailsTruePrice.setText(new SpanUtils().append("￥" + bean.getShop_price()).setFontSize(16, true).setForegroundColor(mContext, R.color.colorBlack3).create());
                goodsDetailsPrice.setVisibility(View.GONE);
                goods_details_vip_price.setText(new SpanUtils()
                        .append("￥").setFontSize(12, true)
                        .append(bean.getVip_price()).setFontSize(16, true).create());
                // The earn amount is turned into text by concatenation, so for example a discount
                // of 5 shows as 赚￥5, with the currency part drawn smaller.
                goods_details_win_price.setText(new SpanUtils()
                        .append("赚￥").setFontSize(12, true)
                        .append(""+bean.getDiscounts_price()).setFontSize(16, true).create());

            } else if (bean.getGoods_type().equals("B")) {
                // For type B the vip and earn layout is hidden; the main price shows cash plus
                // points, for example an exchange price of 9.9 and 100 integral gives ￥9.9+100积分.
                goods_details_price_layout.setVisibility(View.GONE);
                goodsDetailsTruePrice.setText(new SpanUtils()
                        .append("￥").setFontSize(12, true)
                        .append(bean.getExchange_price()).setFontSize(20, true)
                        .append("+" + bean.getExchange_integral() + "积分").setFontSize(12, true)
                        .create());
                // The shop price is struck through and coloured grey, to show it as the original
                // price.
                goodsDetailsPrice.setText(new SpanUtils()
                        .append("￥").setFontSize(12, true).setStrikethrough()
                        .append(bean.getShop_price()).setFontSize(20, true).setStrikethrough()
                        .create());
                goodsDetailsPrice.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrayB5));
            }
            // Shows the count inside 评价(...), for example 12 becomes 评价(12).
            goodsDetailsCommentCount.setText("评价(" + bean.getComment_count() + ")");
        }

        /**
         * The ids listed here are the same four that the binding wires to this method.
         */
        @OnClick({R.id.video_play, R.id.goods_details_super, R.id.goods_details_true_type, R.id.goods_details_comment_count})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.video_play:
                    Bundle bundle = new Bundle();
                    // PlayVideoActivity receives the video address under the key "url".
                    bundle.putString("url", bean.getGoods_video());
                    ActivityUtils.startActivity(mContext, PlayVideoActivity.class, bundle);
                    break;
                case R.id.goods_details_super:    // 超级掌柜
                    // Casts mContext, so the adapter must be created with an AppCompatActivity for
                    // this tap to work.
                    GoBuyVipDialog.newInstance(bean).show(((AppCompatActivity) mContext).getSupportFragmentManager());
                    break;

                case R.id.goods_details_true_type:
                    // Shows the dialog built in the most recent convert, that is, for the last
                    // bound bean.
                    attrDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager());
                    break;
                case R.id.goods_details_comment_count:
                    ((GoodsDetailsActivity) mContext).goodsDetailsTop.setCurrentTab(2);
                    break;
            }
        }
    }


    /**
     * Renders one comment row from a GoodsDetailsBean.CommentListBean.
     */
    class GoodsDetailsCommentAdapter implements ItemViewDelegate<T> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_goods_comment_for_home;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof GoodsDetailsBean.CommentListBean;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            GoodsDetailsBean.CommentListBean commentListBean = (GoodsDetailsBean.CommentListBean) t;
            ImageLoader.getInstance().loadCircleUserIcon(mContext, commentListBean.getHeadimg(), (ImageView) holder.getView(R.id.item_goods_comment));
            holder.setText(R.id.item_goods_name, commentListBean.getNickname())
                    .setText(R.id.item_goods_content, commentListBean.getContent())
                    .setText(R.id.item_goods_type, commentListBean.getGoods_attr())
                    .setRating(R.id.item_goods_star, Float.parseFloat(commentListBean.getStar()));

            NineGridView nineGridView = holder.getView(R.id.item_goods_NineGridView);
            // An adapter is set even when there are no images, so the grid is refreshed with an
            // empty list on every bind.
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            if (commentListBean.getImg_list() != null) {
                for (String image : commentListBean.getImg_list()) {
                    ImageInfo info = new ImageInfo();
                    // The same URL serves as both the thumbnail and the full-size preview image.
                    info.setThumbnailUrl(image);
                    info.setBigImageUrl(image);
                    imageInfo.add(info);
                }
            }
            nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        }
    }

    /**
     * Any String item gets this fixed layout; convert binds nothing, so the string's content is
     * not used.
     */
    class GoodsDetailsMiddleAdapter implements ItemViewDelegate<T> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_goods_details_middle;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof String;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
        }
    }

    /**
     * Renders one recommended product that opens its own detail screen when tapped.
     */
    class GoodsDetailsLikeDetailsAdapter implements ItemViewDelegate<T> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_goods_details_like;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof GoodsDetailsBean.SimilarGoods;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            GoodsDetailsBean.SimilarGoods goods = (GoodsDetailsBean.SimilarGoods) t;
            ImageLoader
                    .getInstance()
                    .loadImage(mContext, goods.getGoods_cover(), (ImageView) holder.getView(R.id.item_goods_details_like_image));
            holder.setText(R.id.item_goods_details_like_title, goods.getGoods_name());
            ((TextView) holder.getView(R.id.item_goods_details_like_money)).
                    setText(new SpanUtils().append(goods.getShop_price()).create());
            // The listener on the whole row is replaced at each bind and captures this bind's
            // goods.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mContext is cast to Activity, so it must be one when the row is tapped.
                    ActivityUtils.openGoodDetailsActivity((Activity) mContext, goods.getGoods_id(), goods.getGoods_type());
                }
            });
        }
    }
}
