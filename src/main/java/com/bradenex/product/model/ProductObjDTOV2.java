/*
 * Holds one product, filled either by Gson through the annotated fields or by hand from an
 * org.json object. The JSONObject constructor reads the snake_case summary keys. ContructorDetail
 * then overlays the camelCase detail keys and the tag, image and station arrays onto the same
 * instance, leaving id and stock totals alone. List getters create an empty list on first access,
 * so callers get a non-null list unless a setter stored null. Setters return this for chaining,
 * except setSelected and setmCost.
 */
package com.bradenex.product.model;

import com.bradenex.product.model.product.ImageProduct;
import com.bradenex.utils.JsonGetDataResult;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductObjDTOV2 {

    /**
     * Status values offered to callers; nothing in this class reads them.
     */
    public static final String STATUS_ALL = "ALL";
    public static final String STATUS_REJECT = "REJECT";

    @SerializedName("id")
    @Expose
    private int mId = 0;
    @SerializedName("full_name")
    @Expose
    private String mFullName = "";
    /**
     * Selection flag with no JSON key; only the three-argument constructor or setSelected sets it.
     */
    private boolean isSelected;

    /**
     * Mã của sản phẩm
     */
    @SerializedName("code")
    @Expose
    private String mCode = "";

    @Expose
    @SerializedName("sku")
    private String mSku = "";

    @Expose
    @SerializedName("inventory")
    private int mInventory = 0;

    @Expose
    @SerializedName("cost")
    /** Giá vốn của sản phẩm */
    private long mCost = 0L;

    @Expose
    @SerializedName("retail_prices")
    /** Giá bán lẻ của sản phẩm */
    private long mRetailPrices = 0L;

    @Expose
    @SerializedName("wholesale_prices")
    /** Giá bán sỉ của sản phẩm */
    private long mWholeasalePrice = 0L;

    @Expose
    @SerializedName("total_available")
    /** Tổng số tồn hiện tại */
    private int mTotalAvailable = 0;

    @SerializedName("total_freeze")
    @Expose
    private int mTotalFreeze = 0;

    /**
     * Tag objects filled by ContructorDetail. Being transient, Gson skips this list. Gson instead
     * maps the "tags" key to mListIdTags as plain ids, while ContructorDetail reads that key as
     * objects into this list.
     */
    @Expose(deserialize = false, serialize = false)
    private transient ArrayList<TagDTO> mListTag; //ds Tag

    @SerializedName("images")
    private ArrayList<ImageProduct> mListImage; //ds ảnh của sản phẩm

    @SerializedName("tags")
    @Expose
    private ArrayList<Integer> mListIdTags; //ds id của các tag

    @Expose
    @SerializedName("weight")
    private double mWeight = 0.0d; //Khối lượng sản phẩm

    @Expose
    @SerializedName("stations")
    private ArrayList<StationDTO> mListStation; //ds Ngăn mẫu


    public ProductObjDTOV2() {
    }

    /**
     * Summary parse of six snake_case keys. Weight, prices, inventory and the lists keep their
     * defaults until ContructorDetail or the setters run.
     */
    public ProductObjDTOV2(JSONObject inObj) {
        mId = JsonGetDataResult.getIntFromJSON("id", inObj);
        mSku = JsonGetDataResult.getStringFromJSON("sku", inObj);
        mCode = JsonGetDataResult.getStringFromJSON("code", inObj);
        mFullName = JsonGetDataResult.getStringFromJSON("full_name", inObj);
        mTotalAvailable = JsonGetDataResult.getIntFromJSON("total_available",inObj);
        mTotalFreeze = JsonGetDataResult.getIntFromJSON("total_freeze", inObj);
    }

    public ProductObjDTOV2(int id, String name, boolean isSelected) {
        this.mId = id;
        this.mFullName = name;
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Detail parse applied to an existing instance. It overwrites name, weight, code and the three
     * prices from camelCase keys ("fullName", "retailPrice", "wholesalePrice"). It never touches
     * mId, mInventory, the stock totals or mListIdTags, so a summary-built object keeps its id.
     * Each list is created if null, cleared, then refilled, so a second call replaces rather than
     * appends.
     */
    public void ContructorDetail(JSONObject inObj){
        mFullName = JsonGetDataResult.getStringFromJSON("fullName", inObj);
        mWeight = JsonGetDataResult.getDoubleFromJSON("weight",inObj);
        mCode = JsonGetDataResult.getStringFromJSON("code",inObj);

        mCost = JsonGetDataResult.getLongFromJSON("cost", inObj);
        mRetailPrices = JsonGetDataResult.getLongFromJSON("retailPrice", inObj);
        mWholeasalePrice = JsonGetDataResult.getLongFromJSON("wholesalePrice", inObj);

        // An empty detail sku keeps the sku already set, e.g. by the summary constructor. The
        // other string fields take whatever the lookup returns.
        final String sku = JsonGetDataResult.getStringFromJSON("sku",inObj);
        if (!StringUtils.isEmpty(sku)){
            mSku = sku;
        }

        JSONArray arrTag = JsonGetDataResult.getJSONArrayFromJSON("tags", inObj);

        if (mListTag == null){
            mListTag = new ArrayList<>();
        }
        mListTag.clear();

        // Without a "tags" array the list stays cleared and empty.
        if (arrTag != null){
            for (int i = 0; i < arrTag.length(); i++) {
                mListTag.add(new TagDTO(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, arrTag)));
            }
        }

        JSONArray arrImage = JsonGetDataResult.getJSONArrayFromJSON("images", inObj);

        if (mListImage == null){
            mListImage = new ArrayList<>();
        }
        mListImage.clear();

        if (arrImage != null){
            for (int i = 0; i < arrImage.length(); i++){
                JSONObject obj = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, arrImage);
                ImageProduct imageProduct = new ImageProduct(obj);
                mListImage.add(imageProduct);
            }
        }


        // Stations follow the same create, clear and fill steps, with each element parsed by
        // StationDTO.
        JSONArray arrStation = JsonGetDataResult.getJSONArrayFromJSON("stations",inObj);

        if (mListStation == null){
            mListStation = new ArrayList<>();
        }
        mListStation.clear();

        if (arrStation != null){
            for (int i = 0; i < arrStation.length(); i++){
                JSONObject obj = JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(i, arrStation);
                StationDTO station = new StationDTO(obj);
                mListStation.add(station);
            }
        }
    }

    public int getId() {
        return mId;
    }

    public ProductObjDTOV2 setId(int id) {
        this.mId = id;
        return ProductObjDTOV2.this;
    }

    public String getFullName() {
        return mFullName;
    }

    public ProductObjDTOV2 setFullName(String fullName) {
        this.mFullName = fullName;
        return ProductObjDTOV2.this;
    }

    public String getCode() {
        return mCode;
    }

    public ProductObjDTOV2 setCode(String code) {
        this.mCode = code;
        return ProductObjDTOV2.this;
    }

    public String getSku() {
        return mSku;
    }

    public ProductObjDTOV2 setSku(String sku) {
        this.mSku = sku;
        return ProductObjDTOV2.this;
    }

    public int getInventory() {
        return mInventory;
    }

    public ProductObjDTOV2 setInventory(int inventory) {
        this.mInventory = inventory;
        return ProductObjDTOV2.this;
    }

    public long getRetailPrices() {
        return mRetailPrices;
    }

    public ProductObjDTOV2 setRetailPrices(long retailPrices) {
        this.mRetailPrices = retailPrices;
        return ProductObjDTOV2.this;
    }

    public long getWholeasalePrice() {
        return mWholeasalePrice;
    }

    public ProductObjDTOV2 setWholeasalePrice(long wholeasalePrice) {
        this.mWholeasalePrice = wholeasalePrice;
        return ProductObjDTOV2.this;
    }

    public int getTotalAvailable() {
        return mTotalAvailable;
    }

    public ProductObjDTOV2 setTotalAvailable(int totalAvailable) {
        this.mTotalAvailable = totalAvailable;
        return ProductObjDTOV2.this;
    }

    /**
     * Lazily created so getContentAllTag and callers can iterate without a null check.
     */
    public ArrayList<TagDTO> getListTag() {
        if (mListTag == null){
            mListTag = new ArrayList<>();
        }
        return mListTag;
    }

    /**
     * Stores the caller's list itself, so a later ContructorDetail clears and refills that same
     * object.
     */
    public ProductObjDTOV2 setListTag(ArrayList<TagDTO> listTag) {
        this.mListTag = listTag;
        return ProductObjDTOV2.this;
    }

    /**
     * Joins tag names as hashtags, each followed by a space. Tags "sale" and "new" give "#sale
     * #new " with the trailing space, no tags give "", and a null name shows as "#null".
     */
    public String getContentAllTag(){
        StringBuilder builder = new StringBuilder();
        Iterator<TagDTO> iterator = getListTag().iterator();
        while (iterator.hasNext()){
            builder.append("#" + iterator.next().getName());
            builder.append(" ");
        }
        return builder.toString();
    }

    public ArrayList<ImageProduct> getListImage() {
        if (mListImage == null){
            mListImage = new ArrayList<>();
        }
        return mListImage;
    }

    public ProductObjDTOV2 setListImage(ArrayList<ImageProduct> listImage) {
        this.mListImage = listImage;
        return ProductObjDTOV2.this;
    }

    public double getWeight() {
        return mWeight;
    }

    public ProductObjDTOV2 setWeight(double weight) {
        this.mWeight = weight;
        return ProductObjDTOV2.this;
    }

    /**
     * Ids that Gson maps to "tags". The list is created empty on first access and is never filled
     * by ContructorDetail.
     */
    public ArrayList<Integer> getListIdTags() {

        if (mListIdTags == null)
            mListIdTags = new ArrayList<>();

        return mListIdTags;
    }

    public ProductObjDTOV2 setListIdTags(ArrayList<Integer> listIdTags) {
        this.mListIdTags = listIdTags;
        return ProductObjDTOV2.this;
    }

    public int getTotalFreeze() {
        return mTotalFreeze;
    }

    public ProductObjDTOV2 setTotalFreeze(int totalFreeze) {
        mTotalFreeze = totalFreeze;
        return this;
    }

    /**
     * The cost setter returns void, so unlike most setters here it cannot be chained.
     */
    public long getmCost() {
        return mCost;
    }

    public void setmCost(long mCost) {
        this.mCost = mCost;
    }

}
