/*
 * Holds one navigation entry: an activity id and description, a formatted time string, an is_light
 * flag and an integer key. Each accessor reads or replaces one field with no checks. It implements
 * Serializable so the whole entry can go through Java serialization.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;

public class SecKillNavBean implements Serializable {

    private String act_id;
    private String act_desc;
    private String time_format;
    /**
     * Integer flag; nothing here limits it to particular values.
     */
    private int is_light;
    private int key;


    public String getAct_id() {
        return act_id;
    }

    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public String getAct_desc() {
        return act_desc;
    }

    public void setAct_desc(String act_desc) {
        this.act_desc = act_desc;
    }

    public String getTime_format() {
        return time_format;
    }

    public void setTime_format(String time_format) {
        this.time_format = time_format;
    }

    public int getIs_light() {
        return is_light;
    }

    public void setIs_light(int is_light) {
        this.is_light = is_light;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
