/*
 * Gson request body pairing a voucher code with a split address, a contact name and tel, each
 * under a snake_case JSON key.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable vars that default to null and can be set after construction.
 */
data class VoucherRequest(
    @SerializedName("voucher_code")
    var voucherCode: String?= null,
    @SerializedName("first_address")
    var firstAddress: String?= null,
    @SerializedName("province")
    var province: String?= null,
    @SerializedName("district")
    var district: String?= null,
    @SerializedName("ward")
    var ward: String?= null,
    @SerializedName("street")
    var street: String?= null,
    @SerializedName("hamlet")
    var hamlet: String?= null,
    @SerializedName("name")
    var name: String?= null,
    @SerializedName("tel")
    var tel: String?= null
)
