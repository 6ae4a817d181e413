/*
 * Declares the pillar data operations as suspend functions, so callers must run them from a
 * coroutine. Each one returns a Kotlin Result, which callers unwrap into a success or a failure
 * branch.
 */
package com.bradenex.sendrequireorder.pillar.domain

import com.bradenex.orderprocess.mm.domain.entity.Balance
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.sendrequireorder.pillar.data.ConfigMQTTModel
import com.bradenex.sendrequireorder.pillar.data.PrepaidModel
import com.bradenex.sendrequireorder.pillar.data.StampModel

import gchat.ghtk.gservice.model.RequestParam

import java.io.File

interface IPillarRepository {
    suspend fun getBalance(): Result<Balance>
    /**
     * This takes a ConfigMQTTModel and returns one. A success can still hold null, so callers have
     * to check both the Result and the value inside it.
     */
    suspend fun getConfigMQTT(model: ConfigMQTTModel): Result<ConfigMQTTModel?>
    suspend fun updateImage(param: RequestParam, multiPart: List<File>): Result<Boolean>
    suspend fun updateWeight(param: RequestParam): Result<Boolean>
    /**
     * The success value can be null here too, so a PrepaidModel is not guaranteed even when the
     * call succeeds.
     */
    suspend fun getPrepaid(param : RequestParam): Result<PrepaidModel?>
    suspend fun payOrder(model: PrepaidModel): Result<Boolean>
    suspend fun getOrderList(params: RequestParam): Result<List<Package>>
    suspend fun printOrderPillar(model : StampModel): Result<Boolean>
}
