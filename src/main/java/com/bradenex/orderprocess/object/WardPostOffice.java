package com.bradenex.orderprocess.object;

import android.util.Log;

import org.json.JSONObject;

/**
 * The ward that a pick address lies in, as the pick-address check answers it (the ward its post
 * office serves). A missing key leaves ward_id "".
 */
public class WardPostOffice {
    public String ward_id = "";

    public WardPostOffice() {
    }

    public WardPostOffice(JSONObject obj) {
        try {
            if (obj.has("ward_id") && !obj.isNull("ward_id"))
                ward_id = obj.getString("ward_id");
        } catch (Exception ex) {
            Log.e("WardPostOffice", ex.getMessage());
        }
    }
}
