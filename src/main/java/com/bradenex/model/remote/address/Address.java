/*
 * Address model read from JSON by Moshi, covering administrative levels from province down to
 * hamlet plus contact details, coordinates and nested child addresses. Many getters hide missing
 * data: id, provinceId, districtId and hamletId come back as 0, most text fields as "" through
 * getValueNonNull, and coordinates as 0.0. userId, pid, type, streetId and the timestamps are
 * returned as stored and may be null. Instances also serve as adapter items with a fixed view
 * type, can be shallow-cloned, and can be converted to a SearchAddressResponse or flattened into
 * one list of their child addresses.
 */
package com.bradenex.model.remote.address;

import android.text.TextUtils;

import com.adapter.ViewModelV2;
import com.bradenex.model.BaseModel;
import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

public class Address extends BaseModel implements ViewModelV2, Cloneable {
    @Json(name = "id")
    private Integer id;
    @Json(name = "user_id")
    private Integer userId;
    @Json(name = "fullname")
    private String fullname = "";
    @Json(name = "tel")
    private String tel = "";
    @Json(name = "province_id")
    private Integer provinceId;
    @Json(name = "district_id")
    private Integer districtId;
    @Json(name = "ward_id")
    private Integer wardId;
    @Json(name = "street_id")
    private Integer streetId;
    @Json(name = "first_address")
    private String firstAddress = "";
    @Json(name = "last_address")
    private String lastAddress = "";
    @Json(name = "updated_at")
    private Integer updatedAt;
    @Json(name = "created_at")
    private Integer createdAt;

    @Json(name = "name")
    private String name = "";
    @Json(name = "pid")
    private Integer pid;
    @Json(name = "type")
    private Integer type;
    @Json(name = "alias")
    private String alias = "";
    @Json(name = "is_picked")
    private String isPicked = "";
    @Json(name = "is_delivered")
    private String isDelivered = "";
    @Json(name = "province")
    private String province = "";
    @Json(name = "district")
    private String district = "";
    @Json(name = "ward")
    private String ward = "";
    @Json(name = "street")
    private String street = "";
    @Json(name = "hamlet_id")
    private Integer hamletId;
    @Json(name = "hamlet")
    private String hamlet = "";
    @Json(name = "is_verified")
    private boolean isVerified;
    @Json(name = "region")
    private int region;

    /**
     * Nested child addresses, left null when the JSON has no such key; getAddressList treats null
     * the same as empty.
     */
    @Json(name = "special_addresses")
    private List<Address> specialAddresses = null;
    @Json(name = "hamlet_addresses")
    private List<Address> hamletAddresses = null;

    @Json(name = "hamlet_node_id")
    private long hamlet_node_id = 0;
    /**
     * Its getter returns it raw, so it can be null if the JSON sets it null, unlike most text
     * fields; getAddressLv5AndLv4 guards it before use.
     */
    @Json(name = "hamlet_node_name")
    private String hamlet_node_name = "";
    @Json(name = "hamlet_detail")
    private String hamletDetail = "";
    /**
     * Boxed so an absent coordinate stays null; getLat and getLng report it as 0.0.
     */
    @Json(name = "lat")
    private Double lat;

    @Json(name = "lng")
    private Double lng;

    private boolean isSearch = false;

    public List<Address> getSpecialAddresses() {
        return specialAddresses;
    }

    public void setSpecialAddresses(List<Address> specialAddresses) {
        this.specialAddresses = specialAddresses;
    }

    public List<Address> getHamletAddresses() {
        return hamletAddresses;
    }

    public void setHamletAddresses(List<Address> hamletAddresses) {
        this.hamletAddresses = hamletAddresses;
    }


    /**
     * Leaves ids null and text fields as "", the starting state before any JSON values are filled
     * in.
     */
    public Address() {

    }

    /**
     * Builds a minimal address with only an id and a name; every other field keeps its default.
     */
    public Address(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Returns 0 instead of null so callers can compare or unbox without a null check.
     */
    public Integer getId() {
        return (id == null ? 0 : id);
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getFullname() {
        return getValueNonNull(fullname);
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getTel() {
        // Rewrites a leading 84 to a 0 prefix; for example "84901234567" becomes "0901234567".
        // replaceFirst hits that leading 84 because startsWith already guaranteed it is there.
        // Null or empty values are returned unchanged, so this getter, unlike the text getters,
        // can return null.
        if (!TextUtils.isEmpty(tel) && tel.startsWith("84")) {
            return tel.replaceFirst("84", "0");
        }
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public Integer getProvinceId() {
        return provinceId == null ? 0 : provinceId;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public Integer getDistrictId() {
        return districtId == null ? 0 : districtId;
    }

    public void setDistrictId(Integer districtId) {
        this.districtId = districtId;
    }

    public Integer getWardId() {
        // Falls back to streetId when no ward id is set and stores it into wardId. Later calls
        // therefore keep that value even if streetId changes afterward. The result is still null
        // when both are null.
        if (wardId == null && streetId != null) {
            wardId = streetId;
        }
        return wardId;
    }

    public void setWardId(Integer wardId) {
        this.wardId = wardId;
    }

    public Integer getStreetId() {
        return streetId;
    }

    public void setStreetId(Integer streetId) {
        this.streetId = streetId;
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

    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public String getName() {
        return getValueNonNull(name);
    }

    /**
     * Joins the hamlet node name and this address's name with ", "; for example node "A" and name
     * "B" give "A, B". With no node name only the name is returned, without a leading separator,
     * and with both empty the result is "".
     */
    public String getAddressLv5AndLv4() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append(getValueNonNull(hamlet_node_name));
        if (!stringBuilder.toString().equals("")) {
            stringBuilder.append(", ");
        }
        stringBuilder.append(getValueNonNull(name));
        return stringBuilder.toString();
    }

    /**
     * This setter and the ones after it for pid through region return this, so calls can be
     * chained.
     */
    public Address setName(String name) {
        this.name = name;
        return this;
    }

    public Integer getPid() {
        return pid;
    }

    public Address setPid(Integer pid) {
        this.pid = pid;
        return this;
    }

    public Integer getType() {
        return type;
    }

    public Address setType(Integer type) {
        this.type = type;
        return this;
    }

    public String getAlias() {
        return getValueNonNull(alias);
    }

    public Address setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public String getIsPicked() {
        return getValueNonNull(isPicked);
    }

    public Address setIsPicked(String isPicked) {
        this.isPicked = isPicked;
        return this;
    }

    public String getIsDelivered() {
        return getValueNonNull(isDelivered);
    }

    public Address setIsDelivered(String isDelivered) {
        this.isDelivered = isDelivered;
        return this;
    }

    public String getProvince() {
        return getValueNonNull(province);
    }

    public Address setProvince(String province) {
        this.province = province;
        return this;
    }

    public String getDistrict() {
        return getValueNonNull(district);
    }

    public Address setDistrict(String district) {
        this.district = district;
        return this;
    }

    public String getWard() {
        return getValueNonNull(ward);
    }

    public Address setWard(String ward) {
        this.ward = ward;
        return this;
    }

    public String getStreet() {
        return getValueNonNull(street);
    }

    public Address setStreet(String street) {
        this.street = street;
        return this;
    }

    public Integer getHamletId() {
        return hamletId == null ? 0 : hamletId;
    }

    public Address setHamletId(Integer hamletId) {
        this.hamletId = hamletId;
        return this;
    }

    public String getHamlet() {
        return getValueNonNull(hamlet);
    }

    public Address setHamlet(String hamlet) {
        this.hamlet = hamlet;
        return this;
    }

    public int getRegion() {
        return region;
    }

    public Address setRegion(int region) {
        this.region = region;
        return this;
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

    public String getHamletDetail() {
        return hamletDetail;
    }

    public void setHamletDetail(String hamletDetail) {
        this.hamletDetail = hamletDetail;
    }

    public Double getLat() {
        return lat != null ? lat : 0.0;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng != null ? lng : 0.0;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the specialAddresses and
     * hamletAddresses lists with the original. The declared CloneNotSupportedException is not
     * thrown here because the class implements Cloneable.
     */
    @Override
    public Address clone() throws CloneNotSupportedException {
        return (Address) super.clone();
    }

    /**
     * Fixed view type of -1 for every address used as an adapter item.
     */
    @Override
    public int getViewType() {
        return -1;
    }

    public boolean isVerified() {
        return isVerified;
    }


    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }



    /**
     * Copies location fields into a new SearchAddressResponse through the normalizing getters, so
     * missing ids arrive as 0, names as "" and coordinates as 0.0. The ward id can still be null,
     * and calling getWardId here may write streetId into this object's wardId.
     */
    public SearchAddressResponse mapToSuggest() {
        SearchAddressResponse suggestAddress = new SearchAddressResponse();
        suggestAddress.setProvinceId(getProvinceId());
        suggestAddress.setProvince(getProvince());
        suggestAddress.setDistrictId(getDistrictId());
        suggestAddress.setDistrict(getDistrict());
        suggestAddress.setWardId(getWardId());
        suggestAddress.setWard(getWard());
        suggestAddress.setHamlet(getHamlet());
        suggestAddress.setHamletId(getHamletId() != null ? getHamletId() : 0);
        suggestAddress.setLat(getLat());
        suggestAddress.setLng(getLng());
        suggestAddress.setHamletDetail(getHamletDetail());
        return suggestAddress;
    }

    /**
     * Builds a new list with special addresses first, then hamlet addresses. A null list is
     * skipped, so an address with neither gives an empty list rather than null. The elements are
     * the same objects, not copies.
     */
    public List<Address> getAddressList() {
        List<Address> list = new ArrayList<>();
        if (specialAddresses != null) list.addAll(specialAddresses);
        if (hamletAddresses != null) list.addAll(hamletAddresses);
        return list;
    }
}
