/*
 * Keeps the JSONObject a model was built from and reads its fields by key. The instance getters
 * read that stored object, the static ones the object passed in. Most forward to JSONUtils, while
 * the defaulting, type-checking and string-decoding readers test hasValue first and fall back to a
 * default or null. Subclasses call the one-key getters from their JSON constructors.
 */
package gchat.ghtk.gservice.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import gchat.ghtk.gservice.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps the JSONObject a model is read from. The one-key getters read that object, the others the
 * object they are given; all follow JSONUtils and give a fallback rather than throw.
 */
public class BaseObject {
    /**
     * Starts as an empty object, so the instance getters have something to read; the JSON
     * constructor replaces it with the argument as given, null included.
     */
    public JSONObject jsonObject = new JSONObject();

    public BaseObject() {
    }

    public BaseObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * False when the key is absent or explicitly JSON null.
     */
    public boolean isExistDataByKey(String key) {
        return hasValue(key, jsonObject);
    }

    public static boolean isExistDataByKey(String key, JSONObject json) {
        return hasValue(key, json);
    }

    public String getStringFromJsonObj(String key) {
        return JSONUtils.getStringFromJSON(key, jsonObject);
    }

    /**
     * The default comes back only when the key is absent or JSON null; a present value goes
     * through JSONUtils, e.g. {"note":""} gives "" and not the default.
     */
    public String getStringFromJsonObj(String key, String defaultValue) {
        return hasValue(key, jsonObject) ? JSONUtils.getStringFromJSON(key, jsonObject) : defaultValue;
    }

    public static String getStringFromJsonObj(String key, JSONObject json) {
        return JSONUtils.getStringFromJSON(key, json);
    }

    public int getIntFromJsonObj(String key) {
        return JSONUtils.getIntFromJSON(key, jsonObject);
    }

    public int getIntFromJsonObj(String key, int defaultValue) {
        // optInt coerces numbers and numeric strings: {"n":"12"} gives 12, {"n":12.7} gives 12,
        // and {"n":"abc"} gives the default.
        return hasValue(key, jsonObject) ? jsonObject.optInt(key, defaultValue) : defaultValue;
    }

    public static int getIntFromJsonObj(String key, JSONObject json) {
        return JSONUtils.getIntFromJSON(key, json);
    }

    public double getDoubleFromJsonObj(String key) {
        return JSONUtils.getDoubleFromJSON(key, jsonObject);
    }

    public static double getDoubleFromJsonObj(String key, JSONObject json) {
        return JSONUtils.getDoubleFromJSON(key, json);
    }

    public long getLongFromJsonObj(String key) {
        return JSONUtils.getLongFromJSON(key, jsonObject);
    }

    public static long getLongFromJsonObj(String key, JSONObject json) {
        return JSONUtils.getLongFromJSON(key, json);
    }

    public boolean getBooleanFromJsonObj(String key) {
        return JSONUtils.getBoolFromJSON(key, jsonObject);
    }

    public static boolean getBooleanFromJsonObj(String key, JSONObject json) {
        return JSONUtils.getBoolFromJSON(key, json);
    }

    public JSONArray getJsonArrayFromJsonObj(String key) {
        return JSONUtils.getJSONArrayFromJSON(key, jsonObject);
    }

    public static JSONArray getJsonArrayFromJsonObj(String key, JSONObject json) {
        return JSONUtils.getJSONArrayFromJSON(key, json);
    }

    /**
     * Null, not an empty array, when the value is not an array.
     */
    public static JSONArray getJsonArrayFromJsonObjV2(String key, JSONObject json) {
        // isJsonArray checks the type first, so a string holding array text gives null.
        return isJsonArray(key, json) ? json.optJSONArray(key) : null;
    }

    public JSONObject getJsonObjectFromJsonObj(String key) {
        return JSONUtils.getJSONObjectFromJSON(key, jsonObject);
    }

    public static JSONObject getJsonObjectFromJsonObj(String key, JSONObject json) {
        return JSONUtils.getJSONObjectFromJSON(key, json);
    }

    /** The same read with the object first, as the app's models call it. */
    public static JSONObject getJsonObjectFromJsonObj(JSONObject json, String key) {
        return JSONUtils.getJSONObjectFromJSON(key, json);
    }

    public static String getStringFromJSON(String key, JSONObject json) {
        return JSONUtils.getStringFromJSON(key, json);
    }

    public static int getIntFromJson(String key, JSONObject json) {
        return JSONUtils.getIntFromJSON(key, json);
    }

    public static int getIntFromJSON(String key, JSONObject json) {
        return JSONUtils.getIntFromJSON(key, json);
    }

    public static double getDoubleFromJSON(String key, JSONObject json) {
        return JSONUtils.getDoubleFromJSON(key, json);
    }

    public static JSONObject getJSONFromJSON(String key, JSONObject json) {
        return JSONUtils.getJSONFromJSON(key, json);
    }

    public static JSONObject getJSONObjectFromJSON(String key, JSONObject json) {
        return JSONUtils.getJSONObjectFromJSON(key, json);
    }

    /**
     * The value at key is a string holding an object; null when it is not.
     */
    public static JSONObject getJSONObjectFromString(String key, JSONObject json) {
        // Expects a string such as "{\"a\":1}", which gives the object {a:1}; an empty string
        // gives null before parsing, and text that is not an object is caught and also gives null.
        String value = JSONUtils.getStringFromJSON(key, json);
        if (value.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray array) {
        return JSONUtils.getJSONObjectInJSONArrayAtIndex(index, array);
    }

    public static String getStringInJSONArrayAtIndex(int index, JSONArray array) {
        return JSONUtils.getStringFromJSONArray(index, array);
    }

    public static boolean isJsonObject(String key, JSONObject json) {
        // Only a real nested object counts; a string holding object text does not.
        return hasValue(key, json) && json.opt(key) instanceof JSONObject;
    }

    public static boolean isJsonArray(String key, JSONObject json) {
        return hasValue(key, json) && json.opt(key) instanceof JSONArray;
    }

    /** The text parsed as a Gson JSON array; null when it is not one. */
    public JsonArray string2JsonArray(String json) {
        try {
            // parseString throws on malformed text and getAsJsonArray on a value that is not an
            // array; both end in null, e.g. "{}" gives null.
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean hasValue(String key, JSONObject json) {
        // JSONObject.isNull is true for an absent key and for JSONObject.NULL; the null checks let
        // the static readers take a null object or key.
        return json != null && key != null && json.has(key) && !json.isNull(key);
    }
}
