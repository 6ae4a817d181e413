/*
 * Holds support details read by Gson: the supported area, a point value, a list of area
 * responsibilities and a province id.
 */
package com.bradenex.model.remote.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportInfo {

    @SerializedName("area_support")
    private String areaSupport;
    /**
     * Kept as a String, so any numeric use needs a parse by the caller.
     */
    @SerializedName("point")
    private String point;
    /**
     * Starts null and stays null when area_responsibility is absent. Unlike
     * LoginData.getAccountFactors, its getter does not substitute an empty list, so callers must
     * check for null before iterating.
     */
    @SerializedName("area_responsibility")
    private List<AreaResponsibility> areaResponsibility = null;
    @SerializedName("province_id")
    private String provinceId;

    public String getAreaSupport() {
        return areaSupport;
    }

    public void setAreaSupport(String areaSupport) {
        this.areaSupport = areaSupport;
    }

    public List<AreaResponsibility> getAreaResponsibility() {
        return areaResponsibility;
    }

    public void setAreaResponsibility(List<AreaResponsibility> areaResponsibility) {
        this.areaResponsibility = areaResponsibility;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }
}
