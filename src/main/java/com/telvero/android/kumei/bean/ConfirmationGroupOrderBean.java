/*
 * Holds the read-only data for confirming a group-buy order: order and founder ids, the delivery
 * address, the goods, the available payment methods and several amounts. No constructor or setter
 * assigns any field, so each value stays null unless the object is filled reflectively from
 * outside.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;
import java.util.List;

/** 描述：拼团确认订单 */
public class ConfirmationGroupOrderBean implements Serializable {

    private String order_id;
    private String founder_id;
    private AddressListBean.ListBean address_info;
    private List<GoodsInfoBean> goods_info;
    private List<PayBean.PayListBean> pay_list;
    /**
     * Money values are kept as text, so a figure such as "12.50" must be parsed before any
     * arithmetic, and a missing one stays null rather than zero.
     */
    private String money;
    private String order_amount;
    private String shipping_fee;
    private String order_surplus;

    public String getOrder_id() {
        return order_id;
    }

    public String getFounder_id() {
        return founder_id;
    }

    public AddressListBean.ListBean getAddress_info() {
        return address_info;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public List<PayBean.PayListBean> getPay_list() {
        return pay_list;
    }

    public String getMoney() {
        return money;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getOrder_surplus() {
        return order_surplus;
    }

    /**
     * Nested goods entry that is also the base of JoinGroupBean and MainGroupBean's
     * PintuanListBean, which inherit its four fields and Serializable.
     */
    public static class GoodsInfoBean implements Serializable {

        private String goods_id;
        private String goods_name;
        private String goods_cover;
        private String pt_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public String getPt_price() {
            return pt_price;
        }
    }
}
