/*
 * Row model read by the view holder; every field may be null.
 */
package com.bradenex.orderprocess.fragment.transaction.advancemoney.model

class ItemOrderAdvanceMoneyModel {
    var packageOrder: Long? = null
    var paidAmount: Long? = null
    var paidAt: String? = null
}
