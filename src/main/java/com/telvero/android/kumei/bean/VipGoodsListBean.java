/*
 * Holds a banner list and a goods list. Banners reuse SeckillBean.AdInfoBean unchanged, so each
 * exposes only an ad image. Goods entries carry an id, a type, a name, a cover and a price as
 * strings.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

/** 描述：超级店主专区 */
public class VipGoodsListBean {

    private List<SpecialPageBannerBean> special_page_banner;
    private List<SpecialGoodsListBean> special_goods_list;

    public List<SpecialPageBannerBean> getSpecial_page_banner() {
        return special_page_banner;
    }

    public List<SpecialGoodsListBean> getSpecial_goods_list() {
        return special_goods_list;
    }

    public static class SpecialPageBannerBean extends SeckillBean.AdInfoBean {
    }

    /**
     * Unlike SeckillBean's goods entries, these have no market price or stock fields, only a
     * single price.
     */
    public static class SpecialGoodsListBean {

        private String goods_id;
        private String goods_type;
        private String goods_name;
        private String goods_cover;
        private String goods_price;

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

        public String getGoods_price() {
            return goods_price;
        }
    }
}
