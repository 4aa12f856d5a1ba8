/*
 * Extends the group-order goods entry with the data for joining an existing group: founder id,
 * sold, amount and needed people counts, end time and share info. It inherits goods_id,
 * goods_name, goods_cover, pt_price and Serializable from
 * ConfirmationGroupOrderBean.GoodsInfoBean.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;

/** 描述：参团 */
public class JoinGroupBean extends ConfirmationGroupOrderBean.GoodsInfoBean {

    private String founder_id;
    private String sold_num;
    private String amount_people;
    private String need_people;
    private String end_time;
    private ShareInfoBean share_info;

    public String getFounder_id() {
        return founder_id;
    }

    public String getSold_num() {
        return sold_num;
    }

    public String getAmount_people() {
        return amount_people;
    }

    public String getNeed_people() {
        return need_people;
    }

    public String getEnd_time() {
        return end_time;
    }

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    /**
     * Share link, image, title and brief; GroupGoodsDetailsBean also uses this type for its
     * share_info, so a change here affects both.
     */
    public static class ShareInfoBean implements Serializable {

        private String share_url;
        private String share_img;
        private String share_title;
        private String share_brief;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_brief() {
            return share_brief;
        }
    }
}
