/*
 * Describes a region with its status and its city entries, each of which carries a code, a name
 * and a status. The expanded flag is the only field with a setter and defaults to false. Every
 * other field is read-only.
 */
package com.telvero.android.kumei.bean;

import java.util.List;

/** 描述：区域代理列表 */
public class QueryRegionAgentListBean {

    private String region_name;
    private int status;
    private boolean expanded;
    private List<CityBean> city;

    public String getRegion_name() {
        return region_name;
    }

    public int getStatus() {
        return status;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * Cities have no nested children, so the structure stops at two levels.
     */
    public static class CityBean {

        private String code;
        private String region_name;
        private int status;

        public String getCode() {
            return code;
        }

        public String getRegion_name() {
            return region_name;
        }

        public int getStatus() {
            return status;
        }
    }
}
