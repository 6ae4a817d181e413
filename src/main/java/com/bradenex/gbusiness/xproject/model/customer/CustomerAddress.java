/*
 * Holds one customer address as flat string fields: record and customer ids, a status, id and name
 * pairs for province, district, ward and street, and first and last address lines. Instances come
 * from Gson through the @SerializedName keys, from a JSONObject through the inherited
 * getStringFromJsonObj helper, or by hand through the constructors and setters. Every field starts
 * as an empty string, and the ward and street getters also turn a null field into an empty string.
 */
package com.bradenex.gbusiness.xproject.model.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class CustomerAddress extends BaseObject {
    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("customer_id")
    private String customerId = "";

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("province_id")
    private String provinceId = "";

    @Expose
    @SerializedName("province")
    private String province = "";

    @Expose
    @SerializedName("district_id")
    private String districtId = "";

    @Expose
    @SerializedName("district")
    private String district = "";

    @Expose
    @SerializedName("ward_id")
    private String wardId = "";

    @Expose
    @SerializedName("ward")
    private String ward = "";

    @Expose
    @SerializedName("street_id")
    private String streetId = "";

    @Expose
    @SerializedName("street")
    private String street = "";

    @Expose
    @SerializedName("first_address")
    private String firstAddress = "";

    @Expose
    @SerializedName("last_address")
    private String lastAddress = "";

    /**
     * Gson uses this no-arg constructor when one exists, so a key missing from the JSON leaves its
     * field at the empty-string default instead of null.
     */
    public CustomerAddress() {
    }

    /**
     * Sets only the last address line; the other twelve fields keep their empty-string defaults.
     */
    public CustomerAddress(String lastAddress) {
        this.lastAddress = lastAddress;
    }

    public CustomerAddress(JSONObject obj) {
        super(obj);
        id = getStringFromJsonObj("id");
        customerId = getStringFromJsonObj("customer_id");
        status = getStringFromJsonObj("status");
        provinceId = getStringFromJsonObj("province_id");
        province = getStringFromJsonObj("province");
        districtId = getStringFromJsonObj("district_id");
        district = getStringFromJsonObj("district");
        wardId = getStringFromJsonObj("ward_id");
        ward = getStringFromJsonObj("ward");
        streetId = getStringFromJsonObj("street_id");
        street = getStringFromJsonObj("street");
        firstAddress = getStringFromJsonObj("first_address");
        lastAddress = getStringFromJsonObj("last_address");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Unlike the other getters, the ward and street getters report a null field as an empty
     * string, because the setters store whatever they are given, null included.
     */
    public String getWardId() {
        return wardId == null ? "" : wardId;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public String getWard() {
        return ward == null ? "" : ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getStreetId() {
        return streetId == null ? "" : streetId;
    }

    public void setStreetId(String streetId) {
        this.streetId = streetId;
    }

    public String getStreet() {
        return street == null ? "" : street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getFirstAddress() {
        return firstAddress;
    }

    public void setFirstAddress(String firstAddress) {
        this.firstAddress = firstAddress;
    }

    public String getLastAddress() {
        return lastAddress;
    }

    public void setLastAddress(String lastAddress) {
        this.lastAddress = lastAddress;
    }
}
