/*
 * Holds the shipping-fee response that Gson deserializes: an inner-city flag, the overall fee as
 * text, any extra fees, and a list of delivery options. Every field is a reference type, so any
 * key missing from the JSON leaves its field null. Gson's alternate names let two different JSON
 * spellings fill the same field.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.shipmoney;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ShipMoneyResponse {

    @SerializedName(value = "innerCity")
    private Boolean mInnerCity;

    @SerializedName("options")
    private List<ShipOptionData> mOptions;

    /**
     * The fee is kept as a String, while ShipOptionData stores its fee as a Long. When both
     * "shipMoney" and "value" appear in the JSON, the key that comes later in the document wins.
     */
    @SerializedName(value = "shipMoney", alternate = "value")
    private String mShipMoney;

    /**
     * Accepts either "extFees" or "ext_fees". The field stays null, not empty, when neither key is
     * present.
     */
    @SerializedName(value = "extFees", alternate = "ext_fees")
    private ArrayList<ExtFees> extFees;

    @SerializedName(value = "shipMoneyText")
    private String mShipMoneyText;

    public Boolean getInnerCity() {
        return mInnerCity;
    }

    public void setInnerCity(Boolean innerCity) {
        mInnerCity = innerCity;
    }

    public List<ShipOptionData> getOptions() {
        return mOptions;
    }

    public void setOptions(List<ShipOptionData> options) {
        mOptions = options;
    }

    public String getShipMoney() {
        return mShipMoney;
    }

    public void setShipMoney(String shipMoney) {
        mShipMoney = shipMoney;
    }

    public String getShipMoneyText() {
        return mShipMoneyText;
    }

    public void setShipMoneyText(String shipMoneyText) {
        mShipMoneyText = shipMoneyText;
    }

    /**
     * Returns the list held in the field, so callers must handle null. Changes made to the list
     * alter this response. No setter exists, so only deserialization fills this field.
     */
    public ArrayList<ExtFees> getExtFees() {
        return extFees;
    }
}
