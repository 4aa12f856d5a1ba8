package com.telvero.android.kumei.bean;

/** 描述：拼团物流 */
public class GroupLogsDetailsBean {

    private String html_url;

    public String getHtml_url() {
        return html_url;
    }
}
