package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.math.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A product as the order screens create, update or look it up at the warehouse service (sent as
 * the JSON body): name, code, prices, weight and size, its images, the products of a combo and the
 * special tag.
 */
public class ProductRequest {
    @SerializedName("name")
    private String name;
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("code")
    private String code;
    @SerializedName("cost")
    private String cost;
    @SerializedName("retail_prices")
    private String rtPrice;
    @SerializedName("weight")
    private String weight;
    @SerializedName("height")
    private Integer height;
    @SerializedName("width")
    private Integer width;
    @SerializedName("length")
    private Integer length;
    @SerializedName("images")
    private List<ImageProductRequest> imagePath = new ArrayList<>();
    @SerializedName("products")
    private List<ProductData> mListProduct = new ArrayList<>();
    @SerializedName("special_tag")
    private SpecialTag specialTag;

    public void setName(String name) {
        this.name = name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setRtPrice(String rtPrice) {
        this.rtPrice = rtPrice;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public List<ImageProductRequest> getImagePath() {
        return imagePath;
    }

    public List<ProductData> getmListProduct() {
        return mListProduct;
    }

    public void setSpecialTag(SpecialTag specialTag) {
        this.specialTag = specialTag;
    }

    /**
     * Fills the request from a product row of a scenario's order template: its name as both name
     * and full name, its price as cost and retail price, weight, size and images.
     */
    public void setRequest(ProductModel model) {
        name = model.getProductName();
        full_name = model.getProductName();
        cost = model.getMoney();
        rtPrice = model.getMoney();
        weight = model.getWeight();
        height = NumberUtils.toInt(model.getHeight());
        width = NumberUtils.toInt(model.getWidth());
        length = NumberUtils.toInt(model.getLength());
        for (String image : model.getImages()) {
            ImageProductRequest imageRequest = new ImageProductRequest();
            imageRequest.setGhtk_path(image);
            imagePath.add(imageRequest);
        }
    }
}
