/*
 * Local side of the money-change screen: seeding and reading money data, derived totals, change
 * detection and building request parameters, without network calls.
 */
package com.bradenex.sendrequireorder.orderinfo.money

import com.bradenex.sendrequireorder.model.MoneyOrder
import com.bradenex.sendrequireorder.model.PackageModel

import gchat.ghtk.gservice.model.RequestParam

interface IMoneyChangeLocal {
    fun getMoneyOrderData(): MoneyOrder
    fun createParams() : RequestParam
    fun setCurrentOrder(order: PackageModel)
    fun isChangeInfo() : Boolean
    fun calculateShipMoney() : Long
    fun calculateTotalMoney() : Long
    fun isGiaoVeShop() : Boolean
    val currentOrder : PackageModel?
}
