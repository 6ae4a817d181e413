/*
 * Carries the loan details of one advance payment as Gson parses them from JSON, each field bound
 * to the key in its @SerializedName.
 */
package com.bradenex.shopservice.data.remote.response.advance

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and PackageLoanInfoDTO turns a missing text into an empty string and a
 * missing amount into 0.0.
 */
data class DetailTransactionInfoDTO(
    @SerializedName("loanCode")
    val loanCode: String?,

    @SerializedName("packageLoan")
    val packageLoan: String?,

    @SerializedName("loanAt")
    val loanAt: String?,

    @SerializedName("fee")
    val fee: Long?,

    @SerializedName("realAmount")
    val realAmount: Long?,

    @SerializedName("bankReceiveMoney")
    val bankReceiveMoney: String?,

    @SerializedName("accountName")
    val accountName: String?,

    @SerializedName("paid")
    val paid: Long?,

    @SerializedName("unpaid")
    val unpaid: Long?,

    @SerializedName("dueDate")
    val dueDate: String?

)
