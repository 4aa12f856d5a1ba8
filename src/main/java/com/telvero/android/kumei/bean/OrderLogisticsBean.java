/*
 * Holds a single html_url; GroupLogsDetailsBean extends it unchanged.
 */
package com.telvero.android.kumei.bean;

/** 描述：订单物流 */
public class OrderLogisticsBean {

    private String html_url;

    public String getHtml_url() {
        return html_url;
    }
}
