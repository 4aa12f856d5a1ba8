/*
 * A data holder with a getter and setter for one integer field, set_alipay.
 */
package com.telvero.android.kumei.bean;

public class AccountSettingBean {


    private int set_alipay;

    public int getSet_alipay() {
        return set_alipay;
    }

    public void setSet_alipay(int set_alipay) {
        this.set_alipay = set_alipay;
    }
}
