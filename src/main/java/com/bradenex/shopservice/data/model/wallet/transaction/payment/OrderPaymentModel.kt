package com.bradenex.shopservice.data.model.wallet.transaction.payment

/** One order paid from the wallet: its id and whether the shop ticked it for payment. */
class OrderPaymentModel(var id: String? = null) {
    var isSelected: Boolean = false
}
