/*
 * Paged list of frozen-funds entries, each carrying a description, an amount, a status and a time,
 * all as received text.
 */
package com.telvero.android.kumei.bean;

/** 描述：冻结明细 */
public class FrozenDetailBean extends PageListBean<FrozenDetailBean.ListBean> {

    public static class ListBean {

        private String change_desc;
        /**
         * Amount is text, so a missing value is null, not zero.
         */
        private String payee_amount;
        private String status;
        private String add_time;

        public String getChange_desc() {
            return change_desc;
        }

        public String getPayee_amount() {
            return payee_amount;
        }

        public String getStatus() {
            return status;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
