/*
 * Loads the shop's advance-payment transactions into a LiveData with one entry marked as selected,
 * and pays the chosen bills after an OTP check. The payment runs in a coroutine and reports
 * failure or completion to the navigator, each time with a wallet balance. getBalance turns the
 * callback-based wallet call into a suspend function, so ewalletService must be assigned before
 * doTransaction or getBalance runs. confirmOtp stores the converted payment result, which
 * doTransaction then reads to build the completion callback.
 */
package vn.bradenex.epay.transaction.extension.advance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.common.base.fragment.BaseKtViewModel
import com.bradenex.model.remote.ewallet.advance.AdvancePaymentTransactionData
import com.bradenex.model.remote.ewallet.balance.BalanceWalletDto

import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import vn.bradenex.epay.model.advance.AdvancePaymentTransaction
import vn.bradenex.epay.service.PaymentService
import vn.bradenex.epay.trans.EwalletService
import vn.bradenex.epay.trans.payAdvanceCoD
import vn.bradenex.epay.utils.wrapWithException
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.repository.local.auth.remote.RequestParams

class AdvancePaymentViewModel: BaseKtViewModel<AdvancePaymentNavigator>(), AdvancePaymentApi{

    lateinit var ewalletService : EwalletService
    private var advancePaymentData: AdvancePaymentTransactionData? = null

    private var mPageIndex = 0;
    /**
     * The loaded transaction whose transCode equals this value is the one preselected.
     */
    var productCode: String? = null
    private val _transactionList = MutableLiveData<List<AdvancePaymentTransaction>>()
    val transactionList = _transactionList as LiveData<List<AdvancePaymentTransaction>>

    /**
     * isRefresh only decides whether the loading indicator is shown; hideLoading runs on every
     * finish and error.
     */
    fun getAdvancePayment(isRefresh : Boolean){
        if(isRefresh)
            showLoading()

        PaymentService.getAdvancePaymentPeriodShop(RequestParams(),object : OnLoadDataCompleted<List<AdvancePaymentTransaction>?>{
            override fun onFinish(result: List<AdvancePaymentTransaction>?) {
               hideLoading()
                mPageIndex ++
                result?.let {
                    if(result.isNotEmpty()){
                        // Example: if productCode matches the third item, index 2 is selected;
                        // with no match, index is -1 and the first item is selected instead.
                        val index = it.indexOfFirst { it.transCode == productCode }
                        if(index != -1)
                            result[index].isSelect = true
                        else
                            result.first().isSelect = true
                    }

                    _transactionList.postValue(result)
                }
            }

            override fun onError(errorCode: Int, message: String?) {
                super.onError(errorCode, message)
                // Posting an empty list on error lets observers clear what they show.
                _transactionList.postValue(ArrayList())
                hideLoading()
            }

        })

    }

    fun doTransaction(otp: String, listBillId: List<Int>, ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            // Set by the error handler so the failure is not reported a second time below.
            var failureReported = false
            val isConfirm = wrapWithException({
                  confirmOtp(otp, listBillId)
            }, false, {
                failureReported = true
                val balance = getBalance()
                hideLoading()
                mainView.confirmOtpFailed(balance, msg = (it?:"Có lỗi xảy ra!"))
            })

            if(!isConfirm) {
                // Reached when confirmOtp returned false without the handler running, for example
                // when payAdvanceCoD gave null.
                if(!failureReported) {
                    val balance = getBalance()
                    hideLoading()
                    mainView.confirmOtpFailed(balance, msg = "Có lỗi xảy ra!")
                }
                return@launch
            }

            // A zero balance in the result is refreshed from the wallet service
            var balance = advancePaymentData?.balance
            // Only an exact 0.0 triggers the fetch; a null balance is passed on unchanged.
            if(balance == 0.0)
                balance = getBalance()
            hideLoading()


            // With no stored payment data, the loading indicator is hidden but no completion is
            // reported.
            advancePaymentData?.let {
                mainView.transactionComplete(it,balance)
            }

        }
    }

    suspend fun confirmOtp(otp: String, listBillId: List<Int>): Boolean{
        val result = payAdvanceCoD(ewalletService, listBillId, otp) ?: return false
        advancePaymentData = result.convertToAdvancePaymentTransactionData()
        return true
    }

    /**
     * Both the error path and a null result resume with 0.0, so a zero balance may also mean the
     * lookup failed.
     */
    suspend fun getBalance(): Double = suspendCoroutine { cn ->
        ewalletService.getBalance(object : OnLoadDataCompleted<BalanceWalletDto>{
            override fun onFinish(result: BalanceWalletDto?) {
                cn.resume(result?.balance ?: 0.0)
            }

            override fun onError(code: Int, message: String?) {
                cn.resume(0.0)
            }
        })

    }

}
