/*
 * Gson-serialized body for creating one combo: code, name, cost, retail price, weight, images,
 * member items, tag ids, a special tag and warehouse stations. Setters return this for chaining.
 * The list getters hand out the live lists, so a builder such as
 * ComboProductDTO.getCreateComboResponse fills them by appending.
 */
package com.bradenex.product.model.combo;

import com.bradenex.product.model.ProductData;
import com.bradenex.product.model.product.SpecialTag;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreateComboRequest {

    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    /**
     * Primitive long, so it is sent as 0 unless setCost is called.
     */
    @SerializedName("cost")
    private long cost;
    @SerializedName("retail_prices")
    private long retailPrices;
    /**
     * Weight travels as a number here, while ComboProductDTO keeps it as a string.
     */
    @SerializedName("weight")
    private float weight;
    @SerializedName("images")
    private List<ImageData> listImages = new ArrayList<>();
    /**
     * Members are serialized under "items", each a ProductData with a product id and a number.
     */
    @SerializedName("items")
    private List<ProductData> listProducts = new ArrayList<>();
    /**
     * Public and also returned by getTagsId, so both routes reach the same list until setTagsId
     * replaces it.
     */
    @SerializedName("tag_ids")
    public ArrayList<Integer> mTagsId = new ArrayList<>();

    @SerializedName("special_tag")
    private SpecialTag specialTag;

    /**
     * Starts as an empty list. setStationData can replace it with null, after which getStationData
     * returns null and appending through it throws NullPointerException.
     */
    @SerializedName("stations")
    public ArrayList<StationsItem> mStationData = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public CreateComboRequest setCode(String code) {
        this.code = code;
        return this;
    }

    public String getName() {
        return name;
    }

    public CreateComboRequest setName(String name) {
        this.name = name;
        return this;
    }

    public long getCost() {
        return cost;
    }

    public CreateComboRequest setCost(long cost) {
        this.cost = cost;
        return this;
    }

    public long getRetailPrices() {
        return retailPrices;
    }

    public CreateComboRequest setRetailPrices(long retailPrices) {
        this.retailPrices = retailPrices;
        return this;
    }

    public float getWeight() {
        return weight;
    }

    public CreateComboRequest setWeight(float weight) {
        this.weight = weight;
        return this;
    }

    public List<ImageData> getListImages() {
        return listImages;
    }

    public CreateComboRequest setListImages(List<ImageData> listImages) {
        this.listImages = listImages;
        return this;
    }

    public List<ProductData> getListProducts() {
        return listProducts;
    }

    public CreateComboRequest setListProducts(List<ProductData> listProducts) {
        this.listProducts = listProducts;
        return this;
    }

    public ArrayList<Integer> getTagsId() {
        return mTagsId;
    }

    public CreateComboRequest setTagsId(ArrayList<Integer> tagsId) {
        mTagsId = tagsId;
        return this;
    }

    public ArrayList<StationsItem> getStationData() {
        return mStationData;
    }

    public CreateComboRequest setStationData(ArrayList<StationsItem> mStationData) {
        this.mStationData = mStationData;
        return this;
    }

    public SpecialTag getSpecialTag() {
        return specialTag;
    }

    public CreateComboRequest setSpecialTag(SpecialTag specialTag) {
        this.specialTag = specialTag;
        return this;
    }
}
