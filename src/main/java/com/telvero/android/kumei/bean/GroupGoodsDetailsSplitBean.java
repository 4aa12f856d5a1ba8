/*
 * A Serializable holder of one product's display details: name, brief, price, sold count, person
 * amount, video, founder count and an image list. The constructor fills every field at once, and
 * setters then replace single values. There is no no-argument constructor, so every instance
 * starts from the full argument list.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;
import java.util.List;

public class GroupGoodsDetailsSplitBean implements Serializable {

    private String goods_name;
    private String goods_breif;
    private String pt_price;
    /**
     * sold_num is the only int; the other count-like values, person_amount and founder_count, are
     * Strings and need parsing before any arithmetic.
     */
    private int sold_num;
    private String person_amount;
    private String goods_video;
    private String founder_count;
    /**
     * The gallery list is stored by reference from the constructor or setter, so later changes to
     * the caller's list show through here.
     */
    private List<String> goods_gallery;

    /**
     * Arguments must follow this exact order. Several adjacent parameters are Strings, so swapping
     * goods_name with goods_breif, or person_amount with goods_video, compiles without error and
     * silently mislabels the data.
     */
    public GroupGoodsDetailsSplitBean(String goods_name, String goods_breif, String pt_price, int sold_num, String person_amount, String goods_video, String founder_count, List<String> goods_gallery) {
        this.goods_name = goods_name;
        this.goods_breif = goods_breif;
        this.pt_price = pt_price;
        this.sold_num = sold_num;
        this.person_amount = person_amount;
        this.goods_video = goods_video;
        this.founder_count = founder_count;
        this.goods_gallery = goods_gallery;
    }

    public String getFounder_count() {
        return founder_count;
    }

    public void setFounder_count(String founder_count) {
        this.founder_count = founder_count;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_breif() {
        return goods_breif;
    }

    public void setGoods_breif(String goods_breif) {
        this.goods_breif = goods_breif;
    }

    public String getPt_price() {
        return pt_price;
    }

    public void setPt_price(String pt_price) {
        this.pt_price = pt_price;
    }

    public int getSold_num() {
        return sold_num;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    public String getPerson_amount() {
        return person_amount;
    }

    public void setPerson_amount(String person_amount) {
        this.person_amount = person_amount;
    }

    public String getGoods_video() {
        return goods_video;
    }

    public void setGoods_video(String goods_video) {
        this.goods_video = goods_video;
    }

    public List<String> getGoods_gallery() {
        return goods_gallery;
    }

    public void setGoods_gallery(List<String> goods_gallery) {
        this.goods_gallery = goods_gallery;
    }
}
