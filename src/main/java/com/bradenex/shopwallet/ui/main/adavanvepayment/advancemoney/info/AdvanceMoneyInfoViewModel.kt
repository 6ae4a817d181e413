/*
 * Loads the available advance amount through the payment repository and exposes it as read-only
 * LiveData. getAvailableAmount starts the request. A success posts the response to the private
 * mutable holder, and an error goes to the base class's processError.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.advance.PaymentAvailableAmount
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IPaymentRepository
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AdvanceMoneyInfoViewModel @Inject constructor(private val paymentRepository: IPaymentRepository) :
    BaseViewModel() {

    private val _paymentAvailableAmount = MutableLiveData<PaymentAvailableAmount>()
    val paymentAvailableAmount: LiveData<PaymentAvailableAmount> = _paymentAvailableAmount

    fun getAvailableAmount() {
        paymentRepository.getAvailableAmount(object :
            IServiceCallback<PaymentAvailableAmount> {
            override fun onSuccess(response: PaymentAvailableAmount) {
               // postValue lets the callback run on any thread; observers receive the value on the
               // main thread, and posts made close together keep only the latest.
               _paymentAvailableAmount.postValue(response)
            }

            override fun onError(errorResponse: ErrorResponse) {
                // A null message becomes an empty string before it reaches processError.
                processError(errorResponse.code, errorResponse.message.orEmpty(), false)
            }
        })
    }
}
