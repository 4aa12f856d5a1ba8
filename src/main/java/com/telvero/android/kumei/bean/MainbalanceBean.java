/*
 * Read-only balance summary: the user's money, frozen money and two award amounts, all as text
 * that stays null when absent.
 */
package com.telvero.android.kumei.bean;

/** 描述：我的余额 */
public class MainbalanceBean {

    private String user_money;
    private String frozen_money;
    private String award_money_0;
    private String award_money_1;

    public String getUser_money() {
        return user_money;
    }

    public String getFrozen_money() {
        return frozen_money;
    }

    public String getAward_money_0() {
        return award_money_0;
    }

    public String getAward_money_1() {
        return award_money_1;
    }
}
