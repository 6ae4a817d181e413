/*
 * Holds one product's sales figures (name, quantity sold, packages sold and image). The
 * constructor reads them from a JSON object through the BaseObject helpers, and the Gson
 * SerializedName annotations map the same JSON keys when Gson handles the class instead.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto;

import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ProductLiveDTO extends BaseObject {

    @SerializedName("name")
    private String name = "";

    /**
     * The field names differ from their JSON keys: quantity holds quantity_sold and numPkg holds
     * num_pkg_sold, both in the constructor reads and in the annotations.
     */
    @SerializedName("quantity_sold")
    private int quantity = 0;

    @SerializedName("num_pkg_sold")
    private int numPkg = 0;

    @SerializedName("image")
    private String image = "";

    public ProductLiveDTO(JSONObject jsonObj) {
        super(jsonObj);
        this.name = getStringFromJsonObj("name");
        this.quantity = getIntFromJsonObj("quantity_sold");
        this.numPkg = getIntFromJsonObj("num_pkg_sold");
        this.image = getStringFromJsonObj("image");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getNumPkg() {
        return numPkg;
    }

    public void setNumPkg(int numPkg) {
        this.numPkg = numPkg;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
