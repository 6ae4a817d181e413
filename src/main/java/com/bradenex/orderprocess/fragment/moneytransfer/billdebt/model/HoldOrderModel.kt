/*
 * Pairs converted bill-debt rows with their summary totals, both non-null.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model

class HoldOrderModel {
    var listItems: List<BillDebtModel> = mutableListOf()
    var extraInfo: ExtraInfoModel = ExtraInfoModel()
}
