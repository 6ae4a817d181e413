/*
 * Gson target for one product entry in a combo. Fields are boxed Long and Double, so a key that is
 * missing from the payload reads as null rather than zero. The ProductData constructor of
 * ProductInComboDTO copies it field by field.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductData {
    @SerializedName("code")
    private String mCode;
    @SerializedName("cost")
    private Long mCost;
    @SerializedName("full_name")
    private String mFullName;
    @SerializedName("number")
    private Long mNumber;
    @SerializedName("product_id")
    private Long mProductId;
    @SerializedName("retail_prices")
    private Long mRetailPrices;
    @SerializedName("sku")
    private String mSku;
    @SerializedName("weigh")
    private Double mWeigh;
    @SerializedName("images")
    private ArrayList<ImageDataProductInCombo> mImagesResponses;

    public String getCode() {
        return mCode;
    }

    public void setCode(String mCode) {
        this.mCode = mCode;
    }

    public Long getCost() {
        return mCost;
    }

    public void setCost(Long mCost) {
        this.mCost = mCost;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String mFullName) {
        this.mFullName = mFullName;
    }

    public Long getNumber() {
        return mNumber;
    }

    public void setNumber(Long mNumber) {
        this.mNumber = mNumber;
    }

    public Long getProductId() {
        return mProductId;
    }

    public void setProductId(Long mProductId) {
        this.mProductId = mProductId;
    }

    public Long getRetailPrices() {
        return mRetailPrices;
    }

    public void setRetailPrices(Long mRetailPrices) {
        this.mRetailPrices = mRetailPrices;
    }

    public String getSku() {
        return mSku;
    }

    public void setSku(String mSku) {
        this.mSku = mSku;
    }

    public Double getWeigh() {
        return mWeigh;
    }

    public void setWeigh(Double mWeigh) {
        this.mWeigh = mWeigh;
    }

    /**
     * Never returns null. When no images were parsed, it returns a new empty list that is not
     * stored, so adding to that list does not change this object. ProductInComboDTO's copy
     * constructor relies on this so that its addAll call cannot receive null.
     */
    public ArrayList<ImageDataProductInCombo> getImagesResponses() {
        return mImagesResponses==null?new ArrayList<>():mImagesResponses;
    }

    public ProductData setImagesResponses(ArrayList<ImageDataProductInCombo> mImagesResponses) {
        this.mImagesResponses = mImagesResponses;
        return this;
    }
}
