/*
 * Read-only holder for one product line of a draft order, filled only by Gson because it has no
 * setters.
 */
package com.bradenex.gbusiness.xproject.model;

import com.google.gson.annotations.SerializedName;

/**
 * A product of a draft order (draft_products / ecom_products of a list order); OrderItem copies
 * it into an order line.
 */
public class DraftProduct {
    /**
     * Every field, numbers included, is kept as the String the JSON gave, so a caller must parse
     * quantity, money, weight and the sizes itself and handle null when a key is absent.
     */
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    /**
     * For example, "quantity":"2" arrives as the text "2", and a number written without quotes is
     * turned into its text by Gson.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("money")
    private String money;
    @SerializedName("weight")
    private String weight;
    @SerializedName("length")
    private String length;
    @SerializedName("height")
    private String height;
    @SerializedName("width")
    private String width;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getMoney() {
        return money;
    }

    public String getWeight() {
        return weight;
    }

    public String getLength() {
        return length;
    }

    public String getHeight() {
        return height;
    }

    public String getWidth() {
        return width;
    }
}
