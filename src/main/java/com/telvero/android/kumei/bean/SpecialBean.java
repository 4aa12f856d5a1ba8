/*
 * Pages of topic goods, each a SimilarGoods with an extra original price string.
 */
package com.telvero.android.kumei.bean;

/** 描述：专题商品 */
public class SpecialBean extends PageListBean<SpecialBean.ListBean> {

    public static class ListBean extends GoodsDetailsBean.SimilarGoods {

        private String original_price;

        public String getOriginal_price() {
            return original_price;
        }
    }
}
