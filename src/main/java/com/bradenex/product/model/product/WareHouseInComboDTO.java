/*
 * Holds one warehouse as shown in a combo screen: its name, code, id, selection flag, available
 * total and a map of per-product stock settings keyed by the product id as a string. Instances are
 * built from a DataWarehouse, from a JSON object carrying name, code and id, or from another
 * instance. Setters return this so calls can be chained.
 */
package com.bradenex.product.model.product;

import com.bradenex.product.model.DataWarehouse;
import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class WareHouseInComboDTO {

    String mWareHouseName = "";
    String mCode = "";

    /**
     * Gson reads and writes this map under the list_product key, while the copy constructor keys
     * it by String.valueOf of each product's id.
     */
    @SerializedName("list_product")
    HashMap<String, ProductInSettingInStock> mListProduct = new HashMap<>();
    boolean isSelected = false;
    int mId;
    int totalAvai;

    public WareHouseInComboDTO() {
    }

    public WareHouseInComboDTO(DataWarehouse dataWarehouse){
        mWareHouseName = dataWarehouse.getName();
        mCode = dataWarehouse.getCode();
        mId = dataWarehouse.getId();
    }

    public WareHouseInComboDTO(WareHouseInComboDTO other) {
        this.mWareHouseName = other.getWareHouseName();
        this.mCode = other.getCode();
        this.mId = other.getId();
        this.totalAvai = other.getTotalAvai();
        this.isSelected = other.isSelected();
        // Builds a fresh map with a new ProductInSettingInStock per entry, so edits to the copy's
        // products leave the source untouched; entries are re-keyed by product id, so two source
        // entries with the same id collapse into one.
        HashMap<String, ProductInSettingInStock> listProductClone = new HashMap<>();
        for (ProductInSettingInStock productInSettingInStock : other.getListProduct().values()) {
            listProductClone.put(String.valueOf(productInSettingInStock.getProductId()), new ProductInSettingInStock(productInSettingInStock));
        }
        this.mListProduct = listProductClone;
    }

    /**
     * Only name, code and id are read, so totalAvai, the selection flag and the product map keep
     * their defaults.
     */
    public WareHouseInComboDTO(JSONObject jsonObject) {
        mWareHouseName = JsonGetDataResult.getStringFromJSON("name", jsonObject);
        mCode = JsonGetDataResult.getStringFromJSON("code", jsonObject);
        mId = JsonGetDataResult.getIntFromJSON("id", jsonObject);
    }

    public String getWareHouseName() {
        return mWareHouseName;
    }

    public int getId() {
        return mId;
    }

    public String getCode() {
        return mCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public WareHouseInComboDTO setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public WareHouseInComboDTO setWareHouseName(String mWareHouseName) {
        this.mWareHouseName = mWareHouseName;
        return this;
    }

    public WareHouseInComboDTO setId(int mId) {
        this.mId = mId;
        return this;
    }

    public WareHouseInComboDTO setCode(String mCode) {
        this.mCode = mCode;
        return this;
    }

    /**
     * Unlike the copy constructor, this copies only id, code, selection and name, so the result
     * has totalAvai 0 and an empty product map.
     */
    public static WareHouseInComboDTO copyNewObj(WareHouseInComboDTO other) {
        WareHouseInComboDTO wareHouseInComboDTO = new WareHouseInComboDTO();
        wareHouseInComboDTO.mId = other.mId;
        wareHouseInComboDTO.mCode = other.mCode;
        wareHouseInComboDTO.isSelected = other.isSelected;
        wareHouseInComboDTO.mWareHouseName = other.mWareHouseName;
        return wareHouseInComboDTO;
    }

    public int getTotalAvai() {
        return totalAvai;
    }

    public WareHouseInComboDTO setTotalAvai(int totalAvai) {
        this.totalAvai = totalAvai;
        return this;
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter this object.
     */
    public HashMap<String, ProductInSettingInStock> getListProduct() {
        return mListProduct;
    }

    public WareHouseInComboDTO setListProduct(HashMap<String, ProductInSettingInStock> listProduct) {
        mListProduct = listProduct;
        return this;
    }
}
