package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.util.List;

/** 描述：冻结明细 */
public class FrozenDetailBean {

    private PagerBean pager;
    private List<ListBean> list;

    public PagerBean getPager() {
        return pager;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String change_desc;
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
