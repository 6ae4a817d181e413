/*
 * Gson-mapped shop settings: integer flags, a payment method, a station and a receive-money
 * address, with helpers that turn the flags into booleans.
 */
package com.bradenex.orderprocess.neworderv3.response.policy

import com.google.gson.annotations.SerializedName

class EzShop {
    /**
     * These flags are integers, and the isCheck helpers treat only exactly 1 as true, so 0, 2 or
     * -1 all read as false.
     */
    @SerializedName("is_ezshop")
    var isEzshop = 0

    @SerializedName("is_support_create_order")
    var isSupportCreateOrder = 0

    @SerializedName("payment_method")
    var paymentMethod: String? = null

    @SerializedName("station_name")
    var stationName: String = ""

    @SerializedName("station_id")
    var stationId: String = ""

    @SerializedName("is_require_identity_card")
    var isRequireIdentityCard = 0

    @SerializedName("is_require_email")
    var isRequireEmail = 0

    @SerializedName("receive_money_address")
    var receiveMoneyAddress: ReceiveMoneyAddress? = null

    /**
     * Known paymentMethod values; the field itself is an unchecked String and may hold other text
     * or null.
     */
    companion object {
        const val PAYMENT_METHOD_COD = "cod"
        const val PAYMENT_METHOD_POST = "post"
        const val PAYMENT_METHOD_BANK = "bank"
    }

    fun isCheckEzShop(): Boolean {
        return isEzshop == 1
    }

    fun isCheckRequireIdentityCard(): Boolean {
        return isRequireIdentityCard == 1
    }

    fun isCheckRequireEmail(): Boolean {
        return isRequireEmail == 1
    }
}
