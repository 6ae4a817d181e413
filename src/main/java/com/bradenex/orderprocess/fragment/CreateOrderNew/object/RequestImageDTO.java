package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the image-save request: the groups of images to attach to packages, under "images".
 */
public class RequestImageDTO {
    @SerializedName("images")
    private List<ImageUploadDTO> images = new ArrayList<>();

    public List<ImageUploadDTO> getImages() {
        return images;
    }

    public void setImages(List<ImageUploadDTO> images) {
        this.images = images;
    }
}
