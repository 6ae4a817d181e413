/*
 * A mutable bean in which code, name, sku and the image list start empty rather than null, while
 * id, quantity, prices and weight start at 0.
 */
package com.bradenex.shopservice.data.model.product;

import java.util.ArrayList;
import java.util.List;

/** One product inside a combo: how many of it the combo holds and its own prices and images. */
public class ProductComboModel {
    private int id;
    private String code = "";
    private String name = "";
    private String sku = "";
    /**
     * The number of this product in one combo. For example, 3 means each combo holds three of it.
     */
    private int quantity;
    /**
     * Whole amounts held in long. Nothing here multiplies cost or retailPrice by quantity.
     */
    private long cost;
    private long retailPrice;
    private double weight;
    private List<String> urlImages = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public long getCost() {
        return cost;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public long getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(long retailPrice) {
        this.retailPrice = retailPrice;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public List<String> getUrlImages() {
        // Returns the stored list itself, so adding to it changes this model.
        return urlImages;
    }

    public void setUrlImages(List<String> urlImages) {
        // Stores the given list as it is; passing null drops the empty default, and getUrlImages
        // then returns null.
        this.urlImages = urlImages;
    }
}
