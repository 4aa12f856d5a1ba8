/*
 * Shows a seckill activity as one list. A SeckillBean item becomes the header, with hint text, a
 * countdown and an ad banner. Each SeckillBean.GoodsInfoBean becomes a goods row. Rows are styled
 * by comparing the goods status code with fixed numbers, and the header by the activity status
 * code. The header's countdown target is kept in adapter fields, so binding the same bean again
 * resumes the countdown instead of restarting it. Goods rows react to taps only for status 1 or 4.
 */
package com.telvero.android.kumei.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.bean.SeckillBean;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SeckillAdapter extends MultiItemTypeAdapter {

    /**
     * The header's countdown ends at endTime (SystemClock.elapsedRealtime) for timedBean, fixed at
     * the bean's first bind, so binding its header again goes on from the time left.
     */
    private SeckillBean timedBean;
    private long endTime;

    public SeckillAdapter(Context context, List datas) {
        super(context, datas);
        addItemViewDelegate(new Head());
        // The Head and Item delegates match different bean types, so the header and goods rows can
        // share one list.
        addItemViewDelegate(new Item());
    }

    class Item implements ItemViewDelegate {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_seckill;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof SeckillBean.GoodsInfoBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            final SeckillBean.GoodsInfoBean goodsInfoBean = (SeckillBean.GoodsInfoBean) o;
            ImageLoader.getInstance().loadImage(mContext, goodsInfoBean.getGoods_cover(), (ImageView) holder.getView(R.id.item_seckill_image));
            // The status decides what is shown. The status label is shown for 2 and 3, the
            // progress bar for 2 and 4, and the go button is red only for 4 and grey otherwise.
            // The percentage text uses the sold percent for 4 and 2, the sold count for 3, and the
            // total goods number for any other status.
            holder.setText(R.id.item_seckill_stat, goodsInfoBean.getStatus_desc())
                    .setVisible(R.id.item_seckill_stat, goodsInfoBean.getStatus() == 2 || goodsInfoBean.getStatus() == 3)
                    .setText(R.id.item_seckill_name, goodsInfoBean.getGoods_name())
                    .setText(R.id.item_seckill_go, goodsInfoBean.getStatus_desc())
                    .setText(R.id.item_seckill_price, "￥" + goodsInfoBean.getShop_price())
                    .setVisible(R.id.item_seckill_ProgressBar, goodsInfoBean.getStatus() == 4 || goodsInfoBean.getStatus() == 2)
                    .setProgress(R.id.item_seckill_ProgressBar, goodsInfoBean.getSold_percent())
                    .setText(R.id.item_seckill_Percentage, goodsInfoBean.getStatus() == 4 ? "已售" + goodsInfoBean.getSold_percent() + "%" :
                            goodsInfoBean.getStatus() == 3 ? goodsInfoBean.getSold_num() + "件抢完了" :
                                    goodsInfoBean.getStatus() == 2 ? "已售" + goodsInfoBean.getSold_percent() + "%" :
                                            "总计" + goodsInfoBean.getGoods_number() + "件")
                    .setBackgroundRes(R.id.item_seckill_go,
                            goodsInfoBean.getStatus() == 4 ? R.drawable.red_solid_radius3 : R.drawable.grayc_solid_radius3);


            ((TextView) holder.getView(R.id.item_seckill_price1)).setText(new SpanUtils().append("￥" + goodsInfoBean.getMarket_price()).setStrikethrough().create());

            // mContext is cast to Activity, so the adapter must be built with an Activity context.
            // Taps on goods whose status is neither 1 nor 4 do nothing.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsInfoBean.getStatus() == 1 || goodsInfoBean.getStatus() == 4)
                        ActivityUtils.openSeckillGoodDetailsActivity((Activity) mContext, goodsInfoBean.getGoods_id(), goodsInfoBean.getAct_id());
                }
            });
        }
    }

    class Head implements ItemViewDelegate {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_seckill_head;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof SeckillBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            SeckillBean seckillBean = (SeckillBean) o;
            // Activity status 1 gives the not-yet-started hint with the "距开始" label, and 2 gives
            // the in-progress hint with "距结束". Any other status gives the ended hint with an empty
            // label. The countdown is visible only for 1 or 2.
            holder.setText(R.id.item_seckill_head_hint, seckillBean.getActivity_info().getAct_status() == 1 ? "即将开始 先下单先得哦" :
                    seckillBean.getActivity_info().getAct_status() == 2 ? "抢购中 先下单先得哦" : "已结束 下次请抓紧哦")
                    .setText(R.id.item_seckill_head_time, seckillBean.getActivity_info().getAct_status() == 1 ? "距开始" :
                            seckillBean.getActivity_info().getAct_status() == 2 ? "距结束" : "")
                    .setVisible(R.id.item_seckill_head_CountdownView, seckillBean.getActivity_info().getAct_status() == 1 || seckillBean.getActivity_info().getAct_status() == 2);
            CountdownView itemSeckillHeadCountdownView = holder.getView(R.id.item_seckill_head_CountdownView);

            Banner banner = holder.getView(R.id.item_seckill_head_banner);
            // The banner's loader casts each image entry to AdInfoBean and loads its ad_img, so
            // setImages must receive the bean's ad list. The loader is set and the banner
            // restarted on every bind of the header.
            banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {

                    SeckillBean.AdInfoBean adInfoBean = (SeckillBean.AdInfoBean) path;
                    ImageLoader.getInstance().loadImage(context, adInfoBean.getAd_img(), imageView);
                }
            }).setImages(seckillBean.getAd_info()).start();

            // This is an identity check. A new bean object, for example one from reloaded data,
            // sets a new target even if its contents are equal, while the same object bound again
            // keeps the old one.
            if (timedBean != seckillBean) {
                timedBean = seckillBean;
                // time_difference is taken as seconds. For example, 90 puts the end 90000 ms after
                // the current elapsed time.
                endTime = SystemClock.elapsedRealtime() + seckillBean.getActivity_info().getTime_difference() * 1000L;
            }
            // The remaining time is the end minus now. In the example above, a rebind 30 s later
            // passes 60000 ms, so the shown time keeps running down.
            itemSeckillHeadCountdownView.start(endTime - SystemClock.elapsedRealtime());


        }
    }
}
