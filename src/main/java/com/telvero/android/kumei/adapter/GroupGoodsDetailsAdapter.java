/*
 * Backs a group-buy goods-detail list of four row kinds, chosen by each item's runtime class. A
 * GroupGoodsDetailsSplitBean gives the header, a FounderListBean gives an open group, a String
 * gives the comment count, and a CommentListBean gives a comment. Clicks on the header's
 * open-groups layout, each group's create button and the comment count all go to one
 * BaseAdapterItemOnClickListener. That listener receives the clicked view and the bound position
 * and decides what to do. Unlike the header in GoodsDetailsAdapter, every view here is fetched
 * from the holder, so nothing is shared between rows.
 */
package com.telvero.android.kumei.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.telvero.android.kumei.R;
import com.telvero.android.kumei.base.BaseAdapterItemOnClickListener;
import com.telvero.android.kumei.bean.GroupGoodsDetailsBean;
import com.telvero.android.kumei.bean.GroupGoodsDetailsSplitBean;
import com.telvero.android.kumei.utils.ImageLoader;
import com.telvero.android.kumei.utils.TimeUtil;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw types: items are plain Objects and delegates cast them after their instanceof check.
 */
public class GroupGoodsDetailsAdapter extends MultiItemTypeAdapter {
    public GroupGoodsDetailsAdapter(Context context, List datas,BaseAdapterItemOnClickListener listener) {
        super(context, datas);
        addItemViewDelegate(new Top());
        addItemViewDelegate(new Middle());
        addItemViewDelegate(new CommentCount());
        addItemViewDelegate(new Bottom());
        // The listener is stored after the delegates are registered; the delegates read it only
        // when a click happens, by which time it is set.
        this.listener = listener;
    }

    private BaseAdapterItemOnClickListener listener;

    class Top implements ItemViewDelegate {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_group_goods_top;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof GroupGoodsDetailsSplitBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            GroupGoodsDetailsSplitBean bean = (GroupGoodsDetailsSplitBean) o;
            // Builds the header text; for example sold_num 30 and person_amount 3 give 已团30件.3人团.
            holder.setText(R.id.goods_details_price,"￥" + bean.getPt_price())
                    .setText(R.id.goods_details_description,"已团" + bean.getSold_num() + "件." + bean.getPerson_amount() + "人团")
                    .setText(R.id.goods_details_title,bean.getGoods_name())
                    .setText(R.id.goods_details_hint,bean.getGoods_breif())
                    .setText(R.id.goods_details_comment,bean.getFounder_count() + "人正在团")
                    .setVisible(R.id.goods_details_layout,Integer.parseInt(bean.getFounder_count()) > 0)
                    .setOnClickListener(R.id.goods_details_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the position given at bind time, along with the clicked view,
                            // to the shared listener.
                            listener.ItemClickKListener(v,position);
                        }
                    });
            // Views come from the holder, so the banner listener below affects only this row.
            Banner banner = holder.getView(R.id.banner);
            ImageView play_video = holder.getView(R.id.video_play);
            banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    // The cast means every gallery entry must be a String URL.
                    com.telvero.android.kumei.utils.ImageLoader.getInstance().loadImage(context,(String)path,imageView);
                }
            });
            banner.setBannerStyle(2);
            banner.setImages(bean.getGoods_gallery());
            banner.start();
            play_video.setVisibility(TextUtils.isEmpty(bean.getGoods_video()) ? View.GONE : View.VISIBLE);
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The play button shows only on page 0 and only when a video exists.
                    play_video.setVisibility(position == 0 && !TextUtils.isEmpty(bean.getGoods_video())? View.VISIBLE:View.GONE);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    /**
     * Renders one open group from a FounderListBean, with a create button that reports its
     * position.
     */
    class Middle implements ItemViewDelegate {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_group_goods_middle;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof GroupGoodsDetailsBean.FounderListBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            GroupGoodsDetailsBean.FounderListBean bean = (GroupGoodsDetailsBean.FounderListBean) o;

            ImageLoader.getInstance().loadCircleUserIcon(mContext,bean.getHeadimg(), (ImageView) holder.getView(R.id.item_group_goods_image));

            holder.setText(R.id.item_group_goods_username, bean.getNickname())
                    .setText(R.id.item_group_goods_hint, "还差" + bean.getNeed_people() + "人," +
                            "剩余时间" + TimeUtil.getFitTimeSpanByNow(bean.getEnd_time_format(), 2))
                    .setOnClickListener(R.id.item_group_goods_create, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The create button reports the view and the bind-time position
                            // through the shared listener.
                            listener.ItemClickKListener(v,position);
                        }
                    });
        }
    }

    /**
     * Any String item is treated as the comment count and shown as 评价(...); for example "8" gives
     * 评价(8).
     */
    class CommentCount implements  ItemViewDelegate{

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_group_goods_comment;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof String;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            holder.setText(R.id.item_comment_count,"评价(" + o+")")
            .setOnClickListener(R.id.item_comment_count, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the count goes to the same listener, which can tell it apart by
                    // view id or position.
                    listener.ItemClickKListener(v,position);
                }
            });
        }
    }

    /**
     * Renders one comment row from a GroupGoodsDetailsBean.CommentListBean, laid out like the
     * comment rows of GoodsDetailsAdapter.
     */
    class Bottom implements ItemViewDelegate {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_group_goods_bottom;
        }

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof GroupGoodsDetailsBean.CommentListBean;
        }

        @Override
        public void convert(ViewHolder holder, Object o, int position) {
            GroupGoodsDetailsBean.CommentListBean commentListBean = (GroupGoodsDetailsBean.CommentListBean) o;
            ImageLoader.getInstance().loadCircleUserIcon(mContext, commentListBean.getHeadimg(), (ImageView) holder.getView(R.id.item_goods_comment));
            holder.setText(R.id.item_goods_name, commentListBean.getNickname())
                    .setText(R.id.item_goods_content, commentListBean.getContent())
                    .setText(R.id.item_goods_type, commentListBean.getGoods_attr())
                    .setRating(R.id.item_goods_star, Float.parseFloat(commentListBean.getStar()));

            NineGridView nineGridView = holder.getView(R.id.item_goods_NineGridView);

            // Always builds a list, empty when img_list is null, so the grid is reset for each
            // bind.
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            if (commentListBean.getImg_list() != null) {
                for (String image : commentListBean.getImg_list()) {
                    ImageInfo info = new ImageInfo();
                    // One URL serves as both the thumbnail and the enlarged preview.
                    info.setThumbnailUrl(image);
                    info.setBigImageUrl(image);
                    imageInfo.add(info);
                }
            }
            nineGridView.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
        }
    }
}
