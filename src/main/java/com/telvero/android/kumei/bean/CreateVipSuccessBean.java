/*
 * Result data holding a record id, a total award amount, a phone and a rank name. It also holds a
 * list of AwardListBean entries, each with a log id, level, head image, phone, rank, amount and
 * status. The class only stores values set on it. Nothing ties sum_award_money to the amounts in
 * award_list, so the total is whatever was supplied rather than a computed sum.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

public class CreateVipSuccessBean {



    private String a_id;
    /**
     * Stored as text and never recomputed from award_list, so the two can disagree if they are set
     * separately.
     */
    private String sum_award_money;
    private String up_user_phone;
    private String up_rank_name;
    /**
     * Held by reference and returned as-is; null until set.
     */
    private List<AwardListBean> award_list;

    public String getA_id() {
        return a_id;
    }

    public void setA_id(String a_id) {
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
     * Every field is a String, including award_money and status, so numeric or status checks on an
     * entry compare or parse text.
     */
    public static class AwardListBean {
        private String log_id;
        private String award_level;
        private String headimg;
        private String user_phone;
        private String rank_name;
        private String award_money;
        /**
         * status and status_desc are separate fields; updating one leaves the other unchanged, so
         * both must be set together to stay consistent.
         */
        private String status;
        private String status_desc;

        public String getLog_id() {
            return log_id;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public String getAward_level() {
            return award_level;
        }

        public void setAward_level(String award_level) {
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_desc() {
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }
    }
}
