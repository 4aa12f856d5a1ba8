/*
 * Wraps a paged list of usable coupons under the coupon_list key.
 */
package com.telvero.android.kumei.bean;

/** 描述：可用优惠券 */
public class AvailableCouponBean {

    private CouponListBean coupon_list;

    public CouponListBean getCoupon_list() {
        return coupon_list;
    }

    public static class CouponListBean extends PageListBean<CouponListBean.ListBean> {

        /**
         * Adds nothing to ShowCouponBean.CouponListBean. It only gives that entry type a name
         * inside this page type.
         */
        public static class ListBean extends ShowCouponBean.CouponListBean {
        }
    }
}
