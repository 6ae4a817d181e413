package com.bradenex.shopservice.data.remote.response.wallet.main;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of wallet history. The entries arrive under "data"; getListHistory may be null.
 */
public class ListHistoryResponse extends BaseResponse<Object> {
    @SerializedName("data")
    private List<HistoryDTO> listHistory;

    public List<HistoryDTO> getListHistory() {
        return listHistory;
    }
}
