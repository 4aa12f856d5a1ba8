/*
 * Holds the group-buy home data: a list of ad entries and a paged list of group goods.
 */
package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.util.List;

/** 描述：拼团首页 */
public class MainGroupBean {

    private List<PintuanAdInfoBean> pintuan_ad_info;
    private PintuanListBeanX pintuan_list;

    public List<PintuanAdInfoBean> getPintuan_ad_info() {
        return pintuan_ad_info;
    }

    public PintuanListBeanX getPintuan_list() {
        return pintuan_list;
    }

    public static class PintuanAdInfoBean extends SeckillBean.AdInfoBean {
    }

    /**
     * Mirrors PageListBean's pager-plus-list shape, but its list field is named pintuan_list
     * rather than list, so PageListBean cannot stand in for it without changing the field name.
     */
    public static class PintuanListBeanX {

        private PagerBean pager;
        private List<PintuanListBean> pintuan_list;

        public PagerBean getPager() {
            return pager;
        }

        public List<PintuanListBean> getPintuan_list() {
            return pintuan_list;
        }

        /**
         * Group-goods entry inheriting the four GoodsInfoBean fields and Serializable, plus
         * goods_type and sold_num as text.
         */
        public static class PintuanListBean extends ConfirmationGroupOrderBean.GoodsInfoBean {

            private String goods_type;
            private String sold_num;

            public String getGoods_type() {
                return goods_type;
            }

            public String getSold_num() {
                return sold_num;
            }
        }
    }
}
