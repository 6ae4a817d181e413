/*
 * Carries a parsed shop profile: name, address text, avatar, pickup phone, numeric location ids, a
 * nested Statistic and nested SaleLinks. Every member is a getter, and getSaleLinks is the only
 * one that guards against a missing key.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.object.response.infoshop.shopprofile;

import com.google.gson.annotations.SerializedName;

public class DataShop {

    @SerializedName("name")
    private String name;

    @SerializedName("first_address")
    private String firstAddress;

    @SerializedName("last_address")
    private String lastAddress;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("statistic")
    private Statistic statistic;

    /**
     * Ids missing from the JSON read as 0, so an absent id and an id of 0 cannot be told apart.
     */
    @SerializedName("province_id")
    private int provinceId;

    @SerializedName("district_id")
    private int districtId;

    @SerializedName("ward_id")
    private int wardId;

    @SerializedName("street_id")
    private int streetId;

    @SerializedName("pick_tel")
    private String pickTel;

    @SerializedName("sale_links")
    private SaleLinks saleLinks;

    public Statistic getStatistic() {
        return statistic;
    }

    public String getFirstAddress() {
        return firstAddress;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLastAddress() {
        return lastAddress;
    }

    public int getDistrictId() {
        return districtId;
    }

    public int getStreetId() {
        return streetId;
    }

    public int getWardId() {
        return wardId;
    }

    public SaleLinks getSaleLinks() {
        // A missing sale_links returns a new empty SaleLinks, so getAllLink on it gives an empty
        // list. The object is not stored, so each call creates a separate instance.
        return saleLinks == null ? new SaleLinks() : saleLinks;
    }

    public String getPickTel() {
        return pickTel;
    }
}
