/*
 * A data holder for log_id, user_phone, award_money, set_alipay, ali_account, an int status and
 * pay_img. There is no logic beyond getters and setters.
 */
package com.telvero.android.kumei.bean;

public class MakeRewardMoneyBean {



    private String log_id;
    private String user_phone;
    private String award_money;
    /**
     * set_alipay is a String here, while AccountSettingBean and MyFragmentBean declare a field of
     * the same name as int, so values cannot move between them without conversion.
     */
    private String set_alipay;
    private String ali_account;
    /**
     * status is the only int field, so an unset value reads as 0 instead of null.
     */
    private int status;
    private String pay_img;

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getAward_money() {
        return award_money;
    }

    public void setAward_money(String award_money) {
        this.award_money = award_money;
    }

    public String getSet_alipay() {
        return set_alipay;
    }

    public void setSet_alipay(String set_alipay) {
        this.set_alipay = set_alipay;
    }

    public String getAli_account() {
        return ali_account;
    }

    public void setAli_account(String ali_account) {
        this.ali_account = ali_account;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPay_img() {
        return pay_img;
    }

    public void setPay_img(String pay_img) {
        this.pay_img = pay_img;
    }
}
