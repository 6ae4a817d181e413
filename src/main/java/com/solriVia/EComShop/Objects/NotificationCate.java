/*
 * Parses a notification category from a JSON object: its id, title and count as strings and its
 * list of type codes.
 */
package com.solriVia.EComShop.Objects;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationCate {
    private static final String TAG = "NotificationCate";

    public String id = "";
    public String title = "";
    public ArrayList<String> types = new ArrayList<>();
    public String count = "";

    public NotificationCate(){
        super();
    }

    public NotificationCate(JSONObject obj) {

        // One try covers all reads. If one fails, for example when types is not an array, the
        // fields read before it keep their values, later ones keep their defaults, and the error
        // is logged.
        try {
            if (obj.has("id") && obj.get("id") != null) id = obj.getString("id");
            if (obj.has("title") && obj.get("title") != null) title = obj.getString("title");
            if (obj.has("types") && obj.get("types") != null) {
                JSONArray arrTypes = obj.getJSONArray("types");
                for (int index = 0; index < arrTypes.length(); index++) {
                    // Type codes are added as strings in array order.
                    types.add(arrTypes.getString(index));
                }
            }
            if (obj.has("count") && obj.get("count") != null) count = obj.getString("count");
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }
    }
}
