/*
 * Holds one push message: title, text, a type code, an order number, an action code, a time and
 * extra data.
 */
package com.telvero.android.kumei.bean;

/** 描述：推送消息 */
public class JPushBean {

    private String title;
    private String content;
    private int type;
    private String order_sn;
    private int action_type;
    private String time;
    private String extra_data;

    public JPushBean() {
    }

    /**
     * Sets six of the seven fields, so extra_data stays null; with the no-argument constructor,
     * type and action_type read 0.
     */
    public JPushBean(String title, String content, int type, String order_sn, int action_type, String time) {
        this.title = title;
        this.content = content;
        this.type = type;
        this.order_sn = order_sn;
        this.action_type = action_type;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getAction_type() {
        return action_type;
    }

    public String getTime() {
        return time;
    }

    public String getExtra_data() {
        return extra_data;
    }
}
