/*
 * Paged balance history. Each entry has a description, change type, amount and time, all held as
 * strings.
 */
package com.telvero.android.kumei.bean;

/** 描述：余额明细 */
public class BalanceDetailBean extends PageListBean<BalanceDetailBean.ListBean> {

    /**
     * Not Serializable, unlike the address entries, so these entries cannot be put into a Bundle
     * as they are.
     */
    public static class ListBean {

        private String change_desc;
        private String change_type;
        private String user_money;
        private String change_time;

        public String getChange_desc() {
            return change_desc;
        }

        public String getChange_type() {
            return change_type;
        }

        public String getUser_money() {
            return user_money;
        }

        public String getChange_time() {
            return change_time;
        }
    }
}
