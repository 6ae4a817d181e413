/*
 * A Gson-mapped item of a campaign request. It carries a product's or combo's name, id, code,
 * weight, quantity, price and size under the JSON names shown, plus a combo's products. Each
 * accessor only reads or replaces its field, with no check or conversion, so whatever text is set
 * is serialised as it is.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign;

import com.bradenex.shopservice.data.remote.response.order.base.OrderItemInComboMoshop;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of a campaign request: type "1" a product, "2" a combo whose products are listed.
 * Numbers are kept as the text the forms send.
 */
public class OrderItemCampaign {
    @SerializedName("product_name")
    private String productName;

    @SerializedName("product_id")
    private String product_id;

    @SerializedName("code")
    private String code;

    @SerializedName("weight")
    private String weight;

    @SerializedName("quantity")
    private String quantity;

    /**
     * Like quantity, weight and the sizes, the price is a String, so an empty or non-numeric value
     * is sent unchanged, never turned into 0.
     */
    @SerializedName("money")
    private String money;

    @SerializedName("type")
    private String type;

    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    @SerializedName("length")
    private String length;
    /**
     * Starts empty and has no setter, so combo products are added to the list getProduct returns;
     * a single product leaves it empty.
     */
    @SerializedName("products")
    private List<OrderItemInComboMoshop> product = new ArrayList<>();

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    /**
     * Returns the field's own list, so changes made through it change what is serialised.
     */
    public List<OrderItemInComboMoshop> getProduct() {
        return product;
    }
}
