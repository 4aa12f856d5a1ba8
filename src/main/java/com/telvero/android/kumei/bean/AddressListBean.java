package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.io.Serializable;
import java.util.List;

/** 描述：地址列表 */
public class AddressListBean implements Serializable {

    private PagerBean pager;
    private List<ListBean> list;

    public PagerBean getPager() {
        return pager;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String address_id;
        private String consignee;
        private String mobile;
        private String address;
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
