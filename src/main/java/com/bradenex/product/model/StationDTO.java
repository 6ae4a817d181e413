/*
 * Holds a station's id and number, parsed from a JSONObject or read by Gson under "id" and
 * "number". ProductObjDTOV2 builds one per element of a product's "stations" array.
 */
package com.bradenex.product.model;

import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class StationDTO {
    @SerializedName("id")
    @Expose
    private int mId;

    @SerializedName("number")
    @Expose
    private int mNumber;

    public StationDTO(JSONObject object){
        mId = JsonGetDataResult.getIntFromJSON("id", object);
        mNumber = JsonGetDataResult.getIntFromJSON("number", object);
    }



    public int getId() {
        return mId;
    }

    /**
     * Both setters return this so calls can be chained.
     */
    public StationDTO setId(int id) {
        this.mId = id;
        return this;
    }

    public int getNumber() {
        return mNumber;
    }

    public StationDTO setNumber(int number) {
        this.mNumber = number;
        return StationDTO.this;
    }
}
