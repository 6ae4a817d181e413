/*
 * Wraps one JSONObject and gives subclasses typed getters that never throw, so constructors such
 * as AuditRefund's can read fields one by one. Most getters first check that the key exists and is
 * not JSON null, then convert. Absence, a null wrapped object or a failed conversion gives a
 * default of 0, "", false, null or the value the caller passes. Overloads that take a JSONObject
 * read that object instead of the wrapped one, and failures are logged through Utils.error,
 * printed, or dropped silently, depending on the getter.
 */
package com.solriVia.EComShop.Objects;

import com.solriVia.EComShop.Utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseObject {

    /**
     * Null after the no-arg constructor; every getter reading it then returns its default.
     */
    protected JSONObject jsonObject;

    public BaseObject() {

    }

    public BaseObject(JSONObject obj) {
        jsonObject = obj;
    }


    /**
     * A key mapped to JSON null counts as absent, so this is true only for a present, non-null
     * value.
     */
    public boolean isExistDataByKey(String key) {
        if (jsonObject == null) return false;
        boolean flag = false;
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                flag = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * A value that cannot be read as an int throws inside the try and is logged, leaving 0.
     */
    protected int getIntFromJsonObj(String key) {
        int res = 0;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getInt(key);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return res;
    }

    /**
     * Same as the one-argument form but falls back to defaultValue, e.g. -1 to tell absence apart
     * from a real 0.
     */
    protected int getIntFromJsonObj(String key, int defaultValue) {
        int res = defaultValue;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getInt(key);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return res;
    }


    /**
     * Public and reads the given object, not the wrapped one; a null argument gives 0 and failures
     * only print a stack trace.
     */
    public int getIntFromJsonObj(String key, JSONObject jsonObject) {
        int res = 0;
        if (jsonObject != null) {
            try {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getInt(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Double counterpart of the overload above, with the same rules.
     */
    public double getDoubleFromJsonObj(String key, JSONObject jsonObject) {
        double res = 0;
        if (jsonObject != null) {
            try {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getDouble(key);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }


    /**
     * Returns a boxed Long that is never null, defaulting to 0.
     */
    public Long getLongFromJsonObj(String key) {
        long res = 0;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getLong(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    public Long getLongFromJsonObj(String key, long defaultValue) {
        long res = defaultValue;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getLong(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Failures are swallowed without logging, so a malformed value is indistinguishable from a
     * missing one or a real 0.
     */
    protected double getDoubleFromJsonObj(String key) {
        double res = 0;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getDouble(key);
            }
        } catch (Exception e) {
        }
        return res;
    }

    /**
     * The int default is widened, so a call with -1 returns -1.0 when the key is absent.
     */
    protected double getDoubleFromJsonObj(String key, int i) {
        double res = i;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getDouble(key);
            }
        } catch (Exception e) {
        }
        return res;
    }

    protected String getStringFromJsonObj(String key) {
        String res = "";
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getString(key);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return res;
    }
    /**
     * Reads the given object; a null argument returns an empty string.
     */
    protected String getStringFromJsonObj(String key, JSONObject jsonObject) {
        String res = "";
        if (jsonObject != null) {
            try {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getString(key);
            } catch (Exception e) {
                Utils.error(e.getMessage());
            }
        }
        return res;
    }

    /**
     * Returns str on absence or failure, which is itself null if the caller passes null.
     */
    protected String getStringFromJsonObj(String key, String str) {
        String res = str;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getString(key);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return res;
    }

    /**
     * The boxed result is never null.
     */
    protected Boolean getBooleanFromJsonObj(String key) {
        boolean res = false;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getBoolean(key);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return res;
    }

    protected Boolean getBooleanFromJsonObj(String key, boolean defValue) {
        boolean res = defValue;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getBoolean(key);
            }
        } catch (Exception e) {
            Utils.error(e.getMessage());
        }
        return res;
    }

    /**
     * Calls getJSONArray without the presence checks, so a missing key, a non-array value or a
     * null wrapped object throws inside the try, prints, and returns null.
     */
    public JSONArray getJsonArrayFromJsonObj(String key) {
        JSONArray res = null;
        try {
            res = jsonObject.getJSONArray(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Returns null, not an empty object, when the key is absent or JSON null.
     */
    public JSONObject getJsonObjectFromJsonObj(String key) {
        JSONObject res = null;
        try {
            if (jsonObject != null) {
                if (jsonObject.has(key) && !jsonObject.isNull(key))
                    res = jsonObject.getJSONObject(key);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Reads the given object; a null argument or a missing key is caught and returns null.
     */
    protected JSONObject getJsonObjectFromJsonObj(String key, JSONObject jsonObject) {
        JSONObject res = null;
        try {
            res = jsonObject.getJSONObject(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Same as the overload above, but for arrays from the given object.
     */
    protected JSONArray getJsonArrayFromJsonObj(String key, JSONObject jsonObject) {
        JSONArray res = null;
        try {
            res = jsonObject.getJSONArray(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Gives the same answer as isExistDataByKey but has no null guard of its own; a null wrapped
     * object throws inside the try and yields false silently.
     */
    protected boolean isExistJSonObject(String key) {
        try {
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
