/*
 * Null-tolerant readers for org.json objects that look up a key and fall back to an empty string,
 * array or object. The fallback is used when the key is missing, maps to JSON null, holds the
 * wrong type, or when any Throwable is raised, including a null json argument, so callers never
 * get null back.
 */
package vn.obtenia.ghtk_pro.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommonParseData {
    public static String getStringFromJSON(String key, JSONObject json) {
        String output ="";
        try {
            if(json.has(key) && !json.isNull(key))
                output = json.getString(key);
        }catch (Throwable e){}
        return output;
    }

    public static JSONArray getJSONArrayFromJSON(String key, JSONObject json) {
        try {
            // A value that is not an array makes getJSONArray throw, and the catch below turns
            // that into an empty array as well.
            JSONArray jsonArray = json.has(key) && !json.isNull(key)?json.getJSONArray(key):null;
            return jsonArray==null? new JSONArray():jsonArray;
        } catch (Exception e) {
            return new JSONArray();
        }catch (Throwable throwable){
            return new JSONArray();
        }
    }

    public static JSONObject getJSONObjectFromJSON(String key, JSONObject json) {
        try {
            Object object = json.has(key) && !json.isNull(key)?json.get(key):null;
            JSONObject objectNew = null;
            // A value of another type, such as a string or number, is not cast and falls through
            // to a new empty object.
            if (object != null && object instanceof JSONObject) objectNew = (JSONObject)object;
            return objectNew==null? new JSONObject():objectNew;
        } catch (Exception e) {
            return new JSONObject();
        }catch (Throwable throwable){
            return new JSONObject();
        }
    }
}
