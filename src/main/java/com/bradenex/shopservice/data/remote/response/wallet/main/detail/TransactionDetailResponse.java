package com.bradenex.shopservice.data.remote.response.wallet.main.detail;

import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse;
import com.bradenex.shopservice.data.remote.response.wallet.main.HistoryDTO;

/** One wallet transaction, in the same shape as a history entry. */
public class TransactionDetailResponse extends BaseResponse<HistoryDTO> {
}
