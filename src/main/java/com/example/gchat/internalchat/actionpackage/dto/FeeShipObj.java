/*
 * Holds the shipping-fee values read from a JSON object, such as the economy flag, weight, total
 * fee, district and province ids, and the xfast fields. A null object leaves every field at its
 * declared default. Otherwise each field is overwritten from its key through the BaseObject
 * getters.
 */
package com.example.gchat.internalchat.actionpackage.dto;

import androidx.annotation.Nullable;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class FeeShipObj extends BaseObject {
    int isEconomy = 0;//isEconomy
    public int ctmTotalShip = 0;//ctmTotalShip
    double ctmWeight = 0;//ctmWeight
    String ctmDistrictId = "";//ctmDistrictId
    String ctmProvinceId = "";//ctmProvinceId
    public String xfastFeeChangeMessage = "";
    /**
     * Its default of 1 remains only when the constructor receives null, because a non-null object
     * always overwrites it.
     */
    public int xfastChangedToNormal = 1;
    public boolean isXfast = false;

    public FeeShipObj(@Nullable JSONObject jsonObject) {
        // The superclass receives the object first, and the null check below then skips every
        // lookup.
        super(jsonObject);
        if (jsonObject == null)
            return;

        isEconomy = getIntFromJsonObj("isEconomy");
        ctmWeight = getDoubleFromJsonObj("ctmWeight");
        ctmTotalShip = getIntFromJsonObj("ctmTotalShip");
        ctmDistrictId = getStringFromJsonObj("ctmDistrictId");
        ctmProvinceId = getStringFromJsonObj("ctmProvinceId");
        isXfast = getBooleanFromJsonObj("isXfast");
        xfastChangedToNormal = getIntFromJsonObj("xfastChangedToNormal");
        xfastFeeChangeMessage = getStringFromJsonObj("xfastFeeChangeMessage");
    }

}
