/*
 * Loads the service fee data from the payment repository and orders period labels by length in
 * days. loadData raises the loading flag, asks the repository for the fee model, then either
 * publishes it through serviceFee or clears the flag and hands the error to processError.
 * sortPeriodList is a separate, stateless helper that maps each label to a day count, sorts by
 * that count and returns the labels alone.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.servicefee

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.advancemonney.PeriodTime
import com.bradenex.shopservice.data.model.wallet.advancemonney.ServiceFeeModel
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.repository.IPaymentRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ServiceFeeViewModel @Inject constructor(private val paymentRepository: IPaymentRepository) : BaseViewModel() {

    /**
     * Written only by loadData's success callback, via postValue, so that callback may run off the
     * main thread.
     */
    private val _serviceFee = MutableLiveData<ServiceFeeModel>()
    val serviceFee: LiveData<ServiceFeeModel>
        get() = _serviceFee

    fun loadData() {
        // The loading flag is cleared on both callback paths; on success the fee model is posted
        // before the flag is cleared.
        setLoading(true)
        paymentRepository.getListServiceFee(object : IServiceCallback<ServiceFeeModel> {
            override fun onSuccess(response: ServiceFeeModel) {
                _serviceFee.postValue(response)
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                // A null error message is passed on as an empty string.
                processError(
                    errorResponse.code,
                    errorResponse.message.orEmpty(),
                    true
                )
            }
        })
    }

    // Sorts period labels (e.g. "2 tuần") by their length in days; unrecognised labels count as 0 days.
    fun sortPeriodList(list: List<String>): List<String> {
        // Pairs each kept label with its day count. A label that matches a unit but whose first
        // space-separated token is not a plain number is dropped, so the output can be shorter
        // than the input.
        val result = mutableListOf<PeriodTime>()
        for (time in list) {
            // Units are checked in this order and the first match wins, so a label containing two
            // unit words takes the earlier branch.
            when {
                time.contains("ng\u00e0y") -> {
                    val timeDays = time.split(" ")
                    if (timeDays.isNotEmpty()) {
                        val timeInt = timeDays[0]
                        // An empty first token, as from a leading space, passes isDigitsOnly but
                        // toIntOrNull returns null, so the label is dropped; the same happens to
                        // numbers too large for Int.
                        if (TextUtils.isDigitsOnly(timeInt)) {
                            val timeInInt = timeInt.toIntOrNull()
                            if (timeInInt != null) result.add(PeriodTime(time, timeInInt))
                        }
                    }
                }

                time.contains("tu\u1ea7n") -> {
                    val timeDays = time.split(" ")
                    if (timeDays.isNotEmpty()) {
                        val timeInt = timeDays[0]
                        if (TextUtils.isDigitsOnly(timeInt)) {
                            val timeInInt = timeInt.toIntOrNull()
                            // With 7 days per unit, "2 tuần" becomes 14.
                            if (timeInInt != null) result.add(
                                PeriodTime(
                                    time,
                                    timeInInt * 7
                                )
                            )
                        }
                    }
                }

                time.contains("th\u00e1ng") -> {
                    val timeDays = time.split(" ")
                    if (timeDays.isNotEmpty()) {
                        val timeInt = timeDays[0]
                        if (TextUtils.isDigitsOnly(timeInt)) {
                            val timeInInt = timeInt.toIntOrNull()
                            // With 30 days per unit, a 1 unit label (30) sorts before a 5 week
                            // label (35).
                            if (timeInInt != null) result.add(
                                PeriodTime(
                                    time,
                                    timeInInt * 30
                                )
                            )
                        }
                    }
                }

                time.contains("n\u0103m") -> {
                    val timeDays = time.split(" ")
                    if (timeDays.isNotEmpty()) {
                        val timeInt = timeDays[0]
                        if (TextUtils.isDigitsOnly(timeInt)) {
                            val timeInInt = timeInt.toIntOrNull()
                            // This unit counts as 365 days.
                            if (timeInInt != null) result.add(
                                PeriodTime(
                                    time,
                                    timeInInt * 365
                                )
                            )
                        }
                    }
                }

                else -> {
                    // A zero day count puts these labels ahead of every recognised label with a
                    // positive number.
                    result.add(PeriodTime(time, 0))
                }
            }
        }

        if (result.size > 1) {
            // sortBy is stable, so labels with equal day counts, such as a 7 day and a 1 week
            // label, keep their input order.
            result.sortBy { it.days }
        }
        return result.map { it.time.toString() }
    }
}
