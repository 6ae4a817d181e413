/*
 * The wallet envelope, with its data decoded as a WalletInfoDTO.
 */
package com.bradenex.shopservice.data.remote.response.wallet.user;

import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse;

public class WalletInfoResponse extends BaseResponse<WalletInfoDTO> {
}
