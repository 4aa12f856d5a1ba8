/*
 * A holder of two Strings, award_type and user_id, each with a plain getter and setter and no
 * checks, so both start as null.
 */
package com.telvero.android.kumei.bean;

public class JPushProfitBean {


    private String award_type;
    private String user_id;

    public String getAward_type() {
        return award_type;
    }

    public void setAward_type(String award_type) {
        this.award_type = award_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
