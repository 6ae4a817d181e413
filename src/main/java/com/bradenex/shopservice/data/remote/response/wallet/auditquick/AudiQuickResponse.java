package com.bradenex.shopservice.data.remote.response.wallet.auditquick;

import com.bradenex.shopservice.data.remote.response.CommonResponse;
import com.google.gson.annotations.SerializedName;

/** What a fast CoD transfer would pay out now: the amount, fee and bank it goes to. */
public class AudiQuickResponse extends CommonResponse {

    @SerializedName("data")
    private DataDTO dataDTO;

    public DataDTO getDataDTO() {
        return dataDTO;
    }
}
