/*
 * Pages of refund entries, reusing PageListBean with ListBean as the item type. Each entry has an
 * id, a description, a time and goods. A goods entry inherits name, image, price and quantity from
 * the refund detail bean and adds an id, a type and an attribute.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

/** 描述：退款列表 */
public class ReturnGoodsListBean extends PageListBean<ReturnGoodsListBean.ListBean> {

    public static class ListBean {

        private String back_id;
        private String return_desc;
        private String add_time;
        private List<GoodsListBean> goods_list;

        public String getBack_id() {
            return back_id;
        }

        public String getReturn_desc() {
            return return_desc;
        }

        public String getAdd_time() {
            return add_time;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Because it extends the Serializable detail goods entry, it is Serializable too, although
         * ListBean itself is not.
         */
        public static class GoodsListBean extends ReturnGoodsDetailsBean.GoodsListBean {

            private String goods_id;
            private String goods_type;
            private String goods_attr;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public String getGoods_attr() {
                return goods_attr;
            }
        }
    }
}
