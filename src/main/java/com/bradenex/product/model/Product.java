/*
 * Product record deserialized by Gson. Numeric fields are boxed, so values absent from the JSON
 * stay null rather than 0, and callers that unbox them must check first. Two fields have local
 * defaults: quantity starts at 1 and type at 0. getProductImages and getTags never return null,
 * and getProductData turns the product into a ProductDTO carrying its id and quantity.
 */
package com.bradenex.product.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Product {
    @SerializedName("cost")
    private Long mCost;

    @SerializedName("full_name")
    private String mFullName;


    @SerializedName("inventory")
    private Long mInventory;

    @SerializedName("product_id")
    private Long mProductId;


    /**
     * Starts as an empty list, but setProductImages can still store null, which the getter covers.
     */
    @SerializedName("product_images")
    private List<String> mProductImages = new ArrayList<>();

    @SerializedName("retail_prices")
    private Long mRetailPrices;

    @SerializedName("sell_perDay")
    private Long mSellPerDay;

    @SerializedName("sku")
    private String mSku;

    @SerializedName("status")
    private String mStatus;

    @SerializedName("tags")
    private ArrayList<TagProduct> mTags;

    @SerializedName("total_available")
    private Long mTotalAvailable;

    @SerializedName("total_freeze")
    private Long mTotalFreeze;


    @SerializedName("total_sell")
    private Long mTotalSell;

    @SerializedName("total_tranfer")
    private Long mTotalTranfer;

    @SerializedName("weigh")
    private Double mWeigh;

    @SerializedName("wholesale_price")
    private Long mWholesalePrice;

    @SerializedName("code")
    private String mCode;

    /**
     * Defaults to 1 and is copied into the ProductDTO number by getProductData. A product whose
     * JSON and setters never set it therefore counts as one unit.
     */
    @SerializedName("quanlity")
    private int mQuanlity = 1;

    @SerializedName("type")
    private int type = 0;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public Long getCost() {
        return mCost;
    }

    public void setCost(Long cost) {
        mCost = cost;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }


    public Long getInventory() {
        return mInventory;
    }

    public void setInventory(Long inventory) {
        mInventory = inventory;
    }

    public Long getProductId() {
        return mProductId;
    }

    public void setProductId(Long productId) {
        mProductId = productId;
    }



    /**
     * When the field is null, returns a fresh empty list on each call. Items added to that list
     * are not stored on the product, so callers who need to keep them must pass them to
     * setProductImages.
     */
    public List<String> getProductImages() {
        if (mProductImages == null) {
            return new ArrayList<>();
        }
        return mProductImages;
    }

    public void setProductImages(List<String> productImages) {
        mProductImages = productImages;
    }

    public Long getRetailPrices() {
        return mRetailPrices;
    }

    public void setRetailPrices(Long retailPrices) {
        mRetailPrices = retailPrices;
    }

    public Long getSellPerDay() {
        return mSellPerDay;
    }

    public void setSellPerDay(Long sellPerDay) {
        mSellPerDay = sellPerDay;
    }


    public String getSku() {
        return mSku;
    }

    public void setSku(String sku) {
        mSku = sku;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    /**
     * Same null handling as getProductImages: a missing tags value yields a new, unattached empty
     * list.
     */
    public ArrayList<TagProduct> getTags() {
        if (mTags == null){
            return new ArrayList<>();
        }
        return mTags;
    }

    public void setTags(ArrayList<TagProduct> tags) {
        mTags = tags;
    }

    public Long getTotalAvailable() {
        return mTotalAvailable;
    }

    public void setTotalAvailable(Long totalAvailable) {
        mTotalAvailable = totalAvailable;
    }

    public Long getTotalFreeze() {
        return mTotalFreeze;
    }

    public void setTotalFreeze(Long totalFreeze) {
        mTotalFreeze = totalFreeze;
    }

    public Long getTotalSell() {
        return mTotalSell;
    }

    public void setTotalSell(Long totalSell) {
        mTotalSell = totalSell;
    }

    public Long getTotalTranfer() {
        return mTotalTranfer;
    }

    public void setTotalTranfer(Long totalTranfer) {
        mTotalTranfer = totalTranfer;
    }

    public Double getWeigh() {
        return mWeigh;
    }

    public void setWeigh(Double weigh) {
        mWeigh = weigh;
    }

    public Long getWholesalePrice() {
        return mWholesalePrice;
    }

    public void setWholesalePrice(Long wholesalePrice) {
        mWholesalePrice = wholesalePrice;
    }

    public int getQuanlity() {
        return mQuanlity;
    }

    /**
     * Returns this so the quantity can be set inline; setQuanlity(3).getProductData() gives a
     * ProductDTO with number 3.
     */
    public Product setQuanlity(int quanlity) {
        mQuanlity = quanlity;
        return this;
    }

    /**
     * Requires a non-null product id, since intValue is called on the Long. An id above
     * Integer.MAX_VALUE is narrowed to its low 32 bits.
     */
    public ProductDTO getProductData(){
        ProductDTO p = new ProductDTO();
        p.setNumber(mQuanlity);
        p.setProductId(mProductId.intValue());
        return p;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
