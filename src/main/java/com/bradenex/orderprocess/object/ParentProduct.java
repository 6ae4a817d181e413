/*
 * Holds a product record that Gson reads or writes, with each field bound by @SerializedName to a
 * snake_case key such as "category_id" or "retail_prices". Values come in only through Gson or the
 * setters and go out through the getters, and nothing is derived from them. Most setters return
 * this so calls can be chained, e.g. new ParentProduct().setCode(c).setCost(10.5). setWeight
 * returns void, so it cannot be part of such a chain.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParentProduct {

    /**
     * The class has only the implicit no-arg constructor, so a key missing from the JSON leaves a
     * numeric field at 0 and a String or List field at null.
     */
    @SerializedName("wholesale_prices")
    private double wholesalePrices;

    @SerializedName("length")
    private int length;

    /**
     * The Java name differs from the JSON key "category_id". Renaming the field is harmless, but
     * changing the annotation changes the JSON format.
     */
    @SerializedName("category_id")
    private int category;

    @SerializedName("retail_prices")
    private double retailPrices;

    @SerializedName("full_name")
    private String fullName;

    /**
     * The setters assign the caller's list directly, so later edits to that list are visible
     * through getTags and getImages.
     */
    @SerializedName("tags")
    private List<Integer> tags;

    @SerializedName("images")
    private List<ImagesItem> images;

    @SerializedName("width")
    private int width;

    /**
     * Reads the "weigh" key, which is held apart from "weight". Setting one never changes the
     * other.
     */
    public String getWeigh() {
        return weigh;
    }

    @SerializedName("cost")
    private double cost;

    /**
     * weight and weigh are separate String fields bound to separate keys, and each has its own
     * getter and setter.
     */
    @SerializedName("weight")
    private String weight;

    @SerializedName("weigh")
    private String weigh;

    public List<ImagesItem> getImages() {
        return images;
    }

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    @SerializedName("height")
    private int height;

    public double getCost() {
        return cost;
    }

    public int getLength() {
        return length;
    }

    public String getDescription() {
        return description;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public double getWholesalePrices() {
        return wholesalePrices;
    }

    public String getFullName() {
        return fullName;
    }

    public int getWidth() {
        return width;
    }

    public double getRetailPrices() {
        return retailPrices;
    }

    public int getHeight() {
        return height;
    }

    public ParentProduct setWeigh(String weigh) {
        this.weigh = weigh;
        return this;
    }

    public ParentProduct setImages(List<ImagesItem> images) {
        this.images = images;
        return this;
    }

    public ParentProduct setCode(String code) {
        this.code = code;
        return this;
    }

    public ParentProduct setCost(double cost) {
        this.cost = cost;
        return this;
    }

    public ParentProduct setLength(int length) {
        this.length = length;
        return this;
    }

    public ParentProduct setDescription(String description) {
        this.description = description;
        return this;
    }

    public ParentProduct setTags(List<Integer> tags) {
        this.tags = tags;
        return this;
    }

    public ParentProduct setWholesalePrices(double wholesalePrices) {
        this.wholesalePrices = wholesalePrices;
        return this;
    }

    public ParentProduct setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public ParentProduct setWidth(int width) {
        this.width = width;
        return this;
    }

    public ParentProduct setRetailPrices(double retailPrices) {
        this.retailPrices = retailPrices;
        return this;
    }

    public ParentProduct setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getCategory() {
        return category;
    }

    public ParentProduct setCategory(int category) {
        this.category = category;
        return this;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Returns void instead of this, unlike the other setters here.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }
}
