/*
 * Shows the detail page of one flash-sale item. The item arrives serialized in the fragment
 * arguments, and its comments fill a list. A header row built by HeadViewHolder shows a picture
 * carousel, the title, an optional video button, a price block and a countdown. The header is
 * inflated once and added to a HeaderAndFooterWrapper around the comment adapter, so it scrolls
 * with the comments. HeadViewHolder reads the outer bean field, so it must be created only after
 * initViewsAndEvents has read the arguments.
 */
package com.telvero.android.kumei.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.PlayVideoActivity;
import com.telvero.android.kumei.activity.SeckillGoodsActivity;
import com.telvero.android.kumei.adapter.SeckillGoodsDetailsAdapter;
import com.telvero.android.kumei.base.BaseFragment;
import com.telvero.android.kumei.bean.SeckillGoodsBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.SpanUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.zhy.autolayout.AutoLinearLayout;

public class SeckillGoodsFragment extends BaseFragment {
    /**
     * Bundle key shared by newInstance and initViewsAndEvents.
     */
    private static final String ARG_PARAM1 = "param1";
    private HeaderAndFooterWrapper mAdapter;
    private HeadViewHolder headViewHolder;
    private View headView;
    private SeckillGoodsBean bean;
    @BindView(R.id.goods_details_fragment)
    RecyclerView mRecyclerView;

    /**
     * Passes the item through the arguments Bundle so it is still there when the framework
     * re-creates the fragment.
     */
    public static SeckillGoodsFragment newInstance(SeckillGoodsBean param1) {
        SeckillGoodsFragment fragment = new SeckillGoodsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_seckill_goods;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Must run before HeadViewHolder is built, because the holder's constructor reads bean.
        bean = (SeckillGoodsBean) getArguments().getSerializable(ARG_PARAM1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated against the RecyclerView with attachToRoot false. Its layout params therefore
        // match the list, and the wrapper adds the view itself.
        headView = LayoutInflater.from(mContext).inflate(R.layout.item_seckill_goods_details_top, mRecyclerView, false);
        headViewHolder = new HeadViewHolder(headView);
        mAdapter = new HeaderAndFooterWrapper<>(new SeckillGoodsDetailsAdapter(mContext, bean.getComment_list()));
        // The wrapper places this header at position 0, ahead of the comment rows.
        mAdapter.addHeaderView(headView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void DestroyViewAndThing() {

    }

    /**
     * An inner class rather than a static one, so it can reach the fragment's bean, mContext and
     * getActivity.
     */
    public class HeadViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.video_play_line)
        View video_play_line;
        @BindView(R.id.video_play)
        ImageView play_video;
        @BindView(R.id.goods_details_title)
        TextView goodsDetailsTitle;
        @BindView(R.id.goods_details_hint)
        TextView goodsDetailsHint;
        @BindView(R.id.goods_details_comment_count)
        TextView goodsDetailsCommentCount;
        @BindView(R.id.seckill_price)
        TextView seckill_price;
        @BindView(R.id.goods_details_price)
        TextView goods_details_price;
        @BindView(R.id.item_seckill_head_CountdownView)
        CountdownView item_seckill_head_CountdownView;
        @BindView(R.id.seckill_price_layout)
        AutoLinearLayout seckill_price_layout;


        /**
         * Binding comes first because every following line uses the bound fields. On the banner,
         * style and images must be set before start is called.
         */
        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
            banner.setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // Each gallery entry is cast to a String URL before being handed to the app's
                    // image loader.
                    com.telvero.android.kumei.utils.ImageLoader.getInstance().loadImage(context,(String) path,imageView);
                }
            });
            //设置banner样式
            banner.setBannerStyle(2);
            //设置图片集合
            banner.setImages(bean.getGoods_gallery());
            //banner设置方法全部调用完毕时最后调用
            banner.start();

            goodsDetailsTitle.setText(bean.getGoods_name());
            goodsDetailsHint.setText(bean.getGoods_breif());
            // Initial state: the video button is shown only when the item has a non-empty video
            // URL.
            play_video.setVisibility(TextUtils.isEmpty(bean.getGoods_video())?View.GONE:View.VISIBLE);

            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    play_video.setVisibility(
                            position==0 && !TextUtils.isEmpty(bean.getGoods_video())?View.VISIBLE:View.GONE
                    );
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Start and end times are in seconds, so they are multiplied by 1000 to compare with
            // the millisecond clock. Example: start 1000, end 2000 and now 1,500,000 ms means the
            // sale is running. If the end has passed, or the start equals the current millisecond,
            // neither branch runs and the header keeps its layout defaults.
            if (Long.parseLong(bean.getStart_time())*1000<System.currentTimeMillis()&&Long.parseLong(bean.getEnd_time())*1000>System.currentTimeMillis()) {
                //秒杀中
                seckill_price_layout.setVisibility(View.VISIBLE);
                video_play_line.setVisibility(View.GONE);
                goods_details_price.setVisibility(View.GONE);
                // Builds a two-line price: the large sale price with its label, then the market
                // price struck through on the next line.
                seckill_price.setText(new SpanUtils()
                        .append("￥").setFontSize(16, true)
                        .append(bean.getShop_price()).setFontSize(20, true)
                        .appendSpace(10)
                        .append("酷美秒杀价").setFontSize(12, true)
                        .appendLine()
                        .append("￥"+bean.getMarket_price()).setFontSize(12, true)
                        .setStrikethrough()
                        .create());
                // Passes the countdown the milliseconds remaining until the end. For example, end
                // 2000 s and now 1,500,000 ms gives 500,000 ms.
                item_seckill_head_CountdownView.start(Long.parseLong(bean.getEnd_time())*1000-System.currentTimeMillis());
            } else if (Long.parseLong(bean.getStart_time())*1000>System.currentTimeMillis()) {
                //未开始
                seckill_price_layout.setVisibility(View.GONE);
                video_play_line.setVisibility(View.VISIBLE);
                goods_details_price.setVisibility(View.VISIBLE);
                goods_details_price.setText(new SpanUtils()
                        .append("￥").setFontSize(16, true)
                        .append(bean.getShop_price()).setFontSize(20, true)
                        .appendSpace(10)
                        .append("预计" + bean.getStart_time_format() + "开始").setFontSize(12, true)
                        .create());
            }
            // The comment count is set whichever sale state applies.
            goodsDetailsCommentCount.setText("评价(" + bean.getComment_count() + ")");
        }

        @OnClick({R.id.video_play, R.id.goods_details_comment_count})
        public void onClick(View view) {
            // One handler serves both clickable header views; they are told apart by id.
            switch (view.getId()) {
                case R.id.video_play:
                    Bundle bundle = new Bundle();
                    // The player screen receives the video URL under the key "url".
                    bundle.putString("url", bean.getGoods_video());
                    ActivityUtils.startActivity(mContext, PlayVideoActivity.class, bundle);
                    break;
                case R.id.goods_details_comment_count:
                    ((SeckillGoodsActivity) getActivity()).goodsDetailsTop.setCurrentTab(2);
                    break;
                default:
                    break;
            }
        }
    }

}
