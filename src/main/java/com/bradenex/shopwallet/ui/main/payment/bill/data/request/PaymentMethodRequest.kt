/*
 * Mutable payment request where type defaults to 1, both Long lists default to empty rather than
 * null, and the shop name, address and phone default to null.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.request

data class PaymentMethodRequest(
    var type: Int = 1,
    var packageOrders: List<Long>? = ArrayList(),
    var billIds: List<Long>? = ArrayList(),

    var shopName: String? = null,
    var shopAddress: String? = null,
    var shopPhone: String? = null,
)
