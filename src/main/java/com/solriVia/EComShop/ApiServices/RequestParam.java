/*
 * Collects request parameters as a String-to-String map that callers hand to ApiService and read
 * back through getBody. Numbers and booleans are converted to text, lists are spread into indexed
 * keys, and nested maps become bracketed keys. Because the store is a HashMap, a later put or
 * addParam with the same key replaces the earlier value.
 */
package com.solriVia.EComShop.ApiServices;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Dùng để tạo param khi call api
 */

public class RequestParam {
    /**
     * Holds every value already converted to a String; getBody returns this same map, so changes
     * made afterwards are visible to whoever holds the returned map.
     */
    private Map<String, String> params;

    public RequestParam() {
        params = new HashMap<>();
    }


    public void put(String key,String value){
        // Empty keys are dropped without error; only the put overloads do this, while addParam
        // stores an empty key as given.
        if(key.equals("")){
            return;
        }
        params.put(key,value);
    }

    public void put(String key,int value){
        if(key.equals("")){
            return;
        }
        // Concatenation with an empty string gives the decimal text, so 5 becomes "5".
        params.put(key,"" + value);
    }

    public void put(String key,float value){
        if(key.equals("")){
            return;
        }
        // Float text follows Java's default formatting, so 1.5f becomes "1.5".
        params.put(key,"" + value);
    }

    public void put(String key,double value){
        if(key.equals("")){
            return;
        }
        params.put(key,"" + value);
    }

    public void put(String key,boolean value){
        if(key.equals("")){
            return;
        }
        // Booleans are stored as lowercase "true" or "false".
        params.put(key,(value)?"true":"false");
    }

    /**
     * A null list adds nothing. Otherwise each element gets its position as a suffix, so
     * put("ids", ["a","b"]) stores "ids[0]"="a" and "ids[1]"="b". The empty-key check of the other
     * put overloads is not applied here.
     */
    public void put(String key,List<String> listValues){
        if(listValues == null){
            return;
        }
        int index = 0;
        if (params != null) {
            for( String value : listValues){
                params.put(key+"[" + index + "]",value);
                index++;
            }
        }
    }


    public void addParam(String key, Double value) {
        if (params != null) {
            // A null Double is stored as the text "null", because string concatenation turns null
            // into that word.
            params.put(key, "" + value);
        }
    }

    public void addParam(String key, String value) {
        if (params != null) {
            params.put(key, value);
        }
    }

    public void addParam(String key, int value) {
        if (params != null) {
            params.put(key, String.valueOf(value));
        }
    }

    public void addParam(String key, float value) {
        if (params != null) {
            params.put(key, String.valueOf(value));
        }
    }

    /**
     * Thêm 1 param tiếp
     *
     * @param key
     * @param data
     */
    public void addParam(String key, HashMap<String, String> data) {
        if (params != null) {
            Iterator it = data.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                String k = (String) pair.getKey();
                String v = (String) pair.getValue();
                // The parent key is bracketed too, so addParam("addr", {city: "X"}) stores
                // "[addr][city]"="X". Calling removeParam("addr", true) does not match this key,
                // since it looks for keys beginning with "addr[".
                params.put("[" + key + "][" + k + "]", v);
            }
        }
    }

    public void addParam(String key,List<String> listValues){
        if(listValues == null){
            return;
        }
        int index = 0;
        if (params != null) {
            for( String value : listValues){
                params.put(key+"[" + index + "]",value);
                index++;
            }
        }
    }

    /**
     * With containsArr true, every key that starts with key + "[" is removed, which covers the
     * indexed entries from the list overloads; with false, only the exact key is removed.
     */
    public void removeParam(String key, boolean containsArr) {
        if (params != null) {
            if (containsArr) {
                Set<String> setKey = params.keySet();
                Iterator<String> iterate = setKey.iterator();
                while (iterate.hasNext()) {
                    String k = iterate.next();
                    if (k.startsWith(key + "[")) {
                        // Removing through the key set's iterator deletes the entry from the map
                        // itself and avoids a ConcurrentModificationException during the loop.
                        iterate.remove();
                    }
                }
            } else {
                params.remove(key);
            }
        }
    }

    public Map<String, String> getBody() {
        return params;
    }

}
