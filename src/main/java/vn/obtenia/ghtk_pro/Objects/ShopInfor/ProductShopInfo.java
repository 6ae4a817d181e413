/*
 * Builds a product record from a JSON object by using the BaseObject helper getters to copy eight
 * scalar fields and collect the product_images array into a list of strings. When the JSON is
 * null, every field keeps its default (empty strings, false, an empty list). The getters and
 * setters expose the parsed values directly. getImages returns the live list, so any change a
 * caller makes through it alters this object.
 */
package vn.obtenia.ghtk_pro.Objects.ShopInfor;

import gchat.ghtk.gservice.model.BaseObject;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductShopInfo extends BaseObject {
    String attribute_product = "";
    String code = "";
    String confirm_status = "";
    String full_name = "";
    boolean is_following = false;
    String product_id = "";
    String sku = "";
    String status = "";
    /**
     * Initialised to an empty list, so callers get no null from getImages unless setImages stores
     * one.
     */
    ArrayList<String> images = new ArrayList<>();

    public ProductShopInfo(JSONObject data) {
        // super(data) has to run first in Java, so the null check can only come after it; a null
        // object then returns early and all defaults stay in place.
        super(data);
        if (data == null) {
            return;
        }
        attribute_product = getStringFromJsonObj("attribute_product");
        code = getStringFromJsonObj("code");
        confirm_status = getStringFromJsonObj("confirm_status");
        full_name = getStringFromJsonObj("full_name");
        is_following  = getBooleanFromJsonObj("is_following");
        product_id = getStringFromJsonObj("product_id");
        sku = getStringFromJsonObj("sku");
        status = getStringFromJsonObj("status");
        // The array is read only when the key is present, so a product without images keeps an
        // empty list.
        if(isExistDataByKey("product_images")){
            JSONArray jsonArray = getJsonArrayFromJsonObj("product_images");
            // Images are appended in array order, e.g. a three-element product_images yields a
            // list of size 3 with index 0 first.
            for (int i= 0 ; i<jsonArray.length(); i++){
                images.add(getStringInJSONArrayAtIndex(i,jsonArray));
            }
        }
    }

    public String getAttribute_product() {
        return attribute_product;
    }

    public void setAttribute_product(String attribute_product) {
        this.attribute_product = attribute_product;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConfirm_status() {
        return confirm_status;
    }

    public void setConfirm_status(String confirm_status) {
        this.confirm_status = confirm_status;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public boolean isIs_following() {
        return is_following;
    }

    public void setIs_following(boolean is_following) {
        this.is_following = is_following;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the field itself rather than a copy.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    /**
     * Stores the given reference as is, with no copying and no null check.
     */
    public void setImages(ArrayList<String> images) {
        this.images = images;
    }
}
