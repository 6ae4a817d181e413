/*
 * Holds one product's fields and fills them in one of two ways: Gson through the @SerializedName
 * keys, or the JSONObject constructor, which reads scalars through BaseObject's helpers and builds
 * the tag, warehouse and image lists element by element. Several values are kept twice, once for
 * each path: money as String mMoney and int money, weight as String mWeight and int weight, and
 * tags as plain names in mtags and Tag objects in tags. Callers must therefore use the getter that
 * matches how the object was filled. Some setters return this for chaining; the others return
 * void.
 */
package com.bradenex.product.model;

import com.bradenex.product.model.bills.WareHouses;
import com.bradenex.product.model.product.ImageModel;
import com.bradenex.ui.views.tags.Tag;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDTO extends BaseObject {

    /**
     * Because a public no-arg constructor exists, Gson keeps these initial values (empty strings,
     * zero) for keys that are absent from the input.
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
    private String mWeight = "";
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
    /**
     * Gson fills these plain tag names from "TagName" and getTagTxt formats them; the JSONObject
     * constructor fills the separate Tag list below instead.
     */
    @SerializedName("TagName")
    private List<String> mtags = new ArrayList<>();
    /**
     * Assigned only by the JSONObject constructor and formatted by getTags; no setter exists for
     * it.
     */
    private List<Tag> tags = new ArrayList<>();
    private List<WareHouses> wareHouses = new ArrayList<>();
    private List<ImageModel> images = new ArrayList<>();

    /**
     * mAreSelling starts as null and keeps that value until setAreSelling is called, while
     * mExisting starts at "0"; the null-handling setters below map null input to these string
     * defaults.
     */
    private String mAreSelling;   //có bán
    private String mExisting = "0";   //tồn
    private String mAverageSurvivalTime;   //thời gian sống trung bình
    private String mUnitAverageSurvivalTime;   //đưn vị thời gian

    private boolean isCreated = false;
    private boolean checkSelect = false;
    private int count = 0;
    private int total = 0;

    /**
     * This int weight is written only by setWeight(int) and is separate from the String mWeight
     * that getWeight and getmWeight return; shop_order is filled by the JSONObject constructor.
     */
    private int weight = 0;
    private int shop_order = 0;
    @SerializedName("number")
    private int number;
    @SerializedName("product_id")
    private int productId;

    public int getNumber() {
        return number;
    }

    public ProductDTO setNumber(int number) {
        this.number = number;
        return this;
    }

    public int getProductId() {
        return productId;
    }

    public ProductDTO setProductId(int productId) {
        this.productId = productId;
        return this;
    }

    public boolean isCreated() {
        return isCreated;
    }

    public void setCreated(boolean created) {
        isCreated = created;
    }

    public boolean isCheckSelect() {
        return checkSelect;
    }

    public void setCheckSelect(boolean checkSelect) {
        this.checkSelect = checkSelect;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getMoney() {
        return mMoney;
    }

    /**
     * The JSONObject constructor and setMoney(int) fill this int copy of the price, and getmMoney
     * reads it; getMoney instead returns the String mMoney that Gson fills from the same "money"
     * key.
     */
    private int money = 0;
    public int getmMoney() {
        return money;
    }
    public ProductDTO setMoney(String mMoney) {
        this.mMoney = mMoney;
        return this;
    }
    public List<ImageModel> getImageModel() {
        return images;
    }

    /**
     * Returns the same String field as getWeight.
     */
    public String getmWeight() {
        return mWeight;
    }

    public String getId() {
        return mId;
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

    /**
     * Both default to "" and are filled only by the JSONObject constructor or by their setters.
     */
    private String created_at = "";
    private String updated_at = "";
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
     * Filled by the JSONObject constructor from "storage_station" and "code_ghtk".
     */
    private int storage_station = 0;
    private String code_ghtk = "";

    /**
     * This overload of setMoney(String) writes only the int field, leaves mMoney unchanged and
     * returns void, so it cannot be chained.
     */
    public void setMoney(int money) {
        this.money = money;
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

    public String getWeight() {
        return mWeight;
    }

    public ProductDTO setWeight(String mWeight) {
        this.mWeight = mWeight;
        return this;
    }

    public String getPhysicalInventory() {
        return mPhysicalInventory;
    }

    public ProductDTO setPhysicalInventory(String mPhysicalInventory) {
        this.mPhysicalInventory = mPhysicalInventory;
        return this;
    }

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
     * Null becomes "0", so getAreSelling is non-null after this call; for example,
     * setAreSelling(null) followed by getAreSelling() returns "0".
     */
    public ProductDTO setAreSelling(String areSelling) {
        if (areSelling != null) {
            mAreSelling = areSelling;
        } else {
            mAreSelling = "0";
        }
        return this;
    }

    public ProductDTO setExisting(String existing) {
        if (existing != null) {
            mExisting = existing;
        } else {
            mExisting = "0";
        }
        return this;
    }

    public ProductDTO setAverageSurvivalTime(String averageSurvivalTime) {
        if (averageSurvivalTime != null) {
            mAverageSurvivalTime = averageSurvivalTime;
        } else {
            mAverageSurvivalTime = "0";
        }
        return this;
    }

    /**
     * Null becomes the unit "ngày" rather than "0"; it is the only default among these setters
     * that is not a number.
     */
    public ProductDTO setUnitAverageSurvivalTime(String unitAverageSurvivalTime) {
        if (unitAverageSurvivalTime != null) {
            mUnitAverageSurvivalTime = unitAverageSurvivalTime;
        } else {
            mUnitAverageSurvivalTime = "ngày";
        }
        return this;
    }

    /**
     * Puts '#' before each name and a space after it, so ["sale","new"] gives "#sale #new " with a
     * trailing space, and an empty list gives "".
     */
    public String getTagTxt() {
        StringBuilder tagTxt = new StringBuilder();
        for (String tagName : mtags) {
            tagTxt.append("#").append(tagName).append(" ");
        }
        return tagTxt.toString();
    }

    /**
     * Uses the same format as getTagTxt but reads Tag.getName() from the list built by the
     * JSONObject constructor, so the two methods can differ depending on which path filled the
     * object.
     */
    public String getTags() {
        StringBuilder tagTxt = new StringBuilder();
        for (Tag tagName : tags) {
            tagTxt.append("#").append(tagName.getName()).append(" ");
        }
        return tagTxt.toString();
    }

    public ProductDTO() {
    }

    /**
     * Scalar fields come from BaseObject's one-argument helpers, which are not passed jsonObject
     * here, while the three arrays are read from jsonObject directly. The sold count is read from
     * "products_sold", whereas the Gson mapping uses "product_sold".
     */
    public ProductDTO(JSONObject jsonObject) {
        mId = getStringFromJsonObj("id");
        mName = getStringFromJsonObj("name");
        mCode = getStringFromJsonObj("code");
        mWeight = getStringFromJsonObj("weight");
        shop_order = getIntFromJsonObj("shop_order");
        created_at = getStringFromJsonObj("created_at");
        updated_at = getStringFromJsonObj("updated_at");
        money = getIntFromJsonObj("money");
        storage_station = getIntFromJsonObj("storage_station");
        code_ghtk = getStringFromJsonObj("code_ghtk");
        mQuantity = getIntFromJsonObj("quantity");
        mPhysicalInventory = getStringFromJsonObj("physical_inventory");
        mProductSold = getStringFromJsonObj("products_sold");
        // Each list is replaced with a new one. A missing array (null) leaves the list empty. An
        // element that fails with JSONException is logged and skipped, and later elements are
        // still added; for example, a three-element array whose second item is not an object
        // yields two tags.
        JSONArray jsonArray = getJsonArrayFromJsonObj("tags",jsonObject);
        tags = new ArrayList<>();
        if(jsonArray!=null){
            for(int i = 0; i < jsonArray.length(); i++) {
                try {
                    Tag tag = new Tag(jsonArray.getJSONObject(i));
                    tags.add(tag);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Builds the warehouse list the same way: skip on null, log and skip each bad element.
        JSONArray jsonArrayWh = getJsonArrayFromJsonObj("warehouses",jsonObject);
        wareHouses = new ArrayList<>();
        if(jsonArrayWh!=null){
            for(int i = 0; i < jsonArrayWh.length(); i++) {
                try {
                    WareHouses wareHousesDTO = new WareHouses(jsonArrayWh.getJSONObject(i));
                    wareHouses.add(wareHousesDTO);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Builds the image list the same way; getImageModel returns this list itself.
        JSONArray jsonArrayImage = getJsonArrayFromJsonObj("images",jsonObject);
        images = new ArrayList<>();
        if(jsonArrayImage!=null){
            for(int i = 0; i < jsonArrayImage.length(); i++) {
                try {
                    ImageModel imageModel = new ImageModel(jsonArrayImage.getJSONObject(i));
                    images.add(imageModel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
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
