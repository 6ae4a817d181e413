package gchat.ghtk.gservice.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Typed reads from org.json values. A null object, a missing key, a JSON null or a value of
 * another type gives the fallback ("", 0, false, an empty array or object, or null where noted)
 * instead of throwing.
 */
public class JSONUtils {

    public static String getStringFromJSON(String key, JSONObject json) {
        if (!hasValue(key, json)) {
            return "";
        }
        return json.optString(key, "");
    }

    public static int getIntFromJSON(String key, JSONObject json) {
        return hasValue(key, json) ? json.optInt(key, 0) : 0;
    }

    public static long getLongFromJSON(String key, JSONObject json) {
        return hasValue(key, json) ? json.optLong(key, 0L) : 0L;
    }

    public static double getDoubleFromJSON(String key, JSONObject json) {
        return hasValue(key, json) ? json.optDouble(key, 0d) : 0d;
    }

    /**
     * true, "true" and any number other than 0 count as true.
     */
    public static boolean getBoolFromJSON(String key, JSONObject json) {
        if (!hasValue(key, json)) {
            return false;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        return json.optBoolean(key, false);
    }

    /**
     * Never null: an empty array when there is none.
     */
    public static JSONArray getJSONArrayFromJSON(String key, JSONObject json) {
        JSONArray result = hasValue(key, json) ? json.optJSONArray(key) : null;
        return result != null ? result : new JSONArray();
    }

    /**
     * Never null: an empty object when there is none.
     */
    public static JSONObject getJSONFromJSON(String key, JSONObject json) {
        JSONObject result = getJSONObjectFromJSON(key, json);
        return result != null ? result : new JSONObject();
    }

    /**
     * Null when the value is not an object. A string holding an object is parsed.
     */
    public static JSONObject getJSONObjectFromJSON(String key, JSONObject json) {
        if (!hasValue(key, json)) {
            return null;
        }
        Object value = json.opt(key);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof String) {
            try {
                return new JSONObject((String) value);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Null when index is out of range or the element is not an object.
     */
    public static JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray array) {
        return array != null ? array.optJSONObject(index) : null;
    }

    public static String getStringFromJSONArray(int index, JSONArray array) {
        if (array == null || array.isNull(index)) {
            return "";
        }
        return array.optString(index, "");
    }

    private static boolean hasValue(String key, JSONObject json) {
        return json != null && key != null && json.has(key) && !json.isNull(key);
    }
}
