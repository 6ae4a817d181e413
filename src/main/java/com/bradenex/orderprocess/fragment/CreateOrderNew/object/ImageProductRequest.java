package com.bradenex.orderprocess.fragment.CreateOrderNew.object;

import com.google.gson.annotations.SerializedName;

/** One image of a product sent to the warehouse service: the path the upload gave back. */
public class ImageProductRequest {
    @SerializedName("ghtk_path")
    private String ghtk_path;

    public String getGhtk_path() {
        return ghtk_path;
    }

    public void setGhtk_path(String ghtk_path) {
        this.ghtk_path = ghtk_path;
    }
}
