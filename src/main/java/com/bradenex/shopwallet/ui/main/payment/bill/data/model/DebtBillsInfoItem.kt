/*
 * Holds one debt bill entry that Gson fills from the JSON keys amount, billId and billCode;
 * missing keys stay null.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class DebtBillsInfoItem (
    @SerializedName("amount")
    val amount: Long? = null,
    @SerializedName("billId")
    val billId: Long? = null,
    @SerializedName("billCode")
    val billCode: String? = null
)
