/*
 * Holds one page of agent rows: a PagerBean and a list of ListBean entries. Each row carries an
 * id, head image, phone, rank name, time and status description, all as Strings. The class only
 * stores what is set on it, and callers read the pager alongside the list.
 */
package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.util.List;

public class AgentListBean {


    private PagerBean pager;
    /**
     * Stored and returned by reference; null until set, and never replaced with an empty list.
     */
    private List<ListBean> list;

    public PagerBean getPager() {
        return pager;
    }

    public void setPager(PagerBean pager) {
        this.pager = pager;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every field of a row is a String, so up_time is text rather than a parsed date. Anyone who
     * needs ordering or time arithmetic must convert it first.
     */
    public static class ListBean {

        private String a_id;
        private String up_headimg;
        private String up_user_phone;
        private String up_rank_name;
        private String up_time;
        private String status_desc;

        public String getA_id() {
            return a_id;
        }

        public void setA_id(String a_id) {
            this.a_id = a_id;
        }

        public String getUp_headimg() {
            return up_headimg;
        }

        public void setUp_headimg(String up_headimg) {
            this.up_headimg = up_headimg;
        }

        public String getUp_user_phone() {
            return up_user_phone;
        }

        public void setUp_user_phone(String up_user_phone) {
            this.up_user_phone = up_user_phone;
        }

        public String getUp_rank_name() {
            return up_rank_name;
        }

        public void setUp_rank_name(String up_rank_name) {
            this.up_rank_name = up_rank_name;
        }

        public String getUp_time() {
            return up_time;
        }

        public void setUp_time(String up_time) {
            this.up_time = up_time;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }
    }
}
