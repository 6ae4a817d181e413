package com.bradenex.shopservice.data.remote.response.wallet.auditquick;

import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse;

/** The pending fast CoD transfer: amount, orders and request id. */
public class DetailsTransactionResponse extends BaseResponse<DetailsTransactionCoD> {
    public DetailsTransactionCoD getDataDTO() {
        return getData();
    }
}
