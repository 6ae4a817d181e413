/*
 * Gson-mapped request body that sends a list of image entries under the key "card_images".
 */
package com.bradenex.shopservice.data.remote.request.wallet.ekyc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateKycRequest {
    /**
     * The setter stores the given list reference as is, and the field stays null until then.
     */
    @SerializedName("card_images")
    List<KycDataRequest> listData;

    public List<KycDataRequest> getListData() {
        return listData;
    }

    public void setListData(List<KycDataRequest> listData) {
        this.listData = listData;
    }
}
