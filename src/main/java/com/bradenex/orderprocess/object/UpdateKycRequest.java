/*
 * Wraps a list of KycDataRequest items that Gson writes under the "card_images" key. The setter
 * stores the list as given, and it stays null until set.
 */
package com.bradenex.orderprocess.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateKycRequest {

    @SerializedName("card_images")
    List<KycDataRequest> listData;

    public List<KycDataRequest> getListData() {
        return listData;
    }

    public void setListData(List<KycDataRequest> listData) {
        this.listData = listData;
    }
}
