/*
 * Holds one pay_code string, with no other fields.
 */
package com.telvero.android.kumei.bean;

/** 描述：支付宝支付信息 */
public class OrderPayBean {

    private String pay_code;

    public String getPay_code() {
        return pay_code;
    }
}
