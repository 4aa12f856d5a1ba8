/*
 * Pages of search hits whose items are SimilarGoods from the goods detail bean, with no fields
 * added.
 */
package com.telvero.android.kumei.bean;

/** 描述：搜索结果 */
public class SearchResultBean extends PageListBean<SearchResultBean.ListBean> {

    public static class ListBean extends GoodsDetailsBean.SimilarGoods {
    }
}
