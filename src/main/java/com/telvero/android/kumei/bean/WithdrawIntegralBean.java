/*
 * Carries the withdrawal page's lowest_price, poundage and integral values, all as Strings with
 * plain accessors. It is Serializable so it can travel in a Bundle or Intent extra, and callers
 * parse the strings before doing any arithmetic.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;

/**
 * 描述：提现页面数据
 */
public class WithdrawIntegralBean implements Serializable {

    private String lowest_price;
    private String poundage;
    private String integral;

    public String getLowest_price() {
        return lowest_price;
    }

    public void setLowest_price(String lowest_price) {
        this.lowest_price = lowest_price;
    }

    public String getPoundage() {
        return poundage;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }
}
