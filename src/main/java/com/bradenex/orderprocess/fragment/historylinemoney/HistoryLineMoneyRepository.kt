/*
 * Declares the suspending data source for money history: a paged, filtered money-flow fetch and a
 * hub address list, each wrapped in a Resource.
 */
package com.bradenex.orderprocess.fragment.historylinemoney

import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlow
import com.bradenex.orderprocess.`object`.PickAdressModel

import gchat.ghtk.gservice.service.v2.Resource

interface HistoryLineMoneyRepository{
    suspend fun getLineMoney(from_date: String, to_date: String, ward: String, strees: String, type: String, page: Int, limit: Int): Resource<MoneyFlow>
    suspend fun getListHub(): Resource<ArrayList<PickAdressModel>>
}
