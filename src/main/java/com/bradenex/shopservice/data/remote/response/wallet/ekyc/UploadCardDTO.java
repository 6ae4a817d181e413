/*
 * Carries an eKYC card upload result as Gson fills it: id, status and card type as strings, plus
 * nested phone numbers, card data, card images and face data. It exposes only getters, and any
 * list or nested object is null when its key is missing.
 */
package com.bradenex.shopservice.data.remote.response.wallet.ekyc;

import com.bradenex.shopservice.data.remote.response.register.CardImageDTO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UploadCardDTO {
    @SerializedName("ekyc_id")
    private String ekycId;
    @SerializedName("status")
    private String status;
    @SerializedName("card_type")
    private String cardType;
    @SerializedName("phone_numbers")
    private List<PhoneNumbersItem> phoneNumbers;
    @SerializedName("card_data")
    private KycDataDTO cardData;

    /**
     * Here the Java names differ from the JSON keys. Renaming the field is safe, but changing the
     * annotation value changes which key is read.
     */
    @SerializedName("card_images")
    private List<CardImageDTO> listCardImage;

    @SerializedName("face_data")
    private List<FaceDataDTO> listFaceData;


    public List<PhoneNumbersItem> getPhoneNumbers() {
        return phoneNumbers;
    }


    public KycDataDTO getCardData() {
        return cardData;
    }

    public String getEkycId() {
        return ekycId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getStatus() {
        return status;
    }

    public List<CardImageDTO> getListCardImage() {
        return listCardImage;
    }

    public List<FaceDataDTO> getListFaceData() {
        return listFaceData;
    }
}
