/*
 * The wallet envelope, with its data decoded as a ConfirmTopUpDTO.
 */
package com.bradenex.shopservice.data.remote.response.wallet.topup;

import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse;

public class TopUpConfirmResponse extends BaseResponse<ConfirmTopUpDTO> {
}
