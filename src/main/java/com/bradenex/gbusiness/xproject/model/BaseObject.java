/*
 * Wraps an org.json JSONObject and gives typed reads from it that do not fail, so model subclasses
 * can pull fields without handling JSON exceptions. Every getter follows one pattern: check that
 * the object is non-null, check that the key exists and is not JSON null, read the value, and on
 * any exception print the trace and return a fallback. The double readers are the exception to the
 * printing, as they print nothing. The one-argument getters read the shared jsonObject field set
 * by the constructor, while the overloads taking a JSONObject read that argument instead. A few
 * helpers also parse strings into JSON and test whether text is valid JSON.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.utils.StringUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseObject {
    /**
     * Public and replaceable; the JSON constructor may set it to null, which is why every reader
     * checks it before use.
     */
    public JSONObject jsonObject = new JSONObject();


    public BaseObject() {
        super();
    }

    public BaseObject(JSONObject obj) {
        super();
        this.jsonObject = obj;
    }

    /**
     * Reads the value with getString and parses it with Integer.parseInt, so "42" gives 42. "4.5"
     * or "abc" throws, the trace is printed, and the result is 0. A missing key, JSON null, or a
     * value StringUtils.isEmpty reports as empty also gives 0.
     */
    public int getIntFromJsonObj(String key) {
        int result = 0;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    String tempString = jsonObject.getString(key);
                    if (!StringUtils.isEmpty(tempString))
                        result = Integer.parseInt(tempString);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Get Object JSONObject in JSONArray at index
     */
    public JSONObject getJSONObjectInJSONArrayAtIndex(int index, JSONArray array) {

        // Returns null for a null array, an out-of-range index or an element that is not an
        // object; the return inside finally makes the method yield result whatever getJSONObject
        // throws.
        JSONObject result = null;
        try {
            result = array.getJSONObject(index);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            return result;
        }

    }

    public JSONObject getJSONObjectFromString(String key, JSONObject jsonObject) {
        JSONObject result = null;
        // A missing key reads as "" and skips parsing. A string holding {"a":1} becomes an object
        // with a=1, and text that does not parse gives null after the trace is printed.
        String tempString = getStringFromJsonObj(key, jsonObject);
        if (!tempString.isEmpty()) {

            try {
                result = new JSONObject(tempString);
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                return result;
            }
        } else
            return result;
    }

    public int getIntFromJsonObj(String key, int defaultValue) {
        // Unlike the one-argument version, reads with getInt and starts from defaultValue, which
        // is returned unchanged when the key is missing, JSON null or unreadable.
        int result = defaultValue;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getInt(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public int getIntFromJsonObj(String key, JSONObject jsonObject) {
        // Reads from the passed object, not the field; 0 is the fallback.
        int result = 0;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getInt(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public double getDoubleFromJsonObj(String key) {
        // Any failure is swallowed without a trace, so a bad value and an absent one both give 0.
        double result = 0;

        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getDouble(key);
                }
            }
        } catch (Exception ex) {

        }
        return result;
    }

    public double getDoubleFromJsonObj(String key, double defaultValue) {
        // Same silent fallback, but to defaultValue.
        double result = defaultValue;

        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getDouble(key);
                }
            }
        } catch (Exception ex) {

        }
        return result;
    }

    public String getStringFromJsonObj(String key) {
        // Returns "" rather than null when the key is absent, JSON null or unreadable.
        String result = "";
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getString(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public String getStringFromJsonObj(String key, String dfValue) {
        // dfValue is returned as given, so passing null makes null a possible result.
        String result = dfValue;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getString(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public String getStringFromJsonObj(String key, JSONObject jsonObject) {
        // The "" fallback is what lets getJSONObjectFromString call isEmpty without a null check.
        String result = "";
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getString(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public Boolean getBooleanFromJsonObj(String key) {
        // The primitive result is boxed on return, so the Boolean is never null; false is the
        // fallback.
        boolean result = false;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getBoolean(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public Boolean getBooleanFromJsonObj(String key, boolean dValue) {
        boolean result = dValue;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getBoolean(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public boolean getBooleanFromJsonObj(String key, JSONObject jsonObject) {
        boolean result = false;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getBoolean(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public Long getLongFromJsonObj(String key) {
        // Boxed like the boolean readers: never null, and 0 on any failure.
        long result = 0;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getLong(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public Long getLongFromJsonObj(String key, long value) {
        long result = value;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getLong(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public Long getLongFromJsonObj(String key, JSONObject jsonObject) {
        long result = 0;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getLong(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public JSONObject getJsonObjectFromJsonObj(String key, JSONObject jsonObject) {
        // No type check here: a value that is not an object makes getJSONObject throw, which is
        // printed and gives null.
        JSONObject result = null;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    result = jsonObject.getJSONObject(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public JSONObject getJsonObjectFromJsonObj(String key) {
        JSONObject result = null;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    // The instanceof check turns a value that is not an object into null without
                    // an exception or a printed trace.
                    if (jsonObject.get(key) instanceof JSONObject)
                        result = jsonObject.getJSONObject(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public JSONArray getJsonArrayFromJsonObj(String key) {
        JSONArray result = null;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    // Same type guard as the object reader: a key holding a string or an object
                    // gives null quietly.
                    if (jsonObject.get(key) instanceof JSONArray)
                        result = jsonObject.getJSONArray(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public JSONArray getJsonArrayFromJsonObj(String key, JSONObject jsonObject) {
        JSONArray result = null;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                    // No type guard: a value that is not an array throws inside the try and yields
                    // null after a printed trace.
                    result = jsonObject.getJSONArray(key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }


    /**
     * True only when the key is present and not JSON null; a null jsonObject field gives false.
     */
    public boolean isExistDataByKey(String key) {
        if (jsonObject == null)
            return false;

        try {

            if (jsonObject.has(key) && !jsonObject.isNull(key))
                return true;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    public JsonArray string2JsonArray(String json){
        JsonArray jsonArray = null;
        try {
            // Uses Gson rather than org.json and returns a Gson JsonArray. Text that fails to
            // parse, or parses to something other than an array, leaves null with nothing printed.
            jsonArray = new JsonParser().parse(json).getAsJsonArray();
        } catch (Exception e) {
        }
        return jsonArray;
    }

    public boolean isJSONOValid(String test) {
        try {
            // Text counts as valid if it parses as either an object or an array. "[1,2]" fails the
            // first parse and passes the second, while "abc" fails both and gives false.
            new JSONObject(test);
        } catch (JSONException ex) {
            // in case JSONArray is valid as well
            try {
                new JSONArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    public JSONObject getJSONObjectFromJSON(String key, JSONObject jsonObject){
        JSONObject result = null;
        try {
            // A null jsonObject argument throws here; the exception is caught and the finally
            // block still runs.
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                Object tempJSONObject = jsonObject.get(key);
                if (tempJSONObject instanceof  JSONObject)
                {
                    result = (JSONObject)tempJSONObject;
                }
            }
        }
        catch (Exception e) {e.printStackTrace();}
        finally {

            // Never returns null: a missing key, JSON null, a value that is not an object, or a
            // null argument all give a new empty JSONObject, unlike getJsonObjectFromJsonObj,
            // which gives null.
            if (result == null)
            {
                return new JSONObject();
            }

            return  result;
        }
    }

}
