package com.bradenex.product.model.product;

import org.json.JSONObject;

/**
 * One warehouse entry of a product's "whsList". Nothing reads its fields yet, so it keeps the
 * entry as the server sent it.
 */
public class WhsList {
    private final JSONObject data;

    public WhsList(JSONObject jsonObject) {
        this.data = jsonObject;
    }
}
