/*
 * Holds one user's profile as plain String fields, each with a getter and setter, and has no logic
 * of its own. Because it implements Serializable, a whole instance can go into a Bundle or Intent
 * extra. Every field is a String, which is itself Serializable, so default serialization covers
 * the whole object. Nothing is checked or given a default: each field stays null until its setter
 * runs. Numbers such as balance, points and rank are kept as text, so callers parse them wherever
 * they need arithmetic or comparison.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;

/**
 * 描述：用户实体类
 */
public class UserInfoBean implements Serializable {

    /**
     * Kept separate from user_id, and the class links the two in no way; its getter and setter sit
     * at the end of the class.
     */
    private String access_id;
    private String user_id;   //用户id
    private String user_name;   //用户名
    private String user_phone;   //手机号
    private String user_nickname;   //昵称
    /**
     * The balance is stored as a String, so no rounding or number formatting happens here. A
     * caller that compares or sums it must parse it first and must handle null, since nothing here
     * sets a default.
     */
    private String user_money;   //用户余额
    private String user_integral; //积分
    /**
     * The rank code and the rank name are stored independently, and setting one never updates the
     * other. A caller that changes the rank must set both to keep them consistent.
     */
    private String user_rank;  //用户等级
    private String rank_name;   //用户等级名称
    /**
     * user_sex and user_sex_des are independent in the same way; the class derives neither one
     * from the other.
     */
    private String user_sex;   //用户性别
    private String user_sex_des;
    /**
     * These counters are Strings as well, so a caller showing them gets exactly what was stored,
     * including null.
     */
    private String count_focus;
    private String count_coupon;
    private String user_headimg;//头像
    private String address_id;
    private String birthday;
    private String parent_id;
    private String special_user;
    private String status;
    private String key_salt;
    /**
     * Named like a flag but typed as a String, so its meaning depends on whatever strings the
     * setter receives; the class interprets none of them.
     */
    private String has_userinfo;


    public String getHas_userinfo() {
        return has_userinfo;
    }

    public void setHas_userinfo(String has_userinfo) {
        this.has_userinfo = has_userinfo;
    }

    public String getUser_sex_des() {
        return user_sex_des;
    }

    public void setUser_sex_des(String user_sex_des) {
        this.user_sex_des = user_sex_des;
    }

    public String getCount_focus() {
        return count_focus;
    }

    public void setCount_focus(String count_focus) {
        this.count_focus = count_focus;
    }

    public String getCount_coupon() {
        return count_coupon;
    }

    public void setCount_coupon(String count_coupon) {
        this.count_coupon = count_coupon;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getUser_integral() {
        return user_integral;
    }

    public void setUser_integral(String user_integral) {
        this.user_integral = user_integral;
    }

    public String getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public String getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(String user_sex) {
        this.user_sex = user_sex;
    }

    public String getUser_headimg() {
        return user_headimg;
    }

    public void setUser_headimg(String user_headimg) {
        this.user_headimg = user_headimg;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getSpecial_user() {
        return special_user;
    }

    public void setSpecial_user(String special_user) {
        this.special_user = special_user;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKey_salt() {
        return key_salt;
    }

    public void setKey_salt(String key_salt) {
        this.key_salt = key_salt;
    }

    public String getAccess_id() {
        return access_id;
    }

    public void setAccess_id(String access_id) {
        this.access_id = access_id;
    }
}
