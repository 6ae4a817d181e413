/*
 * Declares the wallet cash-flow data source: each call is asynchronous and delivers its result or
 * failure message through the supplied GhtkCallback, with filters taken from RequestParam or a
 * time-range model.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney

import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.Wallet.`object`.DataLineMoney
import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlow
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback

import gchat.ghtk.gservice.model.RequestParam

interface ViewLineMoneySortRepository {
    fun getDataLineMoney(params: RequestParam?, callback: GhtkCallback<DataLineMoney>)
    fun getPendingMoney(params: RequestParam?, callback: GhtkCallback<Double?>?)

    fun getMoneyFlowV2(
        filterLineMoney: SelectTimeModel,
        callback: GhtkCallback<MoneyFlow>?
    )
}
