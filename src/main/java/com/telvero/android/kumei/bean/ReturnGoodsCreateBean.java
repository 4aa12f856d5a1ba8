/*
 * Gathers the values for a return request: order id and order number, refund amount, return type,
 * explanation and up to three image slots. It implements Serializable so the whole object can go
 * through Java serialization. Optional values start as "0" or empty strings rather than null,
 * while the three order fields have no default.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;

/**
 * 申请退货
 */
public class ReturnGoodsCreateBean implements Serializable {
    /**
     * order_id, order_sn and return_money have no initializer and stay null until their setters
     * are called.
     */
    private String order_id;
    private String order_sn;
    private String return_money;

    public String getBack_type() {
        return back_type;
    }

    public void setBack_type(String back_type) {
        this.back_type = back_type;
    }

    public String getBack_explain() {
        return back_explain;
    }

    public void setBack_explain(String back_explain) {
        this.back_explain = back_explain;
    }

    public String getExplain_img1() {
        return explain_img1;
    }

    public void setExplain_img1(String explain_img1) {
        this.explain_img1 = explain_img1;
    }

    public String getExplain_img2() {
        return explain_img2;
    }

    public void setExplain_img2(String explain_img2) {
        this.explain_img2 = explain_img2;
    }

    public String getExplain_img3() {
        return explain_img3;
    }

    public void setExplain_img3(String explain_img3) {
        this.explain_img3 = explain_img3;
    }

    /**
     * Starts at "0", and the text and image fields at "", so a request built without them still
     * carries non-null values.
     */
    private String back_type = "0";
    private String back_explain = "";
    private String explain_img1 = "";
    private String explain_img2 = "";
    private String explain_img3 = "";

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getReturn_money() {
        return return_money;
    }

    public void setReturn_money(String return_money) {
        this.return_money = return_money;
    }
}
