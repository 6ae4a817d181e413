/*
 * Holds a pickup address that Gson fills from the SerializedName keys, or that setData fills from
 * a Customer instead. Coordinates come in two forms: lat and lng as Double, and pick_lat,
 * pick_lng, user_lat and user_lng as strings.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.bradenex.orderprocess.object.Customer;
import com.google.gson.annotations.SerializedName;

public class PickAddressData {
    @SerializedName("id")
    public String id;
    @SerializedName("shop_id")
    public String shopId;
    @SerializedName("first_address")
    public String firstAddress;
    @SerializedName("fullname")
    public String fullname;
    @SerializedName("street")
    public String street;
    @SerializedName("tel")
    public String tel;
    @SerializedName("street_id")
    public String streetId;
    @SerializedName("province_id")
    public String provinceId;
    @SerializedName("last_address")
    public String lastAddress;
    @SerializedName("province")
    public String province;
    @SerializedName("district_id")
    public String districtId;
    @SerializedName("district")
    public String district;
    @SerializedName("ward_id")
    public String wardId;
    @SerializedName("ward")
    public String ward;
    @SerializedName("lat")
    public Double lat;
    @SerializedName("lng")
    public Double lng;
    @SerializedName("corner_id")
    public String corner_id;
    @SerializedName("corner")
    public String corner;
    /**
     * The hamlet fields read the pick_hamlet keys, not plain hamlet keys.
     */
    @SerializedName("pick_hamlet_id")
    public String hamletId;
    @SerializedName("pick_hamlet")
    public String hamlet;
    @SerializedName("pick_lat")
    public String pick_lat;
    @SerializedName("pick_lng")
    public String pick_lng;
    @SerializedName("user_lat")
    public String user_lat;
    @SerializedName("user_lng")
    public String user_lng;

    /**
     * Only Gson, this setter and the next one set user_lat and user_lng. setData leaves them
     * unchanged, so they survive a refill from a Customer.
     */
    public void setUser_lat(String userLat) {
        user_lat = userLat;
    }

    public void setUser_lng(String userLng) {
        user_lng = userLng;
    }

    /**
     * Copies every address field from customer except user_lat and user_lng, overwriting earlier
     * values even when the Customer field is null. The customer argument itself must not be null.
     * lastAddress comes from customer.getLastAddress() rather than from a plain field.
     */
    public void setData(Customer customer) {
        provinceId = customer.prv_id;
        province = customer.prv;
        districtId = customer.dsc_id;
        district = customer.dsc;
        street = customer.str;
        streetId = customer.str_id;
        wardId = customer.wrd_id;
        ward = customer.wrd;
        hamlet = customer.hml;
        hamletId = customer.hml_id;
        id = customer.id;
        lastAddress = customer.getLastAddress();
        province = customer.prv;
        provinceId = customer.prv_id;
        firstAddress = customer.add;
        province = customer.prv;
        lat = customer.lat;
        lng = customer.lng;
        fullname = customer.name;
        shopId = customer.shopId;
        tel = customer.tel;
        pick_lat = customer.pick_lat;
        pick_lng = customer.pick_lng;
        corner_id = customer.corner_id;
        corner = customer.corner;
    }
}
