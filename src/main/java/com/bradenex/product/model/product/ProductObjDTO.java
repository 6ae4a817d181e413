/*
 * Holds one product or combo and fills it in four ways: Gson through the serialized names on its
 * fields, the JSONObject constructor for list-style payloads, ContructorDetail for detail
 * payloads, and getDetailComboFromResponseObj for a DetailComboData combo. The three manual paths
 * each clear and rebuild the lists they touch. They leave any field they do not read at its
 * previous value, so ContructorDetail can be layered onto an object first built by the
 * constructor. Tags are kept twice: mListTag holds TagDTO objects and mListIdTags holds their ids
 * in the same order. ContructorDetail and getDetailComboFromResponseObj fill both lists, while
 * Gson fills only the ids because mListTag is transient. Setters return this for chaining, except
 * setmCost, setSelected and setDescription.
 */
package com.bradenex.product.model.product;

import com.bradenex.product.model.DetailComboData;
import com.bradenex.product.model.ImageDataProductInCombo;
import com.bradenex.product.model.ImageDataResponse;
import com.bradenex.product.model.OptionalInformation;
import com.bradenex.product.model.ProductData;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.StationDTO;
import com.bradenex.product.model.TagCombo;
import com.bradenex.product.model.TagDTO;
import com.bradenex.utils.JsonGetDataResult;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductObjDTO {

    public static final String STATUS_REJECT = "REJECT", STATUS_ALL = "ALL";
    /**
     * Values held in mType; the JSONObject constructor maps a parsed type of 0 to TYPE_PRODUCT.
     */
    public static final int TYPE_PRODUCT = 1, TYPE_COMBO = 2;

    @Expose
    @SerializedName("product_id")
    private long mId = 0;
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
    @SerializedName("total_tranfer")
    private int mTotalTranfer = 0;
    @Expose
    @SerializedName("weight")
    private double mWeight = 0d;
    @Expose
    @SerializedName("tags")
    private ArrayList<Integer> mListIdTags = new ArrayList<>();
    /**
     * The transient modifier makes Gson skip this list, so only the ids in mListIdTags travel in
     * JSON; keep both lists in the same order when editing either one.
     */
    @Expose(serialize = false, deserialize = false)
    private transient ArrayList<TagDTO> mListTag = new ArrayList<>();
    /**
     * Gson reads this as product_images. The JSONObject constructor reads the same key as an array
     * of URL strings, while ContructorDetail reads a key named images as objects.
     */
    @SerializedName("product_images")
    private ArrayList<ImageProduct> mListImage = new ArrayList<>();
    @SerializedName("combo_products")
    private ArrayList<ProductInComboDTO> mListProduct = new ArrayList<>();
    @Expose
    @SerializedName("stations")
    private ArrayList<StationDTO> mListStation = new ArrayList<>();
    @Expose
    @SerializedName("type")
    private int mType = 1;
    @SerializedName("money_revenue")
    String mMoneyRevenue;
    @SerializedName("total_order")
    int mTotalOrder = 0;
    @SerializedName("total_refund")
    int mTotalRefund = 0;
    @SerializedName("total_in")
    int mTotalIn = 0;
    @SerializedName("total_out")
    int mTotalOut = 0;
    @SerializedName("total_shipping")
    int mTotalShipping = 0;
    @SerializedName("total_sell")
    int mTotalSell = 0;
    @SerializedName("total_partial_refund")
    int mTotalPartialRefund = 0;
    /**
     * Filled from the key total and exposed through getTotalInStock.
     */
    @SerializedName("total")
    int totalInStock = 0;
    @SerializedName("is_following")
    private boolean isFollowing;
    @SerializedName("attribute_product")
    String mAttributeProduct = "";
    /**
     * Bound to lack_for_sale, which both JSON parsing paths also read.
     */
    @SerializedName("lack_for_sale")
    private int mLeftOverForSale;
    @SerializedName("description")
    String description;
    /**
     * Built only by the JSONObject constructor, from optional_information; it stays null after the
     * no-arg constructor alone or after ContructorDetail alone.
     */
    OptionalInformation mOptionalInformation;
    /**
     * Changed only through setSelected; no parsing path touches it, so it starts false.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Assigns TYPE_PRODUCT explicitly, which matches the value the field initializer already
     * gives.
     */
    public ProductObjDTO() {
        mType = ProductObjDTO.TYPE_PRODUCT;
    }

    /**
     * Parses a list-style payload. The name comes from full_name rather than name, and images come
     * from product_images as plain URL strings. Prices, weight, tags and stations are not read
     * here, so they keep their field defaults until ContructorDetail or a setter fills them.
     */
    public ProductObjDTO(JSONObject jsonObject) {
        // The id is read as an int and widened into the long field.
        mId = JsonGetDataResult.getIntFromJSON("product_id", jsonObject);
        mSku = JsonGetDataResult.getStringFromJSON("sku", jsonObject);
        mCode = JsonGetDataResult.getStringFromJSON("code", jsonObject);
        mFullName = JsonGetDataResult.getStringFromJSON("full_name", jsonObject);

        mTotalAvailable = JsonGetDataResult.getIntFromJSON("total_available", jsonObject);
        mTotalFreeze = JsonGetDataResult.getIntFromJSON("total_freeze", jsonObject);
        mTotalTranfer = JsonGetDataResult.getIntFromJSON("total_tranfer", jsonObject);
        mType = JsonGetDataResult.getIntFromJSON("type", jsonObject);

        isFollowing = JsonGetDataResult.getBooleanFromJSON("is_following", jsonObject);
        mAttributeProduct = JsonGetDataResult.getStringFromJSON("attribute_product", jsonObject);
        mLeftOverForSale = JsonGetDataResult.getIntFromJSON("lack_for_sale",jsonObject);
        mTotalSell=JsonGetDataResult.getIntFromJSON("total_sell",jsonObject);
        totalInStock=JsonGetDataResult.getIntFromJSON("total",jsonObject);
        description = JsonGetDataResult.getStringFromJSON("description",jsonObject);
        JSONObject object=JsonGetDataResult.getJSONObjectFromJSON("optional_information",jsonObject);
        // mOptionalInformation is created on every call of this constructor, from whatever object
        // the helper returns for optional_information.
        mOptionalInformation=new OptionalInformation(object);
        // A type of 0 matches neither TYPE_ constant, so it is treated as a plain product: type 2
        // stays TYPE_COMBO, while type 0 becomes 1.
        if (mType == 0) {
            mType = ProductObjDTO.TYPE_PRODUCT;
        }
        JSONArray jsonArray = JsonGetDataResult.getJSONArrayFromJSON("product_images", jsonObject);
        if (mListImage == null) {
            mListImage = new ArrayList<>();
        }
        // Clearing keeps a reused list from carrying images over from earlier data.
        mListImage.clear();
        if (jsonArray != null) {
            for (int j = 0; j < jsonArray.length(); j++) {
                ImageProduct imageProduct = new ImageProduct();
                String url = null;
                // Each entry is a plain URL string, passed to both setGhtkPath and setPath. If
                // reading an entry throws, url stays null and an ImageProduct with null paths is
                // still added, so the list length always equals the array length.
                try {
                    url = jsonArray.getString(j);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                imageProduct.setGhtkPath(url);
                imageProduct.setPath(url);
                mListImage.add(imageProduct);
            }
        }
    }


    /**
     * Overlays a detail payload onto this object. Unlike the constructor, it uses camelCase keys
     * (fullName, retailPrice, wholesalePrice), reads images as objects, and fills tags, stations
     * and combo items. mId, mType, the stock totals and mOptionalInformation are not read, so run
     * this on an object already built from a list payload to keep those values.
     */
    public void ContructorDetail(JSONObject jsonObject) {
        mFullName = JsonGetDataResult.getStringFromJSON("fullName", jsonObject);
        mWeight = JsonGetDataResult.getDoubleFromJSON("weight", jsonObject);
        mCode = JsonGetDataResult.getStringFromJSON("code", jsonObject);
        mCost = JsonGetDataResult.getLongFromJSON("cost", jsonObject);
        mRetailPrices = JsonGetDataResult.getLongFromJSON("retailPrice", jsonObject);
        mWholeasalePrice = JsonGetDataResult.getLongFromJSON("wholesalePrice", jsonObject);
        mAttributeProduct = JsonGetDataResult.getStringFromJSON("attribute_product", jsonObject);
        mLeftOverForSale = JsonGetDataResult.getIntFromJSON("lack_for_sale",jsonObject);
        isFollowing=JsonGetDataResult.getBooleanFromJSON("is_following",jsonObject);
        mMoneyRevenue=JsonGetDataResult.getStringFromJSON("money_revenue",jsonObject);
        description = JsonGetDataResult.getStringFromJSON("description",jsonObject);
        // The SKU is replaced only when the payload has a non-empty one, so an SKU from an earlier
        // parse survives an empty or missing value here.
        String sku = JsonGetDataResult.getStringFromJSON("sku", jsonObject);
        if (!StringUtils.isEmpty(sku)) {
            mSku = sku;
        }
        JSONArray jsonArray = JsonGetDataResult.getJSONArrayFromJSON("tags", jsonObject);
        if (mListTag == null) {
            mListTag = new ArrayList<>();
        }
        if (mListIdTags == null) {
            mListIdTags = new ArrayList<>();
        }
        // Both tag lists are cleared and refilled in one loop. After this runs, the id at index i
        // in mListIdTags belongs to the TagDTO at index i in mListTag.
        mListTag.clear();
        mListIdTags.clear();
        if (jsonArray != null) {
            for (int j = 0; j < jsonArray.length(); j++) {
                TagDTO tagDTO = new TagDTO(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(j, jsonArray));
                mListTag.add(tagDTO);
                mListIdTags.add(tagDTO.getId());
            }
        }


        JSONArray jsonArrayImages = JsonGetDataResult.getJSONArrayFromJSON("images", jsonObject);
        if (mListImage == null) {
            mListImage = new ArrayList<>();
        }
        mListImage.clear();
        if (jsonArrayImages != null) {
            for (int j = 0; j < jsonArrayImages.length(); j++) {
                // Here each image entry is a JSON object handed to the ImageProduct constructor,
                // not a URL string as in the list payload.
                ImageProduct imageProduct = new ImageProduct(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(j, jsonArrayImages));
                mListImage.add(imageProduct);
            }
        }

        JSONArray jsonArrayWarehouse = JsonGetDataResult.getJSONArrayFromJSON("stations", jsonObject);
        if (mListStation == null) {
            mListStation = new ArrayList<>();
        }
        mListStation.clear();
        if (jsonArrayWarehouse != null) {
            for (int j = 0; j < jsonArrayWarehouse.length(); j++) {
                StationDTO warehouseDTO = new StationDTO(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(j, jsonArrayWarehouse));
                mListStation.add(warehouseDTO);
            }
        }

        //mListProduct
        JSONArray jsonArraySize = JsonGetDataResult.getJSONArrayFromJSON("items", jsonObject);
        // Combo members arrive under items; when that array is null, mListProduct ends empty.
        if (mListProduct == null) {
            mListProduct = new ArrayList<>();
        }
        mListProduct.clear();
        if (jsonArraySize != null) {
            for (int j = 0; j < jsonArraySize.length(); j++) {
                ProductInComboDTO inComboDTO = new ProductInComboDTO(JsonGetDataResult.getJSONObjectInJSONArrayAtIndex(j, jsonArraySize));
                mListProduct.add(inComboDTO);
            }
        }

    }


    public long getId() {
        return mId;
    }

    public ProductObjDTO setId(long mId) {
        this.mId = mId;
        return this;
    }

    public String getFullName() {
        return mFullName;
    }

    public ProductObjDTO setFullName(String mFullName) {
        this.mFullName = mFullName;
        return this;
    }

    public String getCode() {
        return mCode;
    }

    public ProductObjDTO setCode(String mCode) {
        this.mCode = mCode;
        return this;
    }

    public String getSku() {
        return mSku;
    }

    public ProductObjDTO setSku(String mSku) {
        this.mSku = mSku;
        return this;
    }

    public int getInventory() {
        return mInventory;
    }

    public ProductObjDTO setInventory(int mInventory) {
        this.mInventory = mInventory;
        return this;
    }


    public long getRetailPrices() {
        return mRetailPrices;
    }

    public ProductObjDTO setRetailPrices(long mRetailPrices) {
        this.mRetailPrices = mRetailPrices;
        return this;
    }

    public long getWholeasalePrice() {
        return mWholeasalePrice;
    }

    public ProductObjDTO setWholeasalePrice(long mWholeasalePrice) {
        this.mWholeasalePrice = mWholeasalePrice;
        return this;
    }

    public int getTotalAvailable() {
        return mTotalAvailable;
    }

    public ProductObjDTO setTotalAvailable(int mTotalAvailable) {
        this.mTotalAvailable = mTotalAvailable;
        return this;
    }

    /**
     * Replaces a null list, which setListTag(null) can leave, so callers can add to the result
     * without a null check; getListImage and getListIdTags do the same.
     */
    public ArrayList<TagDTO> getListTag() {
        if (mListTag == null) {
            mListTag = new ArrayList<>();
        }
        return mListTag;
    }

    public ProductObjDTO setListTag(ArrayList<TagDTO> mListTag) {
        this.mListTag = mListTag;
        return this;
    }

    /**
     * Builds a hashtag line from mListTag, with each name prefixed by # and followed by one space.
     * Tags a and b give "#a #b " with a trailing space, and an empty list gives an empty string.
     * The method reads the field directly, not through getListTag.
     */
    public String getContentAllTag() {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<TagDTO> iterator = mListTag.iterator();
        while (iterator.hasNext()) {
            stringBuilder.append("#" + iterator.next().getName());
            stringBuilder.append(" ");
        }

        return stringBuilder.toString();
    }

    public ArrayList<ImageProduct> getListImage() {
        if (mListImage == null) {
            mListImage = new ArrayList<>();
        }
        return mListImage;
    }

    public ProductObjDTO setListImage(ArrayList<ImageProduct> mListImage) {
        this.mListImage = mListImage;
        return this;
    }

    public double getWeight() {
        return mWeight;
    }

    public ProductObjDTO setWeight(double mWeight) {
        this.mWeight = mWeight;
        return this;
    }

    public ArrayList<Integer> getListIdTags() {
        if (mListIdTags == null) {
            mListIdTags = new ArrayList<>();
        }
        return mListIdTags;
    }

    public ProductObjDTO setListIdTags(ArrayList<Integer> mListIdTags) {
        this.mListIdTags = mListIdTags;
        return this;
    }

    public int getTotalFreeze() {
        return mTotalFreeze;
    }

    public ProductObjDTO setTotalFreeze(int mTotalFreeze) {
        this.mTotalFreeze = mTotalFreeze;
        return this;
    }

    /**
     * For a combo filled by getDetailComboFromResponseObj, this is the member cost sum computed
     * there, not the cost the response carried.
     */
    public long getmCost() {
        return mCost;
    }

    public void setmCost(long mCost) {
        this.mCost = mCost;
    }

    public int getmType() {
        return mType;
    }

    public ProductObjDTO setmType(int mType) {
        this.mType = mType;
        return this;
    }

    /**
     * Unlike the other list getters, this returns the field as-is, so it can be null after
     * setListProduct(null).
     */
    public ArrayList<ProductInComboDTO> getListProduct() {
        return mListProduct;
    }

    public ProductObjDTO setListProduct(ArrayList<ProductInComboDTO> mListProduct) {
        this.mListProduct = mListProduct;
        return this;
    }

    public int getTotalTranfer() {
        return mTotalTranfer;
    }

    public ProductObjDTO setTotalTranfer(int mTotalTranfer) {
        this.mTotalTranfer = mTotalTranfer;
        return this;
    }

    /**
     * Despite the get prefix, this fills this object from a combo detail response. Scalar fields
     * are copied, the four lists are cleared and rebuilt, and tags are converted from TagCombo.
     * Members become ProductInComboDTO entries, and combo images come from getImages(). It
     * dereferences the four lists directly, so none of them may be null; mId and mType are left
     * unchanged.
     */
    public void getDetailComboFromResponseObj(DetailComboData detailComboData) {
        mCode = detailComboData.getCode();
        mCost = detailComboData.getCost();
        mFullName = detailComboData.getName();
        mWeight = detailComboData.getWeight();
        mRetailPrices = detailComboData.getRetailPrices();
        // Clearing first means a second call replaces the lists rather than appending to them.
        mListProduct.clear();
        mListImage.clear();
        mListTag.clear();
        mListIdTags.clear();
        for (TagCombo tc : detailComboData.getListTagCombo()){
            TagDTO t = new TagDTO(tc);
            mListTag.add(t);
            mListIdTags.add(t.getId());
        }
        // pri accumulates cost times quantity over all members. For example, one member at cost
        // 10000 with number 2 plus one at cost 5000 with number 1 gives 25000.
        long pri = 0;
        for (ProductData pd: detailComboData.getItems()) {
            ProductInComboDTO proDTO = new ProductInComboDTO(pd);
            mListProduct.add(proDTO);
            for (ImageDataProductInCombo idpd : pd.getImagesResponses()){
                ImageProduct i = new ImageProduct();
                i.setmName(idpd.getName());
                i.setPath(idpd.getPath());
                i.setType(1);
            }
            pri = pri + pd.getCost() * pd.getNumber();
        }
        // The computed sum overwrites the cost copied from detailComboData above, so mCost ends as
        // the member total.
        mCost = pri;
        // mListImage receives only these combo-level images, each with type 1.
        for (ImageDataResponse idr : detailComboData.getImages()){
            ImageProduct i = new ImageProduct();
            i.setmName(idr.getName());
            i.setPath(idr.getPath());
            i.setType(1);
            mListImage.add(i);
        }
    }

    public int getLeftOverForSale() {
        return mLeftOverForSale;
    }

    public ProductObjDTO setLeftOverForSale(int mLeftOverForSale) {
        this.mLeftOverForSale = mLeftOverForSale;
        return this;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public ProductObjDTO setFollowing(boolean following) {
        isFollowing = following;
        return this;
    }

    public String getAttributeProduct() {
        return mAttributeProduct;
    }

    public int getTotalOrder() {
        return mTotalOrder;
    }

    public ProductObjDTO setTotalOrder(int mTotalOrder) {
        this.mTotalOrder = mTotalOrder;
        return this;
    }

    public int getTotalRefund() {
        return mTotalRefund;
    }

    public ProductObjDTO setTotalRefund(int mTotalRefund) {
        this.mTotalRefund = mTotalRefund;
        return this;
    }

    public int getTotalIn() {
        return mTotalIn;
    }

    public ProductObjDTO setTotalIn(int mTotalIn) {
        this.mTotalIn = mTotalIn;
        return this;
    }

    public int getTotalOut() {
        return mTotalOut;
    }

    public ProductObjDTO setTotalOut(int mTotalOut) {
        this.mTotalOut = mTotalOut;
        return this;
    }

    public int getTotalShipping() {
        return mTotalShipping;
    }

    public ProductObjDTO setTotalShipping(int mTotalShipping) {
        this.mTotalShipping = mTotalShipping;
        return this;
    }

    public int getTotalSell() {
        return mTotalSell;
    }

    public ProductObjDTO setTotalSell(int mTotalSell) {
        this.mTotalSell = mTotalSell;
        return this;
    }

    public int getTotalPartialRefund() {
        return mTotalPartialRefund;
    }

    public ProductObjDTO setTotalPartialRefund(int mTotalPartialRefund) {
        this.mTotalPartialRefund = mTotalPartialRefund;
        return this;
    }

    public String getMoneyRevenue() {
        return mMoneyRevenue;
    }

    public ProductObjDTO setMoneyRevenue(String mMoneyRevenue) {
        this.mMoneyRevenue = mMoneyRevenue;
        return this;
    }

    public OptionalInformation getmOptionalInformation() {
        return mOptionalInformation;
    }

    /**
     * Returns the value parsed from the key total, or set by Gson from that name.
     */
    public int getTotalInStock() {
        return totalInStock;
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
