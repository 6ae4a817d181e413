/*
 * Models an address as a paired name and id string for each level, plus two free address strings.
 * It is filled either by Gson through the @SerializedName keys or by the JSONObject constructor.
 * Both paths use the same keys, so a field has one source key whichever way it is built. Defaults
 * are empty strings, so an object made with the no-arg constructor returns empty parts.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * A customer address as its parts (province, district, ward, street, hamlet and the specific
 * place), each by name and by id, as a channel's saved address holds it.
 */
public class AddressObj extends BaseObject {

    /**
     * Province is the first of six name and id pairs. The pairs are independent, so setting a name
     * does not change its id.
     */
    @SerializedName("province")
    private String province = "";
    @SerializedName("province_id")
    private String province_id = "";
    @SerializedName("district")
    private String district = "";
    @SerializedName("district_id")
    private String district_id = "";
    @SerializedName("ward")
    private String ward = "";
    @SerializedName("ward_id")
    private String ward_id = "";
    @SerializedName("street")
    private String street = "";
    @SerializedName("street_id")
    private String street_id = "";
    @SerializedName("hamlet")
    private String hamlet = "";
    @SerializedName("hamlet_id")
    private String hamlet_id = "";
    @SerializedName("specific")
    private String specific = "";
    /**
     * The Java name is camelCase while the key stays specific_id, unlike the other id fields,
     * whose names match their keys.
     */
    @SerializedName("specific_id")
    private String specificId = "";
    /**
     * first_address and last_address are stored as given; nothing in this class builds them from
     * the parts.
     */
    @SerializedName("first_address")
    private String first_address = "";
    @SerializedName("last_address")
    private String last_address = "";

    /**
     * Keeps every field at its empty default. Gson uses this constructor, so keys missing from the
     * JSON stay empty rather than null.
     */
    public AddressObj() {
    }

    public AddressObj(JSONObject jsonObj) {
        // The base object receives the JSON first; each field below is then read with
        // getStringFromJsonObj under its Gson key.
        super(jsonObj);
        this.province = getStringFromJsonObj("province");
        this.province_id = getStringFromJsonObj("province_id");
        this.district = getStringFromJsonObj("district");
        this.district_id = getStringFromJsonObj("district_id");
        this.ward = getStringFromJsonObj("ward");
        this.ward_id = getStringFromJsonObj("ward_id");
        this.street = getStringFromJsonObj("street");
        this.street_id = getStringFromJsonObj("street_id");
        this.hamlet = getStringFromJsonObj("hamlet");
        this.hamlet_id = getStringFromJsonObj("hamlet_id");
        this.specific = getStringFromJsonObj("specific");
        // specific_id lands in specificId, matching the Gson mapping of that field.
        this.specificId = getStringFromJsonObj("specific_id");
        this.first_address = getStringFromJsonObj("first_address");
        this.last_address = getStringFromJsonObj("last_address");
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Getters return the stored value as is; a setter given null makes the matching getter return
     * null.
     */
    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getWard_id() {
        return ward_id;
    }

    public void setWard_id(String ward_id) {
        this.ward_id = ward_id;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet_id() {
        return street_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    public String getHamlet() {
        return hamlet;
    }

    public void setHamlet(String hamlet) {
        this.hamlet = hamlet;
    }

    public String getHamlet_id() {
        return hamlet_id;
    }

    public void setHamlet_id(String hamlet_id) {
        this.hamlet_id = hamlet_id;
    }

    public String getSpecific() {
        return specific;
    }

    public void setSpecific(String specific) {
        this.specific = specific;
    }

    public String getSpecificId() {
        return specificId;
    }

    public void setSpecificId(String specificId) {
        this.specificId = specificId;
    }

    public String getFirst_address() {
        return first_address;
    }

    public void setFirst_address(String first_address) {
        this.first_address = first_address;
    }

    public String getLast_address() {
        return last_address;
    }

    public void setLast_address(String last_address) {
        this.last_address = last_address;
    }
}
