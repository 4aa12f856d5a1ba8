/*
 * An outer class with no members of its own. It only contains banerbean, which wraps a list of
 * MainGroupBean.PintuanAdInfoBean as a single object.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

public class GroupbannerBean {

    public static class  banerbean{

        /**
         * The list is kept by reference, not copied, and the setter can replace it later.
         */
        public banerbean(List<MainGroupBean.PintuanAdInfoBean> pintuanAdInfoBeen) {
            this.pintuanAdInfoBeen = pintuanAdInfoBeen;
        }

        private List<MainGroupBean.PintuanAdInfoBean> pintuanAdInfoBeen;

        public List<MainGroupBean.PintuanAdInfoBean> getPintuanAdInfoBeen() {
            return pintuanAdInfoBeen;
        }

        public void setPintuanAdInfoBeen(List<MainGroupBean.PintuanAdInfoBean> pintuanAdInfoBeen) {
            this.pintuanAdInfoBeen = pintuanAdInfoBeen;
        }
    }
}
