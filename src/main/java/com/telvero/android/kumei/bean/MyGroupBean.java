/*
 * Paged list of the user's group-buy orders, each with goods details, a status description, a
 * formatted add time, amounts and an action code.
 */
package com.telvero.android.kumei.bean;

/** 描述：我的拼团 */
public class MyGroupBean extends PageListBean<MyGroupBean.ListBean> {

    public static class ListBean {

        private String order_id;
        private String goods_name;
        private String goods_cover;
        /**
         * Price, quantity and amounts are text, so a figure such as "19.90" must be parsed before
         * any sum, and absent ones are null.
         */
        private String goods_price;
        private String goods_number;
        private String status_desc;
        private String add_time_format;
        private String order_surplus;
        private String shipping_fee;
        /**
         * The only numeric field, so it reads 0 when absent.
         */
        private int action_type;

        public String getOrder_id() {
            return order_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public String getAdd_time_format() {
            return add_time_format;
        }

        public String getOrder_surplus() {
            return order_surplus;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public int getAction_type() {
            return action_type;
        }
    }
}
