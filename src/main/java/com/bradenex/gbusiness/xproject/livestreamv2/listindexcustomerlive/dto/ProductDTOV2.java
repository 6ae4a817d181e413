/*
 * Maps one product JSON object into a mutable model for the livestream product list. The JSON
 * constructor reads the scalar fields through the BaseObject helpers, then builds the tag, image,
 * product-image, combo and warehouse lists, skipping null entries and entries that throw
 * JSONException. After the combo list is built, the type is forced to 1 whenever no combo items
 * were read. The rest of the class is accessors, two helpers that derive upload payloads (image
 * URLs whose state flag is set, and non-empty tag ids), and a completeness check over code, name
 * and weight.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.dto;

import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.bradenex.gbusiness.xproject.model.ImageModel;
import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.product.model.product.WhsList;
import gchat.ghtk.gservice.model.Tag;
import com.bradenex.utils.StringUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductDTOV2 extends BaseObject {
    private int id = 0;
    private String mName = "";
    private String mCode = "";
    private String mWeight = "";
    private int shop_order = 0;
    private String created_at = "";
    private String updated_at = "";
    private int mMoney = 0;
    private int storage_station = 0;
    private String code_ghtk = "";
    private int quantity = 0;
    /**
     * Stays null after the no-arg constructor until setListItemCombo is called; the JSON
     * constructor always replaces it with a list, which may be empty.
     */
    private List<ProductInComboDTO> listItemCombo = null;
    private int on_sale_everywhere = 0;
    private int product_wh = 0;
    private int average_product_day = 0;
    private int mQuantity = 0;
    /**
     * Empty by default so getImageUpload and getIdTagUpload can iterate after the no-arg
     * constructor without a null check; passing null to a setter would make those helpers throw.
     */
    private List<Tag> tagsList = new ArrayList<>();
    private List<ImageModel> imagesList = new ArrayList<>();
    private List<WhsList> whsList = new ArrayList<>();
    private ArrayList<String> listImageProduct = new ArrayList<>();
    /**
     * Not read from JSON; it changes only through setAddIdDel or by mutating the list that
     * getAddIdDel returns.
     */
    private List<String> addIdDel =new ArrayList<>();

    /**
     * Selection state that is not read from JSON and is left out of toString; only setSelected
     * changes it.
     */
    private boolean isSelected = false;

    private String retail_prices = "";

    /**
     * Boxed Integer, so it is null after the no-arg constructor; the Gson annotations expose it
     * under the key type.
     */
    @Expose
    @SerializedName("type")
    private Integer type;

    public ProductDTOV2() {
    }

    public ProductDTOV2(JSONObject jo) {
        super(jo);
        this.id = getIntFromJsonObj("id");
        this.mName = getStringFromJsonObj("name");
        this.mCode = getStringFromJsonObj("code");
        this.mWeight = getStringFromJsonObj("weight");
        this.shop_order = getIntFromJsonObj("shop_order");
        this.created_at = getStringFromJsonObj("created_at");
        this.updated_at = getStringFromJsonObj("updated_at");
        this.mMoney = getIntFromJsonObj("money");
        // A money value of 0 is treated as unset and replaced by the price key. For example, money
        // 0 with price 150000 yields 150000, while money 120000 ignores price.
        if (mMoney == 0){
            mMoney = getIntFromJsonObj("price");
        }
        this.storage_station = getIntFromJsonObj("storage_station");
        this.code_ghtk = getStringFromJsonObj("");
        this.mQuantity = getIntFromJsonObj("quancode_ghtktity");
        this.quantity = getIntFromJsonObj("quantity");
        this.retail_prices = getStringFromJsonObj("retail_prices");

        // Each list block below starts from a new empty list and skips null entries. On a
        // JSONException it prints the trace and drops only that entry, so one bad element never
        // stops the rest of the array.
        JSONArray tagsArray = getJsonArrayFromJsonObj("tagsList", jo);
        tagsList = new ArrayList<>();
        if (tagsArray != null) {
            for (int i = 0; i < tagsArray.length(); i++) {
                try {
                    if (!tagsArray.isNull(i)){
                        tagsList.add(new Tag(tagsArray.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        JSONArray imagesList = getJsonArrayFromJsonObj("imagesList", jo);
        this.imagesList = new ArrayList<>();
        if (imagesList != null) {
            for (int i = 0; i < imagesList.length(); i++) {
                try {
                    if (!imagesList.isNull(i)){
                        this.imagesList.add(new ImageModel(imagesList.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Entries that read as empty strings are not added. This includes entries whose read
        // failed and left item at its empty default.
        JSONArray image_product= getJsonArrayFromJsonObj("product_images", jo);
        this.listImageProduct = new ArrayList<>();
        if (image_product != null) {
            for (int i = 0; i < image_product.length(); i++) {
                String item = "";
                try {
                    item =  image_product.getString(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!StringUtils.isEmpty(item)){
                    this.listImageProduct.add(item);
                }
            }
        }


        JSONArray comboProduct= getJsonArrayFromJsonObj("combo_products", jo);
        this.listItemCombo = new ArrayList<>();
        if (comboProduct != null) {
            for (int i = 0; i < comboProduct.length(); i++) {
                try {
                    if (!comboProduct.isNull(i)){
                        // The code is overwritten with the SKU, so anything reading getCode on a
                        // combo item sees the SKU value.
                        ProductInComboDTO item = new ProductInComboDTO(comboProduct.getJSONObject(i));
                        item.setCode(item.getSku());
                        listItemCombo.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Products without combo items fall back to type 1
        this.type = getIntFromJsonObj("type");
        // Runs after the combo list is built. A JSON type such as 2 with an empty or absent
        // combo_products array ends up as 1; with at least one combo item, the JSON type is kept.
        if (listItemCombo == null || listItemCombo.isEmpty()) {
            this.type = 1;
        }



        JSONArray whsList = getJsonArrayFromJsonObj("whsList", jo);
        this.whsList = new ArrayList<>();
        if (whsList != null) {
            for (int i = 0; i < whsList.length(); i++) {
                try {
                    if (!whsList.isNull(i)){
                        this.whsList.add(new WhsList(whsList.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only this getter maps null to an empty string; the other string getters return their field
     * as is.
     */
    public String getmName() {
        return mName == null ? "" : mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmCode() {
        return mCode;
    }

    public void setmCode(String mCode) {
        this.mCode = mCode;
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

    public int getmMoney() {
        return mMoney;
    }

    public void setmMoney(int mMoney) {
        this.mMoney = mMoney;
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

    public int getmQuantity() {
        return mQuantity;
    }

    public void setmQuantity(int mQuantity) {
        this.mQuantity = mQuantity;
    }

    public List<Tag> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<Tag> tagsList) {
        this.tagsList = tagsList;
    }

    public List<ImageModel> getImagesList() {
        return imagesList;
    }

    public void setImagesList(List<ImageModel> imagesList) {
        this.imagesList = imagesList;
    }

    public List<WhsList> getWhsList() {
        return whsList;
    }

    public void setWhsList(List<WhsList> whsList) {
        this.whsList = whsList;
    }

    public List<String> getAddIdDel() {
        return addIdDel;
    }

    public void setAddIdDel(List<String> addIdDel) {
        this.addIdDel = addIdDel;
    }

    public String getmWeight() {
        return mWeight;
    }

    public void setmWeight(String mWeight) {
        this.mWeight = mWeight;
    }

    /**
     * Requires mCode, mName and mWeight to be non-null, since isEmpty is called on each; an empty
     * code, name or weight makes the result false.
     */
    public boolean checkValid(){
        return !mCode.isEmpty() && !mName.isEmpty() && !mWeight.isEmpty() && !String.valueOf(mMoney).isEmpty();
    }

    /**
     * Collects the URLs of images whose state flag is true, in list order; an empty images list
     * yields an empty result.
     */
    public List<String> getImageUpload() {
        List<String> list = new ArrayList<>();
        for (ImageModel item : imagesList){
            if (item.isState()){
                list.add(item.getUrl());
            }
        }
        return list;
    }

    /**
     * Returns the ids of tags with a non-empty id, in list order, leaving out tags whose id is an
     * empty string.
     */
    public List<String> getIdTagUpload() {
        List<String> list = new ArrayList<>();
        for (Tag item : tagsList){
            if (!item.getId().isEmpty()){
                list.add(item.getId());
            }
        }
        return list;
    }

    public int getOn_sale_everywhere() {
        return on_sale_everywhere;
    }

    public void setOn_sale_everywhere(int on_sale_everywhere) {
        this.on_sale_everywhere = on_sale_everywhere;
    }

    public int getProduct_wh() {
        return product_wh;
    }

    public void setProduct_wh(int product_wh) {
        this.product_wh = product_wh;
    }

    public int getAverage_product_day() {
        return average_product_day;
    }

    public void setAverage_product_day(int average_product_day) {
        this.average_product_day = average_product_day;
    }

    /**
     * Leaves out type, combo items, retail prices, product image URLs and the selection flag.
     */
    @Override
    public String toString() {
        return "ProductDTOV2{" +
                "id=" + id +
                ", mName='" + mName + '\'' +
                ", mCode='" + mCode + '\'' +
                ", mWeight='" + mWeight + '\'' +
                ", shop_order=" + shop_order +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", mMoney=" + mMoney +
                ", storage_station=" + storage_station +
                ", code_ghtk='" + code_ghtk + '\'' +
                ", quantity=" + quantity +
                ", mQuantity=" + mQuantity +
                ", tagsList=" + tagsList +
                ", imagesList=" + imagesList +
                ", whsList=" + whsList +
                ", addIdDel=" + addIdDel +
                ", on_sale_everywhere=" + on_sale_everywhere +
                ", product_wh=" + product_wh +
                ", average_product_day=" + average_product_day +
                '}';
    }

    public List<ProductInComboDTO> getListItemCombo() {
        return listItemCombo;
    }

    public void setListItemCombo(List<ProductInComboDTO> listItemCombo) {
        this.listItemCombo = listItemCombo;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getRetail_prices() {
        return retail_prices;
    }

    public void setRetail_prices(String retail_prices) {
        this.retail_prices = retail_prices;
    }

    public ArrayList<String> getListImageProduct() {
        return listImageProduct;
    }

    /**
     * Unlike the other setters, returns this so calls can be chained.
     */
    public ProductDTOV2 setListImageProduct(ArrayList<String> listImageProduct) {
        this.listImageProduct = listImageProduct;
        return this;
    }
}
