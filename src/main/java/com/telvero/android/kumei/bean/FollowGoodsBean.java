package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.util.List;

/** 描述：关注的商品 */
public class FollowGoodsBean {

    private PagerBean pager;
    private List<ListBean> list;

    public PagerBean getPager() {
        return pager;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String focus_id;
        private String goods_id;
        private String goods_type;
        private String goods_name;
        private String goods_cover;
        private String shop_price;
        private boolean check;

        public String getFocus_id() {
            return focus_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_cover() {
            return goods_cover;
        }

        public String getShop_price() {
            return shop_price;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
