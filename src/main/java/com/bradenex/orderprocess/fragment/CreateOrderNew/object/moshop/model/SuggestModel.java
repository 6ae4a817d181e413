/*
 * Carries one address suggestion from the search to the form as plain fields that are set one by
 * one; nothing is checked or derived. Each address level comes as an id and a display name side by
 * side, so a form can fill both the stored id and the shown text from the same row.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

/**
 * One row of the level-5 address suggestion popup: the full address text (name) with the ids and
 * names of each level it resolves to (province, district, ward, street, corner, and the specific
 * hamlet/building), its point on the map, and the kind of suggestion (type 1: from the address
 * search).
 */
public class SuggestModel {
    /**
     * The id of the suggestion itself, kept apart from the ids of the levels it resolves to.
     */
    private String id;
    private String name;
    /**
     * An int with no initial value, so a row that was never given a type reads 0, which is not the
     * address-search kind (1).
     */
    private int type;
    /**
     * From here down, each level is an id and name pair, and any pair that is not set stays null
     * in both fields.
     */
    private String provinceId;
    private String province;
    private String districtId;
    private String district;
    private String wardId;
    private String ward;
    /**
     * The stress and conner pairs keep these spellings in their getters and setters too, so
     * callers must use the same names.
     */
    private String stressId;
    private String stress;
    private String connerId;
    private String conner;
    private String specificId;
    private String specific;
    /**
     * lat and lng default to 0.0, so a row whose point was never set reads as 0,0 rather than as
     * missing. No other field marks a point as unknown.
     */
    private double lat;
    private double lng;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getWardId() {
        return wardId;
    }

    public void setWardId(String wardId) {
        this.wardId = wardId;
    }

    public String getWard() {
        return ward;
    }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public String getStressId() {
        return stressId;
    }

    public void setStressId(String stressId) {
        this.stressId = stressId;
    }

    public String getStress() {
        return stress;
    }

    public void setStress(String stress) {
        this.stress = stress;
    }

    public String getConnerId() {
        return connerId;
    }

    public void setConnerId(String connerId) {
        this.connerId = connerId;
    }

    public String getConner() {
        return conner;
    }

    public void setConner(String conner) {
        this.conner = conner;
    }

    public String getSpecificId() {
        return specificId;
    }

    public void setSpecificId(String specificId) {
        this.specificId = specificId;
    }

    public String getSpecific() {
        return specific;
    }

    public void setSpecific(String specific) {
        this.specific = specific;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
