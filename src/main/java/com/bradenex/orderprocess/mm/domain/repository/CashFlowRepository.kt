/*
 * Declares suspend cash-flow lookups that each return a Result, so a caller inspects success or
 * failure as a value. The summary and paid-transaction calls take typed, non-null requests. The
 * other three take an untyped nullable argument whose meaning is left to implementations.
 */
package com.bradenex.orderprocess.mm.domain.repository

import com.bradenex.orderprocess.mm.domain.entity.Balance
import com.bradenex.orderprocess.mm.domain.entity.CashFlowSummary
import com.bradenex.orderprocess.mm.domain.entity.CashInOutKey
import com.bradenex.orderprocess.mm.domain.entity.OrderPaidTransaction
import com.bradenex.orderprocess.mm.domain.entity.SumMoneyWallet
import com.bradenex.orderprocess.mm.domain.entity.request.CashFlowSummaryRequest
import com.bradenex.orderprocess.mm.domain.entity.request.OrderTransactionRequest

interface CashFlowRepository {

    suspend fun getBalance(value: Any?): Result<Balance>

    suspend fun getSumMoneyWallet(value: Any?): Result<SumMoneyWallet>

    suspend fun getCashFlowSummary(value: CashFlowSummaryRequest): Result<CashFlowSummary>

    suspend fun getCashInOutKey(value: Any?): Result<CashInOutKey>

    suspend fun getOrderPaidTransaction(value: OrderTransactionRequest): Result<OrderPaidTransaction>
}
