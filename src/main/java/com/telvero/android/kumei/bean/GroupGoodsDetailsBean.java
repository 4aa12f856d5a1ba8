/*
 * Holds detail data for a group-buy product: gallery and video, group price, sold and people
 * counts, collection state, share info, a list of founder entries and sample reviews. All fields
 * are read-only and stay null, or 0 for the ints, until filled reflectively. The class and its
 * nested types are Serializable, and share_info is JoinGroupBean.ShareInfoBean, which is
 * Serializable too.
 */
package com.telvero.android.kumei.bean;

import java.io.Serializable;
import java.util.List;

/** 描述：拼团商品详情 */
public class GroupGoodsDetailsBean implements Serializable {

    private String goods_id;
    private String goods_name;
    private String goods_breif;
    private List<String> goods_gallery;
    private String goods_video;
    private String goods_desc_url;
    private String pt_price;
    /**
     * sold_num is an int here but a String in JoinGroupBean and MainGroupBean's list entries, so
     * code moving it between them must convert.
     */
    private int sold_num;
    private String person_amount;
    private String founder_count;
    private int user_collect;
    private JoinGroupBean.ShareInfoBean share_info;
    private List<FounderListBean> founder_list;
    private String comment_count;
    private List<CommentListBean> comment_list;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_breif() {
        return goods_breif;
    }

    public List<String> getGoods_gallery() {
        return goods_gallery;
    }

    public String getGoods_video() {
        return goods_video;
    }

    public String getGoods_desc_url() {
        return goods_desc_url;
    }

    public String getPt_price() {
        return pt_price;
    }

    public int getSold_num() {
        return sold_num;
    }

    public String getPerson_amount() {
        return person_amount;
    }

    public String getFounder_count() {
        return founder_count;
    }

    public int getUser_collect() {
        return user_collect;
    }

    public JoinGroupBean.ShareInfoBean getShare_info() {
        return share_info;
    }

    public List<FounderListBean> getFounder_list() {
        return founder_list;
    }

    public String getComment_count() {
        return comment_count;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    /**
     * One founder entry; need_people and end_time_format arrive as text, and nothing here parses
     * them.
     */
    public static class FounderListBean implements Serializable {

        private String founder_id;
        private String nickname;
        private String headimg;
        private String need_people;
        private String end_time_format;

        public String getFounder_id() {
            return founder_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getNeed_people() {
            return need_people;
        }

        public String getEnd_time_format() {
            return end_time_format;
        }
    }

    /**
     * Adds nothing; it gives this class its own review type while reusing every field and
     * Serializable from GoodsDetailsBean.CommentListBean.
     */
    public static class CommentListBean extends GoodsDetailsBean.CommentListBean {
    }
}
