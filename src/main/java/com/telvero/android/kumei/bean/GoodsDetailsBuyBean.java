/*
 * A Serializable holder of purchase parameters with no getters or setters, so values go in only
 * through its two constructors.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;

public class GoodsDetailsBuyBean implements Serializable {


    public GoodsDetailsBuyBean(String goods_id, String goods_type, String goods_number,String goods_attr_id) {
        this.goods_id = goods_id;
        this.goods_type = goods_type;
        this.goods_number = goods_number;
        this.goods_attr_id = goods_attr_id;
    }

    private String goods_id;
    private String goods_type;
    private String goods_number;
    private String goods_attr_id;
    /**
     * share_uid is assigned nowhere in this class, so every instance keeps the empty string.
     */
    private String share_uid ="";
    /**
     * The four-argument constructor leaves act_id at 0; only the five-argument one sets it.
     */
    private int act_id = 0;

    public GoodsDetailsBuyBean(String goods_id, String goods_type, String goods_number, String goods_attr_id,int act_id) {
        this.goods_id = goods_id;
        this.goods_type = goods_type;
        this.goods_number = goods_number;
        this.goods_attr_id = goods_attr_id;
        this.act_id =act_id;

    }
}
