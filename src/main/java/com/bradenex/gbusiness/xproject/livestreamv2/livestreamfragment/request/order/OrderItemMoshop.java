/*
 * One order line for either a single product or a combo, mapped by Gson with some alternate JSON
 * keys. isCombo decides where getName, getQuantityText and getId read from: the combo fields when
 * comboId is set and not "0", the product fields otherwise. isValid then requires that the chosen
 * name, quantity and id are all non-empty. Quantities, sizes and money are kept as strings.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order;

import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.utils.StringUtils;

import com.bradenex.shopservice.data.remote.response.order.base.OrderItemInComboMoshop;

import java.util.ArrayList;
import java.util.List;

public class OrderItemMoshop {

    /**
     * The value is taken from either "product_name" or "full_name" in the incoming JSON.
     */
    @SerializedName(value = "product_name", alternate = {"full_name"})
    private String productName;

    @SerializedName(value = "quantity")
    private String quantity;

    @SerializedName(value = "weight")
    private String weight;

    @SerializedName(value = "product_id")
    private String product_id;

    /**
     * Filled from either "money" or "retail_prices".
     */
    @SerializedName(value = "money", alternate = {"retail_prices"})
    private String money;

    @SerializedName(value = "code")
    private String code;

    @SerializedName(value = "combo_name")
    public String comboName;

    @SerializedName(value = "combo_id")
    private String comboId;

    @SerializedName(value = "combo_quantity")
    private String comboQuantity;

    @SerializedName(value = "combo_weight")
    private String comboWeight;

    @SerializedName(value = "products")
    private List<OrderItemInComboMoshop> product;

    @SerializedName(value = "length")
    private String length;

    @SerializedName(value = "width")
    private String width;

    @SerializedName(value = "height")
    private String height;

    /**
     * Filled from "images" or "product_images". It starts as an empty list, but setImages can
     * replace it with null.
     */
    @SerializedName(value = "images", alternate = {"product_images"})
    private List<String> images = new ArrayList<>();

    /**
     * Has no SerializedName, so Gson uses the field name isSelected.
     */
    public boolean isSelected = false;

    public OrderItemMoshop() {

    }

    public String getProductName() {
        return this.productName;
    }

    public String getQuantity() {
        // Returns "0" when the quantity is missing, while getQuantityText returns the stored value
        // as it is.
        if (this.quantity == null) {
            return "0";
        }
        return quantity;
    }

    public String getName() {
        // Example: comboId "12" returns comboName, and comboId "0" returns productName.
        if (isCombo()) {
            return this.comboName;
        }
        return this.productName;
    }

    public String getQuantityText() {
        // Returns the raw field for the chosen branch, with no "0" default.
        if (isCombo()) {
            return this.comboQuantity;
        }
        return this.quantity;
    }

    public boolean isCombo() {
        // The value "0" is treated like an empty id, so such an item counts as a plain product.
        return !StringUtils.isEmpty(this.comboId) && !this.comboId.equals("0");
    }

    public boolean isValid(boolean isCommentSale) {
        // Checks only the branch chosen by isCombo. A combo with comboId "5" and name "Set A" but
        // comboQuantity "" fails, even when the product quantity is filled.
        return !StringUtils.isEmpty(this.getName()) &&
                !StringUtils.isEmpty(this.getQuantityText()) &&
                !StringUtils.isEmpty(this.getId());
    }

    public String getId() {
        if (isCombo()) {
            return this.comboId;
        }
        return this.product_id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public void setComboQuantity(String comboQuantity) {
        this.comboQuantity = comboQuantity;
    }

    public void setComboWeight(String comboWeight) {
        this.comboWeight = comboWeight;
    }

    public void setProduct(List<OrderItemInComboMoshop> product) {
        this.product = product;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getWeight() {
        return weight;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getMoney() {
        return money;
    }

    public String getCode() {
        return code;
    }

    public String getComboName() {
        return comboName;
    }

    public String getComboId() {
        return comboId;
    }

    public String getComboQuantity() {
        // Returns "0" for a missing value, unlike getQuantityText, which returns the raw
        // comboQuantity for a combo.
        if (this.comboQuantity == null) {
            return "0";
        }
        return comboQuantity;
    }

    public String getComboWeight() {
        return comboWeight;
    }

    public List<OrderItemInComboMoshop> getProduct() {
        return product;
    }

    public String getLength() {
        return length;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public List<String> getImages() {
        return images;
    }
}
