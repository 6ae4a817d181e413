/*
 * Request body listing product items. getItems creates the list lazily, so callers can append even
 * when setItems was never called or Gson left it null.
 */
package com.bradenex.product.model.combo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListProductRequest {

    @SerializedName("items")
    private ArrayList<ProductItem> items;

    public void setItems(ArrayList<ProductItem> items) {
        this.items = items;
    }

    public ArrayList<ProductItem> getItems() {
        if(items == null){
            items = new ArrayList<>();
        }
        return items;
    }
}
