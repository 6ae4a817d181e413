/*
 * Collects request parameters in insertion order into one flat map, flattening lists, maps and
 * nested arrays into bracketed keys such as "tags[0]" or "rows[1][2]". Callers fill it through the
 * addParam overloads and can drop a whole bracketed group with removeParam. They then pass the map
 * to a form or query call via getBody, or turn each value into a text part via getMultipartBody.
 */
package vn.bradenex.repository.local.auth.remote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestParams {
    /**
     * LinkedHashMap keeps the first insertion position of each key, so re-putting a key replaces
     * its value without moving it.
     */
    private LinkedHashMap<String, Object> param = new LinkedHashMap<String, Object>();

    public void addParam(String Key, Object Value) {
        // A null value is skipped, so an existing entry under the same key keeps its old value
        // instead of being cleared.
        if (Value != null) {
            param.put(Key, Value);
        }
    }

    public void addParam(String key, HashMap<String, String> value) {
        if (value != null) {
            for (Map.Entry<String, String> entry : value.entrySet()) {
                String key_2 = entry.getKey();
                String value_2 = entry.getValue();

                // Entries are stored as "key[sub]", so removeParam and
                // getArrayValueFromKey, which look for "key[", match these entries.
                param.put(key + "[" + key_2 + "]", value_2);
            }
        }
    }

    public void addParam(String key, List<String> value) {
        if (value == null) {
            return;
        }
        if (value != null) {
            int index = 0;
            for (String item : value) {
                // For key "ids" and list ["a", "b"], this stores "ids[0]"="a" and "ids[1]"="b".
                param.put(key + "[" + index + "]", item);
                index += 1;
            }
        }
    }

    public void addParam(String key, String[][] value) {
        if (value == null) {
            return;
        }
        if (value != null) {
            // Rows may differ in length; for key "m" and {{"x"}, {"y", "z"}} the keys are m[0][0],
            // m[1][0] and m[1][1].
            for (int i = 0; i < value.length; i++) {
                for (int j = 0; j < value[i].length; j++) {
                    param.put(key + "[" + i + "]" + "[" + j + "]", value[i][j]);
                }
            }
        }
    }

    /**
     * With isIsArray true, every key starting with "key[" is removed, which covers the entries
     * from all bracketed overloads; with false, only the exact key goes.
     */
    public void removeParam(String key, boolean isIsArray) {
        if (key != null) {
            if (isIsArray == true) {
                // Iterating over a copy of the key set lets entries be removed inside the loop
                // without a ConcurrentModificationException.
                List<String> keysToRemove = new ArrayList<String>(param.keySet());
                for (String s : keysToRemove) {
                    if (s.startsWith(key + "[")) {
                        param.remove(s);
                    }
                }
            } else {
                param.remove(key);
            }
        }
    }

    public Map<String, Object> getBody() {
        // The live map is returned, so changes made through it show up in this object.
        return param;
    }

    public Map<String, RequestBody> getMultipartBody() {
        Map<String, RequestBody> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            // Each value is sent as its toString text with the multipart/form-data media type; the
            // HashMap result does not keep parameter order.
            RequestBody property = RequestBody.create(MediaType.parse("multipart/form-data"), entry.getValue().toString());
            map.put(entry.getKey(), property);
        }
        return map;
    }

    public List<String> getArrayValueFromKey(String key) {
        List<String> values = new ArrayList<>();
        if (key != null) {
            List<String> keysToRemove = new ArrayList<String>(param.keySet());
            for (String s : keysToRemove) {
                // The "[" in the prefix keeps "tag" from matching "tags[0]"; values come back in
                // the map's insertion order.
                if (s.startsWith(key + "[")) {
                    values.add(param.get(s).toString());
                }
            }
        }
        return values;
    }

    public void addParam(String key, Map<Integer, List<String>> value) {
        if (value != null) {
            // The map's keys become the first index, in that map's iteration order: key "g" with
            // {2: ["a"]} gives "g[2][0]"="a".
            for (Integer i : value.keySet()) {
                for (int j = 0; j < value.get(i).size(); j++) {
                    param.put(key + "[" + i + "][" + j + "]", value.get(i).get(j));
                }
            }
        }
    }

    public void addParam(String key, ArrayList<HashMap<String, String>> value) {
        if (value != null) {
            // The index counts maps in list order: key "items" with [{"id": "5"}] gives
            // "items[0][id]"="5".
            int index = 0;
            for (HashMap<String, String> item : value) {
                for (Map.Entry<String, String> entry : item.entrySet()) {
                    String key_2 = entry.getKey();
                    String value_2 = entry.getValue();

                    param.put(key + "[" + index + "]" + "[" + key_2 + "]", value_2);
                }
                index += 1;
            }
        }
    }
}
