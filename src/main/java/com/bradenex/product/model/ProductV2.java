/*
 * Represents a product line that is built from snake_case JSON in the constructor or camelCase
 * JSON in setDataV3. convertForConfirmInput turns it into a ProductBillConfirm. Most fields are
 * transient, so both Java serialization and Gson's default exclusion of transient fields carry
 * only number and product_id. product_id is written under "id" and marked not to be read back by
 * Gson.
 */
package com.bradenex.product.model;

import com.bradenex.product.model.importpro.ProductBillConfirm;
import com.bradenex.utils.JsonGetDataResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductV2 implements Serializable {
    /**
     * Chosen quantity, starting at 1; the one field Gson both writes and reads.
     */
    @Expose
    @SerializedName("number")
    private int number = 1;
    @Expose(serialize = false, deserialize = false)
    private transient String code       = "";
    @Expose(serialize = false)
    private transient String sku        = "";
    @Expose(deserialize = false)
    @SerializedName("id")
    private String product_id           = "";
    @Expose(serialize = false, deserialize = false)
    private transient String full_name  = "";
    @Expose(serialize = false, deserialize = false)
    private transient long total_available  = 0;
    @Expose(serialize = false, deserialize = false)
    private transient long total_freeze     = 0;

    /**
     * Starts as an empty list so the constructor and setDataV3 can append image paths directly.
     */
    @Expose(serialize = false, deserialize = false)
    private transient List<Image> listImage = new ArrayList<>();

    /**
     * Selection, shortage and follow state, kept out of every serialized form.
     */
    @Expose(serialize = false, deserialize = false)
    private transient boolean checkSelect = false;

    @Expose(serialize = false, deserialize = false)
    private transient int leftoverProduct = 0;

    @Expose(serialize = false, deserialize = false)
    private transient boolean isFollowing = false;

    public ProductV2() {
    }

    /**
     * The id comes from "product_id" first and falls back to "id"; with neither key it stays "".
     * "lack_for_sale" fills leftoverProduct and "is_following" fills isFollowing. Each string in
     * "product_images" becomes one Image.
     */
    public ProductV2(JSONObject jsonObject){
        code    = JsonGetDataResult.getStringFromJSON("code", jsonObject);
        sku     = JsonGetDataResult.getStringFromJSON("sku", jsonObject);
        if(jsonObject.has("product_id"))
            product_id = JsonGetDataResult.getStringFromJSON("product_id", jsonObject);
        else if(jsonObject.has("id"))
            product_id = JsonGetDataResult.getStringFromJSON("id", jsonObject);
        full_name = JsonGetDataResult.getStringFromJSON("full_name", jsonObject);

        total_available = JsonGetDataResult.getLongFromJSON("total_available", jsonObject);
        total_freeze    = JsonGetDataResult.getLongFromJSON("total_freeze", jsonObject);
        leftoverProduct = JsonGetDataResult.getIntFromJSON("lack_for_sale", jsonObject);
        isFollowing     = JsonGetDataResult.getBooleanFromJSON("is_following", jsonObject);

        JSONArray arrayImage = JsonGetDataResult.getJSONArrayFromJSON("product_images", jsonObject);
        for(int i = 0; i < arrayImage.length(); i ++){
            String path = JsonGetDataResult.getStringInJSONArrayAtIndex(i, arrayImage);
            listImage.add(new Image(path));
        }

    }

    public void ProductV3(JSONObject object){

    }

    public boolean isCheckSelect() {
        return checkSelect;
    }

    public void setCheckSelect(boolean checkSelect) {
        this.checkSelect = checkSelect;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public long getTotal_available() {
        return total_available;
    }

    public void setTotal_available(long total_available) {
        this.total_available = total_available;
    }

    public long getTotal_freeze() {
        return total_freeze;
    }

    public void setTotal_freeze(long total_freeze) {
        this.total_freeze = total_freeze;
    }

    public List<Image> getListImage() {
        return listImage;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setListImage(List<Image> listImage) {
        this.listImage = listImage;
    }

    /**
     * Copies the name and, when any images exist, the first image path; with no images the path is
     * left unset. The id is parsed as an int, so "123" becomes 123. An id of "", "abc" or null
     * makes Integer.valueOf throw NumberFormatException, and the id is set to 0.
     */
    public ProductBillConfirm convertForConfirmInput(){
        ProductBillConfirm productBillConfirm = new ProductBillConfirm();
        productBillConfirm.setFullName(this.full_name);
        if(listImage.size() > 0){
            productBillConfirm.setImagePath(listImage.get(0).getPath());
        }
        try{
            productBillConfirm.setProductId(Integer.valueOf(this.product_id));
        }
        catch (NumberFormatException e){
            productBillConfirm.setProductId(0);
        }
        return productBillConfirm;
    }

    public int getLeftoverProduct() {
        return leftoverProduct;
    }

    public ProductV2 setLeftoverProduct(int leftoverProduct) {
        this.leftoverProduct = leftoverProduct;
        return ProductV2.this;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public ProductV2 setFollowing(boolean following) {
        isFollowing = following;
        return ProductV2.this;
    }

    /**
     * Reads the camelCase response for sku, id, name, available stock and shortage. The id comes
     * only from "productId", with no fallback. Code, total_freeze and isFollowing keep their
     * earlier values. Images are added to the list already held, without clearing it first.
     */
    public void setDataV3(JSONObject jsonObject){
        sku     = JsonGetDataResult.getStringFromJSON("sku", jsonObject);
        product_id = JsonGetDataResult.getStringFromJSON("productId", jsonObject);
        full_name = JsonGetDataResult.getStringFromJSON("productName", jsonObject);

        total_available = JsonGetDataResult.getLongFromJSON("totalAvailable", jsonObject);
        leftoverProduct = JsonGetDataResult.getIntFromJSON("lackForSale", jsonObject);

        JSONArray arrayImage = JsonGetDataResult.getJSONArrayFromJSON("productImages", jsonObject);
        for(int i = 0; i < arrayImage.length(); i ++){
            String path = JsonGetDataResult.getStringInJSONArrayAtIndex(i, arrayImage);
            listImage.add(new Image(path));
        }

    }

}
