/*
 * Declares the suspend calls that the bill-payment use cases depend on: fee and bill lists, e-pay
 * info, bill details, a service fee, a fee amount, a balance, fee orders and payment-method data.
 * Each call returns a Result, so a caller checks for success or failure on the returned value.
 * Every parameter is nullable, so an implementation must cope with null input.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.domain.repository

import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.Balance
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.EpayInfo
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.OrderBill
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodData

interface IBillServicePaymentRepository {
    /**
     * Has the same parameter and return types as getBillPayment, so only the method chosen tells
     * the two requests apart.
     */
    suspend fun getOrderPayment(params: HashMap<String, Any?>?): Result<List<FeeServicePayment>>

    suspend fun getBillPayment(params: HashMap<String, Any?>?): Result<List<FeeServicePayment>>

    /**
     * value is typed Any?, so the compiler checks nothing about it, and a successful Result may
     * still hold null.
     */
    suspend fun getEpayInfo(value: Any?): Result<EpayInfo?>

    suspend fun getDetailBill(params: HashMap<String, Any?>?): Result<List<OrderBill>?>

    /**
     * A successful result may still carry no pair, when the response had no data.
     */
    suspend fun getDetailServiceFee(params: HashMap<String, Any?>?): Result<Pair<Long, List<OrderBill>>?>

    suspend fun getFeeAmount(value: Long?): Result<Long>

    suspend fun getBalance(value: Any?): Result<Balance?>

    /**
     * Unlike the other map parameters, each key here maps to a list of strings.
     */
    suspend fun getFeeOrder(params: HashMap<String, List<String>>?): Result<List<FeeOrder>>

    suspend fun genDataPaymentMethod(params: HashMap<String, Any?>?): Result<PaymentMethodData>

}
