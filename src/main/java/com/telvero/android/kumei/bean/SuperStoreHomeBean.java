/*
 * Holds the values for a rank home screen: the current rank, the rank that can be reached next,
 * whether an upgrade is possible, what it needs, total savings, and a list of RankIconBean title
 * and icon pairs. Each accessor reads or replaces one field; nothing is computed or checked here.
 * The icon list is kept by reference and is null until set.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

public class SuperStoreHomeBean {

    /**
     * Rank as text, kept apart from rank_name; nothing here keeps the two in step.
     */
    private String user_rank;
    //累计省
    private String save_money;
    /*当前等级*/
    private String rank_name;
    /*可升级等级*/
    private String upgrade_rank;
    /*是否可升级*/
    private int upgrade_state;
    /*升级所需信息*/
    private String rank_info;

    /*推主优势,icon*/
    private List<RankIconBean> rank_icon;

    public String getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }

    public String getSave_money() {
        return save_money;
    }

    public void setSave_money(String save_money) {
        this.save_money = save_money;
    }

    public String getRank_name() {
        return rank_name;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public String getUpgrade_rank() {
        return upgrade_rank;
    }

    public void setUpgrade_rank(String upgrade_rank) {
        this.upgrade_rank = upgrade_rank;
    }

    /**
     * Integer rather than boolean, so callers compare it against a number; no value is enforced
     * here.
     */
    public int getUpgrade_state() {
        return upgrade_state;
    }

    public void setUpgrade_state(int upgrade_state) {
        this.upgrade_state = upgrade_state;
    }

    public String getRank_info() {
        return rank_info;
    }

    public void setRank_info(String rank_info) {
        this.rank_info = rank_info;
    }

    public List<RankIconBean> getRank_icon() {
        return rank_icon;
    }

    public void setRank_icon(List<RankIconBean> rank_icon) {
        this.rank_icon = rank_icon;
    }

    /**
     * One advantage entry for display: a title and an icon reference, both held as strings.
     */
    public static class RankIconBean {

        private String title;
        private String icon;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
