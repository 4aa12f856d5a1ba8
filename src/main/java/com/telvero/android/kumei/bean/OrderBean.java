/*
 * Holds one page of orders: a PagerBean for paging state and a list of ListBean orders, each of
 * which nests its own list of GoodsListBean products, giving a three-level tree from page to order
 * to product. No method computes anything; each accessor reads or replaces a single field, so the
 * objects take whatever shape their filler gives them. Lists are stored and returned by reference,
 * so a caller that edits a returned list edits the bean's own list. Both nested lists start null
 * until set, so readers must check before iterating.
 */
package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.util.List;

public class OrderBean {

    /**
     * Paging state for this page; stays null until setPager is called.
     */
    private PagerBean pager;
    /**
     * Orders on this page, in the order given to setList; null until set, while an empty list is
     * kept as an empty list.
     */
    private List<ListBean> list;

    /**
     * Returns the same object that was set, not a copy.
     */
    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order, with header values (id, add time, status text), footer values (totals, shipping,
     * discount, expiry, action type) and the products bought; all are flat fields apart from
     * goods_list.
     */
    public static class ListBean {

        private String order_id;
        private String add_time;
        private String status_desc;
        private String expire_time;
        private String expire_time_format;
        /**
         * Kept as a long while every other time value here is a string, so it is the only one
         * usable in arithmetic without parsing first.
         */
        private long time_difference;
        /**
         * Plain integer code; nothing in this class limits its range or gives its values meaning.
         */
        private int action_type;
        /**
         * Money-like values such as this one, shipping_fee and discount_amount are strings, so any
         * sum or comparison must parse them first and handle a null or non-numeric value.
         */
        private String order_surplus;
        private String shipping_id;
        private String shipping_fee;
        private String discount_amount;
        private String discount_title;
        /**
         * Item count as received; it is not recomputed from goods_list, so the two are not
         * guaranteed to agree.
         */
        private int sum_number;
        private String has_special;
        private String special_desc;
        /**
         * Products in this order; null until set.
         */
        private List<GoodsListBean> goods_list;
        /**
         * Defaults to 0 for an order whose value is never set.
         */
        private int is_c = 0;

        public String getHas_special() {
            return has_special;
        }

        public void setHas_special(String has_special) {
            this.has_special = has_special;
        }

        public String getSpecial_desc() {
            return special_desc;
        }

        public void setSpecial_desc(String special_desc) {
            this.special_desc = special_desc;
        }

        public long getTime_difference() {
            return time_difference;
        }

        public void setTime_difference(long time_difference) {
            this.time_difference = time_difference;
        }

        public int getIs_c() {
            return is_c;
        }

        public void setIs_c(int is_c) {
            this.is_c = is_c;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getExpire_time_format() {
            return expire_time_format;
        }

        public void setExpire_time_format(String expire_time_format) {
            this.expire_time_format = expire_time_format;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_surplus() {
            return order_surplus;
        }

        public void setOrder_surplus(String order_surplus) {
            this.order_surplus = order_surplus;
        }

        public String getShipping_id() {
            return shipping_id;
        }

        public void setShipping_id(String shipping_id) {
            this.shipping_id = shipping_id;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getDiscount_id() {
            return discount_id;
        }

        public void setDiscount_id(String discount_id) {
            this.discount_id = discount_id;
        }

        /**
         * Declared after its accessors; a field's position within a class does not change how they
         * behave.
         */
        private String discount_id;

        public String getDiscount_title() {
            return discount_title;
        }

        public void setDiscount_title(String discount_title) {
            this.discount_title = discount_title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public int getAction_type() {
            return action_type;
        }

        public void setAction_type(int action_type) {
            this.action_type = action_type;
        }

        public int getSum_number() {
            return sum_number;
        }

        public void setSum_number(int sum_number) {
            this.sum_number = sum_number;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * order.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * One product line inside an order; every value, including quantity and prices, is held as
         * text.
         */
        public static class GoodsListBean {

            private String goods_id;
            private String goods_name;
            private String goods_img;
            /**
             * Quantity as text, e.g. "2"; it must be parsed before it can be multiplied by a
             * parsed goods_price, e.g. 2 × 9.90 = 19.80.
             */
            private String goods_number;
            private String goods_price;
            private String shop_price;
            private String exchange_integral;
            private String goods_attr;
            private String goods_type;
            private String goods_attr_id;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getExchange_integral() {
                return exchange_integral;
            }

            public void setExchange_integral(String exchange_integral) {
                this.exchange_integral = exchange_integral;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public void setGoods_attr(String goods_attr) {
                this.goods_attr = goods_attr;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public void setGoods_type(String goods_type) {
                this.goods_type = goods_type;
            }

            public String getGoods_attr_id() {
                return goods_attr_id;
            }

            public void setGoods_attr_id(String goods_attr_id) {
                this.goods_attr_id = goods_attr_id;
            }
        }
    }
}
