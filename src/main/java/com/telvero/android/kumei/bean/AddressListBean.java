/*
 * Paged address list whose entries carry id, consignee, mobile, address and a default flag.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;

/** 描述：地址列表 */
public class AddressListBean extends PageListBean<AddressListBean.ListBean> {

    public static class ListBean implements Serializable {

        private String address_id;
        private String consignee;
        private String mobile;
        private String address;
        /**
         * Held as a String rather than a boolean. The setter lets callers change the default flag
         * in place, for example after making another address the default.
         */
        private String is_default;

        public String getAddress_id() {
            return address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }
    }
}
