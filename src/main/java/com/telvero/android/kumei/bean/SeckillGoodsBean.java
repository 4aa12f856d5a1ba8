/*
 * Holds one flash-sale item's detail: name, brief, gallery image list, video, description page,
 * prices, start and end times, share link and comments. Because the class implements Serializable,
 * every nested field type must be serializable too. Its comment entries extend the goods detail
 * bean's comment entry and add nothing.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;
import java.util.List;

/** 描述：秒杀商品详情 */
public class SeckillGoodsBean implements Serializable {

    private String goods_id;
    /**
     * act_id is an int here but a String in SeckillBean's goods entries, so moving it between the
     * two needs a conversion.
     */
    private int act_id;
    private String goods_name;
    private String goods_breif;
    private List<String> goods_gallery;
    private String goods_video;
    private String goods_desc_url;
    private String shop_price;
    private String market_price;
    /**
     * start_time and start_time_format are stored separately, and nothing here derives one from
     * the other.
     */
    private String start_time;
    private String start_time_format;
    private String end_time;
    private String share_url;
    private String comment_count;
    private List<CommentListBean> comment_list;

    public String getGoods_id() {
        return goods_id;
    }

    public int getAct_id() {
        return act_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_breif() {
        return goods_breif;
    }

    public List<String> getGoods_gallery() {
        return goods_gallery;
    }

    public String getGoods_video() {
        return goods_video;
    }

    public String getGoods_desc_url() {
        return goods_desc_url;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStart_time_format() {
        return start_time_format;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getComment_count() {
        return comment_count;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public static class CommentListBean extends GoodsDetailsBean.CommentListBean {
    }
}
