/*
 * Holds a product that is built either by Gson through the @SerializedName keys or by the
 * JSONObject constructor. That constructor reads scalar fields through BaseObject helpers and
 * builds tags, warehouses and images from nested arrays. The two paths fill different tag lists:
 * the JSON "tags" array becomes Tag objects read by getTags, while Gson's "TagName" strings go
 * into mtags, which getTagTxt reads. The selection flags, count, total and the selling and
 * survival-time strings are not read by the JSON constructor and carry no @SerializedName. Some
 * setters return this for chaining and others return void.
 */
package com.bradenex.gbusiness.xproject.model;

import gchat.ghtk.gservice.model.Tag;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDTO extends BaseObject {

    public boolean isCreated() {
        return isCreated;
    }

    public void setCreated(boolean created) {
        isCreated = created;
    }

    /**
     * Neither this flag nor checkSelect is read by the JSON constructor, so both start false until
     * their setters run.
     */
    private boolean isCreated;

    public boolean isCheckSelect() {
        return checkSelect;
    }

    public void setCheckSelect(boolean checkSelect) {
        this.checkSelect = checkSelect;
    }

    private boolean checkSelect;

    /**
     * Takes an int and widens it into the double mWeight; setmWeight is the overload that keeps
     * fractional weights.
     */
    public void setWeight(int mWeight) {
        this.mWeight = mWeight;
    }

    /**
     * Money is stored as text; getmMoney parses it to an int only when asked.
     */
    @SerializedName("money")
    private String mMoney = "";
    @SerializedName("id")
    private String mId = "";
    @SerializedName("name")
    private String mName = "";
    @SerializedName("code")
    private String mCode = "";
    @SerializedName("weight")
    private double mWeight = 0;
    @SerializedName("physical_inventory")
    private String mPhysicalInventory = "";
    @SerializedName("quantity")
    private int mQuantity = 0;
    @SerializedName("total_product")
    private int mTotalProduct = 0;
    @SerializedName("url")
    private String mUrl = "";
    @SerializedName("product_sold")
    private String mProductSold = "";
    @SerializedName("product_id")
    private String productId = "";
    @SerializedName("product_name")
    private String productName = "";
    @SerializedName("retail_prices")
    private long retailPrices = 0L;
    @SerializedName("image_urls")
    private String imageUrls = "";
    /**
     * Strings under the Gson key "TagName", rendered by getTagTxt; the JSON constructor never
     * fills this list.
     */
    @SerializedName("TagName")
    private List<String> mtags = new ArrayList<>();
    /**
     * Tag objects built only by the JSON constructor from its "tags" array, rendered by getTags.
     */
    private List<Tag> tags = new ArrayList<>();

    private List<WareHouses> wareHouses = new ArrayList<>();
    private List<ImageModel> images = new ArrayList<>();
    /**
     * Has no initializer, so it stays null until setAreSelling runs, whereas mExisting starts at
     * "0".
     */
    private String mAreSelling;
    private String mExisting = "0";
    private String mAverageSurvivalTime;
    private String mUnitAverageSurvivalTime;
    private int count;
    private int total;
    private int shop_order =0;
    private String created_at = "";
    private String updated_at = "";
    private int storage_station = 0;
    private String code_ghtk = "";

    public String getMoney() {
        return mMoney;
    }

    /**
     * Parses mMoney as a base-10 int and falls back to 0 whenever parseInt throws. For example,
     * "15000" gives 15000, while "", "15.000" and "3000000000" (above Integer.MAX_VALUE) give 0. A
     * null mMoney also gives 0, because parseInt throws NumberFormatException for null.
     */
    public int getmMoney() {
        try {
            return Integer.parseInt(mMoney);
        }catch (NumberFormatException e){
            return 0;
        }
    }

    public ProductDTO setMoney(String mMoney) {
        this.mMoney = mMoney;
        return this;
    }

    /**
     * Returns the live list, so a caller that adds to it changes this product.
     */
    public List<ImageModel> getImageModel() {
        return images;
    }

    public String getId() {
        return mId;
    }

    /**
     * Reads every scalar through the BaseObject helpers after super(jsonObject), then rebuilds the
     * three lists from arrays fetched out of the jsonObject passed in.
     */
    public ProductDTO(JSONObject jsonObject) {
        super(jsonObject);
        this.mId = getStringFromJsonObj("id");
        this.mName = getStringFromJsonObj("name");
        this.mCode = getStringFromJsonObj("code");
        this.mWeight = getDoubleFromJsonObj("weight");
        this.shop_order = getIntFromJsonObj("shop_order");
        this.created_at = getStringFromJsonObj("created_at");
        this.updated_at = getStringFromJsonObj("updated_at");
        this.mMoney = getStringFromJsonObj("money");
        this.storage_station = getIntFromJsonObj("storage_station");
        this.code_ghtk = getStringFromJsonObj("code_ghtk");
        this.mQuantity = getIntFromJsonObj("quantity");
        this.mPhysicalInventory = getStringFromJsonObj("physical_inventory");
        this.mProductSold = getStringFromJsonObj("products_sold");
        this.productId = getStringFromJsonObj("product_id");
        this.productName = getStringFromJsonObj("product_name");
        this.retailPrices = getLongFromJsonObj("retail_prices");
        this.imageUrls = getStringFromJsonObj("image_urls");
        // Each of the three loops starts from a new list, so a null array leaves that list empty.
        // An element whose read throws JSONException, such as a number where getJSONObject needs
        // an object, is skipped after printing its stack trace while the rest are still added;
        // [{..}, 5, {..}] yields two entries.
        JSONArray array = getJsonArrayFromJsonObj("tags",jsonObject);
        tags = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    tags.add(new Tag(array.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        JSONArray warehouseArray = getJsonArrayFromJsonObj("warehouses",jsonObject);
        wareHouses = new ArrayList<>();
        if (warehouseArray != null) {
            for (int i = 0; i < warehouseArray.length(); i++) {
                try {
                    wareHouses.add(new WareHouses(warehouseArray.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        JSONArray imageArray = getJsonArrayFromJsonObj("images",jsonObject);
        images = new ArrayList<>();
        if (imageArray != null) {
            for (int i = 0; i < imageArray.length(); i++) {
                try {
                    images.add(new ImageModel(imageArray.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public ProductDTO setId(String mId) {
        this.mId = mId;
        return this;
    }

    public String getName() {
        return mName;
    }

    public ProductDTO setName(String mName) {
        this.mName = mName;
        return this;
    }

    public int getShop_order() {
        return shop_order;
    }

    public void setShop_order(int shop_order) {
        this.shop_order = shop_order;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Stores the int as its decimal string, so 15000 becomes "15000" and getmMoney returns 15000
     * again; unlike setMoney(String) this overload returns void and cannot be chained.
     */
    public void setMoney(int moneyInt) {
        this.mMoney = String.valueOf(moneyInt);
    }

    public int getStorage_station() {
        return storage_station;
    }

    public void setStorage_station(int storage_station) {
        this.storage_station = storage_station;
    }

    public String getCode_ghtk() {
        return code_ghtk;
    }

    public void setCode_ghtk(String code_ghtk) {
        this.code_ghtk = code_ghtk;
    }

    public String getCode() {
        return mCode;
    }

    public ProductDTO setCode(String mCode) {
        this.mCode = mCode;
        return this;
    }

    public double getmWeight() {
        return mWeight;
    }

    public void setmWeight(double mWeight) {
        this.mWeight = mWeight;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public long getRetailPrices() {
        return retailPrices;
    }

    public void setRetailPrices(long retailPrices) {
        this.retailPrices = retailPrices;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }


    public String getPhysicalInventory() {
        return mPhysicalInventory;
    }

    public ProductDTO setPhysicalInventory(String mPhysicalInventory) {
        this.mPhysicalInventory = mPhysicalInventory;
        return this;
    }

    /**
     * mQuantity has no setter; only the JSON constructor, the three-argument constructor or the
     * Gson "quantity" key set it.
     */
    public int getQuantity() {
        return mQuantity;
    }

    public int getTotalProduct() {
        return mTotalProduct;
    }

    public ProductDTO setTotalProduct(int mTotalProduct) {
        this.mTotalProduct = mTotalProduct;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public ProductDTO setUrl(String mUrl) {
        this.mUrl = mUrl;
        return this;
    }

    public String getProductSold() {
        return mProductSold;
    }

    public ProductDTO setProductSold(String mProductSold) {
        this.mProductSold = mProductSold;
        return this;
    }

    /**
     * Leaves every field at its initializer; Gson uses a no-argument constructor when one exists,
     * so deserialized fields start from these defaults.
     */
    public ProductDTO() {
        super();
    }

    /**
     * Sets only the name and the two counts; all other fields keep their initial values.
     */
    public ProductDTO(String mName, int mQuantity, int mTotalProduct) {
        super();
        this.mName = mName;
        this.mQuantity = mQuantity;
        this.mTotalProduct = mTotalProduct;
    }

    public List<String> getMtags() {
        return mtags;
    }

    public ProductDTO setMtags(List<String> mtags) {
        this.mtags = mtags;
        return this;
    }

    public String getAreSelling() {
        return mAreSelling;
    }

    public String getExisting() {
        return mExisting;
    }

    public String getAverageSurvivalTime() {
        return mAverageSurvivalTime;
    }

    public String getUnitAverageSurvivalTime() {
        return mUnitAverageSurvivalTime;
    }

    /**
     * A null argument is stored as "0", so the field is non-null once set, though the getter still
     * returns null if this was never called. setExisting and setAverageSurvivalTime follow the
     * same rule.
     */
    public ProductDTO setAreSelling(String mAreSelling) {
        if (mAreSelling != null) {
            this.mAreSelling = mAreSelling;
        } else {
            this.mAreSelling = "0";
        }
        return this;
    }

    public ProductDTO setExisting(String mExisting) {
        if (mExisting != null) {
            this.mExisting = mExisting;
        } else {
            this.mExisting = "0";
        }
        return this;
    }

    public ProductDTO setAverageSurvivalTime(String mAverageSurvivalTime) {
        if (mAverageSurvivalTime != null) {
            this.mAverageSurvivalTime = mAverageSurvivalTime;
        } else {
            this.mAverageSurvivalTime = "0";
        }
        return this;
    }

    /**
     * A null unit falls back to the literal "ngày" instead of "0".
     */
    public ProductDTO setUnitAverageSurvivalTime(String mUnitAverageSurvivalTime) {
        if (mUnitAverageSurvivalTime != null) {
            this.mUnitAverageSurvivalTime = mUnitAverageSurvivalTime;
        } else {
            this.mUnitAverageSurvivalTime = "ngày";
        }
        return this;
    }

    /**
     * Writes each mtags entry as "#" plus the entry plus a space, so ["sale","new"] gives "#sale
     * #new " with a trailing space and an empty list gives "".
     */
    public String getTagTxt() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mtags.size(); i++) {
            stringBuilder.append("#").append(mtags.get(i)).append(" ");
        }
        return stringBuilder.toString();
    }

    /**
     * Uses the same format as getTagTxt but draws on each Tag's getName; it returns a String, not
     * the Tag list.
     */
    public String getTags() {
        StringBuilder stringBuilder = new StringBuilder();
        for (Tag tag : tags) {
            stringBuilder.append("#").append(tag.getName()).append(" ");
        }
        return stringBuilder.toString();
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
