/*
 * Gson model for an advance-money reply, wrapping a message and a success flag.
 */
package vn.bradenex.epay.wallet.home.model.advancemoney

import com.bradenex.model.remote.BaseRemoteObject
import com.google.gson.annotations.SerializedName

data class AdvanceMoneyResponse(
    @SerializedName("data")
    var data: AdvanceMoneyData? = null
) : BaseRemoteObject() {
    /**
     * Both fields stay null when the JSON omits them, so check success for null before reading it.
     */
    data class AdvanceMoneyData(
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("success")
        var success: Boolean? = null
    )
}
