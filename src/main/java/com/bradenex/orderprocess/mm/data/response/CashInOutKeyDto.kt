/*
 * Gson-mapped response holding separate nullable cash-out and cash-in lists of PaymentTagDto.
 */
package com.bradenex.orderprocess.mm.data.response

import com.google.gson.annotations.SerializedName

data class CashInOutKeyDto (
    @SerializedName("cashOuts")
    val cashOuts: List<PaymentTagDto>? = null,
    @SerializedName("cashIns")
    val cashIns: List<PaymentTagDto>? = null)
