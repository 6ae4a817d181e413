/*
 * Describes one child product entry in a create-product request, using the same JSON keys as the
 * parent entry. Gson maps each field to the snake_case key given in its SerializedName annotation.
 * The setters return this so they can be chained. Under Gson's default settings, object fields
 * still null are left out of the output, while every int field is always written, as 0 when it was
 * never set.
 */
package com.bradenex.product.ui.newproduct.step2.dto;

import com.bradenex.orderprocess.object.ImagesItem;
import com.bradenex.product.model.product.CharacteristicsObj;
import com.bradenex.product.model.combo.StationsItem;
import com.bradenex.product.model.product.SpecialTag;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChildrenProduct {
    /**
     * Weight is kept as text, unlike the int length, width and height fields.
     */
    @SerializedName("weigh")
    private String weigh;
    @SerializedName("characteristics")
    private List<CharacteristicsObj> characteristics;
    @SerializedName("images")
    private List<ImagesItem> images;
    @SerializedName("code")
    private String code;
    /**
     * Cost and both price fields are whole numbers, stored and sent exactly as given, with no unit
     * conversion here.
     */
    @SerializedName("cost")
    private int cost;
    @SerializedName("length")
    private int length;
    @SerializedName("description")
    private String description;
    @SerializedName("stations")
    private List<StationsItem> stations;
    /**
     * Starts as an empty list, so a freshly built child serializes tags as an empty array instead
     * of omitting the key.
     */
    @SerializedName("tags")
    private ArrayList<Integer> tags = new ArrayList<>();
    @SerializedName("wholesale_prices")
    private int wholesalePrices;
    @SerializedName("special_tag")
    private SpecialTag specialTag;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("width")
    private int width;
    @SerializedName("retail_prices")
    private int retailPrices;
    /**
     * Properties uses PropertiesItem from this package, while characteristics, images, stations
     * and the special tag use model classes from other packages.
     */
    @SerializedName("properties")
    private List<PropertiesItem> properties;
    @SerializedName("height")
    private int height;
    /**
     * The Java name differs from the JSON key: getCategory and setCategory read and write the
     * value sent as category_id.
     */
    @SerializedName("category_id")
    private int category;

    public String getWeigh() {
        return weigh;
    }

    public List<CharacteristicsObj> getCharacteristics() {
        return characteristics;
    }

    public List<ImagesItem> getImages() {
        return images;
    }

    public String getCode() {
        return code;
    }

    public int getCost() {
        return cost;
    }

    public int getLength() {
        return length;
    }

    public String getDescription() {
        return description;
    }

    public List<StationsItem> getStations() {
        return stations;
    }

    /**
     * Returns the stored list itself, so adding to it changes what gets serialized.
     */
    public List<Integer> getTags() {
        return tags;
    }

    public int getWholesalePrices() {
        return wholesalePrices;
    }

    public SpecialTag getSpecialTag() {
        return specialTag;
    }

    public String getFullName() {
        return fullName;
    }

    public int getWidth() {
        return width;
    }

    public int getRetailPrices() {
        return retailPrices;
    }

    public List<PropertiesItem> getProperties() {
        return properties;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Chaining works on one instance; for example, new
     * ChildrenProduct().setCode(code).setCost(100) leaves both values set on that instance.
     */
    public ChildrenProduct setWeigh(String weigh) {
        this.weigh = weigh;
        return this;
    }

    public ChildrenProduct setCharacteristics(List<CharacteristicsObj> characteristics) {
        this.characteristics = characteristics;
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

    public ChildrenProduct setCost(int cost) {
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

    public ChildrenProduct setStations(List<StationsItem> stations) {
        this.stations = stations;
        return this;
    }

    /**
     * Unlike the List-typed setters, this one takes an ArrayList to match the field's type.
     */
    public ChildrenProduct setTags(ArrayList<Integer> tags) {
        this.tags = tags;
        return this;
    }

    public ChildrenProduct setWholesalePrices(int wholesalePrices) {
        this.wholesalePrices = wholesalePrices;
        return this;
    }

    public ChildrenProduct setSpecialTag(SpecialTag specialTag) {
        this.specialTag = specialTag;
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

    public ChildrenProduct setRetailPrices(int retailPrices) {
        this.retailPrices = retailPrices;
        return this;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list appear in this object.
     */
    public ChildrenProduct setProperties(List<PropertiesItem> properties) {
        this.properties = properties;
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
}
