/*
 * Shopping cart: a list of cart lines, each with goods details, a quantity and a selection flag.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

/** 描述：购物车 */
public class CarBean {

    private List<GoodsListBean> goods_list;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean {

        /**
         * rec_id identifies the cart line, as distinct from a goods id.
         */
        private String rec_id;
        private String goods_name;
        private String goods_img;
        private String goods_attr;
        private String goods_explain;
        /**
         * Price and quantity are strings. Any total must parse them first, e.g. "9.90" and "3"
         * give 29.70.
         */
        private String goods_price;
        /**
         * Has a setter so a quantity change can be applied to this object in place.
         */
        private String goods_number;
        /**
         * A local selection flag that starts false unless set. It is changed through setSelect.
         */
        private boolean select;

        public String getRec_id() {
            return rec_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_explain() {
            return goods_explain;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
