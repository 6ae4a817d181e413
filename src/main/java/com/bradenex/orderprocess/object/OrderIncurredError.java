/*
 * Reads a count and a "pkg" array of package ids from a JSON response and exposes both through
 * getters.
 */
package com.bradenex.orderprocess.object;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderIncurredError extends BaseObject {
    int count = 0;
    ArrayList<String> pkgIDs = new ArrayList<>();

    public OrderIncurredError(JSONObject response) {
        super(response);

        count = getIntFromJsonObj("count");
        // The array is read only when the "pkg" key exists. An element that cannot be read as a
        // string is logged and skipped, so pkgIDs can hold fewer entries than the array and need
        // not equal count.
        if (isExistDataByKey("pkg")) {
            JSONArray jsonArray = getJsonArrayFromJsonObj("pkg");

            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    pkgIDs.add(jsonArray.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public int getCount() {
        return count;
    }

    public ArrayList<String> getPkgIDs() {
        return pkgIDs;
    }
}
