/*
 * Carries one product's detail data: identity and type, text, gallery and video, stock and several
 * price variants, collection state, share link, attributes, sample reviews and similar goods.
 * Apart from goods_id and goods_type, which have setters, every field is read-only and stays null
 * until filled reflectively. The class and all three nested types implement Serializable, so a
 * whole detail object can be serialized as long as its lists hold serializable elements. Its
 * nested CommentListBean and SimilarGoods serve as base classes for review and goods entries
 * across the other beans.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;
import java.util.List;

/** 描述：商品详情 */
public class GoodsDetailsBean implements Serializable {

    private String goods_id;
    private String goods_type;
    private String goods_name;
    private String goods_brief;
    private String goods_sn;
    private List<String> goods_gallery;
    private String goods_video;
    private String goods_desc_url;
    private String goods_number;
    /**
     * Prices are kept as text, so a value like "99.00" must be parsed before comparing or summing,
     * and a missing one is null.
     */
    private String shop_price;
    private String vip_price;
    private String discounts_price;
    private String exchange_price;
    private String exchange_integral;
    private String alert_money;
    private String user_rank;
    /**
     * An int, so an absent value reads as 0 rather than null.
     */
    private int user_collect;
    private String is_up;
    private String share_url;
    private String comment_count;
    private List<GoodsAttr> goods_attr;
    private List<CommentListBean> comment_list;
    private List<SimilarGoods> similar_goods;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_brief() {
        return goods_brief;
    }

    public String getGoods_sn() {
        return goods_sn;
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

    public String getGoods_number() {
        return goods_number;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getVip_price() {
        return vip_price;
    }

    public String getDiscounts_price() {
        return discounts_price;
    }

    public String getExchange_price() {
        return exchange_price;
    }

    public String getExchange_integral() {
        return exchange_integral;
    }

    public String getAlert_money() {
        return alert_money;
    }

    public String getUser_rank() {
        return user_rank;
    }

    public int getUser_collect() {
        return user_collect;
    }

    public String getIs_up() {
        return is_up;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getComment_count() {
        return comment_count;
    }

    public List<GoodsAttr> getGoods_attr() {
        return goods_attr;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public List<SimilarGoods> getSimilar_goods() {
        return similar_goods;
    }

    /**
     * Attribute entry pairing an id with a name.
     */
    public static class GoodsAttr implements Serializable {

        private String attr_id;
        private String attr_name;

        public String getAttr_id() {
            return attr_id;
        }

        public String getAttr_name() {
            return attr_name;
        }
    }

    /**
     * The first four fields are protected so subclasses such as
     * GoodsCommentDetailsBean.CommentListBean can assign them in constructors; goods_attr and
     * img_list stay private and reachable only through getters. GoodsCommentBean,
     * GoodsCommentDetailsBean and GroupGoodsDetailsBean each extend it and inherit Serializable.
     */
    public static class CommentListBean implements Serializable {

        protected String nickname;
        protected String headimg;
        protected String star;
        protected String content;
        private String goods_attr;
        private List<String> img_list;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public List<String> getImg_list() {
            return img_list;
        }
    }

    /**
     * Compact goods entry; FollowGoodsBean.ListBean and HomeBean.ModuleBestGoodsBean extend it and
     * thereby inherit Serializable.
     */
    public static class SimilarGoods implements Serializable {

        private String goods_id;
        private String goods_type;
        private String goods_name;
        private String goods_cover;
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
