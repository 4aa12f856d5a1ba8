/*
 * Holds one page of detail rows: a Serializable outer class with a PagerBean and a list of
 * ListBean entries. Each entry carries an affirm status and its description, a change description,
 * an award amount and a time, all kept as Strings. Nothing is computed; each accessor reads or
 * replaces one field.
 */
package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.io.Serializable;
import java.util.List;

public class CollectedDetailBean implements Serializable {


    private PagerBean pager;
    /**
     * Returned by reference, so callers edit the same list the bean holds; null until a list is
     * set.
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
     * Each entry keeps award_money as a String, so summing amounts over rows requires parsing the
     * text of each one first.
     */
    public static class ListBean {
        private String affirm_status;
        private String affirm_desc;
        private String change_desc;
        private String award_money;
        private String time;

        public String getAffirm_status() {
            return affirm_status;
        }

        public void setAffirm_status(String affirm_status) {
            this.affirm_status = affirm_status;
        }

        public String getAffirm_desc() {
            return affirm_desc;
        }

        public void setAffirm_desc(String affirm_desc) {
            this.affirm_desc = affirm_desc;
        }

        public String getChange_desc() {
            return change_desc;
        }

        public void setChange_desc(String change_desc) {
            this.change_desc = change_desc;
        }

        public String getAward_money() {
            return award_money;
        }

        public void setAward_money(String award_money) {
            this.award_money = award_money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
