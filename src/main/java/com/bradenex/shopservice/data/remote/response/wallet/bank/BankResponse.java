package com.bradenex.shopservice.data.remote.response.wallet.bank;

import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse;

import java.util.List;

/**
 * The wallet's list of banks.
 */
public class BankResponse extends BaseResponse<List<BankDTO>> {
}
