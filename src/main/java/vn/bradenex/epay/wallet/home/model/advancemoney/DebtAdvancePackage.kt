/*
 * Gson model for one advance package, holding its amount and id, both nullable.
 */
package vn.bradenex.epay.wallet.home.model.advancemoney

import com.google.gson.annotations.SerializedName

import gchat.ghtk.gservice.model.BaseObj

data class DebtAdvancePackage(
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("debtAdvancePackageId")
    var debtAdvancePackageId: Int? = null
) : BaseObj()
