/*
 * Gson-mapped response with two nullable lists, bill entries and order entries, each read from the
 * JSON key of the same name.
 */
package com.bradenex.orderprocess.fragment.transaction.debtbil.model

import com.google.gson.annotations.SerializedName

data class DebtBillDTO(@SerializedName("debtBillsInfo")
                            val debtBillsInfo: List<DebtBillsInfoDTO>? = null,
                       @SerializedName("ordersInfo")
                            val ordersInfo: List<OrdersInfoDTO>? = null)
