/*
 * Holds payment options for an order: order id, surplus and money amounts, a toast message and the
 * list of payment methods.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;
import java.util.List;

/** 描述：支付方式 */
public class PayBean implements Serializable {

    private String order_id;
    private String order_surplus;
    private String money;
    private String toast;
    private List<PayListBean> pay_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_surplus() {
        return order_surplus;
    }

    public String getMoney() {
        return money;
    }

    public String getToast() {
        return toast;
    }

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    /**
     * One payment method with id, code, name and icon; ConfirmationGroupOrderBean also lists this
     * type, and it is Serializable so both holders can be serialized with it.
     */
    public static class PayListBean implements Serializable {

        private String pay_id;
        private String pay_code;
        private String pay_name;
        private String icon_img;

        public String getPay_id() {
            return pay_id;
        }

        public String getPay_code() {
            return pay_code;
        }

        public String getPay_name() {
            return pay_name;
        }

        public String getIcon_img() {
            return icon_img;
        }
    }
}
