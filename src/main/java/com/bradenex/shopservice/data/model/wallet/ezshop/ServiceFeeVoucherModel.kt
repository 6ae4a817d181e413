/*
 * Holds one mutable integer ship fee, which starts at zero.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop

data class ServiceFeeVoucherModel(var shipFee: Int = 0)
