/*
 * Holds profile data as four read-only strings: avatar image, nickname, a sex description already
 * in text form, and an unparsed birthday.
 */
package com.telvero.android.kumei.bean;

/** 描述：用户基本信息 */
public class UserSettinginfoBean {

    private String user_headimg;
    private String user_nickname;
    private String user_sex_des;
    private String birthday;

    public String getUser_headimg() {
        return user_headimg;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_sex_des() {
        return user_sex_des;
    }

    public String getBirthday() {
        return birthday;
    }
}
