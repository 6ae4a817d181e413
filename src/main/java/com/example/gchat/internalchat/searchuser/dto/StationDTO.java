/*
 * Node of a location tree whose level is kept in mTypeLevel: 1 for a region, 2 for a province, 3
 * for an entry read from JSON. Every constructor starts an empty child list, so getChildItems is
 * non-null unless setChildItems stores null, and callers nest nodes by adding to that list. Only
 * the JSON constructor fills the type, code, province, district and main-flag fields.
 */
package com.example.gchat.internalchat.searchuser.dto;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StationDTO extends BaseObj {
    private String mStationName, mType, mCode;
    private int mStationId, mProvinceId, mIsMain, mDistrictId, mRegion;
    private int mTypeLevel; // = 1 la vung; = 2 la tinh; = 3 la huyen, quan, ....
    private List<StationDTO> mChildItems;

    public void setTypeLevel(int typeLevel) {
        this.mTypeLevel = typeLevel;
    }

    public int getTypeLevel() {
        return mTypeLevel;
    }

    /**
     * Leaves mTypeLevel at 0, outside the three levels set by the other constructors, until
     * setTypeLevel is called.
     */
    public StationDTO() {
        mChildItems = new ArrayList<>();
    }

    /**
     * The province id is stored in mStationId, so for this level-2 node getStationId returns it
     * and getProvinceId stays 0. Passing HA_NOI's values as ("Hà Nội", 1, 10) gives a stationId of
     * 1 and a region of 10.
     */
    public StationDTO(String stationName, int provinceID, int region) {
        this.mStationName = stationName;
        this.mStationId = provinceID;
        this.mRegion = region;
        mTypeLevel = 2;
        mChildItems = new ArrayList<>();
    }

    /**
     * Top-level node: only name and region are set, and every id stays 0.
     */
    public StationDTO(String stationName, int region) {
        this.mStationName = stationName;
        this.mRegion = region;
        mTypeLevel = 1;
        mChildItems = new ArrayList<>();
    }

    /**
     * Reads the keys "id", "province_id", "is_main", "type", "district_id", "code", "region" and
     * "name".
     */
    public StationDTO(JSONObject jsonObject) {
        mStationId = getIntFromJSON("id", jsonObject);
        mProvinceId = getIntFromJSON("province_id", jsonObject);
        mIsMain = getIntFromJSON("is_main", jsonObject);
        mType = getStringFromJSON("type", jsonObject);
        mDistrictId = getIntFromJSON("district_id", jsonObject);
        mCode = getStringFromJSON("code", jsonObject);
        mRegion = getIntFromJSON("region", jsonObject);
        mStationName = getStringFromJSON("name", jsonObject);
        // Every parsed entry is placed at level 3, yet it still gets its own empty child list.
        mTypeLevel = 3;
        mChildItems = new ArrayList<>();
    }


    public String getStationName() {
        return mStationName;
    }

    public void setStationName(String mStationName) {
        this.mStationName = mStationName;
    }

    public List<StationDTO> getChildItems() {
        return mChildItems;
    }

    /**
     * Replaces the list by reference. Passing null here makes getChildItems return null.
     */
    public void setChildItems(List<StationDTO> mChildItems) {
        this.mChildItems = mChildItems;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public int getStationId() {
        return mStationId;
    }

    public void setStationId(int mStationId) {
        this.mStationId = mStationId;
    }

    public int getProvinceId() {
        return mProvinceId;
    }

    public void setProvinceId(int provinceId) {
        this.mProvinceId = provinceId;
    }

    public int getIsMain() {
        return mIsMain;
    }

    public void setIsMain(int isMain) {
        this.mIsMain = isMain;
    }

    public int getDistrictId() {
        return mDistrictId;
    }

    public void setDistrictId(int districtId) {
        this.mDistrictId = districtId;
    }

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        this.mCode = code;
    }

    public int getRegion() {
        return mRegion;
    }

    public void setRegion(int region) {
        this.mRegion = region;
    }
}
