/*
 * Product record parsed from a server JSON object, with nested tags, images, combo items and
 * warehouse entries, plus view state such as a selection flag. The JSON constructor fills the
 * scalar fields through inherited BaseObject helpers and then builds each nested list. It settles
 * the type last, because that depends on the combo list already being built. The upload helpers
 * turn the lists back into plain strings: URLs of images flagged for upload and non-empty tag ids.
 * Getters return the live lists, so changing a returned list changes this object.
 */
package com.bradenex.product.model.product;

import com.bradenex.product.model.ProductInComboDTO;
import com.bradenex.ui.views.tags.Tag;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import gchat.ghtk.gservice.model.BaseObject;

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
    /**
     * quantity and mQuantity are both filled from the same "quantity" key by the JSON constructor
     * but have separate setters, so they can differ afterwards.
     */
    private int quantity = 0;

    /**
     * This list is null after the no-argument constructor, and an empty or filled list after the
     * JSON constructor.
     */
    private List<ProductInComboDTO> listItemCombo = null;
    private String retail_prices;
    private int on_sale_everywhere = 0;
    private int product_wh = 0;
    private int average_product_day = 0;

    private int mQuantity = 0;
    private List<Tag> tagsList = new ArrayList<>();
    private List<ImageModel> imagesList = new ArrayList<>();
    private List<WhsList> whsList = new ArrayList<>();
    /**
     * Starts empty and neither constructor fills it, so its content comes only from setAddIdDel or
     * from changes to the returned list.
     */
    private List<String> addIdDel = new ArrayList<>();
    /**
     * Only this field carries Gson annotations; every other field is filled by hand from org.json.
     */
    @Expose
    @SerializedName("type")
    private Integer type;

    private boolean isSelected = false; // trạng thái of select product item for view


    /**
     * Leaves every field at its initializer, so listItemCombo and type both stay null here.
     */
    public ProductDTOV2(){
        retail_prices = "";

    }
    public ProductDTOV2(JSONObject jsonObject){
        super(jsonObject);
        retail_prices = "";

        id = getIntFromJsonObj("id");
        mName = getStringFromJsonObj("name");
        mCode = getStringFromJsonObj("code");
        mWeight = getStringFromJsonObj("weight");
        shop_order = getIntFromJsonObj("shop_order");
        created_at = getStringFromJsonObj("created_at");
        updated_at = getStringFromJsonObj("updated_at");
        mMoney = getIntFromJsonObj("money");
        // Falls back to the "price" key when "money" yields 0. For example, money 0 and price
        // 150000 gives mMoney 150000. A real money value of 0 also triggers this fallback.
        if (mMoney == 0)
            mMoney = getIntFromJsonObj("price");
        storage_station = getIntFromJsonObj("storage_station");
        code_ghtk =  getStringFromJsonObj("code_ghtk");
        mQuantity = getIntFromJsonObj("quantity");
        quantity = getIntFromJsonObj("quantity");
        retail_prices = getStringFromJsonObj("retail_prices");

        // Each list loop skips null entries. An entry that throws JSONException is printed and
        // skipped, and the later entries are still parsed. A missing or null array leaves the list
        // empty.
        JSONArray tagsListArray = getJsonArrayFromJsonObj("tagsList", jsonObject);
        tagsList = new ArrayList<>();
        if (tagsListArray != null) {
            for (int i = 0; i < tagsListArray.length(); i++) {
                try {
                    if (!tagsListArray.isNull(i)) {
                        tagsList.add(new Tag(tagsListArray.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        JSONArray imagesListArray = getJsonArrayFromJsonObj("imagesList", jsonObject);
        imagesList = new ArrayList<>();
        if (imagesListArray != null) {
            for (int i = 0; i < imagesListArray.length(); i++) {
                try {
                    if (!imagesListArray.isNull(i)) {
                        imagesList.add(new ImageModel(imagesListArray.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        JSONArray combo_products_Array= getJsonArrayFromJsonObj("combo_products", jsonObject);
        listItemCombo= new ArrayList<>();
        if (combo_products_Array != null) {
            for (int i = 0; i < combo_products_Array.length(); i++) {
                try {
                    if (!combo_products_Array.isNull(i)) {
                        ProductInComboDTO productInComBoObj =new ProductInComboDTO(combo_products_Array.getJSONObject(i));
                        // The combo item's code is overwritten with its sku right after parsing,
                        // so any code value parsed for that item is not kept.
                        productInComBoObj.setCode(productInComBoObj.getSku());
                        listItemCombo.add(productInComBoObj);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The type must be settled after listItemCombo is built, because the check below reads
        // that list. For example, "type": 2 with an empty combo_products array ends as type 1.
        int type_value=getIntFromJsonObj("type");

        this.type=type_value;
        // a product without combo items is a plain product
        if (listItemCombo==null || listItemCombo.isEmpty()){
            this.type=1;

        }

        JSONArray whList = getJsonArrayFromJsonObj("whsList", jsonObject);
        whsList = new ArrayList<>();
        if (whList != null) {
            for (int i = 0; i < whList.length(); i++) {
                try {
                    if (!whList.isNull(i)) {
                        whsList.add(new WhsList(whList.getJSONObject(i)));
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
     * Returns "" instead of null, so callers can use the name without a null check.
     */
    public String getmName() {
        return mName ==null? "" : mName;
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
     * Returns false when code, name or weight is empty. These fields must not be set to null,
     * because isEmpty would then throw NullPointerException.
     */
    public boolean checkValid() {
        if (mCode.isEmpty() || mName.isEmpty() || mWeight.isEmpty() || String.valueOf(mMoney).isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * Collects the URL of each image whose state is true, in list order. Images parsed from JSON
     * start as false, so an untouched parsed product yields an empty list.
     */
    public List<String> getImageUpload() {
        List<String> result = new ArrayList<>();
        for (ImageModel i : imagesList) {
            if (i.isState() == true) {
                result.add(i.getUrl());
            }
        }
        return result;
    }

    /**
     * Keeps only tags with a non-empty id, in list order; a tag whose id is null would throw
     * NullPointerException here.
     */
    public List<String> getIdTagUpload() {
        List<String> list = new ArrayList<>();
        for (Tag t : tagsList) {
            if (!t.getId().isEmpty()) {
                list.add(t.getId());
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
     * Leaves out type, retail_prices, listItemCombo and the selection flag, so log output does not
     * show them.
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


    /**
     * Boxed Integer, so after the no-argument constructor this returns null until setType is
     * called.
     */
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
}
