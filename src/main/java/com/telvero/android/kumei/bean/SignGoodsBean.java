package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.util.List;

/** 描述：签到领积分 */
public class SignGoodsBean {

    private String user_integral;
    private String sign_award;
    private int sign_in_number;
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

    public static class ExchangeGoodsBean {

        private PagerBean pager;
        private List<ListBean> list;

        public PagerBean getPager() {
            return pager;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goods_id;
            private String goods_type;
            private String goods_name;
            private String goods_cover;
            private String shop_price;
            private String exchange_integral;
            private String market_price;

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

            public String getExchange_integral() {
                return exchange_integral;
            }

            public String getMarket_price() {
                return market_price;
            }
        }
    }
}
