/*
 * Holds one goods review: goods name and image, star rating, text and up to three image URLs, and
 * implements Parcelable so the whole object can be written to and rebuilt from an Android Parcel.
 * The rating, text and image URLs have setters; goods id, name and image are assigned only by the
 * Parcel constructor, so after the no-argument constructor they stay null.
 */
package com.telvero.android.kumei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 描述：发表评价 */
public class CreateCommentBean implements Parcelable {

    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String star;
    private String content;
    private String img_url1;
    private String img_url2;
    private String img_url3;

    public CreateCommentBean() {
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg_url1() {
        return img_url1;
    }

    public void setImg_url1(String img_url1) {
        this.img_url1 = img_url1;
    }

    public String getImg_url2() {
        return img_url2;
    }

    public void setImg_url2(String img_url2) {
        this.img_url2 = img_url2;
    }

    public String getImg_url3() {
        return img_url3;
    }

    public void setImg_url3(String img_url3) {
        this.img_url3 = img_url3;
    }

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them; a new field must be
     * added at the same position in both, or every later value shifts into the wrong field.
     */
    protected CreateCommentBean(Parcel in) {
        goods_id = in.readString();
        goods_name = in.readString();
        goods_img = in.readString();
        star = in.readString();
        content = in.readString();
        img_url1 = in.readString();
        img_url2 = in.readString();
        img_url3 = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_id);
        dest.writeString(goods_name);
        dest.writeString(goods_img);
        dest.writeString(star);
        dest.writeString(content);
        dest.writeString(img_url1);
        dest.writeString(img_url2);
        dest.writeString(img_url3);
    }

    /**
     * Required by the Parcelable contract: the framework calls createFromParcel to rebuild an
     * object and newArray to allocate a typed array.
     */
    public static final Creator<CreateCommentBean> CREATOR = new Creator<CreateCommentBean>() {
        @Override
        public CreateCommentBean createFromParcel(Parcel source) {
            return new CreateCommentBean(source);
        }

        @Override
        public CreateCommentBean[] newArray(int size) {
            return new CreateCommentBean[size];
        }
    };
}
