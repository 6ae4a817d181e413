/*
 * Describes one image, built empty, from a local path, or from a JSONObject. In the JSON case, its
 * id, name, url and path are read through getStringFromJsonObj, inherited from BaseObject. Besides
 * that data, it carries a selection flag and three integer positions that callers set and read
 * while arranging images in lists. Those setters return this for chaining.
 */
package com.bradenex.product.model;

import gchat.ghtk.gservice.model.BaseObject;

import org.json.JSONObject;

public class Image extends BaseObject {
    /**
     * Strings start as "", so an image made from a path alone has an empty id, name and url rather
     * than null.
     */
    private String path = "";
    private String id = "";
    private String name = "";
    private String url = "";
    private boolean isSelected = false;
    private int mIndex = 0; //vi tri hinh anh trong list hinh anh
    private int mPositionInList = 0; //vi tri trong listAll
    private int mLocationInlistImageProduct = 0; // lay vi tri trong listImageProduct

    public Image() {
    }

    public Image(String path) {
        super();
        this.path = path;
    }

    /**
     * The BaseObject constructor receives the object first, as Java requires. The field
     * initializers then run before these four reads, so the values read replace the "" defaults.
     */
    public Image(JSONObject jsonObject) {
        super(jsonObject);
        this.id = getStringFromJsonObj("id");
        this.name = getStringFromJsonObj("name");
        this.url = getStringFromJsonObj("url");
        this.path = getStringFromJsonObj("path");
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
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

    public Image setIndex(int index) {
        mIndex = index;
        return this;
    }

    public int getPositionInList() {
        return mPositionInList;
    }

    public Image setPositionInList(int positionInList) {
        mPositionInList = positionInList;
        return this;
    }

    public int getLocationInlistImageProduct() {
        return mLocationInlistImageProduct;
    }

    public Image setLocationInlistImageProduct(int locationInlistImageProduct) {
        mLocationInlistImageProduct = locationInlistImageProduct;
        return this;
    }
}
