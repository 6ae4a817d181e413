/*
 * Reads typed values by key from a wrapped JSONObject, returning a default instead of throwing,
 * and converts between JSON text and objects with Gson. Each key getter returns its default when
 * no object is wrapped, the key is absent or null, or the org.json getter throws. The no-argument
 * constructor leaves the object null, so only the Gson helpers yield data; one Gson is created
 * lazily per instance and reused.
 */
package vn.bradenex.epay.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONParseUtils
{
    private JSONObject json;

    private Gson gson;

    public JSONParseUtils(JSONObject json)
    {

        this.json = json;
    }

    public JSONParseUtils()
    {

    }

    /**
     * Returns an empty string when no value can be read, so an absent key and a stored empty
     * string look the same to the caller.
     */
    public String getString(String str)
    {
        String result = "";
        if ((json == null) || json.equals("")
                || !json.has(str) || json.isNull(str))
        {
            return result;
        }
        try
        {
            result = json.getString(str);
            return result;
        }
        catch (Exception e)
        {
            return result;
        }
    }

    public double getDouble(String str)
    {
        double result = 0;
        if ((json == null) || json.equals("")
                || !json.has(str) || json.isNull(str))
        {
            return result;
        }
        try
        {
            result = json.getDouble(str);
            return result;
        }
        catch (Exception e)
        {
            return result;
        }
    }

    /**
     * For example, {"count":null} returns 0 through the isNull check, and {"count":"abc"} returns
     * 0 when getInt throws; a stored 0 gives the same result.
     */
    public int getInt(String str)
    {
        int result = 0;
        if ((json == null) || json.equals("")
                || !json.has(str) || json.isNull(str))
        {
            return result;
        }
        try
        {
            result = json.getInt(str);
            return result;
        }
        catch (Exception e)
        {
            return result;
        }
    }

    public long getLong(String str)
    {
        long result = 0;
        if ((json == null) || json.equals("")
                || !json.has(str) || json.isNull(str))
        {
            return result;
        }
        try
        {
            result = json.getLong(str);
            return result;
        }
        catch (Exception e)
        {
            return result;
        }
    }

    /**
     * Returns false for absent, null or non-boolean values, so false cannot tell absence from a
     * stored false.
     */
    public boolean getBool(String str)
    {
        boolean result = false;
        if ((json == null) || json.equals("")
                || !json.has(str) || json.isNull(str))
        {
            return result;
        }
        try
        {
            result = json.getBoolean(str);
            return result;
        }
        catch (Exception e)
        {
            return result;
        }
    }

    public JSONArray getJSONArray(String str)
    {
        JSONArray result = null;
        if ((json == null) || json.equals("")
                || !json.has(str) || json.isNull(str))
        {
            return result;
        }
        try
        {
            result = json.getJSONArray(str);

            return result;
        }
        catch (Exception e)
        {
            return result;
        }
    }

    public JSONObject getJSONObject(String str)
    {
        JSONObject result = null;
        if ((json == null) || json.equals("")
                || !json.has(str) || json.isNull(str))
        {
            return result;
        }
        try
        {
            result = json.getJSONObject(str);
            return result;
        }
        catch (Exception e)
        {
            return result;
        }
    }

    private Gson getGson()
    {
        if (gson == null)
        {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Takes a raw Class and casts unchecked, so a mismatch between classOfT and T surfaces as
     * ClassCastException where the result is assigned; Gson parse errors are not caught here,
     * unlike in the key getters.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> T getObjectFromJson(String childJSON, Class classOfT)
    {
        return (T) getGson().fromJson(childJSON, classOfT);
    }

    /**
     * Accepts a Type so generic targets such as a List of some class keep their type argument,
     * which a Class object loses to erasure.
     */
    public <T> T getListObjectFromJson(String childJSON, Type classOfT)
    {
        return getGson().fromJson(childJSON, classOfT);
    }

    public <T> String getJSONFromObject(T data)
    {
        return getGson().toJson(data);
    }
}
