/*
 * Holds the read-only data for confirming an ordinary order: address id and details, a coupon
 * record id, the goods lines and the order totals. Unlike the group-buy version, neither this
 * class nor its GoodsInfoBean implements Serializable, so it cannot go through Java serialization.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

/** 描述：确认订单 */
public class ConfirmationOrderBean {

    private String address_id;
    private AddressListBean.ListBean address_info;
    private String coupon_log_id;
    private List<GoodsInfoBean> goods_info;
    private String order_amount;
    private String shipping_fee;
    /**
     * The only numeric amount here, so a missing value reads as 0.0, whereas the String amounts
     * around it read as null.
     */
    private double discount_amount;
    private String integral_amount;
    private String order_surplus;

    public String getAddress_id() {
        return address_id;
    }

    public AddressListBean.ListBean getAddress_info() {
        return address_info;
    }

    public String getCoupon_log_id() {
        return coupon_log_id;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public String getIntegral_amount() {
        return integral_amount;
    }

    public String getOrder_surplus() {
        return order_surplus;
    }

    /**
     * Per-line goods entry whose price and quantity are both text, so a line total such as "9.90"
     * times "2" needs both parsed first.
     */
    public static class GoodsInfoBean {

        private String goods_id;
        private String goods_attr_id;
        private String goods_name;
        private String goods_cover;
        private String goods_attr;
        private String shop_price;
        private String goods_number;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_number() {
            return goods_number;
        }
    }
}
