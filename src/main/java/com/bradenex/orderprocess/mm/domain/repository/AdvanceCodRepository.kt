/*
 * Declares suspend checks for an available amount and a deferred-payment flag, each returned
 * inside a Result.
 */
package com.bradenex.orderprocess.mm.domain.repository

import com.bradenex.orderprocess.mm.domain.entity.AvailableAmount

interface AdvanceCodRepository {

    suspend fun checkAvailableAmount(value: Any?): Result<AvailableAmount>

    suspend fun checkDeferredPayment(value: Any?): Result<Boolean>
}
