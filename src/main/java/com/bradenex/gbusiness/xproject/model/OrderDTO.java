/*
 * Builds an order from an org.json object, after the BaseObject constructor receives the same
 * JSON. It copies the scalar fields through the inherited readers, then turns the "products" array
 * into ProductData items. The two formatted fields are never read from JSON; callers fill them
 * through their setters. Every String field starts as "", pickMoney as 0 and products as an empty
 * list, and these stay as they are when the JSON is null.
 */
package com.bradenex.gbusiness.xproject.model;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.ProductData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An order that a message or comment names by its alias: the customer's name, phone and address as
 * the order detail answers them ("Package"), and their formatted forms that the hints show.
 */
public class OrderDTO extends BaseObject {
    private String id = "";
    private String alias = "";
    /** The order's code, which a message may name instead of the alias. */
    private String order = "";
    private String customerTel = "";
    private String customerFullname = "";
    private String customerFirstAddress = "";
    private String customerLastAddress = "";
    /**
     * Only set through its setter, never from the JSON.
     */
    private String customer_tel_formatted = "";
    private String customerFirstAddressFormatted = "";
    /** The order's map picture, money to collect, status text and products, as its preview card shows them. */
    private String linkMap = "";
    /**
     * Boxed Double read through the inherited getDoubleFromJsonObj.
     */
    private Double pickMoney = 0d;
    private String packageStatusString = "";
    private List<ProductData> products = new ArrayList<>();

    /**
     * Leaves every field at its default, as listed above.
     */
    public OrderDTO() {
    }

    /**
     * The super call runs first, even with null JSON; the early return then keeps every field at
     * its default.
     */
    public OrderDTO(JSONObject json) {
        super(json);
        if (json == null) return;
        id = getStringFromJsonObj("id");
        alias = getStringFromJsonObj("alias");
        order = getStringFromJsonObj("order");
        customerTel = getStringFromJsonObj("customer_tel");
        customerFullname = getStringFromJsonObj("customer_fullname");
        customerFirstAddress = getStringFromJsonObj("customer_first_address");
        customerLastAddress = getStringFromJsonObj("customer_last_address");
        linkMap = getStringFromJsonObj("link_map");
        pickMoney = getDoubleFromJsonObj("pick_money");
        packageStatusString = getStringFromJsonObj("package_status_string");
        // optJSONArray returns null when "products" is missing or not an array, so the products
        // list stays empty.
        JSONArray jsonProducts = json.optJSONArray("products");
        if (jsonProducts != null) {
            for (int i = 0; i < jsonProducts.length(); i++) {
                JSONObject jsonProduct = jsonProducts.optJSONObject(i);
                // Entries that are not objects are skipped. For example,
                // [{"product_id":"P1","image_urls":["a","b"]}, 5] gives one ProductData with
                // images a and b, and the 5 is dropped.
                if (jsonProduct == null) continue;
                List<String> imageUrls = new ArrayList<>();
                JSONArray jsonImages = jsonProduct.optJSONArray("image_urls");
                if (jsonImages != null) {
                    for (int j = 0; j < jsonImages.length(); j++) imageUrls.add(jsonImages.optString(j));
                }
                // optString gives "" for a missing key, so each product gets an id, number and
                // name even when the JSON lacks them.
                products.add(new ProductData()
                        .setProductId(jsonProduct.optString("product_id"))
                        .setNumber(jsonProduct.optString("number"))
                        .setProductName(jsonProduct.optString("product_name"))
                        .setImageUrls(imageUrls));
            }
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder() {
        return order;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerFullname() {
        return customerFullname;
    }

    public void setCustomerFullname(String customerFullname) {
        this.customerFullname = customerFullname;
    }

    public String getCustomerFirstAddress() {
        return customerFirstAddress;
    }

    public void setCustomerFirstAddress(String customerFirstAddress) {
        this.customerFirstAddress = customerFirstAddress;
    }

    public String getCustomerLastAddress() {
        return customerLastAddress;
    }

    public void setCustomerLastAddress(String customerLastAddress) {
        this.customerLastAddress = customerLastAddress;
    }

    public String getCustomer_tel_formatted() {
        return customer_tel_formatted;
    }

    public void setCustomer_tel_formatted(String customer_tel_formatted) {
        this.customer_tel_formatted = customer_tel_formatted;
    }

    public String getCustomerFirstAddressFormatted() {
        return customerFirstAddressFormatted;
    }

    public void setCustomerFirstAddressFormatted(String customerFirstAddressFormatted) {
        this.customerFirstAddressFormatted = customerFirstAddressFormatted;
    }

    public String getLinkMap() {
        return linkMap;
    }

    public Double getPickMoney() {
        return pickMoney;
    }

    public String getPackageStatusString() {
        return packageStatusString;
    }

    /**
     * Returns the internal list itself, so changes a caller makes to it change this order.
     */
    public List<ProductData> getProducts() {
        return products;
    }
}
