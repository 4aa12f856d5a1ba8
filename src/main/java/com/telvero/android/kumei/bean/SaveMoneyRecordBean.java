/*
 * Pages of savings records through PageListBean. Each record has a time, a coupon amount and the
 * goods the coupon applied to, and each goods item carries both a goods price and a shop price as
 * strings.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

/** 描述：省钱记录 */
public class SaveMoneyRecordBean extends PageListBean<SaveMoneyRecordBean.ListBean> {

    public static class ListBean {

        private String add_time;
        private String coupon_amount;
        private List<GoodsListBean> goods_list;

        /**
         * The no-argument constructor leaves every field null.
         */
        public ListBean() {
        }

        /**
         * Builds a record with no goods list, so getGoods_list returns null for it. Code that
         * walks the goods must check for null first.
         */
        public ListBean(String add_time, String coupon_amount) {
            this.add_time = add_time;
            this.coupon_amount = coupon_amount;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Prices are strings, so comparing goods_price with shop_price requires parsing them
         * first.
         */
        public static class GoodsListBean {

            private String goods_name;
            private String goods_img;
            private String goods_attr;
            private String goods_price;
            private String shop_price;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
