/*
 * Holds one order line as Gson-mapped text fields, so a form can put it straight into a request
 * body. A line is either built empty and filled through setters, or copied from a campaign
 * product. isOrder then tells whether the line has what a product line needs. The products list
 * starts empty and has no setter, so callers change it through the list that getProduct() returns.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.model;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.moshop.campaign.OrderItemCampaign;
import com.bradenex.shopservice.data.remote.response.order.base.OrderItemInComboMoshop;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a MoShop order: a product (id, name, code, weight, quantity, money, size, images)
 * or a combo (the combo_* fields) carrying the products inside it. Numbers are kept as the text
 * the forms send.
 */
public class OrderItemMoshop {
    /**
     * Keeps the underscore of its JSON name, and its getter and setter use the same spelling.
     */
    @SerializedName("product_id")
    private String product_id;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("code")
    private String code;

    @SerializedName("weight")
    private String weight;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("money")
    private String money;

    @SerializedName("price")
    private String price;

    @SerializedName("combo_id")
    private String comboId;

    @SerializedName("combo_name")
    private String comboName;

    @SerializedName("combo_weight")
    private String comboWeight;

    @SerializedName("combo_quantity")
    private String comboQuantity;

    @SerializedName("width")
    private String width;

    @SerializedName("height")
    private String height;

    @SerializedName("length")
    private String length;

    /**
     * Unlike products, this list has no default, so it stays null until it is set or read from
     * JSON that has the key.
     */
    @SerializedName("images")
    private List<String> images;

    /**
     * Serialized as "products" even though the field name is singular. It starts empty so combo
     * lines can be appended to without a null check.
     */
    @SerializedName("products")
    private List<OrderItemInComboMoshop> product = new ArrayList<>();

    public OrderItemMoshop() {
    }

    /** The line a campaign's product becomes when the campaign is saved as an order draft. */
    public OrderItemMoshop(OrderItemCampaign item) {
        // Only these nine fields and the inner products are copied. Price, the combo_* fields and
        // images keep their defaults, so all of them stay null on a line made from a campaign.
        product_id = item.getProduct_id();
        productName = item.getProductName();
        code = item.getCode();
        weight = item.getWeight();
        quantity = item.getQuantity();
        money = item.getMoney();
        width = item.getWidth();
        height = item.getHeight();
        length = item.getLength();
        // Appends the campaign item's list, which must not be null, into this line's own list. The
        // list object is new, but the product objects inside it are the same ones.
        product.addAll(item.getProduct());
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getComboWeight() {
        return comboWeight;
    }

    public void setComboWeight(String comboWeight) {
        this.comboWeight = comboWeight;
    }

    public String getComboQuantity() {
        return comboQuantity;
    }

    public void setComboQuantity(String comboQuantity) {
        this.comboQuantity = comboQuantity;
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

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes what this line serializes.
     */
    public List<OrderItemInComboMoshop> getProduct() {
        return product;
    }

    /**
     * A product line (not a bare note) has its quantity, name and weight: the rule gbusiness'
     * PackageItemObj applies to the same order lines.
     */
    public boolean isOrder() {
        // Empty text counts as missing: quantity "3", name "Shirt" and weight "" give false. Code,
        // money, price and the combo fields play no part in the check.
        return quantity != null && !quantity.isEmpty() && productName != null && !productName.isEmpty()
                && weight != null && !weight.isEmpty();
    }
}
