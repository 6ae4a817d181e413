/*
 * Local state operations for the weight change: reading and updating the picked weight and ship
 * money, comparing it with the order, and building the request params and weight choices.
 */
package com.bradenex.sendrequireorder.orderinfo.weight

import com.bradenex.sendrequireorder.model.PackageModel
import gchat.ghtk.gservice.model.RequestParam

interface IChangeWeightLocal {
    fun isChangeInfo(): Boolean
    fun updateWeightOrder(value: Double)
    fun updateShipMoney(value: Long)
    fun setCurrentOrder(order: PackageModel)
    fun createParams(): RequestParam
    fun getCurrentOrder(): PackageModel?
    fun getShipMoney(): Long
    fun getWeightOrder(): Double
    fun initArrWeight(): Array<String>

}
