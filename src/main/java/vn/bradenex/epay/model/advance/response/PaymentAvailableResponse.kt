/*
 * Holds the parsed body of a response that carries one available-amount object.
 */
package vn.bradenex.epay.model.advance.response

import com.bradenex.model.remote.BaseRemoteObject
import com.google.gson.annotations.SerializedName
import vn.bradenex.epay.model.advance.dto.PaymentAvailableAmountDTO

class PaymentAvailableResponse : BaseRemoteObject() {
    /**
     * Gson fills this from the JSON "data" object; it stays null when that value is absent.
     */
    @SerializedName("data")
    var data: PaymentAvailableAmountDTO? = null
}
