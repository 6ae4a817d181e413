/*
 * Declares wallet payment calls for advance-money conditions, fees, available amount, money
 * packages, confirmation, payment status, loan periods, transaction details, service fees, fee
 * payment and bill debt. Each returns a DisposableSingleObserver paired with an IServiceCallback
 * of the same type. Several calls take only the callback, while the two payment-making calls also
 * take a separate headers map beside their body object.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.advance.AdvancePaymentPeriod
import com.bradenex.shopservice.data.model.wallet.advance.AdvancePaymentTag
import com.bradenex.shopservice.data.model.wallet.advance.DetailAdvancePayment
import com.bradenex.shopservice.data.model.wallet.advance.PaymentAvailableAmount
import com.bradenex.shopservice.data.model.wallet.advancemonney.AdvanceSuccessModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.ConditionModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.DetailFeePaymentModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.MoneyPackageModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.ServiceFeeModel
import com.bradenex.shopservice.data.model.wallet.advancemonney.request.AdvanceMoneyRequest
import com.bradenex.shopservice.data.model.wallet.payservice.PayService

import io.reactivex.observers.DisposableSingleObserver

import java.util.HashMap

interface IPaymentRepository {
    /**
     * Takes no input; conditions are fetched with only a callback, as are the available amount,
     * money packages, status tags and service fees.
     */
    fun getCondition(callback: IServiceCallback<ConditionModel>)
            : DisposableSingleObserver<ConditionModel>
    fun getDetailFee(request: HashMap<String, String>, callback: IServiceCallback<DetailFeePaymentModel>)
            : DisposableSingleObserver<DetailFeePaymentModel>
    fun getAvailableAmount(callback: IServiceCallback<PaymentAvailableAmount>)
            : DisposableSingleObserver<PaymentAvailableAmount>
    fun getListMoneyPackage(callback: IServiceCallback<List<MoneyPackageModel>>)
            : DisposableSingleObserver<List<MoneyPackageModel>>
    /**
     * The headers map travels apart from AdvanceMoneyRequest, so values meant for headers belong
     * in that map rather than in the body object.
     */
    fun confirmAdvanceMoney(headers: Map<String, String>, request: AdvanceMoneyRequest,
                            callback: IServiceCallback<AdvanceSuccessModel>)
            : DisposableSingleObserver<AdvanceSuccessModel>
    fun getPaymentStatus(callback: IServiceCallback<List<AdvancePaymentTag>>)
            : DisposableSingleObserver<List<AdvancePaymentTag>>
    /**
     * Here, and in getDetailFee, the parameters must be a HashMap instead of a general Map.
     */
    fun getLoanPaymentPeriod(
        request: HashMap<String, String>,
        callback: IServiceCallback<AdvancePaymentPeriod>
    )
            : DisposableSingleObserver<AdvancePaymentPeriod>
    /**
     * The transaction is identified by a single String id rather than a map.
     */
    fun getTransactionInfo(transactionId: String,
                           callback: IServiceCallback<DetailAdvancePayment>)
            : DisposableSingleObserver<DetailAdvancePayment>
    fun getListServiceFee(callback: IServiceCallback<ServiceFeeModel>)
            : DisposableSingleObserver<ServiceFeeModel>
    /**
     * Takes a headers map like confirmAdvanceMoney, but delivers Any?, so the callback must accept
     * a null or untyped result.
     */
    fun payFeeService(headers: Map<String, String>,
                      request: PayService,
                      callback: IServiceCallback<Any?>)
            : DisposableSingleObserver<Any?>
    /**
     * The total is a nullable Long, so the callback must handle null as well as a number.
     */
    fun getTotalBillDebt(callback: IServiceCallback<Long?>)
            : DisposableSingleObserver<Long?>
}
