/*
 * Collects request parameters as strings in a LinkedHashMap, so getBody hands them back in the
 * order they were first added. Each addParam overload flattens its value into that one map:
 * numbers become their string form, a map entry becomes a "[key][entryKey]" key, and a list item
 * becomes "key[index]". removeParam drops one exact key, or with removeArray every key that starts
 * with "key[". getBody returns the live map itself, so later additions and removals show up in it.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.ApiService;

import gchat.ghtk.gservice.model.RequestParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParamMaintainInsertionOrder extends RequestParam {

    private LinkedHashMap<String, String> param = new LinkedHashMap<>();

    @Override
    public void addParam(String key, String value) {
        if (param != null) {
            param.put(key, value);
        }
    }

    @Override
    public void addParam(String key, int value) {
        if (param != null) {
            param.put(key, value + "");
        }
    }

    @Override
    public void addParam(String key, float value) {
        if (param != null) {
            param.put(key, value + "");
        }
    }

    @Override
    public void addParam(String key, HashMap<String, String> value) {
        if (param != null) {
            for (Map.Entry<String, String> entry : value.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                // The outer key is wrapped in brackets too: key "a" with entry "b" to "c" stores
                // "[a][b]" = "c". A key that is added again keeps its first position.
                param.put("[" + key + "][" + k + "]", v);
            }
        }
    }

    @Override
    public void addParam(String key, List<String> values) {
        if (values == null) return;
        if (param != null) {
            int pos = 0;
            for (String v : values) {
                // Indexes start at 0, so values ["x","y"] under "ids" become "ids[0]" and
                // "ids[1]".
                param.put(key + "[" + pos + "]", v);
                pos++;
            }
        }
    }

    @Override
    public void removeParam(String key, boolean removeArray) {
        if (param != null) {
            if (removeArray) {
                // Keys are copied first because removing from the map while iterating its live key
                // set would throw ConcurrentModificationException.
                List<String> tmp = new ArrayList<>(param.keySet());
                for (String k : tmp) {
                    if (k.startsWith(key + "[")) {
                        param.remove(k);
                    }
                }
            } else {
                param.remove(key);
            }
        }
    }

    @Override
    public Map<String, String> getBody() {
        return param;
    }
}
