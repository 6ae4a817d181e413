/*
 * Describes one child product for Gson, which maps each JSON key named in the annotations onto the
 * private field below it, both when reading and when writing. Most setters return this so calls
 * can be chained, while setWeight, setName and setSpecialTag return void and end a chain.
 * Dimensions are ints, prices and cost are doubles, and both weight values are strings.
 */
package com.bradenex.orderprocess.object;

import com.bradenex.orderprocess.fragment.CreateOrderNew.object.SpecialTag;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChildrenProduct {

    @SerializedName("height")
    private int height;

    @SerializedName("code")
    private String code;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("weight")
    private String weight;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * Starts as an empty list, so getTags is non-null when the tags key is absent or the object is
     * built by hand; getTags hands back this same list, so a caller that adds to it changes this
     * product.
     */
    @SerializedName("tags")
    private ArrayList<Integer> tags = new ArrayList<>();

    @SerializedName("width")
    private int width;

    @SerializedName("retail_prices")
    private double retailPrices;

    @SerializedName("wholesale_prices")
    private double wholesalePrices;

    /**
     * A separate field from weight, under its own key weigh; setting one never changes the other,
     * and each is written out on its own.
     */
    @SerializedName("weigh")
    private String weigh;

    @SerializedName("cost")
    private double cost;

    /**
     * Mapped to the category_id key, so the JSON name differs from the getter and setter name
     * category.
     */
    @SerializedName("category_id")
    private int category;

    @SerializedName("length")
    private int length;

    /**
     * No initializer, so it stays null until set or read from JSON; Gson leaves null fields out
     * when serializing with its default settings.
     */
    @SerializedName("images")
    private List<ImagesItem> images;

    @SerializedName("special_tag")
    private SpecialTag specialTag;

    public String getWeigh() {
        return weigh;
    }

    public List<ImagesItem> getImages() {
        return images;
    }

    public String getCode() {
        return code;
    }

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

    public ChildrenProduct setWeigh(String weigh) {
        this.weigh = weigh;
        return this;
    }

    public ChildrenProduct setImages(List<ImagesItem> images) {
        this.images = images;
        return this;
    }

    public ChildrenProduct setCode(String code) {
        this.code = code;
        return this;
    }

    public ChildrenProduct setCost(double cost) {
        this.cost = cost;
        return this;
    }

    public ChildrenProduct setLength(int length) {
        this.length = length;
        return this;
    }

    public ChildrenProduct setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Takes an ArrayList though getTags returns a List; the passed list is stored as is, not
     * copied.
     */
    public ChildrenProduct setTags(ArrayList<Integer> tags) {
        this.tags = tags;
        return this;
    }

    public ChildrenProduct setWholesalePrices(double wholesalePrices) {
        this.wholesalePrices = wholesalePrices;
        return this;
    }

    public ChildrenProduct setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public ChildrenProduct setWidth(int width) {
        this.width = width;
        return this;
    }

    public ChildrenProduct setRetailPrices(double retailPrices) {
        this.retailPrices = retailPrices;
        return this;
    }

    public ChildrenProduct setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getCategory() {
        return category;
    }

    public ChildrenProduct setCategory(int category) {
        this.category = category;
        return this;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * Returns void unlike the neighbouring setters, so it cannot sit in the middle of a chain.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SpecialTag getSpecialTag() {
        return specialTag;
    }

    public void setSpecialTag(SpecialTag specialTag) {
        this.specialTag = specialTag;
    }
}
