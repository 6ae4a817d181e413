/*
 * Parses a bank code and name from JSON. Absent keys, or any exception (which is only logged),
 * leave empty strings. toString yields the name, and isSelection is left for callers to set.
 */
package com.bradenex.orderprocess.object;

import android.util.Log;

import org.json.JSONObject;

public class Bank {
    public Bank(){
    }

    public String code = "";
    public String name = "";
    public boolean isSelection = false;

    public Bank(JSONObject obj){
        try {
            if (obj.has("code") && obj.get("code") != null)
                code = obj.getString("code");
            if (obj.has("name") && obj.get("name") != null)
                name = obj.getString("name");

        }catch (Exception ex){
            Log.e("Bank", ex.getMessage());
        }
    }

    public String toString(){
        return name;
    }
}
