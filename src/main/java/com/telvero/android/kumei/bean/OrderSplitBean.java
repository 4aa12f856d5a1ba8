/*
 * Splits one order into three row shapes: a head with id, status and add time; item rows that each
 * carry one product plus its order id; and a foot with totals, shipping, expiry and status. The
 * field sets match those of OrderBean.ListBean and its GoodsListBean, so one ListBean can become
 * one head, one item per product and one foot. OrderSplitBean itself holds no state and only
 * groups the three static nested classes. OrderHeadBean and OrderItemBean have no no-argument
 * constructor, so any code that creates them must go through their full constructors.
 */
package com.telvero.android.kumei.bean;

/**
 * Has no fields or methods of its own; each nested class is used on its own as a row type.
 */
public class OrderSplitBean {

    /**
     * 头部数据
     */
    public static class OrderHeadBean {
        /**
         * Repeated in head, item and foot so that each row can be tied back to its order without
         * looking at its neighbours.
         */
        private String order_id;

        private String status_desc;

        private String add_time;

        /**
         * Takes the three header values in the order id, status, time; swapping two of these
         * string arguments still compiles, so callers must keep this order.
         */
        public OrderHeadBean(String order_id, String status_desc, String add_time) {
            this.order_id = order_id;
            this.status_desc = status_desc;
            this.add_time = add_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
    }

    /**
     * 中部数据item
     */
    public static class OrderItemBean {
        /**
         * Copies the parent order's id onto each product row, since an item row holds no reference
         * to its head.
         */
        private String order_id;
        private String goods_id;
        private String goods_name;
        private String goods_img;
        private String goods_number;
        private String goods_price;
        private String shop_price;
        private String exchange_integral;
        private String goods_attr;
        private String goods_type;
        private String goods_attr_id;

        /**
         * Eleven string parameters in the same order as the fields; because all are strings the
         * compiler cannot catch two swapped arguments, such as goods_price and shop_price.
         */
        public OrderItemBean(String order_id, String goods_id, String goods_name, String goods_img, String goods_number, String goods_price, String shop_price, String exchange_integral, String goods_attr, String goods_type, String goods_attr_id) {
            this.order_id = order_id;
            this.goods_id = goods_id;
            this.goods_name = goods_name;
            this.goods_img = goods_img;
            this.goods_number = goods_number;
            this.goods_price = goods_price;
            this.shop_price = shop_price;
            this.exchange_integral = exchange_integral;
            this.goods_attr = goods_attr;
            this.goods_type = goods_type;
            this.goods_attr_id = goods_attr_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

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

    /**
     * 尾部数据
     */
    public static class OrderFootBean {
        private String order_id;
        private String order_surplus;
        private String shipping_id;
        private String shipping_fee;
        private String status_desc;
        private int action_type;
        private int sum_number;
        /**
         * Starts at 0 and keeps that value when the short constructor is used.
         */
        private int is_c = 0;
        /**
         * Expiry values and the special fields stay null after the short constructor unless their
         * setters are called.
         */
        private String expire_time;
        private String expire_time_format;
        private String has_special;
        private String special_desc;
        /**
         * Left at 0 by the short constructor; only the long constructor or setTime_difference
         * gives it another value.
         */
        private long time_difference;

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

        /**
         * Short form: sets the seven core footer values and leaves is_c at 0, the expiry and
         * special strings null and time_difference at 0.
         */
        public OrderFootBean(String order_id, String order_surplus, String shipping_id, String shipping_fee, String status_desc, int action_type, int sum_number) {
            this.order_id = order_id;
            this.order_surplus = order_surplus;
            this.shipping_id = shipping_id;
            this.shipping_fee = shipping_fee;
            this.status_desc = status_desc;
            this.action_type = action_type;
            this.sum_number = sum_number;
        }

        /**
         * Full form: the same seven values first, then is_c, expire_time, expire_time_format,
         * has_special, special_desc and time_difference; several are strings next to each other,
         * so argument order must match this list exactly.
         */
        public OrderFootBean(String order_id, String order_surplus, String shipping_id, String shipping_fee, String status_desc, int action_type, int sum_number, int is_c, String expire_time, String expire_time_format, String has_special, String special_desc, long time_difference) {
            this.order_id = order_id;
            this.order_surplus = order_surplus;
            this.shipping_id = shipping_id;
            this.shipping_fee = shipping_fee;
            this.status_desc = status_desc;
            this.action_type = action_type;
            this.sum_number = sum_number;
            this.is_c = is_c;
            this.expire_time = expire_time;
            this.expire_time_format = expire_time_format;
            this.has_special = has_special;
            this.special_desc = special_desc;
            this.time_difference = time_difference;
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
    }
}
