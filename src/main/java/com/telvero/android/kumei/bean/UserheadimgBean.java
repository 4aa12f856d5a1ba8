/*
 * Result of an image upload: a stored path and a URL, both read-only strings.
 */
package com.telvero.android.kumei.bean;

/** 描述：上传图片 */
public class UserheadimgBean {

    private String img_path;
    private String img_url;

    public String getImg_path() {
        return img_path;
    }

    public String getImg_url() {
        return img_url;
    }
}
