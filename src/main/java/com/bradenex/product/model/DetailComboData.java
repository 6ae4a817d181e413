/*
 * Holds the detail of a combo as Gson fills it from JSON: a code, a name, prices, a weight,
 * images, item products and tags. Each getter substitutes a neutral value when its field is null:
 * "" for strings, 0 for numbers and a new empty list for lists.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailComboData {
    @SerializedName("code")
    private String mCode;
    @SerializedName("cost")
    private Long mCost;
    @SerializedName("images")
    private List<ImageDataResponse> mImages;
    @SerializedName("items")
    private List<ProductData> mItems;
    @SerializedName("name")
    private String mName;
    @SerializedName("retail_prices")
    private Long mRetailPrices;
    /**
     * Bound to the JSON key "weigh", not "weight".
     */
    @SerializedName("weigh")
    private Double mWeight;
    @SerializedName("tags")
    private ArrayList<TagCombo> mListTagCombo;

    public String getCode() {
        return (mCode == null ? "" : mCode);
    }

    public void setCode(String code) {
        mCode = code;
    }

    public Long getCost() {
        // The int 0 and the Long both unbox to long, so a null mCost yields 0L.
        return (mCost == null ? 0 : mCost);
    }

    public void setCost(Long cost) {
        mCost = cost;
    }

    public List<ImageDataResponse> getImages() {
        // When mImages is null, the empty list returned is new on each call and is not stored, so
        // items added to it are lost; call setImages to attach a list. getItems and
        // getListTagCombo behave the same way.
        return (mImages == null ? new ArrayList<>() : mImages);
    }

    public void setImages(List<ImageDataResponse> images) {
        mImages = images;
    }

    public List<ProductData> getItems() {
        return (mItems == null ? new ArrayList<>() : mItems);
    }

    public void setItems(List<ProductData> items) {
        mItems = items;
    }

    public String getName() {
        return (mName == null ? "" : mName);
    }

    public void setName(String name) {
        mName = name;
    }

    public Long getRetailPrices() {
        return (mRetailPrices == null ? 0 : mRetailPrices);
    }

    public void setRetailPrices(Long retailPrices) {
        mRetailPrices = retailPrices;
    }

    public Double getWeight() {
        return (mWeight == null ? 0 : mWeight);
    }

    public void setWeight(Double weight) {
        mWeight = weight;
    }

    public ArrayList<TagCombo> getListTagCombo() {
        return (mListTagCombo == null ? new ArrayList<>() : mListTagCombo);
    }

    public DetailComboData setListTagCombo(ArrayList<TagCombo> listTagCombo) {
        mListTagCombo = listTagCombo;
        return this;
    }
}
