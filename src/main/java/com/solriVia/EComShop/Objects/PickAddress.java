/*
 * Holds a pickup warehouse address as string fields parsed from a JSON object. It formats the
 * address as a numbered four-line block of warehouse name, phone and full address.
 * getPickAddressSpannable builds that text through getPickAddressInfo and then colours its labels
 * through repeated Utils.changeColorOfString calls. The class is Serializable and holds only
 * String fields.
 */
package com.solriVia.EComShop.Objects;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;

import com.solriVia.EComShop.Utils.Utils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PickAddress implements Serializable {
    private static final String TAG = "PickAddress";

    public String id = "";
    public String fullname = "";
    public String tel = "";
    public String last_address = "";
    public String full_address = "";
    public String street_id = "";
    public String province_id = "";
    /**
     * Coordinates are kept as text exactly as getString returns them, so callers must parse them
     * into numbers themselves.
     */
    public String lat = "";
    public String lng = "";
    public String order = "";
    public String station_id = "";
    public String street = "";
    public String district_id = "";
    public String district = "";
    public String ward_id = "";
    public String ward = "";
    public String province = "";
    public String first_address = "";

    public PickAddress(){
        super();
    }

    public PickAddress(JSONObject obj) {

        // All reads share one try, so a JSONException stops the rest, leaves the later fields
        // empty and is logged.
        try {

            // These first checks compare get against Java null, which does not screen out a JSON
            // null value. The checks from street onward use isNull, which treats both a missing
            // key and a JSON null as absent.
            if (obj.has("id") && obj.get("id") != null) id = obj.getString("id");
            if (obj.has("fullname") && obj.get("fullname") != null) fullname = obj.getString("fullname");
            if (obj.has("tel") && obj.get("tel") != null) tel = obj.getString("tel");
            if (obj.has("last_address") && obj.get("last_address") != null) last_address = obj.getString("last_address");
            if (obj.has("full_address") && obj.get("full_address") != null) full_address = obj.getString("full_address");
            if (obj.has("street_id") && obj.get("street_id") != null) street_id = obj.getString("street_id");
            if (obj.has("province_id") && obj.get("province_id") != null) province_id = obj.getString("province_id");
            if (obj.has("lat") && obj.get("lat") != null) lat = obj.getString("lat");
            if (obj.has("lng") && obj.get("lng") != null) lng = obj.getString("lng");
            if (obj.has("order") && obj.get("order") != null) order = obj.getString("order");
            if (obj.has("station_id") && obj.get("station_id") != null) station_id = obj.getString("station_id");
            if (obj.has("street") && !obj.isNull("street")) street = obj.getString("street");
            if (obj.has("district_id") && !obj.isNull("district_id")) district_id = obj.getString("district_id");
            if (obj.has("ward_id") && !obj.isNull("ward_id")) ward_id = obj.getString("ward_id");
            if (obj.has("first_address") && !obj.isNull("first_address")) first_address = obj.getString("first_address");
            if (obj.has("district") && !obj.isNull("district")) district = obj.getString("district");
            if (obj.has("ward") && !obj.isNull("ward")) ward = obj.getString("ward");
            if (obj.has("province") && !obj.isNull("province")) province = obj.getString("province");

        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * index is zero-based and shown plus one, so index 0 produces "Kho số: 1". The four labelled
     * parts are separated by line breaks.
     */
    public String getPickAddressInfo(int index) {
        return ("Kho số: " + String.valueOf(index+1) +
                "\nTên kho: " + this.fullname +
                "\nSĐT: " + this.tel +
                "\nĐịa chỉ: " + this.full_address);
    }

    /**
     * Each call gets the same plain string and the spannable returned by the call before it, so
     * the colouring of all four labels builds up on one result.
     */
    public Spannable getPickAddressSpannable(int index) {
        String strContents = this.getPickAddressInfo(index);

        Spannable spannable = new SpannableString(strContents);

        // All four labels use the same dark gray, #333333.
        spannable = Utils.changeColorOfString(strContents, "Kho số:", spannable, Color.parseColor("#333333"));
        spannable = Utils.changeColorOfString(strContents, "Tên kho:", spannable, Color.parseColor("#333333"));
        spannable = Utils.changeColorOfString(strContents, "SĐT:", spannable, Color.parseColor("#333333"));
        spannable = Utils.changeColorOfString(strContents, "Địa chỉ:", spannable, Color.parseColor("#333333"));

        return spannable;
    }
}
