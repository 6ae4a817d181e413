/*
 * Describes the parent product entry of a create-product request. Gson maps each field to the
 * snake_case key given in its SerializedName annotation. The setters return this so a caller can
 * fill the object in one chain. Under Gson's default settings, object fields still null are
 * omitted from the output, while every int field is always written, as 0 when it was never set.
 */
package com.bradenex.product.ui.newproduct.step2.dto;

import com.bradenex.orderprocess.object.ImagesItem;
import com.bradenex.product.model.product.CharacteristicsObj;
import com.bradenex.product.model.combo.StationsItem;
import com.bradenex.product.model.product.SpecialTag;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParentProduct {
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
     * Cost and both price fields are whole numbers, sent exactly as stored with no conversion in
     * this class.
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
     * Unlike in ChildrenProduct, tags starts null here, so the key is left out of Gson output
     * until setTags supplies a list.
     */
    @SerializedName("tags")
    private List<Integer> tags;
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
     * Returns the stored list itself, or null if setTags was never called, so callers must check
     * before adding.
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
     * Chaining works on one instance; for example, new ParentProduct().setCode(code).setHeight(10)
     * leaves both values set on that instance.
     */
    public ParentProduct setWeigh(String weigh) {
        this.weigh = weigh;
        return this;
    }

    public ParentProduct setCharacteristics(List<CharacteristicsObj> characteristics) {
        this.characteristics = characteristics;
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

    public ParentProduct setCost(int cost) {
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

    public ParentProduct setStations(List<StationsItem> stations) {
        this.stations = stations;
        return this;
    }

    /**
     * Accepts any List, whereas the child entry's setter requires an ArrayList.
     */
    public ParentProduct setTags(List<Integer> tags) {
        this.tags = tags;
        return this;
    }

    public ParentProduct setWholesalePrices(int wholesalePrices) {
        this.wholesalePrices = wholesalePrices;
        return this;
    }

    public ParentProduct setSpecialTag(SpecialTag specialTag) {
        this.specialTag = specialTag;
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

    public ParentProduct setRetailPrices(int retailPrices) {
        this.retailPrices = retailPrices;
        return this;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list appear in this object.
     */
    public ParentProduct setProperties(List<PropertiesItem> properties) {
        this.properties = properties;
        return this;
    }

    public ParentProduct setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getCategory() {
        return category;
    }

    /**
     * Sets the value that Gson writes under category_id and returns this for chaining.
     */
    public ParentProduct setCategory(int category) {
        this.category = category;
        return this;
    }
}
