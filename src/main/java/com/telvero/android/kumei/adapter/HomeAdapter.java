/*
 * Renders the home feed as one RecyclerView list of mixed beans, picking a layout per item by bean
 * class through item delegates and, under a GridLayoutManager, sizing each item's span by the same
 * class checks. Image and goods items send clicks to gotoDetails, which picks a web view, a
 * category list or a goods detail screen from the url and goods fields. The span lookup and the
 * two video delegates share videoFirstPosition: the lookup records the first video item's
 * position, and the delegates give that item the top layout and later ones the smaller layout.
 */
package com.telvero.android.kumei.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvero.android.kumei.R;
import com.telvero.android.kumei.activity.CollarIntegralActivity;
import com.telvero.android.kumei.activity.CouponCenterActivity;
import com.telvero.android.kumei.activity.MainGroupShopActivity;
import com.telvero.android.kumei.activity.SeckillActivity;
import com.telvero.android.kumei.activity.SuperStoreKeeperActivity;
import com.telvero.android.kumei.bean.HomeBean;
import com.telvero.android.kumei.bean.HomeNewBean;
import com.telvero.android.kumei.net.HttpUtils;
import com.telvero.android.kumei.utils.ActivityUtils;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.SpanUtils;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic over T so one list can mix HomeNewBean.HomeTop with the HomeBean module beans; each
 * inner delegate claims items only through instanceof checks on the item.
 */
public class HomeAdapter<T> extends MultiItemTypeAdapter<T> {
    /**
     * Position of the first ModuleVideoListBean, or -1 until the grid span lookup meets one; this
     * class writes it only from that lookup and never sets it back to -1.
     */
    public int videoFirstPosition = -1;

    public HomeAdapter(Context context, List<T> datas) {
        super(context, datas);

        // Each delegate claims items by bean class; the two video delegates split
        // ModuleVideoListBean items by comparing the item's position with videoFirstPosition.
        addItemViewDelegate(new HomeTopAdapter());
        addItemViewDelegate(new HomeHintImageAdapter());
        addItemViewDelegate(new HomeMiddleImageAdapter());

        addItemViewDelegate(new HomeGoodImageAdapter());
        addItemViewDelegate(new HomeVideoTopImageAdapter());
        addItemViewDelegate(new HomeVideoItemImageAdapter());
        addItemViewDelegate(new HomeVideoItemImageAdapter());
        addItemViewDelegate(new HomeGoodItemAdapter());
    }

    /**
     * Only a GridLayoutManager gets the span rule below; under any other layout manager items keep
     * that manager's own sizing.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // The lookup checks the bean class at each position. With a span count of 4, HomeTop,
            // Ad02, Ad03, Ad05, Ad06, Ad07, the first video and unmatched items fill a row, while
            // Ad04, best-goods and later video items take 2 spans each, so two sit side by side.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanSize;
                    if (mDatas.get(position) instanceof HomeNewBean.HomeTop) {
                        // HomeTop asks for a fixed 4 rather than the span count, so it fills
                        // exactly one row only when the grid has 4 spans.
                        spanSize = 4;
                    } else if (mDatas.get(position) instanceof HomeBean.ModuleAd02Bean) {
                        spanSize = gridLayoutManager.getSpanCount();
                    } else if (mDatas.get(position) instanceof HomeBean.ModuleAd03Bean) {
                        spanSize = gridLayoutManager.getSpanCount();
                    } else if (mDatas.get(position) instanceof HomeBean.ModuleAd04Bean) {
                        // Half the span count with integer division: with 4 spans two Ad04 items
                        // share a row, with 3 spans each gets 1.
                        spanSize = gridLayoutManager.getSpanCount() / 2;

                    } else if (mDatas.get(position) instanceof HomeBean.ModuleAd05Bean) {
                        spanSize = gridLayoutManager.getSpanCount();

                    } else if (mDatas.get(position) instanceof HomeBean.ModuleAd06Bean) {
                        spanSize = gridLayoutManager.getSpanCount();

                    } else if (mDatas.get(position) instanceof HomeBean.ModuleVideoListBean && videoFirstPosition == -1) {
                        // the first video item spans the full row
                        videoFirstPosition = position;
                        spanSize = gridLayoutManager.getSpanCount();

                    } else if (mDatas.get(position) instanceof HomeBean.ModuleVideoListBean && position != videoFirstPosition) {
                        // Later video items take half a row. When the lookup is asked again for
                        // the recorded first position, neither video branch matches and the final
                        // else gives it the full span count, so it stays full width.
                        spanSize = gridLayoutManager.getSpanCount() / 2;

                    } else if (mDatas.get(position) instanceof HomeBean.ModuleAd07Bean) {
                        spanSize = gridLayoutManager.getSpanCount();

                    } else if (mDatas.get(position) instanceof HomeBean.ModuleBestGoodsBean) {
                        spanSize = gridLayoutManager.getSpanCount() / 2;

                    } else {
                        spanSize = gridLayoutManager.getSpanCount();
                    }
                    return spanSize;
                }
            });
        }
    }


    /**
     * Binds the top block (banner, news marquee and shortcut buttons), all taken from one
     * HomeNewBean.HomeTop.
     */
    class HomeTopAdapter implements ItemViewDelegate<T> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_top;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof HomeNewBean.HomeTop;
        }

        /**
         * Holds the HomeTop last bound by convert; the banner, marquee and button listeners read
         * this field when clicked instead of keeping their own reference, so they act on whichever
         * HomeTop was bound most recently.
         */
        HomeNewBean.HomeTop homeTop;
        /**
         * One listener serves every shortcut button and branches on the clicked view's id; an id
         * missing from the switch does nothing.
         */
        View.OnClickListener homeTopOnclick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.item_home_top_one:
                        // MainGroupShopActivity is started with "type" set to "0" in its bundle;
                        // the other shortcuts start their screens with no extras.
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "0");
                        ActivityUtils.startActivityByLogin(mContext, MainGroupShopActivity.class, bundle);
                        break;
                    case R.id.item_home_top_two:
                        ActivityUtils.startActivityByLogin(mContext, SeckillActivity.class);
                        break;
                    case R.id.item_home_top_three:
                        ActivityUtils.startActivityByLogin(mContext, CollarIntegralActivity.class);
                        break;
                    case R.id.item_home_top_four:
                        ActivityUtils.startActivityByLogin(mContext, CouponCenterActivity.class);
                        break;
                    case R.id.item_home_top_five:
                        ActivityUtils.startActivityByLogin(mContext, SuperStoreKeeperActivity.class);
                        break;
                    case R.id.item_home_top_seven:
                        HttpUtils.getShared(mContext);
                        break;
                    case R.id.item_home_top_new_more:
                        // The more link passes the news list url to gotoDetails with empty goods
                        // id and type, so a screen opens only if that url passes one of
                        // gotoDetails' url checks.
                        HomeBean.ModuleNewsBean moduleNewsBean = homeTop.getModuleNewsBeanList();
                        gotoDetails(moduleNewsBean.getNews_list_url(), "", "");
                        break;
                }
            }
        };

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            homeTop = (HomeNewBean.HomeTop) t;

            Banner itemHomeBanner = holder.getView(R.id.item_home_banner);
            // setImages below is given the ModuleAd01Bean list itself, so each path handed to this
            // loader is a bean, which is cast back to read its image url.
            itemHomeBanner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    HomeBean.ModuleAd01Bean moduleAd01Bean = (HomeBean.ModuleAd01Bean) path;
                    ImageLoader.getInstance().loadImage(context, moduleAd01Bean.getAd_img(), imageView);
                }
            });
            itemHomeBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The banner position indexes the same ModuleAd01Bean list passed to
                    // setImages, so the clicked slide's url and goods fields come from the
                    // matching bean.
                    List<HomeBean.ModuleAd01Bean> ad01BeanList = homeTop.getModuleAd01BeanList();
                    gotoDetails(ad01BeanList.get(position).getAd_url(), ad01BeanList.get(position).getGoods_id(), ad01BeanList.get(position).getGoods_type());
                }
            });
            itemHomeBanner.setImages(homeTop.getModuleAd01BeanList());
            itemHomeBanner.start();

            MarqueeView itemHomeTopMarqueeView = holder.getView(R.id.item_home_top_marqueeView);

            List<String> newsTitles = new ArrayList<>();
            // Titles are collected in the order of getRecent_news, so a marquee position maps to
            // the same index of that list in the click handler below.
            for (HomeBean.ModuleNewsBean.RecentNewsBean recentNewsBean : homeTop.getModuleNewsBeanList().getRecent_news()) {
                newsTitles.add(recentNewsBean.getNews_title());
            }

            itemHomeTopMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    List<HomeBean.ModuleNewsBean.RecentNewsBean> recentNews = homeTop.getModuleNewsBeanList().getRecent_news();
                    gotoDetails(recentNews.get(position).getNews_url(), "", "");
                }
            });
            itemHomeTopMarqueeView.startWithList(newsTitles, R.anim.anim_bottom_in, R.anim.anim_top_out);
            // Every shortcut button shares homeTopOnclick; a view opens something only if it is
            // both registered here and handled in that listener's switch.
            holder.setOnClickListener(R.id.item_home_top_one, homeTopOnclick)
                    .setOnClickListener(R.id.item_home_top_two, homeTopOnclick)
                    .setOnClickListener(R.id.item_home_top_three, homeTopOnclick)
                    .setOnClickListener(R.id.item_home_top_four, homeTopOnclick)
                    .setOnClickListener(R.id.item_home_top_five, homeTopOnclick)
                    .setOnClickListener(R.id.item_home_top_seven, homeTopOnclick)
                    .setOnClickListener(R.id.item_home_top_new_more, homeTopOnclick);
        }
    }

    /**
     * Ad03, Ad06 and Ad07 share one full-row image layout; each branch loads the bean's image and
     * sends clicks to gotoDetails with that bean's url, goods id and goods type.
     */
    class HomeHintImageAdapter implements ItemViewDelegate<T> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_hint_image;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof HomeBean.ModuleAd03Bean
                    || item instanceof HomeBean.ModuleAd06Bean
                    || item instanceof HomeBean.ModuleAd07Bean;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            if (t instanceof HomeBean.ModuleAd03Bean) {
                HomeBean.ModuleAd03Bean bean = (HomeBean.ModuleAd03Bean) t;
                ImageLoader.getInstance().loadImage(mContext, bean.getAd_img(), (ImageView) holder.getView(R.id.item_home_hint_image));
                holder.setOnClickListener(R.id.item_home_hint_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoDetails(bean.getAd_url(), bean.getGoods_id(), bean.getGoods_type());
                    }
                });
            } else if (t instanceof HomeBean.ModuleAd06Bean) {
                HomeBean.ModuleAd06Bean bean = (HomeBean.ModuleAd06Bean) t;
                holder.setOnClickListener(R.id.item_home_hint_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoDetails(bean.getAd_url(), bean.getGoods_id(), bean.getGoods_type());
                    }
                });
                ImageLoader.getInstance().loadImage(mContext, bean.getAd_img(), (ImageView) holder.getView(R.id.item_home_hint_image));
            } else if (t instanceof HomeBean.ModuleAd07Bean) {
                HomeBean.ModuleAd07Bean bean = (HomeBean.ModuleAd07Bean) t;
                holder.setOnClickListener(R.id.item_home_hint_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoDetails(bean.getAd_url(), bean.getGoods_id(), bean.getGoods_type());
                    }
                });
                ImageLoader.getInstance().loadImage(mContext, bean.getAd_img(), (ImageView) holder.getView(R.id.item_home_hint_image));
            }
        }
    }

    /**
     * Full-row image for ModuleAd05Bean, with clicks routed to gotoDetails from the bean's url and
     * goods fields.
     */
    class HomeMiddleImageAdapter implements ItemViewDelegate<T> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_middle_image;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof HomeBean.ModuleAd05Bean;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            if (t instanceof HomeBean.ModuleAd05Bean) {
                HomeBean.ModuleAd05Bean bean = (HomeBean.ModuleAd05Bean) t;
                holder.setOnClickListener(R.id.item_home_middle_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoDetails(bean.getAd_url(), bean.getGoods_id(), bean.getGoods_type());
                    }
                });
                ImageLoader.getInstance().loadImage(mContext, bean.getAd_img(), (ImageView) holder.getView(R.id.item_home_middle_image));
            }
        }
    }

    /**
     * Ad02 and Ad04 share one image layout but differ in span (full row versus half row) and in
     * whether a title reaches gotoDetails.
     */
    class HomeGoodImageAdapter implements ItemViewDelegate<T> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_good_image;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof HomeBean.ModuleAd02Bean
                    || item instanceof HomeBean.ModuleAd04Bean;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {

            if (t instanceof HomeBean.ModuleAd02Bean) {
                final HomeBean.ModuleAd02Bean bean = (HomeBean.ModuleAd02Bean) t;
                // Each Ad02 bind sets match-parent width and wrap-content height on the image; the
                // Ad04 branch does not set layout params.
                holder.getView(R.id.item_home_image).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                ImageLoader.getInstance().loadImage(mContext, bean.getAd_img(), (ImageView) holder.getView(R.id.item_home_image));
                holder.setOnClickListener(R.id.item_home_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only Ad02 passes its ad name, and gotoDetails uses it as the title only
                        // when the url is an internal category link.
                        gotoDetails(bean.getAd_url(), bean.getGoods_id(), bean.getGoods_type(), bean.getAd_name());
                    }
                });
            } else if (t instanceof HomeBean.ModuleAd04Bean) {
                final HomeBean.ModuleAd04Bean bean = (HomeBean.ModuleAd04Bean) t;
                ImageLoader.getInstance().loadImage(mContext, bean.getAd_img(), (ImageView) holder.getView(R.id.item_home_image));
                holder.setOnClickListener(R.id.item_home_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoDetails(bean.getAd_url(), bean.getGoods_id(), bean.getGoods_type());
                    }
                });
            }
        }
    }

    /**
     * Layout for the video item at videoFirstPosition; while that field is still -1 it matches no
     * item, since no position equals -1.
     */
    class HomeVideoTopImageAdapter implements ItemViewDelegate<T> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_video_top_image;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof HomeBean.ModuleVideoListBean && position == videoFirstPosition;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            if (t instanceof HomeBean.ModuleVideoListBean) {
                HomeBean.ModuleVideoListBean bean = (HomeBean.ModuleVideoListBean) t;

                // The whole row opens the bean's video url through openWebViewActivity directly,
                // so none of gotoDetails' url checks apply.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.openWebViewActivity(mContext, "", bean.getVideo_url());
                    }
                });

                holder.setText(R.id.item_home_video_top_title, bean.getAd_title())
                        .setText(R.id.item_home_video_top_hint, bean.getAd_vicetitle());

                ImageLoader.getInstance().loadImage(mContext, bean.getAd_cover(), (ImageView) holder.getView(R.id.item_home_video_top_image));
            }
        }
    }

    /**
     * Layout for every other video item; while videoFirstPosition is still -1 it matches every
     * video item, the first one included.
     */
    class HomeVideoItemImageAdapter implements ItemViewDelegate<T> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_video_item_image;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof HomeBean.ModuleVideoListBean && position != videoFirstPosition;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            if (t instanceof HomeBean.ModuleVideoListBean) {
                // The title and subtitle are set before the click listener and cover image, as in
                // the top video delegate, so both video layouts show the same bean fields.
                HomeBean.ModuleVideoListBean bean = (HomeBean.ModuleVideoListBean) t;
                holder.setText(R.id.item_home_video_item_title, bean.getAd_title())
                        .setText(R.id.item_home_video_item_hint, bean.getAd_vicetitle());

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.openWebViewActivity(mContext, "", bean.getVideo_url());
                    }
                });

                ImageLoader.getInstance().loadImage(mContext, bean.getAd_cover(), (ImageView) holder.getView(R.id.item_home_video_item_image));
            }
        }
    }

    /**
     * Best-goods cards span half a row; the whole card calls gotoDetails with an empty url, so
     * only the goods id and type decide whether a detail screen opens.
     */
    class HomeGoodItemAdapter implements ItemViewDelegate<T> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_home_good_item;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            return item instanceof HomeBean.ModuleBestGoodsBean;
        }

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            if (t instanceof HomeBean.ModuleBestGoodsBean) {
                final HomeBean.ModuleBestGoodsBean bean = (HomeBean.ModuleBestGoodsBean) t;
                // The goods name is always shown with a newline appended, and the price goes
                // through SpanUtils as a single appended piece.
                holder.setText(R.id.item_home_good_title, bean.getGoods_name() + "\n");
                ((TextView) holder.getView(R.id.item_home_good_price)).setText(new SpanUtils()
                        .append(bean.getShop_price())
                        .create());

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoDetails("", bean.getGoods_id(), bean.getGoods_type());
                    }
                });
                ImageLoader.getInstance().loadImage(mContext, bean.getGoods_cover(), (ImageView) holder.getView(R.id.item_home_good_image));
            }

        }
    }

    /**
     * Same routing with an empty title, which only matters for the internal category branch.
     */
    public void gotoDetails(String url, String goods_id, String type) {
        gotoDetails(url, goods_id, type, "");
    }

    /**
     * Checks run in order and the first match wins: a url containing "http" opens a web view; else
     * a url containing the category-list marker opens the special list with the text after its
     * first '=', e.g. "activity/goods_list&category_id=12" gives "12"; else a non-empty goods id
     * other than "0" with a non-empty type opens goods detail. Otherwise nothing happens. The last
     * two branches cast mContext to Activity, so they need an Activity context.
     */
    public void gotoDetails(String url, String goods_id, String type, String title) {
        if (!TextUtils.isEmpty(url) && url.contains("http")) {
            // 外链
            ActivityUtils.openWebViewActivity(mContext, "", url);
        } else if (!TextUtils.isEmpty(url) && url.contains("activity/goods_list&category_id=")) {
            // 内链
            ActivityUtils.openSpecialActivity((Activity) mContext, url.substring(url.indexOf("=") + 1), title);
        } else if (!TextUtils.isEmpty(goods_id) && !TextUtils.isEmpty(type) && !goods_id.equals("0")) {
            // 商品
            ActivityUtils.openGoodDetailsActivity((Activity) mContext, goods_id, type);
        }
    }
}
