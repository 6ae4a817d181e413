/*
 * Collects request fields as string key/value pairs for the form and query maps of the API calls.
 * Numbers and booleans are converted to text, and lists and nested maps are flattened into
 * bracketed keys.
 */
package vn.obtenia.ghtk_pro.ApiServices;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RequestParam {
    /**
     * A HashMap keeps no order, and a repeated key keeps only the last value.
     */
    private Map<String,String> param = new HashMap<>();
    public RequestParam() {

    }
    public void addParam(String field, String value) {
        if (param == null) return;
        param.put(field,value);
    }
    public void addParam(String field, Double value) {
        if (param == null) return;
        // Concatenation turns 2.5 into "2.5" and a null Double into the text "null" rather than
        // skipping it.
        param.put(field,value+"");
    }
    public void addParam(String field, boolean value) {
        if(field.equals("")) return;
        String report = value?"true":"false";
        param.put(field,report);
    }
    public void addParam(String field, int value) {
        if (param == null) return;
        param.put(field,value+"");
    }

    public void addParam(String field, float value) {
        if (param == null) return;
        param.put(field,value+"");
    }

    public void addParam(String prefx, HashMap<String,String> map) {
        if (param == null) return;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String field = entry.getKey();
            String value = entry.getValue();
            param.put("[" + prefx + "][" + field + "]", value);
        }
    }

    public void addParam(String prefx, List<String> list) {
        if(list == null) return;
        if (param == null) return;
        int index = 0;
        for (String item : list) {
            // A list ["a","b"] under prefix "ids" gives ids[0]=a and ids[1]=b, the key shape the
            // array branch of removeParam matches.
            param.put(prefx + "[" +index+"]",item);
            index++;
        }
    }

    public void removeParam(String field, boolean isArray) {
        if (param == null) return;
        if(isArray) {
            Iterator<String> iterator = param.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // Removing through the iterator avoids ConcurrentModificationException; "ids"
                // matches "ids[0]" but not "idsX".
                if (key.startsWith(field + "[")) {
                    iterator.remove();
                }
            }
        }
        else {
            param.remove(field);
        }
    }

    public Map<String,String> getBody(){
        return this.param;
    }

    public RequestParam setParam(Map<String,String> param){
        this.param = param;
        return this;
    }
}
