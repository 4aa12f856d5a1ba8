/*
 * Holds one user found in an agent search (id, head image, nickname, rank values) plus a list of
 * UpInfoBean rank steps, and implements Android's Parcelable so it can be put into an Intent or
 * Bundle. writeToParcel and the Parcel constructor must handle fields in the same order and with
 * the same types, because a Parcel is read back in sequence with no field names. The nested list
 * is written and read through UpInfoBean's own CREATOR. A bean made with the no-argument
 * constructor starts with empty strings, user_rank "0" and an empty list, but one rebuilt from a
 * Parcel takes whatever was written, including null.
 */
package com.telvero.android.kumei.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SearchAgentUserBean  implements Parcelable{

    private String up_user_id = "";
    private String headimg = "";
    private String nickname = "";
    private String rank_name = "";
    private String user_rank = "0";
    private String rank_id = "";
    /**
     * Starts as an empty ArrayList, so a fresh bean can be iterated without a null check;
     * setUp_info can still replace it with null.
     */
    private List<UpInfoBean> up_info = new ArrayList<UpInfoBean>();


    public String getUser_rank() {
        return user_rank;
    }

    public void setUser_rank(String user_rank) {
        this.user_rank = user_rank;
    }

    public String getUp_user_id() {
        return up_user_id;
    }

    public void setUp_user_id(String up_user_id) {
        this.up_user_id = up_user_id;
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

    public String getRank_id() {
        return rank_id;
    }

    public void setRank_id(String rank_id) {
        this.rank_id = rank_id;
    }

    public List<UpInfoBean> getUp_info() {
        return up_info;
    }

    public void setUp_info(List<UpInfoBean> up_info) {
        this.up_info = up_info;
    }

    /**
     * One rank step entry; parcelled as an int, a string and an int, in that order.
     */
    public static class UpInfoBean implements Parcelable {

        private int up_rank_id;
        private String up_rank_name;
        private int status;

        public int getUp_rank_id() {
            return up_rank_id;
        }

        public void setUp_rank_id(int up_rank_id) {
            this.up_rank_id = up_rank_id;
        }

        public String getUp_rank_name() {
            return up_rank_name;
        }

        public void setUp_rank_name(String up_rank_name) {
            this.up_rank_name = up_rank_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order, up_rank_id, up_rank_name and then status, is the read order in the
            // Parcel constructor; changing one side alone scrambles the values.
            dest.writeInt(this.up_rank_id);
            dest.writeString(this.up_rank_name);
            dest.writeInt(this.status);
        }

        public UpInfoBean() {
        }

        /**
         * Reads the fields back in exactly the order writeToParcel wrote them.
         */
        protected UpInfoBean(Parcel in) {
            this.up_rank_id = in.readInt();
            this.up_rank_name = in.readString();
            this.status = in.readInt();
        }

        /**
         * Required by Parcelable; the outer class passes it to createTypedArrayList to rebuild
         * each list element.
         */
        public static final Creator<UpInfoBean> CREATOR = new Creator<UpInfoBean>() {
            @Override
            public UpInfoBean createFromParcel(Parcel source) {
                return new UpInfoBean(source);
            }

            @Override
            public UpInfoBean[] newArray(int size) {
                return new UpInfoBean[size];
            }
        };
    }

    public SearchAgentUserBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.up_user_id);
        dest.writeString(this.headimg);
        dest.writeString(this.nickname);
        dest.writeString(this.rank_name);
        dest.writeString(this.user_rank);
        dest.writeString(this.rank_id);
        // Writes the list length and then each element; a null list is written as a marker that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(this.up_info);
    }

    /**
     * Field initializers run first and are then overwritten by the values read, so the
     * empty-string and empty-list defaults do not survive here.
     */
    protected SearchAgentUserBean(Parcel in) {
        this.up_user_id = in.readString();
        this.headimg = in.readString();
        this.nickname = in.readString();
        this.rank_name = in.readString();
        this.user_rank = in.readString();
        this.rank_id = in.readString();
        this.up_info = in.createTypedArrayList(UpInfoBean.CREATOR);
    }

    /**
     * Lets the platform rebuild this bean from a Parcel and create typed arrays of it.
     */
    public static final Creator<SearchAgentUserBean> CREATOR = new Creator<SearchAgentUserBean>() {
        @Override
        public SearchAgentUserBean createFromParcel(Parcel source) {
            return new SearchAgentUserBean(source);
        }

        @Override
        public SearchAgentUserBean[] newArray(int size) {
            return new SearchAgentUserBean[size];
        }
    };
}
