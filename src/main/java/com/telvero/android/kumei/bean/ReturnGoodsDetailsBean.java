/*
 * Holds one refund record: description, amount, explanation and time, all kept as strings, plus
 * the goods it covers. The record and its goods entries implement Serializable so the whole graph
 * can be serialized. Any field type added here must also be Serializable, or serialization fails
 * at run time.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;
import java.util.List;

/** 描述：退款详情 */
public class ReturnGoodsDetailsBean implements Serializable {

    private String return_desc;
    private String back_money;
    private String back_explain;
    private String add_time;
    private List<GoodsListBean> goods_list;

    public String getReturn_desc() {
        return return_desc;
    }

    public String getBack_money() {
        return back_money;
    }

    public String getBack_explain() {
        return back_explain;
    }

    public String getAdd_time() {
        return add_time;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * The refund list's goods entry extends this type, so fields added here also appear there.
     */
    public static class GoodsListBean implements Serializable {

        private String goods_name;
        private String goods_img;
        private String goods_price;
        private String goods_number;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }
    }
}
