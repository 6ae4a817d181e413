/*
 * Declares the suspend data source for the bill-debt list, which supplies payment-type filter
 * options and pages of held orders, each wrapped in a Resource that carries a status, data and a
 * message.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt

import com.bradenex.dialogdefaultios.ItemAction
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.BillDebtRaw
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.HoldOrderModel
import gchat.ghtk.gservice.service.v2.Resource

interface ListBillDebtRepository {

    suspend fun getListFiller(): Resource<List<ItemAction>>

    suspend fun getListHoldOrder(param: BillDebtRaw?): Resource<HoldOrderModel>

}
