package gchat.ghtk.gservice.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestParam {

    /**
     * The LinkedHashMap keeps insertion order for getBody. Putting an existing key again replaces
     * its value but keeps its original position.
     */
    private LinkedHashMap<String, String> param = new LinkedHashMap<>();

    /**
     * Add param from hashmap
     * @param params
     */
    public void addParams(HashMap<String, String> params) {
        // putAll copies null values too, unlike addParam(String, String), which skips them.
        param.putAll(params);
    }

    /**
     * add param for rest api
     *
     * @param key   name of the key. ex: 'id'
     * @param value is the value associated to the key
     */
    public void addParam(String key, String value) {
        if (param != null && value != null)
            param.put(key, value);
    }

    /**
     * Unlike addParam, this stores a null value as given.
     */
    public void put(String key, String value) {
        if (param != null) {
            param.put(key, value);
        }
    }

    /**
     * Kotlin's params[key] = value: like addParam, a null value is left out.
     */
    public void set(String key, String value) {
        addParam(key, value);
    }

    public void addParam(String key, int value) {
        if (param != null) {
            // Numbers and booleans are stored as their string form. For example, 1.5f becomes
            // "1.5" and true becomes "true".
            param.put(key, "" + value);
        }
    }

    public void put(String key, int value) {
        if (param != null) {
            param.put(key, "" + value);
        }
    }

    public void addParam(String key, long value) {
        if (param != null) {
            param.put(key, "" + value);
        }
    }

    public void addParam(String key, float value) {
        if (param != null) {
            param.put(key, "" + value);
        }
    }

    public void put(String key, float value) {
        if (param != null) {
            param.put(key, "" + value);
        }
    }

    public void addParam(String key, boolean value) {
        if (param != null) {
            param.put(key, "" + value);
        }
    }

    public void addParam(String key, double value) {
        if (param != null) {
            param.put(key, "" + value);
        }
    }

    public void put(String key, double value) {
        if (param != null) {
            param.put(key, "" + value);
        }
    }

    /**
     * Adds every non-null entry of the map as a param with the key
     * '[name][key]'.
     *
     * @param name    name of the first key
     * @param subHash list of sub key/value
     *
     */
    public void addParam(String name, HashMap<String, String> subHash) {
        // Keys here start with a bracket. For example, name "a" and key "b" give "[a][b]".
        // removeParam and getArrayValueFromKey match on "name[", so they never find these keys.
        if (param != null) {
            for (Map.Entry<String, String> entry : subHash.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (value != null)
                    param.put("[" + name + "][" + key + "]", value);
            }
        }
    }

    /**
     * Wraps every non-null param in a multipart/form-data request body.
     *
     * @return map of key to multipart value
     */
    public Map<String, RequestBody> getMultipartBody() {
        // A HashMap is used here, so the parts do not keep the insertion order of param.
        Map<String, RequestBody> multIPartHash = new HashMap<>();

        for (Map.Entry<String, String> entry : param.entrySet()) {
            if (entry.getValue() == null)
                continue;
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"),
                    entry.getValue());
            multIPartHash.put(entry.getKey(), requestBody);
        }
        return multIPartHash;
    }

    /**
     * this will add every non-null value of the list to a param with name[X]
     * where X is index of the added value inside the param
     *
     * @param name  the name of the param which will be used redundantly
     * @param items is a list of values
     */
    public void addParam(String name, List<String> items) {
        if (items == null)
            return;

        if (param != null) {
            // The index only advances for non-null items, so indices stay contiguous. For example,
            // ["x", null, "y"] gives name[0]=x and name[1]=y.
            int index = 0;
            for (String o : items) {
                if (o != null) {
                    param.put(name + "[" + index + "]", o);
                    index++;
                }
            }
        }
    }

    /**
     * @param name       name
     * @param usingRegex if true, will remove all params beginning with name[
     */
    public void removeParam(final String name, final boolean usingRegex) {
        if (param != null) {
            if (usingRegex) {
                // The keys are copied first so entries can be removed while looping. The "name["
                // prefix matches "name[0]" and "name[0][k]" but not "names".
                for (String s : new ArrayList<>(param.keySet())) {
                    if (s.startsWith(name + "[")) {
                        param.remove(s);
                    }

                }
            } else {
                param.remove(name);
            }

        }
    }

    public Map<String, String> getBody() {
        return param;
    }

    /**
     * The params themselves (not a copy): callers add prepared maps to them with putAll.
     */
    public Map<String, String> getParam() {
        return param;
    }

    /**
     * Returns the values of all params whose key begins with name[
     *
     * @param name name of the array param
     *
     * @return the matching values
     */
    public List<String> getArrayValueFromKey(final String name) {
        final List<String> list = new ArrayList<>();
        if (param != null) {
            // Values come back in insertion order and include nested keys such as name[0][k].
            for (String s : new ArrayList<>(param.keySet())) {
                if (s.startsWith(name + "[")) {
                    list.add(param.get(s));
                }
            }
        }
        return list;
    }


    @Override
    public boolean equals(Object o) {
        // Requires the exact same class, so a subclass instance is never equal.
        if (o == null || !o.getClass().equals(getClass()))
            return false;

        try {
            return ((RequestParam) o).param.equals(param);
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash comes from param alone, which matches equals.
        return Arrays.hashCode(new Object[]{param});
    }

    /**
     * this method allows to add hashMap list as params, each entry keyed
     * as name[index][key]
     *
     * @param name       the name of the param
     * @param hashParams is a list of params which are key->values
     */
    public void addParam(String name, ArrayList<HashMap<String, String>> hashParams) {

        if (param != null) {
            int index = 0;
            // The index advances once per map, even when that map is empty or all-null. So an
            // empty second map makes the third map's entries use name[2][...].
            for (HashMap<String, String> subHash : hashParams) {

                // looping the sub hash and add its properties
                for (Map.Entry<String, String> entry : subHash.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (value != null)
                        param.put(name + "[" + index + "][" + key + "]", value);
                }
                index++;
            }
        }
    }
}
