/*
 * Offers the same field-building calls as RequestParam, but backed by a LinkedHashMap so getBody()
 * yields fields in the order they were first added.
 */
package vn.obtenia.ghtk_pro.ApiServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RequestParamMaintainInsertionOrder extends RequestParam {
    /**
     * Hides the parent's map; the methods overridden here and getBody use this one.
     */
    private LinkedHashMap<String,String> param = new LinkedHashMap<>();

    public void addParam(String field, String value) {
        if (param == null) return;
        // Re-adding an existing key replaces its value but keeps its original position, since
        // LinkedHashMap orders by first insertion.
        param.put(field, value);
    }

    public void addParam(String field, int value) {
        if (param == null) return;
        param.put(field, value + "");
    }

    public void addParam(String field, float value) {
        if (param == null) return;
        param.put(field, value + "");
    }

    public void addParam(String prefx, HashMap<String, String> map) {
        if (param == null) return;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String field = entry.getKey();
            String value = entry.getValue();
            param.put("[" + prefx + "][" + field + "]", value);
        }
    }

    public void addParam(String prefx, List<String> list) {
        if (list == null) return;
        if (param == null) return;
        int index = 0;
        for (String item : list) {
            param.put(prefx + "[" + index + "]", item);
            index++;
        }
    }

    public void removeParam(String field, boolean isArray) {
        if (param == null) return;
        if (isArray) {
            // Keys are copied first, so removing from the map inside the loop does not throw
            // ConcurrentModificationException.
            ArrayList<String> keys = new ArrayList<>(param.keySet());
            for (String key : keys) {
                if (key.startsWith(field + "[")) {
                    param.remove(key);
                }
            }
        } else {
            param.remove(field);
        }
    }

    public Map<String,String> getBody(){
        return this.param;
    }
}
