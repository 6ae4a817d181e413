/*
 * Brings product data from four sources (a Gson-parsed ProductData, a Product, a ProductComboModel
 * and a raw JSONObject) into one shape: code, prices, quantity, images, tags, stock counters and a
 * selection flag. Each constructor fills a different subset. Only the Product and JSONObject paths
 * set stock totals, only the Product path adds tags, and the ProductComboModel path leaves images
 * and tags empty. The @SerializedName keys match the keys that the JSONObject constructor reads.
 */
package com.bradenex.product.model;

import com.bradenex.shopservice.data.model.product.ProductComboModel;
import com.bradenex.ui.views.tags.Tag;
import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductInComboDTO {
    @SerializedName("code")
    private String       mCode;
    @SerializedName("cost")
    private Long         mCost;
    @SerializedName("full_name")
    private String       mFullName;
    @SerializedName("number")
    private Long         mNumber;
    @SerializedName("product_id")
    private Long         mProductId;
    @SerializedName("retail_prices")
    private Long         mRetailPrices;
    @SerializedName("sku")
    private String       mSku;
    @SerializedName("weigh")
    private Double       mWeigh;
    @SerializedName("images")
    private ArrayList<ImageDataProductInCombo> mImagesResponses = new ArrayList<>();

    /**
     * No constructor sets this flag, so it starts false and changes only through setSelected.
     */
    private boolean isSelected;

    /**
     * Among the constructors, only the Product one adds to this list.
     */
    @SerializedName("tags")
    private ArrayList<Tag> mListTag =new ArrayList<>();

    @SerializedName("total_available")
    private int mTotalAvailable;
    @SerializedName("total_tranfer")
    private int mTotalTranfer;
    @SerializedName("total_freeze")
    private int mtotalFreeze;
    @SerializedName("total_sell")
    private int mTotalSell;
    @SerializedName("sell_perDay")
    private int mSellDay;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Copies the id, name, code and special flag from a TagProduct into a new Tag, turning the id
     * into text with String.valueOf (id 7 becomes "7"); it leaves this object unchanged.
     */
    public Tag convertTag(TagProduct tagProduct){
        Tag tag = new Tag();
        tag.setId(String.valueOf(tagProduct.getId()));
        tag.setName(tagProduct.getName());
        tag.setCode(tagProduct.getCode());
        tag.setIsSpecial(tagProduct.getIsSpecial());
        return tag;
    }

    /**
     * Copies the image references into this object's own list, so adding to or removing from
     * either list later does not affect the other, although both lists share the same image
     * objects.
     */
    public ProductInComboDTO(ProductData data) {
        mCode = data.getCode();
        mCost = data.getCost();
        mFullName = data.getFullName();
        mNumber = data.getNumber();
        mProductId = data.getProductId();
        mRetailPrices = data.getRetailPrices();
        mSku = data.getSku();
        mWeigh = data.getWeigh();
        mImagesResponses.clear();
        mImagesResponses.addAll(data.getImagesResponses());
    }

    public ProductInComboDTO(Product data) {
        mCode = data.getCode();
        mCost = data.getCost();
        mFullName = data.getFullName();
        // The Product's quantity becomes mNumber, the same field the other constructors fill from
        // "number".
        mNumber = Long.valueOf(data.getQuanlity());
        mProductId = data.getProductId();
        mRetailPrices = data.getRetailPrices();
        mSku = data.getSku();
        mWeigh = data.getWeigh();
        mImagesResponses.clear();

        // intValue() is called on both totals, so this path needs getTotalAvailable and
        // getTotalTranfer to return non-null values, or it throws NullPointerException.
        mTotalAvailable = data.getTotalAvailable().intValue();
        mTotalTranfer = data.getTotalTranfer().intValue();

        // Each image path becomes an entry with a blank name, because Product supplies only paths.
        for (String imagePath : data.getProductImages()){
            ImageDataProductInCombo imageDataProductInCombo = new ImageDataProductInCombo();
            imageDataProductInCombo.setPath(imagePath);
            imageDataProductInCombo.setName("");
            mImagesResponses.add(imageDataProductInCombo);
        }

        for (TagProduct tagProduct : data.getTags()){
            Tag tag = convertTag(tagProduct);
            mListTag.add(tag);
        }
    }

    /**
     * Casts the id to long and leaves images, tags and all stock totals at their defaults.
     */
    public ProductInComboDTO(ProductComboModel data){
        mCode = data.getCode();
        mCost = data.getCost();
        mFullName = data.getName();
        mNumber = Long.valueOf(data.getQuantity());
        mProductId = (long)data.getId();
        mRetailPrices = data.getRetailPrice();
        mSku = data.getSku();
        mWeigh = data.getWeight();
    }

    public ProductInComboDTO(JSONObject jsonObject) {
        mCode = JsonGetDataResult.getStringFromJSON("code", jsonObject);
        mCost = JsonGetDataResult.getLongFromJSON("cost", jsonObject);
        mFullName = JsonGetDataResult.getStringFromJSON("full_name", jsonObject);
        mNumber = JsonGetDataResult.getLongFromJSON("number", jsonObject);
        mProductId = JsonGetDataResult.getLongFromJSON("product_id", jsonObject);
        mRetailPrices = JsonGetDataResult.getLongFromJSON("retail_prices", jsonObject);
        mSku = JsonGetDataResult.getStringFromJSON("sku", jsonObject);
        mWeigh = JsonGetDataResult.getDoubleFromJSON("weigh", jsonObject);

        mtotalFreeze = JsonGetDataResult.getIntFromJSON("total_freeze", jsonObject);
        mTotalTranfer = JsonGetDataResult.getIntFromJSON("total_tranfer", jsonObject);
        mTotalAvailable = JsonGetDataResult.getIntFromJSON("total_available", jsonObject);
        mTotalSell = JsonGetDataResult.getIntFromJSON("total_sell", jsonObject);
        mSellDay = JsonGetDataResult.getIntFromJSON("sell_perDay", jsonObject);
        // The loop calls length() with no null check, so it relies on the helper returning an
        // array even when "images" is absent.
        JSONArray jsonArray = JsonGetDataResult.getJSONArrayFromJSON("images", jsonObject);
        mImagesResponses.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            ImageDataProductInCombo imageData = new ImageDataProductInCombo(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i,jsonArray));
            mImagesResponses.add(imageData);
        }
    }

    public int getMtotalFreeze() {
        return mtotalFreeze;
    }

    public void setMtotalFreeze(int mtotalFreeze) {
        this.mtotalFreeze = mtotalFreeze;
    }

    public int getmTotalTranfer() {
        return mTotalTranfer;
    }

    public void setmTotalTranfer(int mTotalTranfer) {
        this.mTotalTranfer = mTotalTranfer;
    }

    public int getmTotalAvailable() {
        return mTotalAvailable;
    }

    public void setmTotalAvailable(int mTotalAvailable) {
        this.mTotalAvailable = mTotalAvailable;
    }

    public int getmTotalSell() {
        return mTotalSell;
    }

    public void setmTotalSell(int mTotalSell) {
        this.mTotalSell = mTotalSell;
    }

    public int getmSellDay() {
        return mSellDay;
    }

    public void setmSellDay(int mSellDay) {
        this.mSellDay = mSellDay;
    }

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
     * Returns the live list, so changes the caller makes to it also change this object.
     */
    public ArrayList<ImageDataProductInCombo> getImagesResponses() {
        return mImagesResponses;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list are visible here.
     */
    public ProductInComboDTO setImagesResponses(ArrayList<ImageDataProductInCombo> mImagesResponses) {
        this.mImagesResponses = mImagesResponses;
        return this;
    }

    public ArrayList<Tag> getListTag() {
        return mListTag;
    }

    public ProductInComboDTO setListTag(ArrayList<Tag> mListTag) {
        this.mListTag = mListTag;
        return this;
    }

    /**
     * String.valueOf on a Long picks the Object overload, so an id of 42 gives "42" and a null id
     * gives "null".
     */
    public String getStrProducId(){
        return String.valueOf(mProductId);
    }
}
