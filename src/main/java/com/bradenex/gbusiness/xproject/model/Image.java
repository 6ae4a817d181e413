/*
 * Describes one image, either a local file given by path or an entry read from JSON with id, name,
 * url and path, together with a selection flag and three position indexes. The JSONObject
 * constructor reads only those four keys, so proId and totalAvailable keep their defaults of empty
 * and "0" until set. The setters for selection and the indexes return this so they can be chained,
 * while the rest return nothing.
 */
package com.bradenex.gbusiness.xproject.model;

import org.json.JSONObject;

public class Image extends BaseObject {
    /**
     * Held as a string, not a number, with "0" as its starting value.
     */
    private String totalAvailable = "0";
    private String proId = "";
    private String id = "";
    private String name = "";
    
    private String path = "";
    
    private String url = "";
    private boolean isSelected = false;

    /**
     * mIndex, mPositionInList and mLocationInlistImageProduct are separate counters: setting one
     * does not change the others, and each starts at 0.
     */
    private int mIndex = 0;

    //the position of image in list image of product
    private int mPositionInList = 0;

    private int mLocationInlistImageProduct = 0;

    public Image() {
    }

    /**
     * Only path is set; id, name and url stay empty strings.
     */
    public Image(String path) {
        this.path = path;
    }

    public Image(JSONObject j) {
        super(j);
        this.id = this.getStringFromJsonObj("id");
        this.name = this.getStringFromJsonObj("name");
        this.url = this.getStringFromJsonObj("url");
        this.path = this.getStringFromJsonObj("path");
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getProId() {
        return this.proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public Image setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public int getIndex() {
        return mIndex;
    }

    public Image setIndex(int mIndex) {
        this.mIndex = mIndex;
        return this;
    }

    public int getPositionInList() {
        return mPositionInList;
    }

    public Image setPositionInList(int mPositionInList) {
        this.mPositionInList = mPositionInList;
        return this;
    }

    public int getLocationInlistImageProduct() {
        return mLocationInlistImageProduct;
    }

    public Image setLocationInlistImageProduct(int mLocationInlistImageProduct) {
        this.mLocationInlistImageProduct = mLocationInlistImageProduct;
        return this;
    }

    public String getTotalAvailable() {
        return totalAvailable;
    }

    public void setTotalAvailable(String totalAvailable) {
        this.totalAvailable = totalAvailable;
    }
}
