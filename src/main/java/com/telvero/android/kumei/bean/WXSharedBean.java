/*
 * Carries two strings, an image path and a share page value, behind plain accessors. It does not
 * implement Serializable, so it cannot be put into a Bundle as a Serializable.
 */
package com.telvero.android.kumei.bean;

/**
 * 描述：微信分享
 */
public class WXSharedBean {
    private String codeimg_path;
    private String share_h5;

    public String getCodeimg_path() {
        return codeimg_path;
    }

    public void setCodeimg_path(String codeimg_path) {
        this.codeimg_path = codeimg_path;
    }

    public String getShare_h5() {
        return share_h5;
    }

    public void setShare_h5(String share_h5) {
        this.share_h5 = share_h5;
    }
}
