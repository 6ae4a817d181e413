/*
 * Gson model for a list of advance packages plus a server message.
 */
package vn.bradenex.epay.wallet.home.model.advancemoney

import com.google.gson.annotations.SerializedName

import gchat.ghtk.gservice.model.BaseObj

/**
 * A missing package key leaves an empty list rather than null.
 */
data class AdvancePackages(
    @SerializedName("debt_advance_packages")
    var debtAdvancePackages: MutableList<DebtAdvancePackage> = mutableListOf(),
    @SerializedName("message")
    var message: String? = null
) : BaseObj()
