package com.bradenex.product.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The codes of the special (system) tags put on a product or combo.
 */
public class SpecialTag {

    @SerializedName("attribute_products")
    private ArrayList<String> attributeProducts = new ArrayList<>();

    public ArrayList<String> getAttributeProducts() {
        return attributeProducts;
    }

    public SpecialTag setAttributeProducts(ArrayList<String> attributeProducts) {
        this.attributeProducts = attributeProducts;
        return this;
    }
}
