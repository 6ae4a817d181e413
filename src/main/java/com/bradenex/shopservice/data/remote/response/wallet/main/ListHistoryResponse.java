package com.bradenex.shopservice.data.remote.response.wallet.main;

import java.util.List;

/**
 * A page of wallet history. The entries arrive under "data" (the envelope's own data field, which
 * Gson allows once per class chain); getListHistory may be null.
 */
public class ListHistoryResponse extends BaseResponse<List<HistoryDTO>> {

    public List<HistoryDTO> getListHistory() {
        return getData();
    }
}
