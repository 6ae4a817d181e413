/*
 * Non-null summary totals, built by ExtraInfo.toModel with 0 defaults.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model

class ExtraInfoModel {
    var totalAmount: Long = 0L
    var countOrderPayment: Int = 0
}
