/*
 * Static helpers, each wrapping one org.json getter. Each first checks that the key is present and
 * not JSON null. Any exception or error, including a null jsonObj, gives the type's fallback: an
 * empty array, null, 0, "" or false. Callers can read an array and then its entries by index
 * without try blocks.
 */
package com.bradenex.orderprocess.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads values out of a JSON reply without throwing (the same reading as gbusiness's
 * JsonGetDataResult): a missing key or a wrong type gives the fallback.
 */
public class JsonGetDataResult {

    public static JSONArray getJSONArrayFromJSON(String key, JSONObject jsonObj) {
        try {
            // A missing key and an explicit JSON null both give a new empty array, so callers can
            // loop over the result without a null check.
            if (!jsonObj.has(key) || jsonObj.isNull(key)) {
                return new JSONArray();
            }
            JSONArray jsonArray = jsonObj.getJSONArray(key);
            return jsonArray == null ? new JSONArray() : jsonArray;

        } catch (Exception e) {
            e.printStackTrace();
            return new JSONArray();
        }catch (Throwable throwable) {
            return new JSONArray();
        }
    }

    /**
     * Unlike the other readers this returns null, not an empty object, for an out-of-range index
     * or a non-object entry.
     */
    public static JSONObject getJSONObjectInJSONArrayAtIndex(int i, JSONArray jsonObj) {
        try {
            return  jsonObj.getJSONObject(i);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }catch (Throwable throwable) {
            return null;
        }
    }

    public static int getIntFromJSON(String key, JSONObject jsonObj) {
        try {
            if (!jsonObj.has(key) || jsonObj.isNull(key)) {
                return 0;
            }
            // getInt coerces numbers and numeric strings: 3.9 gives 3 and "12" gives 12. Other
            // text throws and ends as 0.
            return  jsonObj.getInt(key);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }catch (Throwable throwable) {
            return 0;
        }
    }

    public static String getStringFromJSON(String key, JSONObject jsonObj) {
        try {
            if (!jsonObj.has(key) || jsonObj.isNull(key)) {
                return "";
            }
            return jsonObj.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }catch (Throwable throwable) {
            return "";
        }
    }

    public static boolean getBooleanFromJSON(String key, JSONObject jsonObj) {
        try {
            if (!jsonObj.has(key) || jsonObj.isNull(key)) {
                return false;
            }
            // Only true, false or those words as strings in any case are read; 1 or "yes" throws
            // and gives false.
            return jsonObj.getBoolean(key);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }catch (Throwable throwable) {
            return false;
        }
    }
}
