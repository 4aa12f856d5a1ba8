/*
 * Bundles three parts of a flash sale: activity info with a status code and a time difference, a
 * list of ad images, and a list of goods. Each part is a read-only holder. Counts, percentages and
 * status texts arrive as finished values, and nothing here computes or checks them.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

/** 描述：秒杀 */
public class SeckillBean {

    private ActivityInfoBean activity_info;
    private List<AdInfoBean> ad_info;
    private List<GoodsInfoBean> goods_info;

    public ActivityInfoBean getActivity_info() {
        return activity_info;
    }

    public List<AdInfoBean> getAd_info() {
        return ad_info;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public static class ActivityInfoBean {

        private int act_status;
        /**
         * Held as a long, so values beyond the int range fit. This class does not fix the unit.
         */
        private long time_difference;

        public int getAct_status() {
            return act_status;
        }

        public long getTime_difference() {
            return time_difference;
        }
    }

    /**
     * VipGoodsListBean reuses this as its banner type, extending it without changes.
     */
    public static class AdInfoBean {

        private String ad_img;

        public String getAd_img() {
            return ad_img;
        }
    }

    public static class GoodsInfoBean {

        private String act_id;
        private String goods_id;
        private String goods_name;
        private String goods_cover;
        private String shop_price;
        private String market_price;
        private String goods_number;
        private String sold_num;
        /**
         * sold_percent is an int while sold_num and goods_number are strings, so only the
         * percentage can be used as a number without parsing.
         */
        private int sold_percent;
        /**
         * The numeric status and its ready-made status_desc text are stored side by side, and
         * nothing here keeps them in step.
         */
        private int status;
        private String status_desc;

        public String getAct_id() {
            return act_id;
        }

        public String getGoods_id() {
            return goods_id;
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

        public String getMarket_price() {
            return market_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getSold_num() {
            return sold_num;
        }

        public int getSold_percent() {
            return sold_percent;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_desc() {
            return status_desc;
        }
    }
}
