package com.bradenex.addresscommon;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

/**
 * One row of the online address search (api/v1/address/suggest): the matched node (id, name,
 * level, type), the province/district/ward/street it lies in and, for a level-5 match, its corner
 * and coordinates. Ids and levels are kept as text; a missing key reads as "". keySearch is the
 * text the search ran for.
 */
public class AddressSuggestCommon extends BaseObject {
    private String addressId = "";
    private String name = "";
    private String fullName = "";
    private String level = "";
    private String type = "";
    private String provinceID = "";
    private String province = "";
    private String districtID = "";
    private String district = "";
    private String wardID = "";
    private String ward = "";
    private String streetID = "";
    private String street = "";
    private String corner_id = "";
    private String corner = "";
    private double lat = 0.0d;
    private double lng = 0.0d;
    private String keySearch = "";

    public AddressSuggestCommon(JSONObject json) {
        super(json);
        if (json == null) {
            return;
        }
        addressId = getStringFromJsonObj("id");
        name = getStringFromJsonObj("name");
        fullName = getStringFromJsonObj("full_name");
        level = getStringFromJsonObj("level");
        type = getStringFromJsonObj("type");
        provinceID = getStringFromJsonObj("province_id");
        province = getStringFromJsonObj("province");
        districtID = getStringFromJsonObj("district_id");
        district = getStringFromJsonObj("district");
        wardID = getStringFromJsonObj("ward_id");
        ward = getStringFromJsonObj("ward");
        streetID = getStringFromJsonObj("street_id");
        street = getStringFromJsonObj("street");
        corner_id = getStringFromJsonObj("corner_id");
        corner = getStringFromJsonObj("corner");
        lat = getDoubleFromJsonObj("lat");
        lng = getDoubleFromJsonObj("lng");
    }

    public String getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLevel() {
        return level;
    }

    public String getType() {
        return type;
    }

    public String getProvinceID() {
        return provinceID;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrictID() {
        return districtID;
    }

    public String getDistrict() {
        return district;
    }

    public String getWardID() {
        return wardID;
    }

    public String getWard() {
        return ward;
    }

    public String getStreetID() {
        return streetID;
    }

    public String getStreet() {
        return street;
    }

    public String getCorner_id() {
        return corner_id;
    }

    public String getCorner() {
        return corner;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setKeySearch(String keySearch) {
        this.keySearch = keySearch;
    }
}
