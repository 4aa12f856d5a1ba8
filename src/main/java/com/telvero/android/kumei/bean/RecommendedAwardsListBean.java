/*
 * Carries award totals tied to one upper-level user (total money, phone and rank name) together
 * with a list of AwardListBean entries, one per award record. Each accessor just reads or replaces
 * its field; nothing is summed, checked or formatted here. The award list is kept by reference and
 * stays null until set, so readers need a null check before iterating.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

public class RecommendedAwardsListBean {

    /**
     * Integer field; nothing here limits its range or links it to the other fields.
     */
    private int a_id;
    /**
     * Total as text; it is stored as given and never checked against the award_money values in
     * award_list.
     */
    private String sum_award_money;
    private String up_user_phone;
    private String up_rank_name;
    /**
     * Returned as the same list that was set, so edits through the getter change this bean.
     */
    private List<AwardListBean> award_list;

    public int getA_id() {
        return a_id;
    }

    public void setA_id(int a_id) {
        this.a_id = a_id;
    }

    public String getSum_award_money() {
        return sum_award_money;
    }

    public void setSum_award_money(String sum_award_money) {
        this.sum_award_money = sum_award_money;
    }

    public String getUp_user_phone() {
        return up_user_phone;
    }

    public void setUp_user_phone(String up_user_phone) {
        this.up_user_phone = up_user_phone;
    }

    public String getUp_rank_name() {
        return up_rank_name;
    }

    public void setUp_rank_name(String up_rank_name) {
        this.up_rank_name = up_rank_name;
    }

    public List<AwardListBean> getAward_list() {
        return award_list;
    }

    public void setAward_list(List<AwardListBean> award_list) {
        this.award_list = award_list;
    }

    /**
     * One award record: who it concerns (head image, phone, rank), how much, at which level and in
     * what state.
     */
    public static class AwardListBean {
        private String log_id;
        /**
         * Integer level; its matching title text arrives separately in level_desc and is not
         * derived here.
         */
        private int award_level;
        private String headimg;
        private String user_phone;
        private String rank_name;
        /**
         * Amount as text; it must be parsed before being added to other awards.
         */
        private String award_money;
        /**
         * status and handle_status are two separate integers, and nothing in this class ties one
         * to the other.
         */
        private int status;
        private int handle_status;
        /*描述*/
        private String status_desc;
        /*奖励标题*/
        private String level_desc;

        public String getLog_id() {
            return log_id;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public int getAward_level() {
            return award_level;
        }

        public void setAward_level(int award_level) {
            this.award_level = award_level;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        public String getAward_money() {
            return award_money;
        }

        public void setAward_money(String award_money) {
            this.award_money = award_money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getHandle_status() {
            return handle_status;
        }

        public void setHandle_status(int handle_status) {
            this.handle_status = handle_status;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public void setLevel_desc(String level_desc) {
            this.level_desc = level_desc;
        }
    }
}
