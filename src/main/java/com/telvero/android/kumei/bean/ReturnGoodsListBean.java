package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.util.List;

/** 描述：退款列表 */
public class ReturnGoodsListBean {

    private PagerBean pager;
    private List<ListBean> list;

    public PagerBean getPager() {
        return pager;
    }

    public List<ListBean> getList() {
        return list;
    }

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

        public static class GoodsListBean {

            private String goods_id;
            private String goods_type;
            private String goods_name;
            private String goods_img;
            private String goods_attr;
            private String goods_price;
            private String goods_number;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_type() {
                return goods_type;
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

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_number() {
                return goods_number;
            }
        }
    }
}
