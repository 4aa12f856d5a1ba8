/*
 * An outer class with no members of its own. Its nested HomeTop pairs a list of
 * HomeBean.ModuleAd01Bean with a single HomeBean.ModuleNewsBean, both passed to the constructor.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

public class HomeNewBean {

    public static class HomeTop {



        private List<HomeBean.ModuleAd01Bean> moduleAd01BeanList;
        /**
         * Although its name ends in List, this field holds one ModuleNewsBean object, not a list.
         */
        private HomeBean.ModuleNewsBean moduleNewsBeanList;

        public HomeTop(List<HomeBean.ModuleAd01Bean> moduleAd01BeanList, HomeBean.ModuleNewsBean moduleNewsBeanList) {
            this.moduleAd01BeanList = moduleAd01BeanList;
            this.moduleNewsBeanList = moduleNewsBeanList;
        }

        public List<HomeBean.ModuleAd01Bean> getModuleAd01BeanList() {
            return moduleAd01BeanList;
        }

        public void setModuleAd01BeanList(List<HomeBean.ModuleAd01Bean> moduleAd01BeanList) {
            this.moduleAd01BeanList = moduleAd01BeanList;
        }

        public HomeBean.ModuleNewsBean getModuleNewsBeanList() {
            return moduleNewsBeanList;
        }

        public void setModuleNewsBeanList(HomeBean.ModuleNewsBean moduleNewsBeanList) {
            this.moduleNewsBeanList = moduleNewsBeanList;
        }
    }
}
