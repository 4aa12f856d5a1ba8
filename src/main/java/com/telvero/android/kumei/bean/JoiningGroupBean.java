/*
 * A Parcelable holder of seven Strings: goods id, founder id, head image, nickname, needed people,
 * and an end time in raw and formatted forms. writeToParcel writes the seven fields and the
 * protected constructor reads them back. CREATOR connects that constructor to Android's
 * unparceling, so instances can be placed in an Intent or Bundle.
 */
package com.telvero.android.kumei.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JoiningGroupBean implements Parcelable {


    private String goods_id;
    private String founder_id;
    private String headimg;
    private String nickname;
    private String need_people;
    private String end_time;
    private String end_time_format;


    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getFounder_id() {
        return founder_id;
    }

    public void setFounder_id(String founder_id) {
        this.founder_id = founder_id;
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

    public String getNeed_people() {
        return need_people;
    }

    public void setNeed_people(String need_people) {
        this.need_people = need_people;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time_format() {
        return end_time_format;
    }

    public void setEnd_time_format(String end_time_format) {
        this.end_time_format = end_time_format;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly. A Parcel stores
     * no field names, so reordering or adding a field on one side only shifts every later value
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_id);
        dest.writeString(this.founder_id);
        dest.writeString(this.headimg);
        dest.writeString(this.nickname);
        dest.writeString(this.need_people);
        dest.writeString(this.end_time);
        dest.writeString(this.end_time_format);
    }

    /**
     * The public no-argument constructor leaves all seven fields null.
     */
    public JoiningGroupBean() {
    }

    /**
     * Reads values back in the same order writeToParcel wrote them, goods_id first and
     * end_time_format last.
     */
    protected JoiningGroupBean(Parcel in) {
        this.goods_id = in.readString();
        this.founder_id = in.readString();
        this.headimg = in.readString();
        this.nickname = in.readString();
        this.need_people = in.readString();
        this.end_time = in.readString();
        this.end_time_format = in.readString();
    }

    public static final Creator<JoiningGroupBean> CREATOR = new Creator<JoiningGroupBean>() {
        @Override
        public JoiningGroupBean createFromParcel(Parcel source) {
            return new JoiningGroupBean(source);
        }

        @Override
        public JoiningGroupBean[] newArray(int size) {
            return new JoiningGroupBean[size];
        }
    };
}
