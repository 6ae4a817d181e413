/*
 * Holds one pickup address exactly as the JSON payload spells it, with every value kept as a
 * string and Gson filling each field from the key in its @SerializedName annotation. There is no
 * constructor and no logic beyond accessors, so a key missing from the payload leaves its field
 * null and the getter returns that null. PickAddress copies every value except deleted through its
 * PickData constructor, which maps these raw names onto its own field layout.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model picker address
 **/
public class PickData {
    /**
     * Timestamps are plain strings; nothing here parses or checks them.
     */
    @SerializedName(value = "created")
    private String mCreated;

    @SerializedName(value = "created_user_id")
    private String mCreatedUserId;

    @SerializedName(value = "created_username")
    private String mCreatedUsername;

    /**
     * deleted is the only value that the PickAddress copy does not carry over.
     */
    @SerializedName(value = "deleted")
    private String mDeleted;

    /**
     * The district name feeds both district and districtName in PickAddress, so it also sets that
     * class's display text.
     */
    @SerializedName(value = "district")
    private String mDistrict;

    @SerializedName(value = "district_id")
    private String mDistrictId;

    @SerializedName(value = "email")
    private String mEmail;

    @SerializedName(value = "first_address")
    private String mFirstAddress;

    /**
     * After the copy, full_address is the text that PickAddress's toString and getFullNameFinal
     * start with.
     */
    @SerializedName(value = "full_address")
    private String mFullAddress;

    @SerializedName(value = "fullname")
    private String mFullname;

    @SerializedName(value = "fullname_first_address")
    private String mFullnameFirstAddress;

    @SerializedName(value = "fullname_full_address")
    private String mFullnameFullAddress;

    /**
     * The id stays a string; Gson's default string handling also accepts a JSON number here and
     * keeps its digits as text.
     */
    @SerializedName(value = "id")
    private String mId;

    /**
     * is_prefered is kept as the raw string received, with no boolean conversion, and PickAddress
     * copies it unchanged.
     */
    @SerializedName(value = "is_prefered")
    private String mIsPrefered;

    @SerializedName(value = "last_address")
    private String mLastAddress;

    /**
     * Latitude and longitude stay strings too, so any numeric use must parse them first.
     */
    @SerializedName(value = "lat")
    private String mLat;

    @SerializedName(value = "lng")
    private String mLng;

    @SerializedName(value = "modified")
    private String mModified;

    @SerializedName(value = "modified_user_id")
    private String mModifiedUserId;

    @SerializedName(value = "modified_username")
    private String mModifiedUsername;

    /**
     * Like the district, the province name is copied into both province and provinceName.
     */
    @SerializedName(value = "province")
    private String mProvince;

    @SerializedName(value = "province_id")
    private String mProvinceId;

    @SerializedName(value = "shop_id")
    private String mShopId;

    @SerializedName(value = "station_id")
    private String mStationId;

    @SerializedName(value = "street")
    private String mStreet;

    @SerializedName(value = "street_id")
    private String mStreetId;

    @SerializedName(value = "tel")
    private String mTel;

    @SerializedName(value = "ward")
    private String mWard;

    @SerializedName(value = "ward_id")
    private String mWardId;

    /**
     * The hamlet fields drop the m prefix but map the same way through their annotations.
     */
    @SerializedName(value = "hamlet")
    private String hamlet;

    @SerializedName(value = "hamlet_id")
    private String hamletId;

    /**
     * Accessors return the stored value as is, null included, unlike the PagesItem getters that
     * swap null for an empty string.
     */
    public String getCreated() {
        return mCreated;
    }

    /**
     * Setters return void, so unlike the chained PickAddress setters they cannot be strung
     * together.
     */
    public void setCreated(String mCreated) {
        this.mCreated = mCreated;
    }

    public String getCreatedUserId() {
        return mCreatedUserId;
    }

    public void setCreatedUserId(String mCreatedUserId) {
        this.mCreatedUserId = mCreatedUserId;
    }

    public String getCreatedUsername() {
        return mCreatedUsername;
    }

    public void setCreatedUsername(String mCreatedUsername) {
        this.mCreatedUsername = mCreatedUsername;
    }

    public String getDeleted() {
        return mDeleted;
    }

    public void setDeleted(String mDeleted) {
        this.mDeleted = mDeleted;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public void setDistrict(String mDistrict) {
        this.mDistrict = mDistrict;
    }

    public String getDistrictId() {
        return mDistrictId;
    }

    public void setDistrictId(String mDistrictId) {
        this.mDistrictId = mDistrictId;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getFirstAddress() {
        return mFirstAddress;
    }

    public void setFirstAddress(String mFirstAddress) {
        this.mFirstAddress = mFirstAddress;
    }

    public String getFullAddress() {
        return mFullAddress;
    }

    public void setFullAddress(String mFullAddress) {
        this.mFullAddress = mFullAddress;
    }

    public String getFullname() {
        return mFullname;
    }

    public void setFullname(String mFullname) {
        this.mFullname = mFullname;
    }

    public String getFullnameFirstAddress() {
        return mFullnameFirstAddress;
    }

    public void setFullnameFirstAddress(String mFullnameFirstAddress) {
        this.mFullnameFirstAddress = mFullnameFirstAddress;
    }

    public String getFullnameFullAddress() {
        return mFullnameFullAddress;
    }

    public void setFullnameFullAddress(String mFullnameFullAddress) {
        this.mFullnameFullAddress = mFullnameFullAddress;
    }

    public String getId() {
        return mId;
    }

    public void setId(String mId) {
        this.mId = mId;
    }

    public String getIsPrefered() {
        return mIsPrefered;
    }

    public void setIsPrefered(String mIsPrefered) {
        this.mIsPrefered = mIsPrefered;
    }

    public String getLastAddress() {
        return mLastAddress;
    }

    public void setLastAddress(String mLastAddress) {
        this.mLastAddress = mLastAddress;
    }

    public String getLat() {
        return mLat;
    }

    public void setLat(String mLat) {
        this.mLat = mLat;
    }

    public String getLng() {
        return mLng;
    }

    public void setLng(String mLng) {
        this.mLng = mLng;
    }

    public String getModified() {
        return mModified;
    }

    public void setModified(String mModified) {
        this.mModified = mModified;
    }

    public String getModifiedUserId() {
        return mModifiedUserId;
    }

    public void setModifiedUserId(String mModifiedUserId) {
        this.mModifiedUserId = mModifiedUserId;
    }

    public String getModifiedUsername() {
        return mModifiedUsername;
    }

    public void setModifiedUsername(String mModifiedUsername) {
        this.mModifiedUsername = mModifiedUsername;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getProvinceId() {
        return mProvinceId;
    }

    public void setProvinceId(String mProvinceId) {
        this.mProvinceId = mProvinceId;
    }

    public String getShopId() {
        return mShopId;
    }

    public void setShopId(String mShopId) {
        this.mShopId = mShopId;
    }

    public String getStationId() {
        return mStationId;
    }

    public void setStationId(String mStationId) {
        this.mStationId = mStationId;
    }

    public String getStreet() {
        return mStreet;
    }

    public void setStreet(String mStreet) {
        this.mStreet = mStreet;
    }

    public String getStreetId() {
        return mStreetId;
    }

    public void setStreetId(String mStreetId) {
        this.mStreetId = mStreetId;
    }

    public String getTel() {
        return mTel;
    }

    public void setTel(String mTel) {
        this.mTel = mTel;
    }

    public String getWard() {
        return mWard;
    }

    public void setWard(String mWard) {
        this.mWard = mWard;
    }

    public String getWardId() {
        return mWardId;
    }

    public void setWardId(String mWardId) {
        this.mWardId = mWardId;
    }

    public String getHamlet() {
        return hamlet;
    }

    public void setHamlet(String hamlet) {
        this.hamlet = hamlet;
    }

    public String getHamletId() {
        return hamletId;
    }

    public void setHamletId(String hamletId) {
        this.hamletId = hamletId;
    }

}
