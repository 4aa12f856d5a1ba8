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

    public static class PintuanAdInfoBean {

        private String ad_img;

        public String getAd_img() {
            return ad_img;
        }
    }

    public static class PintuanListBeanX {

        private PagerBean pager;
        private List<PintuanListBean> pintuan_list;

        public PagerBean getPager() {
            return pager;
        }

        public List<PintuanListBean> getPintuan_list() {
            return pintuan_list;
        }

        public static class PintuanListBean {

            private String goods_id;
            private String goods_type;
            private String goods_name;
            private String goods_cover;
            private String pt_price;
            private String sold_num;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_type() {
                return goods_type;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_cover() {
                return goods_cover;
            }

            public String getPt_price() {
                return pt_price;
            }

            public String getSold_num() {
                return sold_num;
            }
        }
    }
}
