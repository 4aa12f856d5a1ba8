/*
 * Describes reviews with their reply threads: a reply count, a type and a list of reviews, each
 * able to hold child replies. The two-argument constructor fills only reply_count and type,
 * leaving comment_list null.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

/** 描述：评价详情 */
public class GoodsCommentDetailsBean {

    private String reply_count;
    private String type;
    private List<CommentListBean> comment_list;

    public GoodsCommentDetailsBean() {
    }

    public GoodsCommentDetailsBean(String reply_count, String type) {
        this.reply_count = reply_count;
        this.type = type;
    }

    public String getReply_count() {
        return reply_count;
    }

    public String getType() {
        return type;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public static class CommentListBean extends GoodsDetailsBean.CommentListBean {

        private String time;
        private List<ChildBean> _child;

        public CommentListBean() {
        }

        /**
         * Assigns the inherited nickname, headimg, star and content directly, which works because
         * they are protected fields of a superclass in the same package; goods_attr and img_list
         * are private there, so they stay null.
         */
        public CommentListBean(String nickname, String headimg, String time, String star, String content) {
            this.nickname = nickname;
            this.headimg = headimg;
            this.time = time;
            this.star = star;
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public List<ChildBean> get_child() {
            return _child;
        }

        /**
         * One reply within a review; p_nickname sits beside nickname, and myself is an int that
         * reads 0 when absent.
         */
        public static class ChildBean {

            private String nickname;
            private String p_nickname;
            private String headimg;
            private String time;
            private String content;
            private int myself;

            public String getNickname() {
                return nickname;
            }

            public String getP_nickname() {
                return p_nickname;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }

            public int getMyself() {
                return myself;
            }
        }
    }
}
