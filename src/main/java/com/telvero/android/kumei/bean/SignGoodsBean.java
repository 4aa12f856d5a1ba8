/*
 * Holds sign-in state: the points balance and the award as strings, the sign-in count and is_sign
 * as ints, and a paged list of goods that can be exchanged. Exchange items extend SimilarGoods
 * with a points cost and a market price.
 */
package com.telvero.android.kumei.bean;

/** 描述：签到领积分 */
public class SignGoodsBean {

    private String user_integral;
    private String sign_award;
    private int sign_in_number;
    /**
     * is_sign is an int rather than a boolean, so callers compare it against a number.
     */
    private int is_sign;
    private ExchangeGoodsBean exchange_goods;

    public String getUser_integral() {
        return user_integral;
    }

    public String getSign_award() {
        return sign_award;
    }

    public int getSign_in_number() {
        return sign_in_number;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public ExchangeGoodsBean getExchange_goods() {
        return exchange_goods;
    }

    public static class ExchangeGoodsBean extends PageListBean<ExchangeGoodsBean.ListBean> {

        public static class ListBean extends GoodsDetailsBean.SimilarGoods {

            private String exchange_integral;
            private String market_price;

            public String getExchange_integral() {
                return exchange_integral;
            }

            public String getMarket_price() {
                return market_price;
            }
        }
    }
}
