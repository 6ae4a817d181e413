/*
 * Mutable voucher record in which every field has a default, so it can be built with no arguments.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop

/**
 * Prices are Long values, and isEnable starts as true.
 */
data class VoucherEzModel(var code: String = "",
                          var cost: Long = 0,
                          var fullName: String = "",
                          var retailPrices: Long = 0,
                          var productImages: String = "",
                          var isEnable: Boolean = true,
                          var voucherCode: String = "")
