/*
 * Holds one address-tracking entry for Gson. Each field is bound to a snake_case JSON key by
 * @SerializedName, so the Java names can change without changing the JSON. It has only setters:
 * the object is filled in code and serialized out, not read back here.
 */
package com.bradenex.orderprocess.neworderv3.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the app-address-trackings log: the address the shop typed for an order, the ids it
 * was parsed into, and status "0" (parsed) or "1" (order sent).
 */
public class LogAddress {
    @SerializedName("id")
    private String id;
    /**
     * status is text, so "0" and "1" must be set as strings.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("pkg_order")
    private String pkgOrder;
    @SerializedName("province_id")
    private String provinceId;
    @SerializedName("district_id")
    private String districtId;
    @SerializedName("ward_id")
    private String wardId;
    /**
     * streetId, level4Id and level5Id hold the address levels below the ward. A level with no node
     * can stay null, and Gson leaves null fields out by default.
     */
    @SerializedName("street_id")
    private String streetId;
    @SerializedName("level4_id")
    private String level4Id;
    @SerializedName("level5_id")
    private String level5Id;
    @SerializedName("address")
    private String address;
    /**
     * created is also plain text, and no format is set here.
     */
    @SerializedName("created")
    private String created;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPkgOrder(String pkgOrder) {
        this.pkgOrder = pkgOrder;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public void setLevel4Id(String level4Id) {
        this.level4Id = level4Id;
    }

    public void setLevel5Id(String level5Id) {
        this.level5Id = level5Id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
