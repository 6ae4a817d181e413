/*
 * Parses a payment schedule option with value, name and type strings from JSON. toString returns
 * only the name, so anything that shows the object as text shows that name.
 */
package com.solriVia.EComShop.Objects;

import android.util.Log;

import org.json.JSONObject;

public class PaymentSchedule {

    public String value = "";
    public String name = "";
    public String type = "";

    public PaymentSchedule(){
        super();
    }

    public PaymentSchedule(JSONObject obj) {

        try {
            if (obj.has("value") && obj.get("value") != null) value = obj.getString("value");
            if (obj.has("name") && obj.get("name") != null) name = obj.getString("name");
            if (obj.has("type") && obj.get("type") != null) type = obj.getString("type");
        } catch (Exception e) {
            Log.e("Bank", e.getMessage());
        }
    }

    @Override
    public String toString() {
        return (this.name);
    }
}
