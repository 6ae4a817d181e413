package com.bradenex.shopservice.data.remote.response.wallet.bank;

import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse;

import java.util.List;

/**
 * The bank accounts linked to the wallet.
 */
public class BankLinkResponse extends BaseResponse<List<BankLinkDTO>> {
}
