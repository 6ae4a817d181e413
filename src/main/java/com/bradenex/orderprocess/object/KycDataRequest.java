/*
 * Gson payload that pairs an image URL with its position, serialised under the keys "url" and
 * "image_order". The constructor sets both, and the setters can change them afterwards.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

public class KycDataRequest {
    @SerializedName("url")
    String url;

    @SerializedName("image_order")
    int imageOrder;

    public KycDataRequest (String url, int imageOrder) {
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
