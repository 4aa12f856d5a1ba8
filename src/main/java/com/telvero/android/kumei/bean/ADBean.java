/*
 * Holds the list of startup ads. Each ad has an image, a link, and a goods id with its goods type.
 * Both classes are Serializable, so a bean can be put into a Bundle or Intent extra.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;
import java.util.List;

/** 描述：启动广告 */
public class ADBean implements Serializable {

    /**
     * May be null if no ads were present. Callers should check before iterating.
     */
    private List<StartAdsBean> start_ads;

    public List<StartAdsBean> getStart_ads() {
        return start_ads;
    }

    /**
     * Must be Serializable for the outer list to serialize as well.
     */
    public static class StartAdsBean implements Serializable {

        private String ad_img;
        private String ad_url;
        private String goods_id;
        private String goods_type;

        public String getAd_img() {
            return ad_img;
        }

        public String getAd_url() {
            return ad_url;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_type() {
            return goods_type;
        }
    }
}
