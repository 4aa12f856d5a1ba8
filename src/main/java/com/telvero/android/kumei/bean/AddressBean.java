/*
 * Address detail that adds province, city and district values, each paired with a _name field, to
 * the fields of an address list entry.
 */
package com.telvero.android.kumei.bean;

/** 描述：地址详情 */
public class AddressBean extends AddressListBean.ListBean {

    private String province;
    private String city;
    private String district;
    private String province_name;
    private String city_name;
    private String district_name;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }
}
