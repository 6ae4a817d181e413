/*
 * Holds one product inside a combo as four strings that default to empty. Gson fills it from a
 * products array, where the alternate keys let "name" and "code" stand in for "product_name" and
 * "product_code". OrderItem's constructors also fill it field by field, and its list formatter
 * reads the name and quantity.
 */
package com.bradenex.product.model.bills;

import com.google.gson.annotations.SerializedName;

public class OrderItemInCombo {
    @SerializedName("quantity")
    private String quantity = "";

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @SerializedName("weight")
    private String weight = "";
    @SerializedName(value = "product_name", alternate = "name")
    private String productName = "";
    @SerializedName(value = "product_code", alternate = "code")
    private String product_code = "";

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {

        return quantity;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }
}
