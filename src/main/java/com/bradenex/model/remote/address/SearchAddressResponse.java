/*
 * Holds one address search result read from JSON by Moshi. It covers the province, district, ward,
 * street and hamlet levels with their ids, and serves as a suggestion list item through getTitle
 * and getSubtitle. Most string getters pass through getValueNonNull, so callers get "" instead of
 * null, and the ward, district and province id getters turn null into 0. getDisplayAddress builds
 * a comma-joined line from the raw name, ward, district and province fields. mapToAddress fills
 * this same object from a reverse geocoding result and returns it, so it can be chained after
 * construction.
 */
package com.bradenex.model.remote.address;

import android.text.TextUtils;

import com.bradenex.model.remote.base.SuggestionItem;
import com.squareup.moshi.Json;

public class SearchAddressResponse extends SuggestionItem {
    @Json(name = "id")
    private Integer id;
    @Json(name = "full_name")
    private String fullName = "";
    @Json(name = "name")
    private String name = "";
    @Json(name = "level")
    private Integer level;
    @Json(name = "type")
    private Integer type;
    @Json(name = "ward_id")
    private Integer wardId;
    @Json(name = "ward")
    private String ward = "";
    @Json(name = "district_id")
    private Integer districtId;
    @Json(name = "district")
    private String district = "";
    @Json(name = "province_id")
    private Integer provinceId;
    @Json(name = "province")
    private String province = "";
    @Json(name = "street_id")
    private Integer streetId;
    @Json(name = "street")
    private String street = "";
    @Json(name = "first_address")
    private String firstAddress = "";
    @Json(name = "last_address")
    private String lastAddress = "";
    @Json(name = "hamlet")
    private String hamlet = "";
    @Json(name = "hamlet_id")
    private int hamletId;

    @Json(name = "hamlet_node_id")
    private long hamlet_node_id;

    @Json(name = "hamlet_node_name")
    private String hamlet_node_name = "";

    @Json(name = "hamlet_detail")
    private String hamletDetail = "";

    /**
     * These have no Json annotation, so Moshi reads lat and lng under their own field names.
     */
    private double lat;

    private double lng;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getName() {
        return getValueNonNull(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Null becomes 0, so callers can compare or unbox without a null check; getLevel, getType and
     * getStreetId return their value unchanged, null included.
     */
    public Integer getWardId() { return wardId != null ? wardId : 0;}

    public void setWardId(Integer wardId) { this.wardId = wardId; }

    public String getWard() { return getValueNonNull(ward); }

    public void setWard(String ward) {
        this.ward = ward;
    }

    public Integer getDistrictId() { return districtId != null ? districtId : 0; }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public String getDistrict() {
        return getValueNonNull(district);
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public Integer getProvinceId() { return provinceId != null ? provinceId : 0; }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() { return getValueNonNull(province); }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * The suggestion title is the full name, which getFullName has already mapped from null to "".
     */
    @Override
    public String getTitle() {
        return getFullName();
    }

    /**
     * No second line is given, so anything that shows the subtitle receives null.
     */
    @Override
    public String getSubtitle() {
        return null;
    }


    /**
     * Name, ward and district each add themselves plus ", " only when they are not null or empty,
     * and province is added with no separator. When province is empty, the last two characters,
     * the trailing ", ", are cut. Example: name "A", an empty ward, district "C" and an empty
     * province give "A, C, " and then "A, C"; with province "P" the result is "A, C, P". If all
     * four are empty the result is "".
     */
    public String getDisplayAddress() {
        String address = (TextUtils.isEmpty(name) ? "" : name + ", ")
                + (TextUtils.isEmpty(ward) ? "" : ward + ", ")
                + (TextUtils.isEmpty(district) ? "" : district + ", ");
        if (TextUtils.isEmpty(province)) {
            return address.isEmpty() ? address : address.substring(0, address.length() - 2);
        }
        return address + province;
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

    public Integer getStreetId() {
        return streetId;
    }

    public void setStreetId(Integer streetId) {
        this.streetId = streetId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getFirstAddress() {
        return getValueNonNull(firstAddress);
    }

    public void setFirstAddress(String firstAddress) {
        this.firstAddress = firstAddress;
    }

    public String getLastAddress() {
        return getValueNonNull(lastAddress);
    }

    public void setLastAddress(String lastAddress) {
        this.lastAddress = lastAddress;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either comes back as "" and any other
     * text is returned unchanged.
     */
    public String getValueNonNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public String getHamlet() {
        return getValueNonNull(hamlet);
    }

    public void setHamlet(String hamlet) {
        this.hamlet = hamlet;
    }

    public int getHamletId() {
        return hamletId;
    }

    public void setHamletId(int hamletId) {
        this.hamletId = hamletId;
    }

    public long getHamlet_node_id() {
        return hamlet_node_id;
    }

    public void setHamlet_node_id(long hamlet_node_id) {
        this.hamlet_node_id = hamlet_node_id;
    }

    public String getHamlet_node_name() {
        return hamlet_node_name;
    }

    public void setHamlet_node_name(String hamlet_node_name) {
        this.hamlet_node_name = hamlet_node_name;
    }

    /**
     * Copies the district, hamlet, province and ward values from obj into this object and returns
     * this. The hamlet id also becomes the id, and the hamlet text also becomes the name, so
     * getDisplayAddress starts with the hamlet. Each id getter on obj must return non-null,
     * because intValue is called on it. Fields not set here, such as fullName, street, lat and
     * lng, keep their earlier values.
     */
    public SearchAddressResponse mapToAddress(AddressReverseGeoData obj) {
        this.setDistrict(obj.getDistrict());
        this.setDistrictId(obj.getDistrictId().intValue());
        this.setHamlet(obj.getHamlet());
        this.setHamletId(obj.getHamletId().intValue());
        this.setId(obj.getHamletId().intValue());
        this.setProvince(obj.getProvince());
        this.setProvinceId(obj.getProvinceId().intValue());
        this.setWard(obj.getWard());
        this.setWardId(obj.getWardId().intValue());
        this.setName(obj.getHamlet());
        return this;
    }

    public String getHamletDetail() {
        return hamletDetail;
    }

    public void setHamletDetail(String hamletDetail) {
        this.hamletDetail = hamletDetail;
    }
}
