/*
 * Holds a category screen: a left list of categories, and a right side with a top banner and
 * category groups. Each group extends the left entry, so it keeps the same id and name. It also
 * adds a parent id and holds children that again extend the left entry with their own parent id,
 * making the tree two levels deep.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

/** 描述：分类 */
public class TypeBean {

    private List<LeftBean> left;
    private RightBean right;

    public List<LeftBean> getLeft() {
        return left;
    }

    public RightBean getRight() {
        return right;
    }

    public static class LeftBean {

        private String category_id;
        private String name;

        public String getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }
    }

    public static class RightBean {

        private TopInfoBean top_info;
        private List<CategoryInfoBean> category_info;

        public TopInfoBean getTop_info() {
            return top_info;
        }

        public List<CategoryInfoBean> getCategory_info() {
            return category_info;
        }

        public static class TopInfoBean {

            private String url;
            private String cover_pic;
            private String tid;

            public String getUrl() {
                return url;
            }

            public String getCover_pic() {
                return cover_pic;
            }

            public String getTid() {
                return tid;
            }
        }

        public static class CategoryInfoBean extends LeftBean {

            private String pid;
            /**
             * get_child returns null if no children were set, so check it before iterating.
             */
            private List<Child> _child;

            public String getPid() {
                return pid;
            }

            public List<Child> get_child() {
                return _child;
            }

            public static class Child extends LeftBean {

                /**
                 * LeftBean has no pid, so this field is the child's own. It is separate from the
                 * pid of the enclosing group.
                 */
                private String pid;

                public String getPid() {
                    return pid;
                }
            }
        }
    }
}
