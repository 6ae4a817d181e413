/*
 * Extends the shared CommonResponse envelope with a card image list and an avatar string read from
 * card_images and avatar. Both stay null when the server omits them, and avatar must be a JSON
 * string or number, not an object.
 */
package com.bradenex.shopservice.data.remote.response.wallet.ekyc;

import com.bradenex.shopservice.data.remote.response.register.CardImageDTO;
import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileConfirmResponse extends CommonResponse {

    @SerializedName("card_images")
    private List<CardImageDTO> cardImages;
    @SerializedName("avatar")
    private String avatar;

    public List<CardImageDTO> getCardImages() {
        return cardImages;
    }

    public String getAvatar() {
        return avatar;
    }
}
