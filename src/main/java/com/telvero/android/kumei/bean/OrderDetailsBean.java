/*
 * Holds one order's details: status text, the consignee's name, phone and address as plain
 * strings, goods lines, fees and discount, order number and four timestamps. The class and its
 * GoodsInfoBean are Serializable, so the object can be serialized whole.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;
import java.util.List;

/** 描述：订单详情 */
public class OrderDetailsBean implements Serializable {

    private String status_desc;
    private String consignee;
    private String mobile;
    private String address;
    private List<GoodsInfoBean> goods_info;
    private String shipping_fee;
    /**
     * Text here, whereas ConfirmationOrderBean keeps discount_amount as a double; moving the value
     * between them needs a conversion such as "5.00" to 5.0.
     */
    private String discount_amount;
    private String order_surplus;
    private String order_sn;
    /**
     * The four times are kept as received strings; nothing here parses or orders them.
     */
    private String add_time;
    private String pay_time;
    private String shipping_time;
    private String confirm_time;

    public String getStatus_desc() {
        return status_desc;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getOrder_surplus() {
        return order_surplus;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    /**
     * Goods line with name, image, attribute text, price and quantity; unlike
     * ConfirmationOrderBean's goods entry it names the image goods_img rather than goods_cover.
     */
    public static class GoodsInfoBean implements Serializable {

        private String goods_name;
        private String goods_img;
        private String goods_attr;
        private String shop_price;
        private String goods_number;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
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
