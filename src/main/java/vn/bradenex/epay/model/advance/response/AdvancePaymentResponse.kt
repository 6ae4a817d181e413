/*
 * Holds the parsed body of a response that lists advance payment transactions.
 */
package vn.bradenex.epay.model.advance.response

import com.bradenex.model.remote.BaseRemoteObject
import com.google.gson.annotations.SerializedName
import vn.bradenex.epay.model.advance.dto.AdvancePaymentTransactionDTO

class AdvancePaymentResponse : BaseRemoteObject() {
    /**
     * Gson fills this from the JSON "data" array; it stays null when that value is absent.
     */
    @SerializedName("data")
    var data: List<AdvancePaymentTransactionDTO>? = null
}
