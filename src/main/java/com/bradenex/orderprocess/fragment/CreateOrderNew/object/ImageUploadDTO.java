package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of images saved against packages (images/save): what they show (content, e.g.
 * "cod_pickup_done"), the object kind ("package"), the media type and the packages they belong to.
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setType(String type) {
        this.type = type;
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

    public void setPkg_orders(List<String> pkg_orders) {
        this.pkg_orders = pkg_orders;
    }
}
