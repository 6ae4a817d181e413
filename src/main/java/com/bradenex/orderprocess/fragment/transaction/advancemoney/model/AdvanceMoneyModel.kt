/*
 * Converted totals and rows; data stays null when the response had no entries.
 */
package com.bradenex.orderprocess.fragment.transaction.advancemoney.model

class AdvanceMoneyModel {
    var data: ArrayList<ItemOrderAdvanceMoneyModel>? = null
    var totalAmount: Long? = null
    var totalElements: Int? = null
}
