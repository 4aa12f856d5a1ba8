/*
 * Paged list of goods reviews; each entry reuses the basic review fields from
 * GoodsDetailsBean.CommentListBean and adds an id, a time, and agree and reply counters.
 */
package com.telvero.android.kumei.bean;

/** 描述：商品评价列表 */
public class GoodsCommentBean extends PageListBean<GoodsCommentBean.ListBean> {

    public static class ListBean extends GoodsDetailsBean.CommentListBean {

        private String comment_id;
        private String addtime;
        private String agreecount;
        /**
         * These counters are ints, so absent values read as 0; agreecount is text instead, and its
         * setter needs a new count such as 13 passed as "13".
         */
        private int is_agree;
        private int reply_count;

        public String getComment_id() {
            return comment_id;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getAgreecount() {
            return agreecount;
        }

        public void setAgreecount(String agreecount) {
            this.agreecount = agreecount;
        }

        public int getIs_agree() {
            return is_agree;
        }

        public void setIs_agree(int is_agree) {
            this.is_agree = is_agree;
        }

        public int getReply_count() {
            return reply_count;
        }

        public void setReply_count(int reply_count) {
            this.reply_count = reply_count;
        }
    }
}
