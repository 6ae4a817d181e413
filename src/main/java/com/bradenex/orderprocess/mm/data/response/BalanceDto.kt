/*
 * Gson-mapped wrapper for one nullable balance value, null by default.
 */
package com.bradenex.orderprocess.mm.data.response

import com.google.gson.annotations.SerializedName

data class BalanceDto(@SerializedName("balance")
                      val balance: Double? = null)
