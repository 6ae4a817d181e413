/*
 * Parses a station id and a province name from JSON into fields that default to empty strings.
 * toString returns the province name, so the object can be shown directly as text.
 */
package com.bradenex.orderprocess.object;

import android.util.Log;

import org.json.JSONObject;

public class Area {
    public Area(){
    }
    public String stationId = "";
    public String provinceName = "";
    public Area(JSONObject obj){
        try {
                if (obj.has("stationId") && obj.get("stationId") != null)
                    stationId = obj.getString("stationId");
                if (obj.has("provinceName") && obj.get("provinceName") != null)
                    provinceName = obj.getString("provinceName");
        }catch (Exception ex){
            Log.e("Area", ex.getMessage());
        }
    }
    public String toString(){
        return provinceName;
    }
}
