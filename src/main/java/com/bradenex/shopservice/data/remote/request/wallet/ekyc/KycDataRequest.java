/*
 * Gson-mapped body item that pairs one image URL with its position in the JSON keys "url" and
 * "image_order".
 */
package com.bradenex.shopservice.data.remote.request.wallet.ekyc;

import com.google.gson.annotations.SerializedName;

public class KycDataRequest {
    @SerializedName("url")
    String url;

    /**
     * A primitive int, so it is always serialized and is 0 if never set.
     */
    @SerializedName("image_order")
    int imageOrder;

    public KycDataRequest(String url, int imageOrder) {
        this.url = url;
        this.imageOrder = imageOrder;
    }


    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getImageOrder() {
        return imageOrder;
    }

    public void setImageOrder(int imageOrder) {
        this.imageOrder = imageOrder;
    }
}
