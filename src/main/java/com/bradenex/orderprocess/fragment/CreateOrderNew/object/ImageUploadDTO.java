package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of images the image-save request attaches to packages: what they show (content, e.g.
 * "cod_pickup_done"), the kind of object ("package") and of file ("image"), and the packages, by
 * id (object_ids) or, for MoShop, by order code (pkg_orders).
 */
public class ImageUploadDTO {
    @SerializedName("content")
    private String content;
    @SerializedName("object")
    private String object;
    @SerializedName("type")
    private String type;
    @SerializedName("images")
    private List<ImageDTO> images = new ArrayList<>();
    @SerializedName("object_ids")
    private List<String> object_ids = new ArrayList<>();
    @SerializedName("pkg_orders")
    private List<String> pkg_orders = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ImageDTO> getImages() {
        return images;
    }

    public void setImages(List<ImageDTO> images) {
        this.images = images;
    }

    public List<String> getObject_ids() {
        return object_ids;
    }

    public void setObject_ids(List<String> object_ids) {
        this.object_ids = object_ids;
    }

    public List<String> getPkg_orders() {
        return pkg_orders;
    }

    public void setPkg_orders(List<String> pkg_orders) {
        this.pkg_orders = pkg_orders;
    }
}
