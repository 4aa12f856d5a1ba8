/*
 * Carries one region's name and integer status, and can be written into an Android Parcel and
 * rebuilt from one. The parcel constructor and writeToParcel must handle the same fields in the
 * same order: the name string first, then the status int.
 */
package com.telvero.android.kumei.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** 描述：区域代理详情 */
public class QueryRegionAgentDetailsBean implements Parcelable {

    private String region_name;
    private int status;

    public QueryRegionAgentDetailsBean() {
    }

    public String getRegion_name() {
        return region_name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping these two reads would misalign the
     * stream.
     */
    protected QueryRegionAgentDetailsBean(Parcel in) {
        region_name = in.readString();
        status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(region_name);
        dest.writeInt(status);
    }

    /**
     * The Parcelable machinery looks up CREATOR to rebuild instances. newArray only allocates
     * empty slots.
     */
    public static final Creator<QueryRegionAgentDetailsBean> CREATOR = new Creator<QueryRegionAgentDetailsBean>() {
        @Override
        public QueryRegionAgentDetailsBean createFromParcel(Parcel source) {
            return new QueryRegionAgentDetailsBean(source);
        }

        @Override
        public QueryRegionAgentDetailsBean[] newArray(int size) {
            return new QueryRegionAgentDetailsBean[size];
        }
    };
}
