/*
 * Models the home data as a sequence of modules: seven ad lists, a news block, a video list and a
 * list of best goods. Each module is read through its own getter and stays null if absent. The
 * seven ad types all extend ADBean.StartAdsBean and only ModuleAd02Bean adds a field, so the rest
 * differ in type alone, which keeps each slot's list separately typed.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

/** 描述：首页 */
public class HomeBean {

    private List<ModuleAd01Bean> module_ad_01;
    /**
     * Unlike the other modules this is a single object, not a list.
     */
    private ModuleNewsBean module_news;
    private List<ModuleAd02Bean> module_ad_02;
    private List<ModuleAd03Bean> module_ad_03;
    private List<ModuleAd04Bean> module_ad_04;
    private List<ModuleAd05Bean> module_ad_05;
    private List<ModuleAd06Bean> module_ad_06;
    private List<ModuleVideoListBean> module_video_list;
    private List<ModuleAd07Bean> module_ad_07;
    private List<ModuleBestGoodsBean> module_best_goods;

    public List<ModuleAd01Bean> getModule_ad_01() {
        return module_ad_01;
    }

    public ModuleNewsBean getModule_news() {
        return module_news;
    }

    public List<ModuleAd02Bean> getModule_ad_02() {
        return module_ad_02;
    }

    public List<ModuleAd03Bean> getModule_ad_03() {
        return module_ad_03;
    }

    public List<ModuleAd04Bean> getModule_ad_04() {
        return module_ad_04;
    }

    public List<ModuleAd05Bean> getModule_ad_05() {
        return module_ad_05;
    }

    public List<ModuleAd06Bean> getModule_ad_06() {
        return module_ad_06;
    }

    public List<ModuleVideoListBean> getModule_video_list() {
        return module_video_list;
    }

    public List<ModuleAd07Bean> getModule_ad_07() {
        return module_ad_07;
    }

    public List<ModuleBestGoodsBean> getModule_best_goods() {
        return module_best_goods;
    }

    /**
     * Adds nothing to ADBean.StartAdsBean; a distinct class per slot means a list for one slot
     * cannot be assigned to another slot's field.
     */
    public static class ModuleAd01Bean extends ADBean.StartAdsBean {
    }

    /**
     * The only ad module with an extra field, ad_name.
     */
    public static class ModuleAd02Bean extends ADBean.StartAdsBean {

        private String ad_name;

        public String getAd_name() {
            return ad_name;
        }
    }

    public static class ModuleAd03Bean extends ADBean.StartAdsBean {
    }

    public static class ModuleAd04Bean extends ADBean.StartAdsBean {
    }

    public static class ModuleAd05Bean extends ADBean.StartAdsBean {
    }

    public static class ModuleAd06Bean extends ADBean.StartAdsBean {
    }

    public static class ModuleAd07Bean extends ADBean.StartAdsBean {
    }

    /**
     * Pairs a link to the full news list with a list of recent items, each a title and a URL.
     */
    public static class ModuleNewsBean {

        private String news_list_url;
        private List<RecentNewsBean> recent_news;

        public String getNews_list_url() {
            return news_list_url;
        }

        public List<RecentNewsBean> getRecent_news() {
            return recent_news;
        }

        public static class RecentNewsBean {

            private String news_title;
            private String news_url;

            public String getNews_title() {
                return news_title;
            }

            public String getNews_url() {
                return news_url;
            }
        }
    }

    /**
     * Video entry with title, subtitle, cover image and video URL; it does not extend the ad base.
     */
    public static class ModuleVideoListBean {

        private String ad_title;
        private String ad_vicetitle;
        private String ad_cover;
        private String video_url;

        public String getAd_title() {
            return ad_title;
        }

        public String getAd_vicetitle() {
            return ad_vicetitle;
        }

        public String getAd_cover() {
            return ad_cover;
        }

        public String getVideo_url() {
            return video_url;
        }
    }

    /**
     * Reuses SimilarGoods unchanged, inheriting its five fields and Serializable.
     */
    public static class ModuleBestGoodsBean extends GoodsDetailsBean.SimilarGoods {
    }
}
