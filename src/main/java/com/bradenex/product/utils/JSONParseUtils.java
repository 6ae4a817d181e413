/*
 * Reads typed values from a wrapped `JSONObject` and never throws. Each getter returns a fallback
 * — "", 0, false or null — when the object is null, the key is absent or JSON null, or the value
 * can't be converted.
 */
package com.bradenex.product.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONParseUtils {

    private JSONObject json;

    public JSONParseUtils(JSONObject json) {
        this.json = json;
    }

    public String getString(String key) {
        if (json == null
                || json.equals("")
                || !json.has(key) || json.isNull(key)) return "";
        try {
            // org.json converts where it can: a number 5 comes back as "5".
            return json.getString(key);

        } catch (Exception e) {
            return "";
        }
    }

    public double getDouble(String key) {
        if (json == null
                || json.equals("")
                || !json.has(key) || json.isNull(key)) return 0;
        try {
            return json.getDouble(key);

        } catch (Exception e) {
            return 0;
        }
    }

    public int getInt(String key) {
        if (json == null
                || json.equals("")
                || !json.has(key) || json.isNull(key)) return 0;
        try {
            // Numeric strings are coerced and fractions truncated, so {"n":"5"} gives 5, {"n":5.7}
            // gives 5, and {"n":"abc"} hits the catch and gives 0.
            return json.getInt(key);

        } catch (Exception e) {
            return 0;
        }
    }

    public long getLong(String key) {
        if (json == null
                || json.equals("")
                || !json.has(key) || json.isNull(key)) return 0;
        try {
            return json.getLong(key);

        } catch (Exception e) {
            return 0;
        }
    }

    public boolean getBool(String key) {
        if (json == null
                || json.equals("")
                || !json.has(key) || json.isNull(key)) return false;
        try {
            // org.json also accepts the strings "true" and "false" here; any other type or text
            // ends in the catch and returns false.
            return json.getBoolean(key);

        } catch (Exception e) {
            return false;
        }
    }

    public JSONArray getJSONArray(String key) {
        if (json == null
                || json.equals("")
                || !json.has(key) || json.isNull(key)) return null;
        try {
            // A key that holds something other than an array returns null through the catch, the
            // same as a missing key.
            return json.getJSONArray(key);

        } catch (Exception e) {
            return null;
        }
    }

    public JSONObject getJSONObject(String key) {
        if (json == null
                || json.equals("")
                || !json.has(key) || json.isNull(key)) return null;
        try {
            return json.getJSONObject(key);

        } catch (Exception e) {
            return null;
        }
    }

}
