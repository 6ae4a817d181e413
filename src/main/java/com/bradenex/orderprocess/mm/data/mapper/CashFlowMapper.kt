/*
 * Turns cash-flow response DTOs into domain entities through extension functions, mostly copying
 * fields one to one. Nullable receivers and nested objects are carried with safe calls, so a
 * missing part becomes a null or zero field instead of a crash. The payment-order maps are the
 * exception: they are turned into a string with toString() and re-parsed by toCashInOutMap with
 * Gson, which gives an empty map on failure.
 */
package com.bradenex.orderprocess.mm.data.mapper

import com.bradenex.orderprocess.mm.data.response.BalanceDto
import com.bradenex.orderprocess.mm.data.response.CashFlowSummaryDto
import com.bradenex.orderprocess.mm.data.response.CashInOutKeyDto
import com.bradenex.orderprocess.mm.data.response.ExtrasTransactionDto
import com.bradenex.orderprocess.mm.data.response.OrderPaidTransactionDto
import com.bradenex.orderprocess.mm.data.response.OrderTransactionDto
import com.bradenex.orderprocess.mm.data.response.PaymentTagDto
import com.bradenex.orderprocess.mm.data.response.SumMoneyWalletDto
import com.bradenex.orderprocess.mm.domain.entity.Balance
import com.bradenex.orderprocess.mm.domain.entity.CashFlowSummary
import com.bradenex.orderprocess.mm.domain.entity.CashInOutKey
import com.bradenex.orderprocess.mm.domain.entity.ExtrasTransaction
import com.bradenex.orderprocess.mm.domain.entity.OrderPaidTransaction
import com.bradenex.orderprocess.mm.domain.entity.OrderTransaction
import com.bradenex.orderprocess.mm.domain.entity.PaymentTag
import com.bradenex.orderprocess.mm.domain.entity.SumMoneyWallet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun CashFlowSummaryDto.toCashFlow() = CashFlowSummary(
    this.sumPickMoneyAmount,
    this.sumAllFeeAmount,
    this.sumWalletInAmount,
    this.sumNextPaymentScheduleAmount,
    this.sumDiscountAmount,
    this.sumWithdrawnAmount
)

/**
 * A null DTO or a null nested sumMoneyDto gives pending money 0, so a SumMoneyWallet is always
 * returned.
 */
fun SumMoneyWalletDto?.toSumMoneyWallet() = SumMoneyWallet(
    this?.sumMoneyDto?.pendingMoney ?: 0
)

/**
 * Null content or extraInfo stays null in the result rather than becoming an empty list or default
 * object.
 */
fun OrderPaidTransactionDto.toOrderPaidTransaction() = OrderPaidTransaction(
    this.content?.map { it.toOrderTransaction() },
    this.extraInfo?.toExtrasTransaction()
)

/**
 * The receiver is nullable, so a null list element maps to an OrderTransaction whose fields are
 * all null.
 */
fun OrderTransactionDto?.toOrderTransaction() = OrderTransaction(
    this?.id,
    this?.shopCode,
    this?.packageOrder,
    this?.paidAt,
    this?.paymentKey,
    this?.paymentName,
    this?.paymentValue,
    this?.transactionId,
    this?.suffix,
    this?.description,
    this?.status,
    this?.withdrawStatus,
    this?.refId,
    this?.requestId
)

/**
 * The five summary figures go through the constructor; the two payment-order maps are assigned
 * afterwards in apply and keep whatever the constructor set when the DTO value is null.
 */
fun ExtrasTransactionDto.toExtrasTransaction() = ExtrasTransaction(
    this.sumCashInAmount,
    this.sumCashOutAmount,
    this.sumBalanceAmount,
    this.cashInOrderQuantity,
    this.cashOutOrderQuantity
).apply {
    // Payment order maps come as raw JSON objects on the DTO
    this@toExtrasTransaction.cashInPaymentOrder?.toString()?.toCashInOutMap()?.let { cashInPaymentOrder = it }
    this@toExtrasTransaction.cashOutPaymentOrder?.toString()?.toCashInOutMap()?.let { cashOutPaymentOrder = it }
}

fun String.toCashInOutMap(): Map<String, Int> {
    return try {
        // The anonymous TypeToken subclass keeps the Map<String, Int> generic type, so Gson knows
        // to build integer values.
        val typeToken = object : TypeToken<Map<String, Int>>() {}.type
        Gson().fromJson(this, typeToken)
    } catch (e: Exception) {
        e.printStackTrace()
        // Any parse failure, such as malformed JSON, is printed and replaced by an empty map.
        mutableMapOf()
    }
}

fun PaymentTagDto.toPaymentTag() = PaymentTag(
    paymentKey, paymentName
)

/**
 * Note the order: cashOuts come before cashIns in the constructor; each list is mapped only when
 * present and stays null otherwise.
 */
fun CashInOutKeyDto.toCashInOutKey() = CashInOutKey(
    this.cashOuts?.map { it.toPaymentTag() },
    this.cashIns?.map { it.toPaymentTag() }
)

fun BalanceDto.toBalance() = Balance(balance)
