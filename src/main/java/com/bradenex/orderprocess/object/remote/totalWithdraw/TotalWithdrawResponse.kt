/*
 * Gson model of a paged response of withdraw transactions, carrying page metadata (number,
 * totalElements, totalPages) next to an expected withdrawal date and extra transaction info.
 */
package com.bradenex.orderprocess.`object`.remote.totalWithdraw

import com.bradenex.orderprocess.fragment.Wallet.`object`.ExtrasInfoTransaction
import com.bradenex.orderprocess.fragment.Wallet.`object`.WithdrawTransaction
import com.google.gson.annotations.SerializedName

class TotalWithdrawResponse {
    @SerializedName("content")
    var content: List<WithdrawTransaction>? = null
    @SerializedName("expected_withdrawal_date")
    var expectedWithdrawalDate: String? = null
    @SerializedName("extraInfo")
    var extraInfo: ExtrasInfoTransaction? = null
    /**
     * number is the page position exactly as the server sends it; any field whose key is missing
     * from the JSON stays null.
     */
    @SerializedName("number")
    var number: Int? = null
    @SerializedName("totalElements")
    var totalElements: Int? = null
    @SerializedName("totalPages")
    var totalPages: Int? = null
}
