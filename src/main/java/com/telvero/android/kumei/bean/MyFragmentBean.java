/*
 * A data holder for a user summary. It holds five order values (order_1 to order_5), money, coupon
 * count, integral, goods focus, an int set_alipay and an AlertInfoBean. Each field has a plain
 * getter and setter with no checks. Only the nested AlertInfoBean implements Serializable.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;

public class MyFragmentBean {


    /**
     * The five order fields are numbered 1 to 5, each with its own accessor pair. There is no
     * indexed access, so callers choose the getter by number.
     */
    private String order_1;
    private String order_2;
    private String order_3;
    private String order_4;
    private String order_5;
    private String user_money;
    private String coupon_count;
    private String user_integral;
    private String goods_focus;
    /**
     * An int, so it reads 0 when unset, unlike the String fields here, which read null.
     */
    private int set_alipay;
    /**
     * Null when no alert was set, so callers need a null check before reading alert_id or
     * alert_desc.
     */
    private AlertInfoBean alert_info;

    public int getSet_alipay() {
        return set_alipay;
    }

    public void setSet_alipay(int set_alipay) {
        this.set_alipay = set_alipay;
    }

    public String getOrder_1() {
        return order_1;
    }

    public void setOrder_1(String order_1) {
        this.order_1 = order_1;
    }

    public String getOrder_2() {
        return order_2;
    }

    public void setOrder_2(String order_2) {
        this.order_2 = order_2;
    }

    public String getOrder_3() {
        return order_3;
    }

    public void setOrder_3(String order_3) {
        this.order_3 = order_3;
    }

    public String getOrder_4() {
        return order_4;
    }

    public void setOrder_4(String order_4) {
        this.order_4 = order_4;
    }

    public String getOrder_5() {
        return order_5;
    }

    public void setOrder_5(String order_5) {
        this.order_5 = order_5;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(String coupon_count) {
        this.coupon_count = coupon_count;
    }

    public String getUser_integral() {
        return user_integral;
    }

    public void setUser_integral(String user_integral) {
        this.user_integral = user_integral;
    }

    public String getGoods_focus() {
        return goods_focus;
    }

    public void setGoods_focus(String goods_focus) {
        this.goods_focus = goods_focus;
    }

    public AlertInfoBean getAlert_info() {
        return alert_info;
    }

    public void setAlert_info(AlertInfoBean alert_info) {
        this.alert_info = alert_info;
    }

    /**
     * Being Serializable, it can be put into an Intent or Bundle as an extra by itself, apart from
     * the outer bean. Its two fields are Strings.
     */
    public static class AlertInfoBean implements Serializable{

        private String alert_id;
        private String alert_desc;

        public String getAlert_id() {
            return alert_id;
        }

        public void setAlert_id(String alert_id) {
            this.alert_id = alert_id;
        }

        public String getAlert_desc() {
            return alert_desc;
        }

        public void setAlert_desc(String alert_desc) {
            this.alert_desc = alert_desc;
        }
    }


}
