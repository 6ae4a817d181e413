/*
 * Parses a product category's id and full name from JSON. toString returns the full name, so any
 * text display of the object shows it. Any exception during parsing is logged and leaves the
 * remaining fields empty.
 */
package com.solriVia.EComShop.Objects;

import android.util.Log;

import org.json.JSONObject;

public class ProductCategory {

    public String id = "";
    public String fullName = "";

    public ProductCategory(){
        super();
    }

    public ProductCategory(JSONObject obj) {

        try {
            if (obj.has("id") && obj.get("id") != null) id = obj.getString("id");
            if (obj.has("fullName") && obj.get("fullName") != null) fullName = obj.getString("fullName");
        } catch (Exception e) {
            Log.e("ProductCategory", e.getMessage());
        }
    }

    @Override
    public String toString() {
        return (this.fullName);
    }
}
