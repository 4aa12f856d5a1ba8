/*
 * A plain data holder made of three parts. The first is a profile: user_rank, headimg, nickname,
 * rank_name and two description strings. The second is three numbered groups of origin_count,
 * rank_count and rank_desc, with suffixes 2, 3 and 4. The third is a list of AccountListBean
 * entries. There is no logic: each getter returns its field and each setter replaces it without
 * checks, so every value stays null until set.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

public class AgentCenterHomeBean {


    /**
     * user_rank is a String like every other field of the outer class, so comparing it with a
     * numeric rank needs parsing first.
     */
    private String user_rank;
    private String headimg;
    private String nickname;
    private String rank_name;
    private String agency_desc;
    private String district_desc;
    /**
     * The three fields that share a suffix form one group, and the class has exactly three groups
     * (2, 3 and 4). Adding a group means adding three fields and six accessors by hand, since
     * there is no indexed access.
     */
    private String origin_count2;
    private String rank_count2;
    private String rank_desc2;
    private String origin_count3;
    private String rank_count3;
    private String rank_desc3;
    private String origin_count4;
    private String rank_count4;
    private String rank_desc4;
    /**
     * The list is stored and returned by reference, so changes a caller makes to the returned list
     * are seen by this bean.
     */
    private List<AccountListBean> account_list;

    public String getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public String getAgency_desc() {
        return agency_desc;
    }

    public void setAgency_desc(String agency_desc) {
        this.agency_desc = agency_desc;
    }

    public String getDistrict_desc() {
        return district_desc;
    }

    public void setDistrict_desc(String district_desc) {
        this.district_desc = district_desc;
    }

    public String getOrigin_count2() {
        return origin_count2;
    }

    public void setOrigin_count2(String origin_count2) {
        this.origin_count2 = origin_count2;
    }

    public String getRank_count2() {
        return rank_count2;
    }

    public void setRank_count2(String rank_count2) {
        this.rank_count2 = rank_count2;
    }

    public String getRank_desc2() {
        return rank_desc2;
    }

    public void setRank_desc2(String rank_desc2) {
        this.rank_desc2 = rank_desc2;
    }

    public String getOrigin_count3() {
        return origin_count3;
    }

    public void setOrigin_count3(String origin_count3) {
        this.origin_count3 = origin_count3;
    }

    public String getRank_count3() {
        return rank_count3;
    }

    public void setRank_count3(String rank_count3) {
        this.rank_count3 = rank_count3;
    }

    public String getRank_desc3() {
        return rank_desc3;
    }

    public void setRank_desc3(String rank_desc3) {
        this.rank_desc3 = rank_desc3;
    }

    public String getOrigin_count4() {
        return origin_count4;
    }

    public void setOrigin_count4(String origin_count4) {
        this.origin_count4 = origin_count4;
    }

    public String getRank_count4() {
        return rank_count4;
    }

    public void setRank_count4(String rank_count4) {
        this.rank_count4 = rank_count4;
    }

    public String getRank_desc4() {
        return rank_desc4;
    }

    public void setRank_desc4(String rank_desc4) {
        this.rank_desc4 = rank_desc4;
    }

    /**
     * Returns the stored list itself, or null if none was set; no empty list is substituted.
     */
    public List<AccountListBean> getAccount_list() {
        return account_list;
    }

    public void setAccount_list(List<AccountListBean> account_list) {
        this.account_list = account_list;
    }

    /**
     * One entry of account_list. It carries the same origin_count, rank_count and rank_desc trio
     * as the numbered outer fields, plus an image and an integer up_rank_id.
     */
    public static class AccountListBean {

        private String img;
        private String origin_count;
        private String rank_count;
        private String rank_desc;
        /**
         * up_rank_id is the only int field, so it reads 0 when never set, while the String fields
         * here read null.
         */
        private int up_rank_id;

        public int getUp_rank_id() {
            return up_rank_id;
        }

        public void setUp_rank_id(int up_rank_id) {
            this.up_rank_id = up_rank_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getOrigin_count() {
            return origin_count;
        }

        public void setOrigin_count(String origin_count) {
            this.origin_count = origin_count;
        }

        public String getRank_count() {
            return rank_count;
        }

        public void setRank_count(String rank_count) {
            this.rank_count = rank_count;
        }

        public String getRank_desc() {
            return rank_desc;
        }

        public void setRank_desc(String rank_desc) {
            this.rank_desc = rank_desc;
        }
    }
}
