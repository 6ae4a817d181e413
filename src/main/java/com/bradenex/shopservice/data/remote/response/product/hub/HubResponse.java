/*
 * Describes one hub and its address parts as read by Gson, with every field tagged @Expose and
 * bound to its JSON key. Ids, coordinates and the phone field are typed as String. Gson's string
 * adapter also accepts JSON numbers and keeps their text, so either form parses. Nothing is
 * converted or validated here, and each getter returns the stored value as is.
 */
package com.bradenex.shopservice.data.remote.response.product.hub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HubResponse {
    @Expose
    @SerializedName("hub_type")
    private String hubType;
    @Expose
    @SerializedName("hub_code")
    private String hubCode;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("province_name")
    private String provinceName;
    @Expose
    @SerializedName("district_name")
    private String districtName;
    /**
     * A Boolean wrapper, so getMain returns null when the key is absent or null. Unboxing that
     * result directly throws a NullPointerException.
     */
    @Expose
    @SerializedName("is_main")
    private Boolean isMain;
    @Expose
    @SerializedName("district_id")
    private String districtId;
    @Expose
    @SerializedName("province_id")
    private String provinceId;
    /**
     * lat and lng stay as text. Turning them into numbers, for example with Double.parseDouble, is
     * left to callers, who must cope with null or non-numeric values.
     */
    @Expose
    @SerializedName("lat")
    private String lat;
    @Expose
    @SerializedName("lng")
    private String lng;
    @Expose
    @SerializedName("ward_id")
    private String wardId;
    @Expose
    @SerializedName("street_id")
    private String streetId;
    @Expose
    @SerializedName("fullname")
    private String fullname;
    @Expose
    @SerializedName("first_address")
    private String firstAddress;
    @Expose
    @SerializedName("tel")
    private String tel;
    @Expose
    @SerializedName("ward_name")
    private String wardName;
    /**
     * Typed as Object, so Gson stores whatever JSON type arrives: a String, a Double, a Boolean, a
     * map for an object, a list for an array, or null. Callers need an instanceof check before
     * using it as text.
     */
    @Expose
    @SerializedName("street_name")
    private Object streetName;
    @Expose
    @SerializedName("hamlet_name")
    private String hamletName;
    @Expose
    @SerializedName("hamlet_id")
    private String hamletId;

    public String getHubType() {
        return hubType;
    }

    public String getHubCode() {
        return hubCode;
    }

    public String getAddress() {
        return address;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public Boolean getMain() {
        return isMain;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getWardId() {
        return wardId;
    }

    public String getStreetId() {
        return streetId;
    }

    public String getFullname() {
        return fullname;
    }

    public String getFirstAddress() {
        return firstAddress;
    }

    public String getTel() {
        return tel;
    }

    public String getWardName() {
        return wardName;
    }

    public Object getStreetName() {
        return streetName;
    }

    public String getHamletName() {
        return hamletName;
    }

    public String getHamletId() {
        return hamletId;
    }
}
