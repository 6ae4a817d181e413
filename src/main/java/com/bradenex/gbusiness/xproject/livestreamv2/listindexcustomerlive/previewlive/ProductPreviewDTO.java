/*
 * Holds one product entry of a preview template: id, name, retail price, weight and image URLs. It
 * can be filled from a JSONObject through the constructor, or by Gson through the SerializedName
 * keys, which name the same JSON fields.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive;

import com.bradenex.gbusiness.xproject.model.BaseObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductPreviewDTO extends BaseObject {

    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("retail_prices")
    private long retailPrices;
    @SerializedName("image_urls")
    private List<String> imageUrls;
    @SerializedName("weight")
    private double mWeight;

    /**
     * Instacing some thing object member variable
     */
    {
        // The initializer block runs after super(object) and before the constructor body. Every
        // field therefore starts with a default, and imageUrls is a list ready for the loop below.
        productId = "";
        productName = "";
        retailPrices = 0;
        imageUrls = new ArrayList<>();
        mWeight = 0d;
    }

    public ProductPreviewDTO(JSONObject object) {
        super(object);
        productId = getStringFromJsonObj("product_id");
        productName = getStringFromJsonObj("product_name");
        retailPrices = getLongFromJsonObj("retail_prices");
        mWeight = getDoubleFromJsonObj("weight");
        JSONArray jsonArray = getJsonArrayFromJsonObj("image_urls");
        // Each element is read as a string on its own. An element that cannot be read is logged
        // and skipped, so an array of three with one bad entry yields two URLs.
        if (jsonArray.length() > 0) {
            for (int j = 0; j < jsonArray.length(); j++) {
                try {
                    imageUrls.add(jsonArray.getString(j));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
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

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public double getmWeight() {
        return mWeight;
    }

    public void setmWeight(double mWeight) {
        this.mWeight = mWeight;
    }

}
