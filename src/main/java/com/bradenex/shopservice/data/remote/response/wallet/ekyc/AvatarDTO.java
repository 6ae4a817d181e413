/*
 * Holds an image id and image URL that Gson reads from the image_id and image_url keys, exposed
 * only through getters.
 */
package com.bradenex.shopservice.data.remote.response.wallet.ekyc;

import com.google.gson.annotations.SerializedName;

public class AvatarDTO {
    @SerializedName("image_id")
    private String imageId;
    @SerializedName("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageId() {
        return imageId;
    }
}
