/*
 * Read-only record for one coupon in the coupon center: id, title, image, money, description, a
 * surplus value and a percentage.
 */
package com.telvero.android.kumei.bean;

/** 描述：领券中心 */
public class CouponCenterBean {

    private String coupon_id;
    private String title;
    private String title_img;
    private String money;
    private String info;
    private String surplus;
    /**
     * Primitive double, so an absent value reads as 0.0 rather than null.
     */
    private double percent;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_img() {
        return title_img;
    }

    public String getMoney() {
        return money;
    }

    public String getInfo() {
        return info;
    }

    public String getSurplus() {
        return surplus;
    }

    public double getPercent() {
        return percent;
    }
}
