/*
 * Bridges the payment remote service to callers that supply an IServiceCallback. Each method takes
 * a Single from IPaymentService, maps its response envelope, and passes the mapped Single and the
 * callback to RxUtils().singleObserver, returning the DisposableSingleObserver it yields. Every
 * method applies the same envelope rule: if isSuccess is true, the data payload becomes a model;
 * otherwise a ServiceException built from status and message is thrown inside map, and RxJava
 * delivers it as an error rather than a value. The only state is the injected service, so the
 * calls do not depend on each other's order. The returned observer is a Disposable, so the request
 * can be cancelled through it.
 */
package com.bradenex.shopservice.data.repository.impl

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
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.services.IPaymentService
import com.bradenex.shopservice.data.repository.IPaymentRepository
import com.bradenex.shopservice.data.utils.RxUtils
import io.reactivex.observers.DisposableSingleObserver
import javax.inject.Inject

/**
 * The service is supplied by constructor injection. A fresh RxUtils instance is created per call
 * rather than held as a field.
 */
class PaymentRepository @Inject constructor(
        private val service: IPaymentService) : IPaymentRepository {

    override fun getListServiceFee(callback: IServiceCallback<ServiceFeeModel>, ): DisposableSingleObserver<ServiceFeeModel> {
        // The conversion runs only when the service Single emits; a network failure skips map and
        // goes straight to the error path.
        return RxUtils().singleObserver(service.getListServiceFee().map { response ->
            if (response.isSuccess) {
                response.data.convertToServiceFeeModel()
            } else {
                // Throwing here keeps the server's status and message, so the failure can be told
                // apart from transport errors on the error path.
                throw ServiceException(response.status, response.message)
            }
        }, callback)
    }

    override fun getListMoneyPackage(callback: IServiceCallback<List<MoneyPackageModel>>, ): DisposableSingleObserver<List<MoneyPackageModel>> {
        return RxUtils().singleObserver(service.getListMoneyPackage().map { response ->
            if (response.isSuccess) {
                // orEmpty turns a null list into an empty one, so a successful response without
                // data yields an empty list instead of a NullPointerException.
                response.data.orEmpty().map { it.convertToMoneyPackageModel() }
            } else {
                throw ServiceException(response.status, response.message)
            }
        }, callback)
    }

    /**
     * The headers map is forwarded to the service unchanged; this repository adds none of its own.
     */
    override fun confirmAdvanceMoney(headers: Map<String, String>, request: AdvanceMoneyRequest, callback: IServiceCallback<AdvanceSuccessModel>, ): DisposableSingleObserver<AdvanceSuccessModel> {
        return RxUtils().singleObserver(service.confirmAdvanceMoney(headers = headers, request = request).map { response ->
            if (response.isSuccess) {
                response.data.convertToAdvanceSuccessModel()
            } else {
                throw ServiceException(response.status, response.message)
            }
        }, callback)
    }

    override fun payFeeService(headers: Map<String, String>, request: PayService, callback: IServiceCallback<Any?>, ): DisposableSingleObserver<Any?> {
        return RxUtils().singleObserver(service.payFeeService(headers = headers, request = request).map { response ->
            if (response.isSuccess) {
                // The response body is discarded on success. The Any? observer always receives
                // Boolean true, so success is signalled only by reaching this branch.
                true
            } else {
                throw ServiceException(response.status, response.message)
            }

        }, callback)
    }

    override fun getCondition(callback: IServiceCallback<ConditionModel>, ): DisposableSingleObserver<ConditionModel> {
        // The repository method name differs from the service call it wraps; the mapping is the
        // same envelope check as the others.
        return RxUtils().singleObserver(service.getDetailCondition().map { response ->
            if (response.isSuccess) {
                response.data.convertToModel()
            } else {
                throw ServiceException(response.status, response.message)
            }
        }, callback)
    }

    override fun getDetailFee(request: HashMap<String, String>, callback: IServiceCallback<DetailFeePaymentModel>, ): DisposableSingleObserver<DetailFeePaymentModel> {
        // The query map is passed through as given, so any required keys must already be present.
        return RxUtils().singleObserver(service.getDetailFee(request).map { response ->
            if (response.isSuccess) {
                response.data.convertToDetailPaymentModel()
            } else {
                throw ServiceException(response.status, response.message)
            }
        }, callback)
    }

    override fun getLoanPaymentPeriod(request: HashMap<String, String>, callback: IServiceCallback<AdvancePaymentPeriod>): DisposableSingleObserver<AdvancePaymentPeriod> {
        // This wraps the service's repayment period endpoint under the repository name
        // getLoanPaymentPeriod.
        return RxUtils().singleObserver(
            service.getLoanRepaymentPeriod(request).map { response ->
                if (response.isSuccess) {
                    response.data.convertToAdvancePaymentPeriod()
                } else {
                    throw ServiceException(response.status, response.message)
                }
            }, callback
        )

    }

    override fun getPaymentStatus(callback: IServiceCallback<List<AdvancePaymentTag>>, ): DisposableSingleObserver<List<AdvancePaymentTag>> {
        return RxUtils().singleObserver(service.getListStatus().map { response ->
            if (response.isSuccess) {
                // Both null and empty data give a new empty ArrayList, matching the orEmpty
                // handling in getListMoneyPackage.
                if (response.data.isNullOrEmpty()) {
                    ArrayList()
                } else {
                    response.data.map { it.convertToAdvancePaymentTag() }
                }
            } else {
                throw ServiceException(response.status, response.message)
            }
        }, callback)
    }

    override fun getTransactionInfo(transactionId: String, callback: IServiceCallback<DetailAdvancePayment>): DisposableSingleObserver<DetailAdvancePayment> {
        // The transactionId is forwarded as is, with no check for blank values before the request.
        return RxUtils().singleObserver(
            service.getDetailTransactionInfo(transactionId = transactionId).map { response ->
                if (response.isSuccess) {
                    response.data.convertToDetailAdvancePayment()
                } else {
                    throw ServiceException(response.status, response.message)
                }
            }, callback
        )
    }

    override fun getAvailableAmount(callback: IServiceCallback<PaymentAvailableAmount>): DisposableSingleObserver<PaymentAvailableAmount> {
        return RxUtils().singleObserver(
            service.getAvailableAmount().map { response ->
                if (response.isSuccess) {
                    response.data.convertToPaymentAvailableAmount()
                } else {
                    throw ServiceException(response.status, response.message)
                }
            }, callback
        )
    }

    override fun getTotalBillDebt(callback: IServiceCallback<Long?>): DisposableSingleObserver<Long?> {
        return RxUtils().singleObserver(
            service.getTotalBillDebt().map { response ->
                if (response.isSuccess) {
                    // A null data object or a null totalHoldAmount both become 0L, so on success
                    // the Long? observer never gets null. For example, data = null emits 0, while
                    // totalHoldAmount = 1500 emits 1500.
                    response.data?.totalHoldAmount ?: 0L
                } else {
                    throw ServiceException(response.status, response.message)
                }
            }, callback
        )
    }

}
