/*
 * A paged list of followed goods, each a SimilarGoods entry plus a follow id.
 */
package com.telvero.android.kumei.bean;

/** 描述：关注的商品 */
public class FollowGoodsBean extends PageListBean<FollowGoodsBean.ListBean> {

    public static class ListBean extends GoodsDetailsBean.SimilarGoods {

        private String focus_id;
        /**
         * Starts false and is the only field here with a setter, so it can be toggled in place.
         */
        private boolean check;

        public String getFocus_id() {
            return focus_id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
