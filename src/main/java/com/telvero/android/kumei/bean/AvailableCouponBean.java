package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.util.List;

/** 描述：可用优惠券 */
public class AvailableCouponBean {

    private CouponListBean coupon_list;

    public CouponListBean getCoupon_list() {
        return coupon_list;
    }

    public static class CouponListBean {

        private PagerBean pager;
        private List<ListBean> list;

        public PagerBean getPager() {
            return pager;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String coupon_log_id;
            private String money;
            private String info;
            private String type_desc;
            private String title;
            private String time;

            public String getCoupon_log_id() {
                return coupon_log_id;
            }

            public String getMoney() {
                return money;
            }

            public String getInfo() {
                return info;
            }

            public String getType_desc() {
                return type_desc;
            }

            public String getTitle() {
                return title;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
