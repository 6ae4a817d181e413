/*
 * Plain holder for a product's id, name, weight, shop code, retail prices and image list.
 */
package com.bradenex.shopservice.data.model.campaign;

import java.util.ArrayList;
import java.util.List;

public class ProductModel {
    /**
     * Every field starts as empty text, and weight and retail prices are kept as strings, so any
     * number parsing or formatting happens in the caller.
     */
    private String id = "";
    private String name = "";
    private String weight = "";
    private String shop_code = "";
    private String retail_prices = "";
    /**
     * The getter and setter hand this list over by reference, so edits made to it through either
     * change the model.
     */
    private List<String> listImage = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public void setListImage(List<String> listImage) {
        this.listImage = listImage;
    }
    public List<String> getListImage() {
        return listImage;
    }
    public void setRetail_prices(String retail_prices) {
        this.retail_prices = retail_prices;
    }
    public String getRetail_prices() {
        return retail_prices;
    }
    public void setShop_code(String shop_code) {
        this.shop_code = shop_code;
    }
    public String getShop_code() {
        return shop_code;
    }
    public void setWeight(String weight) {
        this.weight = weight;
    }
    public String getWeight() {
        return weight;
    }
}
