/*
 * Declares a remote contract with a Unit-returning getListOrder and a getListOrderFlow that emits
 * Resource-wrapped AdvanceMoneyModel values.
 */
package com.bradenex.orderprocess.fragment.transaction.advancemoney

import com.bradenex.orderprocess.fragment.transaction.advancemoney.model.AdvanceMoneyModel
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.flow.Flow

interface IOrderAdvanceMoneyRemote {
    fun getListOrder()

    fun getListOrderFlow(): Flow<Resource<AdvanceMoneyModel>>
}
