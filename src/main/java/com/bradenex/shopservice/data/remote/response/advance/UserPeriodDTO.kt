/*
 * Describes one repayment period of an advance as parsed from JSON. PackageLoanInfoDTO turns a
 * missing code, amount or due date into empty or zero values.
 */
package com.bradenex.shopservice.data.remote.response.advance

import com.google.gson.annotations.SerializedName

class UserPeriodDTO(

    @SerializedName("periodTransCode")
    val periodTransCode: String?,

    @SerializedName("amount")
    val amount: Long?,

    @SerializedName("dueDate")
    val dueDate: String?,

    @SerializedName("status")
    val status: String,

    @SerializedName("statusId")
    val statusId: Int
)
