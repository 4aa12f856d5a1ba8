package com.telvero.android.kumei.bean;

import com.telvero.android.kumei.net.PagerBean;

import java.util.List;

/** 描述：商品评价列表 */
public class GoodsCommentBean {

    private PagerBean pager;
    private List<ListBean> list;

    public PagerBean getPager() {
        return pager;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String comment_id;
        private String nickname;
        private String headimg;
        private String star;
        private String content;
        private String goods_attr;
        private String addtime;
        private String agreecount;
        private int is_agree;
        private int reply_count;
        private List<String> img_list;

        public String getComment_id() {
            return comment_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        public String getGoods_attr() {
            return goods_attr;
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

        public List<String> getImg_list() {
            return img_list;
        }
    }
}
