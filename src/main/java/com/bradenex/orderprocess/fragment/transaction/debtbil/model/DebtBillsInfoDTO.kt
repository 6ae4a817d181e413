/*
 * One bill entry as parsed by Gson; any of its three fields that is absent from the JSON stays
 * null until conversion.
 */
package com.bradenex.orderprocess.fragment.transaction.debtbil.model

import com.google.gson.annotations.SerializedName

data class DebtBillsInfoDTO(@SerializedName("amount")
                            val amount: Int? = null,
                            @SerializedName("billId")
                            val billId: Long? = null,
                            @SerializedName("billCode")
                            val billCode: String? = null)
