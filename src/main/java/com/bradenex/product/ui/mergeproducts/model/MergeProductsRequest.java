/*
 * Carries the body sent to merge products; Gson serializes it, writing each field under the JSON
 * key named in its SerializedName. MergeProduct.createObjRequest fills it through the chained
 * setters and by adding to the lists returned from getImages, getTagIds and getItems.
 */
package com.bradenex.product.ui.mergeproducts.model;

import com.bradenex.product.model.combo.ImageData;
import com.bradenex.product.model.product.SpecialTag;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MergeProductsRequest {

    /**
     * The lists start empty rather than null so callers can add to them through the getters. The
     * setters replace a list outright, after which the getters return the new one.
     */
    @SerializedName("images")
    private List<ImageData> images = new ArrayList<>();

    public List<ImageData> getImages() {
        return images;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    @SerializedName("tag_ids")
    private List<Integer> tagIds = new ArrayList<>();

    @SerializedName("code")
    private String code;

    @SerializedName("cost")
    private long cost;

    @SerializedName("name")
    private String name;

    @SerializedName("weight")
    private String weight;

    /**
     * Written under the plural key retail_prices, although it holds the single retail price copied
     * from MergeProduct.
     */
    @SerializedName("retail_prices")
    private long retailPrices;

    @SerializedName("items")
    private List<ItemsItem> items = new ArrayList<>();

    /**
     * Gson serializes package-private fields like this one as well, since it reads fields
     * regardless of access modifier; the default is an empty string.
     */
    @SerializedName("attribute_product")
    String mAttributeProduct = "";

    public String getCode() {
        return code;
    }

    public long getCost() {
        return cost;
    }

    public String getName() {
        return name;
    }

    public String getWeight() {
        return weight;
    }

    public long getRetailPrices() {
        return retailPrices;
    }

    public List<ItemsItem> getItems() {
        return items;
    }

    public MergeProductsRequest setImages(List<ImageData> images) {
        this.images = images;
        return this;
    }

    public MergeProductsRequest setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
        return this;
    }

    public MergeProductsRequest setCode(String code) {
        this.code = code;
        return this;
    }

    public MergeProductsRequest setCost(long cost) {
        this.cost = cost;
        return this;
    }

    public MergeProductsRequest setName(String name) {
        this.name = name;
        return this;
    }

    public MergeProductsRequest setWeight(String weight) {
        this.weight = weight;
        return this;
    }

    public MergeProductsRequest setRetailPrices(long retailPrices) {
        this.retailPrices = retailPrices;
        return this;
    }

    public MergeProductsRequest setItems(List<ItemsItem> items) {
        this.items = items;
        return this;
    }

    public MergeProductsRequest setmAttributeProduct(String mAttributeProduct) {
        this.mAttributeProduct = mAttributeProduct;
        return this;
    }

    /**
     * Stays true unless setmIsFollowing changes it.
     */
    @SerializedName("is_following")
    boolean mIsFollowing = true;

    public MergeProductsRequest setmIsFollowing(boolean mIsFollowing) {
        this.mIsFollowing = mIsFollowing;
        return this;
    }

    /**
     * Null until setSpecialTag is called; by default Gson leaves null fields out of the JSON, so
     * special_tag is omitted in that case.
     */
    @SerializedName("special_tag")
    private SpecialTag specialTag;

    public MergeProductsRequest setSpecialTag(SpecialTag specialTag) {
        this.specialTag = specialTag;
        return this;
    }


}
