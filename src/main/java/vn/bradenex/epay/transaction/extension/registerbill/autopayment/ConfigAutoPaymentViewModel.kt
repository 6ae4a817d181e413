/*
 * Tracks whether auto-payment is on for one bill, identified by a product code and customer id,
 * and lets the screen turn it on or off. setAutoPaymentBillInfo must run before
 * getAutoPaymentBill, which otherwise does nothing. Register and unregister send whatever ids are
 * set at that moment, which may still be null. Each call runs in viewModelScopeExceptionHandler
 * and posts the returned status to status, while loading and error views go through mainView.
 */
package vn.bradenex.epay.transaction.extension.registerbill.autopayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.common.base.fragment.BaseKtViewModel

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.trans.getListAutoPayment
import vn.bradenex.epay.trans.registerAutoPayment
import vn.bradenex.epay.trans.unregisterAutoPayment
import vn.bradenex.epay.utils.wrapWithException

class ConfigAutoPaymentViewModel : BaseKtViewModel<ConfigAutoPaymentNavigator>() {

    private val _status = MutableLiveData<String>()
    val status: LiveData<String>
        get() = _status

    /**
     * Set to true on the first register call and never reset in this class.
     */
    var mIsFirstRegister = false
    var mIsUnderstand = false
    private var mProductCode: String? = null
    private var mCustomerId: String? = null

    lateinit var ewalletService: EwalletService


    fun getAutoPaymentBill() {
        if (mProductCode != null && mCustomerId != null) {
            viewModelScopeExceptionHandler.launch {
                val listAutoPaymentBill = ewalletService.getListAutoPayment()
                // A null list posts nothing, so observers keep the previous status; an empty list
                // means "inactive".
                listAutoPaymentBill?.let {
                    if (it.isEmpty()) {
                        _status.postValue("inactive")
                    } else {
                        // A bill matches only when both product code and customer id are equal;
                        // only the first match's status is posted.
                        val index = it.indexOfFirst { paymentAutoBillDTO ->
                            paymentAutoBillDTO.productCode == mProductCode && paymentAutoBillDTO.customerId == mCustomerId
                        }

                        if (index != -1) _status.postValue(it[index].status)
                        else _status.postValue("inactive")
                    }
                }

            }
        }
    }

    fun setAutoPaymentBillInfo(productCode: String, customerId: String) {
        this.mProductCode = productCode
        this.mCustomerId = customerId
    }

    fun registerAutoPayment() {
        if (!mIsFirstRegister) mIsFirstRegister = true
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            val responseData = wrapWithException(
                { ewalletService.registerAutoPayment(mProductCode, mCustomerId) },
                null
            ) {
                // The error views are touched only while the coroutine is still active. A null
                // message falls back to a fixed text.
                if (isActive) {
                    mainView.hideLoadingView()
                    mainView.showErrorMessage(
                        it
                            ?: "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExamplePay để được hỗ trợ!",
                        null
                    )
                }
            }
            // A null result posts no status, and the loading view is then hidden only by the error
            // callback above.
            responseData?.let {
                mainView.hideLoadingView()
                _status.postValue(it.status)
            }
        }
    }

    fun unregisterAutoPayment() {
        mainView.showLoadingView()
        viewModelScopeExceptionHandler.launch {
            val responseData = wrapWithException(
                { ewalletService.unregisterAutoPayment(mProductCode, mCustomerId) },
                null
            ) {
                if (isActive) {
                    mainView.hideLoadingView()
                    mainView.showErrorMessage(
                        it
                            ?: "Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ExamplePay để được hỗ trợ!",
                        null
                    )
                }
            }
            // Same flow as registration, but the first-register flag is left unchanged.
            responseData?.let {
                mainView.hideLoadingView()
                _status.postValue(it.status)
            }
        }
    }

}
