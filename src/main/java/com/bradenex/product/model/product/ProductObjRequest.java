/*
 * Carries product fields that Gson serializes into a request body through the names on its fields,
 * and each setter returns this so a request can be built by chaining. Compared with ProductObjDTO,
 * it stores the id as an int and has no stock statistics, follow state or description. Its images
 * are ImageProductRequest objects under the key images. Tags follow the same split as in
 * ProductObjDTO: mListIdTags is sent and the transient mListTag stays local.
 */
package com.bradenex.product.model.product;

import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.StationDTO;
import com.bradenex.product.model.TagDTO;
import com.bradenex.product.model.combo.ImageProductRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductObjRequest {

    /**
     * This is an int, whereas ProductObjDTO holds the id as a long, so copying an id across
     * narrows it.
     */
    @Expose
    @SerializedName("product_id")
    private int mId = 0;
    @Expose
    @SerializedName("name")
    private String mFullName = "";
    @Expose
    @SerializedName("code")
    private String mCode = "";
    @Expose
    @SerializedName("sku")
    private String mSku = "";
    @Expose
    @SerializedName("inventory")
    private int mInventory = 0;
    @Expose
    @SerializedName("cost")
    private long mCost = 0;
    @Expose
    @SerializedName("retail_prices")
    private long mRetailPrices = 0;
    @Expose
    @SerializedName("wholesale_prices")
    private long mWholeasalePrice = 0;
    @Expose
    @SerializedName("total_available")
    private int mTotalAvailable = 0;
    @Expose
    @SerializedName("total_freeze")
    private int mTotalFreeze = 0;
    @Expose
    @SerializedName("weight")
    private double mWeight = 0d;
    /**
     * Has no initializer, so it is null until setListIdTags is called, and getListIdTags returns
     * that null; set a list before adding ids.
     */
    @Expose
    @SerializedName("tags")
    private ArrayList<Integer> mListIdTags;
    /**
     * Gson skips this field because it is transient, so only the ids in mListIdTags are sent; keep
     * both lists in the same order.
     */
    @Expose(serialize = false, deserialize = false)
    private transient ArrayList<TagDTO> mListTag = new ArrayList<>();
    /**
     * Serialized as images, not as the product_images key that ProductObjDTO binds.
     */
    @SerializedName("images")
    private ArrayList<ImageProductRequest> mListImage = new ArrayList<>();
    @SerializedName("combo_products")
    private ArrayList<ProductInComboDTO> mListProduct = new ArrayList<>();
    @Expose
    @SerializedName("stations")
    private ArrayList<StationDTO> mListStation = new ArrayList<>();

    public int getId() {
        return mId;
    }

    public ProductObjRequest setId(int mId) {
        this.mId = mId;
        return this;
    }

    public String getFullName() {
        return mFullName;
    }

    public ProductObjRequest setFullName(String mFullName) {
        this.mFullName = mFullName;
        return this;
    }

    public String getCode() {
        return mCode;
    }

    public ProductObjRequest setCode(String mCode) {
        this.mCode = mCode;
        return this;
    }

    public String getSku() {
        return mSku;
    }

    public ProductObjRequest setSku(String mSku) {
        this.mSku = mSku;
        return this;
    }

    public int getInventory() {
        return mInventory;
    }

    public ProductObjRequest setInventory(int mInventory) {
        this.mInventory = mInventory;
        return this;
    }

    public long getCost() {
        return mCost;
    }

    public ProductObjRequest setCost(long cost) {
        mCost = cost;
        return this;
    }

    public long getRetailPrices() {
        return mRetailPrices;
    }

    public ProductObjRequest setRetailPrices(long mRetailPrices) {
        this.mRetailPrices = mRetailPrices;
        return this;
    }

    public long getWholeasalePrice() {
        return mWholeasalePrice;
    }

    public ProductObjRequest setWholeasalePrice(long mWholeasalePrice) {
        this.mWholeasalePrice = mWholeasalePrice;
        return this;
    }

    public int getTotalAvailable() {
        return mTotalAvailable;
    }

    public ProductObjRequest setTotalAvailable(int mTotalAvailable) {
        this.mTotalAvailable = mTotalAvailable;
        return this;
    }

    public int getTotalFreeze() {
        return mTotalFreeze;
    }

    public ProductObjRequest setTotalFreeze(int mTotalFreeze) {
        this.mTotalFreeze = mTotalFreeze;
        return this;
    }

    public double getWeight() {
        return mWeight;
    }

    public ProductObjRequest setWeight(double mWeight) {
        this.mWeight = mWeight;
        return this;
    }

    /**
     * Returns the field directly with no lazy creation, unlike ProductObjDTO.getListIdTags.
     */
    public ArrayList<Integer> getListIdTags() {
        return mListIdTags;
    }

    public ProductObjRequest setListIdTags(ArrayList<Integer> mListIdTags) {
        this.mListIdTags = mListIdTags;
        return this;
    }

    public ArrayList<TagDTO> getListTag() {
        return mListTag;
    }

    public ProductObjRequest setListTag(ArrayList<TagDTO> mListTag) {
        this.mListTag = mListTag;
        return this;
    }

    public ArrayList<ImageProductRequest> getListImage() {
        return mListImage;
    }

    public ProductObjRequest setListImage(ArrayList<ImageProductRequest> mListImage) {
        this.mListImage = mListImage;
        return this;
    }

    public ArrayList<ProductInComboDTO> getListProduct() {
        return mListProduct;
    }

    public ProductObjRequest setListProduct(ArrayList<ProductInComboDTO> mListProduct) {
        this.mListProduct = mListProduct;
        return this;
    }

    public ArrayList<StationDTO> getListStation() {
        return mListStation;
    }

    public ProductObjRequest setListStation(ArrayList<StationDTO> mListStation) {
        this.mListStation = mListStation;
        return this;
    }
}
