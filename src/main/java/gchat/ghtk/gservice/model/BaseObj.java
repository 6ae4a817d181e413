/*
 * Static readers that pass each key and object straight on to the JSONUtils method of matching
 * name, so a model reads its JSON without naming JSONUtils; what an absent or mistyped value gives
 * back is whatever JSONUtils returns.
 */
package gchat.ghtk.gservice.model;

import gchat.ghtk.gservice.utils.JSONUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of the models that read themselves from JSON; the reads follow JSONUtils.
 */
public class BaseObj {

    /** Fills the model from its JSON; each model that reads itself overrides this. */
    public BaseObj setData(JSONObject json) {
        // Returns the model itself, so a new object can be filled and used in one expression; the
        // base fills nothing.
        return this;
    }

    public static String getStringFromJSON(String key, JSONObject json) {
        return JSONUtils.getStringFromJSON(key, json);
    }

    public static int getIntFromJSON(String key, JSONObject json) {
        return JSONUtils.getIntFromJSON(key, json);
    }

    public static long getLongFromJSON(String key, JSONObject json) {
        return JSONUtils.getLongFromJSON(key, json);
    }

    public static double getDoubleFromJSON(String key, JSONObject json) {
        return JSONUtils.getDoubleFromJSON(key, json);
    }

    public static boolean getBoolFromJSON(String key, JSONObject json) {
        return JSONUtils.getBoolFromJSON(key, json);
    }

    public static JSONArray getJSONArrayFromJSON(String key, JSONObject json) {
        return JSONUtils.getJSONArrayFromJSON(key, json);
    }

    public static JSONObject getJSONFromJSON(String key, JSONObject json) {
        return JSONUtils.getJSONFromJSON(key, json);
    }

    public static JSONObject getJSONObjectFromJSON(String key, JSONObject json) {
        return JSONUtils.getJSONObjectFromJSON(key, json);
    }

    public static JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray array) {
        return JSONUtils.getJSONObjectInJSONArrayAtIndex(index, array);
    }

    /**
     * Forwards to JSONUtils.getStringFromJSONArray, the index-first array reader, though the names
     * differ.
     */
    public static String getStringInJSONArrayAtIndex(int index, JSONArray array) {
        return JSONUtils.getStringFromJSONArray(index, array);
    }
}
